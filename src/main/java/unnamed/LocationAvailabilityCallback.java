/*
 * Carries a LocationAvailability to a listener as an ItemHost callback. deliver passes the
 * received object to the dispatcher, where one case casts it to LocationCallbackBase and hands it
 * the stored availability. The adapter passed to the constructor is not kept.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;

import app.reflect.MersenneRandom;

public final class LocationAvailabilityCallback implements ItemHost.Callback {
    public final LocationAvailability locationAvailability;

    public LocationAvailabilityCallback(LocationCallbackAdapter locationCallbackAdapter, LocationAvailability locationAvailability) {
        this.locationAvailability = locationAvailability;
    }

    private Object dispatchCallback(int n, Object... args) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 320:
                ((LocationCallbackBase) args[0]).dispatch(104126, this.locationAvailability);
                return null;
            case 436:
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchCallback(n, args);
    }

    @Override
    public final void deliver(Object obj) {
        dispatchCallback(183070, obj);
    }

    @Override
    public final void release() {
        dispatchCallback(140686, new Object[0]);
    }
}
