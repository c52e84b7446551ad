/*
 * Answers one incoming binder transaction. It reads a callback binder from the request parcel,
 * passes it to handleRequest, and writes a no-exception header followed by the boolean result into
 * the reply. The interface descriptor given to the superclass is built at construction by a
 * per-character decoding loop. Calls enter through dispatch64, and any opcode not handled here
 * goes to the superclass dispatcher.
 */
package unnamed;

import android.os.Parcel;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.PrimaryKeyProvider;

public abstract class BinderStub extends BinderStub4 implements IHandshakeService {
    public BinderStub() {
        // The descriptor has to be computed by a static method because instance state cannot be
        // used before super() returns.
        super(decodeDescriptor());
    }

    private Object handleTransaction(int x, Object... y) {
        // The divisor is recomputed on every call from a constant XORed with
        // MersenneRandom.randomInt(), so the case that runs depends on that value as well as on x.
        int opcode = x % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (opcode) {
            case 1: {
                // Case 1 expects y[0] to be the transaction code, y[1] the request parcel and y[2]
                // the reply parcel; other types fail at these casts.
                int code = (int) y[0];
                Parcel data = (Parcel) y[1];
                Parcel reply = (Parcel) y[2];
                boolean handled = true;

                // Only transaction code 1 is served. Any other code returns false, so the caller
                // knows the transaction was not consumed.
                if (code == 1) {
                    boolean result = this.handleRequest((HandshakeCallback) RemoteStub.asRemoteInterface(2127, data.readStrongBinder()));
                    // The exception header is written before the result so the reading side can
                    // check for a remote exception before it reads the boolean.
                    reply.writeNoException();
                    ParcelUtil2.dispatchParcel(182752, reply, result);
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return super.dispatch64(opcode, y);
        }
    }

    @Override
    public Object dispatch64(int x, Object... y) {
        return handleTransaction(x, y);
    }

    /**
     * Each code point becomes fromValue(key + index + toValue(c)); for example, with key 10 the
     * character at index 2 is shifted by 12. The output array is sized to the input length because
     * each input character yields exactly one output code point.
     */
    private static String decodeDescriptor() {
        short key = (short) (PrimaryKeyProvider.key() ^ 0x4c5d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec2 codec = Codec2.forChar(codePoint);
            codes[count] = codec.fromValue(key + count + codec.toValue(codePoint));
            count++;
        }
        return new String(codes, 0, count);
    }
}
