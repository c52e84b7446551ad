/*
 * Handles the outcome of a sync request for a PinFlowController, sending report and handle calls
 * through one dispatch method that picks a branch from the call code. One branch passes fixed,
 * decoded text to CrashHandler and then moves the controller on. The other branch reads the
 * SyncResponse: it updates the local user record, stores compatibility, country and practice
 * settings and runs rating actions. When a mandatory version is present, it also compares the
 * installed version name with the required client version. All shared state lives in the
 * controller and is read or written through PinFlowController.accessField with numeric codes.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cynelix.healow.VersionUpdateActivity;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.SyncResponse;
import com.cynelix.healow.pojo.authentication.Version;
import com.cynelix.healow.utilities.CommonUtilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.BinaryUtils;
import protection.CharCodec;
import protection.CharCursor;
import app.reflect.CryptoUtils;
import protection.KeyProvider;
import protection.LabelDecoder;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.SignatureUtils;

public class SyncResponseHandler implements Dispatcher19 {
    /**
     * Controller whose state every branch reads and writes through PinFlowController.accessField;
     * results of calls with code 131773 are cast to Activity.
     */
    public final PinFlowController это;

    public SyncResponseHandler(PinFlowController pinFlowController) {
        this.это = pinFlowController;
    }

    @Override
    public void report(String str) {
        // Forwards the message as the only argument, so a matching branch reads it from objArr[0].
        dispatch(87338, str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        try {
            // The divisor comes from MersenneRandom.randomInt() XORed with a constant, so which
            // case a call code reaches depends on that value; any remainder other than 213 or 491
            // falls to default and does nothing.
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 213:
                    String message = (String) objArr[0];
                    CrashHandler.report(187010, SignatureUtils.decodeString("", (short) (KeyProvider.nextKey() ^ 0x6cc2), (short) (KeyProvider.nextKey() ^ 0x2f3c)), ReflectionHelper.decryptText("", (short) (MersenneRandom.randomInt() ^ 0xffffe291)));
                    PinFlowController.accessField(63776, this.это, null);
                    return null;
                case 491:
                    SyncResponse syncResponse = (SyncResponse) objArr[0];
                    // A null SyncResponse yields a null response, and the whole branch then
                    // returns null without touching the controller or the stores.
                    com.cynelix.healow.pojo.authentication.Response response = syncResponse != null ? syncResponse.getResponse() : null;
                    if (response != null) {
                        // The database result selects which of two calls records the controller
                        // user's uid with the value 1, so the record is handled whether or not a
                        // local user already exists.
                        if (((LocalHealowUser) HealowDatabase.getInstance().dispatch(146635)) == null) {
                            HealowDatabase.getInstance().dispatch(150995, ((LocalHealowUser) PinFlowController.accessField(6389, this.это)).getHealowUid(), 1);
                        } else {
                            HealowDatabase.getInstance().dispatch(102123, ((LocalHealowUser) PinFlowController.accessField(6389, this.это)).getHealowUid(), 1);
                        }
                        if (response.isUserNotFound()) {
                            // The sync message is passed only when the response flags the user as
                            // not found.
                            PinFlowController.accessField(174265, this.это, response.getSync_message());
                        }
                        // The flag is true only if a prompt value is present and equals the
                        // decoded text, ignoring case; a null prompt gives false, not an
                        // exception.
                        boolean z = response.getPrompt_app_rating() != null && BinaryUtils.decodeString("", (short) (KeyProvider.nextKey() ^ 0x2a58)).equalsIgnoreCase(response.getPrompt_app_rating());
                        AppRatingHelper.runRatingAction(178504, (Activity) PinFlowController.accessField(131773, this.это), z);

                        // decode the preference key for the minimum compatible version
                        PreferenceStore compatibilityStore = PreferenceStore.create();
                        short compatibilityShift = (short) (KeyProvider.nextKey() ^ 0x25);
                        int[] compatibilityChars = new int["".length()];
                        CharCursor compatibilityCursor = new CharCursor("");
                        int compatibilityLength = 0;
                        while (compatibilityCursor.hasNext()) {
                            int ch = compatibilityCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each character's code is shifted by three times the key plus its
                            // index; for example, key 2, index 1 and code 10 give 10 + 6 + 1 = 17.
                            compatibilityChars[compatibilityLength] = codec.fromCode(compatibilityShift + compatibilityShift + compatibilityShift + compatibilityLength + codec.toCode(ch));
                            compatibilityLength++;
                        }
                        compatibilityStore.dispatch(197634, new String(compatibilityChars, 0, compatibilityLength), response.getHealowtvmincompatiblityversion());
                        CountryCodeStore.setCountryCode(150878, response.getCountryCode());

                        // decode the preference key for the practice configuration
                        PreferenceStore practiceStore = PreferenceStore.create();
                        short practiceShift = (short) (Seeds.seedInt() ^ 0x2847);
                        int[] practiceChars = new int["".length()];
                        CharCursor practiceCursor = new CharCursor("");
                        int practiceLength = 0;
                        while (practiceCursor.hasNext()) {
                            int ch = practiceCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Same scheme as above, but the key is added once: key 2, index 1 and
                            // code 10 give 13.
                            practiceChars[practiceLength] = codec.fromCode(practiceShift + practiceLength + codec.toCode(ch));
                            practiceLength++;
                        }
                        practiceStore.dispatch(6383, new String(practiceChars, 0, practiceLength), response.getSyncPracticeConfig());
                        com.cynelix.healow.pojo.authentication.RatingThresholds rating_thresholds = response.getRating_thresholds();
                        if (rating_thresholds != null) {
                            // A second rating action runs only when the response carries
                            // thresholds.
                            AppRatingHelper.runRatingAction(131757, (Activity) PinFlowController.accessField(131773, this.это), rating_thresholds);
                        }
                        ((Boolean) PinFlowController.accessField(184900, this.это, Boolean.valueOf(!response.isUserTermsConsent()))).booleanValue();
                        Version version = response.getVersion();
                        // The version check runs only for a present version whose mandatory field
                        // equals exactly 1.
                        if (version != null && version.getMandatory() == 1) {
                            String str;
                            // reads the installed version name through reflection
                            try {
                                PackageManager packageManager = ((Activity) PinFlowController.accessField(131773, this.это)).getPackageManager();
                                String packageName = ((Activity) PinFlowController.accessField(131773, this.это)).getPackageName();
                                Class cls = Class.forName(PayloadUtil.decodeText("", (short) (SeedTable.seed() ^ 0xffffeb13)));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[0] = Class.forName(CryptoUtils.decodeXor("", (short) (SeedMixer.newSeed() ^ 0xffffda43), (short) (SeedMixer.newSeed() ^ 0xffffc4df)));
                                parameterTypes[1] = int.class;
                                // The arguments match the two parameter types, in order: the
                                // package name, then the int 0.
                                Object[] arguments = new Object[]{packageName, 0};
                                short nameShift = (short) (MersenneRandom.randomInt() ^ 0xffffbb2f);
                                short nameOffset = (short) (MersenneRandom.randomInt() ^ 0xffffdd69);
                                int[] nameChars = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameLength = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // Subtracts the key plus the index and then the offset; for
                                    // example, code 20, key 3, index 2 and offset 1 give 20 - 5 -
                                    // 1 = 14.
                                    nameChars[nameLength] = codec.fromCode(codec.toCode(ch) - (nameShift + nameLength) - nameOffset);
                                    nameLength++;
                                }
                                Method method = cls.getMethod(new String(nameChars, 0, nameLength), parameterTypes);
                                Object invoke;
                                try {
                                    method.setAccessible(true);
                                    invoke = method.invoke(packageManager, arguments);
                                } catch (InvocationTargetException e2) {
                                    throw e2.getCause();
                                }
                                str = ((PackageInfo) invoke).versionName;
                            } catch (NumberFormatException | PackageManager.NameNotFoundException | ClassNotFoundException e) {
                                String tag = LabelDecoder.decode("", (short) (KeyProvider.nextKey() ^ 0x1c66), (short) (KeyProvider.nextKey() ^ 0x538));
                                short messageKey = (short) (SeedMixer.newSeed() ^ 0xffffd33b);
                                short messageStep = (short) (SeedMixer.newSeed() ^ 0xffffff17);
                                int[] messageChars = new int["".length()];
                                CharCursor messageCursor = new CharCursor("");
                                int messageLength = 0;
                                while (messageCursor.hasNext()) {
                                    int ch = messageCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    // Because * binds tighter than ^, the amount subtracted is
                                    // (index * step) XOR key; for example, index 2, step 3 and key
                                    // 1 give 6 ^ 1 = 7.
                                    messageChars[messageLength] = codec.fromCode(codec.toCode(ch) - (messageLength * messageStep ^ messageKey));
                                    messageLength++;
                                }
                                CommonUtilities.dispatch(8566, e, true, tag, new String(messageChars, 0, messageLength));
                                // After logging, a null version name is passed on to the
                                // comparison instead of aborting the branch.
                                str = null;
                            }
                            if (((Integer) TextUtils2.dispatch(29752, str, version.getClient_version())).intValue() == 1) {
                                // Stores a decoded preference flag as true before deciding between
                                // continuing and opening the update screen.
                                PreferenceStore.create().dispatch(80758, CryptoUtils.decodeShift("", (short) (Seeds.seedInt() ^ 0x6bd6), (short) (Seeds.seedInt() ^ 0x712c)), true);
                                // If the controller reports true for this code, the flow continues
                                // exactly as in the non-update case and no update screen opens.
                                if (((Boolean) PinFlowController.accessField(29774, this.это)).booleanValue()) {
                                    PinFlowController.accessField(63776, this.это, null);
                                    return null;
                                }
                                Activity activity = (Activity) PinFlowController.accessField(131773, this.это);
                                Activity activity2 = (Activity) PinFlowController.accessField(131773, this.это);
                                // Both activity references come from the same controller field;
                                // the intent opens VersionUpdateActivity, and the current activity
                                // is then finished so the user cannot return to it.
                                CommonUtilities.startIntentSafely(activity, new Intent(activity2, VersionUpdateActivity.class));
                                ((Activity) PinFlowController.accessField(131773, this.это)).finish();
                                return null;
                            }
                        }
                        // Reached for every non-null response that did not return early, including
                        // mandatory versions whose comparison did not give 1.
                        PinFlowController.accessField(63776, this.это, null);
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, checked exceptions included; the throw
            // keyword only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void handle(Object obj) {
        // Passes the object as objArr[0]; in case 491 that argument is cast to SyncResponse.
        dispatch(83366, obj);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check or wrapping happens at run time. T is
        // inferred as RuntimeException at the call site, which lets checked throwables escape
        // without a throws clause.
        throw (T) thrown;
    }
}
