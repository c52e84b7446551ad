/*
 * Opens a trace section on construction and ends it on close, so it suits try-with-resources. Both
 * steps happen only when a constant flag and a supplier-provided flag are both true. The enabled
 * field is fixed at construction, so close ends a section only when one was begun.
 */
package unnamed;

import android.os.Trace;

import java.io.Closeable;

import codec.CharCodec;
import codec.CharCursor;
import codec.DispatchKey;
import codec.NameKey;

final public class TraceSection implements Closeable {

    public final boolean enabled;

    public TraceSection(String label) {
        enabled = (Boolean) ConstantFlags.dispatchFlag(38254)
                && (Boolean) enabledFlag.get();
        if (enabled) {
            // Trace.beginSection rejects names longer than 127 characters, so the label is cut to
            // that length.
            if (label.length() > 127) {
                label = label.substring(0, 127);
            }
            Trace.beginSection(label);
        }
    }

    public static final FlagSupplier enabledFlag;

    static {
        // Runs once when the class loads, before any constructor reads enabledFlag.
        ProviderBase provider = (ProviderBase) ProviderBase.getInstance(72254);
        short key = (short) (NameKey.get() ^ 0xffffa0d2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[length] = codec.fromValue(codec.toValue(ch) - (key + key + length));
            length++;
        }
        // The provider is asked for a flag supplier under the decoded name, with true passed
        // alongside it.
        enabledFlag = (FlagSupplier) provider.invoke(53126,
                new String(codes, 0, length), true);
    }

    private Object dispatchTrace(int op, Object... a) {
        switch (op % (0x711ae01c ^ DispatchKey.get())) {
            case 538:

                // Ends a section only if this instance began one; the case then falls through to
                // the empty default.
                if (enabled) {
                    Trace.endSection();
                }

            default:
                break;
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatchTrace(op, args);
    }

    @Override
    public final void close() {
        dispatchTrace(151413);
    }
}
