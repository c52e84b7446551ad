/*
 * Handles the result of the follow-up request made during portal re-authentication for one user.
 * Calls arrive through handle or dispatch and are routed by dispatch80. Case 1 takes a message, an
 * exception and a status code; case 491 takes a response object. On a response that carries a
 * token, it starts a profile request with the token as a header and passes that result to
 * AuthResponseCallback. On failure, it writes to an authentication action log when the login
 * fragment's flag is set, and reports the error.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.cynelix.healow.ServerLogger;
import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.AuthenticationServerLogger;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;
import reflect.TextDecoder;

public class LoginProfileCallback extends BaseStringCallback {
    public final int portalId;
    /**
     * Appended to each log key and to the profile request path, so each user gets a distinct key
     * and URL.
     */
    public final int userId;
    public final Bundle extras;
    /**
     * Context for the follow-up RequestTask and its loading dialog.
     */
    public final Activity hostActivity;
    /**
     * Gives access to the LoginFragment that supplies the action logs, the logging flag, the error
     * tag and the counter raised after each request.
     */
    public final PortalReAuthCallback portalReAuthCallback;

    public LoginProfileCallback(PortalReAuthCallback portalReAuthCallback, int userId, int portalId, Bundle extras, Activity hostActivity) {
        this.portalReAuthCallback = portalReAuthCallback;
        this.userId = userId;
        this.portalId = portalId;
        this.extras = extras;
        this.hostActivity = hostActivity;
    }

    /**
     * Reduces the opcode modulo a value mixed from MersenneRandom.randomInt(), so the case that
     * runs depends on that value as well as on the opcode. Results other than 1 and 491 go to
     * BaseStringCallback.dispatch with the reduced opcode. Both handled cases end in break and
     * return null.
     */
    private Object dispatch80(int opcode, Object... refs) {
        int reducedOpcode = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedOpcode) {
            // Failure branch: refs must hold the message at index 0, the Exception at 1 and the
            // boxed status at 2. A missing or wrongly typed element throws before anything is
            // logged.
            case 1: {
                Exception e = (Exception) refs[1];
                String str = (String) refs[0];
                int i = ((Integer) refs[2]).intValue();
                // Logging runs only when the fragment's flag call returns true. The log is
                // obtained for a key that ends with userId.
                if (((Boolean) LoginFragment.dispatchStatic(117057, this.portalReAuthCallback.loginFragment)).booleanValue()) {
                    ServerLogger.ActionLog authenticationActionLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, this.portalReAuthCallback.loginFragment, SignatureUtils2.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffa404)) + this.userId);
                    // decode protected string
                    short key = (short) (KeyProvider.getValue() ^ 0x3f00);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        codes[length] = codec.encode(key + length + codec.decode(ch));
                        length++;
                    }
                    // The rebuilt text is recorded as the received response. The fragment formats
                    // the message from status, text and exception. After every field is set, the
                    // fragment is called again with its activity.
                    authenticationActionLog.setReceivedResponse(new String(codes, 0, length));
                    authenticationActionLog.setMessage((String) LoginFragment.dispatchStatic(57544, Integer.valueOf(i), str, e));
                    authenticationActionLog.setException(e);
                    LoginFragment.dispatchStatic(163815, this.portalReAuthCallback.loginFragment, this.portalReAuthCallback.loginFragment.getActivity());
                }
                // Statuses 200, 401, 503 and 0 are not reported. Any other status, for example
                // 500, yields an AuthenticationException whose message is prefix + 500 + separator
                // + str, with e as its cause.
                if (!(i == 200 || i == 401 || i == 503 || i == 0)) {
                    StringBuilder message = new StringBuilder().append(PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ 0xffffaeb2))).append(i);
                    // decode protected string
                    short separatorKey = (short) (SeedMixer.newSeed() ^ 0xffffd4e5);
                    short separatorStep = (short) (SeedMixer.newSeed() ^ 0xffffc705);
                    int[] separatorCodes = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.table;
                        // Each character is shifted by a ShortTable entry, picked by index modulo
                        // table length, XORed with twice the key plus index times step. The same
                        // input character therefore maps differently at each position.
                        separatorCodes[separatorLength] = codec.encode((table[separatorLength % table.length] ^ (separatorKey + separatorKey + separatorLength * separatorStep)) + decoded);
                        separatorLength++;
                    }
                    AuthenticationException authenticationException = new AuthenticationException(message.append(new String(separatorCodes, 0, separatorLength)).append(str).toString(), e);
                    String tag = (String) LoginFragment.dispatchStatic(40559);
                    // decode protected string
                    short sourceKey = (short) (RandomSource.getSeedInt() ^ 0xffffa4d1);
                    short sourceOffset = (short) (RandomSource.getSeedInt() ^ 0xffffde19);
                    int[] sourceCodes = new int["".length()];
                    CharCursor sourceCursor = new CharCursor("");
                    int sourceLength = 0;
                    while (sourceCursor.hasNext()) {
                        int ch = sourceCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        sourceCodes[sourceLength] = codec.encode(codec.decode(ch) - (sourceKey + sourceLength) - sourceOffset);
                        sourceLength++;
                    }
                    // The report goes out whether or not logging is on, with the fragment's tag
                    // and the rebuilt source text.
                    CommonUtilities.reportError(authenticationException, true, tag, new String(sourceCodes, 0, sourceLength));
                }
                break;
            }
            // Success branch: refs[0] is the raw response. It is cast inside the try below, so a
            // wrong type is caught and reported instead of escaping.
            case 491: {
                Object obj = refs[0];
                // decode protected string
                short pathKey = (short) (MersenneRandom.randomInt() ^ 0xffffb970);
                short pathOffset = (short) (MersenneRandom.randomInt() ^ 0xffffdd9e);
                int[] pathCodes = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int ch = pathCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    pathCodes[pathLength] = codec.encode(codec.decode(ch) - (pathKey + pathLength) + pathOffset);
                    pathLength++;
                }
                // str2 is the path segment. userId is appended to it both for the request URL and
                // for the next-action log text.
                String str2 = new String(pathCodes, 0, pathLength);
                // The flag is read once here for the received-response entry; later log writes
                // read it again.
                boolean booleanValue = ((Boolean) LoginFragment.dispatchStatic(117057, this.portalReAuthCallback.loginFragment)).booleanValue();
                // decode protected string
                short markerKey = (short) (Seeds.seedInt() ^ 0xef3);
                short markerStep = (short) (Seeds.seedInt() ^ 0x132c);
                int[] markerCodes = new int["".length()];
                CharCursor markerCursor = new CharCursor("");
                int markerLength = 0;
                while (markerCursor.hasNext()) {
                    int ch = markerCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    markerCodes[markerLength] = codec.encode(codec.decode(ch) - ((markerLength * markerStep) ^ markerKey));
                    markerLength++;
                }
                String decodeOffset = new String(markerCodes, 0, markerLength);
                // decode protected string
                short prefixKey = (short) (KeyProvider.getValue() ^ 0xd1d);
                short prefixOffset = (short) (KeyProvider.getValue() ^ 0x5121);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    prefixCodes[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(ch) - prefixOffset);
                    prefixLength++;
                }
                // str3 plus userId is the log key used by every log write in this branch.
                String str3 = new String(prefixCodes, 0, prefixLength);
                if (booleanValue) {
                    ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, this.portalReAuthCallback.loginFragment, str3 + this.userId)).setReceivedResponse(decodeOffset);
                }
                try {
                    HealowUserGuidWebResponse healowUserGuidWebResponse = (HealowUserGuidWebResponse) obj;
                    // A null wrapper gives a null response, which is treated the same as a missing
                    // token.
                    HealowUserGuidResponse response = healowUserGuidWebResponse != null ? healowUserGuidWebResponse.getResponse() : null;
                    // Without a token type or access token, no request is sent and the branch ends
                    // with no log of failure and no report.
                    if (response == null || response.getTokenType() == null || response.getAccessToken() == null) {
                        break;
                    }
                    // The callback keeps this instance and the token response, so the profile
                    // result can be tied back to them.
                    AuthResponseCallback authResponseCallback = new AuthResponseCallback(this, response);
                    // The URL is the API base, then the path segment, then the user id; for userId
                    // 42 it ends with str2 + "42".
                    RequestParams requestParams = new RequestParams(1, 11, Global.getApiBaseUrl() + str2 + this.userId);
                    // decode protected string
                    short headerKey = (short) (KeyProvider.getValue() ^ 0x38aa);
                    int[] headerCodes = new int["".length()];
                    CharCursor headerCursor = new CharCursor("");
                    int headerLength = 0;
                    while (headerCursor.hasNext()) {
                        int ch = headerCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        headerCodes[headerLength] = codec.encode(codec.decode(ch) - (headerKey + headerKey + headerKey + headerLength));
                        headerLength++;
                    }
                    // Adds a header whose value is the token with its type prefix, before the task
                    // below is started.
                    requestParams.dispatch(25501, new String(headerCodes, 0, headerLength), response.getAccessTokenWithType());
                    if (((Boolean) LoginFragment.dispatchStatic(117057, this.portalReAuthCallback.loginFragment)).booleanValue()) {
                        ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, this.portalReAuthCallback.loginFragment, str3 + this.userId)).setNextAction(str2 + this.userId);
                    }
                    // Starts the request with a loading dialog on the host activity, asking for
                    // the body as HealowUserProfileResponse; authResponseCallback receives the
                    // result.
                    new RequestTask(this.hostActivity, authResponseCallback, DialogFactory.createLoadingDialog(this.hostActivity), requestParams).dispatch(74378, new Object[]{new Class[]{HealowUserProfileResponse.class}});
                    // The pending call is recorded on the fragment only when logging is on.
                    if (((Boolean) LoginFragment.dispatchStatic(117057, this.portalReAuthCallback.loginFragment)).booleanValue()) {
                        LoginFragment.dispatchStatic(138295, this.portalReAuthCallback.loginFragment, str2 + this.userId);
                    }
                    LoginFragment loginFragment = this.portalReAuthCallback.loginFragment;
                    // Reads a counter from the fragment and writes it back plus one, so 2 becomes
                    // 3. This runs only after the task has been started.
                    LoginFragment.dispatchStatic(208438, loginFragment, Integer.valueOf(((Integer) LoginFragment.dispatchStatic(148937, loginFragment)).intValue() + 1));
                    break;
                } catch (RuntimeException e2) {
                    if (((Boolean) LoginFragment.dispatchStatic(117057, this.portalReAuthCallback.loginFragment)).booleanValue()) {
                        ServerLogger.ActionLog authenticationActionLog2 = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, this.portalReAuthCallback.loginFragment, str3 + this.userId);
                        // The entry keeps the exception, its message and the raw response object,
                        // so the failing payload is recorded with the error.
                        authenticationActionLog2.setExceptionInProcessResponse(decodeOffset);
                        authenticationActionLog2.setMessage(e2.getMessage());
                        authenticationActionLog2.setException(e2);
                        authenticationActionLog2.setProcessResponse(obj);
                        LoginFragment.dispatchStatic(163815, this.portalReAuthCallback.loginFragment, this.hostActivity);
                    }
                    // The report is sent whether or not logging is on, with e2 as the cause of the
                    // new AuthenticationException.
                    CommonUtilities.reportError(new AuthenticationException(TextDecoder.decodeText("", (short) (KeySource.getValue() ^ 0xffffb31d)), e2), true, (String) LoginFragment.dispatchStatic(40559), ReflectionHelper.decodeOffset("", (short) (PcgRandom.getIntValue() ^ 0xffff9829), (short) (PcgRandom.getIntValue() ^ 0xffffd536)));
                    break;
                }
            }
            // Neither handled case falls through here, because both end in break; only unmatched
            // reduced opcodes arrive.
            default:
                return super.dispatch(reducedOpcode, refs);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... refs) {
        // The opcode is passed unchanged; dispatch80 does the reduction.
        return dispatch80(opcode, refs);
    }

    @Override
    public void handle(Object obj) {
        // Delivers a result with a fixed opcode, which dispatch80 reduces like any other; obj
        // becomes refs[0].
        dispatch80(70616, obj);
    }
}
