/*
 * Default primary-button listener that DialogFactory installs on the two-action dialog when the
 * caller gives none. A click goes through a code-keyed handler that hands the dialog to a
 * CommonUtilities static dispatch.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.utilities.CommonUtilities;

import runtime.DispatchKey;

public class DefaultDismissListener
        implements DialogInterface.OnClickListener {

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        handleClick(131022, dialog, which);
    }

    /**
     * Acts only when the code leaves the matching remainder; every path returns null.
     */
    private Object handleClick(int ht, Object... please) {
        switch (ht % (0x711ae01c ^ DispatchKey.value())) {
            case 1397:
                DialogInterface dialog = (DialogInterface) please[0];
                int which = (Integer) please[1];
                CommonUtilities.dispatchStatic(68092, dialog);
                break;
        }
        return null;
    }
}
