/*
 * Binder interface with an update callback that receives an IRemoteCache, plus a generic invoke
 * entry point.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallback2 extends IInterface {

    void onUpdate(IRemoteCache arg0);

    Object invoke(int arg0, Object... arg1);
}
