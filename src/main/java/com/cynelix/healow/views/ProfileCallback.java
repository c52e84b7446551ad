/*
 * Handles the reply to the profile request that GuidAuthCallback starts. On an error it logs,
 * reports any status other than 200, 401, 503 or 0, and shows the logout dialog through the
 * activity pair held by guidCallback. On success it saves the profile, links the current Healow
 * uid to the profile uid, and stores the GUID reply's uid, guid, token and token type. It then
 * counts the request as done on the shared SimpleWebViewActivity. When the number of completed
 * requests equals the number started, it sets RESULT_OK and backs out of the host activity.
 */
package com.cynelix.healow.views;

import android.app.Activity;

import com.cynelix.healow.authentication.AuthenticationException;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedProvider;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

import unnamed.CrashHandler;
import unnamed.BaseStringCallback;
import unnamed.HealowDatabase;

public class ProfileCallback extends BaseStringCallback {
    /**
     * Supplies both the SimpleWebViewActivity, with its ids and counters, and the host activity
     * that is closed at the end.
     */
    public final GuidAuthCallback guidCallback;
    /**
     * The GUID reply whose token authorized this profile request. Its values are written to the
     * database on success.
     */
    public final HealowUserGuidResponse guidResponse;

    public ProfileCallback(final GuidAuthCallback callback, final HealowUserGuidResponse guidResponse) {
        super();
        this.guidCallback = callback;
        this.guidResponse = guidResponse;
    }

    private Object handleProfileEvent(int code, Object... args) {
        // Selects the case from the code modulo a constant XOR-ed with MersenneRandom.randomInt().
        // Unmatched remainders go to the base class.
        int action = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (action) {
            case 1: {
                final String responseMessage = (String) args[0];
                final Exception exception = (Exception) args[1];
                // Unboxing throws a NullPointerException here if the status argument is null.
                final int status = (Integer) args[2];
                String logTag = PatientActivity.logTag;
                short logOffset = (short) (SeedTable.getCachedSeed() ^ 0xffffe0f9);
                short logShift = (short) (SeedTable.getCachedSeed() ^ 0xffffd6a8);
                int[] logCodes = new int["".length()];
                CharCursor logCursor = new CharCursor("");
                int logLength = 0;
                while (logCursor.hasNext()) {
                    int ch = logCursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Adds offset plus index to each code, then subtracts the shift. For index 0
                    // the change is offset - shift.
                    logCodes[logLength] = codec.fromCode(logOffset + logLength + codec.toCode(ch) - logShift);
                    logLength++;
                }
                // Logs before the status check, so every error is logged, including the 200, 401,
                // 503 and 0 statuses that are not reported.
                CrashHandler.log(logTag, new String(logCodes, 0, logLength));
                if (status != 200 && status != 401 && status != 503 && status != 0) {
                    short prefixOffset = (short) (MersenneRandom.randomInt() ^ 0xffffc2c3);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Lowers each code by three times the offset plus its index, as in the
                        // matching prefix in GuidAuthCallback.
                        prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixOffset + prefixOffset + prefixOffset + prefixLength));
                        prefixLength++;
                    }
                    short separatorOffset = (short) (KeyProvider.getKey() ^ 0x5b0e);
                    // This source literal holds one character, so the loop produces one code: the
                    // original code plus offset XOR 0, which is the offset itself.
                    int[] separatorCodes = new int["\r".length()];
                    CharCursor separatorCursor = new CharCursor("\r");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        separatorCodes[separatorLength] = codec.fromCode((separatorOffset ^ separatorLength) + codec.toCode(ch));
                        separatorLength++;
                    }
                    String message = new String(prefixCodes, 0, prefixLength) + status + new String(separatorCodes, 0, separatorLength) + responseMessage;
                    // Reports the status-tagged AuthenticationException with the true flag, the
                    // shared tag and a decoded detail string.
                    CommonUtilities.reportError(new AuthenticationException(message, exception), true, logTag, IntegrityScanner.decodeString("", (short) (SeedProvider.getKey() ^ 0xffff928e), (short) (SeedProvider.getKey() ^ 0xffffd291)));
                }
                // Shown after every error, whether or not it was reported.
                guidCallback.activity.showLogoutDialog(guidCallback.hostActivity);
                break;
            }
            case 491: {
                final Object data = args[0];
                try {
                    // Cast inside the try, so a reply of another type causes a ClassCastException
                    // that the catch handles. A null reply fails at getUid() and is also caught.
                    final HealowUserProfileResponse response = (HealowUserProfileResponse) data;
                    HealowDatabase healowDatabase = HealowDatabase.getInstance();
                    // The three database writes run in order. If an earlier write throws, the
                    // later ones are skipped, but the request still counts as completed below.
                    healowDatabase.dispatch(38312, response);
                    healowDatabase = HealowDatabase.getInstance();
                    // Links the activity's currentHealowUid to the uid from the returned profile,
                    // with 0 as the third value.
                    healowDatabase.dispatch(172195, guidCallback.activity.currentHealowUid, response.getUid(), 0);
                    healowDatabase = HealowDatabase.getInstance();
                    healowDatabase.dispatch(189266, guidResponse.getUid(), guidResponse.getGuid(), guidResponse.getAccessToken(), guidResponse.getTokenType());
                    // Passes healowUserId, a null, and the combined token from the GUID reply to
                    // CommonUtilities.dispatch.
                    CommonUtilities.dispatch(102037, guidCallback.activity.healowUserId, null, guidResponse.getAccessTokenWithType());
                } catch (RuntimeException ex) {
                    String message = IntegrityScanner.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xfffff9d6));
                    AuthenticationException exception = new AuthenticationException(message, ex);
                    String logTag = PatientActivity.logTag;
                    short detailOffset = (short) (RandomSource.getSeedInt() ^ 0xffff91ce);
                    int[] detailCodes = new int["".length()];
                    CharCursor detailCursor = new CharCursor("");
                    int detailLength = 0;
                    while (detailCursor.hasNext()) {
                        int ch = detailCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int value = codec.toCode(ch);
                        short[] table = ShortTable.table;
                        // XOR binds after +, so each code is lowered by table[i % length] ^
                        // (offset + i).
                        detailCodes[detailLength] = codec.fromCode(value - (table[detailLength % table.length] ^ detailOffset + detailLength));
                        detailLength++;
                    }
                    CommonUtilities.reportError(exception, true, logTag, new String(detailCodes, 0, detailLength));
                }
                SimpleWebViewActivity activity = guidCallback.activity;
                // Increments the shared field and keeps the new value, so successful and failed
                // replies both count.
                int completed = ++activity.completedRequests;
                // For example, with pendingRequests 1, the first completion makes
                // completedRequests 1 and closes the host. Because the test is equality, a count
                // that passes pendingRequests never matches again.
                if (activity.pendingRequests == completed) {
                    // Sets RESULT_OK on the host before onBackPressed, so the result is in place
                    // when the host goes back.
                    guidCallback.hostActivity.setResult(Activity.RESULT_OK);
                    guidCallback.hostActivity.onBackPressed();
                }
                break;
            }
            default:
                // Forwards the reduced remainder and the original arguments to the base class.
                return super.dispatch(action, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.handleProfileEvent(code, args);
    }

    @Override
    public void handle(Object data) {
        this.handleProfileEvent(85491, data);
    }
}
