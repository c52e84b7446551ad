/*
 * Forwards dialog button clicks to a PinFlowController through that class's static accessField
 * selector, passing the controller, the dialog and the clicked button index.
 */
package unnamed;

import android.content.DialogInterface;

import decoding.DispatchKey;

public final class DialogClickListener6 implements DialogInterface.OnClickListener {

    public final PinFlowController publisherFlowController;

    public DialogClickListener6(PinFlowController publisherFlowController) {
        this.publisherFlowController = publisherFlowController;
    }

    /**
     * A click reaches the controller only if the selector, after reduction by a divisor derived
     * from DispatchKey.key(), matches the single case; otherwise the click is ignored.
     */
    private Object dispatch(int what, Object ... args) {
        switch (what % (0x711ae01c ^ DispatchKey.key())) {
            case 1397:
                dispatchOnClick((DialogInterface) args[0], ((Integer) args[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int what, Object ... args) {
        return dispatch(what, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dispatch(71522, dialog, which);
    }

    private void dispatchOnClick(DialogInterface dialog, int which) {
        PinFlowController.accessField(76513, publisherFlowController, dialog, which);
    }

}
