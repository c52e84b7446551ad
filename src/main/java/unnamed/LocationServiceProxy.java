/*
 * Binder proxy that wraps an IBinder and gives BinderBase2 a descriptor string built at run time.
 */
package unnamed;

import android.os.IBinder;

import app.reflect.SeedTable;
import reflect.StringCodec;

public final class LocationServiceProxy
extends BinderBase2
implements LocationBinderCallback {
    public LocationServiceProxy(IBinder iBinder) {
        super(iBinder, StringCodec.decode("", (short)(SeedTable.nextPosition() ^ 0xFFFFBF99), (short)(SeedTable.nextPosition() ^ 0xFFFFBB31)));
    }
}
