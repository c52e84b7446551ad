/*
 * Static argument checks chosen by a code. The three checks are: a non-negative int check, a
 * non-null check, and a non-null check whose exception message is the text form of a second
 * argument. Each check returns its first argument when it passes.
 */
package unnamed;

import app.reflect.MersenneRandom;

public abstract class Preconditions2 {

  public static Object dispatchStatic(int i, Object... args) {
    switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1:
        int i2 = (Integer) args[0];
        if (i2 < 0) {
          throw new IllegalArgumentException();
        } else {
          return i2;
        }
      case 2:
        Object obj = args[0];
        if (obj == null) {
          throw new NullPointerException();
        }
        return obj;
      case 3:
        Object obj2 = args[0];
        Object obj3 = args[1];
        if (obj2 == null) {
          // String.valueOf turns a null message argument into the text "null" rather than failing.
          throw new NullPointerException(String.valueOf(obj3));
        }
        return obj2;
    }
    // Codes whose remainder matches no case return null without checking anything.
    return null;
  }
}
