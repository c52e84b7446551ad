/*
 * Flattens a notification action into a Bundle. toBundle reads each field of the action through
 * its dispatch selector and stores it under a key rebuilt at run time from seed values. It nests a
 * copy of the action's extras, with one boolean added, as a sub-bundle. The action's remote inputs
 * pass through fromBundleArray, whose selector is resolved the same way as the other dispatch
 * methods.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import app.reflect.BinaryUtil;
import codec.CharCodec;
import codec.CharCursor;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import codec.TextCipher;

/**
 * Converts notification actions and their remote inputs into {@link Bundle}s.
 */
public abstract class BundleFactory {

    public static final Object lock = new Object();
    public static final Object auxLock = new Object();

    /**
     * Converts a notification action to a Bundle.
     *
     * @param action the action to convert
     * @return a new Bundle holding the action's data
     */
    public static Bundle toBundle(NotificationSupport.NotificationAction action) {
        Bundle result = new Bundle();

        // A missing icon is stored as 0 instead of being skipped.
        IconCompat icon = (IconCompat) action.dispatch(155129);
        int iconValue = 0;
        if (icon != null) {
            iconValue = icon.b();
        }

        result.putInt(
                BinaryUtil.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffc22a), (short) (SeedMixer.newSeed() ^ 0xffff990f)),
                iconValue);

        // The bundle keys below are decoded character by character
        short textSeed = (short) (SeedTable.nextPosition() ^ 0xffff9475);
        short textOffset = (short) (SeedTable.nextPosition() ^ 0xffffd9c1);
        int[] textKeyChars = new int["".length()];
        CharCursor textKeyCursor = new CharCursor("");
        int textKeyLength = 0;
        while (textKeyCursor.hasNext()) {
            int codePoint = textKeyCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            // Each key character is raised by seed plus index plus offset. For example, with a
            // seed of 1, an offset of 2 and index 3, it is raised by 6.
            textKeyChars[textKeyLength] = charCodec.encode(textSeed + textKeyLength + charCodec.decode(codePoint) + textOffset);
            textKeyLength++;
        }
        result.putCharSequence(new String(textKeyChars, 0, textKeyLength), (CharSequence) action.dispatch(55258));

        short intentSeed = (short) (SeedTable.nextPosition() ^ 0xffff9d07);
        int[] intentKeyChars = new int["".length()];
        CharCursor intentKeyCursor = new CharCursor("");
        int intentKeyLength = 0;
        while (intentKeyCursor.hasNext()) {
            int codePoint = intentKeyCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            intentKeyChars[intentKeyLength] = charCodec.encode(charCodec.decode(codePoint) - (intentSeed + intentKeyLength));
            intentKeyLength++;
        }
        result.putParcelable(new String(intentKeyChars, 0, intentKeyLength), (PendingIntent) action.dispatch(51001));

        Bundle extras;
        // The extras are copied into a new Bundle, so the boolean put below lands in the copy and
        // not in the action's own extras.
        if (action.getExtras() != null) {
            extras = new Bundle(action.getExtras());
        } else {
            extras = new Bundle();
        }
        short flagSeed = (short) (SeedTable.nextPosition() ^ 0xffff8a88);
        int[] flagKeyChars = new int["".length()];
        CharCursor flagKeyCursor = new CharCursor("");
        int flagKeyLength = 0;
        while (flagKeyCursor.hasNext()) {
            int codePoint = flagKeyCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            // Each character is lowered by seed XOR index.
            flagKeyChars[flagKeyLength] = charCodec.encode(charCodec.decode(codePoint) - (flagSeed ^ flagKeyLength));
            flagKeyLength++;
        }
        // The Boolean is unboxed for putBoolean, so a null from dispatch throws
        // NullPointerException.
        extras.putBoolean(new String(flagKeyChars, 0, flagKeyLength), (Boolean) action.dispatch(189127));

        short extrasSeed = (short) (PcgRandom.getIntValue() ^ 0xffff818d);
        int[] extrasKeyChars = new int["".length()];
        CharCursor extrasKeyCursor = new CharCursor("");
        int extrasKeyLength = 0;
        while (extrasKeyCursor.hasNext()) {
            int codePoint = extrasKeyCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            // Each character is raised by three times the seed plus its index.
            extrasKeyChars[extrasKeyLength] = charCodec.encode(extrasSeed + extrasSeed + extrasSeed + extrasKeyLength + charCodec.decode(codePoint));
            extrasKeyLength++;
        }
        result.putBundle(new String(extrasKeyChars, 0, extrasKeyLength), extras);

        // The cast means a null return from fromBundleArray stores a null array under the key.
        Bundle[] inputBundles = (Bundle[]) fromBundleArray(163629, new Object[]{(RemoteInputs[]) action.dispatch(206130)});
        short inputsSeed = (short) (SeedMixer.newSeed() ^ 0xffffe0a4);
        int[] inputsKeyChars = new int["".length()];
        CharCursor inputsKeyCursor = new CharCursor("");
        int inputsKeyLength = 0;
        while (inputsKeyCursor.hasNext()) {
            int codePoint = inputsKeyCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            inputsKeyChars[inputsKeyLength] = charCodec.encode(inputsSeed + inputsKeyLength + charCodec.decode(codePoint));
            inputsKeyLength++;
        }
        result.putParcelableArray(new String(inputsKeyChars, 0, inputsKeyLength), inputBundles);

        short optionSeed = (short) (KeyProvider.nextKey() ^ 0xffffee09);
        int[] optionKeyChars = new int["".length()];
        CharCursor optionKeyCursor = new CharCursor("");
        int optionKeyLength = 0;
        while (optionKeyCursor.hasNext()) {
            int codePoint = optionKeyCursor.next();
            CharCodec charCodec = CharCodec.of(codePoint);
            int decoded = charCodec.decode(codePoint);
            short[] table = ShortTable.values;
            // Because + binds tighter than ^, the table entry is XORed with (2 * seed + index)
            // before it is added to the character.
            optionKeyChars[optionKeyLength] = charCodec.encode((table[optionKeyLength % table.length] ^ optionSeed + optionSeed + optionKeyLength) + decoded);
            optionKeyLength++;
        }
        result.putBoolean(new String(optionKeyChars, 0, optionKeyLength), (Boolean) action.dispatch(167882));

        // The Integer is unboxed, so a null from dispatch throws NullPointerException.
        result.putInt(
                TextCipher.decrypt("", (short) (PcgRandom.getIntValue() ^ 0xffff9859), (short) (PcgRandom.getIntValue() ^ 0xffffe3c7)),
                (Integer) action.dispatch(208256));

        return result;
    }

    /**
     * Always throws a {@link NullPointerException}.
     */
    public static Bundle createEmptyBundle(RemoteInputs remoteInput) {
        new Bundle();
        throw null;
    }

    /**
     * Converts an array of RemoteInputs to an array of Bundles, or returns null
     * when the array is null.
     */
    public static Object fromBundleArray(int callId, Object... args) {
        // Only a remainder of 4 converts anything. Any other remainder returns null.
        switch (callId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                {
                    RemoteInputs[] remoteInputs = (RemoteInputs[]) args[0];
                    Bundle[] result = null;
                    // A null input array gives a null result. Otherwise the result has the same
                    // length as the input.
                    if (remoteInputs != null) {
                        result = new Bundle[remoteInputs.length];
                        for (int i = 0; i < remoteInputs.length; i++) {
                            RemoteInputs remoteInput = remoteInputs[i];
                            result[i] = createEmptyBundle(null);
                        }
                    }
                    return result;
                }
            default:
                return null;
        }
    }
}
