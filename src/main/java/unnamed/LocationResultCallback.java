/*
 * Fused-location callback that forwards the newest fix of each result batch to its LocationHelper
 * through LocationHelper.dispatchStatic, after first letting the base class handle the result.
 */
package unnamed;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

public class LocationResultCallback extends LocationCallback {

    private final LocationHelper helper;

    public LocationResultCallback(LocationHelper helper) {
        this.helper = helper;
    }

    /**
     * Only one case does anything, and every path returns null. The opcode is reduced by a modulus
     * computed at runtime from MersenneRandom.
     */
    private Object handleResult(int x, Object... y) {
        int opcode = x % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (opcode) {
            case 2:
                LocationResult locationResult = (LocationResult) y[0];
                // The helper is passed with the fix so that the static dispatcher can route it to
                // that instance's handler.
                super.onLocationResult(locationResult);
                LocationHelper.dispatchStatic(21263, helper, locationResult.getLastLocation());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int x, Object... y) {
        return handleResult(x, y);
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        handleResult(76502, locationResult);
    }
}
