package unnamed;

import android.location.Location;

import app.reflect.MersenneRandom;

public final class LocationCallback2 implements Receiver {

    public final LocationHelper mLocationAvailability;

    public LocationCallback2(LocationHelper locationAvailability) {
        this.mLocationAvailability = locationAvailability;
    }

    @Override
    public Object dispatch(int opCode, Object... parms) {
        int opKey = (opCode % (0x711ae01c ^ MersenneRandom.randomInt()));
        switch (opKey) {
            case 491: {
                Object varArg1 = (Object) (parms[0]);
                LocationHelper paramObject1 = mLocationAvailability;
                Location paramObject = (Location) (varArg1);
                LocationHelper.route(108382, paramObject1, paramObject);
            }
        }
        return null;
    }

    @Override
    public final void accept(Object value) {
        dispatch(191741, value);
    }
}
