/*
 * Resolves a Looper through a static id-keyed switch. One case returns the given looper, or
 * re-enters dispatch when it is null. Another case passes a has-looper flag and a built message to
 * Preconditions4.check, then returns the current thread's looper. Unmatched codes return null.
 */
package unnamed;

import android.os.Looper;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

public abstract class LooperHelper {
    public static Object dispatch(int eventId, Object... args) {
        int eventCode = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (eventCode) {
            case 0x2:
                // Looper.myLooper returns null on a thread that never prepared a looper, so this
                // flag is what the check receives.
                boolean hasLooper = Looper.myLooper() != null;

                short xorKey = (short) (RandomSource.getSeedInt() ^ 0xFFFF9C1D);
                short offsetKey = (short) (RandomSource.getSeedInt() ^ 0xFFFFBA19);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");

                int idx = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    int offset = codec.offset(codePoint);
                    codePoints[idx] = codec.decode((idx * offsetKey ^ xorKey) + offset);
                    idx++;
                }
                String assertMsg = new String(codePoints, 0, idx);
                Preconditions4.check(0x2DA86, hasLooper, assertMsg);
                return Looper.myLooper();

            case 0x1:
                Looper looper = (Looper) args[0];
                if (looper != null) {
                    return looper;
                } else {
                    // The null fallback re-enters dispatch with another id. Which case that
                    // reaches depends on the same modulus as the first call.
                    return dispatch(0x109A2);
                }

            default:
                return null;
        }
    }
}
