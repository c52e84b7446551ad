/*
 * Turns a dialog's dismiss event into a numbered LocationHelper call, passing along the fragment
 * and click listener captured at construction together with the dismissed dialog.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.reflect.MersenneRandom;

public final class DismissDialogListener implements DialogInterface.OnDismissListener {
    public final Fragment fragment;
    public final DialogInterface.OnClickListener clickListener;

    public DismissDialogListener(Fragment override, DialogInterface.OnClickListener clickListener) {
        this.fragment = override;
        this.clickListener = clickListener;
    }

    private Object dispatch(int id, Object... params) {
        // The remainder of id against the mixed divisor picks the case: only remainder 1425
        // forwards to onDismiss, whose first argument must then be a DialogInterface or the cast
        // throws.
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1425:
                onDismiss((DialogInterface) params[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... params) {
        return dispatch(id, params);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        LocationHelper.route(29761, fragment, clickListener, dialogInterface);
    }
}
