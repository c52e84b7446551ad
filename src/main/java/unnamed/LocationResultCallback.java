package unnamed;

import com.google.android.gms.location.LocationResult;

public class LocationResultCallback extends LocationCallbackBase {

    private final LocationHelper helper;

    public LocationResultCallback(LocationHelper helper) {
        this.helper = helper;
    }

    private Object handleResult(int x, Object... y) {
        int opcode = x % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (opcode) {
            case 2:
                LocationResult locationResult = (LocationResult) y[0];
                super.dispatch(76502, locationResult);
                LocationHelper.dispatchStatic(21263, helper, locationResult.b());
                return null;
            default:
                return super.dispatch(opcode, y);
        }
    }

    @Override
    public Object dispatch(int x, Object... y) {
        return handleResult(x, y);
    }
}
