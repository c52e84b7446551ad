/*
 * Handles the sync response that follows a version check. On a success status it copies server
 * settings into preferences, starts practice-config sync and app-rating actions, and handles a
 * mandatory update. When a comparison of the installed version with the server's client version
 * returns 1, it marks the update, opens VersionUpdateActivity and finishes the activity. The error
 * case reports to CrashHandler. All entry points funnel into one private dispatcher chosen by an
 * opcode remainder, and every throwable from it, including checked ones from reflection, is
 * rethrown unchecked. Preference keys and reflective names are rebuilt at run time by
 * per-character shifting loops before use.
 */
package com.cynelix.healow.utilities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cynelix.healow.VersionUpdateActivity;
import com.cynelix.healow.pojo.authentication.RatingThresholds;
import com.cynelix.healow.pojo.authentication.Response;
import com.cynelix.healow.pojo.authentication.SyncResponse;
import com.cynelix.healow.pojo.authentication.Version;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.BinaryUtils;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DeviceProbe;
import app.reflect.KeyProvider;
import app.reflect.KeySource;
import app.reflect.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SaltProvider;
import app.reflect.SeedProvider;
import app.reflect.Seeds;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;
import app.reflect.StringCodec;

import unnamed.AppRatingHelper;
import unnamed.CountryCodeStore;
import unnamed.CrashHandler;
import unnamed.Dispatcher19;
import unnamed.PreferenceStore;
import unnamed.TextUtils2;

public class VersionCheckCallback implements Dispatcher19 {

    /**
     * Supplies the package manager and package name, starts the update screen, and is the activity
     * finished on a forced update.
     */
    public final Activity activity;
    /**
     * Passed unchanged to the practice-config sync when the server asks for it.
     */
    public final int requestCode;

    public VersionCheckCallback(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void handle(Object data) {
        dispatchVersionCheck(187491, data);
    }

    @Override
    public void report(String error) {
        dispatchVersionCheck(6588, error);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // args is forwarded as the varargs array itself, so args[0] is the caller's first
        // argument, not a wrapping array.
        return dispatchVersionCheck(opcode, args);
    }

    private Object dispatchVersionCheck(int opcode, Object... args) {
        try {
            // Only remainders 213 and 491 do work; any other opcode returns null without touching
            // preferences.
            switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 213: {
                    String errorMessage = (String) args[0];
                    // Reports two strings, each decoded from seeds, to CrashHandler.
                    CrashHandler.report(187010,
                            SignatureUtils.decodeString("",
                                    (short) (Seeds.seedInt() ^ 0xd68),
                                    (short) (Seeds.seedInt() ^ 0x6294)),
                            ReflectionHelper.decryptText("",
                                    (short) (KeySource.currentKey() ^ 0xffffd42d)));
                    break;
                }
                case 491: {
                    SyncResponse syncResponse = (SyncResponse) args[0];
                    // The status is compared case-insensitively with a decoded string. A null
                    // response or a different status skips all settings.
                    if ((syncResponse != null) && BinaryUtils.decodeString("",
                            (short) (RandomSource.getSeedInt() ^ 0xffffb395)).equalsIgnoreCase(syncResponse.getStatus())) {
                        Response response = syncResponse.getResponse();
                        if (response != null) {
                            // Only the value 1 enables client logging; 0 or any other number
                            // stores false.
                            boolean clientLogging = response.isEnableClientLogging() == 1 ? true : false;
                            ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(93508, SignatureUtils2.decodeString("",
                                    (short) (KeyProvider.currentKey() ^ 0x3c4c)), clientLogging);

                            // Decode the preference key for the mandated practice search location.
                            short locationSeed = (short) (RandomSource.getSeedInt() ^ 0xffffccd9);
                            int[] locationCodes = new int["".length()];
                            CharCursor locationCursor = new CharCursor("");
                            int locationLength = 0;
                            while (locationCursor.hasNext()) {
                                int ch = locationCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                // Each code gets locationSeed plus its index added; seed 10 at
                                // index 2 adds 12.
                                locationCodes[locationLength] = codec.fromCode(locationSeed + locationLength + codec.toCode(ch));
                                locationLength++;
                            }
                            ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(55258,
                                    new String(locationCodes, 0, locationLength), response.getMandatePracticeSearchLocation());

                            // Decode the preference key for the advanced practice search.
                            short advancedSeed = (short) (KeySource.currentKey() ^ 0xffffa065);
                            int[] advancedCodes = new int["".length()];
                            CharCursor advancedCursor = new CharCursor("");
                            int advancedLength = 0;
                            while (advancedCursor.hasNext()) {
                                int ch = advancedCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                short[] keys = KeyTable.keys;
                                // Because + binds tighter than ^, the amount added is keys[i %
                                // keys.length] XOR (2 * advancedSeed + i). With key 5, seed 1 and
                                // index 0 that is 5 ^ 2 = 7. The modulo reuses the key table when
                                // the text is longer.
                                advancedCodes[advancedLength] = codec.fromCode((keys[advancedLength % keys.length] ^ advancedSeed + advancedSeed + advancedLength) + code);
                                advancedLength++;
                            }
                            ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(131758,
                                    new String(advancedCodes, 0, advancedLength), response.getAdvancePracticeSearch());

                            // Decode the preference key for the minimum healow TV version.
                            short tvSeed = (short) (KeyProvider.currentKey() ^ 0x2cc1);
                            short tvStep = (short) (KeyProvider.currentKey() ^ 0x51ec);
                            int[] tvCodes = new int["".length()];
                            CharCursor tvCursor = new CharCursor("");
                            int tvLength = 0;
                            while (tvCursor.hasNext()) {
                                int ch = tvCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                short[] keys = KeyTable.keys;
                                // Same precedence: the amount added is keys[i % keys.length] XOR
                                // (2 * tvSeed + i * tvStep). With key 4, seed 1, step 3 and index
                                // 2 that is 4 ^ 8 = 12.
                                tvCodes[tvLength] = codec.fromCode((keys[tvLength % keys.length] ^ tvSeed + tvSeed + tvLength * tvStep) + code);
                                tvLength++;
                            }
                            ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(68009,
                                    new String(tvCodes, 0, tvLength), response.getHealowtvmincompatiblityversion());

                            // The country code goes to CountryCodeStore, not to the preference
                            // store.
                            CountryCodeStore.dispatchStatic(150878, response.getCountryCode());
                            ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(148758, DeviceProbe.decodeText("",
                                    (short) (MersenneRandom.randomInt() ^ 0xffffa508),
                                    (short) (MersenneRandom.randomInt() ^ 0xffff834f)), response.getSyncPracticeConfig());
                            // Config sync starts only when the flag just stored is true, and it
                            // receives this callback's activity and requestCode.
                            if (response.getSyncPracticeConfig()) {
                                CommonUtilities.dispatch(2164, activity, requestCode);
                            }

                            boolean promptRating;
                            // A null prompt value means no prompt. Otherwise the flag is true only
                            // when the value matches the rebuilt string, ignoring case.
                            if (response.getPrompt_app_rating() != null) {
                                short ratingSeed = (short) (MersenneRandom.randomInt() ^ 0xfffffec2);
                                short ratingOffset = (short) (MersenneRandom.randomInt() ^ 0xffffc40e);
                                int[] ratingCodes = new int["".length()];
                                CharCursor ratingCursor = new CharCursor("");
                                int ratingLength = 0;
                                while (ratingCursor.hasNext()) {
                                    int ch = ratingCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // Each code drops by ratingSeed plus its index and rises by
                                    // ratingOffset; seed 3, offset 10 and index 1 add 6.
                                    ratingCodes[ratingLength] = codec.fromCode(codec.toCode(ch) - (ratingSeed + ratingLength) + ratingOffset);
                                    ratingLength++;
                                }
                                promptRating = new String(ratingCodes, 0, ratingLength)
                                        .equalsIgnoreCase(response.getPrompt_app_rating());
                            } else {
                                promptRating = false;
                            }
                            // The rating action runs on every success path, with false when no
                            // prompt was asked for.
                            AppRatingHelper.runRatingAction(178504, activity, promptRating);

                            RatingThresholds ratingThresholds = response.getRating_thresholds();
                            // Thresholds are passed on only when the server sent them.
                            if (ratingThresholds != null) {
                                AppRatingHelper.runRatingAction(131757, activity, ratingThresholds);
                            }

                            Version version = response.getVersion();
                            // Only a mandatory flag of 1 leads to the installed-version lookup. A
                            // missing version or any other flag skips the update check.
                            if (version != null && version.getMandatory() == 1) {
                                String versionName;
                                try {
                                    PackageManager pm = activity.getPackageManager();
                                    String packageName = activity.getPackageName();

                                    // Decode the class name used for the reflective package lookup.
                                    short classSeed = (short) (Seeds.seedInt() ^ 0x6e2a);
                                    short classStep = (short) (Seeds.seedInt() ^ 0x11a6);
                                    int[] classCodes = new int["".length()];
                                    CharCursor classCursor = new CharCursor("");
                                    int classLength = 0;
                                    while (classCursor.hasNext()) {
                                        int ch = classCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // Since * binds tighter than ^, each code drops by (i *
                                        // classStep) XOR classSeed; index 2, step 3 and seed 1
                                        // subtract 6 ^ 1 = 7.
                                        classCodes[classLength] = codec.fromCode(codec.toCode(ch) - (classLength * classStep ^ classSeed));
                                        classLength++;
                                    }
                                    Class<?> packageManagerClass = Class.forName(new String(classCodes, 0, classLength));
                                    // Two parameter types, a class rebuilt below and then int,
                                    // match the arguments packageName and 0.
                                    Class<?>[] paramTypes = new Class<?>[2];

                                    // Decode the class name of the first parameter.
                                    short paramSeed = (short) (RandomSource.getSeedInt() ^ 0xffffd519);
                                    short paramOffset = (short) (RandomSource.getSeedInt() ^ 0xffffd804);
                                    int[] paramCodes = new int["".length()];
                                    CharCursor paramCursor = new CharCursor("");
                                    int paramLength = 0;
                                    while (paramCursor.hasNext()) {
                                        int ch = paramCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // Each code gets paramSeed plus its index added and
                                        // paramOffset subtracted; seed 5, offset 2 and index 1 add
                                        // 4.
                                        paramCodes[paramLength] = codec.fromCode(paramSeed + paramLength + codec.toCode(ch) - paramOffset);
                                        paramLength++;
                                    }
                                    paramTypes[0] = Class.forName(new String(paramCodes, 0, paramLength));
                                    paramTypes[1] = int.class;
                                    Object[] methodArgs = new Object[]{packageName, 0};

                                    // Decode the name of the method to call.
                                    short methodSeed = (short) (SaltProvider.currentSalt() ^ 0xffffe5dc);
                                    int[] methodCodes = new int["".length()];
                                    CharCursor methodCursor = new CharCursor("");
                                    int methodLength = 0;
                                    while (methodCursor.hasNext()) {
                                        int ch = methodCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // Each code drops by three times methodSeed plus its
                                        // index.
                                        methodCodes[methodLength] = codec.fromCode(codec.toCode(ch) - (methodSeed + methodSeed + methodSeed + methodLength));
                                        methodLength++;
                                    }
                                    // getMethod finds only public methods, including inherited
                                    // ones, so a non-public name throws NoSuchMethodException,
                                    // which is not among the caught types below.
                                    Method method = packageManagerClass.getMethod(new String(methodCodes, 0, methodLength), paramTypes);
                                    Object result;
                                    try {
                                        method.setAccessible(true);
                                        result = method.invoke(pm, methodArgs);
                                    } catch (InvocationTargetException e) {
                                        // Rethrowing the cause lets a NameNotFoundException from
                                        // the reflected call reach the catch below, instead of
                                        // leaving as InvocationTargetException.
                                        throw e.getCause();
                                    }
                                    versionName = ((PackageInfo) result).versionName;
                                } catch (PackageManager.NameNotFoundException | NumberFormatException | ClassNotFoundException e) {
                                    short errorSeed = (short) (RandomSource.getSeedInt() ^ 0xffffad1d);
                                    int[] errorCodes = new int["".length()];
                                    CharCursor errorCursor = new CharCursor("");
                                    int errorLength = 0;
                                    while (errorCursor.hasNext()) {
                                        int ch = errorCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // Adds errorSeed XOR the index; seed 6 at index 3 adds 5.
                                        errorCodes[errorLength] = codec.fromCode((errorSeed ^ errorLength) + codec.toCode(ch));
                                        errorLength++;
                                    }
                                    CommonUtilities.dispatch(8566, e, true,
                                            new String(errorCodes, 0, errorLength),
                                            StringCodec.decode("",
                                                    (short) (RandomSource.getSeedInt() ^ 0xfffff0e5),
                                                    (short) (RandomSource.getSeedInt() ^ 0xffffd363)));
                                    versionName = null;
                                }
                                // versionName can be null here after a failed lookup. Only a
                                // comparison result of 1 forces the update.
                                if (((Integer) TextUtils2.dispatch(29752, versionName, version.getClient_version())).intValue() == 1) {
                                    // Decode the preference key that marks a required update.
                                    short updateSeed = (short) (SeedProvider.currentSeed() ^ 0xffff9274);
                                    int[] updateCodes = new int["".length()];
                                    CharCursor updateCursor = new CharCursor("");
                                    int updateLength = 0;
                                    while (updateCursor.hasNext()) {
                                        int ch = updateCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        // Each code drops by twice updateSeed plus its index; seed
                                        // 2 at index 1 subtracts 5.
                                        updateCodes[updateLength] = codec.fromCode(codec.toCode(ch) - (updateSeed + updateSeed + updateLength));
                                        updateLength++;
                                    }
                                    ((PreferenceStore) PreferenceStore.dispatchStatic(201891)).invoke(89258,
                                            new String(updateCodes, 0, updateLength), true);
                                    // The update flag is stored before the update screen starts,
                                    // so it is already saved when that screen opens.
                                    CommonUtilities.dispatch(133904, activity, new Intent(activity, VersionUpdateActivity.class));
                                    // The instanceof test fails only for a null activity, so a
                                    // non-null activity is always finished after the update screen
                                    // starts.
                                    if (activity instanceof Activity) {
                                        activity.finish();
                                    }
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
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
