package unnamed;

import app.reflect.MersenneRandom;

import com.google.android.gms.location.LocationResult;

public final class LocationResultCallback2 implements ListenerHolder.Notifier {
    public final com.google.android.gms.location.LocationResult locationResult;

    public LocationResultCallback2(LocationRequestBatch batch, LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    private Object dispatchLocation(int token, Object... args) {
        switch (token % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 320:
                ((LocationCallbackBase) args[0]).dispatch(46752, locationResult);
                return null;
            case 436:
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return dispatchLocation(token, args);
    }

    @Override
    public final void onResult(Object listener) {
        dispatchLocation(13070, listener);
    }

    @Override
    public final void onFinished() {
        dispatchLocation(2561);
    }
}
