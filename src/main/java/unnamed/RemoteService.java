/*
 * Binder interface with a selector-keyed invoke, a state and a ServiceInterface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    Object invoke(int selector, Object ... args);
    int getState();
    ServiceInterface getInstance();
}
