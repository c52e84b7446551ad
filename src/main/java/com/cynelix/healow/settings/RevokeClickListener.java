/*
 * Sends a request to revoke one accessor's access when its revoke control in an accessor row is
 * clicked. The owning adapter provides the context, a loading dialog and the signed-in user's uid
 * and token; the accessor provides its uid, accessed portal uid and apuId. The request goes
 * through the activity's static entry point with a RevokeCallback, which reloads the list once the
 * server replies.
 */
package com.cynelix.healow.settings;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cynelix.healow.pojo.accountactivity.Accessor;

import app.reflect.DispatchKey;
import app.reflect.SaltKey;
import app.reflect.StringDecoder;

import unnamed.DialogFactory;
import unnamed.TextUtils2;

public class RevokeClickListener implements View.OnClickListener {
    public final SettingsAccountActivityNew.AccountAdapter owner;
    public final Accessor accessor;

    public RevokeClickListener(final SettingsAccountActivityNew.AccountAdapter owner, final Accessor accessor) {
        super();
        this.owner = owner;
        this.accessor = accessor;
    }

    /**
     * Only case 1398 acts. The click sends a request only when the accessor is authorized, or when
     * its unauthorize reason is non-empty and equals, ignoring case, a string built at run time;
     * otherwise it does nothing. The adapter applies the opposite test to draw the control as
     * plain reason text rather than a bordered revoke button, though it builds its comparison
     * string separately.
     */
    private Object handleRevokeClick(int code, Object... args) {
        switch (code % (0x711ae01c ^ DispatchKey.value())) {
            case 1398:
                final View view = (View) args[0];
                // The non-empty check comes first, so equalsIgnoreCase is never called on a null
                // reason.
                if (this.accessor.isAuthorized() || (TextUtils2.isNotEmpty(this.accessor.getUnauthorizeReason()) && this.accessor.getUnauthorizeReason().equalsIgnoreCase(StringDecoder.decode("", (short) (SaltKey.value() ^ 0xfffffb30))))) {
                    final Context context = (Context) SettingsAccountActivityNew.AccountAdapter.handleStaticAdapterEvent(13, this.owner);
                    final Dialog dialog = DialogFactory.createLoadingDialog((Context) SettingsAccountActivityNew.AccountAdapter.handleStaticAdapterEvent(13, this.owner));
                    final RevokeCallback callback = new RevokeCallback(this);
                    final int healowUid = this.owner.activity.healowUser.getHealowUid();
                    final String accessTokenWithType = this.owner.activity.healowUser.getAccessTokenWithType();
                    final int uid = this.accessor.getUid();
                    final int accessedPortalUid = this.accessor.getAccessedPortalUid();
                    final String apuId = this.accessor.apuId;
                    // The static handler reads these eight values by position and casts each one,
                    // so their order must stay context, dialog, callback, user uid, token,
                    // accessor uid, accessed portal uid, apuId.
                    SettingsAccountActivityNew.handleStaticEvent(108385, context, dialog, callback, healowUid, accessTokenWithType, uid, accessedPortalUid, apuId);
                    return null;
                }
                return null;
        }
        return null;
    }

    public Object dispatch(final int code, final Object... args) {
        return this.handleRevokeClick(code, args);
    }

    @Override
    public void onClick(final View view) {
        this.handleRevokeClick(26898, view);
    }
}
