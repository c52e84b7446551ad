/*
 * Adapts a dialog button click into a call on the environment adapter. onClick packs the dialog
 * and button index into an argument array, handleClick unpacks them, and forwardRemove receives
 * them together with the adapter and list position captured at construction.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;
import com.cynelix.healow.authentication.EnvironmentSelectionActivity;

public final class EnvironmentClickListener2 implements DialogInterface.OnClickListener
{
    public final EnvironmentSelectionActivity.EnvironmentAdapter adapter;
    public final int index;

    public EnvironmentClickListener2(EnvironmentSelectionActivity.EnvironmentAdapter pAdapter, int pIndex){
        adapter = pAdapter;
        index = pIndex;
    }
    /**
     * The selector is reduced modulo a value mixed from MersenneRandom.randomInt(), so which case
     * runs depends on that call's result. Argument 0 must be a DialogInterface and argument 1 a
     * boxed Integer, or the casts throw.
     */
    private Object handleClick(int pOp, Object... pVarargs) {
        switch (pOp % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                Object rawDialog = pVarargs[0x0000];
                DialogInterface dialog = (DialogInterface) rawDialog;

                Object rawWhich = pVarargs[0x0001];
                int which = (Integer) rawWhich;


                EnvironmentSelectionActivity.EnvironmentAdapter.forwardRemove(adapter, index, dialog, which);
                break;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int pOp, Object... pVarargs) {
        return this.handleClick(pOp, pVarargs);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.handleClick(194772, dialog, which);
    }

}
