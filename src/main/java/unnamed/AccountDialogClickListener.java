package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.settings.SettingsAccountsActivity;

import app.reflect.MersenneRandom;

public final class AccountDialogClickListener implements DialogInterface.OnClickListener {

    public final SettingsAccountsActivity.AccountClickListener owner;

    public AccountDialogClickListener(SettingsAccountsActivity.AccountClickListener owner) {
        this.owner = owner;
    }

    private Object dispatchClick(int code, Object... args) {
        // Each code reaches its case modulo a runtime key
        switch (code % (MersenneRandom.randomInt() ^ 0x711AE01C)) {
            case 1397: {
                SettingsAccountsActivity.AccountClickListener.processStaticClickEvent(95627, owner, (DialogInterface) args[0], (Integer) args[1]);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatchClick(126772, dialog, which);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
