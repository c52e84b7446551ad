/*
 * Links a dialog button click to an OaAppointmentBookRequestActivity. onClick passes the dialog
 * and button index to the dispatcher, and case 1397 forwards both, together with the activity, to
 * the activity's static dispatcher under code 89325.
 */
package unnamed;

import android.content.DialogInterface;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

public final class AppointmentDialogListener implements DialogInterface.OnClickListener {
    public final OaAppointmentBookRequestActivity activity;

    public AppointmentDialogListener(final OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        dispatchClick(156522, dialogInterface, n);
    }

    // The operation code is reduced modulo a runtime value to pick the case.
    private Object dispatchClick(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1397:
                final DialogInterface dialogInterface = (DialogInterface) args[0];
                // The int button index arrives boxed in args and is unboxed here before it is
                // passed on.
                final int n = (Integer) args[1];
                OaAppointmentBookRequestActivity.dispatchStatic(89325, activity, dialogInterface, n);
                break;
        }
        return null;
    }

    /**
     * Public entry that passes the code and arguments straight to dispatchClick.
     */
    public Object invoke(int i, Object... args) {
        return dispatchClick(i, args);
    }
}
