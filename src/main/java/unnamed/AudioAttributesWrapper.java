/*
 * Holds an AudioAttributes and bases equality, hash code and text form on it, each routed through
 * one keyed dispatch method. The legacy stream type defaults to -1 and plays no part in any of the
 * three.
 */
package unnamed;

import android.media.AudioAttributes;

import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ShortTable;

public class AudioAttributesWrapper implements Dispatchable7 {
    public AudioAttributes attributes;
    public int legacyStreamType = -1;

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(7083, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(141334, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(63636, new Object[0]);
    }

    // Case keys are reduced by a runtime-computed modulus before matching.
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 708:
                Object obj = objArr[0];
                // instanceof is false for null, so equals(null) returns false without touching the
                // attributes.
                if (!(obj instanceof AudioAttributesWrapper)) {
                    return Boolean.valueOf(false);
                }
                // Compares only the wrapped attributes; a null attributes field on this side
                // throws NullPointerException.
                return Boolean.valueOf(this.attributes.equals(((AudioAttributesWrapper) obj).attributes));
            case 1084:
                // Like equals, this depends only on attributes, so two equal wrappers always give
                // the same hash.
                return Integer.valueOf(this.attributes.hashCode());
            case 2011:
                StringBuilder sb = new StringBuilder();
                // Decodes an embedded string character by character.
                short seed = (short) (RandomSource.getSeedInt() ^ 0xffff8283);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int next = cursor.next();
                    CharCodec codec = CharCodec.forChar(next);
                    int code = codec.toCode(next);
                    short[] table = ShortTable.values;
                    // Because + binds tighter than ^, the table entry is XORed with (2 × seed +
                    // index), and the character code is added after that.
                    codes[count] = codec.fromCode((table[count % table.length] ^ seed + seed + count) + code);
                    count++;
                }
                // The decoded prefix is followed by the attributes' own text; StringBuilder prints
                // "null" if the field is unset.
                return sb.append(new String(codes, 0, count)).append(this.attributes).toString();
            default:
                return null;
        }
    }
}
