/*
 * Receives location-settings success callbacks from Play services. onSuccess and invoke both feed
 * handleCallback, which, for its matching id remainder, passes the stored LocationHelper and the
 * LocationSettingsResponse to LocationHelper.dispatchStatic.
 */
package unnamed;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import app.reflect.MersenneRandom;

public final class ListenerWrapper2 implements OnSuccessListener {

    public ListenerWrapper2(LocationHelper client) {
        delegate = client;
    }

    /**
     * The helper given at construction, fixed for the listener's lifetime.
     */
    public final LocationHelper delegate;

    private Object handleCallback(int id, Object... data) {
        switch (id % (0x711ae01c ^ MersenneRandom.value())) {
            case 491:
                LocationSettingsResponse response = (LocationSettingsResponse) data[0];
                LocationHelper.dispatchStatic(51008, delegate, response);
                break;
        }
        return null;
    }

    @Override
    public final void onSuccess(Object o) {
        handleCallback(55741, o);
    }

    public Object invoke(int fake_method, Object... args) {
        return handleCallback(fake_method, args);
    }
}
