/*
 * Binder interface offering a numbered invoke call and MapsCallback registration.
 */
package unnamed;

import android.os.IInterface;

public interface IMapsService extends IInterface {
    Object invoke(int id, Object... args);

    void registerCallback(MapsCallback callback);
}
