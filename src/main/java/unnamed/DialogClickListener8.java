/*
 * Forwards dialog button clicks to the owning SyncResponseHandler2. onClick boxes the button index
 * and routes it through dispatch, and the matching case calls the handler's static onDialogClick
 * with the dialog and the index.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;

public final class DialogClickListener8 implements DialogInterface.OnClickListener {
    public final SyncResponseHandler2 owner;

    public DialogClickListener8(SyncResponseHandler2 owner) {
        this.owner = owner;
    }

    private Object dispatch(int i, Object... args) {
        // Only remainder 1397 acts; any other remainder returns null.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                SyncResponseHandler2.onDialogClick(176377, this.owner, (DialogInterface) args[0], ((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatch(33272, dialog, Integer.valueOf(which));
    }
}
