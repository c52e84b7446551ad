/*
 * Relays a dialog button click to AvailableAppointmentsProvidersActivity through its static
 * dispatch, passing the held activity, the dialog and the clicked index. onClick and dispatch
 * share one private switch, which reduces the operation code first and returns null on every path.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.modules.openaccess.AvailableAppointmentsProvidersActivity;

import app.reflect.MersenneRandom;

public final class AppointmentProviderClickListener implements DialogInterface.OnClickListener {
    public final AvailableAppointmentsProvidersActivity activity;

    public AppointmentProviderClickListener(AvailableAppointmentsProvidersActivity activity) {
        this.activity = activity;
    }

    private Object handleDialogClick(int operation, Object... params) {
        // Only the reduced code 1397 forwards anything. The index arrives boxed and is passed on
        // re-boxed with the same value.
        int opcode = operation % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (opcode) {
            case 1397:
                AvailableAppointmentsProvidersActivity.dispatchStatic(195519, this.activity, (DialogInterface) params[0], Integer.valueOf(((Integer) params[1]).intValue()));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handleDialogClick(action, args);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        handleDialogClick(80022, dialog, Integer.valueOf(which));
    }
}
