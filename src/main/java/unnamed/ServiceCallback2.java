/*
 * A binder interface that receives a StatusResult through onResult and also exposes an op-code
 * dispatch entry point.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface {

    Object dispatch(int opCode, Object... parms);

    public void onResult(StatusResult result);
}
