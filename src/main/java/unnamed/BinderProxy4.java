/*
 * Client-side binder proxy that hands its IBinder and a descriptor decoded at construction to the
 * base proxy class.
 */
package unnamed;

import android.os.IBinder;

import decoder.CharCursor;
import app.reflect.Codec2;
import decoder.KeyProvider;
import app.reflect.ShortTable;

public final class BinderProxy4 extends BinderBase2 implements ServiceInterface2 {

    public BinderProxy4(IBinder binder) {
        super(binder, decodeDescriptor());
    }

    // Decodes the interface descriptor handed to the base proxy.
    private static String decodeDescriptor() {
        // The key is drawn from KeyProvider on every construction.
        short key = (short) (KeyProvider.nextKey() ^ 0x2b28);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            int offset = codec.offset(ch);
            short[] table = ShortTable.table;
            // By precedence each code is table[i] XOR (2*key + i) plus the char offset, with the
            // table index wrapping by its length.
            codes[index] = codec.decode((table[index % table.length] ^ key + key + index) + offset);
            index++;
        }
        return new String(codes, 0, index);
    }
}
