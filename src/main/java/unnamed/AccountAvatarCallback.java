/*
 * Holds a SettingsAccountsActivity and one of its account rows so that a Bitmap passed to dispatch
 * reaches SettingsAccountsActivity.processStaticEvent along with both.
 */
package unnamed;

import android.graphics.Bitmap;

import app.reflect.MersenneRandom;

import com.cynelix.healow.settings.SettingsAccountsActivity;

public final class AccountAvatarCallback implements OpDispatcher {

    public final SettingsAccountsActivity.AccountRowViews	accountItem;
    public final SettingsAccountsActivity	activity;

    public AccountAvatarCallback(SettingsAccountsActivity a,
                                 SettingsAccountsActivity.AccountRowViews i) {
        activity    = a;
        accountItem = i;
    }

    @Override
    public Object dispatch(int opcode, Object... params) {
        // Only a reduced opcode of 301 acts, and it expects params[0] to hold the Bitmap; any
        // other value returns null with no effect.
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (op) {
            case 301: {
                Bitmap bmp = (Bitmap) params[0];
                SettingsAccountsActivity.processStaticEvent(0x0000e86f,
                        activity, accountItem, bmp);
                return null;
            }
        }

        return null;
    }

}
