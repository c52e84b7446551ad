/*
 * Turns a View click into a call on EmergencyContactFragment. onClick passes the clicked view to a
 * private dispatcher, which forwards it, together with the stored fragment and item-chosen
 * listener, to EmergencyContactFragment.dispatchStatic. The same dispatcher can also be called
 * from outside through invoke.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.EmergencyContactFragment;

public final class AuthClickListener implements View.OnClickListener {
    public final EmergencyContactFragment authenticator;
    public final SingleChoiceDialog.OnItemChosenListener listener;

    public AuthClickListener(EmergencyContactFragment authenticator, SingleChoiceDialog.OnItemChosenListener listener) {
        this.authenticator = authenticator;
        this.listener = listener;
    }

    /**
     * Reduces op modulo a value derived from MersenneRandom.randomInt(). Only a remainder of 1398
     * acts, and args[0] must then be a View. Every path returns null.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) args[0];
                EmergencyContactFragment.dispatchStatic(127503, authenticator, listener, view);
                return null;
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final void onClick(View view) {
        dispatch(84273, view);
    }
}
