/*
 * Forwards a dialog button click to HealowGetStartedActivity.dispatchStatic. onClick packs the
 * dialog and the button id into dispatch, and handleDialogClick unpacks them only when the id,
 * reduced by a MersenneRandom-derived modulus, leaves 1397. Otherwise the click is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.HealowGetStartedActivity;

public final class DialogClickListener9 implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int id)
    {
        dispatch(5647, dialog, id);
    }

    // Routes the call by its reduced message id.
    private Object handleDialogClick(int messageid, Object... params) {
        switch (messageid % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                DialogInterface dialog = (DialogInterface) params[0];


                // params[1] arrives as an Integer boxed from the int id and is unboxed here before
                // forwarding.
                HealowGetStartedActivity.dispatchStatic(197649,
                                dialog, ((Integer) params[1]).intValue());
                return null;
        }
        return null;
    }

    public Object dispatch(int messageid, Object... params) {
        return handleDialogClick(messageid, params);
    }
}
