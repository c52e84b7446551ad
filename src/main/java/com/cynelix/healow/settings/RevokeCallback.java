/*
 * Handles the reply to an accessor revoke request and reloads the connected accounts when it
 * succeeds. It is created by RevokeClickListener, and reaches the adapter, activity and signed-in
 * user through that listener's owner. report and handle feed error text and response objects into
 * one private handler; success repeats the activity's first-load static call with a new loading
 * dialog, the user's uid and token, and the activity as the receiver of the reply.
 */
package com.cynelix.healow.settings;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DispatchKey;
import app.reflect.ShiftKey;

import unnamed.DialogFactory;
import unnamed.Dispatcher19;

public class RevokeCallback implements Dispatcher19 {
    public final RevokeClickListener owner;

    public RevokeCallback(final RevokeClickListener owner) {
        super();
        this.owner = owner;
    }

    /**
     * Case 213 logs the error text under a tag built at run time and changes nothing else. Case
     * 491 ignores the response content and only triggers the reload. Other selectors return null.
     */
    private Object handleRevokeResult(int code, Object... params) {
        switch (code % (0x711ae01c ^ DispatchKey.value())) {
            case 213: {
                // Concatenating with a string literal turns a null message into the text "null"
                // instead of passing null to the logger.
                final String errorMsg = "" + (String) params[0];
                short key = (short) (ShiftKey.value() ^ 0xffff9319);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each character code is lowered by key + key + its index, so index 3
                    // subtracts 2 × key + 3.
                    codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index));
                    index++;
                }
                Log.i(new String(codes, 0, index), errorMsg);
                return null;
            }
            case 491: {
                final Object response = (Object) params[0];
                // The adapter's Context comes from the static adapter call through the listener's
                // owner, once for the request and once for the dialog.
                final Context context = (Context) SettingsAccountActivityNew.AccountAdapter.handleStaticAdapterEvent(13, this.owner.owner);
                final Dialog dialog = DialogFactory.createLoadingDialog((Context) SettingsAccountActivityNew.AccountAdapter.handleStaticAdapterEvent(13, this.owner.owner));
                final SettingsAccountActivityNew activity = this.owner.owner.activity;
                final int healowUid = activity.healowUser.getHealowUid();
                final String accessTokenWithType = this.owner.owner.activity.healowUser.getAccessTokenWithType();
                // With the activity as reply handler, the fresh result ends in the activity's own
                // dispatch, which rebuilds the accessor rows without the revoked one if the server
                // dropped it.
                SettingsAccountActivityNew.handleStaticEvent(125383, context, dialog, activity, healowUid, accessTokenWithType);
                return null;
            }
        }
        return null;
    }

    @Override
    public void report(final String str) {
        this.handleRevokeResult(144713, str);
    }

    @Override
    public Object dispatch(final int code, final Object... args) {
        return this.handleRevokeResult(code, args);
    }

    @Override
    public void handle(final Object value) {
        this.handleRevokeResult(191741, value);
    }
}
