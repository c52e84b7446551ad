/*
 * Forwards a dialog button click to a static handler on AddOREditEnvActivity, passing along the
 * dialog and the clicked button index.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

import app.reflect.MersenneRandom;

public final class EnvDialogClickListener2 implements DialogInterface.OnClickListener {
    private Object dispatch(int id, Object... args) {
        // The id is taken modulo a constant mixed with a runtime random value, and any unmatched
        // result does nothing and returns null.
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397: {
                // The button index arrives boxed in args because onClick passes it through the
                // varargs dispatch, so it is unboxed here.
                AddOREditEnvActivity.dispatchStatic(167929, (DialogInterface) args[0], ((Integer) args[1]).intValue());
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.dispatch(201147, dialogInterface, which);
    }
}
