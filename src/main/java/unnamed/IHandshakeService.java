/*
 * Binder interface with one request handler that takes a BinderProxy, plus a generic id-keyed
 * dispatch.
 */
package unnamed;

import android.os.IInterface;

public interface IHandshakeService extends IInterface {
    boolean handleRequest(BinderProxy proxy);

    Object dispatch(int eventId, Object... args);
}
