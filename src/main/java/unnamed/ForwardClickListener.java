/*
 * Click handler for the OK button of the titled message dialog; it behaves the same as
 * DismissOnClickListener.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.cynelix.healow.utilities.CommonUtilities;

import runtime.DispatchKey;

/**
 * Forwards a click to the listener as the positive button, or hands the
 * dialog to {@link CommonUtilities} when there is no listener.
 */
public class ForwardClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Optional. When null the dialog goes to CommonUtilities instead, so a supplied listener
     * replaces that default rather than adding to it.
     */
    public final DialogInterface.OnClickListener listener;

    public ForwardClickListener(final DialogInterface.OnClickListener listener, final Dialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

    @Override
    public void onClick(final View v) {
        handleClick(124648, v);
    }

    /**
     * Runs only on the matching remainder and returns null. The dialog passed on is the stored
     * one, not taken from the clicked view.
     */
    private Object handleClick(int ht, Object... please) {
        switch (ht % (0x711ae01c ^ DispatchKey.value())) {
            case 1398:
                View v = (View) please[0];
                if (listener != null)
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                else
                    CommonUtilities.dispatchStatic(38340, dialog);
                break;
        }
        return null;
    }
}
