/*
 * Handles the reply to a linked portal's guid request and, when the reply carries a token, starts
 * the follow-up profile request. Both callbacks funnel into the private handle, which reduces the
 * incoming code and branches. The failure branch logs the error when logging is on, advances the
 * login fragment's shared finish counter, and reports unexpected status codes. The success branch
 * builds the profile URL, attaches the token header and runs a RequestTask whose result goes to a
 * ProfileResponseHandler. That handler keeps this object and reads its fields, so the fields are
 * fixed once the constructor has run.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.ServerLogger;
import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.AuthenticationServerLogger;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import codec.CharCodec;
import codec.CharCursor;
import codec.EntropySource;
import codec.LabelDecoder;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import codec.PhraseDecoder;
import app.reflect.RandomSource;
import codec.SaltSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import codec.TokenDecoder;
import codec.ValueDecoder;
import codec.WordDecoder;

// Listener for the guid request of a linked portal; on success it requests the user profile.
public class GuidResponseHandler extends BaseStringCallback {
    /**
     * Its loginFragment is the shared state for both branches: it answers the logging switch,
     * holds the log entries, and stores the finish counter and its target.
     */
    public final PortalLinkCallback portalLinkCallback;
    /**
     * Handed to the RequestTask, and to the 163815 call after a failed response is logged.
     */
    public final Activity activity;
    /**
     * Passed to CommonUtilities.dispatch(38340, ...) only when the finish counter equals its
     * target; ProfileResponseHandler uses the same dialog.
     */
    public final Dialog dialog;
    /**
     * Not read here; ProfileResponseHandler compares it with the uid of the returned profile.
     */
    public final int expectedUid;
    /**
     * Appended to every log key and to the profile URL, so entries and requests for different
     * portals stay apart.
     */
    public final int uid;

    /**
     * The parameter order is uid then expectedUid, the reverse of the field order, so callers must
     * not swap them.
     */
    public GuidResponseHandler(PortalLinkCallback portalLinkCallback, int uid, int expectedUid, Dialog dialog, Activity activity) {
        this.portalLinkCallback = portalLinkCallback;
        this.uid = uid;
        this.expectedUid = expectedUid;
        this.dialog = dialog;
        this.activity = activity;
    }

    // The reduced code selects the callback: 1 handles a failed request, 491 a received response.
    private Object handle(int code, Object... args) {
        // The divisor is a runtime value XOR a constant, so the case that runs depends on that
        // value; any remainder other than the two handled ones goes to super.dispatch.
        int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 1:
                {
                    // Arguments arrive as message, exception, status code; the status is unboxed,
                    // so a null third argument throws NullPointerException.
                    String error = (String) args[0];
                    Exception exception = (Exception) args[1];
                    int statusCode = (Integer) args[2];
                    // Every log write is gated by this Boolean from the fragment; the same check
                    // is made again before each later write rather than being cached.
                    if ((Boolean) LoginFragment.staticDispatch(117057, portalLinkCallback.loginFragment)) {
                        LoginFragment loginFragment = portalLinkCallback.loginFragment;
                        StringBuilder logKey = new StringBuilder();
                        // Each character of the key text is shifted down by keyShift plus its
                        // index, e.g. with keyShift 5 the character at index 2 drops by 7; the
                        // array is sized to the source, so the index never overruns it.
                        short keyShift = (short) (SaltSource.nextInt() ^ 0xffffc9a4);
                        int[] keyChars = new int["".length()];
                        CharCursor keyCursor = new CharCursor("");
                        int keyLength = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.next();
                            CharCodec charCodec = CharCodec.forChar(ch);
                            keyChars[keyLength] = charCodec.fromCode(charCodec.toCode(ch) - (keyShift + keyLength));
                            keyLength++;
                        }
                        // The entry is fetched from the fragment by key text plus uid, so a second
                        // failure for the same uid reuses that entry.
                        ServerLogger.ActionLog log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.staticDispatch(172308,
                                loginFragment, logKey.append(new String(keyChars, 0, keyLength)).append(uid).toString());
                        short responseShift = (short) (SeedMixer.seed() ^ 0xffff984e);
                        int[] responseChars = new int["".length()];
                        CharCursor responseCursor = new CharCursor("");
                        int responseLength = 0;
                        while (responseCursor.hasNext()) {
                            int ch = responseCursor.next();
                            CharCodec charCodec = CharCodec.forChar(ch);
                            // Here the shift is XORed with the index instead of added, so index 0
                            // uses responseShift unchanged.
                            responseChars[responseLength] = charCodec.fromCode(charCodec.toCode(ch) - (responseShift ^ responseLength));
                            responseLength++;
                        }
                        log.setReceivedResponse(new String(responseChars, 0, responseLength));
                        log.setMessage((String) LoginFragment.staticDispatch(57544, statusCode, error, exception));
                        log.setException(exception);
                        Fragment fragment = portalLinkCallback.loginFragment;
                        // After an entry is filled, the fragment and its activity go to 163815.
                        LoginFragment.staticDispatch(163815, fragment, fragment.getActivity());
                    }
                    // Count this request as finished; the last one to finish completes the flow.
                    LoginFragment loginFragment = portalLinkCallback.loginFragment;
                    ((Integer) LoginFragment.staticDispatch(40561, loginFragment, ((Integer) LoginFragment.staticDispatch(185, loginFragment)).intValue() + 1)).intValue();
                    // Only exact equality with the 148937 value triggers the finish, so a counter
                    // that has already passed the target never triggers it again.
                    if (((Integer) LoginFragment.staticDispatch(185, portalLinkCallback.loginFragment)).intValue()
                            == ((Integer) LoginFragment.staticDispatch(148937, portalLinkCallback.loginFragment)).intValue()) {
                        CommonUtilities.dispatch(38340, dialog);
                        LoginFragment.staticDispatch(12939, portalLinkCallback.loginFragment);
                    }
                    // Statuses 200, 401, 503 and 0 are not reported; any other, e.g. 404, yields a
                    // message of label, code, separator and error text.
                    if (statusCode != 200 && statusCode != 401 && statusCode != 503 && statusCode != 0) {
                        StringBuilder message = new StringBuilder()
                                .append(LabelDecoder.decode("",
                                (short) (Seeds.seedInt() ^ 0xfffff846))).append(statusCode);
                        short separatorShift = (short) (SeedTable.nextPosition() ^ 0xffffe8c3);
                        int[] separatorChars = new int["\f".length()];
                        CharCursor separatorCursor = new CharCursor("\f");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.next();
                            CharCodec charCodec = CharCodec.forChar(ch);
                            // The single separator character is shifted up by separatorShift plus
                            // its index, here separatorShift alone.
                            separatorChars[separatorLength] = charCodec.fromCode(separatorShift + separatorLength + charCodec.toCode(ch));
                            separatorLength++;
                        }
                        String errorText = message.append(new String(separatorChars, 0, separatorLength)).append(error).toString();
                        AuthenticationException authenticationException = new AuthenticationException(errorText, exception);
                        String tag = (String) LoginFragment.staticDispatch(40559);
                        String source = ValueDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x7dab));
                        // The report carries the exception as cause, the flag true, the fragment's
                        // 40559 tag and a decoded source text.
                        CommonUtilities.dispatch(8566, authenticationException, true, tag, source);
                    }
                    break;
                }
            case 491:
                {
                    // For this branch the sole argument is the raw response object.
                    Object result = (Object) args[0];
                    short pathShift = (short) (EntropySource.nextInt() ^ 0x3842);
                    short pathStep = (short) (EntropySource.nextInt() ^ 0x6235);
                    int[] pathChars = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathLength = 0;
                    while (pathCursor.hasNext()) {
                        int ch = pathCursor.next();
                        CharCodec charCodec = CharCodec.forChar(ch);
                        int charCode = charCodec.toCode(ch);
                        short[] table = ShortTable.values;
                        // Since + binds tighter than ^, the offset is table[i] XOR (2·pathShift +
                        // i·pathStep), added to the character code; e.g. at index 1 it is table[1]
                        // XOR (2·pathShift + pathStep), and the table index wraps by modulo.
                        pathChars[pathLength] = charCodec.fromCode((table[pathLength % table.length] ^ pathShift + pathShift + pathLength * pathStep) + charCode);
                        pathLength++;
                    }
                    // Used both in the request URL and in the log's next-action and 138295
                    // entries.
                    String profilePath = new String(pathChars, 0, pathLength);
                    boolean loggingEnabled = (Boolean) LoginFragment.staticDispatch(117057, portalLinkCallback.loginFragment);
                    String responseLabel = TokenDecoder.decode("", (short) (Seeds.seedInt() ^ 0xffffa874), (short) (Seeds.seedInt() ^ 0xffffab11));
                    short prefixShift = (short) (SaltSource.nextInt() ^ 0xffffa363);
                    short prefixOffset = (short) (SaltSource.nextInt() ^ 0xfffff75c);
                    int[] prefixChars = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec charCodec = CharCodec.forChar(ch);
                        prefixChars[prefixLength] = charCodec.fromCode(charCodec.toCode(ch) - (prefixShift + prefixLength) + prefixOffset);
                        prefixLength++;
                    }
                    String logKeyPrefix = new String(prefixChars, 0, prefixLength);
                    if (loggingEnabled) {
                        ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.staticDispatch(172308, portalLinkCallback.loginFragment, logKeyPrefix + uid))
                                .setReceivedResponse(responseLabel);
                    }
                    // Assigned only in the two catch blocks; the code after the labelled block is
                    // reached only through them, so failure is always set there.
                    RuntimeException failure;
                    // An unlabelled break inside this block leaves the whole switch, while break
                    // request jumps to the failure logging below.
                    request: {
                        HealowUserGuidResponse response;
                        ProfileResponseHandler profileHandler;
                        RequestParams params;
                        try {
                            // A result of another type throws ClassCastException, which the catch
                            // below turns into a reported failure.
                            HealowUserGuidWebResponse webResponse = (HealowUserGuidWebResponse) result;
                            if (webResponse != null) {
                                response = webResponse.getResponse();
                            } else {
                                response = null;
                            }
                            // Without a usable token there is nothing more to request.
                            if (response == null || response.getTokenType() == null || response.getAccessToken() == null) {
                                // Leaves the switch returning null: nothing is logged as failed,
                                // nothing is reported and the finish counter is not advanced.
                                break;
                            }
                            profileHandler = new ProfileResponseHandler(this, response);
                            // The uid is appended directly after the path, e.g. uid 42 makes the
                            // URL end in 42.
                            String url = Global.getApiBaseUrl() + profilePath + uid;
                            params = new RequestParams(1, 11, url);
                        } catch (RuntimeException exception) {
                            failure = exception;
                            break request;
                        }
                        // Decoded outside both try blocks, so an exception here is not caught by
                        // this branch.
                        String headerName = WordDecoder.decode("", (short) (SaltSource.nextInt() ^ 0xfffff48b),
                                (short) (SaltSource.nextInt() ^ 0xffffd472));
                        try {
                            // The header value is the access token prefixed with its type.
                            params.dispatch(163626, headerName, response.getAccessTokenWithType());
                            if ((Boolean) LoginFragment.staticDispatch(117057, portalLinkCallback.loginFragment)) {
                                ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.staticDispatch(172308, portalLinkCallback.loginFragment,
                                        logKeyPrefix + uid)).setNextAction(profilePath + uid);
                            }
                            // The profile handler receives this handler and the guid response, so
                            // its results can update the same fragment counter and dialog.
                            new RequestTask(activity, profileHandler, null, params)
                                    .dispatch(46753, new Object[]{new Class[]{HealowUserProfileResponse.class}});
                            if ((Boolean) LoginFragment.staticDispatch(117057, portalLinkCallback.loginFragment)) {
                                // Recorded only after the task has been started, so a failure to
                                // start skips this entry.
                                LoginFragment.staticDispatch(138295, portalLinkCallback.loginFragment, profilePath + uid);
                            }
                            // Leaves the switch so the failure logging and report below are
                            // skipped.
                            break;
                        } catch (RuntimeException exception) {
                            failure = exception;
                        }
                    }
                    // The entry gets the label, the exception's message, the exception and the raw
                    // result before the fragment and activity go to 163815.
                    if ((Boolean) LoginFragment.staticDispatch(117057, portalLinkCallback.loginFragment)) {
                        ServerLogger.ActionLog log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.staticDispatch(172308,
                                portalLinkCallback.loginFragment, logKeyPrefix + uid);
                        log.setExceptionInProcessResponse(responseLabel);
                        log.setMessage(failure.getMessage());
                        log.setException(failure);
                        log.setProcessResponse(result);
                        LoginFragment.staticDispatch(163815, portalLinkCallback.loginFragment, activity);
                    }
                    short errorShift = (short) (Seeds.seedInt() ^ 0xffffd860);
                    short errorOffset = (short) (Seeds.seedInt() ^ 0xffffa713);
                    int[] errorChars = new int[""
                            .length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorLength = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.next();
                        CharCodec charCodec = CharCodec.forChar(ch);
                        // Each character moves by errorShift plus its index minus errorOffset.
                        errorChars[errorLength] = charCodec.fromCode(errorShift + errorLength + charCodec.toCode(ch) - errorOffset);
                        errorLength++;
                    }
                    String errorText = new String(errorChars, 0, errorLength);
                    // The caught exception becomes the cause, keeping its stack trace in the
                    // report.
                    AuthenticationException authenticationException = new AuthenticationException(errorText, failure);
                    String tag = (String) LoginFragment.staticDispatch(40559);
                    String source = PhraseDecoder.decode("", (short) (PcgRandom.nextInt() ^ 0xffff95fa));
                    CommonUtilities.dispatch(8566, authenticationException, true, tag, source);
                    break;
                }
            default:
                // Codes this class does not handle go to BaseStringCallback with the reduced
                // value, not the original code.
                return super.dispatch(action, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Every code, handled or not, passes through the private handle and its reduction first.
        return handle(code, args);
    }

    @Override
    public void handle(Object result) {
        // The single-result callback is routed through the same reduction, with 164116 as its
        // code.
        handle(164116, result);
    }
}
