/*
 * Forwards a dialog button click, together with the captured AddOREditEnvActivity and EditText, to
 * AddOREditEnvActivity.dispatchStatic. onClick boxes the button index and routes it through
 * handleClick, whose switch picks a branch by the opcode's remainder against a constant mixed with
 * MersenneRandom.randomInt(); invoke reaches that switch with a caller-chosen opcode.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

import app.reflect.MersenneRandom;

public final class EnvDialogClickListener implements DialogInterface.OnClickListener {
    public final AddOREditEnvActivity activity;
    public final EditText input;

    public EnvDialogClickListener(AddOREditEnvActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 1397:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int which = (Integer) args[1];
                // The handler is static and gets no reference to this listener, so the activity
                // and input field are passed explicitly ahead of the dialog and button index.
                AddOREditEnvActivity.dispatchStatic(208299, this.activity, this.input, dialogInterface, which);
                return null;
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleClick(84272, dialog, Integer.valueOf(which));
    }
}
