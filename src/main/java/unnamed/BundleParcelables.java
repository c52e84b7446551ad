/*
 * Stores and reads Parcelables inside a child Bundle kept under a computed key of a parent Bundle,
 * and copies selected entries from one Bundle to another. Each key is rebuilt at run time in one
 * of two ways: the characters of a literal are run through Codec2 with a shift from a key or
 * random provider, or the literal goes through a decoder helper. copyParcelables uses
 * getNestedParcelable and putNestedParcelable for the nested entries and copies one string and one
 * boolean directly. Each copy happens only when the source holds a value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import reflect.AltKeyProvider;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;
import reflect.StringDecoder;

public abstract class BundleParcelables {
    /**
     * Returns null when the parent bundle is null or holds no child bundle under the computed key.
     * Otherwise it looks up str in the child.
     */
    public static Parcelable getNestedParcelable(Bundle bundle, String str) {
        if (bundle == null) {
            return null;
        }
        // The class loader is set on the parent and again on the child before reading, so
        // Parcelable classes of this app can be unmarshalled from either.
        bundle.setClassLoader(BundleParcelables.class.getClassLoader());
        short shift = (short) (KeyProvider.key() ^ 0x5050);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        // Each character is mapped to a code by its Codec2, lowered by the shift plus its
        // position, and mapped back. With a shift of 3, the character at position 2 drops by 5.
        while (cursor.hasNext()) {
            int c = cursor.next();
            Codec2 codec = Codec2.of(c);
            codes[length] = codec.fromCode(codec.toCode(c) - (shift + length));
            length++;
        }
        Bundle bundle2 = bundle.getBundle(new String(codes, 0, length));
        if (bundle2 == null) {
            return null;
        }
        bundle2.setClassLoader(BundleParcelables.class.getClassLoader());
        return bundle2.getParcelable(str);
    }

    /**
     * Creates the child bundle when it is absent, adds the parcelable under str, and puts the
     * child back into the parent. The parent is used without a null check, so it must be non-null.
     */
    public static void putNestedParcelable(Bundle bundle, String str, Parcelable parcelable) {
        bundle.setClassLoader(BundleParcelables.class.getClassLoader());
        short base = (short) (MersenneRandom.randomInt() ^ 0xffffe536);
        short offset = (short) (MersenneRandom.randomInt() ^ 0xffff9b16);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            Codec2 codec = Codec2.of(c);
            // Here the code is lowered by base plus position and then by offset as well. Both
            // values come from MersenneRandom.randomInt() truncated to shorts.
            codes[length] = codec.fromCode(codec.toCode(c) - (base + length) - offset);
            length++;
        }
        String bundleKey = new String(codes, 0, length);
        Bundle bundle2 = bundle.getBundle(bundleKey);
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        bundle2.setClassLoader(BundleParcelables.class.getClassLoader());
        bundle2.putParcelable(str, parcelable);
        // This step is required when the child was just created, because otherwise the new bundle
        // would never reach the parent.
        bundle.putBundle(bundleKey, bundle2);
    }

    /**
     * Does nothing unless both bundles are non-null. It copies three nested parcelables, a string
     * and a boolean, each under its own computed key. A missing source entry leaves the target
     * untouched.
     */
    public static void copyParcelables(Bundle bundle, Bundle bundle2) {
        if (bundle != null && bundle2 != null) {
            short shift = (short) (KeyProvider.key() ^ 0x1ae7);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                Codec2 codec = Codec2.of(c);
                // This variant XORs the shift with the position instead of adding it. A shift of 6
                // at position 3 gives 5.
                codes[length] = codec.fromCode(codec.toCode(c) - (shift ^ length));
                length++;
            }
            String key = new String(codes, 0, length);
            Parcelable nestedParcelable = getNestedParcelable(bundle, key);
            if (nestedParcelable != null) {
                putNestedParcelable(bundle2, key, nestedParcelable);
            }
            key = PayloadUtil.decodeTextAlt("", (short) (AltKeyProvider.key() ^ 0xfffff537));
            nestedParcelable = getNestedParcelable(bundle, key);
            if (nestedParcelable != null) {
                putNestedParcelable(bundle2, key, nestedParcelable);
            }
            key = CryptoUtils.decodeTextAlt("", (short) (KeyProvider.key() ^ 0x7f5a));
            nestedParcelable = getNestedParcelable(bundle, key);
            if (nestedParcelable != null) {
                putNestedParcelable(bundle2, key, nestedParcelable);
            }
            short tableSeed = (short) (KeyProvider.key() ^ 0x700);
            int[] tableCodes = new int["".length()];
            CharCursor tableCursor = new CharCursor("");
            int tableLength = 0;
            while (tableCursor.hasNext()) {
                int c = tableCursor.next();
                Codec2 codec = Codec2.of(c);
                int code = codec.toCode(c);
                short[] table = ShortTable.values;
                // Java precedence makes this table[i % len] ^ (tableSeed + tableSeed + i), and the
                // result is then added to the code. The table index wraps, so keys longer than
                // ShortTable.values reuse its entries.
                tableCodes[tableLength] = codec.fromCode((table[tableLength % table.length] ^ tableSeed + tableSeed + tableLength) + code);
                tableLength++;
            }
            key = new String(tableCodes, 0, tableLength);
            // containsKey guards the string copy, so an absent key is not written into the target
            // as a null string.
            if (bundle.containsKey(key)) {
                bundle2.putString(key, bundle.getString(key));
            }
            key = StringDecoder.decodeXor("", (short) (SeedMixer.newSeed() ^ 0xfffffd29), (short) (SeedMixer.newSeed() ^ 0xfffface2));
            if (bundle.containsKey(key)) {
                // The false default applies only when the stored value is not a boolean, because
                // the key's presence was already checked.
                bundle2.putBoolean(key, bundle.getBoolean(key, false));
            }
        }
    }
}
