/*
 * Handles the result of a portal re-authentication request for a LoginFragment, sending every call
 * through one integer-selector dispatcher. On a request failure it shows a connection error and
 * reports an AuthenticationException for most HTTP codes. A response whose status matches an
 * expected value sets RESULT_OK and stores the returned tokens through the database singleton. It
 * then either starts a follow-up web request or opens the PIN-creation or patient screen and
 * finishes the activity. Other responses are logged and handed to the fragment's error handling,
 * and most steps check a Boolean gate from the fragment before writing an action log entry.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ServerLogger;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.AuthenticationServerLogger;
import com.cynelix.healow.authentication.CreatePINActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.authentication.PortalLoginActivity;
import com.cynelix.healow.pojo.authentication.PortalReAuthStatusAndResponse;
import com.cynelix.healow.pojo.authentication.PortalReAuthenticationResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healow.pojo.practices.Practice;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.ClassNameHelper;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.GlyphMapper;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.NameDecoder;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.TextCodec;

/**
 * A callback handler for portal re-authentication responses.
 * This callback processes responses from re-authenticating with a portal,
 * validates authentication status, and manages the user session update.
 */
public class PortalReAuthCallback extends BaseStringCallback {
    /**
     * Supplies the activity, arguments and practice for every step, and is the target of most
     * LoginFragment.dispatchStatic selectors; it is never reassigned, so a detached fragment shows
     * up as a null getActivity() rather than a missing reference.
     */
    public final LoginFragment loginFragment;

    /**
     * Constructor for PortalReAuthCallback.
     *
     * @param loginFragment The LoginFragment that is handling the re-authentication process
     */
    public PortalReAuthCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    /**
     * Handles only the remainders 1 and 491 itself and returns null for both; results come from
     * side effects on the fragment, activity, logs and error reports rather than from the return
     * value.
     */
    private Object dispatchInternal(int selector, Object... args) {
        // The divisor is 0x711ae01c XOR a runtime value, so the mapping from selector to case is
        // fixed only at run time. Java keeps the dividend's sign, so a negative selector gives a
        // negative remainder and reaches the default branch. A divisor of zero would throw
        // ArithmeticException.
        int action = selector % (0x711ae01c ^ EnvironmentChecks.checkValue());
        switch (action) {
            // Failure path: args must be a String, an Exception and a boxed Integer, in that
            // order; a null third argument throws NullPointerException on unboxing and a wrong
            // type throws ClassCastException, both before any UI work.
            case 1: {
                // Request failure: message, cause and HTTP status code
                String message = (String) args[0];
                Exception exception = (Exception) args[1];
                int statusCode = (Integer) args[2];
                FragmentActivity activity = loginFragment.getActivity();
                // When the fragment has no activity, the failure is dropped entirely: nothing is
                // logged, shown or reported.
                if (activity != null) {
                    // Boolean gate read from the fragment; the same call fills
                    // isLoggingForServerEnabled in the response path. Only when it returns true is
                    // an action log entry fetched and filled.
                    if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                        ServerLogger.ActionLog actionLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                                loginFragment,
                                SignatureUtils.decodeString("", (short) (RandomSource.nextSeed() ^ 0xffff9d0f),
                                        (short) (RandomSource.nextSeed() ^ 0xffffbf8f)));
                        // Inline text builder: the result array is sized to the source length, and
                        // each character goes through the GlyphMapper for its class, is shifted
                        // down by key plus its position, and is mapped back. For the third
                        // character (index 2) the shift is key + 2. The running index becomes the
                        // length passed to new String.
                        short receivedKey = (short) (MersenneRandom.randomInt() ^ 0xffffe3f9);
                        int[] receivedCodes = new int["".length()];
                        CharCursor receivedCursor = new CharCursor("");
                        int receivedIndex = 0;
                        while (receivedCursor.hasNext()) {
                            int ch = receivedCursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            receivedCodes[receivedIndex] = mapper.fromCode(mapper.toCode(ch) - (receivedKey + receivedIndex));
                            receivedIndex++;
                        }
                        actionLog.setReceivedResponse(new String(receivedCodes, 0, receivedIndex));
                        // LoginFragment selector 57544 builds the log message from the status
                        // code, message and exception, in that argument order.
                        actionLog.setMessage((String) LoginFragment.dispatchStatic(57544, statusCode, message, exception));
                        actionLog.setException(exception);
                        // Called only after the entry is filled, with the activity passed along
                        // with the fragment.
                        LoginFragment.dispatchStatic(163815, loginFragment, activity);
                    }
                    // Shown for every failure that has an attached activity, whatever the gate or
                    // status code says: a string resource resolved through the fragment's selector
                    // 72264, the shared Global.signInErrorMessage, and the flags false, false,
                    // true.
                    LoginFragment.dispatchStatic(
                            202047,
                            loginFragment,
                            (String) loginFragment.dispatch(72264, R.string.login_cannot_connect_to_server),
                            Global.signInErrorMessage,
                            false,
                            false,
                            true
                    );
                    // Codes 200, 401, 503 and 0 produce no report; any other code, for example 500
                    // or 404, is reported.
                    if (statusCode != 200 && statusCode != 401 && statusCode != 503 && statusCode != 0) {
                        StringBuilder builder = new StringBuilder()
                                .append(BinaryUtil.decodeStr("", (short) (MersenneRandom.randomInt() ^ 0xffff96d8)))
                                .append(statusCode);
                        // Here the shift is three times the key plus the index, and it is added
                        // rather than subtracted; index 1 moves the code by key*3 + 1.
                        short separatorKey = (short) (SeedMixer.newSeed() ^ 0xffffde4a);
                        int[] separatorCodes = new int["".length()];
                        CharCursor separatorCursor = new CharCursor("");
                        int separatorIndex = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            separatorCodes[separatorIndex] = mapper.fromCode(separatorKey + separatorKey + separatorKey + separatorIndex + mapper.toCode(ch));
                            separatorIndex++;
                        }
                        // The report message is prefix, status code, separator, then the caller's
                        // message, and the original exception is kept as the cause.
                        String errorMessage = builder.append(new String(separatorCodes, 0, separatorIndex)).append(message).toString();
                        AuthenticationException authenticationException = new AuthenticationException(errorMessage, exception);
                        // The tag comes from LoginFragment selector 40559, the same call that
                        // supplies the tag for the CrashHandler messages in the response path.
                        String reportTag = (String) LoginFragment.dispatchStatic(40559);
                        short tagKey = (short) (SeedMixer.newSeed() ^ 0xffffc7ad);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagIndex = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            // Shift is key plus index, added to each character code.
                            tagCodes[tagIndex] = mapper.fromCode(tagKey + tagIndex + mapper.toCode(ch));
                            tagIndex++;
                        }
                        // reportError receives the wrapped exception, true, the tag and a second
                        // decoded text; each report in this class passes true in that position.
                        CommonUtilities.reportError(authenticationException, true, reportTag, new String(tagCodes, 0, tagIndex));
                    }
                }
                break;
            }
            // Response path: args[0] is the response object. Every key string is prepared before
            // the try block, so a failure while building them escapes to the caller instead of
            // reaching the RuntimeException handler below.
            case 491: {
                Object param = args[0];
                String guidLogKey = PayloadUtil.decodeText("", (short) (Seeds.seedInt() ^ 0x11e2));
                String patientIdTag = CryptoUtils.decrypt("", (short) (DeviceProbe.probeValue() ^ 0xffffccd5),
                        (short) (DeviceProbe.probeValue() ^ 0xffffa493));
                String errorReportTag = BinaryUtils.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff9836),
                        (short) (MersenneRandom.randomInt() ^ 0xffff83c8));
                // Two-value variant: each character is shifted down by key plus index and then up
                // by the offset, so index 0 moves by offset minus key.
                short pinCreatedKey = (short) (SeedTable.nextPosition() ^ 0xffffaa04);
                short pinCreatedOffset = (short) (SeedTable.nextPosition() ^ 0xffffa4d4);
                int[] pinCreatedCodes = new int["".length()];
                CharCursor pinCreatedCursor = new CharCursor("");
                int pinCreatedIndex = 0;
                while (pinCreatedCursor.hasNext()) {
                    int ch = pinCreatedCursor.next();
                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                    pinCreatedCodes[pinCreatedIndex] = mapper.fromCode(mapper.toCode(ch) - (pinCreatedKey + pinCreatedIndex) + pinCreatedOffset);
                    pinCreatedIndex++;
                }
                // Used both as the Bundle key for the pin-created value and as a request parameter
                // name.
                String isPinCreated = new String(pinCreatedCodes, 0, pinCreatedIndex);
                String pinValTag = TextCodec.decode("", (short) (SeedTable.nextPosition() ^ 0xffff9197),
                        (short) (SeedTable.nextPosition() ^ 0xffffa1bf));

                // The cast runs outside the try block, so a non-null argument of another type
                // throws ClassCastException to the caller. A null argument leaves both the wrapper
                // and the response null, which leads to the missing-response branch.
                PortalReAuthStatusAndResponse portalReAuthStatusAndResponse = (PortalReAuthStatusAndResponse) param;
                PortalReAuthenticationResponse portalReAuthenticationResponse;
                if (portalReAuthStatusAndResponse != null) {
                    portalReAuthenticationResponse = portalReAuthStatusAndResponse.getResponse();
                } else {
                    portalReAuthenticationResponse = null;
                }
                // May be null; only the success branch checks it, and the later branches do not
                // read it.
                Bundle extras = loginFragment.getArguments();
                // Captured once for the first log write; later steps call the fragment again, so a
                // change to the gate during processing is picked up there.
                boolean isLoggingForServerEnabled = (Boolean) LoginFragment.dispatchStatic(117057, loginFragment);
                short summaryKey = (short) (RandomSource.nextSeed() ^ 0xffffc58b);
                short summaryOffset = (short) (RandomSource.nextSeed() ^ 0xffffd7e9);
                int[] summaryCodes = new int["".length()];
                CharCursor summaryCursor = new CharCursor("");
                int summaryIndex = 0;
                while (summaryCursor.hasNext()) {
                    int ch = summaryCursor.next();
                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                    // Shift is key plus index minus offset, added to each character code.
                    summaryCodes[summaryIndex] = mapper.fromCode(summaryKey + summaryIndex + mapper.toCode(ch) - summaryOffset);
                    summaryIndex++;
                }
                String responseSummary = new String(summaryCodes, 0, summaryIndex);
                String callbackLogKey = NameDecoder.decodeLabel("", (short) (MersenneRandom.randomInt() ^ 0xfffff97b));

                // The received-response summary is recorded before any status check, so every
                // response that gets this far is logged when the gate is on.
                if (isLoggingForServerEnabled) {
                    ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, loginFragment, callbackLogKey))
                            .setReceivedResponse(responseSummary);
                }
                // Any RuntimeException thrown inside, including a NullPointerException from a null
                // response or field, ends in the catch at the bottom, which logs, shows the
                // connection error and reports.
                try {
                    Activity activity = loginFragment.getActivity();
                    // Success needs a non-null wrapper whose status is non-null and matches a
                    // decoded constant ignoring case; anything else falls through to the two error
                    // branches.
                    if (portalReAuthStatusAndResponse != null && portalReAuthStatusAndResponse.getStatus() != null
                            && NameDecoder.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffc606)).equalsIgnoreCase(portalReAuthStatusAndResponse.getStatus())) {
                        // success
                        String successLogTag = IntegrityScanner.decodeString("", (short) (Seeds.seedInt() ^ 0x2f1e), (short) (Seeds.seedInt() ^ 0x6dac));
                        short successKey = (short) (KeyProvider.keyValue() ^ 0x74a9);
                        int[] successCodes = new int["".length()];
                        CharCursor successCursor = new CharCursor("");
                        int successIndex = 0;
                        while (successCursor.hasNext()) {
                            int ch = successCursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            // Shift is twice the key plus the index, subtracted.
                            successCodes[successIndex] = mapper.fromCode(mapper.toCode(ch) - (successKey + successKey + successIndex));
                            successIndex++;
                        }
                        CrashHandler.logMessage(successLogTag, new String(successCodes, 0, successIndex));

                        // With no activity or no arguments the method stops here: no result is
                        // set, nothing is stored and the screen is not finished.
                        if (activity == null || extras == null) {
                            return null;
                        }
                        // RESULT_OK is set before storage and navigation, so the caller still
                        // receives it if a later step throws into the catch block.
                        activity.setResult(Activity.RESULT_OK);
                        CrashHandler.logMessage((String) LoginFragment.dispatchStatic(40559), ReflectionHelper.decryptString("", (short) (KeyProvider.keyValue() ^ 0x5aa8)));

                        // Database selector 129660 receives the pin value and patient id (both -1
                        // when absent), the pin-created int (0 when absent, as Bundle.getInt
                        // defaults), the practice apu id, and the access and refresh tokens. A
                        // matching status with a null response throws here and is handled by the
                        // outer catch.
                        HealowDatabase.getInstance().dispatch(129660, extras.getInt(pinValTag, -1),
                                extras.getInt(patientIdTag, -1),
                                extras.getInt(isPinCreated),
                                ((Practice) LoginFragment.dispatchStatic(46923, loginFragment)).getApu_id(),
                                portalReAuthenticationResponse.getAccess_token(),
                                portalReAuthenticationResponse.getRefresh_token());

                        // Reads the same key and default as the first stored argument.
                        int pinVal = extras.getInt(pinValTag, -1);
                        // Bundle.getInt without a default returns 0 for a missing key, so a
                        // missing patient id becomes "0" here, while the stored value above used
                        // -1.
                        String pinValue = String.valueOf(extras.getInt(patientIdTag));

                        // Set once the user guid request has been started; the screen then stays open
                        boolean requestSent = false;
                        // The follow-up request is tried only when the id text differs from a
                        // decoded constant; otherwise control goes straight to PIN or patient
                        // navigation.
                        if (TextUtils2.isNotBlank(pinValue)
                                && !LibraryGuard.decodeString("", (short) (EnvironmentChecks.checkValue() ^ 0xffff8291)).equals(pinValue)) {
                            // Holds a failure from either the parse or the request setup, so both
                            // share one logging and reporting block below.
                            RuntimeException requestFailure = null;
                            int patientId = 0;

                            try {
                                patientId = Integer.parseInt(pinValue);
                                CrashHandler.logMessage((String) LoginFragment.dispatchStatic(40559), ClassNameHelper.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffff971c), (short) (SeedMixer.newSeed() ^ 0xffffa6c7)) + patientId);
                            } catch (RuntimeException ex) {
                                // A parse failure leaves requestSent false, so after reporting,
                                // the method still navigates and finishes the activity.
                                requestFailure = ex;
                            }

                            if (requestFailure == null) {
                                // Set before the request is built, so if building throws, the
                                // failure is reported and the method still returns without
                                // navigating or finishing.
                                requestSent = true;
                                try {
                                    // The callback receives this object, the parsed patient id,
                                    // the pin value, the arguments and the activity, and handles
                                    // the follow-up response.
                                    LoginProfileCallback loginProfileCallback = new LoginProfileCallback(this, patientId, pinVal, extras, activity);
                                    // URL is the API base from Global followed by a decoded path
                                    // suffix.
                                    String userGuidUrl = Global.getApiBaseUrl() + SignatureUtils.decodeString("", (short) (Seeds.seedInt() ^ 0x7d63), (short) (Seeds.seedInt() ^ 0x53dd));

                                    // Name/value pairs are added through selectors 85004, 4,
                                    // 97754, 176379 and 140254 in this order: pin value,
                                    // pin-created int, practice apu id, access token and patient
                                    // id text.
                                    RequestParams requestParams = new RequestParams(2, 11, userGuidUrl);
                                    requestParams.dispatch(85004, ReflectionHelper.decryptText("", (short) (SeedTable.nextPosition() ^ 0xffffd645)), String.valueOf(pinVal));
                                    requestParams.dispatch(4, isPinCreated, String.valueOf(extras.getInt(isPinCreated)));
                                    short apuIdKey = (short) (SeedMixer.newSeed() ^ 0xffff80ba);
                                    int[] apuIdCodes = new int["".length()];
                                    CharCursor apuIdCursor = new CharCursor("");
                                    int apuIdIndex = 0;
                                    while (apuIdCursor.hasNext()) {
                                        int ch = apuIdCursor.next();
                                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                                        // This key mixes by XOR: the shift is key ^ index, so
                                        // index 0 subtracts the key itself and index 1 flips its
                                        // lowest bit first.
                                        apuIdCodes[apuIdIndex] = mapper.fromCode(mapper.toCode(ch) - (apuIdKey ^ apuIdIndex));
                                        apuIdIndex++;
                                    }
                                    requestParams.dispatch(97754, new String(apuIdCodes, 0, apuIdIndex), String.valueOf(((Practice) LoginFragment.dispatchStatic(46923, loginFragment)).getApu_id()));
                                    short tokenKey = (short) (SeedMixer.newSeed() ^ 0xffffd944);
                                    int[] tokenCodes = new int["".length()];
                                    CharCursor tokenCursor = new CharCursor("");
                                    int tokenIndex = 0;
                                    while (tokenCursor.hasNext()) {
                                        int ch = tokenCursor.next();
                                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                                        tokenCodes[tokenIndex] = mapper.fromCode(tokenKey + tokenKey + tokenKey + tokenIndex + mapper.toCode(ch));
                                        tokenIndex++;
                                    }
                                    // The access token is read again from the response, which is
                                    // already known to be non-null because the storage step
                                    // succeeded.
                                    requestParams.dispatch(176379, new String(tokenCodes, 0, tokenIndex), portalReAuthenticationResponse.getAccess_token());
                                    short patientKey = (short) (RandomSource.nextSeed() ^ 0xffff9b79);
                                    int[] patientCodes = new int["".length()];
                                    CharCursor patientCursor = new CharCursor("");
                                    int patientIndex = 0;
                                    while (patientCursor.hasNext()) {
                                        int ch = patientCursor.next();
                                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                                        patientCodes[patientIndex] = mapper.fromCode(patientKey + patientIndex + mapper.toCode(ch));
                                        patientIndex++;
                                    }
                                    requestParams.dispatch(140254, new String(patientCodes, 0, patientIndex), pinValue);
                                    // Read again just before use, so the next-action entry follows
                                    // the current gate.
                                    isLoggingForServerEnabled = (Boolean) LoginFragment.dispatchStatic(117057, loginFragment);

                                    // The same text with the patient id appended goes to the log
                                    // entry and to selector 138295; for patient id 42 both receive
                                    // the text followed by "42".
                                    String nextAction = PayloadUtil.decodeText("", (short) (MersenneRandom.randomInt() ^ 0xffff9d90));
                                    if (isLoggingForServerEnabled) {
                                        ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, loginFragment, guidLogKey))
                                                .setNextAction(nextAction + patientId);
                                    }
                                    // The task gets a loading dialog created for the activity and
                                    // reports to loginProfileCallback; it is started through
                                    // selector 99878 with a one-element array naming the expected
                                    // response class.
                                    RequestTask requestTask =
                                            new RequestTask(activity, loginProfileCallback,
                                                    DialogFactory.createLoadingDialog(activity), requestParams);
                                    requestTask.dispatch(99878, new Object[]{new Class[]{HealowUserGuidWebResponse.class}});
                                    // A separate read of the gate, independent of the one above.
                                    if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                                        LoginFragment.dispatchStatic(138295, loginFragment, nextAction + patientId);
                                    }
                                } catch (RuntimeException ex) {
                                    requestFailure = ex;
                                }
                            }

                            // Reached for either a parse failure or a setup failure; this log
                            // entry is keyed by guidLogKey, not by the response key used
                            // elsewhere.
                            if (requestFailure != null) {
                                if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                                    ServerLogger.ActionLog actionLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                                            loginFragment, guidLogKey);
                                    actionLog.setExceptionInProcessResponse(responseSummary);
                                    StringBuilder builder = new StringBuilder();
                                    short failureKey = (short) (SeedTable.nextPosition() ^ 0xffff90e7);
                                    short failureStep = (short) (SeedTable.nextPosition() ^ 0xffffb041);
                                    int[] failureCodes = new int["".length()];
                                    CharCursor failureCursor = new CharCursor("");
                                    int failureIndex = 0;
                                    while (failureCursor.hasNext()) {
                                        int ch = failureCursor.next();
                                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                                        int code = mapper.toCode(ch);
                                        short[] table = ShortTable.values;
                                        // The shift cycles through ShortTable.values by index
                                        // modulo the table length. Since + binds tighter than ^,
                                        // it is table[i] ^ (key + key + index*step), then added to
                                        // the character code. With a table of length 4, index 5
                                        // reads table[1].
                                        failureCodes[failureIndex] = mapper.fromCode((table[failureIndex % table.length] ^ failureKey + failureKey + failureIndex * failureStep) + code);
                                        failureIndex++;
                                    }
                                    // The message is a decoded prefix, the patient id text, then a
                                    // decoded suffix.
                                    builder.append(new String(failureCodes, 0, failureIndex)).append(pinValue);
                                    actionLog.setMessage(builder.append(BinaryUtils.decode("", (short) (SeedMixer.newSeed() ^ 0xffffa053), (short) (SeedMixer.newSeed() ^ 0xffffccd2))).toString());
                                    actionLog.setException(requestFailure);
                                    // The raw response object is attached as well, so the entry
                                    // holds both the failure and its input.
                                    actionLog.setProcessResponse(param);
                                    LoginFragment.dispatchStatic(163815, loginFragment, activity);
                                }

                                short exceptionKey = (short) (RandomSource.nextSeed() ^ 0xffff8393);
                                short exceptionOffset = (short) (RandomSource.nextSeed() ^ 0xffffebf1);
                                int[] exceptionCodes = new int["".length()];
                                CharCursor exceptionCursor = new CharCursor("");
                                int exceptionIndex = 0;
                                while (exceptionCursor.hasNext()) {
                                    int ch = exceptionCursor.next();
                                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                                    exceptionCodes[exceptionIndex] = mapper.fromCode(mapper.toCode(ch) - (exceptionKey + exceptionIndex) + exceptionOffset);
                                    exceptionIndex++;
                                }
                                // The report wraps the captured failure as its cause and runs
                                // whether or not logging is on.
                                AuthenticationException authenticationException = new AuthenticationException(new String(exceptionCodes, 0, exceptionIndex), requestFailure);
                                String reportTag = (String) LoginFragment.dispatchStatic(40559);
                                CommonUtilities.reportError(authenticationException, true, reportTag,
                                        TextCodec.decode("", (short) (Seeds.seedInt() ^ 0x6d63), (short) (Seeds.seedInt() ^ 0x382b)));
                            }
                        }
                        // Once a request has been started, processing ends here whether its setup
                        // succeeded or failed.
                        if (requestSent) {
                            return null;
                        }

                        short pinFlagKey = (short) (RandomSource.nextSeed() ^ 0xffffb24e);
                        short pinFlagOffset = (short) (RandomSource.nextSeed() ^ 0xffffdd75);
                        int[] pinFlagCodes = new int["".length()];
                        CharCursor pinFlagCursor = new CharCursor("");
                        int pinFlagIndex = 0;
                        while (pinFlagCursor.hasNext()) {
                            int ch = pinFlagCursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            pinFlagCodes[pinFlagIndex] = mapper.fromCode(pinFlagKey + pinFlagIndex + mapper.toCode(ch) - pinFlagOffset);
                            pinFlagIndex++;
                        }
                        String pinFlagTag = new String(pinFlagCodes, 0, pinFlagIndex);
                        boolean createPin = false;
                        // getBoolean returns false for a missing key, so the PIN screen needs both
                        // this flag and a pin state of exactly 1; a missing state reads as -1.
                        if (extras.getBoolean(pinFlagTag)) {
                            String pinStateTag = NameDecoder.decodeLabel("", (short) (SeedTable.nextPosition() ^ 0xffffe078));
                            createPin = extras.getInt(pinStateTag, -1) == 1;
                        }
                        // When PIN creation is chosen but the pin id is -1, no screen is launched,
                        // yet the activity still finishes below.
                        if (createPin) {
                            int pinId = extras.getInt(pinValTag, -1);
                            if (pinId != -1) {
                                Intent intent = new Intent(activity, CreatePINActivity.class);
                                // Extras passed: the simple name of PortalLoginActivity, the pin
                                // id, a decoded flag set to true, and Global's PIN-create-action
                                // tag set to false.
                                intent.putExtra(NameDecoder.decodeName("", (short) (KeyProvider.keyValue() ^ 0x3c42)), PortalLoginActivity.class.getSimpleName());
                                intent.putExtra(IntegrityScanner.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffc90c), (short) (SeedMixer.newSeed() ^ 0xffff8d1b)), pinId);
                                short extraKey = (short) (DeviceProbe.probeValue() ^ 0xffff8b39);
                                int[] extraCodes = new int["".length()];
                                CharCursor extraCursor = new CharCursor("");
                                int extraIndex = 0;
                                while (extraCursor.hasNext()) {
                                    int ch = extraCursor.next();
                                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                                    extraCodes[extraIndex] = mapper.fromCode(mapper.toCode(ch) - (extraKey + extraKey + extraIndex));
                                    extraIndex++;
                                }
                                intent.putExtra(new String(extraCodes, 0, extraIndex), true);
                                intent.putExtra(Global.getTagIsPinCreateAction(), false);
                                // launch receives the activity and the prepared intent.
                                CommonUtilities.launch(activity, intent);
                            }
                        } else {
                            // The patient screen is opened through CommonUtilities selector 85033
                            // rather than launch.
                            CommonUtilities.dispatchStatic(85033, activity, new Intent(activity, PatientActivity.class));
                        }
                        // Finishing happens on both navigation branches, after the result was set
                        // above.
                        activity.finish();
                        return null;
                    }

                    // Non-success with no response body, which includes a null argument: logs,
                    // shows the connection error with no second message, and reports.
                    if (portalReAuthenticationResponse == null) {
                        if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                            ServerLogger.ActionLog actionLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                                    loginFragment, callbackLogKey);
                            short missingKey = (short) (KeyProvider.keyValue() ^ 0x5588);
                            short missingStep = (short) (KeyProvider.keyValue() ^ 0x81e);
                            int[] missingCodes = new int["".length()];
                            CharCursor missingCursor = new CharCursor("");
                            int missingIndex = 0;
                            while (missingCursor.hasNext()) {
                                int ch = missingCursor.next();
                                GlyphMapper mapper = GlyphMapper.forChar(ch);
                                // Shift is (index * step) ^ key, added; multiplication binds
                                // before XOR, so index 0 adds the key alone.
                                missingCodes[missingIndex] = mapper.fromCode((missingIndex * missingStep ^ missingKey) + mapper.toCode(ch));
                                missingIndex++;
                            }
                            actionLog.setMessage(new String(missingCodes, 0, missingIndex));
                            actionLog.setProcessResponse(param);
                            LoginFragment.dispatchStatic(163815, loginFragment, activity);
                        }
                        LoginFragment.dispatchStatic(
                                202047,
                                loginFragment,
                                (String) loginFragment.dispatch(91389, R.string.login_cannot_connect_to_server),
                                null,
                                false,
                                false,
                                true
                        );
                        // When fragment selector 36299 returns 1, selector 155302 is called with
                        // true; its Boolean result is not used.
                        if (((Integer) LoginFragment.dispatchStatic(36299, loginFragment)).intValue() == 1) {
                            ((Boolean) LoginFragment.dispatchStatic(155302, loginFragment, true)).booleanValue();
                        }

                        short reportKey = (short) (EnvironmentChecks.checkValue() ^ 0xffffda1c);
                        short reportOffset = (short) (EnvironmentChecks.checkValue() ^ 0xffffa25e);
                        int[] reportCodes = new int["".length()];
                        CharCursor reportCursor = new CharCursor("");
                        int reportIndex = 0;
                        while (reportCursor.hasNext()) {
                            int ch = reportCursor.next();
                            GlyphMapper mapper = GlyphMapper.forChar(ch);
                            // Key, index and offset are all added to each character code.
                            reportCodes[reportIndex] = mapper.fromCode(reportKey + reportIndex + mapper.toCode(ch) + reportOffset);
                            reportIndex++;
                        }
                        CommonUtilities.reportError(new AuthenticationException(new String(reportCodes, 0, reportIndex)), true, (String) LoginFragment.dispatchStatic(40559), errorReportTag);
                        return null;
                    }

                    // Non-success with a response: the error response object itself is recorded in
                    // the log entry.
                    if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                        AuthenticationServerLogger.AuthenticationActionLog actionLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                                loginFragment, callbackLogKey);
                        actionLog.setIsResponseHasError(responseSummary);
                        actionLog.setErrorResponse(portalReAuthenticationResponse);
                    }
                    String errResponseKey;
                    // auth_error is used when it has non-blank text; otherwise reason is used even
                    // if it is null or blank.
                    if (TextUtils2.isNotBlank(portalReAuthenticationResponse.getAuth_error())) {
                        errResponseKey = portalReAuthenticationResponse.getAuth_error();
                    } else {
                        errResponseKey = portalReAuthenticationResponse.getReason();
                    }
                    CrashHandler.logMessage(ReflectionHelper.decryptString("", (short) (MersenneRandom.randomInt() ^ 0xffff9035)), errResponseKey);
                    // Selector 38426 always runs with the error key and reason_msg; because &&
                    // short-circuits, the logging gate is read only when it returns true.
                    if ((Boolean) LoginFragment.dispatchStatic(38426, loginFragment, errResponseKey, portalReAuthenticationResponse.getReason_msg(), "", false)
                            && (Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                        ServerLogger.ActionLog actionLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                                loginFragment, callbackLogKey);
                        // Message is a decoded prefix followed by the error key.
                        actionLog.setMessage(LibraryGuard.decodeString("", (short) (DeviceProbe.probeValue() ^ 0xffff93d1)) + errResponseKey);
                        LoginFragment.dispatchStatic(163815, loginFragment, activity);
                    }
                    return null;
                } catch (RuntimeException runtimeException) {
                    // Also catches failures thrown by the logging calls in the try block. The
                    // activity is fetched again because the local from the try block is out of
                    // scope here.
                    if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                        ServerLogger.ActionLog actionLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                                loginFragment, callbackLogKey);
                        actionLog.setExceptionInProcessResponse(responseSummary);
                        actionLog.setMessage(runtimeException.getMessage());
                        actionLog.setException(runtimeException);
                        actionLog.setProcessResponse(param);
                        LoginFragment.dispatchStatic(163815, loginFragment, loginFragment.getActivity());
                    }
                    // Same error display as the other branches, with the string resolved through
                    // fragment selector 74389.
                    LoginFragment.dispatchStatic(
                            202047,
                            loginFragment,
                            (String) loginFragment.dispatch(74389, R.string.login_cannot_connect_to_server),
                            null,
                            false,
                            false,
                            true
                    );
                    short failureKey = (short) (SeedMixer.newSeed() ^ 0xffffbedd);
                    int[] failureCodes = new int["".length()];
                    CharCursor failureCursor = new CharCursor("");
                    int failureIndex = 0;
                    while (failureCursor.hasNext()) {
                        int ch = failureCursor.next();
                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                        // Shift is key plus index, subtracted; the resulting message wraps
                        // runtimeException as its cause.
                        failureCodes[failureIndex] = mapper.fromCode(mapper.toCode(ch) - (failureKey + failureIndex));
                        failureIndex++;
                    }
                    CommonUtilities.reportError(new AuthenticationException(new String(failureCodes, 0, failureIndex), runtimeException), true, (String) LoginFragment.dispatchStatic(40559), errorReportTag);
                }
                break;
            }
            default:
                // Passes the reduced action, not the original selector, so the superclass sees the
                // remainder.
                return super.dispatch(action, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Every external call goes through the same modulus reduction in dispatchInternal.
        return dispatchInternal(selector, args);
    }

    /**
     * Callback for handling the re-authentication response.
     * This method processes the response from the portal re-authentication request,
     * updates the user session, and handles navigation to appropriate screens.
     * It also handles various error scenarios during the re-authentication process.
     *
     * @param param A PortalReAuthStatusAndResponse object containing the status and response
     *              data from the portal re-authentication request
     */
    @Override
    public void handle(Object param) {
        // Passes selector 170491 with the response as the only argument; which case handles it
        // depends on the modulus computed at run time.
        dispatchInternal(170491, param);
    }

}
