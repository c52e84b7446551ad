/*
 * Forwards a dialog's dismiss event to the owning MarketPlaceFragment through that fragment's
 * static accessField hook, passing the owner and the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;

public final class DismissListener3 implements DialogInterface.OnDismissListener {
    public final MarketPlaceFragment owner;

    public DismissListener3(MarketPlaceFragment marketPlaceFragment) {
        this.owner = marketPlaceFragment;
    }

    private Object dispatchDismiss(int n, Object... args) {
        // Only one case does work. Which code reaches it depends on the divisor derived from
        // MersenneRandom.randomInt(), and any other remainder returns null.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1425:
                MarketPlaceFragment.accessField(157257, this.owner, (DialogInterface) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return dispatchDismiss(n, args);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dispatchDismiss(186300, dialogInterface);
    }
}
