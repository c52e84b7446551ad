/*
 * Runs a set of unrelated display helpers through one integer-keyed entry point. It filters
 * numeric lists, copies two stored numbers into request parameters, maps a name to a color or a
 * drawable id, and orders weekday names from a chosen first day. It also drops vendor entries not
 * marked for display, formats minute totals as text, and turns a list into an int array. dispatch
 * picks its case from the remainder of op by a divisor that depends on SeedMixer.newSeed(), and
 * getLabel, dispatchStatic and invokeStatic all route back into it. The one field, colorCache, is
 * shared state: the color case fills it, and the clear case empties it so that later lookups
 * resolve colors again.
 */
package unnamed;

import android.graphics.Color;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponse;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseAndStatus;
import com.cynelix.healow.pojo.trackers.marketplace.VendorInfoResponseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.IntegrityScanner;
import reflect.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;

/**
 * Has no instance state: every member is static and is reached through the class name, and the
 * abstract modifier keeps the class from being created directly.
 */
public abstract class DisplayHelper {

    /**
     * Maps each string passed to the color case to the color int that case resolved for it,
     * fallback included, so a name is matched and parsed again only after the clear case empties
     * the map. It is one static HashMap shared by every caller, and its raw type means values are
     * cast back to Integer on read.
     */
    public static final Map colorCache = new HashMap<>();

    // The operation is chosen by the remainder of op.
    public static Object dispatch(int op, Object... args) {
        // The divisor is 0x711ae01c XORed with SeedMixer.newSeed(), computed again on every call.
        // Java's % keeps the sign of op, so a negative op gives a negative remainder, matches no
        // case and returns null. Any remainder outside 2 to 13 also returns null.
        switch (op % (0x711ae01c ^ SeedMixer.newSeed())) {
            case 2: {
                // args[0] is the destination list, which is changed in place; the case itself
                // always returns null.
                List list = (List) args[0];
                Double[] values = (Double[]) args[1];
                // A null source array leaves the destination list untouched.
                if (values == null) {
                    return null;
                }
                for (Double value : values) {
                    // Values that NumberParser2.isEqual reports equal to Double.MAX_VALUE are
                    // skipped and the rest keep their order; for example {1.0, Double.MAX_VALUE,
                    // 2.5} appends 1.0 and then 2.5.
                    if (!NumberParser2.isEqual(value, Double.MAX_VALUE)) {
                        list.add(value);
                    }
                }
                return null;
            }
            case 3: {
                // args[0] receives the two parameters; args[1] is the int given to both database
                // lookups.
                RequestParams requestParams = (RequestParams) args[0];
                int intValue = (Integer) args[1];
                HealowDatabase instance = HealowDatabase.getInstance();
                // The first lookup on the HealowDatabase singleton feeds its result into the
                // second lookup, so these two calls must stay in this order.
                int latestHcAppWithData = (Integer) instance.dispatch(142512, intValue);
                int rollbackRequestParamsVersion = (Integer) instance.dispatch(11, intValue, latestHcAppWithData);
                // A -1 from either lookup skips both writes, so the two parameters are added
                // together or not at all.
                if (latestHcAppWithData != -1 && rollbackRequestParamsVersion != -1) {
                    // The first parameter name is built one character at a time: Codec2 maps each
                    // character to a code, adds key XOR position n, and maps the result back, so
                    // the shift varies along the string.
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffff9e76);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes[n] = codec.fromCode((key ^ n) + codec.toCode(ch));
                        n++;
                    }
                    // Both values go in as decimal text through String.valueOf; for example 12 is
                    // written as "12".
                    requestParams.dispatch(68004, new String(codes, 0, n), String.valueOf(latestHcAppWithData));
                    requestParams.dispatch(119004,
                            IntegrityScanner.decodeWithKeys("",
                                    (short) (PcgRandom.getIntValue() ^ 0xffff80d7), (short) (PcgRandom.getIntValue() ^ 0xffffafc0)),
                            String.valueOf(rollbackRequestParamsVersion));
                }
                return null;
            }
            case 4: {
                // Follows the same steps as the case above, with other lookup codes and other
                // parameter keys.
                RequestParams requestParams2 = (RequestParams) args[0];
                int intValue3 = (Integer) args[1];
                HealowDatabase instance2 = HealowDatabase.getInstance();
                int latestHcAppWithTrackers = (Integer) instance2.dispatch(21387, intValue3);
                // Depends on the first lookup's result, as in the case above, so the order of the
                // two calls matters here too.
                int rollbackRequestParamsVersion2 = (Integer) instance2.dispatch(104136, intValue3, latestHcAppWithTrackers);
                if (latestHcAppWithTrackers != -1 && rollbackRequestParamsVersion2 != -1) {
                    short key = (short) (RandomSource.getSeedInt() ^ 0xffffc646);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        // Here the shift is subtracted, and it is twice key plus the position, so
                        // it grows by one per character.
                        codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
                        n++;
                    }
                    requestParams2.dispatch(2129, new String(codes, 0, n), String.valueOf(latestHcAppWithTrackers));
                    requestParams2.dispatch(157254,
                            ReflectionHelper.decode("",
                                    (short) (Seeds.seedInt() ^ 0x5312)), String.valueOf(rollbackRequestParamsVersion2));
                }
                return null;
            }
            case 5:
                // After this, the next color lookup for every name runs both switches and
                // Color.parseColor again.
                colorCache.clear();
                return null;
            case 6: {
                // str must not be null: HashMap.get accepts a null key, but str.hashCode() below
                // would then throw before anything is cached.
                String str = (String) args[0];
                Map map = colorCache;
                Integer num = (Integer) map.get(str);
                // On a cache hit both switches are skipped and the stored int is returned at once.
                if (num == null) {
                    int i = -1;
                    // Matching takes two steps: the hash picks a branch cheaply, and equals
                    // against the built string confirms it, because different strings can share a
                    // hash. i stays -1 when the hash matches no branch or equals fails.
                    switch (str.hashCode()) {
                        case -1882928888: {
                            short key = (short) (PcgRandom.getIntValue() ^ 0xffffa8c2);
                            short key2 = (short) (PcgRandom.getIntValue() ^ 0xffffdfae);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                // The shift is (n * key2) XOR key, because * binds tighter than ^;
                                // at n = 0 it is key itself, and later positions subtract a value
                                // that changes with n.
                                codes[n] = codec.fromCode(codec.toCode(ch) - (n * key2 ^ key));
                                n++;
                            }
                            if (str.equals(new String(codes, 0, n))) {
                                i = 0;
                            }
                            break;
                        }
                        case -1206570077:
                            if (str.equals(BinaryUtil.decodeWithKeys("", (short) (Seeds.seedInt() ^ 0x7a56),
                                    (short) (Seeds.seedInt() ^ 0x609f)))) {
                                i = 1;
                            }
                            break;
                        case -154247996: {
                            short key = (short) (RandomSource.getSeedInt() ^ 0xffffa869);
                            short key2 = (short) (RandomSource.getSeedInt() ^ 0xffffecee);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                // Subtracts key + n and then key2, so the amount taken off grows
                                // by one at each position.
                                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) - key2);
                                n++;
                            }
                            if (str.equals(new String(codes, 0, n))) {
                                i = 2;
                            }
                            break;
                        }
                        case 2645995:
                            if (str.equals(CryptoUtils.decodeWithKeys("", (short) (Seeds.seedInt() ^ 0x99),
                                    (short) (Seeds.seedInt() ^ 0x5cc6)))) {
                                i = 3;
                            }
                            break;
                        case 75447618:
                            if (str.equals(PayloadUtil.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffe209)))) {
                                i = 4;
                            }
                            break;
                        case 76318483:
                            if (str.equals(PayloadUtil.unscramble("", (short) (Seeds.seedInt() ^ 0x4947)))) {
                                i = 5;
                            }
                            break;
                        case 235228556: {
                            short key = (short) (SeedTable.nextPosition() ^ 0xffffd60d);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                // Adds three times key plus the position n to each code.
                                codes[n] = codec.fromCode(key + key + key + n + codec.toCode(ch));
                                n++;
                            }
                            if (str.equals(new String(codes, 0, n))) {
                                i = 6;
                            }
                            break;
                        }
                        case 856177701: {
                            short key = (short) (SeedTable.nextPosition() ^ 0xffffc91b);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                // Subtracts key XOR n, so positions that differ only in low bits
                                // get shifts that differ in the same bits.
                                codes[n] = codec.fromCode(codec.toCode(ch) - (key ^ n));
                                n++;
                            }
                            if (str.equals(new String(codes, 0, n))) {
                                i = 7;
                            }
                            break;
                        }
                        case 1985878158:
                            if (str.equals(ReflectionHelper.unscramble("", (short) (Seeds.seedInt() ^ 0x67b4)))) {
                                i = 8;
                            }
                            break;
                        case 2104563580:
                            if (str.equals(SignatureUtils.decodeWithKeys("", (short) (SeedMixer.newSeed() ^ 0xffffb83c),
                                    (short) (SeedMixer.newSeed() ^ 0xffffaa18)))) {
                                i = 9;
                            }
                            break;
                        case 2135826889: {
                            short key = (short) (KeyProvider.key() ^ 0x4b0c);
                            short key2 = (short) (KeyProvider.key() ^ 0x518a);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                // Adds (n * key2) XOR key, the same form of shift that the
                                // -1882928888 branch subtracts.
                                codes[n] = codec.fromCode((n * key2 ^ key) + codec.toCode(ch));
                                n++;
                            }
                            if (str.equals(new String(codes, 0, n))) {
                                i = 10;
                            }
                            break;
                        }
                        case 2138589785: {
                            short key = (short) (MersenneRandom.randomInt() ^ 0xffffd142);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                // Adds twice key plus the position n to each code.
                                codes[n] = codec.fromCode(key + key + n + codec.toCode(ch));
                                n++;
                            }
                            if (str.equals(new String(codes, 0, n))) {
                                i = 11;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // Turns the branch index into a color with Color.parseColor, which throws
                    // IllegalArgumentException on text it cannot parse. Such an exception leaves
                    // before map.put, so nothing is cached for that name.
                    switch (i) {
                        case 0:
                            num = Color.parseColor(SignatureUtils2.decode("",
                                    (short) (SeedTable.nextPosition() ^ 0xffff962e)));
                            break;
                        case 1:
                            num = Color.parseColor(BinaryUtils.decode("", (short) (SeedMixer.newSeed() ^ 0xffffa650)));
                            break;
                        case 2: {
                            short key = (short) (RandomSource.getSeedInt() ^ 0xffffcf41);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                // Subtracts key + n, a shift that grows by one per character.
                                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
                                n++;
                            }
                            num = Color.parseColor(new String(codes, 0, n));
                            break;
                        }
                        case 3:
                            num = Color.parseColor(SignatureUtils.decodeWithKeys("", (short) (PcgRandom.getIntValue() ^ 0xffffb92a),
                                    (short) (PcgRandom.getIntValue() ^ 0xffffa4d7)));
                            break;
                        case 4: {
                            short key = (short) (MersenneRandom.randomInt() ^ 0xffffed06);
                            short key2 = (short) (MersenneRandom.randomInt() ^ 0xffffb93f);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                // Adds (n * key2) XOR key, where key and key2 come from two
                                // separate MersenneRandom.randomInt() calls.
                                codes[n] = codec.fromCode((n * key2 ^ key) + codec.toCode(ch));
                                n++;
                            }
                            num = Color.parseColor(new String(codes, 0, n));
                            break;
                        }
                        case 5:
                            num = Color.parseColor(LibraryGuard.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffc161)));
                            break;
                        case 6: {
                            short key = (short) (MersenneRandom.randomInt() ^ 0xffff87e9);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                int code = codec.toCode(ch);
                                short[] table = ShortTable.table;
                                // table[n % table.length] cycles through ShortTable.table, so
                                // positions past its length reuse earlier entries. + binds tighter
                                // than ^, so the amount subtracted is the table entry XOR (key +
                                // n).
                                codes[n] = codec.fromCode(code - (table[n % table.length] ^ key + n));
                                n++;
                            }
                            num = Color.parseColor(new String(codes, 0, n));
                            break;
                        }
                        case 7:
                            num = Color.parseColor(IntegrityScanner.decode("", (short) (SeedTable.nextPosition() ^ 0xfffff7dc)));
                            break;
                        case 8:
                            num = Color.parseColor(IntegrityScanner.decodeWithKeys("",
                                    (short) (RandomSource.getSeedInt() ^ 0xffff8dc9), (short) (RandomSource.getSeedInt() ^ 0xffffb9b5)));
                            break;
                        case 9: {
                            short key = (short) (RandomSource.getSeedInt() ^ 0xfffff709);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                Codec2 codec = Codec2.forChar(ch);
                                // Adds key XOR n to each code before mapping it back.
                                codes[n] = codec.fromCode((key ^ n) + codec.toCode(ch));
                                n++;
                            }
                            num = Color.parseColor(new String(codes, 0, n));
                            break;
                        }
                        case 10:
                            num = Color.parseColor(ReflectionHelper2.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffcef0)));
                            break;
                        case 11:
                            num = Color.parseColor(CryptoUtils.unscrambleWithKeys("",
                                    (short) (SeedTable.nextPosition() ^ 0xfffff707), (short) (SeedTable.nextPosition() ^ 0xfffff16f)));
                            break;
                        default:
                            // The color names are hidden (emptied, or left coded for decoders that decode nothing)
                            // and match none: such a one stands as ColorConstants.HIDDEN, as in ColorConstants.
                            num = ColorConstants.HIDDEN;
                            break;
                    }
                    // The result is stored even when it is the fallback, so an unmatched name is
                    // not matched again on later calls.
                    map.put(str, num);
                }
                // Unboxes the cached Integer; the Object return type boxes it again for the
                // caller.
                return num.intValue();
            }
            case 7: {
                // str3 must not be null, since hashCode is called on it. Unlike the color case
                // there is no cache, so every call builds its comparison strings again.
                String str3 = (String) args[0];
                int i2;
                // Uses the same hash-then-equals match as the color case, but with its own index
                // for each hash, so the two switches' numbers do not correspond.
                switch (str3.hashCode()) {
                    case -1882928888:
                        if (str3.equals(ReflectionHelper.decode("", (short) (SeedTable.nextPosition() ^ 0xffff877a)))) {
                            i2 = 8;
                            break;
                        }
                        i2 = -1;
                        break;
                    case -1206570077: {
                        short key = (short) (RandomSource.getSeedInt() ^ 0xffffd0cc);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
                            n++;
                        }
                        if (str3.equals(new String(codes, 0, n))) {
                            i2 = 7;
                            break;
                        }
                        i2 = -1;
                        break;
                    }
                    case -154247996: {
                        short key = (short) (MersenneRandom.randomInt() ^ 0xffffaa0b);
                        short key2 = (short) (MersenneRandom.randomInt() ^ 0xffffe64d);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] table = ShortTable.table;
                            // Precedence makes this table entry XOR ((n * key2) + key), with the
                            // table index wrapping by n % table.length.
                            codes[n] = codec.fromCode(code - (table[n % table.length] ^ n * key2 + key));
                            n++;
                        }
                        if (str3.equals(new String(codes, 0, n))) {
                            i2 = 5;
                            break;
                        }
                        i2 = -1;
                        break;
                    }
                    case 2645995: {
                        short key = (short) (Seeds.seedInt() ^ 0x7b2a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            codes[n] = codec.fromCode((key ^ n) + codec.toCode(ch));
                            n++;
                        }
                        if (str3.equals(new String(codes, 0, n))) {
                            i2 = 11;
                            break;
                        }
                        i2 = -1;
                        break;
                    }
                    case 75447618:
                        if (str3.equals(ReflectionHelper2.decode("", (short) (Seeds.seedInt() ^ 0x5bb)))) {
                            i2 = 10;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 76318483: {
                        short key = (short) (Seeds.seedInt() ^ 0x79e6);
                        short key2 = (short) (Seeds.seedInt() ^ 0x3666);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            // Adds key plus position n and subtracts key2, so the net shift grows
                            // by one per character.
                            codes[n] = codec.fromCode(key + n + codec.toCode(ch) - key2);
                            n++;
                        }
                        if (str3.equals(new String(codes, 0, n))) {
                            i2 = 6;
                            break;
                        }
                        i2 = -1;
                        break;
                    }
                    case 235228556: {
                        short key = (short) (RandomSource.getSeedInt() ^ 0xffffdba4);
                        short key2 = (short) (RandomSource.getSeedInt() ^ 0xffff9406);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            codes[n] = codec.fromCode(codec.toCode(ch) - (n * key2 ^ key));
                            n++;
                        }
                        if (str3.equals(new String(codes, 0, n))) {
                            i2 = 9;
                            break;
                        }
                        i2 = -1;
                        break;
                    }
                    case 856177701:
                        if (str3.equals(BinaryUtil.decodeWithKeys("", (short) (RandomSource.getSeedInt() ^ 0xffffdcda),
                                (short) (RandomSource.getSeedInt() ^ 0xffff8441)))) {
                            i2 = 4;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 1985878158:
                        if (str3.equals(DeviceProbe.decodeWithKeys("", (short) (SeedTable.nextPosition() ^ 0xffffe45c),
                                (short) (SeedTable.nextPosition() ^ 0xfffff725)))) {
                            i2 = 0;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 2104563580:
                        if (str3.equals(CryptoUtils.decodeWithKeys("", (short) (SeedTable.nextPosition() ^ 0xffffcf53),
                                (short) (SeedTable.nextPosition() ^ 0xffffaf44)))) {
                            i2 = 1;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 2135826889:
                        if (str3.equals(PayloadUtil.decode("", (short) (KeyProvider.key() ^ 0x19a7)))) {
                            i2 = 2;
                            break;
                        }
                        i2 = -1;
                        break;
                    case 2138589785: {
                        short key = (short) (PcgRandom.getIntValue() ^ 0xffffe2f5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forChar(ch);
                            // Adds key + n, the smallest shift form in this switch.
                            codes[n] = codec.fromCode(key + n + codec.toCode(ch));
                            n++;
                        }
                        if (str3.equals(new String(codes, 0, n))) {
                            i2 = 3;
                            break;
                        }
                        i2 = -1;
                        break;
                    }
                    default:
                        i2 = -1;
                        break;
                }
                // Indices 0 to 10 each return their own drawable id. -1, from a missing hash or a
                // failed equals, returns R.drawable.user_icon.
                switch (i2) {
                    case 0:
                        return R.drawable.beddit_icon;
                    case 1:
                        return R.drawable.fitbit_icon;
                    case 2:
                        return R.drawable.glooko_legend;
                    case 3:
                        return R.drawable.google_fit_icon;
                    case 4:
                        return R.drawable.ihealth_logo;
                    case 5:
                        return R.drawable.jawbone_logo;
                    case 6:
                        return R.drawable.omron_legend;
                    case 7:
                        return R.drawable.moves_legend;
                    case 8:
                        return R.drawable.qardio_icon;
                    case 9:
                        return R.drawable.telcare_symbol;
                    case 10:
                        return R.drawable.nokia_icon;
                    default:
                        return R.drawable.user_icon;
                }
            }
            case 8: {
                // args[0] is a 1-based position in the day list built below for the day that
                // should come first; args[1] is the day text to look for.
                int intValue5 = (Integer) args[0];
                String day = (String) args[1];
                List<String> days = new ArrayList<>();
                // The seven resource strings are read again on each call, and the order they are
                // added in here is the base order that the rotation works on.
                days.add(HealowApplication.getInstance().getResourceString(R.string.general_sunday));
                days.add(HealowApplication.getInstance().getResourceString(R.string.general_monday));
                days.add(HealowApplication.getInstance().getResourceString(R.string.general_tuesday));
                days.add(HealowApplication.getInstance().getResourceString(R.string.general_wednesday));
                days.add(HealowApplication.getInstance().getResourceString(R.string.general_thursday));
                days.add(HealowApplication.getInstance().getResourceString(R.string.general_friday));
                days.add(HealowApplication.getInstance().getResourceString(R.string.general_saturday));
                List<String> orderedDays = new ArrayList<>();
                int size = days.size();
                int index;
                // start is intValue5 - 1. Values 1 to 7 rotate the list, and 8 makes start equal
                // the size, so nothing moves and the result equals that of 1. Values below 1 or
                // above 8 throw IndexOutOfBoundsException from get or listIterator.
                int start = index = intValue5 - 1;
                // Days from the first day of the week onwards, then the ones before it
                for (; index < size; index++) {
                    orderedDays.add(days.get(index));
                }
                // Removes every entry from start to the end, leaving only the days before start,
                // which the next loop appends. For example, intValue5 = 3 gives base positions 2,
                // 3, 4, 5, 6, then 0, 1.
                ListIterator listIterator = days.listIterator(start);
                while (listIterator.hasNext()) {
                    listIterator.next();
                    listIterator.remove();
                }
                for (String rest : days) {
                    orderedDays.add(rest);
                }
                int position = 0;
                // Searches linearly, ignoring case, and returns the index in the rotated order, or
                // -1 when no day matches. A null day never matches, because equalsIgnoreCase(null)
                // returns false.
                while (true) {
                    if (position >= orderedDays.size()) {
                        position = -1;
                        break;
                    }
                    if (orderedDays.get(position).equalsIgnoreCase(day)) {
                        break;
                    }
                    position++;
                }
                return position;
            }
            case 9: {
                VendorInfoResponseAndStatus vendorInfoResponseAndStatus = (VendorInfoResponseAndStatus) args[0];
                // Any null along the path from the wrapper to its data list, or an empty list,
                // leaves everything unchanged.
                if (vendorInfoResponseAndStatus != null) {
                    VendorInfoResponse response = vendorInfoResponseAndStatus.getResponse();
                    if (response != null) {
                        List<VendorInfoResponseData> data = response.getData();
                        if (data != null && !data.isEmpty()) {
                            Iterator<VendorInfoResponseData> iterator = data.iterator();
                            while (iterator.hasNext()) {
                                VendorInfoResponseData vendorInfoResponseData = iterator.next();
                                // iterator.remove deletes entries during the loop without a
                                // ConcurrentModificationException. Null entries and entries whose
                                // isVendor_display_app is false are dropped from the list the
                                // response holds, so that list must support removal.
                                if (vendorInfoResponseData == null || !vendorInfoResponseData.isVendor_display_app()) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
                return null;
            }
            case 10: {
                int totalMinutes = (Integer) args[0];
                // For example, 135 gives 15 minutes and 2 hours; subtracting the minutes first
                // makes the division exact. For a negative total both parts are negative: -75
                // gives -15 and -1.
                int minutes = totalMinutes % 60;
                int hours = (totalMinutes - minutes) / 60;
                // The one separator returned by LibraryGuard.decode goes between all four parts:
                // hours, hour label, minutes, minute label.
                String separator = LibraryGuard.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffff49b));
                return hours + separator + HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_h) + separator + minutes + separator
                        + HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_m);
            }
            case 11: {
                int totalMinutes = (Integer) args[0];
                int minutes = totalMinutes % 60;
                // Splits the total the same way as the case above; 90 gives 1 hour and 30 minutes.
                int hours = (totalMinutes - minutes) / 60;
                StringBuilder builder = new StringBuilder().append(hours);
                // The separator is built from two keys drawn from SeedTable.nextPosition(), adding
                // (n * key2) XOR key at each position.
                short key = (short) (SeedTable.nextPosition() ^ 0xffffc403);
                short key2 = (short) (SeedTable.nextPosition() ^ 0xffff86fd);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    codes[n] = codec.fromCode((n * key2 ^ key) + codec.toCode(ch));
                    n++;
                }
                String separator = new String(codes, 0, n);
                // Uses the same separator between each of the four parts, with different resource
                // labels from the case above.
                return builder.append(separator).append(HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_hrs)).append(separator)
                        .append(minutes).append(separator).append(HealowApplication.getInstance().getResourceString(R.string.general_mins)).toString();
            }
            case 12:
                // Gives hours plus minutes as a fraction of an hour; for example 1 and 30 give
                // 1.5. Dividing by 60.0 keeps the fraction that integer division by 60 would drop,
                // and a null argument throws when unboxed.
                return ((Integer) args[0]).intValue() + ((Integer) args[1]).intValue() / 60.0;
            case 13: {
                List list = (List) args[0];
                // The array is sized from list.size() before iterating. Each element is unboxed,
                // so a null element throws NullPointerException and a non-Integer element throws
                // ClassCastException.
                int[] values = new int[list.size()];
                Iterator iterator = list.iterator();
                int n = 0;
                while (iterator.hasNext()) {
                    // n tracks the write position and ends equal to the list size, so every slot
                    // is filled.
                    values[n] = (Integer) iterator.next();
                    n++;
                }
                return values;
            }
            default:
                return null;
        }
    }

    public static String getLabel(int i) {
        // Passes i, boxed, as the only argument. The result comes from whichever case the
        // remainder of 27636 selects and is cast to String, so a null result passes through as
        // null.
        return (String) dispatch(27636, i);
    }

    // the same entry point under the name its callers use
    public static Object dispatchStatic(int op, Object... args) {
        // The args array is handed on as the varargs array itself, so dispatch sees the caller's
        // own elements without an extra wrapping array.
        return dispatch(op, args);
    }

    // the same entry point under the name its callers use
    public static Object invokeStatic(int op, Object... args) {
        // Forwards op and the args array unchanged, so its results match those of dispatchStatic
        // for the same arguments.
        return dispatch(op, args);
    }
}
