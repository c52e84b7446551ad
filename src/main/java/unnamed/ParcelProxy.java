/*
 * Acts as a client-side proxy over an IBinder whose public methods each call one dispatcher with
 * an op code. Handled cases get a data Parcel, write arguments through ParcelHelper, send the
 * parcel with an int through another invoke and read any reply. Because invoke re-enters this
 * dispatcher, those helper calls reach BaseBinderProxy through the default branch unless their
 * codes match a case here.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import codec.CharCodec;
import codec.CharCursor;
import codec.DescriptorKey;
import codec.DispatchKey;
import app.reflect.ShortTable;

final public class ParcelProxy extends BaseBinderProxy implements BinderProxy {

    public ParcelProxy(IBinder binder) {
        // decodeName is static, so it can build the second constructor argument before the base
        // class exists.
        super(binder, decodeName());
    }

    private static String decodeName() {
        short key = (short) (DescriptorKey.get() ^ 0xa17);
        short step = (short) (DescriptorKey.get() ^ 0x5638);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            short[] table = ShortTable.values;
            // Because ^ binds looser than * and +, the character at index i is shifted down by
            // table[i] XOR (i * step + key), and the table index wraps at its length.
            codes[length] = codec.fromValue(value
                    - (table[length % table.length] ^ length * step + key));
            length++;
        }
        return new String(codes, 0, length);
    }

    @Override
    public final int getCount() {
        return (Integer) dispatchRemote(142581);
    }

    @Override
    public final void setCallback(ServiceInterface callback) {
        dispatchRemote(95865, callback);
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatchRemote(op, args);
    }

    @Override
    public final ServiceInterface getBinder() {
        return (ServiceInterface) dispatchRemote(1224);
    }

    private Object dispatchRemote(int op, Object... a) {
        Object ret = null;
        int code = op % (0x711ae01c ^ DispatchKey.get());
        Parcel data;
        Parcel reply;
        switch (code) {
            case 206:
                data = (Parcel) invoke(106251);
                reply = (Parcel) invoke(125377, 17, data);
                // The reply is recycled only after its int has been read, and the count is
                // returned boxed.
                int count = reply.readInt();
                reply.recycle();
                ret = count;
                break;
            case 1224:
                data = (Parcel) invoke(148751);
                reply = (Parcel) invoke(4252, 30, data);
                // The binder read from the reply goes through ServiceInterface.Stub's dispatcher
                // before the reply is recycled.
                ret = (ServiceInterface) ServiceInterface.Stub.asInterface(204009,
                        reply.readStrongBinder());
                reply.recycle();
                break;
            case 240:
                data = (Parcel) invoke(46751);
                ParcelHelper.dispatchParcel(48878, data, (ServiceInterface) a[0]);
                // This case reads no reply and returns null.
                invoke(2128, 29, data);
                break;
            case 1956:
                data = (Parcel) invoke(91376);
                ParcelHelper.dispatchParcel(48878, data, (BinderProxy) a[0]);
                reply = (Parcel) invoke(146627, 16, data);
                // ParcelHelper reads the boolean result from the reply before it is recycled.
                ret = (Boolean) ParcelHelper.dispatchParcel(48880, reply);
                reply.recycle();
                break;
            case 2059:
                data = (Parcel) invoke(140251);
                invoke(131753, 11, data);
                break;
            default:
                // The reduced code, not the original op, is passed on to the base class.
                return super.invoke(code, a);
        }
        return ret;
    }

    @Override
    public final boolean register(BinderProxy proxy) {
        return (Boolean) dispatchRemote(148581, proxy);
    }

    @Override
    public final void unregister() {
        dispatchRemote(169934);
    }
}
