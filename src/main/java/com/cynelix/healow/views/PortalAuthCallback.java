/*
 * Handles the reply to the portal authorization request that JsBridge sends after the web page
 * reports a GUID. On an error it shows the host's logout dialog. On a reply, if the response is
 * non-null, its status matches a built string ignoring case, and it carries a user, the tokens are
 * saved. The access and refresh tokens are stored in HealowDatabase with the ids of the host's
 * current portalUser. Login is then finished on the bridge's activity even when nothing was
 * stored. Codes that match no case return null and are not passed on.
 */
package com.cynelix.healow.views;

import com.cynelix.healow.pojo.authentication.PortalAuthResponse;
import com.cynelix.healow.pojo.authentication.PortalUser;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

import unnamed.HealowDatabase;
import unnamed.Dispatcher19;

public class PortalAuthCallback implements Dispatcher19 {
    /**
     * Gives access both to the hosting SimpleWebViewActivity, through host, and to the activity
     * used for dialogs and for finishing login.
     */
    public final SimpleWebViewActivity.JsBridge bridge;

    public PortalAuthCallback(final SimpleWebViewActivity.JsBridge bridge) {
        this.bridge = bridge;
    }

    private Object handlePortalEvent(int code, Object... args) {
        // The same reduction as the other callbacks: the code modulo a constant XOR-ed with
        // MersenneRandom.randomInt().
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 213: {
                final String errorMessage = (String) args[0];
                // The error case does no reporting and goes straight to the logout dialog.
                bridge.host.showLogoutDialog(bridge.activity);
                break;
            }
            case 491: {
                final PortalAuthResponse response = (PortalAuthResponse) args[0];
                if (response != null) {
                    short statusOffset = (short) (RandomSource.getSeedInt() ^ 0xffffc962);
                    short statusShift = (short) (RandomSource.getSeedInt() ^ 0xffffc1cc);
                    int[] statusCodes = new int["".length()];
                    CharCursor statusCursor = new CharCursor("");
                    int statusLength = 0;
                    while (statusCursor.hasNext()) {
                        int ch = statusCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        // Lowers each code by offset plus index, then by the shift. For index 1
                        // the total subtraction is offset + 1 + shift.
                        statusCodes[statusLength] = codec.fromCode(codec.toCode(ch) - (statusOffset + statusLength) - statusShift);
                        statusLength++;
                    }
                    // A null status makes equalsIgnoreCase return false, so nothing is stored and
                    // login still finishes.
                    if (new String(statusCodes, 0, statusLength).equalsIgnoreCase(response.getStatus())) {
                        final PortalUser responseUser = response.getResponse();
                        if (responseUser != null) {
                            final HealowDatabase healowDatabase = HealowDatabase.getInstance();
                            // The ids come from the host's current portalUser, not from the reply,
                            // so that field must be set before this request returns.
                            healowDatabase.dispatch(140285, bridge.host.portalUser.getPrimaryHealowId(), bridge.host.portalUser.getHealowUid(), bridge.host.portalUser.getPortalUid(),
                                bridge.host.portalUser.getPortalApuId(), responseUser.getAccess_token(), responseUser.getRefresh_token());
                        }
                    }
                }
                // Runs for a null response and for a mismatched status too, not only after tokens
                // are stored.
                bridge.host.finishLogin(bridge.activity);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void report(String data) {
        // Passes the reported string as the only argument.
        this.handlePortalEvent(144713, data);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Sends every dispatched call to the same handler.
        return this.handlePortalEvent(code, args);
    }

    @Override
    public void handle(Object data) {
        // Wraps the result object as the handler's only argument.
        this.handlePortalEvent(47241, data);
    }
}
