/*
 * Handles the outcome of a profile request made during portal re-authentication. It draws on the
 * login callback's extras, host activity and user id, plus account token data kept from an earlier
 * lookup. Every entry point funnels into one private dispatcher, which reduces the method id by a
 * runtime value and switches on the result. One branch takes a detail string, an exception and a
 * status code; the other takes a returned profile object. Each branch may fill an authentication
 * action log, then opens a PIN screen, the patient screen or neither, finishes the host activity,
 * and reports an error when its conditions are met.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import unnamed.TextDecoder;

import com.cynelix.healow.ServerLogger;
import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.AuthenticationServerLogger;
import com.cynelix.healow.authentication.CreatePINActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.authentication.PortalLoginActivity;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

public class AuthResponseCallback extends BaseStringCallback {

    /**
     * The callback this response belongs to. Both branches read its user id, extras bundle, host
     * activity and the login fragment reached through its re-auth callback, and the profile branch
     * also reads its portal id. It must be non-null before any dispatch, since every branch
     * dereferences it.
     */
    public final LoginProfileCallback callback;
    /**
     * Token data from an earlier account lookup, read only by the profile branch. A null here
     * throws inside that branch's try, so it ends in the failure logging and error report rather
     * than escaping.
     */
    public final HealowUserGuidResponse guidResponse;

    /**
     * Both references are stored as given, without checks.
     */
    public AuthResponseCallback(LoginProfileCallback callback, HealowUserGuidResponse guidResponse) {
        this.callback = callback;
        this.guidResponse = guidResponse;
    }

    // The method id is reduced by a runtime key before selecting the handler.
    private Object dispatchInternal(int methodId, Object... args) {
        // Java's remainder keeps the dividend's sign, so a negative method id gives a selector of
        // zero or below, which no case matches and sends to the base class. The two branches run
        // only when the remainder is exactly 1 or 491.
        int selector = methodId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (selector) {
            // Expects args as detail string, exception and boxed status code, in that order. A
            // wrong type throws ClassCastException, and a null third argument throws
            // NullPointerException on unboxing, before anything is logged.
            case 1: {
                String responseDetail = (String) args[0];
                Exception throwable = (Exception) args[1];
                int statusCode = (Integer) args[2];

                // The same tag is reused for the error report at the end of this branch.
                String logTag = (String) LoginFragment.dispatchStatic(40559);
                // Each decoding loop in this class walks the code points of a literal, shifts each
                // one by an amount built from its keys and position, and rebuilds a string from
                // the results. The output therefore depends on the key sources returning the
                // values expected at run time.
                short logFirst = (short) (MersenneRandom.randomInt() ^ 0xffffe738);
                short logSecond = (short) (MersenneRandom.randomInt() ^ 0xffffc0ce);
                int[] logChars = new int["".length()];
                CharCursor logCursor = new CharCursor("");
                int logIndex = 0;
                while (logCursor.hasNext()) {
                    int codePoint = logCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Worked example: with keys 3 and 5, position 2 is shifted by (3 + 2) + 5 =
                    // 10, so code point 110 becomes 100.
                    logChars[logIndex] = codec.encode(codec.decode(codePoint) - (logFirst + logIndex) - logSecond);
                    logIndex++;
                }
                // Logged before the gate below, so every call to this branch writes here even when
                // action logging is off.
                CrashHandler.logMessage(logTag, new String(logChars, 0, logIndex));

                // The Boolean from this dispatch gates every action-log write in this branch. When
                // it is false, the fragment is not handed on either.
                if ((Boolean) LoginFragment.dispatchStatic(117057, callback.portalReAuthCallback.loginFragment)) {
                    LoginFragment loginFragment = callback.portalReAuthCallback.loginFragment;
                    StringBuilder labelBuilder = new StringBuilder();
                    short labelFirst = (short) (PcgRandom.getIntValue() ^ 0xffffac49);
                    short labelSecond = (short) (PcgRandom.getIntValue() ^ 0xffffa938);
                    int[] labelChars = new int["".length()];
                    CharCursor labelCursor = new CharCursor("");
                    int labelIndex = 0;
                    while (labelCursor.hasNext()) {
                        int codePoint = labelCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        labelChars[labelIndex] = codec.encode(codec.decode(codePoint) - (labelFirst + labelIndex) + labelSecond);
                        labelIndex++;
                    }
                    // The log is looked up by a decoded prefix followed by the user id; user id
                    // 42, for example, gives the prefix and then "42". The result is cast to the
                    // authentication action log type, so any other returned type throws here.
                    ServerLogger.ActionLog authenticationActionLog =
                            (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, loginFragment,
                                    labelBuilder.append(new String(labelChars, 0, labelIndex)).append(callback.userId).toString());
                    authenticationActionLog.setReceivedResponse(EnvironmentChecks.decodeString("", (short) (KeyProvider.getValue() ^ 0xffffdb89),
                            (short) (KeyProvider.getValue() ^ 0xffff9da9)));
                    // The message is built by a static helper from the status code, detail and
                    // exception, and the exception itself is stored on the next line.
                    authenticationActionLog.setMessage((String) LoginFragment.dispatchStatic(57544, statusCode, responseDetail, throwable));
                    authenticationActionLog.setException(throwable);
                    Fragment fragment = callback.portalReAuthCallback.loginFragment;
                    // Runs only after the log fields are set. getActivity returns null when the
                    // fragment is detached, so null may be passed here.
                    LoginFragment.dispatchStatic(163815, fragment, fragment.getActivity());
                }

                // PIN logic
                pinScreen:
                {
                    // The labeled block lets the PIN path skip the patient-screen launch by
                    // breaking out. Falling through to the end of the block opens the patient
                    // screen.
                    if (callback.extras.getBoolean(CryptoUtils.decodeShift("", (short) (PcgRandom.getIntValue() ^ 0xffff83af),
                            (short) (PcgRandom.getIntValue() ^ 0xffffe186)))) {
                        BaseBundle extras = callback.extras;
                        short modeKeySeed = (short) (Seeds.seedInt() ^ 0x5683);
                        int[] modeKeyChars = new int["".length()];
                        CharCursor modeKeyCursor = new CharCursor("");
                        int modeKeyIndex = 0;
                        while (modeKeyCursor.hasNext()) {
                            int codePoint = modeKeyCursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            modeKeyChars[modeKeyIndex] = codec.encode(codec.decode(codePoint) - (modeKeySeed + modeKeySeed + modeKeySeed + modeKeyIndex));
                            modeKeyIndex++;
                        }
                        // The default of -1 means a missing key never equals 1, so only an
                        // explicit mode of 1 takes the PIN path.
                        if (extras.getInt(new String(modeKeyChars, 0, modeKeyIndex), -1) == 1) {
                            // A missing PIN case also reads as -1, which suppresses the launch
                            // below.
                            int pinCase = callback.extras.getInt(ReflectionHelper2.decodeName("",
                                    (short) (MersenneRandom.randomInt() ^ 0xffff9954)), -1);
                            // Example: flag true, mode 1 and PIN case -1 start nothing here. The
                            // break below still skips the patient screen, so the host activity
                            // simply finishes.
                            if (pinCase != -1) {
                                Activity activity = callback.hostActivity;
                                // The PIN screen gets the portal login activity's simple name, the
                                // PIN case, a true flag, and the shared create-action tag set to
                                // false.
                                Intent intent = new Intent(activity, CreatePINActivity.class);
                                String simpleName = PortalLoginActivity.class.getSimpleName();
                                short nameKeyFirst = (short) (KeyProvider.getValue() ^ 0xffffc5e5);
                                short nameKeySecond = (short) (KeyProvider.getValue() ^ 0xffffc1b9);
                                int[] nameKeyChars = new int["".length()];
                                CharCursor nameKeyCursor = new CharCursor("");
                                int nameKeyIndex = 0;
                                while (nameKeyCursor.hasNext()) {
                                    int codePoint = nameKeyCursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int decodedValue = codec.decode(codePoint);
                                    short[] table = ShortTable.values;
                                    nameKeyChars[nameKeyIndex] = codec.encode(decodedValue
                                            - (table[nameKeyIndex % table.length] ^ nameKeyIndex * nameKeySecond + nameKeyFirst));
                                    nameKeyIndex++;
                                }
                                intent.putExtra(new String(nameKeyChars, 0, nameKeyIndex), simpleName);
                                intent.putExtra(IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffe391)),
                                        pinCase);
                                intent.putExtra(ReflectionHelper.decryptString("",
                                        (short) (KeyProvider.getValue() ^ 0xffffb915)), true);
                                intent.putExtra(Global.getTagIsPinCreateAction(), false);
                                CommonUtilities.startIntentSafely(callback.hostActivity, intent);
                            }
                            break pinScreen;
                        }
                    }
                    // Reached when the boolean flag is false or the mode is not 1. The launch goes
                    // through a CommonUtilities dispatch rather than a direct start.
                    Activity activity = callback.hostActivity;
                    Intent intent = new Intent(activity, PatientActivity.class);
                    CommonUtilities.dispatch(85033, callback.hostActivity, intent);
                }

                // Runs on every exit from the block, so the host activity closes whether a PIN
                // screen, the patient screen or nothing was opened.
                callback.hostActivity.finish();

                // Only unexpected statuses are reported. For example, 500 or 404 produce a report,
                // while 200, 401, 503 and 0 do not. Navigation above has already happened in
                // either case.
                if (statusCode != 200 && statusCode != 401 && statusCode != 503 && statusCode != 0) {
                    StringBuilder errorBuilder = new StringBuilder();
                    short errorKey = (short) (SeedTable.nextPosition() ^ 0xffffc961);
                    int[] errorChars = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int codePoint = errorCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Here the shift is added rather than subtracted: key 4 at position 1 adds
                        // 4 + 4 + 1 = 9.
                        errorChars[errorIndex] = codec.encode(errorKey + errorKey + errorIndex + codec.decode(codePoint));
                        errorIndex++;
                    }
                    // The message joins a decoded prefix, the status code, a decoded separator and
                    // the detail string. The original exception is kept as the cause.
                    String errorMsg = errorBuilder.append(new String(errorChars, 0, errorIndex)).append(statusCode)
                            .append(TextDecoder.decode("", (short) (Seeds.seedInt() ^ 0xe4b), (short) (Seeds.seedInt() ^ 0x23f7)))
                            .append(responseDetail).toString();
                    AuthenticationException authenticationException = new AuthenticationException(errorMsg, throwable);
                    String errTag = (String) LoginFragment.dispatchStatic(40559);
                    short suffixFirst = (short) (KeyProvider.getValue() ^ 0xffffdca0);
                    short suffixSecond = (short) (KeyProvider.getValue() ^ 0xffffc791);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        suffixChars[suffixIndex] = codec.encode(suffixFirst + suffixIndex + codec.decode(codePoint) + suffixSecond);
                        suffixIndex++;
                    }
                    // Reported with the flag set to true, the same tag as the earlier log, and a
                    // decoded suffix.
                    CommonUtilities.reportError(authenticationException, true, errTag, new String(suffixChars, 0, suffixIndex));
                }
                // Ends the branch; the method then returns null.
                break;
            }

            // args[0] is the raw response and is expected to be a profile response. The logging
            // gate is read here, and read again on failure.
            case 491: {
                Object responseObject = args[0];
                boolean loggingEnabled = (Boolean) LoginFragment.dispatchStatic(117057, callback.portalReAuthCallback.loginFragment);
                // The received-response text and the label prefix are computed before the try, so
                // the failure path can reuse both.
                String receivedResponse = ReflectionHelper.decryptText("", (short) (PcgRandom.getIntValue() ^ 0xfffff96d));
                short labelKey = (short) (SeedMixer.mixedValue() ^ 0xffffee76);
                int[] labelChars = new int["".length()];
                CharCursor labelCursor = new CharCursor("");
                int labelIndex = 0;
                while (labelCursor.hasNext()) {
                    int codePoint = labelCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    labelChars[labelIndex] = codec.encode(codec.decode(codePoint) - (labelKey ^ labelIndex));
                    labelIndex++;
                }
                String labelPrefix = new String(labelChars, 0, labelIndex);

                if (loggingEnabled) {
                    ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, callback.portalReAuthCallback.loginFragment,
                            labelPrefix + callback.userId)).setReceivedResponse(receivedResponse);
                }

                // Assigned only in the catch. Code after the try runs only when a RuntimeException
                // escaped, because the normal path leaves the switch with a break.
                RuntimeException failure;
                try {
                    // The cast is inside the try, so a response of another type becomes a
                    // ClassCastException handled by the failure path. A null response fails at
                    // getUid below, also inside the try.
                    HealowUserProfileResponse profileResponse = (HealowUserProfileResponse) responseObject;

                    // Store the profile and the linked account's token data
                    HealowDatabase.getInstance().dispatch(74437, profileResponse);
                    // The writes run in order: profile, then portal id with the profile uid and a
                    // zero, then the token fields. If a later write throws, the earlier ones have
                    // already run and are not undone here.
                    HealowDatabase.getInstance().dispatch(72320, callback.portalId, profileResponse.getUid(), 0);
                    HealowDatabase.getInstance().dispatch(117016,
                            guidResponse.getUid(),
                            guidResponse.getGuid(),
                            guidResponse.getAccessToken(),
                            guidResponse.getTokenType());

                    BaseBundle extras = callback.extras;
                    short flagKeySeed = (short) (KeyProvider.getValue() ^ 0xffff9807);
                    int[] flagKeyChars = new int["".length()];
                    CharCursor flagKeyCursor = new CharCursor("");
                    int flagKeyIndex = 0;
                    while (flagKeyCursor.hasNext()) {
                        int codePoint = flagKeyCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The key is added three times plus the position: key 2 at position 0 adds
                        // 6.
                        flagKeyChars[flagKeyIndex] = codec.encode(flagKeySeed + flagKeySeed + flagKeySeed + flagKeyIndex + codec.decode(codePoint));
                        flagKeyIndex++;
                    }
                    String flagKey = new String(flagKeyChars, 0, flagKeyIndex);

                    // PIN logic
                    pinScreen:
                    {
                        // Same PIN decision as the error branch, but with its own decoded keys. A
                        // missing boolean reads as false and a missing int as -1.
                        if (extras.getBoolean(flagKey)) {
                            short modeKeySeed = (short) (Seeds.seedInt() ^ 0x3e5b);
                            int[] modeKeyChars = new int["".length()];
                            CharCursor modeKeyCursor = new CharCursor("");
                            int modeKeyIndex = 0;
                            while (modeKeyCursor.hasNext()) {
                                int codePoint = modeKeyCursor.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                modeKeyChars[modeKeyIndex] = codec.encode(modeKeySeed + modeKeyIndex + codec.decode(codePoint));
                                modeKeyIndex++;
                            }
                            String modeKey = new String(modeKeyChars, 0, modeKeyIndex);
                            if (callback.extras.getInt(modeKey, -1) == 1) {
                                short pinKeySeed = (short) (MersenneRandom.randomInt() ^ 0xffffa452);
                                int[] pinKeyChars = new int["".length()];
                                CharCursor pinKeyCursor = new CharCursor("");
                                int pinKeyIndex = 0;
                                while (pinKeyCursor.hasNext()) {
                                    int codePoint = pinKeyCursor.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int decodedValue = codec.decode(codePoint);
                                    short[] table = ShortTable.values;
                                    pinKeyChars[pinKeyIndex] = codec.encode((table[pinKeyIndex % table.length] ^ pinKeySeed + pinKeySeed + pinKeyIndex) + decodedValue);
                                    pinKeyIndex++;
                                }
                                String pinKey = new String(pinKeyChars, 0, pinKeyIndex);
                                int pinValue = callback.extras.getInt(pinKey, -1);
                                // With a PIN value of -1, nothing is launched, yet the break below
                                // still skips the patient screen.
                                if (pinValue != -1) {
                                    Activity activity = callback.hostActivity;
                                    Intent intent = new Intent(activity, CreatePINActivity.class);

                                    short nameKeyFirst = (short) (Seeds.seedInt() ^ 0x6db0);
                                    short nameKeySecond = (short) (Seeds.seedInt() ^ 0x3dd1);
                                    int[] nameKeyChars = new int["".length()];
                                    CharCursor nameKeyCursor = new CharCursor("");
                                    int nameKeyIndex = 0;
                                    while (nameKeyCursor.hasNext()) {
                                        int codePoint = nameKeyCursor.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int decodedValue = codec.decode(codePoint);
                                        short[] table = ShortTable.values;
                                        // Precedence gives table entry ^ (2 * first + position *
                                        // second), added to the code point.
                                        nameKeyChars[nameKeyIndex] = codec.encode((table[nameKeyIndex % table.length] ^ nameKeyFirst + nameKeyFirst + nameKeyIndex * nameKeySecond) + decodedValue);
                                        nameKeyIndex++;
                                    }
                                    intent.putExtra(new String(nameKeyChars, 0, nameKeyIndex), PortalLoginActivity.class.getSimpleName());

                                    short pinExtraFirst = (short) (SeedTable.nextPosition() ^ 0xffffd4f8);
                                    short pinExtraSecond = (short) (SeedTable.nextPosition() ^ 0xffff8657);
                                    int[] pinExtraChars = new int["".length()];
                                    CharCursor pinExtraCursor = new CharCursor("");
                                    int pinExtraIndex = 0;
                                    while (pinExtraCursor.hasNext()) {
                                        int codePoint = pinExtraCursor.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        pinExtraChars[pinExtraIndex] = codec.encode(codec.decode(codePoint) - (pinExtraFirst + pinExtraIndex) - pinExtraSecond);
                                        pinExtraIndex++;
                                    }
                                    // The PIN value goes under its own decoded key. A true flag
                                    // and the create-action tag set to false follow, matching the
                                    // error branch's extras.
                                    intent.putExtra(new String(pinExtraChars, 0, pinExtraIndex), pinValue);

                                    short flagExtraFirst = (short) (MersenneRandom.randomInt() ^ 0xffffaf34);
                                    short flagExtraSecond = (short) (MersenneRandom.randomInt() ^ 0xffffe6a0);
                                    int[] flagExtraChars = new int["".length()];
                                    CharCursor flagExtraCursor = new CharCursor("");
                                    int flagExtraIndex = 0;
                                    while (flagExtraCursor.hasNext()) {
                                        int codePoint = flagExtraCursor.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        flagExtraChars[flagExtraIndex] = codec.encode(codec.decode(codePoint) - (flagExtraFirst + flagExtraIndex) + flagExtraSecond);
                                        flagExtraIndex++;
                                    }
                                    intent.putExtra(new String(flagExtraChars, 0, flagExtraIndex), true);
                                    intent.putExtra(Global.getTagIsPinCreateAction(), false);
                                    CommonUtilities.startIntentSafely(callback.hostActivity, intent);
                                }
                                break pinScreen;
                            }
                        }
                        Activity activity = callback.hostActivity;
                        Intent intent = new Intent(activity, PatientActivity.class);
                        CommonUtilities.dispatch(85033, callback.hostActivity, intent);
                    }

                    // The activity is finished before the final token dispatch, so a throw from
                    // that dispatch reaches the failure path with the activity already finishing.
                    callback.hostActivity.finish();

                    int accountId = callback.userId;
                    String accessTokenWithType = guidResponse.getAccessTokenWithType();
                    // Last step of the success path: passes the user id, a null, and the value
                    // from getAccessTokenWithType.
                    CommonUtilities.dispatch(102037, accountId, null, accessTokenWithType);
                    // This break leaves the switch from inside the try, so the failure steps below
                    // are skipped on success.
                    break;
                } catch (RuntimeException error) {
                    // Only RuntimeException is caught; Errors propagate to the caller without
                    // logging or reporting.
                    failure = error;
                }

                // The gate is read again after the failure, so the logging decision may differ
                // from the one at the top of the branch.
                if ((Boolean) LoginFragment.dispatchStatic(117057, callback.portalReAuthCallback.loginFragment)) {
                    ServerLogger.ActionLog authenticationActionLog =
                            (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, callback.portalReAuthCallback.loginFragment,
                                    labelPrefix + callback.userId);
                    // The log records the earlier received-response text, the failure's message,
                    // the exception, and the raw response object, which may be of the wrong type.
                    authenticationActionLog.setExceptionInProcessResponse(receivedResponse);
                    authenticationActionLog.setMessage(failure.getMessage());
                    authenticationActionLog.setException(failure);
                    authenticationActionLog.setProcessResponse(responseObject);
                    LoginProfileCallback callbackRef = callback;
                    LoginFragment.dispatchStatic(163815, callbackRef.portalReAuthCallback.loginFragment, callbackRef.hostActivity);
                }

                // Precedence makes the shift (position * second) ^ first. With keys 5 and 3 at
                // position 2, that is 6 ^ 5 = 3.
                short messageFirst = (short) (KeyProvider.getValue() ^ 0xffffc470);
                short messageSecond = (short) (KeyProvider.getValue() ^ 0xffff8521);
                int[] messageChars = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messageChars[messageIndex] = codec.encode(codec.decode(codePoint) - (messageIndex * messageSecond ^ messageFirst));
                    messageIndex++;
                }
                String exceptionMessage = new String(messageChars, 0, messageIndex);
                // The caught failure becomes the cause, and it is reported the same way as in the
                // error branch, with its own decoded suffix.
                AuthenticationException authenticationException = new AuthenticationException(exceptionMessage, failure);
                String exTag = (String) LoginFragment.dispatchStatic(40559);
                short suffixFirst = (short) (KeyProvider.getValue() ^ 0xffffdfa3);
                short suffixSecond = (short) (KeyProvider.getValue() ^ 0xffffb681);
                int[] suffixChars = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    suffixChars[suffixIndex] = codec.encode(suffixFirst + suffixIndex + codec.decode(codePoint) - suffixSecond);
                    suffixIndex++;
                }
                CommonUtilities.reportError(authenticationException, true, exTag, new String(suffixChars, 0, suffixIndex));
                break;
            }

            // The reduced selector, not the original id, is passed on, so the base class sees the
            // remainder.
            default:
                return super.dispatch(selector, args);
        }
        // Both handled branches return null; a non-null value can come only from the base class.
        return null;
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }

    @Override
    public void handle(Object object) {
        dispatchInternal(79116, object);
    }
}
