/*
 * Starts an activity for a result from a fragment, using an intent whose action and MIME type are
 * rebuilt character by character when it is called; case 2 also adds an integer extra. Each case
 * reads the SDK level: at API 33 or above it starts the plain intent, and below that it wraps the
 * intent in a chooser with a localized title and then calls releaseServices. Any RuntimeException
 * skips the rest of the attempt and is reported through CommonUtilities with StorageHelper.logTag
 * and a rebuilt message.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import reflect.CharCodec;
import reflect.CharCursor;
import unnamed.KeyProvider;
import reflect.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadLoader;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import reflect.SaltProvider;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;
import reflect.StringDecoder;

public abstract class ShareLauncher {
    /**
     * Which case a code reaches depends on its remainder modulo a value mixed with
     * MersenneRandom.randomInt(). Both cases expect args to hold a Fragment followed by a boxed
     * Integer request code.
     */
    public static Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                {
                    Fragment myFragment = (Fragment) args[0];
                    int myActivityResultCode = (Integer) args[1];
                    // Holds the RuntimeException that stopped the attempt; every early exit from
                    // the attempt block assigns it first, so the logging below always has an
                    // exception to report.
                    RuntimeException e;
                    attempt: {
                        int sdkInt;
                        try {
                            sdkInt = Build.VERSION.SDK_INT;
                        } catch (RuntimeException ex) {
                            e = ex;
                            break attempt;
                        }
                        // The MIME type lowers each code point by (index * step) XOR key, because
                        // * binds tighter than ^. For example, index 2, step 3 and key 5 give 6 ^
                        // 5 = 3.
                        short key = (short) (MersenneRandom.randomInt() ^ 0xffffd38b);
                        short step = (short) (MersenneRandom.randomInt() ^ 0xffffe038);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[length] = codec.encode(codec.decode(codePoint) - (length * step ^ key));
                            length++;
                        }
                        String mimeType = new String(chars, 0, length);
                        launch: {
                            direct: {
                                try {
                                    // At API 33 or above, control stays in the direct block; below
                                    // that, break direct jumps to the chooser path.
                                    if (sdkInt < 33) {
                                        break direct;
                                    }
                                } catch (RuntimeException ex) {
                                    e = ex;
                                    break launch;
                                }
                                short actionKey = (short) (SeedMixer.newSeed() ^ 0xffff99c6);
                                short actionOffset = (short) (SeedMixer.newSeed() ^ 0xffffe3ae);
                                int[] actionChars = new int[""
                                        .length()];
                                CharCursor actionCursor = new CharCursor("");
                                int actionLength = 0;
                                while (actionCursor.hasNext()) {
                                    int codePoint = actionCursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // The direct action shifts each code point by actionKey plus
                                    // its index, minus actionOffset.
                                    actionChars[actionLength] = codec.encode(actionKey + actionLength + codec.decode(codePoint) - actionOffset);
                                    actionLength++;
                                }
                                String action = new String(actionChars, 0, actionLength);
                                Intent intent;
                                try {
                                    intent = new Intent(action);
                                    intent.setType(mimeType);
                                } catch (RuntimeException ex) {
                                    e = ex;
                                    break launch;
                                }
                                try {
                                    // Failures in pruneStaleEntries are swallowed, so they never
                                    // stop the launch.
                                    PayloadLoader.pruneStaleEntries();
                                } catch (Exception ex) {}
                                try {
                                    myFragment.startActivityForResult(intent, myActivityResultCode);
                                    // This unlabelled break leaves the whole switch, skipping the
                                    // error logging; the labelled breaks land on that logging
                                    // instead.
                                    break;
                                } catch (RuntimeException ex) {
                                    e = ex;
                                    break launch;
                                }
                            }
                            // This is the chooser path below API 33; its action subtracts three
                            // times actionKey plus the index from each code point.
                            short actionKey = (short) (SaltProvider.salt() ^ 0xffffd03d);
                            int[] actionChars = new int[""
                                    .length()];
                            CharCursor actionCursor = new CharCursor("");
                            int actionLength = 0;
                            while (actionCursor.hasNext()) {
                                int codePoint = actionCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                actionChars[actionLength] = codec.encode(codec.decode(codePoint) - (actionKey + actionKey + actionKey + actionLength));
                                actionLength++;
                            }
                            String action = new String(actionChars, 0, actionLength);
                            Intent myShareSheetIntent;
                            try {
                                Intent intent = new Intent(action);
                                intent.setType(mimeType);
                                myShareSheetIntent = Intent.createChooser(intent,
                                        HealowApplication.getInstance().getResourceString(R.string.general_complete_action_using));
                            } catch (RuntimeException ex) {
                                e = ex;
                                break launch;
                            }
                            try {
                                PayloadLoader.pruneStaleEntries();
                            } catch (Exception ex) {}
                            try {
                                myFragment.startActivityForResult(myShareSheetIntent, myActivityResultCode);
                                // releaseServices runs only after a chooser launch succeeds, and
                                // the direct path never calls it; if it throws, the exception is
                                // logged like a failed launch.
                                HealowApplication.getInstance().releaseServices();
                                break;
                            } catch (RuntimeException ex) {
                                e = ex;
                            }
                        }
                    }
                    // Reached only after a RuntimeException. The message adds salt key XOR index
                    // to each code point, and CommonUtilities.dispatch receives the exception,
                    // false, the tag and the message.
                    String tag = StorageHelper.logTag;
                    short key = (short) (SaltProvider.salt() ^ 0xfffffa7b);
                    int[] chars = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[length] = codec.encode((key ^ length) + codec.decode(codePoint));
                        length++;
                    }
                    String message = new String(chars, 0, length);
                    CommonUtilities.dispatch(8566, e, false, tag, message);
                    break;
                }
            // Follows the same flow as case 1, but the intent also carries the integer extra 2
            // under a rebuilt name, and the MIME type and direct action come from StringDecoder
            // and ReflectionHelper.
            case 2:
                {
                    Fragment myFragment = (Fragment) args[0];
                    int myActivityResultCode = (Integer) args[1];
                    RuntimeException e;
                    attempt: {
                        int sdkInt;
                        try {
                            sdkInt = Build.VERSION.SDK_INT;
                        } catch (RuntimeException ex) {
                            e = ex;
                            break attempt;
                        }
                        short key = (short) (SeedMixer.newSeed() ^ 0xffff8d1e);
                        short step = (short) (SeedMixer.newSeed() ^ 0xffffbdac);
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short[] table = ShortTable.values;
                            // Precedence makes the shift table[i % table.length] ^ (i * step +
                            // key), and the table index wraps around. For example, with a 4-entry
                            // table, step 2 and key 1, index 5 reads entry 1 and XORs it with 11.
                            chars[length] = codec.encode(value - (table[length % table.length] ^ length * step + key));
                            length++;
                        }
                        String extraName = new String(chars, 0, length);
                        String mimeType = StringDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffe794));
                        launch: {
                            direct: {
                                try {
                                    if (sdkInt < 33) {
                                        break direct;
                                    }
                                } catch (RuntimeException ex) {
                                    e = ex;
                                    break launch;
                                }
                                String action = ReflectionHelper.decryptString("",
                                        (short) (MaskProvider.mask() ^ 0xfffffd1a));
                                Intent intent;
                                try {
                                    intent = new Intent(action);
                                    intent.setType(mimeType);
                                    // Both paths put the same extra, so the started activity
                                    // receives it whether it is launched directly or through the
                                    // chooser.
                                    intent.putExtra(extraName, 2);
                                } catch (RuntimeException ex) {
                                    e = ex;
                                    break launch;
                                }
                                try {
                                    PayloadLoader.pruneStaleEntries();
                                } catch (Exception ex) {}
                                try {
                                    myFragment.startActivityForResult(intent, myActivityResultCode);
                                    break;
                                } catch (RuntimeException ex) {
                                    e = ex;
                                    break launch;
                                }
                            }
                            short actionKey = (short) (KeyProvider.key() ^ 0x1575);
                            int[] actionChars = new int[""
                                    .length()];
                            CharCursor actionCursor = new CharCursor("");
                            int actionLength = 0;
                            while (actionCursor.hasNext()) {
                                int codePoint = actionCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The chooser action adds twice actionKey plus the index to each
                                // code point.
                                actionChars[actionLength] = codec.encode(actionKey + actionKey + actionLength + codec.decode(codePoint));
                                actionLength++;
                            }
                            String action = new String(actionChars, 0, actionLength);
                            Intent myShareSheetIntent;
                            try {
                                Intent intent = new Intent(action);
                                intent.setType(mimeType);
                                intent.putExtra(extraName, 2);
                                myShareSheetIntent = Intent.createChooser(intent,
                                        HealowApplication.getInstance().getResourceString(R.string.general_complete_action_using));
                            } catch (RuntimeException ex) {
                                e = ex;
                                break launch;
                            }
                            try {
                                PayloadLoader.pruneStaleEntries();
                            } catch (Exception ex) {}
                            try {
                                myFragment.startActivityForResult(myShareSheetIntent, myActivityResultCode);
                                HealowApplication.getInstance().releaseServices();
                                break;
                            } catch (RuntimeException ex) {
                                e = ex;
                            }
                        }
                    }
                    // The failure message raises each code point by (index * step) XOR key.
                    String tag = StorageHelper.logTag;
                    short key = (short) (RandomSource.getSeedInt() ^ 0xfffffe84);
                    short step = (short) (RandomSource.getSeedInt() ^ 0xffffcf25);
                    int[] chars = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        chars[length] = codec.encode((length * step ^ key) + codec.decode(codePoint));
                        length++;
                    }
                    String message = new String(chars, 0, length);
                    CommonUtilities.dispatch(8566, e, false, tag, message);
                    break;
                }
            default:
                return null;
        }
        // Successful launches and logged failures both end here with null, so the return value
        // never signals failure.
        return null;
    }

    /**
     * Starts an activity for a result: on API 33 and later the intent is started directly,
     * below that through a chooser.
     */
    public static void executeShare(Fragment myFragment, int myActivityResultCode) {
        // The fixed code 40376 picks the case through dispatch's modulo; nothing is returned, and
        // a failure appears only in the log.
        dispatch(40376, myFragment, myActivityResultCode);
    }
}
