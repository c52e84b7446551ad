/*
 * Turns an OpDispatcher call that carries a Bitmap into a call on LoginFragment's static
 * dispatcher, passing along the fragment held since construction.
 */
package unnamed;

import android.graphics.Bitmap;

import app.reflect.MersenneRandom;

public final class BitmapCallbackAdapter implements unnamed.OpDispatcher {
    public final LoginFragment target;

    public BitmapCallbackAdapter(LoginFragment target) {
      this.target = target;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
      // Only a reduced selector of 301 forwards. args[0] must be a Bitmap, or the cast throws
      // ClassCastException.
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 301: {
          Bitmap arg0 = (Bitmap) args[0];
          LoginFragment.dispatchStatic(61784 /*0xf158*/, this.target, arg0);
          return null;
        }
      }
      return null;
    }
  }
