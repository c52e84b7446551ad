/*
 * Exposes null-tolerant equality and array hashing from java.util.Objects behind a selector
 * dispatcher.
 */
package unnamed;

import java.util.Objects;

import app.reflect.MersenneRandom;

public abstract class ObjectUtils {

  public static Object dispatchObjects(int selector, Object... args) {
    switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1: /*1*/ {
        Object result = Objects.equals(args[0], args[1]);
        return result;
      }
      case 2: /*2*/ {
        Object[] values = (Object[]) args[0];
        // Objects.hash delegates to Arrays.hashCode, so a null array hashes to 0, and element
        // order affects the result.
        Object result = Objects.hash(values);
        return result;
      }
    }
    return null;
  }
}
