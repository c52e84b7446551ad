/*
 * A server-side binder stub for IListenerService. Its constructor passes a descriptor built at run
 * time to BinderStub4. The handler treats transaction code 1 as a listener registration and code 2
 * as an unregistration. In both, the binder read from the data Parcel becomes a BinderProxy
 * through RemoteStub and is passed to the abstract method. The returned ServiceInterface is
 * written to the reply after writeNoException.
 */
package unnamed;

import android.os.Parcel;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public abstract class TransactionStub extends BinderStub4 implements IListenerService {
    public TransactionStub() {
        // interfaceDescriptor is static, so the value is computed before the superclass
        // constructor runs and cannot depend on instance fields.
        super(interfaceDescriptor());
    }

    // Builds the string handed to the superclass constructor
    private static String interfaceDescriptor() {
        // mask and step come from SeedTable. Java applies * and + before ^, so each character has
        // table[i % length] ^ (i * step + mask) subtracted from its codec value.
        short mask = (short) (SeedTable.nextPosition() ^ 0xffffce8c);
        short step = (short) (SeedTable.nextPosition() ^ 0xffffc664);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = ShortTable.table;
            codes[count] = codec.fromValue(value - (table[count % table.length] ^ count * step + mask));
            count++;
        }
        return new String(codes, 0, count);
    }

    // Handles incoming transaction codes 1 and 2; other keys go to the superclass
    private Object handle(int key, Object... args) {
        int reduced = key % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reduced) {
            case 1:
                {
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    ((Integer) args[3]).intValue();
                    // handled stays true for codes 1 and 2 and becomes false for any other code.
                    // That is how the caller learns the transaction was not recognized.
                    boolean handled = true;
                    if (code != 1) {
                        if (code != 2) {
                            handled = false;
                        } else {
                            ServiceInterface serviceInterface = unregisterListener((BinderProxy) RemoteStub.dispatchStatic(2127, data.readStrongBinder()));
                            // Following the Binder convention, the status header is written before
                            // the payload so the remote side's readException finds it first.
                            reply.writeNoException();
                            ParcelUtil2.dispatchParcel(48878, reply, serviceInterface);
                        }
                    } else {
                        ServiceInterface serviceInterface = registerListener((BinderProxy) RemoteStub.dispatchStatic(2127, data.readStrongBinder()));
                        reply.writeNoException();
                        ParcelUtil2.dispatchParcel(48878, reply, serviceInterface);
                    }
                    return handled;
                }
            // Remainders other than 1 go to BinderStub4 with the reduced value, not the original
            // key.
            default:
                return super.adapter(reduced, args);
        }
    }

    @Override
    public Object adapter(int key, Object... args) {
        return handle(key, args);
    }
}
