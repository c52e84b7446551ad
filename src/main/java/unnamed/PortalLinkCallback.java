/*
 * Processes the server's linked-portal response for the login screen and handles the failure case
 * of the same request. For each portal account tied to the matching base app, it saves the portal
 * and its profile in the local database. For an authorized family-member account it sends a link
 * request, and that request's handler takes over the loading dialog. Calls come in through handle
 * or dispatch, and route sends them by a key modulus to the response processor, the failure
 * handler or the superclass. The login fragment is the shared state: it supplies the activity, the
 * server-log entries and a counter raised before each link request.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ServerLogger;
import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.AuthenticationServerLogger;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.LinkedPortals;
import com.cynelix.healow.pojo.authentication.linkedportals.LinkedPortalsResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.ArrayList;
import java.util.List;

import app.reflect.BinaryUtil;
import reflect.CodePointReader;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import reflect.DispatchSeed;
import reflect.ErrorTextDecoder;
import reflect.GlyphCodec;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import reflect.KeyTable;
import reflect.LogTextDecoder;
import reflect.MaskProvider;
import reflect.ParamKeyDecoder;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import reflect.SaltSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import unnamed.TextDecoder;

/**
 * Get GUid from healow.
 *
 */
public class PortalLinkCallback extends BaseStringCallback {

    /**
     * Fragment that owns this callback, read for its activity, its logging switch and its action
     * logs. It is final, so every call on this callback acts on the same fragment.
     */
    public final LoginFragment loginFragment;

    /**
     * Keeps only the fragment. No work is done until a response or a failure is dispatched.
     */
    public PortalLinkCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    // Routes dispatch keys to the failure and linked-portals handlers.
    private Object route(int key, Object... args) {
        // The handler is chosen by the key modulo a divisor built from DispatchSeed, so the same
        // key can only reach the same handler while DispatchSeed.value() stays fixed. Index 1
        // expects three arguments (message, exception, status code), and index 491 expects one
        // (the response).
        int index = key % (0x711ae01c ^ DispatchSeed.value());
        switch (index) {
            case 1:
                handleFailure((String) args[0], (Exception) args[1], (Integer) args[2]);
                break;
            case 491:
                processLinkedPortals(args[0]);
                break;
            default:
                // Any other index goes to the superclass unchanged, with the reduced index and not
                // the original key.
                return super.dispatch(index, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        // External dispatches use the same routing as handle, so keys sent from other classes are
        // reduced by the same modulus.
        return route(key, args);
    }

    /**
     * This callback method is invoked when a response is received for the links between users.
     *
     * @param response The response returned.
     */
    @Override
    public void handle(Object response) {
        // Passes the response through route with a single argument. Which handler runs depends on
        // what this fixed key reduces to under the current divisor.
        route(189616, response);
    }

    /**
     * Shows the user a sign-in error and, when logging is on, fills a server-log entry for the
     * failure. A status code outside the expected set is also reported. Nothing at all happens
     * once the fragment is detached, because there is then no activity to show anything in.
     */
    private void handleFailure(String message, Exception exception, int statusCode) {
        FragmentActivity context = loginFragment.getActivity();
        if (context != null) {
            // A null message is replaced by the global sign-in error text, so both the log entry
            // and the message shown are never built from null.
            if (message == null) {
                message = Global.signInErrorMessage;
            }
            // The Boolean returned here is the fragment's logging switch. Every server-log write
            // in this class is gated on it.
            if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                // The action name is rebuilt code point by code point. Each value is shifted by
                // twice the 16-bit seed plus its position before it is turned back into a
                // character.
                short actionSeed = (short) (SeedTable.nextPosition() ^ 0xffffef5b);
                int[] actionCodes = new int["".length()];
                CodePointReader actionReader = new CodePointReader("");
                int actionLength = 0;
                while (actionReader.hasNext()) {
                    int codePoint = actionReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    actionCodes[actionLength] = codec.fromCode(actionSeed + actionSeed + actionLength + codec.toCode(codePoint));
                    actionLength++;
                }
                // Gets the fragment's action log entry for the rebuilt action name. The later
                // setters all fill that one entry.
                ServerLogger.ActionLog log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                        loginFragment, new String(actionCodes, 0, actionLength));
                log.setReceivedResponse(BinaryUtil.decodeRange("", (short) (SeedTable.nextPosition() ^ 0xfffff4c2),
                        (short) (SeedTable.nextPosition() ^ 0xfffffe39)));
                // The log message is produced by the fragment from the status code, the message
                // and the exception together, not from the message alone.
                log.setMessage((String) LoginFragment.dispatchStatic(57544, statusCode, message, exception));
                log.setException(exception);
                // Once the entry is filled, the fragment is called again with the activity
                // context.
                LoginFragment.dispatchStatic(163815, loginFragment, context);
            }
            // Status codes other than these are reported as errors.
            if (statusCode != 200 && statusCode != 401 && statusCode != 503 && statusCode != 0) {
                // Prefix and separator are rebuilt with their own seeds. For example, with status
                // 500 the error text is the prefix, then 500, then the separator, then the
                // message. A status of 401, 503, 200 or 0 skips the report and only shows the
                // message.
                short prefixSeed = (short) (KeyProvider.getKeyValue() ^ 0xffffe64d);
                short prefixOffset = (short) (KeyProvider.getKeyValue() ^ 0xffffdefd);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    prefixCodes[prefixLength] = codec.fromCode(prefixSeed + prefixLength + codec.toCode(codePoint) + prefixOffset);
                    prefixLength++;
                }
                short separatorSeed = (short) (SeedTable.nextPosition() ^ 0xffffbd1e);
                int[] separatorCodes = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    separatorCodes[separatorLength] = codec.fromCode(codec.toCode(codePoint) - (separatorSeed + separatorLength));
                    separatorLength++;
                }
                String errorText = new String(prefixCodes, 0, prefixLength) + statusCode
                        + new String(separatorCodes, 0, separatorLength) + message;
                // The report wraps the original exception as the cause, so its stack trace stays
                // attached.
                CommonUtilities.reportError(new AuthenticationException(errorText, exception), true,
                        (String) LoginFragment.dispatchStatic(40559),
                        TextDecoder.decode("", (short) (SaltSource.nextSalt() ^ 0x6433)));
            }
            // Reached for every status code, reported or not, so the user always sees the message
            // while an activity exists.
            LoginFragment.dispatchStatic(74554, context, message);
        }
    }

    /**
     * Walks the linked portal accounts and stores each matching one. For an authorized family
     * member with a numeric UID, it starts a link request. A failure within one account's request
     * setup is caught per account. Any other runtime failure ends the whole pass in the outer
     * catch.
     */
    private void processLinkedPortals(Object response) {

        // Tag used for error reports from both catch blocks below.
        String logTag = ReflectionHelper2.decodeKey("", (short) (RandomSource.getSeedInt() ^ 0xffffda86));
        // The logging switch is read once here for the received-response entry. Later steps read
        // it again at the point of use.
        boolean loggingEnabled = (Boolean) LoginFragment.dispatchStatic(117057, loginFragment);
        // This state text is recorded as the received response, and again as the exception state
        // if processing fails.
        String responseState = PayloadUtil.decodeTextAlt("", (short) (SeedMixer.newSeed() ^ 0xffffe6c2));
        String actionName = PayloadUtil.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff9b62));

        // Records the received response in the server log.
        if (loggingEnabled) {
            ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, loginFragment, actionName)).setReceivedResponse(responseState);
        }

        // The received-response entry above is written even when there is no activity. Everything
        // after this line needs one.
        FragmentActivity context = loginFragment.getActivity();
        if (context != null) {
            // Stays false unless a link request was handed the dialog. Only then is dismissing the
            // dialog left to that request's handler.
            boolean showLoadingDialog = false;
            Dialog dialog = null;
            try {
                // A response of another type throws ClassCastException, which the outer catch logs
                // and reports.
                LinkedPortalsResponse authenticationResponse = (LinkedPortalsResponse) response;

                // If login response is not null.
                LinkedPortals linkedPortals = (authenticationResponse != null) ? authenticationResponse.getLinkedPortals() : null;
                // A null response or a null portal block yields an empty list. The loop then does
                // nothing, and the dialog is shown and dismissed at once.
                List<PortalAccount> portalAccounts = (linkedPortals != null) ? linkedPortals.getPortals() : new ArrayList<PortalAccount>(0);

                // Without a current local user no account is stored, but the dialog is still shown
                // and then dismissed below.
                LocalHealowUser currentUser = (LocalHealowUser) HealowDatabase.getInstance().dispatch(70265);
                /* Show loading dialog. */
                dialog = DialogFactory.createLoadingDialog(context);
                // The dialog is shown before any database work, so the user sees progress while
                // the accounts are stored.
                CommonUtilities.showDialog(context, dialog);

                if (currentUser != null) {
                    for (PortalAccount portalAccount : portalAccounts) {
                        // Stays 0 only for a null account, which is skipped, so every stored row
                        // gets the account's own id.
                        int authorizedPortalId = 0;

                        if (portalAccount != null) {
                            authorizedPortalId = portalAccount.getHealow_id();
                            // Only accounts linked to the matching base app are processed.
                            String baseapp = CryptoUtils.decodeMixed("", (short) (SeedMixer.newSeed() ^ 0xffff996f), (short) (SeedMixer.newSeed() ^ 0xffffccd2));
                            // The comparison ignores case. An account with a null base app value
                            // fails it and is skipped.
                            if (!baseapp.equalsIgnoreCase(portalAccount.getBaseapp_linked())) {
                                continue;
                            }

                            // Crash-log breadcrumb that records which portal id is being stored.
                            CrashHandler.log((String) LoginFragment.dispatchStatic(40559), DeviceProbe.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff9780), (short) (RandomSource.getSeedInt() ^ 0xffffde50)) + portalAccount.getHealow_id());

                            // Save healow portal info in dbhelper.
                            HealowDatabase.getInstance().dispatch(89318, portalAccount, currentUser.getHealowUid());

                            // Store portal related information in local database.
                            HealowUserProfileResponse userProfile = (HealowUserProfileResponse) CommonUtilities.dispatch(133925, portalAccount);
                            // The profile converted from the account is saved first. Then its UID
                            // is tied to the portal id with a trailing 0.
                            HealowDatabase.getInstance().dispatch(70187, userProfile);
                            HealowDatabase.getInstance().dispatch(193445, authorizedPortalId, userProfile.getUid(), 0);

                            // Chooses the branch: link through a request now, or store the family
                            // link locally.
                            String familyMemberHealowUid = portalAccount.getFamily_member_healow_uid();


                            // All three must hold to start a request: non-empty text, not equal to
                            // the rebuilt comparison value, and the account marked authorized. Any
                            // other account goes to the local branch instead.
                            if (TextUtils2.hasText(familyMemberHealowUid)
                                    && !BinaryUtil.decodeOffset("", (short) (SeedTable.nextPosition() ^ 0xffffed3f), (short) (SeedTable.nextPosition() ^ 0xffff8443)).equals(familyMemberHealowUid)
                                    && portalAccount.isAuthorized()) {
                                try {
                                    // A non-numeric UID throws NumberFormatException here, which
                                    // is a RuntimeException. The inner catch logs and reports it,
                                    // and the loop moves on to the next account.
                                    int familyMemberUid = Integer.parseInt(familyMemberHealowUid);
                                    CrashHandler.log((String) LoginFragment.dispatchStatic(40559), LogTextDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xfffffe82), (short) (PcgRandom.getIntValue() ^ 0xffff9646)) + familyMemberUid);

                                    // From here on the loading dialog is left to the request's handler.
                                    showLoadingDialog = true;
                                    // The handler gets this callback, the family UID, the portal
                                    // id, the shared dialog and the context. If several accounts
                                    // start requests, they all hold the same dialog.
                                    GuidResponseHandler guidHandler = new GuidResponseHandler(this, familyMemberUid, authorizedPortalId, dialog, context);

                                    // Call service to create link.
                                    String requestUrl = Global.getApiBaseUrl() + CryptoUtils.decodeShift("", (short) (SeedMixer.newSeed() ^ 0xffffb34e), (short) (SeedMixer.newSeed() ^ 0xffff9b58));

                                    // The request parameters are filled below with the portal
                                    // account id, the portal id, the APU id, the access token and
                                    // the family member UID.
                                    RequestParams authorizeUserRequestParams = new RequestParams(2, 11, requestUrl);
                                    // Each value is added under a key name rebuilt at run time.
                                    // All values are passed as strings.
                                    authorizeUserRequestParams.dispatch(187004, ParamKeyDecoder.decode("", (short) (SaltSource.nextSalt() ^ 0x6efd)), String.valueOf(portalAccount.getHealow_id()));

                                    // Key name rebuilt from the 16-bit seed: each code point is
                                    // shifted by the seed XOR its position.
                                    short portalKeySeed = (short) (DispatchSeed.value() ^ 0xffff982f);
                                    int[] portalKeyCodes = new int["".length()];
                                    CodePointReader portalKeyReader = new CodePointReader("");
                                    int portalKeyLength = 0;
                                    while (portalKeyReader.hasNext()) {
                                        int codePoint = portalKeyReader.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        portalKeyCodes[portalKeyLength] = codec.fromCode((portalKeySeed ^ portalKeyLength) + codec.toCode(codePoint));
                                        portalKeyLength++;
                                    }
                                    authorizeUserRequestParams.dispatch(97754, new String(portalKeyCodes, 0, portalKeyLength), String.valueOf(portalAccount.getPortal_id()));
                                    authorizeUserRequestParams.dispatch(131754, IntegrityScanner.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffaafa), (short) (PcgRandom.getIntValue() ^ 0xffffecd2)), String.valueOf(portalAccount.getApu_id()));

                                    short tokenKeySeed = (short) (PcgRandom.getIntValue() ^ 0xffffb7ee);
                                    int[] tokenKeyCodes = new int["".length()];
                                    CodePointReader tokenKeyReader = new CodePointReader("");
                                    int tokenKeyLength = 0;
                                    while (tokenKeyReader.hasNext()) {
                                        int codePoint = tokenKeyReader.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        // Key name rebuilt by subtracting twice the seed plus the
                                        // position from each code point.
                                        tokenKeyCodes[tokenKeyLength] = codec.fromCode(codec.toCode(codePoint) - (tokenKeySeed + tokenKeySeed + tokenKeyLength));
                                        tokenKeyLength++;
                                    }
                                    authorizeUserRequestParams.dispatch(10629, new String(tokenKeyCodes, 0, tokenKeyLength), portalAccount.getAccess_token());

                                    short familyKeySeed = (short) (PcgRandom.getIntValue() ^ 0xffffe2c6);
                                    int[] familyKeyCodes = new int["".length()];
                                    CodePointReader familyKeyReader = new CodePointReader("");
                                    int familyKeyLength = 0;
                                    while (familyKeyReader.hasNext()) {
                                        int codePoint = familyKeyReader.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int value = codec.toCode(codePoint);
                                        short[] table = KeyTable.table;
                                        // Java binds + before ^, so the shift is table[i % length]
                                        // XOR (seed + i). For example, position 5 with a table of
                                        // length 4 uses table[1].
                                        familyKeyCodes[familyKeyLength] = codec.fromCode(value - (table[familyKeyLength % table.length] ^ familyKeySeed + familyKeyLength));
                                        familyKeyLength++;
                                    }
                                    authorizeUserRequestParams.dispatch(172129, new String(familyKeyCodes, 0, familyKeyLength), portalAccount.getFamily_member_healow_uid());

                                    // Read before the request starts, so the next-action note uses
                                    // the switch value at this point.
                                    boolean logNextAction = (Boolean) LoginFragment.dispatchStatic(117057, loginFragment);
                                    short nextActionSeed = (short) (PcgRandom.getIntValue() ^ 0xffffe712);
                                    int[] nextActionCodes = new int["".length()];
                                    CodePointReader nextActionReader = new CodePointReader("");
                                    int nextActionLength = 0;
                                    while (nextActionReader.hasNext()) {
                                        int codePoint = nextActionReader.next();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        nextActionCodes[nextActionLength] = codec.fromCode(nextActionSeed + nextActionSeed + nextActionLength + codec.toCode(codePoint));
                                        nextActionLength++;
                                    }
                                    // The next action is the rebuilt text followed by the family
                                    // UID. It is used both for the log entry and for the fragment
                                    // call after the request starts.
                                    String nextAction = new String(nextActionCodes, 0, nextActionLength);
                                    if (logNextAction) {
                                        ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, loginFragment, actionName)).setNextAction(nextAction + familyMemberUid);
                                    }

                                    // Reads the fragment's counter and writes it back raised by
                                    // one before the request starts, so 2 becomes 3. A null value
                                    // fails on unboxing and goes to the inner catch.
                                    Integer val = ((Integer) LoginFragment.dispatchStatic(148937, loginFragment));
                                    LoginFragment.dispatchStatic(208438, loginFragment, ++val);

                                    // The request is made to link portal with healow.
                                    new RequestTask(context, guidHandler, null, authorizeUserRequestParams).dispatch(144503, (Object) new Class[]{HealowUserGuidWebResponse.class});
                                    // The logging switch is read again after the request is
                                    // started, and the next action is passed to the fragment only
                                    // if it is on.
                                    if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                                        LoginFragment.dispatchStatic(138295, loginFragment, nextAction + familyMemberUid);
                                    }
                                } catch (RuntimeException runtimeException) {
                                    // Logs this account's failure with the raw UID text, because
                                    // the parse may be what failed.
                                    if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                                        ServerLogger.ActionLog log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, loginFragment, actionName);
                                        log.setExceptionInProcessResponse(responseState);
                                        String messagePrefix = BinaryUtil.decodeRange("", (short) (PcgRandom.getIntValue() ^ 0xffff8eb2), (short) (PcgRandom.getIntValue() ^ 0xffff824e));
                                        short suffixSeed = (short) (MaskProvider.getMask() ^ 0x7d34);
                                        short suffixOffset = (short) (MaskProvider.getMask() ^ 0x7456);
                                        int[] suffixCodes = new int["".length()];
                                        CodePointReader suffixReader = new CodePointReader("");
                                        int suffixLength = 0;
                                        while (suffixReader.hasNext()) {
                                            int codePoint = suffixReader.next();
                                            GlyphCodec codec = GlyphCodec.of(codePoint);
                                            suffixCodes[suffixLength] = codec.fromCode(suffixSeed + suffixLength + codec.toCode(codePoint) + suffixOffset);
                                            suffixLength++;
                                        }
                                        log.setMessage(messagePrefix + familyMemberHealowUid + new String(suffixCodes, 0, suffixLength));
                                        log.setException(runtimeException);
                                        // The whole response is attached so the log shows what was
                                        // being processed.
                                        log.setProcessResponse(response);
                                        LoginFragment.dispatchStatic(163815, loginFragment, context);
                                    }
                                    // Reported with the shared tag. Processing then goes on with
                                    // the next account.
                                    CommonUtilities.reportError(new AuthenticationException(ErrorTextDecoder.decode("", (short) (MaskProvider.getMask() ^ 0x394d)), runtimeException), true, (String) LoginFragment.dispatchStatic(40559), logTag);
                                }
                            } else {
                                // Stores the family link directly with the user UID, the parsed
                                // family UID, the portal id and the APU id. An empty or
                                // non-numeric UID throws here, outside the inner catch, so the
                                // outer catch ends the pass.
                                HealowDatabase.getInstance().dispatch(110532, currentUser.getHealowUid(),
                                        Integer.parseInt(portalAccount.getFamily_member_healow_uid()), portalAccount.getPortal_id(), portalAccount.getApu_id());
                            }
                        }
                    }
                }
                // The dialog is dismissed here only when no request took it over, and then the
                // fragment is told to continue.
                if (!showLoadingDialog) {
                    CommonUtilities.dismissDialog(dialog);
                    LoginFragment.dispatchStatic(12939, loginFragment);
                }
                // Tag and text for the final crash-log breadcrumb. Each code point is shifted by
                // the seed XOR its position, or by three times the seed plus its position.
                short tagSeed = (short) (KeyProvider.getKeyValue() ^ 0xffffeb2f);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    tagCodes[tagLength] = codec.fromCode(codec.toCode(codePoint) - (tagSeed ^ tagLength));
                    tagLength++;
                }
                short textSeed = (short) (SeedTable.nextPosition() ^ 0xffffbc33);
                int[] textCodes = new int["".length()];
                CodePointReader textReader = new CodePointReader("");
                int textLength = 0;
                while (textReader.hasNext()) {
                    int codePoint = textReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    textCodes[textLength] = codec.fromCode(textSeed + textSeed + textSeed + textLength + codec.toCode(codePoint));
                    textLength++;
                }
                // Written whether or not a request was started.
                CrashHandler.log(new String(tagCodes, 0, tagLength), new String(textCodes, 0, textLength));
            } catch (RuntimeException runtimeException) {
                // Any runtime failure that escapes the loop ends up here, including a bad cast or
                // a bad UID in the local branch.
                if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                    ServerLogger.ActionLog log = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, loginFragment, actionName);
                    log.setExceptionInProcessResponse(responseState);
                    // Only the outer catch logs the exception's own message. The inner catch
                    // builds its message from the UID.
                    log.setMessage(runtimeException.getMessage());
                    log.setException(runtimeException);
                    log.setProcessResponse(response);
                    LoginFragment.dispatchStatic(163815, loginFragment, context);
                }
                short errorSeed = (short) (KeyProvider.getKeyValue() ^ 0xffffd6ce);
                int[] errorCodes = new int["".length()];
                CodePointReader errorReader = new CodePointReader("");
                int errorLength = 0;
                while (errorReader.hasNext()) {
                    int codePoint = errorReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    errorCodes[errorLength] = codec.fromCode(errorSeed + errorLength + codec.toCode(codePoint));
                    errorLength++;
                }
                // The error text is rebuilt by adding the seed plus the position to each code
                // point, and it is reported with the same tag as per-account failures.
                CommonUtilities.reportError(new AuthenticationException(new String(errorCodes, 0, errorLength), runtimeException), true, (String) LoginFragment.dispatchStatic(40559), logTag);
            }
        }
    }

}
