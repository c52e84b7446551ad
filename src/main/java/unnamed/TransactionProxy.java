/*
 * Binder proxy for a single call that sends one boolean. The matching case gets a Parcel from the
 * base class, writes the flag into it with ParcelUtil2, and passes 18 and the parcel to another
 * base-class operation. Every other operation goes to BinderProxy3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.reflect.InitializationOrder;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

public final class TransactionProxy extends BinderProxy3 implements RemoteCallable {
    public TransactionProxy(IBinder binder) {
        // Passes the binder and a string produced by InitializationOrder.visit to the base
        // constructor.
        super(binder, InitializationOrder.visit("", (short) (SeedTable.nextPosition() ^ 0xFFFFB2C7)));
    }

    @Override
    public Object invoke(int token, Object... args) {
        return dispatchTransaction(token, args);
    }

    private Object dispatchTransaction(int token, Object... args) {
        int operation = token % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (operation) {
            case 254: {
                boolean enabled = ((Boolean) args[0]).booleanValue();
                Parcel parcel = (Parcel) invoke(127501);
                ParcelUtil2.dispatchParcel(182752, parcel, enabled);
                invoke(176378, 18, parcel);
                return null;
            }
            default:
                return super.invoke(operation, args);
        }
    }
}
