/*
 * Forwards a dialog button click, with the dialog and button id, to a static handler of the
 * activity it was built with.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.modules.messages.NewMessageActivity;

import app.reflect.MersenneRandom;

public final class DialogClickListener10 implements DialogInterface.OnClickListener {

    /**
     * Activity passed on to the static handler with each click.
     */
    public final NewMessageActivity activity;

    public DialogClickListener10(NewMessageActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int operation, Object... args) {
        int id;
        DialogInterface dialog;
        // Only remainder 1397 does anything; other codes return null silently.
        operation %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (operation) {
            case 1397:
                dialog = (DialogInterface) args[0];
                id = ((Integer) args[1]).intValue();
                NewMessageActivity.handleDialogClick(63754, activity, dialog, Integer.valueOf(id));
                return null;
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Boxes the button id and routes the click through the dispatcher.
        dispatch(184147, dialog, Integer.valueOf(id));
    }
}
