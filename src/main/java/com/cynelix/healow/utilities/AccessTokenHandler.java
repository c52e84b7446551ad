/*
 * Takes the outcome of an access-token request for one user and turns it into stored state, UI and
 * callbacks. The case that takes an error string runs a CommonUtilities operation when logging is
 * on and the stored local user matches userId. It then shows a dialog unless suppressed and calls
 * the listener's report with null. The case that takes a token response stores it for userId,
 * passes a "type value" string onward when logging is on and the user matches, optionally closes
 * the PIN prompt, runs the pending task, and finally gives the same string to the listener. All
 * behaviour is fixed at construction through final fields.
 */
package com.cynelix.healow.utilities;

import android.app.Dialog;
import android.content.Context;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.authentication.PINActivity;
import com.cynelix.healow.pojo.accesstoken.AccessTokenResponse;
import com.cynelix.healow.pojo.accesstoken.AccessTokenResponseAndStatus;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.MaskSource;
import reflect.OffsetSource;
import app.reflect.RandomSource;

import unnamed.CrashHandler;
import unnamed.DialogFactory;
import unnamed.HealowDatabase;
import unnamed.Task2;
import unnamed.Dispatcher19;

public class AccessTokenHandler implements Dispatcher19 {

    /**
     * Healow uid that the token belongs to; each logging-gated step first checks it against the
     * stored local user's uid.
     */
    public final int userId;
    /**
     * Gates both local-user checks; when false, neither the stored user's uid nor the logging
     * dispatch matters.
     */
    public final boolean logging;
    /**
     * Work to resume once a token arrives; when null, the PIN steps are skipped as well.
     */
    public final Task2 task;
    /**
     * Consulted only when task is non-null.
     */
    public final boolean finishPin;
    public final PINActivity pinActivity;
    public final Dispatcher19 listener;
    /**
     * When true, an error produces no dialog but the listener is still told.
     */
    public final boolean suppressDialog;
    public final Context context;

    public AccessTokenHandler(int userId, boolean logging, Task2 task,
                                     boolean finishPin, PINActivity pinActivity,
                                     Dispatcher19 listener, boolean suppressDialog,
                                     Context context) {
        this.userId = userId;
        this.logging = logging;
        this.task = task;
        this.finishPin = finishPin;
        this.pinActivity = pinActivity;
        this.listener = listener;
        this.suppressDialog = suppressDialog;
        this.context = context;
    }

    @Override
    public void report(String errorMessage) {
        handleOperation(174463, errorMessage);
    }

    @Override
    public void handle(Object result) {
        handleOperation(172616, result);
    }

    /**
     * Shared body behind report, handle and dispatch; data[0] is a String or an
     * AccessTokenResponseAndStatus depending on the case chosen, and the method always returns
     * null.
     */
    private Object handleOperation(int operation, Object... data) {
        // Operation codes are reduced by a key known only at runtime
        int action = operation % (0x711ae01c ^ RandomSource.getSeedInt());
        switch (action) {
            case 213: {
                String errorMessage = (String) data[0];

                if (logging) {
                    LocalHealowUser localHealowUser = (LocalHealowUser) HealowDatabase.getInstance()
                        .dispatch(46760);
                    // A failure reported for another uid leaves the active user untouched.
                    if (localHealowUser != null && localHealowUser.getHealowUid() == userId) {
                        CommonUtilities.dispatch(25603);
                    }
                }

                // A null error falls back to the shared sign-in message, so the dialog never shows
                // an empty message.
                String displayMessage = errorMessage == null ? Global.signInErrorMessage : errorMessage;

                if (!suppressDialog) {
                    Dialog dialog = (Dialog) DialogFactory.createDialog(172131, displayMessage, context);
                    CommonUtilities.dispatch(167894, dialog);
                }

                if (listener != null) {
                    // The listener gets null rather than the message, so it learns only that the
                    // request failed.
                    listener.report(null);
                }
                break;
            }
            case 491: {
                AccessTokenResponseAndStatus responseAndStatus = (AccessTokenResponseAndStatus) data[0];
                // Each step is null-safe, so a missing wrapper or response gives null parts and
                // the later concatenation yields "null null"; type "Bearer" and value "abc" give
                // "Bearer abc".
                AccessTokenResponse response = responseAndStatus != null ? responseAndStatus.getResponse() : null;
                String tokenValue = response != null ? response.getAccess_token() : null;
                String tokenType = response != null ? response.getToken_type() : null;

                // The response is stored for userId even when it is null, before the local user is
                // looked up.
                HealowDatabase.getInstance().dispatch(125513, userId, response);

                LocalHealowUser user = (LocalHealowUser) HealowDatabase.getInstance()
                    .dispatch(12760);

                if (logging && user != null && user.getHealowUid() == userId) {
                    CommonUtilities.dispatch(155182, tokenType + " " + tokenValue);
                }

                try {
                    if (task != null) {
                        // The PIN prompt is closed before the task runs, and only when a task
                        // exists.
                        if (finishPin) {
                            HealowApplication.getInstance().finishPinPrompt();
                            if (pinActivity != null) {
                                pinActivity.completePin();
                            }
                        }
                        task.execute3();
                    }
                } catch (RuntimeException ex) {
                    String tag = (String) CommonUtilities.dispatch(172180);
                    // Decode the obfuscated report text
                    short base = (short) (MaskSource.currentMask() ^ 0xffffb614);
                    short offset = (short) (MaskSource.currentMask() ^ 0xffff81a7);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Each code point is shifted by offset minus (base plus its index), so the
                        // shift changes by one per character.
                        codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (base + index) + offset);
                        index++;
                    }
                    CrashHandler.report(187010, tag, new String(codePoints, 0, index));
                    StringBuilder builder = new StringBuilder().append((String) CommonUtilities.dispatch(172180));
                    // Decode the obfuscated message suffix
                    short key = (short) (OffsetSource.currentOffset() ^ 0xffff9b12);
                    short multiplier = (short) (OffsetSource.currentOffset() ^ 0xfffff253);
                    int[] suffixCodePoints = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixIndex = 0;
                    while (suffixCursor.hasNext()) {
                        int codePoint = suffixCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        suffixCodePoints[suffixIndex] = codec.fromValue(codec.toValue(codePoint) - (suffixIndex * multiplier ^ key));
                        suffixIndex++;
                    }
                    String reportMessage = builder.append(new String(suffixCodePoints, 0, suffixIndex)).toString();
                    // Reports the exception with the flag true, the built message and the
                    // exception's own text.
                    CommonUtilities.dispatch(8566, ex, true, reportMessage, ex.getMessage());
                }

                // Called whether or not the task threw, with the same string that the logging step
                // used.
                if (listener != null) {
                    listener.handle(tokenType + " " + tokenValue);
                }

                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int operation, Object... data) {
        return handleOperation(operation, data);
    }
}
