/*
 * Turns a dialog button click into a call on StorageHelper. The constructor captures an activity,
 * a list and an index. onClick hands those three, plus the dialog and the pressed button, to
 * invoke. invoke picks a branch from the remainder of its code divided by a divisor derived at
 * runtime. dispatch gives other callers the same router, and any remainder without a case returns
 * null and does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import app.reflect.MersenneRandom;

import java.util.List;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final List items;
    public final int index;

    public DialogClickListener5(Activity activity, List list, int i) {
        this.activity = activity;
        this.items = list;
        this.index = i;
    }

    // Routes an operation code to its implementation.
    private Object invoke(int code, Object... args) {
        // The divisor is a fixed constant XORed with a runtime value, so which case a given code
        // reaches depends on that value as well as on the code.
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    int which = (Integer) args[1];
                    StorageHelper.dispatchStatic(182753, this.activity, this.items, this.index, dialogInterface, which);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        invoke(109772, dialogInterface, i);
    }
}
