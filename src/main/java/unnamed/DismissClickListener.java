/*
 * Click listener for a plain OK button that closes the dialog given at construction through
 * CommonUtilities.dismissDialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.cynelix.healow.utilities.CommonUtilities;

import runtime.DispatchKey;

/**
 * A listener to dismiss the dialog.
 */
public class DismissClickListener implements View.OnClickListener {
    /**
     * The dialog to close; the clicked view plays no part in choosing it.
     */
    public final Dialog dialog;

    public DismissClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

    @Override
    public void onClick(final View v) {
        handleClick(177773, v);
    }

    /**
     * Acts only when the code leaves the matching remainder; returns null either way.
     */
    private Object handleClick(int ht, Object... please) {
        switch (ht % (0x711ae01c ^ DispatchKey.value())) {
            case 1398:
                View v = (View) please[0];
                CommonUtilities.dismissDialog(dialog);
                break;
        }
        return null;
    }
}
