/*
 * Implements AbstractTask2.invoke so that a matching selector attaches args[1] to args[0] as a
 * suppressed exception and returns null.
 */
package unnamed;

import app.reflect.MersenneRandom;

/**
 * Adds a suppressed exception to a throwable.
 */
public final class SuppressedExceptionHelper extends AbstractTask2 {

    private Object dispatchSuppressed(int selector, Object... args) {
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1: /*1*/ {
          Throwable arg0 = (Throwable) args[0];
          Throwable arg1 = (Throwable) args[1];
          // Throwable.addSuppressed throws IllegalArgumentException for self-suppression and
          // NullPointerException for a null argument.
          arg0.addSuppressed(arg1);
          return null;
        }
      }
      return null;
    }

    @Override
    public Object invoke(int selector, Object... args) {
      return dispatchSuppressed(selector, args);
    }
}
