/*
 * Passes clicks on a dialog button to PinResultCallback. onClick hands the dialog and the button
 * identifier to handleDialogClick, whose matching branch forwards them with the held owner to the
 * static dispatchStatic.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.authentication.PinResultCallback;

import app.reflect.MersenneRandom;

public final class PinDialogClickListener implements DialogInterface.OnClickListener {
    public final PinResultCallback owner;

    public PinDialogClickListener(PinResultCallback owner) {
        this.owner = owner;
    }

    private Object handleDialogClick(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                DialogInterface dialog = (DialogInterface) args[0];
                // which holds a DialogInterface button constant, negative for the positive,
                // negative and neutral buttons, or an item index for list dialogs.
                int which = (Integer) args[1];
                PinResultCallback.dispatchStatic(104127, this.owner, dialog, which);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.handleDialogClick(code, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handleDialogClick(131022, dialog, which);
    }
}
