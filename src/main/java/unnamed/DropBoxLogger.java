/*
 * Holds static state for recording throwables: a table of five tags built once in the static
 * initializer, and a manager reference, enabled flag, status and two counters, which start as
 * null, false, -1, 0 and 0. The dispatcher has one case that forwards a context and throwable with
 * a fixed flags value, and another that checks both arguments and logs any exception those checks
 * raise.
 */
package unnamed;

import android.content.Context;
import android.os.DropBoxManager;
import android.util.Log;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public abstract class DropBoxLogger {
    public static final String[] logTags;
    public static DropBoxManager dropBoxManager;
    public static boolean enabled;
    public static int lastStatus;
    public static int count;
    public static int errorCount;

    static {
        // The tags are computed in one order but stored in another. The array holds the name tag,
        // the loop result, the integrity-scanner tag, the shift tag and the key tag, so array
        // indexes do not follow the order of these lines.
        String shiftTag = CryptoUtils.decodeShift("", (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffb67a),(short) (app.reflect.MersenneRandom.randomInt() ^ 0xfffff5d7));
        String keyTag = ReflectionHelper2.decodeKey("", (short) (PcgRandom.getIntValue() ^ 0xfffff11f));
        String nameTag = ReflectionHelper2.decodeName("", (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffff81b8));
        short offset = (short) (KeyProvider.nextKey() ^ 0xfffffb83);
        short step = (short) (KeyProvider.nextKey() ^ 0xffffde3c);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.of(ch);
            int decoded = codec.decode(ch);
            short[] table = ShortTable.keys;
            // Because + binds tighter than ^, each code point is reduced by table[i] ^ (i * step +
            // offset), with the table index wrapping around its length.
            chars[length] = codec.encode(decoded - (table[length % table.length] ^ length * step + offset));
            length++;
        }
        logTags = new String[] {
                nameTag,
                new String(chars, 0, length),
                IntegrityScanner.decodeName("", (short) (Seeds.seedInt() ^ 0x5b95)),
                shiftTag,
                keyTag
        };
        dropBoxManager = null;
        enabled = false;
        lastStatus = -1;
        count = 0;
        errorCount = 0;
    }

    public static Object dispatch(int code, Object... params) {
        // The code is reduced modulo a value computed at run time before the switch. Codes that
        // match no case return null.
        switch (code % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 2:
                // Forwards the context and throwable with a fixed third argument of 536870912,
                // which is 1 << 29, and unboxes the Boolean result.
                return ((Boolean)dispatch(206128,(Context) params[0],(Throwable) params[1],536870912)).booleanValue();
            case 3:
                Context context = (Context) params[0];
                Throwable throwable = (Throwable) params[1];
                int flags = (Integer) params[2];
                // An exception from either check is caught and logged with a decoded tag and
                // message. It is not rethrown.
                try {
                    Preconditions4.check(119011,context);
                    Preconditions4.check(119011,throwable);
                } catch(Exception e) {
                    short tagKey = (short) (SeedMixer.newSeed() ^ 0xffffafb6);
                    int[] tagChars = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.keys;
                        tagChars[tagLength] = codec.encode(decoded - (table[tagLength % table.length] ^ tagKey + tagLength));
                        tagLength++;
                    }
                    Log.e(new String(tagChars, 0, tagLength),
                            LibraryGuard.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffffe5bf)),
                            e);
                }
                // Returns false whether the checks pass or fail.
                return false;
            default:
                break;
        }
        return null;
    }

}
