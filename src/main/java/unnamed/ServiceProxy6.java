/*
 * Client-side binder proxy that sends a single int as a transaction through its base class. The
 * constructor passes a descriptor decoded from the shared short table. Case 220 of the dispatcher
 * fills a parcel with the int and hands it off with code 2, and every other code falls through to
 * the base proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import decoder.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

public final class ServiceProxy6 extends RemoteProxy2 implements CallDispatcher {

    public ServiceProxy6(IBinder binder) {
        super(binder, decodeDescriptor());
    }

    // Decodes the interface descriptor handed to the base proxy.
    private static String decodeDescriptor() {
        short key = (short) (SeedMixer.newSeed() ^ 0xffff8c39);
        short step = (short) (SeedMixer.newSeed() ^ 0xffff8760);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            int offset = codec.offset(ch);
            short[] table = ShortTable.table;
            // By precedence each code is the offset minus (table[i] XOR (i*step + key)), with the
            // table index wrapping by its length.
            codes[index] = codec.decode(offset - (table[index % table.length] ^ index * step + key));
            index++;
        }
        return new String(codes, 0, index);
    }

    private Object dispatch(int operation, Object... args) {
        operation %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (operation) {
            case 220:
                int value = ((Integer) args[0]).intValue();
                // Both calls re-enter this dispatcher and, unless their reduced code is 220, reach
                // the base proxy.
                Parcel data = (Parcel) invoke(208251);
                data.writeInt(value);
                invoke(127502, Integer.valueOf(2), data);
                return null;
        }
        return super.invoke(operation, args);
    }

    @Override
    public Object invoke(int operation, Object... args) {
        return dispatch(operation, args);
    }
}
