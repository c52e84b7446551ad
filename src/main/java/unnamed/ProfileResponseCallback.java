/*
 * Finishes portal account linking once the user profile request returns. On success (case 491), it
 * saves the profile, a link record and the token data from the GUID response in the database held
 * by PortalLinkCallback2, registers the token for the link id, and opens PatientActivity. On
 * failure (case 1), it sends a crash report, notifies the login fragment, still tries to store the
 * link, logs when the fragment's flag is set, and reports unexpected statuses. All shared state is
 * reached through the PortalLinkCallback2 and the GUID response given to the constructor.
 */
package unnamed;

import android.content.Intent;

import com.cynelix.healow.ServerLogger;
import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.AuthenticationServerLogger;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import reflect.StringDecryptor;

public class ProfileResponseCallback extends BaseStringCallback {
    /**
     * Supplies the uid, GUID, access token and token type written on success, and the token
     * registered for the link id; it is read only in the 491 branch.
     */
    public final HealowUserGuidResponse guidResponse;
    /**
     * Leads to the linking task (fragment, host activity, link type), the database, the link id
     * and the account; every branch reaches shared state through it.
     */
    public final PortalLinkCallback2 portalLinkCallback;

    public ProfileResponseCallback(PortalLinkCallback2 portalLinkCallback, HealowUserGuidResponse healowUserGuidResponse) {
        this.portalLinkCallback = portalLinkCallback;
        this.guidResponse = healowUserGuidResponse;
    }

    /**
     * Reduces the opcode modulo a value mixed from MersenneRandom.randomInt(), so the selected
     * case depends on that value. Unmatched results go to BaseStringCallback.dispatch, and the
     * handled cases return null.
     */
    private Object dispatch82(int opcode, Object... refs) {
        int reducedOpcode = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedOpcode) {
            // Failure branch: refs hold the message at 0, the Exception at 1 and the boxed status
            // at 2; a wrong type throws at once.
            case 1: {
                Exception e = (Exception) refs[1];
                String str = (String) refs[0];
                int i = ((Integer) refs[2]).intValue();
                String tag = (String) LoginFragment.dispatchStatic(40559);
                // decode protected string
                short reportKey = (short) (KeySource.getValue() ^ 0xffffa61d);
                int[] reportCodes = new int["".length()];
                CharCursor reportCursor = new CharCursor("");
                int reportLength = 0;
                while (reportCursor.hasNext()) {
                    int ch = reportCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    int decoded = codec.decode(ch);
                    short[] table = ShortTable.table;
                    reportCodes[reportLength] = codec.encode((table[reportLength % table.length] ^ (reportKey + reportKey + reportLength)) + decoded);
                    reportLength++;
                }
                // The crash report is sent first, for every failure, before the message is checked
                // or anything is stored.
                CrashHandler.report(187010, tag, new String(reportCodes, 0, reportLength));
                // A null message is replaced by rebuilt default text, so the log entry and the
                // exception message never carry null.
                if (str == null) {
                    // decode protected string
                    short fallbackKey = (short) (RandomSource.getSeedInt() ^ 0xffffcafe);
                    short fallbackStep = (short) (RandomSource.getSeedInt() ^ 0xffffe2be);
                    int[] fallbackCodes = new int["".length()];
                    CharCursor fallbackCursor = new CharCursor("");
                    int fallbackLength = 0;
                    while (fallbackCursor.hasNext()) {
                        int ch = fallbackCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.table;
                        // Each character is shifted by a ShortTable entry at index modulo table
                        // length, XORed with twice the key plus index times step.
                        fallbackCodes[fallbackLength] = codec.encode((table[fallbackLength % table.length] ^ (fallbackKey + fallbackKey + fallbackLength * fallbackStep)) + decoded);
                        fallbackLength++;
                    }
                    str = new String(fallbackCodes, 0, fallbackLength);
                }
                // The fragment is told of the failure with false and the status before any storage
                // is tried.
                LoginFragment.dispatchStatic(53305, this.portalLinkCallback.accountLinkingTask.loginFragment, e, Boolean.valueOf(false), Integer.valueOf(i));
                try {
                    // Stores the link from link type, link id, the account's apu and portal ids
                    // and a value read from the fragment. Any RuntimeException here is swallowed,
                    // so logging and reporting below still run.
                    this.portalLinkCallback.database.dispatch(172255, Integer.valueOf(this.portalLinkCallback.accountLinkingTask.linkType), Integer.valueOf(this.portalLinkCallback.id), Integer.valueOf(this.portalLinkCallback.account.getApu_id()), Integer.valueOf(this.portalLinkCallback.account.getPortal_id()), LoginFragment.dispatchStatic(36299, this.portalLinkCallback.accountLinkingTask.loginFragment));
                } catch (RuntimeException e2) {
                    // a failure to store the link is ignored
                }
                // Logging runs only when the flag call returns true; the log key ends with the
                // link id.
                if (((Boolean) LoginFragment.dispatchStatic(117057, this.portalLinkCallback.accountLinkingTask.loginFragment)).booleanValue()) {
                    ServerLogger.ActionLog authenticationActionLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, this.portalLinkCallback.accountLinkingTask.loginFragment, DeviceProbe.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffffb30b), (short) (PcgRandom.getIntValue() ^ 0xffffed69)) + this.portalLinkCallback.id);
                    authenticationActionLog.setReceivedResponse(BinaryUtil.decodeOffset("", (short) (Seeds.seedInt() ^ 0x422f), (short) (Seeds.seedInt() ^ 0x8fc)));
                    authenticationActionLog.setMessage((String) LoginFragment.dispatchStatic(57544, Integer.valueOf(i), str, e));
                    authenticationActionLog.setException(e);
                    LoginFragment.dispatchStatic(163815, this.portalLinkCallback.accountLinkingTask.loginFragment, this.portalLinkCallback.accountLinkingTask.hostActivity);
                }
                // Statuses 200, 401, 503 and 0 are not reported. For 404, the message is prefix +
                // 404 + separator + str, with e as the cause.
                if (!(i == 200 || i == 401 || i == 503 || i == 0)) {
                    StringBuilder message = new StringBuilder().append(EnvironmentChecks.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffdf14), (short) (SeedTable.nextPosition() ^ 0xffffc947))).append(i);
                    // decode protected string
                    short separatorKey = (short) (PcgRandom.getIntValue() ^ 0xffffc543);
                    short separatorOffset = (short) (PcgRandom.getIntValue() ^ 0xffffb7da);
                    int[] separatorCodes = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        // Each rebuilt character is shifted by key plus index minus offset, so
                        // position 2 uses key + 2 - offset.
                        separatorCodes[separatorLength] = codec.encode(separatorKey + separatorLength + codec.decode(ch) - separatorOffset);
                        separatorLength++;
                    }
                    AuthenticationException authenticationException = new AuthenticationException(message.append(new String(separatorCodes, 0, separatorLength)).append(str).toString(), e);
                    String errorTag = (String) LoginFragment.dispatchStatic(40559);
                    // decode protected string
                    short sourceKey = (short) (RandomSource.getSeedInt() ^ 0xffff9b70);
                    int[] sourceCodes = new int["".length()];
                    CharCursor sourceCursor = new CharCursor("");
                    int sourceLength = 0;
                    while (sourceCursor.hasNext()) {
                        int ch = sourceCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        sourceCodes[sourceLength] = codec.encode(codec.decode(ch) - (sourceKey + sourceKey + sourceKey + sourceLength));
                        sourceLength++;
                    }
                    // The report goes out whether or not logging is on, with the fragment's tag
                    // and the rebuilt source text.
                    CommonUtilities.dispatch(8566, authenticationException, true, errorTag, new String(sourceCodes, 0, sourceLength));
                }
                break;
            }
            // Success branch: refs[0] is the parsed profile, cast inside the try so that a wrong
            // type is caught below.
            case 491: {
                Object obj = refs[0];
                // The flag is read once here for the received-response entry; the catch reads it
                // again.
                boolean booleanValue = ((Boolean) LoginFragment.dispatchStatic(117057, this.portalLinkCallback.accountLinkingTask.loginFragment)).booleanValue();
                // decode protected string
                short markerKey = (short) (Seeds.seedInt() ^ 0x9c5);
                int[] markerCodes = new int["".length()];
                CharCursor markerCursor = new CharCursor("");
                int markerLength = 0;
                while (markerCursor.hasNext()) {
                    int ch = markerCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    // Each character is shifted by the key XORed with its index, so consecutive
                    // positions get different offsets.
                    markerCodes[markerLength] = codec.encode((markerKey ^ markerLength) + codec.decode(ch));
                    markerLength++;
                }
                String decodeOffset = new String(markerCodes, 0, markerLength);
                // decodeOffset2 plus the link id is the log key for every log write in this
                // branch.
                String decodeOffset2 = ReflectionHelper.decodeOffset("", (short) (PcgRandom.getIntValue() ^ 0xffffea99), (short) (PcgRandom.getIntValue() ^ 0xffffc340));
                if (booleanValue) {
                    ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, this.portalLinkCallback.accountLinkingTask.loginFragment, decodeOffset2 + this.portalLinkCallback.id)).setReceivedResponse(decodeOffset);
                }
                try {
                    HealowUserProfileResponse healowUserProfileResponse = (HealowUserProfileResponse) obj;
                    // A null profile gives uid -1, and that -1 is stored with the link type below.
                    int uid = healowUserProfileResponse != null ? healowUserProfileResponse.getUid() : -1;
                    // The order is: profile, then link type with uid and 0, then token data, then
                    // token registration, then navigation. A RuntimeException at any step skips
                    // all later steps.
                    this.portalLinkCallback.database.dispatch(68062, healowUserProfileResponse);
                    this.portalLinkCallback.database.dispatch(182820, Integer.valueOf(this.portalLinkCallback.accountLinkingTask.linkType), Integer.valueOf(uid), Integer.valueOf(0));
                    HealowDatabase healowDatabase = this.portalLinkCallback.database;
                    int uid2 = this.guidResponse.getUid();
                    String guid = this.guidResponse.getGuid();
                    String accessToken = this.guidResponse.getAccessToken();
                    String tokenType = this.guidResponse.getTokenType();
                    healowDatabase.dispatch(83016, Integer.valueOf(uid2), guid, accessToken, tokenType);
                    // Registers the token with its type for the link id, passing null as the
                    // middle argument.
                    CommonUtilities.dispatch(102037, Integer.valueOf(this.portalLinkCallback.id), null, this.guidResponse.getAccessTokenWithType());
                    // PatientActivity is opened from the host activity only after every earlier
                    // write succeeded.
                    CommonUtilities.dispatch(85033, this.portalLinkCallback.accountLinkingTask.hostActivity, new Intent(this.portalLinkCallback.accountLinkingTask.hostActivity, PatientActivity.class));
                    break;
                } catch (RuntimeException e3) {
                    // The failure log keeps the exception, its message and the raw response
                    // object, under the same key used for the received entry.
                    if (((Boolean) LoginFragment.dispatchStatic(117057, this.portalLinkCallback.accountLinkingTask.loginFragment)).booleanValue()) {
                        ServerLogger.ActionLog authenticationActionLog2 = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, this.portalLinkCallback.accountLinkingTask.loginFragment, decodeOffset2 + this.portalLinkCallback.id);
                        authenticationActionLog2.setExceptionInProcessResponse(decodeOffset);
                        authenticationActionLog2.setMessage(e3.getMessage());
                        authenticationActionLog2.setException(e3);
                        authenticationActionLog2.setProcessResponse(obj);
                        LoginFragment.dispatchStatic(163815, this.portalLinkCallback.accountLinkingTask.loginFragment, this.portalLinkCallback.accountLinkingTask.hostActivity);
                    }
                    // The fragment is notified with false and -1, since no status code is
                    // available for a processing failure.
                    LoginFragment.dispatchStatic(53305, this.portalLinkCallback.accountLinkingTask.loginFragment, e3, Boolean.valueOf(false), Integer.valueOf(-1));
                    // decode protected string
                    short messageKey = (short) (Seeds.seedInt() ^ 0x7f9);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        // Each character is lowered by twice the key plus its index, so position 3
                        // subtracts key + key + 3.
                        messageCodes[messageLength] = codec.encode(codec.decode(ch) - (messageKey + messageKey + messageLength));
                        messageLength++;
                    }
                    // Reported whether or not logging is on, with e3 as the cause and the
                    // fragment's tag.
                    CommonUtilities.dispatch(8566, new AuthenticationException(new String(messageCodes, 0, messageLength), e3), true, (String) LoginFragment.dispatchStatic(40559), StringDecryptor.decryptString("", (short) (Seeds.seedInt() ^ 0x6197)));
                    break;
                }
            }
            default:
                // Only reduced opcodes other than 1 and 491 reach the base dispatch; both handled
                // cases end in break.
                return super.dispatch(reducedOpcode, refs);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... refs) {
        // The opcode is passed unchanged; dispatch82 does the reduction.
        return dispatch82(opcode, refs);
    }

    @Override
    public void handle(Object obj) {
        // Delivers the profile result with a fixed opcode, which dispatch82 reduces like any
        // other; obj becomes refs[0].
        dispatch82(72741, obj);
    }
}
