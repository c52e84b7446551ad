/*
 * Handles the reply to the GUID lookup request that SimpleWebViewActivity starts for a linked
 * portal. The reply goes through one private handler, which picks a case from a reduced dispatch
 * code. In the error case, any status other than 200, 401, 503 or 0 is reported as an
 * AuthenticationException, and then the host's logout dialog is shown. In the success case, a
 * reply carrying both a token type and an access token triggers a profile request. That request is
 * authorized with the token, and its result goes to a ProfileCallback that holds this object, so
 * ProfileCallback can reach the same activity pair. Codes that match no case go to the base class.
 */
package com.cynelix.healow.views;

import android.app.Activity;

import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

import unnamed.BaseStringCallback;
import unnamed.DialogFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;

public class GuidAuthCallback extends BaseStringCallback {
    /**
     * The SimpleWebViewActivity that owns the user ids and the logout dialog. ProfileCallback also
     * reads its request counters through this field.
     */
    public final SimpleWebViewActivity activity;
    /**
     * The activity used as the context for requests, loading dialogs and the logout dialog.
     * ProfileCallback also uses it to return RESULT_OK.
     */
    public final Activity hostActivity;

    public GuidAuthCallback(SimpleWebViewActivity activity, Activity hostActivity) {
        super();
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    /**
     * The incoming code is reduced modulo a divisor built by XOR-ing a constant with
     * MersenneRandom.randomInt(), and the remainder selects the case. That same remainder, not the
     * original code, is what the default branch passes to the base class.
     */
    private Object handleGuidEvent(int code, Object... args) {
        int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 1: {
                // The error case expects three arguments in this order: message, exception, then
                // status. If args[2] is null, unboxing it throws a NullPointerException before
                // anything is reported.
                final String responseMessage = (String) args[0];
                final Exception ex = (Exception) args[1];
                final int status = (Integer) args[2];
                // Statuses 200, 401, 503 and 0 skip the report and go straight to the logout
                // dialog. A status such as 404 or 500 builds and sends an AuthenticationException
                // first.
                if (status != 200 && status != 401 && status != 503 && status != 0) {
                    short prefixOffset = (short) (MersenneRandom.randomInt() ^ 0xffff92ac);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Each character code is lowered by three times the offset plus its index.
                        // For the character at index 2, the subtraction is 3*offset + 2.
                        prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixOffset + prefixOffset + prefixOffset + prefixLength));
                        prefixLength++;
                    }
                    short separatorOffset = (short) (PcgRandom.getIntValue() ^ 0xffffc638);
                    int[] separatorCodes = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The separator raises each code by offset XOR index. At index 0 this is
                        // the offset itself, because x ^ 0 = x.
                        separatorCodes[separatorLength] = codec.fromCode((separatorOffset ^ separatorLength) + codec.toCode(ch));
                        separatorLength++;
                    }
                    // Joins prefix, numeric status, separator and server message in that order.
                    // For example, status 404 with message "bad" gives prefix + "404" + separator
                    // + "bad".
                    String message = new String(prefixCodes, 0, prefixLength) + status + new String(separatorCodes, 0, separatorLength) + responseMessage;
                    AuthenticationException exception = new AuthenticationException(message, ex);
                    String logTag = PatientActivity.logTag;
                    short detailOffset = (short) (PcgRandom.getIntValue() ^ 0xffff9d73);
                    short detailShift = (short) (PcgRandom.getIntValue() ^ 0xffffc75a);
                    int[] detailCodes = new int["".length()];
                    CharCursor detailCursor = new CharCursor("");
                    int detailLength = 0;
                    while (detailCursor.hasNext()) {
                        int ch = detailCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        short[] table = ShortTable.table;
                        // Java gives XOR lower precedence than + and *, so this subtracts table[i
                        // % length] ^ (i*shift + offset). The modulo makes indexes beyond the
                        // table's length reuse its entries from the start.
                        detailCodes[detailLength] = codec.fromCode(value - (table[detailLength % table.length] ^ detailLength * detailShift + detailOffset));
                        detailLength++;
                    }
                    String detail = new String(detailCodes, 0, detailLength);
                    // Sends the wrapped exception, the true flag, the shared PatientActivity tag
                    // and the built detail string through CommonUtilities.dispatch.
                    CommonUtilities.dispatch(8566, exception, true, logTag, detail);
                }
                // Runs for every status, whether or not it was reported, so every error ends on
                // the logout dialog.
                activity.showLogoutDialog(hostActivity);
                break;
            }
            case 491: {
                final HealowUserGuidWebResponse responseConf = (HealowUserGuidWebResponse) args[0];
                // A missing outer wrapper gives a null response instead of throwing. The check
                // below then skips the profile request.
                final HealowUserGuidResponse response = responseConf != null ? responseConf.getResponse() : null;
                // Both the token type and the access token must be present. Otherwise this case
                // ends with no request and no dialog.
                if (response != null && response.getTokenType() != null && response.getAccessToken() != null) {
                    // get Profile
                    ProfileCallback profileCallback = new ProfileCallback(this, response);
                    // The profile URL is the API base, then a decoded path, then the activity's
                    // healowUserId appended as text.
                    final String url = Global.getApiBaseUrl() + IntegrityScanner.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xffffab48)) + activity.healowUserId;
                    RequestParams healowParams = new RequestParams(1, 11, url);
                    // Attaches the combined token from getAccessTokenWithType under a decoded
                    // name, so the profile request carries the GUID reply's credentials.
                    healowParams.dispatch(14876, ReflectionHelper.decryptString("", (short) (SeedMixer.newSeed() ^ 0xffffcc2b)), response.getAccessTokenWithType());
                    // Runs the request with a loading dialog on hostActivity. It asks for a
                    // HealowUserProfileResponse, which ProfileCallback then receives.
                    new RequestTask(hostActivity, profileCallback, DialogFactory.createLoadingDialog(hostActivity), healowParams).dispatch(4253, new Object[]{new Class[]{HealowUserProfileResponse.class}});
                }
                break;
            }
            default:
                // Forwards the reduced remainder and the original arguments, so the base class
                // sees the same action value this switch tested.
                return super.dispatch(action, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Every dispatched call, including calls the base class makes, goes into the single
        // handler.
        return this.handleGuidEvent(code, args);
    }

    @Override
    public void handle(Object data) {
        // Wraps the single result object as the handler's only argument.
        this.handleGuidEvent(8991, data);
    }
}
