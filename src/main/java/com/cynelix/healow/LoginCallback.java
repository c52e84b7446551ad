/*
 * Records the outcome of a background login sync for MainActivity. One case copies the fields of a
 * LoginUserDetail into the preference store. That case also adds the detail's exception text to a
 * JSON history kept under one preference key. Another case counts attempts, saves the count and
 * hands off to MainActivity once four is reached. The remaining two close the progress dialog; one
 * of them also reloads the stored attempt count and posts a LoginRunnable to the UI thread. The
 * activity's loginAttempts and progressDialog fields are state shared with MainActivity. Every
 * entry point ends in handleAction, which reduces its code modulo a runtime value before choosing
 * a case.
 */
package com.cynelix.healow;

import android.app.Dialog;

import com.cynelix.healow.pojo.authentication.LoginUserDetail;
import com.cynelix.healow.utilities.CommonUtilities;

import org.json.JSONException;
import org.json.JSONObject;

import guard.CharCodec;
import guard.CharCursor;
import guard.EntryDecoder;
import guard.KeyDecoder;
import guard.KeyMask;
import guard.OffsetMask;
import guard.PrefDecoder;
import guard.SaltMask;
import guard.Scrambler;
import guard.ShiftMask;
import app.reflect.ShortTable;
import guard.StepMask;
import guard.SymbolDecoder;

import unnamed.CrashHandler;
import unnamed.LoginRunnable;
import unnamed.PreferenceStore;
import unnamed.TaskDispatcher;

public class LoginCallback implements TaskDispatcher {
    /**
     * Activity whose progress dialog, attempt counter and static dispatch this callback drives,
     * held for the callback's whole lifetime.
     */
    public final MainActivity activity;

    public LoginCallback(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each code is taken modulo 0x711ae01c ^ KeyMask.value(), so the case run depends on that
     * runtime value; a remainder that matches no case returns null with no effect.
     */
    private Object handleAction(int action, Object... data) {
        switch (action % (0x711ae01c ^ KeyMask.value())) {
            case 1: {
                // data[0] must be a LoginUserDetail; any other object fails the cast before
                // anything is written.
                LoginUserDetail detail = (LoginUserDetail) data[0];
                // The store is fetched again through the same static code before each write, and
                // each write pairs one decoded key with one field of the detail.
                PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                String healowUid = detail.getHealowUid();
                store.invoke(123262,
                        Scrambler.decode("",
                                (short) (OffsetMask.value() ^ 0xffffb50d), (short) (OffsetMask.value() ^ 0xffffc144)), healowUid);
                ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                        .invoke(53137,
                                KeyDecoder.decode("",
                                        (short) (SaltMask.value() ^ 0xffffba47)), detail.getPortalApuId());
                ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                        .invoke(106262, SymbolDecoder.decode("", (short) (StepMask.value() ^ 0xffffa98a)), detail.getUserName());
                ((PreferenceStore) PreferenceStore.dispatchStatic(131767))
                        .invoke(8509, EntryDecoder.decode("", (short) (SaltMask.value() ^ 0xffff8151)),
                                detail.getPrimaryHealowId());
                PreferenceStore tokenStore = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                short key = (short) (KeyMask.value() ^ 0xffffcdeb);
                // The array is sized by the source text's length, and index counts the characters
                // actually read, so the String built below takes exactly the first index codes.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each character's code is raised by key plus its position and mapped back by
                    // the same codec; with key 4, the character at index 2 is moved up by 6.
                    codes[index] = codec.fromCode(key + index + codec.toCode(ch));
                    index++;
                }
                // The typed access token is written under the key just derived.
                tokenStore.invoke(125387, new String(codes, 0, index), detail.getAccessTokenWithType());
                PreferenceStore historyStore = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                String historyKey = PrefDecoder.unmask("", (short) (ShiftMask.value() ^ 0x4921));
                // A missing history reads as the default, an empty string, which takes the branch
                // that starts a fresh object.
                String storedHistory = (String) historyStore.invoke(29755, historyKey, "");
                try {
                    JSONObject history;
                    if (!storedHistory.isEmpty()) {
                        // A stored history that is not valid JSON throws JSONException here, so no
                        // new entry is written and only the log call below runs.
                        history = new JSONObject(storedHistory);
                    } else {
                        history = new JSONObject();
                        short key2 = (short) (KeyMask.value() ^ 0xffffbac9);
                        short step2 = (short) (KeyMask.value() ^ 0xffffbdad);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            short[] table = ShortTable.table;
                            // Java applies + before ^, so the offset added is table[index2 %
                            // length] ^ (key2 + key2 + index2 * step2); with key2 3, step2 2 and
                            // index 1 that is table[1] ^ 8. The modulo wraps the index when the
                            // text outruns the table.
                            codes2[index2] = codec.fromCode((table[index2 % table.length] ^ key2 + key2 + index2 * step2) + code);
                            index2++;
                        }
                        String entryKey = new String(codes2, 0, index2);
                        // A new history starts with one entry whose value comes from
                        // CommonUtilities for this activity.
                        history.put(entryKey, (String) CommonUtilities.dispatchStatic(121189, activity));
                    }
                    StringBuilder builder = new StringBuilder();
                    short key3 = (short) (ShiftMask.value() ^ 0x6691);
                    short step3 = (short) (ShiftMask.value() ^ 0x24c0);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // The code is lowered by key3 + index3 + step3; with key3 5, step3 1 and
                        // index 2 it drops by 8.
                        codes3[index3] = codec.fromCode(codec.toCode(ch) - (key3 + index3) - step3);
                        index3++;
                    }
                    String attemptPrefix = new String(codes3, 0, index3);
                    // The entry key is the prefix followed by the current attempt count, so each
                    // count has its own slot and a repeat of the same count overwrites that slot's
                    // exception text.
                    history.put(builder.append(attemptPrefix).append(activity.loginAttempts).toString(), detail.getException());
                    ((PreferenceStore) PreferenceStore.dispatchStatic(131767)).invoke(36137, historyKey, history.toString());
                } catch (JSONException e) {
                    // On a JSON failure the message is only logged, tagged with a string from
                    // MainActivity's static dispatch, and the stored history stays as it was.
                    CrashHandler.dispatchStatic(187010, (String) MainActivity.dispatchStatic(180643), e.getMessage());
                }
                break;
            }
            case 4: {
                LoginUserDetail detail = (LoginUserDetail) data[0];
                // From four attempts on, the counter is left alone, the detail goes to another
                // code and MainActivity is notified; the rest of this case is skipped.
                if (activity.loginAttempts >= 4) {
                    dispatch(189126, detail);
                    MainActivity.dispatchStatic(57394, activity);
                    break;
                }
                // The detail is dispatched before the counter rises, so that call still sees the
                // old count.
                dispatch(36126, detail);
                activity.loginAttempts++;
                PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                int attempts = activity.loginAttempts;
                short key = (short) (OffsetMask.value() ^ 0xffffde52);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.table;
                    // As ^ ranks below +, the code is lowered by table[index % length] ^ (key +
                    // index).
                    codes[index] = codec.fromCode(code - (table[index % table.length] ^ key + index));
                    index++;
                }
                // The raised count is saved, then MainActivity is notified through its static
                // dispatch.
                store.invoke(131759, new String(codes, 0, index), attempts);
                MainActivity.dispatchStatic(53145, activity);
                break;
            }
            case 294: {
                ((Integer) data[0]).intValue();
                Dialog dialog = activity.progressDialog;
                // The dialog is closed only when it exists and is showing, so a dialog that was
                // never created is skipped.
                if (dialog != null && dialog.isShowing()) {
                    CommonUtilities.dispatchStatic(38340, activity.progressDialog);
                }
                // This case reads a store obtained with a different code from the others, with
                // false as the default for its flag.
                PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(201891);
                short key = (short) (ShiftMask.value() ^ 0xc63);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode(key + key + index + codec.toCode(ch));
                    index++;
                }
                // The two MainActivity calls run only when that flag is stored as true.
                if ((Boolean) store.invoke(110501, new String(codes, 0, index), false)) {
                    MainActivity.dispatchStatic(127516, activity);
                    MainActivity.dispatchStatic(61642, activity);
                }
                break;
            }
            case 438: {
                ((Integer) data[0]).intValue();
                // data holds an Integer, a Throwable and a LoginUserDetail in that order.
                Throwable error = (Throwable) data[1];
                LoginUserDetail detail = (LoginUserDetail) data[2];
                Dialog dialog = activity.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    CommonUtilities.dispatchStatic(38340, activity.progressDialog);
                }
                MainActivity target = activity;
                PreferenceStore store = (PreferenceStore) PreferenceStore.dispatchStatic(131767);
                short key = (short) (StepMask.value() ^ 0xffffd7f2);
                short step = (short) (StepMask.value() ^ 0xffffe54c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[index] = codec.fromCode((index * step ^ key) + codec.toCode(ch));
                    index++;
                }
                // The attempt count is reloaded from the store, with 1 when nothing is stored,
                // before the runnable is posted.
                target.loginAttempts = (Integer) store.invoke(31877, new String(codes, 0, index), 1);
                // runOnUiThread runs the runnable at once when already on the UI thread and queues
                // it otherwise.
                activity.runOnUiThread(new LoginRunnable(this, detail));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Static entry point: data[0] must be the LoginCallback and data[1] the detail, which is
     * forwarded under a fixed code; every other remainder returns null.
     */
    public static Object dispatchStatic(int action, Object... data) {
        switch (action % (0x711ae01c ^ KeyMask.value())) {
            case 3: {
                ((LoginCallback) data[0]).handleAction(108379, (LoginUserDetail) data[1]);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int action, Object... data) {
        return handleAction(action, data);
    }

    @Override
    public void onEvent(int status) {
        // The status is boxed and passed as the only data item.
        handleAction(180919, status);
    }
}
