/*
 * Binder proxy that writes two ServiceInterface objects, a string and an int into a Parcel and
 * sends a transaction. It reads a strong binder from the reply and turns it into a
 * ServiceInterface. The two handled cases differ only in the opcodes used to get and send the
 * parcel and in the transaction code, 3 or 2. Other remainders go to BinderProxy2.dispatch.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;

public final class ServiceProxy extends BinderProxy2 implements AnimatorCallbackInterface {

    public ServiceProxy(IBinder iBinder) {
        super(iBinder, ReflectionHelper2.decodeKey("", (short) (Seeds.seedInt() ^ 0x7afd)));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    private Object dispatchImpl(int i, Object... objArr) {
        int op = i % (0x711ae01c ^ MersenneRandom.randomInt());
        ServiceInterface result;
        switch (op) {
            case 464: {
                ServiceInterface firstWrapper = (ServiceInterface) objArr[0];
                String s1 = (String) objArr[1];
                int j1 = (Integer) objArr[2];
                ServiceInterface secondWrapper = (ServiceInterface) objArr[3];
                Parcel parcel2 = (Parcel) dispatch(129626);
                // The write order is first wrapper, string, int, then second wrapper; the reading
                // side has to consume them in the same order.
                ParcelUtil.parcelOp(27629, parcel2, firstWrapper);
                parcel2.writeString(s1);
                parcel2.writeInt(j1);
                ParcelUtil.parcelOp(27629, parcel2, secondWrapper);
                // Sends transaction code 3 with the filled parcel. The reply is recycled only
                // after its strong binder has been read, since recycling first would lose it.
                Parcel parcel3 = (Parcel) dispatch(165752, 3, parcel2);
                result = (ServiceInterface) ServiceInterface.Stub.asInterface(204009, parcel3.readStrongBinder());
                parcel3.recycle();
                break;
            }

            case 1784: {
                ServiceInterface firstWrapper = (ServiceInterface) objArr[0];
                String s = (String) objArr[1];
                int k = (Integer) objArr[2];
                ServiceInterface secondWrapper = (ServiceInterface) objArr[3];
                Parcel parcel = (Parcel) dispatch(165751);
                ParcelUtil.parcelOp(27629, parcel, firstWrapper);
                parcel.writeString(s);
                parcel.writeInt(k);
                ParcelUtil.parcelOp(27629, parcel, secondWrapper);
                // Same parcel layout as the other case, but this one uses transaction code 2 and
                // different opcodes to get and send the parcel.
                Parcel parcel1 = (Parcel) dispatch(155127, 2, parcel);
                result = (ServiceInterface) ServiceInterface.Stub.asInterface(204009, parcel1.readStrongBinder());
                parcel1.recycle();
                break;
            }

            default:
                // The reduced opcode, not the original, is what BinderProxy2 receives.
                return super.dispatch(op, objArr);
        }
        return result;
    }
}
