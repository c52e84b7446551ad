/*
 * Builds short pattern strings and SimpleDateFormat instances, chosen by an integer op reduced
 * modulo a value derived from MersenneRandom.randomInt(). Under cases 1 and 2, args[0] picks one
 * of four styles. Each style turns a source string into a result character by character, using
 * keys from shared key sources, and an unknown style throws IllegalArgumentException. Case 3 calls
 * invoke recursively for a date part and a time part, joins them around a separator, and wraps the
 * result in a US-locale SimpleDateFormat.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import reflect.SaltSource;
import reflect.SeedSource;
import app.reflect.ShortTable;
import reflect.StringDecoder;
import reflect.StringUnmasker;
import reflect.StringUnscrambler;
import reflect.TextDecoder;

/**
 * Opcode-dispatched pattern strings and a {@link SimpleDateFormat} factory built from them.
 */
public abstract class DateFormats {

    /**
     * Returns the string or formatter for the reduced op, or null when no case matches. Where a
     * case unboxes an args element, a null element fails with NullPointerException and a
     * non-Integer one with ClassCastException.
     */
    public static Object invoke(int op, Object... args) {
        Object result;
        // Java's % keeps the sign of op, so a negative op gives a remainder of zero or below and
        // falls to default.
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                {
                    int style = (Integer) args[0];
                    if (style != 0) {
                        if (style != 1) {
                            if (style != 2) {
                                if (style == 3) {
                                    // Each short cast keeps only the low 16 bits, which are
                                    // sign-extended again when the key enters int arithmetic.
                                    short key = (short) (PcgRandom.getIntValue() ^ 0xffff847d);
                                    int[] codePoints = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // The shift grows with position: key 4 at count 1 adds 4 +
                                        // 4 + 1 = 9 to the decoded value before re-encoding.
                                        codePoints[count] = codec.encode(key + key + count + codec.decode(ch));
                                        count++;
                                    }
                                    result = new String(codePoints, 0, count);
                                    break;
                                }
                                StringBuilder builder = new StringBuilder();
                                short key = (short) (MersenneRandom.randomInt() ^ 0xffffbc0f);
                                short step = (short) (MersenneRandom.randomInt() ^ 0xfffffb4b);
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // Multiplication binds before XOR, so count 2, step 3 and key
                                    // 5 add (6 ^ 5) = 3.
                                    codePoints[count] = codec.encode((count * step ^ key) + codec.decode(ch));
                                    count++;
                                }
                                // The thrown message is the decoded prefix with the rejected style
                                // number appended.
                                String message = builder.append(new String(codePoints, 0, count)).append(style).toString();
                                throw new IllegalArgumentException(message);
                            }
                            result = StringUnmasker.unmask("", (short) (RandomSource.nextKey() ^ 0x63e7), (short) (RandomSource.nextKey() ^ 0x62a9));
                            break;
                        }
                        short key = (short) (SeedSource.seed() ^ 0xffffb7e6);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // The offset rises by one per character: key 10 subtracts 10, 11 and
                            // 12 at positions 0, 1 and 2.
                            codePoints[count] = codec.encode(codec.decode(ch) - (key + count));
                            count++;
                        }
                        result = new String(codePoints, 0, count);
                        break;
                    }
                    short key = (short) (KeySource.key() ^ 0xffffdf2e);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // XORs the position instead of adding it: key 6 at count 3 subtracts 6 ^ 3
                        // = 5.
                        codePoints[count] = codec.encode(codec.decode(ch) - (key ^ count));
                        count++;
                    }
                    result = new String(codePoints, 0, count);
                    break;
                }
            case 2:
                {
                    int style = (Integer) args[0];
                    // Styles 0 and 1 share the table-based transform below, 2 and 3 use helper
                    // decoders, and any other value throws.
                    if (style != 0 && style != 1) {
                        if (style != 2) {
                            if (style != 3) {
                                String message = TextDecoder.decodeWithKey("",
                                        (short) (KeySource.key() ^ 0xfffffe5f)) + style;
                                throw new IllegalArgumentException(message);
                            }
                            result = StringDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffff9d43));
                            break;
                        }
                        result = TextDecoder.decodeWithShift("", (short) (RandomSource.nextKey() ^ 0x7311));
                        break;
                    }
                    short key = (short) (SaltSource.salt() ^ 0xffffde5f);
                    short step = (short) (SaltSource.salt() ^ 0xffff9640);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.keys;
                        // Addition binds tighter than XOR, so this is table entry ^ (key + key +
                        // count * step), plus the decoded value. With key 5, step 3 and count 2,
                        // the entry is XORed with 16. The table is cycled by count % length, so it
                        // must be non-empty.
                        codePoints[count] = codec.encode((table[count % table.length] ^ key + key + count * step) + decoded);
                        count++;
                    }
                    result = new String(codePoints, 0, count);
                    break;
                }
            case 3:
                {
                    int dateStyle = (Integer) args[0];
                    int timeStyle = (Integer) args[1];
                    // Whatever case the two inner ops reach applies its own style checks to
                    // dateStyle and timeStyle, and any exception thrown there propagates from this
                    // call.
                    String pattern = (String) invoke(199751, dateStyle)
                            + StringUnscrambler.unscramble("", (short) (SaltSource.salt() ^ 0xffffd0cc), (short) (SaltSource.salt() ^ 0xffffad3d))
                            + (String) invoke(172127, timeStyle);
                    // Fixing Locale.US keeps month names, day names and AM/PM markers independent
                    // of the default locale.
                    Locale locale = Locale.US;
                    // A new formatter is built on every call, so callers never share one mutable
                    // SimpleDateFormat. An invalid pattern makes this constructor throw
                    // IllegalArgumentException.
                    result = new SimpleDateFormat(pattern, locale);
                    break;
                }
            default:
                // Returns directly instead of breaking, so unmatched ops yield null.
                return null;
        }
        return result;
    }

    // the same entry point under the name its callers use
    public static Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
}
