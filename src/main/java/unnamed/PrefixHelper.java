/*
 * Holds one static routine that prepends a string decoded by ReflectionHelper2.decodeName to a
 * caller-supplied key. It picks that routine through the same remainder switch used elsewhere, and
 * other ids return null.
 */
package unnamed;

import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.ValueProvider;

public abstract class PrefixHelper {
   public static java.lang.Object prefix(int id, java.lang.Object... args) {
      switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 1: {
            String key = (String) args[0];
            // The key for decodeName is a ValueProvider value cut to 16 bits after the XOR.
            return ReflectionHelper2.decodeName("", (short) (ValueProvider.nextValue() ^ 0xfffff8d2)) + key;
         }
         default:
            return null;
      }
   }
}
