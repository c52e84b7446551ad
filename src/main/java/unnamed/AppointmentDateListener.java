/*
 * Connects a date picker dialog to the appointment booking activity. The chosen date arrives in
 * onDateSet, is boxed and routed through dispatch, and a matching case passes the picker and the
 * three date fields to the activity's static dispatcher.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

public final class AppointmentDateListener implements DatePickerDialog.OnDateSetListener {
    public final OaAppointmentBookRequestActivity activity;

    public AppointmentDateListener(OaAppointmentBookRequestActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... args) {
        // The code is reduced modulo a value mixed from MersenneRandom. Only remainder 1415 does
        // any work; every other remainder returns null with no effect.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1415:
                OaAppointmentBookRequestActivity.dispatchStatic(72323, this.activity, (DatePicker) args[0], Integer.valueOf(((Integer) args[1]).intValue()), Integer.valueOf(((Integer) args[2]).intValue()), Integer.valueOf(((Integer) args[3]).intValue()));
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Year, month and day are boxed because dispatch takes only Objects; the matching case
        // unboxes and reboxes them before forwarding.
        dispatch(169290, datePicker, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth));
    }
}
