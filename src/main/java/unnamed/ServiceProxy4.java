/*
 * Extends the ServiceProxy3 base proxy with three calls. Each call obtains a parcel through
 * dispatch, writes its arguments in a fixed order, and sends it on through dispatch with a number.
 * The constructor gives the base an interface token decoded from a char cursor. Remainder 211
 * writes an account, an int and a boolean with 9; 257 writes one int with 7; 2072 writes a result
 * parcel and a callbacks object with 12. Other remainders go to the superclass dispatcher.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

public final class ServiceProxy4 extends ServiceProxy3
    implements Dispatcher17
{

    public ServiceProxy4(IBinder ibinder)
    {
        // interfaceDescriptor is static because an argument to super() cannot call an instance
        // method.
        super(ibinder, interfaceDescriptor());
    }

    // Decodes the interface token handed to the base proxy.
    private static String interfaceDescriptor()
    {
        short key = (short) (PcgRandom.getIntValue() ^ 0xffffa120);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasMore())
        {
            int ch = cursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            // The key is subtracted: the codec offset minus (key + key + position).
            chars[count] = codec.decode(codec.offset(ch) - (key + key + count));
            count++;
        }
        return new String(chars, 0, count);
    }

    // Routes the call by its reduced message id.
    private Object handleCall(int messageid, Object... params) {
        int action = messageid % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 211:
            {
                AccountService account = (AccountService) params[0];
                int j = ((Integer) params[1]).intValue();
                boolean flag = ((Boolean) params[2]).booleanValue();

                // The parcel comes back from dispatch before any argument is written; writes then
                // follow parameter order.
                Parcel parcel = (Parcel) dispatch(27626);

                ParcelHelper2.parcelOp(91379, parcel, account);

                parcel.writeInt(j);
                // The boolean goes through ParcelHelper2 with its own id rather than writeInt.
                ParcelHelper2.parcelOp(123252, parcel, flag);
                dispatch(176378, 9, parcel);
                break;
            }
            case 257:
            {
                int i = ((Integer) params[0]).intValue();
                Parcel parcel1 = (Parcel) dispatch(55251);
                parcel1.writeInt(i);
                dispatch(144503, 7, parcel1);
                break;
            }
            case 2072:
            {
                ResultParcel result = (ResultParcel) params[0];
                SignInCallbacks status = (SignInCallbacks) params[1];
                Parcel parcel = (Parcel) dispatch(102001);
                ParcelHelper2.parcelOp(195505, parcel, result);
                ParcelHelper2.parcelOp(91379, parcel, status);

                dispatch(14878, 12, parcel);
                break;
            }
            default:
                // Forwards the reduced action, not the original id.
                return super.dispatch(action, params);
        }
        return null;
    }

    @Override
    public Object dispatch(int messageid, Object... params) {
        return handleCall(messageid, params);
    }
}
