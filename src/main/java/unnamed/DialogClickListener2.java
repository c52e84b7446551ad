/*
 * Dialog button listener bound to a SpecialtySearchFragment. On a click, handle passes the
 * fragment, the dialog and the clicked button index to SpecialtySearchFragment.invokeStatic, but
 * only when the opcode reduced by a run-time modulus is 1397.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final SpecialtySearchFragment fragment;

    public DialogClickListener2(SpecialtySearchFragment specialtySearchFragment) {
        this.fragment = specialtySearchFragment;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                {
                    DialogInterface dialogInterface = (DialogInterface) args[0];
                    // The button index is unboxed from args[1], so a dispatch call reaching this
                    // case needs an Integer there; a null throws NullPointerException.
                    int which = (Integer) args[1];
                    SpecialtySearchFragment.invokeStatic(197630, this.fragment, dialogInterface, which);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        handle(128897, dialogInterface, n);
    }
}
