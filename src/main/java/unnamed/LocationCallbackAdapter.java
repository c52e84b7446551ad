/*
 * Turns location callbacks into work for an ItemHost. Each availability or result update is
 * wrapped, together with this adapter, in a callback object handed to delegate.dispatch. Codes not
 * handled here are passed, already reduced, to LocationCallbackBase.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.reflect.MersenneRandom;

public final class LocationCallbackAdapter extends LocationCallbackBase {
   public final ItemHost delegate;

   @Override
   public final void onLocationAvailability(LocationAvailability locationAvailability) {
      this.dispatchCallback(193617, locationAvailability);
   }

   @Override
   public Object dispatch(int n, Object... array) {
      return this.dispatchCallback(n, array);
   }

   @Override
   public final void onLocationResult(LocationResult locationResult) {
      this.dispatchCallback(20426, locationResult);
   }

   private Object dispatchCallback(int n, Object... array) {
      // The remainder is computed once and reused, so the base class receives the reduced code
      // rather than the original n.
      final int n2 = n % (0x711ae01c ^ MersenneRandom.randomInt());
      switch (n2) {
         case 2: {
            // Case 2 calls the delegate while holding this adapter's monitor, so it cannot
            // interleave with other code synchronized on the same adapter.
            synchronized (this) {
               this.delegate.dispatch(59501);
            }
            return null;
         }
         case 242: {
            final LocationAvailability locationAvailability = (LocationAvailability) array[0];
            // The wrapper carries both this adapter and the event, so the delegate can run it
            // later without calling back through dispatch.
            this.delegate.dispatch(12753, new LocationAvailabilityCallback(this, locationAvailability));
            return null;
         }
         case 1301: {
            final LocationResult locationResult = (LocationResult) array[0];
            this.delegate.dispatch(163628, new LocationResultCallback2(this, locationResult));
            return null;
         }
         default: {
            return super.dispatch(n2, array);
         }
      }
   }

   public LocationCallbackAdapter(ItemHost delegate) {
      this.delegate = delegate;
   }
}
