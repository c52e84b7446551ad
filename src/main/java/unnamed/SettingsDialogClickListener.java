/*
 * Turns a dialog click into a call on SettingsMainActivity. onClick boxes the dialog and the
 * clicked index and dispatches them. The matching case passes them, with the stored activity, to
 * SettingsMainActivity.handleStaticEvent under a fixed code. Other remainders return null with no
 * effect.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;

import com.cynelix.healow.settings.SettingsMainActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingsMainActivity activity;

    public SettingsDialogClickListener(SettingsMainActivity settingsMainActivity) {
        this.activity = settingsMainActivity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                // which follows the DialogInterface rule: a negative BUTTON_ constant for a
                // button, or the index of a list item.
                int which = ((Integer) args[1]).intValue();
                SettingsMainActivity settingsMainActivity = this.activity;
                SettingsMainActivity.handleStaticEvent(157252, settingsMainActivity, dialogInterface, which);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dispatch(80022, dialogInterface, Integer.valueOf(which));
    }
}
