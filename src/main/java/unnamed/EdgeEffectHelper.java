/*
 * Forwards a pull gesture to an Android EdgeEffect. In case 1, args[0] is the effect, and the two
 * Float values that follow are passed to onPull.
 */
package unnamed;

import android.widget.EdgeEffect;

import app.reflect.MersenneRandom;

public abstract class EdgeEffectHelper {
  
  public static Object pullEdge(int mode, Object... args) {
    switch(mode % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1:
        ((EdgeEffect) args[0]).onPull(((Float) args[1]), ((Float) args[2]));
        break;
    }
    return null;
  }
}
