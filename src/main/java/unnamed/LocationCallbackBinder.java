/*
 * Declares a binder interface for location updates: a generic op-code dispatch plus callbacks for
 * availability changes and delivered location results.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface LocationCallbackBinder extends IInterface {
    Object dispatch(int op, Object... args);

    void onLocationAvailability(LocationAvailability availability);

    void onLocationResult(LocationResult result);
}
