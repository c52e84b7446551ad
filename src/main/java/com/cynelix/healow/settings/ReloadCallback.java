/*
 * Handles the reply to a connected-app request started from an app row, and on success reloads the
 * connected accounts. report and handle pass error text and response objects into one private
 * handler, which dispatch also reaches directly. Success logs the response, then repeats the same
 * static call the activity makes on its first load, with a fresh loading dialog, the signed-in
 * user's uid and token, and the activity as the receiver of the new reply.
 */
package com.cynelix.healow.settings;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DispatchKey;
import app.reflect.SaltKey;
import app.reflect.ShiftKey;
import app.reflect.ShortTable;
import app.reflect.StringRotator;

import unnamed.DialogFactory;
import unnamed.Dispatcher19;

public class ReloadCallback implements Dispatcher19 {
    public final SettingsAccountActivityNew.AccountAdapter owner;

    public ReloadCallback(final SettingsAccountActivityNew.AccountAdapter owner) {
        super();
        this.owner = owner;
    }

    /**
     * Case 213 only logs the error text under a tag assembled at run time and leaves the list as
     * it was. Case 491 treats the first argument as the response, logs it as a String, and starts
     * the reload.
     */
    private Object handleReloadResult(int code, Object... params) {
        switch (code % (0x711ae01c ^ DispatchKey.value())) {
            case 213: {
                final String errorMsg = (String) params[0];
                short key = (short) (SaltKey.value() ^ 0xfffffafb);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int charCode = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Precedence makes this the table entry chosen by index modulo the table
                    // length, XORed with (key + key + index), plus the character code; with a
                    // 4-entry table, index 5 reads entry 1.
                    codes[index] = codec.fromCode((table[index % table.length] ^ key + key + index) + charCode);
                    index++;
                }
                Log.i(new String(codes, 0, index), errorMsg);
                return null;
            }
            case 491: {
                final Object response = (Object) params[0];
                Log.i(StringRotator.decode("", (short) (ShiftKey.value() ^ 0xffffb45b), (short) (ShiftKey.value() ^ 0xfffff5d4)), (String) response);
                // The adapter's Context is fetched twice through the static adapter call: once as
                // the request context and once to build the loading dialog.
                final Context context = (Context) SettingsAccountActivityNew.AccountAdapter.handleStaticAdapterEvent(13, this.owner);
                final Dialog dialog = DialogFactory.createLoadingDialog((Context) SettingsAccountActivityNew.AccountAdapter.handleStaticAdapterEvent(13, this.owner));
                final SettingsAccountActivityNew activity = this.owner.activity;
                final int healowUid = activity.healowUser.getHealowUid();
                final String accessTokenWithType = this.owner.activity.healowUser.getAccessTokenWithType();
                // The activity itself is the reply handler, so the refreshed result is delivered
                // to the activity's own dispatch, which rebuilds the account rows.
                SettingsAccountActivityNew.handleStaticEvent(125383, context, dialog, activity, healowUid, accessTokenWithType);
                return null;
            }
        }
        return null;
    }

    @Override
    public void report(final String str) {
        this.handleReloadResult(80963, str);
    }

    @Override
    public Object dispatch(final int code, final Object... args) {
        return this.handleReloadResult(code, args);
    }

    @Override
    public void handle(final Object value) {
        this.handleReloadResult(68491, value);
    }
}
