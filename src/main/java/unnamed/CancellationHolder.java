/*
 * Lazily creates and releases one CancellationSignal and one CancellationHelperHolder. The private
 * dispatch reduces a message code to a remainder that selects a step: release everything, get or
 * create the signal, or get or create the helper. Creation goes through the provider, which calls
 * CancellationHelper.createSignal for the signal. Release cancels the signal and notifies the
 * helper, logs any NullPointerException with a decoded tag, and clears both fields either way.
 */
package unnamed;

import android.os.CancellationSignal;
import android.util.Log;

import codec.CharCodec;
import codec.CharCursor;
import codec.OffsetSeed;
import app.reflect.RandomSource;
import codec.StrideSeed;
import codec.TagSeed;
import unnamed.TextDecoder;

public class CancellationHolder {

    public abstract static class CancellationHelper {
        /**
         * Creates a signal for one remainder and cancels the given signal for another; the cancel
         * path and any unmatched code return null.
         */
        public static Object createSignal(int message, Object... args) {
            int op = message % (RandomSource.getSeedInt() ^ 0x711ae01c);
            CancellationSignal signal = null;
            switch (op) {
            case 2:
                signal = new CancellationSignal();
                break;
            case 1:
                CancellationSignal s = (CancellationSignal) args[0];
                s.cancel();
                break;
            }
            return signal;
        }

    }

    public interface Dispatcher {
        Object dispatch(int message, Object... args);
    }

    /**
     * The factory behind both lazy fields; an unmatched code returns null.
     */
    public final Dispatcher provider = new Dispatcher() {

        @Override
        public Object dispatch(int message, Object... args) {
            return create(message, args);
        }

        private Object create(int message, Object... args) {
            int op = message % (RandomSource.getSeedInt() ^ 0x711ae01c);
            Object result = null;
            switch (op) {
            case 435:
                result = new CancellationHelperHolder();
                break;
            case 269:
                result = (CancellationSignal) CancellationHelper.createSignal(87127);
                break;
            }
            return result;
        }

    };

    /**
     * Null until first requested and reset to null on release, so the next request creates a fresh
     * signal.
     */
    public CancellationSignal cancelSignal;
    public CancellationHelperHolder helper;

    private Object dispatch(int message, Object... args) {
        int op = message % (RandomSource.getSeedInt() ^ 0x711ae01c);
        Object result = null;
        switch (op) {
        case 1:
            CancellationSignal s = cancelSignal;
            // The tag is decoded up front so that both catch blocks log under it.
            String tag = TextDecoder.decode("", (short) (TagSeed.getSeedInt() ^ 0xffffcbe2),
                    (short) (TagSeed.getSeedInt() ^ 0xffffbe74));
            if (s != null) {
                // A NullPointerException from cancelling is logged rather than thrown, so the
                // helper is still released and the field is still cleared.
                try {
                    CancellationHelper.createSignal(110501, s);
                } catch (NullPointerException e) {
                    short key = (short) (StrideSeed.getSeedInt() ^ 0x5c00);
                    short stride = (short) (StrideSeed.getSeedInt() ^ 0x6b71);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec charCodec = CharCodec.of(ch);
                        // The log message is rebuilt by subtracting (index * stride XOR key) from
                        // each character code.
                        chars[length] = charCodec.fromCode(charCodec.toCode(ch) - (length * stride ^ key));
                        length++;
                    }
                    Log.e(tag, new String(chars, 0, length), e);
                }
                cancelSignal = null;
            }
            CancellationHelperHolder h = helper;
            if (h != null) {
                try {
                    h.dispatch(59501);
                } catch (NullPointerException e) {
                    short offset = (short) (OffsetSeed.getSeedInt() ^ 0xffff889c);
                    short base = (short) (OffsetSeed.getSeedInt() ^ 0xffffcc21);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec charCodec = CharCodec.of(ch);
                        // Here each character code is shifted by offset plus its index, minus
                        // base.
                        chars[length] = charCodec.fromCode(offset + length + charCodec.toCode(ch) - base);
                        length++;
                    }
                    Log.e(tag, new String(chars, 0, length), e);
                }
                helper = null;
            }
            break;
        case 2:
            // Repeated requests return the same instance until a release clears it.
            if (cancelSignal == null) {
                cancelSignal = (CancellationSignal) provider.dispatch(72519);
            }
            result = cancelSignal;
            break;
        case 3:
            if (helper == null) {
                helper = (CancellationHelperHolder) provider.dispatch(176810);
            }
            result = helper;
            break;
        }
        return result;
    }

    /**
     * The only public entry point; it forwards to the private dispatch.
     */
    public Object provide(int message, Object... args) {
        return dispatch(message, args);
    }

}
