/*
 * Passes a connection result to the manager's client without keeping the manager alive. The
 * manager is held only through a weak reference. route's response case resolves it, gets a
 * ClientManager from ConnectionManager.dispatchStatic, and gives that client a
 * WeakDispatchRunnable carrying this callback, the manager twice, and the result. If the manager
 * has already been collected, the result is dropped.
 */
package unnamed;

import java.lang.ref.WeakReference;

import app.reflect.MersenneRandom;

public final class WeakResultCallbacks extends ConnectionResultCallback {
    /**
     * A weak reference, so a pending callback does not keep the manager reachable.
     */
    public final WeakReference googleApiManagerReference;

    public WeakResultCallbacks(ConnectionManager connectionManager) {
        googleApiManagerReference = new WeakReference(connectionManager);
    }

    @Override
    public final void onResponse(ParcelableConnectionResult parcelableConnectionResult) {

        route(38475, parcelableConnectionResult);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }

    // Maps an operation code onto the response handler.
    private Object route(int i, Object... objArr) {
        int i2 = i;
        Object[] objArr2 = objArr;
        int i3 = i2 % (0x711ae01c ^ MersenneRandom.randomInt());
        int rv = i3;
        switch (rv) {
            case 225:
                ParcelableConnectionResult parcelableConnectionResult = (ParcelableConnectionResult) objArr2[0];
                ConnectionManager connectionManager = (ConnectionManager) googleApiManagerReference.get();
                // Null once the manager has been garbage-collected. In that case nothing is
                // dispatched.
                if (connectionManager != null) {
                    ((ClientManager) ConnectionManager.dispatchStatic(59515, connectionManager)).dispatch(65876, new WeakDispatchRunnable(this, connectionManager, connectionManager, parcelableConnectionResult));
                }
                return null;
            default:
                return super.dispatch(i3, objArr2);
        }
    }
}
