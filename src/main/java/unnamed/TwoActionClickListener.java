/*
 * Click listener shared by both buttons of the two-action dialog; it turns a view click into a
 * DialogInterface click on the stored dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.cynelix.healow.ae.R;

import runtime.DispatchKey;

/**
 * A listener that handles all clicks on all buttons of the
 * two-button dialog.
 */
public class TwoActionClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * DialogFactory leaves this null only when the dialog has no second button, so this listener's
     * call to it is then never reached.
     */
    public final DialogInterface.OnClickListener secondaryListener;
    /**
     * DialogFactory never passes null here, since it substitutes a default dismiss listener.
     */
    public final DialogInterface.OnClickListener primaryListener;

    public TwoActionClickListener(final DialogInterface.OnClickListener primaryListener,
                                  final Dialog dialog,
                                  final DialogInterface.OnClickListener secondaryListener) {
        this.primaryListener = primaryListener;
        this.dialog = dialog;
        this.secondaryListener = secondaryListener;
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

    @Override
    public void onClick(final View v) {
        handleClick(173523, v);
    }

    /**
     * The view id picks the target. Either primary button id reports BUTTON_POSITIVE to the
     * primary listener, action2 reports BUTTON_NEGATIVE to the secondary, and any other id does
     * nothing.
     */
    private Object handleClick(int ht, Object... please) {
        switch (ht % (0x711ae01c ^ DispatchKey.value())) {
            case 1398:
                View v = (View) please[0];
                if ((v.getId() == R.id.action1Highlight)
                        || (v.getId() == R.id.action1))
                    primaryListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                else if (v.getId() == R.id.action2)
                    secondaryListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                break;
        }
        return null;
    }
}
