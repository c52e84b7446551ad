/*
 * Binder interface for adding and removing a BinderProxy listener, each returning a
 * ServiceInterface, plus id-keyed dispatch.
 */
package unnamed;

import android.os.IInterface;

public interface IListenerService extends IInterface {
    ServiceInterface registerListener(BinderProxy listener);

    ServiceInterface unregisterListener(BinderProxy listener);

    Object dispatch(int eventId, Object... args);
}
