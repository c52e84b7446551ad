/*
 * Implements a Binder stub whose calls all pass through one private dispatcher. The op code is
 * reduced modulo a value computed at runtime from MersenneRandom.randomInt(), and the remainder
 * picks a case. The transaction case hands reserved system codes to Binder and checks the
 * interface token on all others before forwarding to dispatch64. Another case returns the stub
 * itself, since result starts as this.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.reflect.MersenneRandom;

public abstract class BinderStub4 extends Binder implements IInterface
{
    /**
     * attachInterface records this object under desc, so Binder.queryLocalInterface returns the
     * stub directly to in-process callers.
     */
    public BinderStub4(String desc)
    {
        attachInterface(this, desc);
    }

    private Object dispatch(int op, Object... args)
    {
        try
        {
            Object result = this;
            switch (op % (0x711ae01c ^ MersenneRandom.randomInt()))
            {
            case 6:
            {
                int code = ((Integer) args[0]).intValue();
                Parcel data = (Parcel) args[1];
                Parcel reply = (Parcel) args[2];
                int flags = ((Integer) args[3]).intValue();
                boolean handled;
                // 16777215 is 0x00FFFFFF, IBinder.LAST_CALL_TRANSACTION; codes above it are system
                // transactions that Binder.onTransact already understands.
                if (code > 16777215)
                {
                    handled = super.onTransact(code, data, reply, flags);
                } else
                {
                    // enforceInterface throws SecurityException when the parcel's token differs
                    // from this descriptor, so such parcels never reach dispatch64.
                    data.enforceInterface(getInterfaceDescriptor());
                    handled = false;
                }
                result = handled ? true
                        : ((Boolean) dispatch64(91376, Integer.valueOf(code), data, reply, Integer.valueOf(flags))).booleanValue();
                break;
            }
            case 402:
                break;
            default:
                return null;
            }
            return result;
        } catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    public Object dispatch64(int op, Object... args)
    {
        return dispatch(op, args);
    }

    @Override
    public IBinder asBinder()
    {
        return (IBinder) dispatch(28027);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    {
        return (Boolean) dispatch(2131, code, data, reply, flags);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
