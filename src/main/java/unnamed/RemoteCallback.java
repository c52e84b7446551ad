package unnamed;

import android.os.IInterface;

public interface RemoteCallback
extends IInterface {
    public Object dispatch(int n, Object... objectArray);
}
