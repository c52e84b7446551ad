/*
 * Gives a Binder base that registers itself as its own local interface and sends asBinder and
 * onTransact through one private switch. The switch picks a case by the remainder of an id against
 * a divisor computed at run time from MersenneRandom. Incoming codes above 0xffffff go to the
 * platform's Binder.onTransact. Lower codes get their interface token checked and are then passed
 * on through dispatch, which subclasses may override.
 */
package unnamed;

import android.os.Parcel;

import app.reflect.MersenneRandom;

public abstract class BinderStub2 extends android.os.Binder implements android.os.IInterface {

    public BinderStub2(String s) {
        // attachInterface stores this object with descriptor s, so getInterfaceDescriptor and
        // queryLocalInterface return them for callers in the same process.
        attachInterface(this, s);
    }

    private Object transact(int id, Object... param) {
        try {
            // The divisor is 0x711AE01C XORed with MersenneRandom.randomInt(), so which case an id
            // reaches depends on that value; an id that matches no case returns null.
            switch (id % (0x711AE01C ^ MersenneRandom.randomInt())) {

                case 402:
                    return this;

                case 1:
                    // No transaction codes are handled here by default
                    return false;


                case 6:
                    int code = ((Integer) param[0]).intValue();
                    Parcel dataFrom = (Parcel) param[1];
                    Parcel dataTo = (Parcel) param[2];
                    int flags = ((Integer) param[3]).intValue();

                    boolean result = false;
                    // Codes from 0x1000000 up lie above the range of user transaction codes and
                    // are left to Binder.onTransact; lower codes count as calls on this interface.
                    if (code > 0xffffff) {
                        result = super.onTransact(code, dataFrom, dataTo, flags);
                    } else {
                        // enforceInterface reads the token the caller wrote and throws if it
                        // differs from this stub's descriptor, so a mismatched parcel never
                        // reaches dispatch.
                        dataFrom.enforceInterface(getInterfaceDescriptor());
                    }
                    // A code the platform handler did not consume, high or low, goes on to
                    // dispatch with the same four arguments.
                    return (result) ? true : (boolean) dispatch(161501, new Object[]{Integer.valueOf(code), dataFrom, dataTo, Integer.valueOf(flags)});

            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int id, Object... param) {
        return transact(id, param);
    }

    public android.os.IBinder asBinder() {
        return (android.os.IBinder) transact(151277, new Object[0]);
    }

    public boolean onTransact(int i, android.os.Parcel parcel, android.os.Parcel parcel1, int i1) {
        // Packs the arguments in the order case 6 unpacks them: code, data, reply, flags.
        return ((Boolean) transact(176381, new Object[]{Integer.valueOf(i), parcel, parcel1, Integer.valueOf(i1)})).booleanValue();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
