/*
 * Decides whether two Bundles agree on two int entries whose keys are decoded at call time, and
 * ignores every other entry. The same reference, including two nulls, counts as equivalent. A null
 * Bundle matches one where both entries read -1, and otherwise the two values are compared pair by
 * pair.
 */
package unnamed;

import android.os.Bundle;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import unnamed.CharMapper;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;

public abstract class BundleUtils {
    public static boolean areEquivalent(Bundle first, Bundle second) {
        if (first == second) {
            return true;
        }

        String secondKey
                = BinaryUtil.decodeOffset("", (short) (RandomSource.getSeedInt() ^ 0xffff9a6e),
                (short) (RandomSource.getSeedInt () ^ 0xffffa5a2));
        // keyBase and keyStep drive the loop below. The code point at index i is lowered by (i *
        // keyStep) ^ keyBase in its mapper's value space, because * binds tighter than ^. With
        // step 3 and base 5, index 2 is lowered by 6 ^ 5 = 3.
        short keyBase = (short) (PcgRandom.getIntValue() ^ 0xffff9472);
        short keyStep = (short) (PcgRandom.getIntValue() ^ 0xffffca0b);
        int[] keyChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int keyLength = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            keyChars[keyLength] = mapper.fromValue(mapper.toValue(codePoint) - (keyLength * keyStep ^ keyBase));
            keyLength++;
        }
        String firstKey = new String(keyChars, 0, keyLength);

        // getInt yields the -1 default for a missing key, so a Bundle that stores -1 under both
        // keys matches null. If first stores 3 under firstKey and second lacks that key, 3 != -1
        // gives false.
        return first == null ?
                second.getInt(firstKey, -1) == -1 && second.getInt(
                        secondKey, -1) == -1 : second == null ?
                first.getInt(firstKey, -1) == -1
                        && first.getInt(secondKey, -1) == -1 :
                first.getInt(firstKey, -1) == second.getInt(
                        firstKey, -1) && first.getInt(
                        secondKey, -1) == second.getInt(secondKey, -1);
    }
}
