/*
 * Receives the result of a paged localization-label request for an activity and routes both
 * success and error through one private dispatcher keyed by an opcode. On a success status it logs
 * the label count and stores the labels through the database singleton. It then either requests
 * the next page with this same callback or, on the last page, initializes the application, records
 * the sync time, and then notifies CommonUtilities.callback once or shows an out-of-sync dialog.
 * The error case notifies that callback and reports to CrashHandler. The static onDialogClick
 * dispatcher handles the dialog's follow-up actions.
 */
package com.cynelix.healow.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.LocalizationResponse;

import java.util.HashMap;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.Seeds;

import unnamed.CrashHandler;
import unnamed.DateUtils;
import unnamed.DialogClickListener7;
import unnamed.DialogFactory;
import unnamed.Dispatcher19;
import unnamed.HealowDatabase;
import unnamed.PreferenceStore;

public class LocalizationCallback implements Dispatcher19 {

    /**
     * Used to request the next page and as the owner of the out-of-sync dialog.
     */
    public final Activity activity;

    public LocalizationCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(Object data) {
        // The single value arrives in the dispatcher as args[0].
        dispatchLocalization(121616, data);
    }

    @Override
    public void report(String error) {
        dispatchLocalization(199963, error);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // An Object[] passed to a varargs parameter is forwarded as the array itself, so args[0]
        // stays the caller's first argument.
        return dispatchLocalization(opcode, args);
    }

    private Object dispatchLocalization(int opcode, Object... args) {
        // The case is the remainder of opcode divided by a value mixed from
        // MersenneRandom.randomInt(). Only remainders 213 and 491 do work; any other returns null.
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 213: {
                String errorMessage = (String) args[0];
                // A waiting callback is notified with null on error but, unlike on the last
                // success page, it is not cleared.
                if (CommonUtilities.callback != null) {
                    CommonUtilities.callback.handle(null);
                }
                short errorSeed = (short) (MersenneRandom.randomInt() ^ 0xffff849e);
                short errorOffset = (short) (MersenneRandom.randomInt() ^ 0xffffd421);
                int[] errorCodes = new int["".length()];
                CharCursor errorCursor = new CharCursor("");
                int errorLength = 0;
                while (errorCursor.hasNext()) {
                    int ch = errorCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point is shifted down by errorSeed plus its index and up by
                    // errorOffset, then mapped back through its CharCodec. For example, seed 3,
                    // offset 10 and index 1 add 6.
                    errorCodes[errorLength] = codec.fromCode(codec.toCode(ch) - (errorSeed + errorLength) + errorOffset);
                    errorLength++;
                }
                CrashHandler.report(187010, new String(errorCodes, 0, errorLength),
                        EnvironmentChecks.decodeString("",
                                (short) (RandomSource.getSeedInt() ^ 0xffffa55c),
                                (short) (RandomSource.getSeedInt() ^ 0xffff85a6)));
                break;
            }
            case 491: {
                LocalizationResponse localizationResponse = (LocalizationResponse) args[0];
                // The status is compared case-insensitively with a decoded string. A null response
                // or any other status does nothing.
                if ((localizationResponse != null) && CryptoUtils.decodeShift("",
                        (short) (SeedMixer.newSeed() ^ 0xffffb162),
                        (short) (SeedMixer.newSeed() ^ 0xfffffbd6)).equalsIgnoreCase(localizationResponse.getStatus())) {
                    LocalizationResponse.Response response = localizationResponse.getResponse();
                    if (response != null) {
                        // The log message is the label count as text; 25 labels log 25.
                        String labelCount = String.valueOf(response.getLocalizationLabels().size());
                        // Decode the log tag.
                        short tagSeed = (short) (MersenneRandom.randomInt() ^ 0xffffd5ed);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code drops by three times tagSeed plus the index; seed 1 at
                            // index 2 subtracts 5.
                            tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagSeed + tagSeed + tagSeed + tagLength));
                            tagLength++;
                        }
                        Log.i(new String(tagCodes, 0, tagLength), labelCount);
                        HashMap<String, String> localizationLabels = response.getLocalizationLabels();
                        HealowDatabase.getInstance().dispatch(10689, localizationLabels);
                        // With more pages, this same callback goes on with the page number plus
                        // one, so each page is stored before the next is requested: page 3 leads
                        // to a request for page 4.
                        if (response.getMore()) {
                            CommonUtilities.dispatch(159410, activity, this, response.getPageNo() + 1L, false);
                        } else {
                            ((HealowApplication) HealowApplication.dispatchStatic(148799)).initApp();
                            // Decode the preference key for the last sync time.
                            short keySeed = (short) (Seeds.seedInt() ^ 0x4618);
                            int[] keyCodes = new int["".length()];
                            CharCursor keyCursor = new CharCursor("");
                            int keyLength = 0;
                            while (keyCursor.hasNext()) {
                                int ch = keyCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Adds keySeed XOR the index; seed 6 at index 3 adds 5.
                                keyCodes[keyLength] = codec.fromCode((keySeed ^ keyLength) + codec.toCode(ch));
                                keyLength++;
                            }
                            ((PreferenceStore) PreferenceStore.dispatchStatic(131767)).invoke(59510,
                                    new String(keyCodes, 0, keyLength), ((Long) DateUtils.dispatch(112642)).longValue());
                            Global.dispatch(48879);
                            // The waiting callback is nulled right after it is notified, so it
                            // fires once. With no callback, a dialog with the logout title,
                            // out-of-sync message and OK button is shown instead.
                            if (CommonUtilities.callback != null) {
                                CommonUtilities.callback.handle(null);
                                CommonUtilities.callback = null;
                            } else {
                                ((Dialog) DialogFactory.createDialog(197630,
                                        activity,
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_logout),
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.login_sync_out_of_sync),
                                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ok),
                                        new DialogClickListener7(activity))).show();
                            }
                        }
                    }
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Static dispatcher for the dialog's listener, with its case chosen by the same remainder rule
     * as the instance dispatcher.
     */
    public static Object onDialogClick(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2: {
                // Re-dispatches with opcode 102003 and the unpacked activity, dialog and button
                // index. The Integer in args[2] is unboxed, then boxed again by the varargs call.
                onDialogClick(102003, (Activity) args[0], (DialogInterface) args[1], ((Integer) args[2]).intValue());
                break;
            }
            case 3: {
                Activity activity = (Activity) args[0];
                // Hands the activity to CommonUtilities.dispatch.
                CommonUtilities.dispatch(89345, activity);
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
