/*
 * Dialog click listener bound to an Activity. onClick passes the dialog and the clicked button or
 * item to dispatch, whose single case hands them, with the activity, to
 * LocalizationCallback.onDialogClick; every other id returns null and does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.cynelix.healow.utilities.LocalizationCallback;

import app.reflect.MersenneRandom;

public final class DialogClickListener7 implements DialogInterface.OnClickListener
{
    /**
     * Held strongly for the listener's lifetime, so the activity stays reachable while the dialog
     * keeps this listener.
     */
    public final Activity activity;
    
    public DialogClickListener7(Activity activity)
    {
        this.activity = activity;
    }
    
    private Object dispatch(int methodID, Object... params)
    {
        switch (methodID % (0x711ae01c ^ MersenneRandom.key()))
        {
        case 1397:
        {
            DialogInterface dialog = (DialogInterface) params[0];
            // which is the button constant or item index that DialogInterface reports.
            int which = (Integer) params[1];
            LocalizationCallback.onDialogClick(119002, activity, dialog, which);
            return null;
        }
        default:
            return null;
        }
    }
    
    public Object invoke(int methodID, Object... params)
    {
        return dispatch(methodID, params);
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int id)
    {
        dispatch(145897, dialog, id);
    }
}
