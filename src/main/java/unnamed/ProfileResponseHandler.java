/*
 * Finishes a linked-portal chain by handling the outcome of the profile request that
 * GuidResponseHandler starts. As there, the private handle reduces the code and branches between a
 * failure path and a response path. The failure path always calls CrashHandler, logs when logging
 * is on, reports unexpected status codes, then advances the fragment's finish counter. The
 * response path stores the profile and the guid token data in HealowDatabase, advances the counter
 * and passes the uid and token to CommonUtilities. Any RuntimeException there is logged and
 * reported instead. All shared state is reached through guidHandler, so this handler only works
 * with the GuidResponseHandler that created it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.cynelix.healow.ServerLogger;
import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.AuthenticationServerLogger;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import codec.CharCodec;
import codec.CharCursor;
import codec.EntropySource;
import codec.LabelDecoder;
import app.reflect.MersenneRandom;
import codec.MessageDecoder;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import codec.StringDecoder;
import codec.TextDecoder;

// Listener for the user profile request made once a linked portal's guid response has arrived.
public class ProfileResponseHandler extends BaseStringCallback {
    /**
     * Supplies the login fragment, uid, expectedUid, dialog and activity; none of them is held
     * here directly.
     */
    public final GuidResponseHandler guidHandler;
    /**
     * Its uid, guid, token and token type are stored on success, and its typed token goes to the
     * final CommonUtilities call.
     */
    public final HealowUserGuidResponse guidResponse;

    public ProfileResponseHandler(GuidResponseHandler guidHandler, HealowUserGuidResponse guidResponse) {
        this.guidHandler = guidHandler;
        this.guidResponse = guidResponse;
    }

    // The reduced code selects the callback: 1 handles a failed request, 491 a received response.
    private Object handle(int code, Object... args) {
        // Same reduction as in GuidResponseHandler; remainders other than the two handled cases go
        // to super.dispatch.
        int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 1:
                {
                    String error = (String) args[0];
                    Exception exception = (Exception) args[1];
                    int statusCode = (Integer) args[2];
                    // Called on every failure, before and independent of the logging switch and
                    // the status check.
                    CrashHandler.report(187010, (String) LoginFragment.staticDispatch(40559),
                            PayloadUtil.decodeText("",
                            (short) (RandomSource.nextInt() ^ 0x13f2), (short) (RandomSource.nextInt() ^ 0x2f45)));
                    if ((Boolean) LoginFragment.staticDispatch(117057, guidHandler.portalLinkCallback.loginFragment)) {
                        LoginFragment loginFragment = guidHandler.portalLinkCallback.loginFragment;
                        StringBuilder logKey = new StringBuilder();
                        short keyShift = (short) (Seeds.seedInt() ^ 0xffffa385);
                        int[] keyChars = new int["".length()];
                        CharCursor keyCursor = new CharCursor("");
                        int keyLength = 0;
                        while (keyCursor.hasNext()) {
                            int ch = keyCursor.next();
                            CharCodec charCodec = CharCodec.forChar(ch);
                            // The shift is keyShift twice plus the index, e.g. keyShift 3 at index
                            // 1 lowers the character by 7.
                            keyChars[keyLength] = charCodec.fromCode(charCodec.toCode(ch) - (keyShift + keyShift + keyLength));
                            keyLength++;
                        }
                        ServerLogger.ActionLog log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.staticDispatch(172308,
                                loginFragment, logKey.append(new String(keyChars, 0, keyLength)).append(guidHandler.uid).toString());
                        short responseShift = (short) (PcgRandom.nextInt() ^ 0xffffd0a3);
                        int[] responseChars = new int["".length()];
                        CharCursor responseCursor = new CharCursor("");
                        int responseLength = 0;
                        while (responseCursor.hasNext()) {
                            int ch = responseCursor.next();
                            CharCodec charCodec = CharCodec.forChar(ch);
                            int charCode = charCodec.toCode(ch);
                            short[] table = ShortTable.values;
                            // With + binding tighter than ^, the amount subtracted is table[i] XOR
                            // (responseShift + i), the table index wrapping by modulo.
                            responseChars[responseLength] = charCodec.fromCode(charCode - (table[responseLength % table.length] ^ responseShift + responseLength));
                            responseLength++;
                        }
                        log.setReceivedResponse(new String(responseChars, 0, responseLength));
                        log.setMessage((String) LoginFragment.staticDispatch(57544, statusCode, error, exception));
                        log.setException(exception);
                        Fragment fragment = guidHandler.portalLinkCallback.loginFragment;
                        LoginFragment.staticDispatch(163815, fragment, fragment.getActivity());
                    }
                    // Statuses 200, 401, 503 and 0 go unreported; any other gets label, code,
                    // separator and error text.
                    if (statusCode != 200 && statusCode != 401 && statusCode != 503 && statusCode != 0) {
                        StringBuilder message = new StringBuilder()
                                .append(TextDecoder.decode("",
                                (short) (EntropySource.nextInt() ^ 0x1867))).append(statusCode);
                        short separatorKey = (short) (Seeds.seedInt() ^ 0xffffb432);
                        short separatorStep = (short) (Seeds.seedInt() ^ 0xffff9581);
                        int[] separatorChars = new int["".length()];
                        CharCursor separatorCursor = new CharCursor("");
                        int separatorLength = 0;
                        while (separatorCursor.hasNext()) {
                            int ch = separatorCursor.next();
                            CharCodec charCodec = CharCodec.forChar(ch);
                            // The offset is (i·separatorStep) XOR separatorKey, so index 0 adds
                            // separatorKey alone.
                            separatorChars[separatorLength] = charCodec.fromCode((separatorLength * separatorStep ^ separatorKey) + charCodec.toCode(ch));
                            separatorLength++;
                        }
                        String errorText = message.append(new String(separatorChars, 0, separatorLength)).append(error).toString();
                        AuthenticationException authenticationException = new AuthenticationException(errorText, exception);
                        String tag = (String) LoginFragment.staticDispatch(40559);
                        String source = StringDecoder.decode("",
                                (short) (SeedTable.nextPosition() ^ 0xffffa149), (short) (SeedTable.nextPosition() ^ 0xffffe7e5));
                        // Reported with the original exception as cause, the flag true, the 40559
                        // tag and a decoded source text.
                        CommonUtilities.dispatch(8566, authenticationException, true, tag, source);
                    }
                    // Count this request as finished; the last one to finish completes the flow.
                    LoginFragment loginFragment = guidHandler.portalLinkCallback.loginFragment;
                    ((Integer) LoginFragment.staticDispatch(40561, loginFragment, ((Integer) LoginFragment.staticDispatch(185, loginFragment)).intValue() + 1)).intValue();
                    // Equality with the 148937 value triggers the finish, once this response
                    // brings the counter to the target.
                    if (((Integer) LoginFragment.staticDispatch(185, guidHandler.portalLinkCallback.loginFragment)).intValue()
                            == ((Integer) LoginFragment.staticDispatch(148937, guidHandler.portalLinkCallback.loginFragment)).intValue()) {
                        CommonUtilities.dispatch(38340, guidHandler.dialog);
                        LoginFragment.staticDispatch(12939, guidHandler.portalLinkCallback.loginFragment);
                    }
                    break;
                }
            case 491:
                {
                    // The response object is the only argument in this branch.
                    Object result = (Object) args[0];
                    boolean loggingEnabled = (Boolean) LoginFragment.staticDispatch(117057, guidHandler.portalLinkCallback.loginFragment);
                    short labelShift = (short) (SeedMixer.seed() ^ 0xffffbd78);
                    int[] labelChars = new int["".length()];
                    CharCursor labelCursor = new CharCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasNext()) {
                        int ch = labelCursor.next();
                        CharCodec charCodec = CharCodec.forChar(ch);
                        // Each character is lowered by labelShift plus its index.
                        labelChars[labelLength] = charCodec.fromCode(charCodec.toCode(ch) - (labelShift + labelLength));
                        labelLength++;
                    }
                    String responseLabel = new String(labelChars, 0, labelLength);
                    String logKeyPrefix = MessageDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffff92f));
                    // The label is written as the received response only when logging is on.
                    if (loggingEnabled) {
                        ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.staticDispatch(172308, guidHandler.portalLinkCallback.loginFragment,
                                logKeyPrefix + guidHandler.uid)).setReceivedResponse(responseLabel);
                    }
                    try {
                        // A non-profile result throws ClassCastException and a null one fails at
                        // the latest at profile.getUid(); both land in the catch.
                        HealowUserProfileResponse profile = (HealowUserProfileResponse) result;
                        HealowDatabase.getInstance().dispatch(161562, profile);
                        // Passes expectedUid, the profile's own uid and 0, in that order.
                        HealowDatabase.getInstance().dispatch(204070, guidHandler.expectedUid, profile.getUid(), 0);
                        HealowDatabase.getInstance().dispatch(163766, guidResponse.getUid(), guidResponse.getGuid(),
                                guidResponse.getAccessToken(), guidResponse.getTokenType());
                        // The extra 201905 call runs only on a match, e.g. expectedUid 7 with
                        // profile uid 7; on a mismatch it is skipped and the flow continues.
                        if (guidHandler.expectedUid == profile.getUid()) {
                            HealowDatabase.getInstance().dispatch(201905, guidHandler.expectedUid, profile.getUid(), true);
                        }
                        // Count this request as finished; the last one to finish completes the flow.
                        LoginFragment loginFragment = guidHandler.portalLinkCallback.loginFragment;
                        ((Integer) LoginFragment.staticDispatch(40561, loginFragment, ((Integer) LoginFragment.staticDispatch(185, loginFragment)).intValue() + 1)).intValue();
                        if (((Integer) LoginFragment.staticDispatch(185, guidHandler.portalLinkCallback.loginFragment)).intValue()
                                == ((Integer) LoginFragment.staticDispatch(148937, guidHandler.portalLinkCallback.loginFragment)).intValue()) {
                            CommonUtilities.dispatch(38340, guidHandler.dialog);
                            LoginFragment.staticDispatch(12939, guidHandler.portalLinkCallback.loginFragment);
                        }
                        // Receives the guid handler's uid, null and the token prefixed with its
                        // type.
                        CommonUtilities.dispatch(102037, guidHandler.uid, null, guidResponse.getAccessTokenWithType());
                        break;
                    } catch (RuntimeException exception) {
                        // The entry gets the label, the exception's message, the exception and the
                        // raw result, then the fragment and the guid handler's activity go to
                        // 163815.
                        if ((Boolean) LoginFragment.staticDispatch(117057, guidHandler.portalLinkCallback.loginFragment)) {
                            ServerLogger.ActionLog log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.staticDispatch(172308,
                                    guidHandler.portalLinkCallback.loginFragment, logKeyPrefix + guidHandler.uid);
                            log.setExceptionInProcessResponse(responseLabel);
                            log.setMessage(exception.getMessage());
                            log.setException(exception);
                            log.setProcessResponse(result);
                            GuidResponseHandler handler = guidHandler;
                            LoginFragment.staticDispatch(163815, handler.portalLinkCallback.loginFragment, handler.activity);
                        }
                        String errorText = LabelDecoder.decode("",
                                (short) (SeedTable.nextPosition() ^ 0xffffc164));
                        // The caught exception becomes the cause of the reported one.
                        AuthenticationException authenticationException = new AuthenticationException(errorText, exception);
                        String tag = (String) LoginFragment.staticDispatch(40559);
                        short sourceShift = (short) (PcgRandom.nextInt() ^ 0xffff959f);
                        int[] sourceChars = new int["".length()];
                        CharCursor sourceCursor = new CharCursor("");
                        int sourceLength = 0;
                        while (sourceCursor.hasNext()) {
                            int ch = sourceCursor.next();
                            CharCodec charCodec = CharCodec.forChar(ch);
                            // Each character rises by sourceShift plus its index.
                            sourceChars[sourceLength] = charCodec.fromCode(sourceShift + sourceLength + charCodec.toCode(ch));
                            sourceLength++;
                        }
                        String source = new String(sourceChars, 0, sourceLength);
                        CommonUtilities.dispatch(8566, authenticationException, true, tag, source);
                        break;
                    }
                }
            default:
                // Unhandled codes reach BaseStringCallback already reduced.
                return super.dispatch(action, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Every code passes through the private handle's reduction before anything else.
        return handle(code, args);
    }

    @Override
    public void handle(Object result) {
        // The single-result callback uses 164116 as its code, reduced like any other.
        handle(164116, result);
    }
}
