/*
 * Mutable key made of four ints (mode, kind, flags and index) with value-based equality, hashing
 * and a readable text form built on AudioAttributesCompat helpers. Its invoke method serves plain
 * field reads, a derived flags value, a stream type and the bodies of equals, hashCode and
 * toString. The stream type falls back to AudioAttributesCompat when index is unset.
 */
package unnamed;

import androidx.media.AudioAttributesCompat;

import java.util.Arrays;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class TupleKey implements Dispatchable7 {
    public int mode = 0;
    public int kind = 0;
    public int flags = 0;
    /**
     * -1 marks an unset index. In that case the stream case derives a value from flags and mode,
     * and toString leaves out the index section.
     */
    public int index = -1;

    // Selectors are reduced modulo a runtime key before they are matched.
    private Object invokeImpl(int arg, Object... args) {
        Object obj;
        switch (arg % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                obj = kind;
                break;
            case 2: {
                // Starts from flags and sets a bit according to a value fetched through a nested
                // invoke: 6 adds 4 and 7 adds 1. For example, flags 0x10 with 6 gives 0x14.
                int combined = flags;
                int extra = (Integer) invoke(25503);
                if (extra == 6) {
                    combined |= 4;
                } else if (extra == 7) {
                    combined |= 1;
                }
                // The 0x111 mask keeps only bits 0, 4 and 8, so 0x14 from the example above
                // becomes 0x10, while the 1 added for 7 survives.
                obj = combined & 0x111;
                break;
            }
            case 3: {
                int stream = index;
                // With index set, that stored value is returned as is. Otherwise
                // AudioAttributesCompat maps flags and mode with false as its first argument.
                obj = stream == -1 ? AudioAttributesCompat.toVolumeStreamType(false, flags, mode) : stream;
                break;
            }
            case 4:
                obj = mode;
                break;
            case 708: {
                Object arg2 = args[0];
                boolean same = false;
                if (arg2 instanceof TupleKey) {
                    TupleKey other = (TupleKey) arg2;
                    // Only TupleKey instances can match, so null gives false. kind, flags and mode
                    // are read from the other key through its invoke, and index is read directly
                    // from its field.
                    if (kind == ((Integer) other.invoke(97751)).intValue() && flags == ((Integer) other.invoke(23377)).intValue()
                            && mode == ((Integer) other.invoke(61629)).intValue() && index == other.index) {
                        same = true;
                    }
                }
                obj = same;
                break;
            }
            case 1084:
                // The hash covers the same four fields as equality, in the order kind, flags,
                // mode, index, so keys built from equal fields hash alike.
                obj = Arrays.hashCode(new Object[]{Integer.valueOf(kind), Integer.valueOf(flags), Integer.valueOf(mode), Integer.valueOf(index)});
                break;
            case 2011: {
                // The text is a decoded prefix, then an index section only when index is set, then
                // the usage name for mode, then kind, then flags in upper-case hex.
                StringBuilder sb = new StringBuilder(ReflectionHelper.decryptText("", (short) (Seeds.seedInt() ^ 0x16a2)));
                if (index != -1) {
                    short newSeed = (short) (SeedMixer.newSeed() ^ 0xffffc1ec);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasMore()) {
                        int c = cursor.nextChar();
                        Codec2 codec2 = Codec2.select(c);
                        // The shift for each character is the seed XORed with its position.
                        codes[i] = codec2.decode(codec2.offset(c) - (newSeed ^ i));
                        i++;
                    }
                    sb.append(new String(codes, 0, i));
                    sb.append(index);
                    short nextKey = (short) (KeyProvider.nextKey() ^ 0x3b94);
                    codes = new int["".length()];
                    cursor = new CharCursor("");
                    i = 0;
                    while (cursor.hasMore()) {
                        int c = cursor.nextChar();
                        Codec2 codec2 = Codec2.select(c);
                        codes[i] = codec2.decode(nextKey + nextKey + nextKey + i + codec2.offset(c));
                        i++;
                    }
                    sb.append(new String(codes, 0, i));
                }
                sb.append(PayloadUtil.decodeTextAlt("", (short) (Seeds.seedInt() ^ 0x4cf7)));
                // mode is printed through usageToString, so it is rendered as an audio usage name.
                sb.append(AudioAttributesCompat.usageToString(mode));
                short nextKey = (short) (KeyProvider.nextKey() ^ 0x16e7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextChar();
                    Codec2 codec2 = Codec2.select(c);
                    int offset = codec2.offset(c);
                    short[] table = ShortTable.table;
                    // The shift is a wrapped table entry XORed with twice the key plus the
                    // position, and it is added to the character's offset.
                    codes[i] = codec2.decode((table[i % table.length] ^ nextKey + nextKey + i) + offset);
                    i++;
                }
                sb.append(new String(codes, 0, i));
                sb.append(kind);
                short newSeed = (short) (KeyProvider.nextKey() ^ 0x3169);
                short step = (short) (KeyProvider.nextKey() ^ 0x1833);
                codes = new int["".length()];
                cursor = new CharCursor("");
                int i2 = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextChar();
                    Codec2 codec2 = Codec2.select(c);
                    int offset = codec2.offset(c);
                    short[] table = ShortTable.table;
                    // The shift is a table entry XORed with twice the seed plus the position times
                    // step.
                    codes[i2] = codec2.decode((table[i2 % table.length] ^ newSeed + newSeed + i2 * step) + offset);
                    i2++;
                }
                sb.append(new String(codes, 0, i2));
                // Flags are printed in upper-case hex without a prefix. For example, 255 becomes
                // FF and 0x11 becomes 11.
                sb.append(Integer.toHexString(flags).toUpperCase());
                obj = sb.toString();
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    public Object invoke(int arg, Object... args) {
        return invokeImpl(arg, args);
    }

    /**
     * equals, hashCode and toString each pass a fixed selector to invokeImpl and cast its result,
     * so the selector must reduce to the matching case.
     */
    @Override
    public boolean equals(Object o) {
        return (Boolean) invokeImpl(191958, o);
    }

    @Override
    public int hashCode() {
        return (Integer) invokeImpl(132834);
    }

    @Override
    public String toString() {
        return (String) invokeImpl(121011);
    }
}
