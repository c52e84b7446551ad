/*
 * Receives a location from a Play services success callback and passes it, together with the
 * stored LocationHelper, to LocationHelper.dispatchStatic op 108382. onSuccess feeds dispatch,
 * which reduces the op code and acts only when the remainder is 491.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import app.reflect.MersenneRandom;

public final class LocationCallback2 implements OnSuccessListener {

    public final LocationHelper mLocationAvailability;

    public LocationCallback2(LocationHelper locationAvailability) {
        this.mLocationAvailability = locationAvailability;
    }

    public Object dispatch(int opCode, Object... parms) {
        int opKey = (opCode % (0x711ae01c ^ MersenneRandom.randomInt()));
        switch (opKey) {
            case 491: {
                // The result value is cast to Location here, so a value of another type throws
                // ClassCastException, while null passes through.
                Object varArg1 = (Object) (parms[0]);
                LocationHelper paramObject1 = mLocationAvailability;
                Location paramObject = (Location) (varArg1);
                LocationHelper.dispatchStatic(108382, paramObject1, paramObject);
            }
        }
        return null;
    }

    @Override
    public final void onSuccess(Object value) {
        dispatch(191741, value);
    }
}
