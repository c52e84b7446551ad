/*
 * Binder proxy that hands its IBinder and a descriptor string from PayloadUtil.decodeText to
 * BinderProxy3.
 */
package unnamed;

import android.os.IBinder;

import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;

public final class RemoteProxy extends BinderProxy3 implements RemoteApi {

    public RemoteProxy(IBinder iBinder) {
        super(iBinder, PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffffe7a9)));
    }
}
