/*
 * Relays a date chosen in a DatePickerDialog to EditActivityActivity. onDateSet hands the picker
 * and date to handleDateSet, whose matching branch forwards them with the held activity to the
 * activity's static dispatchStatic.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.activity.EditActivityActivity;

import app.reflect.MersenneRandom;

public final class EditActivityDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final EditActivityActivity activity;

    private Object handleDateSet(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // The month follows DatePicker's convention of counting January as 0 and is passed on
            // unchanged.
            case 1415:
                DatePicker picker = (DatePicker) args[0];
                int year = (Integer) args[1];
                int month = (Integer) args[2];
                int dayOfMonth = (Integer) args[3];
                EditActivityActivity.dispatchStatic(153005, this.activity, picker, year, month, dayOfMonth);
                return null;
            default:
                return null;
        }
    }

    public EditActivityDateSetListener(EditActivityActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int code, Object... args) {
        return this.handleDateSet(code, args);
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        this.handleDateSet(99165, picker, year, month, dayOfMonth);
    }
}
