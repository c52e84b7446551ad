package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.reflect.MersenneRandom;

public abstract class LocationCallbackBase {
    private Object handleLocationData(int n, Object... objectArray) {
        switch (n % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1: {
                LocationAvailability locationAvailability = (LocationAvailability)objectArray[0];
                return null;
            }
            case 2: {
                LocationResult locationResult = (LocationResult)objectArray[0];
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.handleLocationData(n, objectArray);
    }
}
