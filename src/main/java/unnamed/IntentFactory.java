/*
 * Builds Android Intents from strings that are decoded at run time. Two Uri constants are
 * assembled once when the class loads. buildIntent picks one of three recipes by the remainder of
 * id against a divisor computed at run time. One recipe wraps a scheme-specific part in a Uri with
 * a decoded scheme, and one sets an action and a target package. The third builds a Uri with one
 * or two query parameters, sets a package and adds a flag. Each decoded string comes from a
 * per-character loop that maps every code point through Codec2, with keys XORed from the seed
 * providers.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import reflect.CharCursor;
import reflect.CharDecoder;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import reflect.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import reflect.StringDecoder;
import unnamed.TextDecoder;

public abstract class IntentFactory {

    /**
     * Decoded in the static initialiser, so an exception from the decoder or key provider surfaces
     * as an ExceptionInInitializerError for this class.
     */
    public static final Uri baseUri = Uri.parse(CryptoUtils.decodeShift("", (short)(KeyProvider.getKey() ^ 0x100f), (short)(KeyProvider.getKey() ^ 0x1d36)));
    /**
     * Appends two decoded path segments in this order, giving baseUri/first/second.
     */
    public static final Uri contentUri = baseUri.buildUpon().appendPath(ReflectionHelper2.decodeKey("", (short)(RandomSource.getSeedInt() ^ 0xffffd18d))).appendPath(ReflectionHelper2.decodeName("", (short)(SeedMixer.newSeed() ^ 0xffffbcde))).build();

    public static Object buildIntent(int id, Object... param) {
        switch (id % (0x711AE01C ^ MersenneRandom.randomInt())) {

            case 3:
                String ssp = (String)param[0];
                // The casts keep only the low 16 bits of each XOR result.
                short schemeKey = (short)(MaskProvider.getKey() ^ 0xfffff648);
                short schemeOffset = (short)(MaskProvider.getKey() ^ 0xffff9fb6);
                int[] schemeChars = new int["".length()];
                CharCursor schemeCursor = new CharCursor("");
                int schemeLength = 0;
                while (schemeCursor.hasNext()) {
                    int ch = schemeCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Adds key, offset and the position to each codec value, so equal input
                    // characters at different positions decode differently.
                    schemeChars[schemeLength] = codec.fromValue(schemeKey + schemeLength + codec.toValue(ch) + schemeOffset);
                    schemeLength++;
                }
                // Only the first schemeLength entries are used, matching the number of characters
                // read.
                String scheme = new String(schemeChars, 0, schemeLength);
                // With a null fragment, fromParts builds scheme:ssp and encodes ssp as needed.
                Uri uri = Uri.fromParts(scheme, ssp, null);
                String intentAction = StringDecoder.decode("", (short)(SeedTable.nextPosition() ^ 0xffffc2d6));
                Intent intent1 = new Intent(intentAction);
                intent1.setData(uri);
                return  intent1;

            case 4:
                short actionKey = (short)(SeedTable.nextPosition() ^ 0xfffffbc7);
                int[] actionChars = new int["".length()];
                CharCursor actionCursor = new CharCursor("");
                int actionLength = 0;
                while (actionCursor.hasNext()) {
                    int ch = actionCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Subtracts the key XORed with the position; with key 5 at position 2, the
                    // amount is 5 ^ 2 = 7.
                    actionChars[actionLength] = codec.fromValue(codec.toValue(ch) - (actionKey ^ actionLength));
                    actionLength++;
                }
                String intentAction1 = new String(actionChars, 0, actionLength);

                Intent intent2 = new Intent(intentAction1);
                short key = (short)(SeedMixer.newSeed() ^ 0xffffa35f);
                int[] targetChars = new int["".length()];
                CharCursor targetCursor = new CharCursor("");
                int targetLength = 0;
                while (targetCursor.hasNext()) {
                    int ch = targetCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Adds three times the key plus the position; with key 4 at position 1, that
                    // is 13.
                    targetChars[targetLength] = codec.fromValue(key + key + key + targetLength + codec.toValue(ch));
                    targetLength++;
                }
                // setPackage restricts resolution of this intent to components of that one
                // package.
                intent2.setPackage(new String(targetChars, 0, targetLength));

                return  intent2;
            case 2:
                String uriValue = (String)param[0];
                String labelValue = (String)param[1];

                // Each of the two keys comes from its own SeedTable.nextPosition() call.
                String intentAction3 = TextDecoder.decode("", (short)(SeedTable.nextPosition() ^ 0xffffc53f), (short)(SeedTable.nextPosition() ^ 0xffffce18));
                Intent intent21 = new Intent(intentAction3);
                android.net.Uri uri1 = Uri.parse(TextDecoder.decodeSingle("", (short)(MaskProvider.getKey() ^ 0xffffe739)));
                android.net.Uri.Builder builder = uri1.buildUpon();
                short paramKey = (short)(MaskProvider.getKey() ^ 0xffffb546);
                int[] paramChars = new int["".length()];
                CharCursor paramCursor = new CharCursor("");
                int paramLength = 0;
                while (paramCursor.hasNext()) {
                    int ch = paramCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int value = codec.toValue(ch);
                    short[] table = ShortTable.values;
                    // Because + binds tighter than ^, the subtracted amount is table[i % length] ^
                    // (paramKey + i); the modulo cycles through ShortTable.values when the name is
                    // longer than the table.
                    paramChars[paramLength] = codec.fromValue(value - (table[paramLength % table.length] ^ paramKey + paramLength));
                    paramLength++;
                }
                // This first parameter is always added with uriValue as its value.
                builder.appendQueryParameter(new String(paramChars, 0, paramLength), uriValue);
                // The second parameter is added only when labelValue is neither null nor empty,
                // since TextUtils.isEmpty treats both as empty.
                if (!TextUtils.isEmpty(labelValue))
                    builder.appendQueryParameter(CharDecoder.decode("", (short)(RandomSource.getSeedInt() ^ 0xffff8733)), labelValue);
                intent21.setData(builder.build());
                short packageKey = (short)(MersenneRandom.randomInt() ^ 0xffff9f8a);
                short packageStep = (short)(MersenneRandom.randomInt() ^ 0xffffc235);
                int[] packageChars = new int["".length()];
                CharCursor packageCursor = new CharCursor("");
                int packageLength = 0;
                while (packageCursor.hasNext()) {
                    int ch = packageCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Because * binds tighter than ^, the offset is (position * step) ^ key;
                    // position 3, step 2 and key 1 give 6 ^ 1 = 7.
                    packageChars[packageLength] = codec.fromValue((packageLength * packageStep ^ packageKey) + codec.toValue(ch));
                    packageLength++;
                }
                intent21.setPackage(new String(packageChars, 0, packageLength));
                // 0x80000 is the value of Intent.FLAG_ACTIVITY_NEW_DOCUMENT.
                intent21.addFlags(0x80000);
                return  intent21;

        }
        return null;
    }
}
