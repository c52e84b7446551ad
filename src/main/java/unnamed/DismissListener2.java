/*
 * Passes a dialog's dismissal to the MarketPlaceFragment that owns the listener, by sending the
 * owner and the dialog through MarketPlaceFragment's static accessField.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;

public final class DismissListener2 implements DialogInterface.OnDismissListener {
    public final MarketPlaceFragment owner;

    public DismissListener2(MarketPlaceFragment owner) {
        this.owner = owner;
    }

    private Object dispatchDismiss(int token, Object... args) {
        switch (token % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1425: {
                DialogInterface dialog = (DialogInterface) args[0];
                MarketPlaceFragment.accessField(76506, owner, dialog);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int token, Object... args) {
        return dispatchDismiss(token, args);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Sends the dialog through the local switch; only the matching case forwards it, and any
        // other case does nothing.
        dispatchDismiss(128925, dialogInterface);
    }
}
