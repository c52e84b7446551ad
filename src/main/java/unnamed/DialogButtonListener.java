/*
 * Forwards a dialog button click for a CheckInCardFragment. onClick passes the dialog and button
 * index to the dispatcher, and case 1397 hands them, with the owning fragment, to
 * CheckInCardFragment.newInstance under code 191255.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final CheckInCardFragment owner;

    public DialogButtonListener(CheckInCardFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatchClick(90647, dialog, which);
    }

    // The operation code is reduced modulo a runtime value to pick the case.
    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // The return value of the fragment's static method is discarded; only its effect
                // matters here.
                CheckInCardFragment.newInstance(191255, owner, dialog, which);
                break;
        }
        return null;
    }

    public Object invoke(int i, Object... args) {
        return dispatchClick(i, args);
    }
}
