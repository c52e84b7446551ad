/*
 * Holds one fixed object and exposes it as a ValueSupplier. get passes a code to dispatchValue,
 * which returns the value for the matching case and null for any other.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ValueHolder implements ValueSupplier {
   public final Object value;

   @Override
   public Object dispatch(int n, Object... array) {
      return this.dispatchValue(n, array);
   }

   private Object dispatchValue(int n, Object... array) {
      switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 781: {
            return this.value;
         }
         default: {
            return null;
         }
      }
   }

   @Override
   public final Object get() {
      return this.dispatchValue(177156, new Object[0]);
   }

   public ValueHolder(Object value) {
      this.value = value;
   }

   /**
    * The AccessMarker is not stored; this overload only delegates to the one-argument constructor.
    */
   public ValueHolder(Object o, AccessMarker marker) {
      this(o);
   }
}
