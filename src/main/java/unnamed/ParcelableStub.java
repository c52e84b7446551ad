/*
 * Binder stub that gives BinderStub2 a decoded name and answers incoming transactions through
 * handleParcel. That method selects a case from the opcode reduced modulo a value mixed from
 * MersenneRandom.nextInt(); the handling case reads the transaction code and writes a reply for
 * two codes. Code 2 replies with the int from getState, and code 1 replies with the binder from
 * getInstance through ParcelUtil. Each reply starts with a no-exception header, which the proxy
 * side checks with readException before reading the payload.
 */
package unnamed;

import android.os.Parcel;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

public abstract class ParcelableStub extends BinderStub2 implements RemoteService {

    public ParcelableStub() {
        super(decodeName());
    }

    // Decodes the name passed to the superclass.
    private static String decodeName() {
        short offset = (short) (RandomSource.getSeedInt() ^ 0xffff8cf5);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.of(ch);
            // Each code point is shifted down by the offset plus its position in the string.
            codePoints[index] = codec.encode(codec.decode(ch) - (offset + index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    private Object handleParcel(int opcode, Object... args) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.nextInt());
        switch (op) {
            case 1: {
                int code = (Integer) args[0];
                Parcel data = (Parcel) args[1];
                Parcel reply = (Parcel) args[2];
                int flags = (Integer) args[3];
                // The result defaults to handled and is cleared only for unknown codes.
                boolean ret = true;

                switch (code) {
                case 2: {
                    int state = getState();
                    // The no-exception header must precede the payload, because readException on
                    // the calling side consumes it first.
                    reply.writeNoException();
                    reply.writeInt(state);
                    break;
                }
                case 1: {
                    BinderInterface instance = getInstance();
                    reply.writeNoException();
                    // The instance and the reply go to ParcelUtil.parcelOp with a fixed opcode,
                    // which writes the instance into the reply.
                    ParcelUtil.parcelOp(27629, reply, instance);
                    break;
                }
                default:
                    // Returning false tells the caller that this transaction code was not handled.
                    ret = false;
                }
                return ret;
            }
            default:
                // Other reduced values go to BinderStub2.
                return super.dispatch(op, args);
        }
    }

    @Override public Object dispatch(int opcode, Object... args) {
        return handleParcel(opcode, args);
    }
}
