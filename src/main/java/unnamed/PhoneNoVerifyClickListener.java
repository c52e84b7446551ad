/*
 * Forwards a dialog button press to the verification callback. onClick boxes the dialog and the
 * pressed index into an opcode call. The matching case passes the stored handler, the dialog and
 * the index to VerificationCallback's static dispatcher.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;
import com.cynelix.healow.modules.openaccess.OaPhoneNoVerificationActvity.VerificationCallback;

public final class PhoneNoVerifyClickListener implements DialogInterface.OnClickListener {
    public final VerificationCallback handler;

    public PhoneNoVerifyClickListener(VerificationCallback handler) {
        this.handler = handler;
    }

    // The effective case is the opcode modulo a key computed at runtime.
    private Object handleClick(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397: {
                DialogInterface dialog = (DialogInterface) params[0];
                // which is the button or item index that DialogInterface reports; for example,
                // BUTTON_POSITIVE is -1.
                int which = (Integer) params[1];
                VerificationCallback.dispatchStatic(163627, handler, dialog, which);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleClick(141647, dialog, which);
    }

    /**
     * Lets other code replay a press with any opcode; it always returns null.
     */
    public Object dispatch(int opcode, Object... params) {
        return handleClick(opcode, params);
    }
}
