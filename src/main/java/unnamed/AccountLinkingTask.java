/*
 * Handles the reply to an account-linking request made from the login screen, and a second reply
 * path that reports request failures. Both arrive through one opcode dispatcher,
 * handleLinkResponse. On a matching status it looks up local users for the link type and either
 * records the linked account and opens PatientActivity, or sends a follow-up request whose
 * callback receives the family member uid. A server error goes to the login fragment's error
 * handling, and other failures become AuthenticationException reports. Every action-log write is
 * gated by the fragment's logging flag, and the log entry is fetched per write under one action
 * name.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.cynelix.healow.ServerLogger;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.AuthenticationServerLogger;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.AccountLinkingResponse;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.pojo.authentication.LocalPortalUser;
import com.cynelix.healow.pojo.authentication.PortalAuthError;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.PortalAccount;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Iterator;
import java.util.List;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import reflect.KeyValueProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;

/**
 * String-callback task bound to one login fragment, one host activity and one link type. handle()
 * feeds each server reply into the shared dispatcher, and subclass-style opcodes not handled here
 * fall through to the base class.
 */
public class AccountLinkingTask extends BaseStringCallback {
    /**
     * Source of the logging flag, the action log, error display and status callbacks. Almost every
     * branch below calls back into it through dispatchStatic.
     */
    public final LoginFragment loginFragment;
    /**
     * May be null. The success path checks it before touching the database, and the request path
     * needs it for the intent, the loading dialog and the request task.
     */
    public final Activity hostActivity;
    /**
     * Passed unchanged to both database queries, to the record and update calls, and as a request
     * parameter, so all of them refer to the same link type.
     */
    public final int linkType;

    /**
     * Routes an opcode to its case after reducing it, and returns null from both handled cases.
     * Only unmatched opcodes reach the base class, and they get the reduced value, not the
     * original.
     */
    private Object handleLinkResponse(int opcode, Object... args) {
        // Opcodes are reduced by a runtime key before dispatch.
        int reducedOpcode = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedOpcode) {
            // Processes one account-linking response object. Every path ends in exactly one
            // outcome: patient screen, follow-up request, server-error handling,
            // connection-failure report, or exception report.
            case 491: {
                Object response = args[0];

                // Each character-decoding loop walks the source string with a CharCursor, picks a
                // Codec2 for each character, and shifts its offset by a key mixed with the
                // position. The resulting code points are collected into a buffer sized to the
                // source string's length.
                short keyA = (short) (SeedTable.nextPosition() ^ 0xffffcfb3);
                int[] buf = new int["".length()];
                CharCursor itA = new CharCursor("");
                int lenA = 0;
                while (itA.hasMore()) {
                    int ch = itA.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    buf[lenA] = codec.decode(codec.offset(ch) - (keyA ^ lenA));
                    lenA++;
                }
                // Decoded before the try block, so the connection-failure report and the exception
                // report further down share this one label.
                String reportLabel = new String(buf, 0, lenA);

                // Logging flag taken before the try. A failure in this receipt logging is not
                // caught by the handler below.
                boolean serverLogEnabled = (Boolean) LoginFragment.dispatchStatic(117057, loginFragment);
                String receivedResponseText = SignatureUtils2.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffa176));

                short keyB1 = (short) (MersenneRandom.randomInt() ^ 0xffffcaf7);
                int[] buf1 = new int["".length()];
                CharCursor it1 = new CharCursor("");
                int len1 = 0;
                while (it1.hasMore()) {
                    int ch = it1.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    buf1[len1] = codec.decode(keyB1 + len1 + codec.offset(ch));
                    len1++;
                }
                String actionName = new String(buf1, 0, len1);

                // Receipt is written to the log entry for actionName. The same action name is used
                // for every later log write in this case.
                if (serverLogEnabled) {
                    ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, loginFragment, actionName))
                            .setReceivedResponse(receivedResponseText);
                }

                short polyMask1 = (short) (PcgRandom.getIntValue() ^ 0xffffe4e1);
                int[] buf2 = new int["".length()];
                CharCursor it2 = new CharCursor("");
                int len2 = 0;
                while (it2.hasMore()) {
                    int ch = it2.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    int code = codec.offset(ch);
                    short[] table = ShortTable.values;
                    buf2[len2] = codec.decode((table[len2 % table.length] ^ (polyMask1 + polyMask1 + len2)) + code);
                    len2++;
                }
                String debugTag = new String(buf2, 0, len2);

                String debugMessage = CryptoUtils.decodeXor("", (short) (KeyValueProvider.keyValue() ^ 0x1169),
                        (short) (KeyValueProvider.keyValue() ^ 0x10ee));

                RuntimeException runtimeException;
                try {
                    // Runs inside the try, so a RuntimeException from the report itself is also
                    // turned into an authentication exception below.
                    CrashHandler.report(187010, debugTag, debugMessage);
                    // A reply of any other type throws ClassCastException here, which the catch
                    // block below logs and reports.
                    AccountLinkingResponse linkingResponse = (AccountLinkingResponse) response;

                    if (linkingResponse != null) {
                        short polyMask2 = (short) (SeedMixer.newSeed() ^ 0xffff829d);
                        short keyD1 = (short) (SeedMixer.newSeed() ^ 0xffffdf82);
                        String expectedStatus = DeviceProbe.decodeText("", polyMask2, keyD1);
                        // The comparison ignores case. Any other status, or a null status, skips
                        // to the error check after this block.
                        if (expectedStatus.equalsIgnoreCase(linkingResponse.getStatus())) {
                            PortalAccount account = linkingResponse.getResponse();

                            // With no host activity, the fragment is notified with a null
                            // exception, true and -1, and nothing is stored or requested.
                            if (hostActivity == null) {
                                LoginFragment.dispatchStatic(53305, loginFragment, null, true, -1);
                                return null;
                            }

                            HealowDatabase database = HealowDatabase.getInstance();
                            // Stays null when the reply carries no account. Then
                            // selectedUid.equals(familyMemberUid) is false and the request path is
                            // taken with a null family uid.
                            String familyMemberUid = null;
                            if (account != null) {
                                familyMemberUid = account.getFamily_member_healow_uid();
                            }
                            // Taken from a fresh getInstance() call, while the record and update
                            // calls below use the database captured above.
                            List<LocalHealowUser> localUsers = (List<LocalHealowUser>) HealowDatabase.getInstance()
                                    .dispatch(46819, linkType, false);
                            Iterator<LocalHealowUser> iterator = localUsers.iterator();

                            // Picks the uid of the first matching local user that has a portal account.
                            while (true) {
                                // The loop only repeats through the two continue statements. Both
                                // outcomes after selection return, so it ends at the first user
                                // that passes both filters, or when the iterator runs out.
                                boolean hasNext = iterator.hasNext();

                                short keyE = (short) (MersenneRandom.randomInt() ^ 0xffffabbc);
                                short polyMask3 = (short) (MersenneRandom.randomInt() ^ 0xffffc49b);
                                int[] buf3 = new int["".length()];
                                CharCursor it3 = new CharCursor("");
                                int len3 = 0;
                                while (it3.hasMore()) {
                                    int ch = it3.nextChar();
                                    Codec2 codec = Codec2.select(ch);
                                    buf3[len3] = codec.decode(codec.offset(ch) - (keyE + len3) + polyMask3);
                                    len3++;
                                }
                                // Recomputed on each pass and used as the "nothing selected"
                                // marker that the test below compares against.
                                String defaultUid = new String(buf3, 0, len3);

                                String selectedUid;
                                if (hasNext) {
                                    LocalHealowUser item = iterator.next();
                                    // Null users, and users the fragment check rejects for this
                                    // account, are skipped without ending the loop.
                                    if (item == null || !(Boolean) LoginFragment.dispatchStatic(10803, item, account)) {
                                        continue;
                                    }
                                    HealowDatabase db = HealowDatabase.getInstance();
                                    int healowUid = item.getHealowUid();
                                    // Portal users for this local uid and link type. Only the
                                    // first entry's relation id is looked at.
                                    List<LocalPortalUser> localPortalUsersList = (List<LocalPortalUser>) db.dispatch(29869, healowUid, linkType);
                                    if (localPortalUsersList.isEmpty()) {
                                        continue;
                                    }
                                    // Relation id 1 maps to defaultUid, and so to the request
                                    // path. For example, uid 42 with relation 2 gives selectedUid
                                    // "42".
                                    if (localPortalUsersList.get(0).getRelationId() != 1) {
                                        selectedUid = String.valueOf(item.getHealowUid());
                                    } else {
                                        selectedUid = defaultUid;
                                    }
                                } else {
                                    // An exhausted iterator, including an empty user list, also
                                    // yields defaultUid and goes to the request path.
                                    selectedUid = defaultUid;
                                }

                                // This reduces to: selectedUid is not defaultUid and equals
                                // familyMemberUid. With selectedUid "42", family uid "42" opens
                                // the patient screen, while family uid "57" falls through to the
                                // request.
                                if (!defaultUid.equals(selectedUid)
                                        && (defaultUid.equals(selectedUid) || selectedUid.equals(familyMemberUid))) {
                                    // Records the account for this link type before navigation, so
                                    // the patient screen starts after the write.
                                    database.dispatch(129693, account, linkType);
                                    Intent patientIntent = new Intent(hostActivity, PatientActivity.class);
                                    CommonUtilities.dispatch(85033, hostActivity, patientIntent);
                                    return null;
                                }

                                // Both chosen uids are reported before the request. This makes a
                                // null family uid visible in the report.
                                String logTag = (String) LoginFragment.dispatchStatic(40559);
                                String selectedUidPrefix = EnvironmentChecks.decodeString("",
                                        (short) (PcgRandom.getIntValue() ^ 0xffffefb7), (short) (PcgRandom.getIntValue() ^ 0xffffeae1));
                                CrashHandler.report(187010, logTag, selectedUidPrefix + selectedUid);

                                String familyLogTag = (String) LoginFragment.dispatchStatic(40559);
                                String familyUidPrefix = CryptoUtils.decodeShifted("",
                                        (short) (MersenneRandom.randomInt() ^ 0xffffdf04), (short) (MersenneRandom.randomInt() ^ 0xffffc70a));
                                CrashHandler.report(187010, familyLogTag, familyUidPrefix + familyMemberUid);

                                // Stores the account under this link type before the request is
                                // sent. The callback below gets the same database and account.
                                database.dispatch(23443, account, linkType);
                                // Family uid is passed to the number parser with -1 as the second
                                // argument. That result goes to the host activity through
                                // CommonUtilities.
                                CommonUtilities.dispatch(2164, hostActivity, ((Integer) NumberParser2.dispatch(191279, familyMemberUid, -1)));

                                // Carries this task, the family uid, the database and the account,
                                // so the reply can finish the link after this method has returned.
                                PortalLinkCallback2 callback = new PortalLinkCallback2(this, familyMemberUid, database, account);
                                String apiBaseUrl = Global.getApiBaseUrl();
                                String endpointPath = ReflectionHelper2.decodeKey("", (short) (PcgRandom.getIntValue() ^ 0xffffc765));
                                // Target URL is the global API base plus a decoded endpoint path.
                                // The leading 2 and 11 are passed through as given.
                                RequestParams requestParams = new RequestParams(2, 11, apiBaseUrl + endpointPath);

                                short keyA4 = (short) (KeyValueProvider.keyValue() ^ 0x427b);
                                int[] buf6 = new int["".length()];
                                CharCursor it6 = new CharCursor("");
                                int len6 = 0;
                                while (it6.hasMore()) {
                                    int ch = it6.nextChar();
                                    Codec2 codec = Codec2.select(ch);
                                    buf6[len6] = codec.decode((keyA4 ^ len6) + codec.offset(ch));
                                    len6++;
                                }
                                String linkTypeKey = new String(buf6, 0, len6);
                                // The link type is added on every request, whether or not an
                                // account is present.
                                requestParams.dispatch(210377, linkTypeKey, linkType);

                                // Portal id, apu id and access token are sent only when the reply
                                // held an account. Otherwise those parameters are left out.
                                if (account != null) {
                                    short keyC3 = (short) (PcgRandom.getIntValue() ^ 0xffffcb29);
                                    short keyF = (short) (PcgRandom.getIntValue() ^ 0xffffeec1);
                                    int[] buf7 = new int["".length()];
                                    CharCursor it7 = new CharCursor("");
                                    int len7 = 0;
                                    while (it7.hasMore()) {
                                        int ch = it7.nextChar();
                                        Codec2 codec = Codec2.select(ch);
                                        int code = codec.offset(ch);
                                        short[] table = ShortTable.values;
                                        buf7[len7] = codec.decode(code - (table[len7 % table.length] ^ (len7 * keyF + keyC3)));
                                        len7++;
                                    }
                                    String portalIdKey = new String(buf7, 0, len7);
                                    requestParams.dispatch(191252, portalIdKey, account.getPortal_id());

                                    String apuIdKey = IntegrityScanner.decodeName("", (short) (KeyValueProvider.keyValue() ^ 0x5892));
                                    requestParams.dispatch(208252, apuIdKey, account.getApu_id());

                                    String accessTokenKey = ReflectionHelper.decryptString("", (short) (SeedMixer.newSeed() ^ 0xfffffc7d));
                                    requestParams.dispatch(80754, accessTokenKey, account.getAccess_token());
                                }

                                short keyE2 = (short) (Seeds.seedInt() ^ 0x70d9);
                                int[] buf8 = new int["".length()];
                                CharCursor it8 = new CharCursor("");
                                int len8 = 0;
                                while (it8.hasMore()) {
                                    int ch = it8.nextChar();
                                    Codec2 codec = Codec2.select(ch);
                                    buf8[len8] = codec.decode(keyE2 + keyE2 + len8 + codec.offset(ch));
                                    len8++;
                                }
                                String familyUidKey = new String(buf8, 0, len8);
                                // Added even when null, which happens when account was null.
                                requestParams.dispatch(19129, familyUidKey, familyMemberUid);

                                // The next action is logged before the request starts, and the
                                // fragment is told the same text after execute() is called.
                                boolean logNextAction = (Boolean) LoginFragment.dispatchStatic(117057, loginFragment);
                                String nextActionPrefix = BinaryUtil.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffe9a6),
                                        (short) (RandomSource.getSeedInt() ^ 0xffffcafc));
                                if (logNextAction) {
                                    ((AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308, loginFragment, actionName))
                                            .setNextAction(nextActionPrefix + familyMemberUid);
                                }

                                Dialog loadingDialog = DialogFactory.createLoadingDialog(hostActivity);
                                // Runs asynchronously with the loading dialog shown. The class
                                // array tells the task which response type to build for the
                                // callback.
                                new RequestTask(hostActivity, callback, loadingDialog, requestParams)
                                        .execute(new Class[]{HealowUserGuidWebResponse.class});

                                if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                                    LoginFragment.dispatchStatic(138295, loginFragment, nextActionPrefix + familyMemberUid);
                                }
                                return null;
                            }
                        }
                    }

                    // Server-reported error branch, reached when the status did not match. The
                    // boolean the fragment returns for 6556 with false is unboxed and discarded.
                    if (linkingResponse != null && linkingResponse.getError() != null) {
                        ((Boolean) LoginFragment.dispatchStatic(6556, loginFragment, false)).booleanValue();
                        if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                            ServerLogger.ActionLog errorLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                                    loginFragment, actionName);
                            String portalErrorMessage = SignatureUtils.decodeString("",
                                    (short) (SeedTable.nextPosition() ^ 0xfffff8fa), (short) (SeedTable.nextPosition() ^ 0xffffcfb6));
                            errorLog.setMessage(portalErrorMessage);
                            errorLog.setProcessResponse(response);
                            LoginFragment.dispatchStatic(163815, loginFragment, hostActivity);
                        }

                        PortalAuthError authErrorObj = linkingResponse.getError();
                        String authError;
                        // The non-empty auth_error code wins. Otherwise the reason is used, even
                        // if it is null or empty.
                        if (TextUtils2.isNotEmpty(authErrorObj.getAuth_error())) {
                            authError = authErrorObj.getAuth_error();
                        } else {
                            authError = authErrorObj.getReason();
                        }

                        // The fragment decides how to show the error and its consent-forms URL.
                        // The message is logged only when it reports true and logging is on.
                        if ((Boolean) LoginFragment.dispatchStatic(38426, loginFragment, authError, authErrorObj.getMessage(),
                                authErrorObj.getConsent_forms_url(), true)
                                && (Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                            ServerLogger.ActionLog authErrorLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                                    loginFragment, actionName);
                            String authErrorPrefix = ReflectionHelper.decryptText("", (short) (MersenneRandom.randomInt() ^ 0xffffce96));
                            authErrorLog.setMessage(authErrorPrefix + authError);
                            LoginFragment.dispatchStatic(163815, loginFragment, hostActivity);
                        }
                        return null;
                    }

                    ((Boolean) LoginFragment.dispatchStatic(6556, loginFragment, false)).booleanValue();
                    // Reached for a null response, or for a non-matching status without an error
                    // object. Both are treated as a failed connection.
                    if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                        ServerLogger.ActionLog authLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                                loginFragment, actionName);

                        short keyG = (short) (RandomSource.getSeedInt() ^ 0xffffb453);
                        int[] buf9 = new int["".length()];
                        CharCursor it9 = new CharCursor("");
                        int len9 = 0;
                        while (it9.hasMore()) {
                            int ch = it9.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            buf9[len9] = codec.decode(codec.offset(ch) - (keyG ^ len9));
                            len9++;
                        }
                        String logMessage = new String(buf9, 0, len9);
                        authLog.setMessage(logMessage);
                        authLog.setProcessResponse(response);
                        LoginFragment.dispatchStatic(163815, loginFragment, hostActivity);
                    }

                    // Shows the cannot-connect string from resources through the fragment. The
                    // trailing flags are passed as given.
                    LoginFragment.dispatchStatic(202047, loginFragment,
                            (String) loginFragment.dispatch(17014, R.string.login_cannot_connect_to_server),
                            null, false, false, true);

                    short keyH = (short) (MersenneRandom.randomInt() ^ 0xffffc140);
                    int[] buf10 = new int["".length()];
                    CharCursor it10 = new CharCursor("");
                    int len10 = 0;
                    while (it10.hasMore()) {
                        int ch = it10.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        buf10[len10] = codec.decode(keyH + keyH + keyH + len10 + codec.offset(ch));
                        len10++;
                    }
                    String failureMessage = new String(buf10, 0, len10);

                    // The failure is wrapped with a decoded message and reported through
                    // CommonUtilities under the shared label.
                    AuthenticationException connectionException = new AuthenticationException(failureMessage);
                    String logTag = (String) LoginFragment.dispatchStatic(40559);
                    CommonUtilities.dispatch(8566, connectionException, true, logTag, reportLabel);
                    return null;
                } catch (RuntimeException e) {
                    runtimeException = e;
                }

                // The fragment's current activity is used here, not hostActivity, because
                // hostActivity may be null.
                if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                    ServerLogger.ActionLog crashLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                            loginFragment, actionName);
                    // The receipt text decoded earlier is stored as the exception marker, with the
                    // real message and exception set next.
                    crashLog.setExceptionInProcessResponse(receivedResponseText);
                    crashLog.setMessage(runtimeException.getMessage());
                    crashLog.setException(runtimeException);
                    crashLog.setProcessResponse(response);

                    LoginFragment.dispatchStatic(163815, loginFragment, loginFragment.getActivity());
                }
                // The fragment is told of the exception with false and status -1, unlike the
                // null-activity case, which passes true.
                LoginFragment.dispatchStatic(53305, loginFragment, runtimeException, false, -1);

                short keyI = (short) (KeyProvider.keyValue() ^ 0xffffda06);
                int[] buf13 = new int["".length()];
                CharCursor it13 = new CharCursor("");
                int len13 = 0;
                while (it13.hasMore()) {
                    int ch = it13.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    buf13[len13] = codec.decode(keyI + len13 + codec.offset(ch));
                    len13++;
                }
                String exceptionMessage = new String(buf13, 0, len13);

                // The caught exception is kept as the cause, so its stack trace reaches the
                // report.
                AuthenticationException finalAuthEx = new AuthenticationException(exceptionMessage, runtimeException);
                String logTag = (String) LoginFragment.dispatchStatic(40559);
                CommonUtilities.dispatch(8566, finalAuthEx, true, logTag, reportLabel);
                break;
            }
            // Request-failure path that receives raw JSON, the exception and the HTTP status code.
            // It does nothing once the fragment is detached from its activity.
            case 1: {
                String json = (String) args[0];
                Exception error = (Exception) args[1];
                int statusCode = (Integer) args[2];
                FragmentActivity activity = loginFragment.getActivity();
                if (activity != null) {
                    // A null body is replaced with decoded text, so the log message and the report
                    // below always get a string.
                    if (json == null) {
                        short keyE = (short) (Seeds.seedInt() ^ 0x19e9);
                        int[] buf = new int["".length()];
                        CharCursor it = new CharCursor("");
                        int len = 0;
                        while (it.hasMore()) {
                            int ch = it.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            buf[len] = codec.decode(codec.offset(ch) - (keyE + keyE + len));
                            len++;
                        }
                        json = new String(buf, 0, len);
                    }

                    // Action name, response marker and message are built here. The message comes
                    // from the fragment's formatter using status, body and error.
                    if ((Boolean) LoginFragment.dispatchStatic(117057, loginFragment)) {
                        ServerLogger.ActionLog actionLog = (AuthenticationServerLogger.AuthenticationActionLog) LoginFragment.dispatchStatic(172308,
                                loginFragment, ReflectionHelper.decryptString("", (short) (SeedMixer.newSeed() ^ 0xffffc802)));
                        actionLog.setReceivedResponse(LibraryGuard.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffcf17)));
                        actionLog.setMessage((String) LoginFragment.dispatchStatic(57544, statusCode, json, error));
                        actionLog.setException(error);
                        LoginFragment.dispatchStatic(163815, loginFragment, activity);
                    }
                    // The fragment gets the real status code here, unlike the -1 used in the
                    // response path.
                    LoginFragment.dispatchStatic(53305, loginFragment, error, false, statusCode);
                    // Statuses 200, 401, 503 and 0 are not reported. For example, 500 is reported
                    // with its body, while a 401 only reaches the fragment callback above.
                    if (statusCode != 200 && statusCode != 401 && statusCode != 503 && statusCode != 0) {
                        String errorMessage = BinaryUtil.decodeString("",
                                (short) (MersenneRandom.randomInt() ^ 0xffffd7e1), (short) (MersenneRandom.randomInt() ^ 0xffffb7a1)) + statusCode
                                + SignatureUtils.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffbb55), (short) (MersenneRandom.randomInt() ^ 0xffffdb85))
                                + json;
                        AuthenticationException exception = new AuthenticationException(errorMessage, error);
                        String logTag = (String) LoginFragment.dispatchStatic(40559);
                        String errorReportLabel = ReflectionHelper.decryptText("", (short) (SeedTable.nextPosition() ^ 0xffff8d64));
                        CommonUtilities.dispatch(8566, exception, true, logTag, errorReportLabel);
                    }
                }
                break;
            }
            // Unmatched reduced opcodes go to BaseStringCallback.
            default:
                return super.dispatch(reducedOpcode, args);
        }
        return null;
    }

    /**
     * Stores the three collaborators, with no checks. A null activity is handled later by the
     * response path.
     */
    public AccountLinkingTask(LoginFragment loginFragment, Activity activity, int linkType) {
        this.loginFragment = loginFragment;
        hostActivity = activity;
        this.linkType = linkType;
    }

    /**
     * Every opcode routed through this object ends up in the private dispatcher.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleLinkResponse(opcode, args);
    }

    @Override
    public void handle(Object response) {
        // Response callback. The raw opcode is reduced before matching, and the reply is passed as
        // the single argument.
        handleLinkResponse(202366, response);
    }
}
