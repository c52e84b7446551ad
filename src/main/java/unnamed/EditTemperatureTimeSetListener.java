/*
 * Relays a time chosen in a TimePickerDialog to EditTemperatureActivity. onTimeSet hands the
 * picker, hour and minute to handleTimeSet, whose matching branch forwards them with the held
 * activity to the activity's static dispatchStatic.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.temperature.EditTemperatureActivity;

import app.reflect.MersenneRandom;

public final class EditTemperatureTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final EditTemperatureActivity activity;

    private Object handleTimeSet(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1573:
                TimePicker picker = (TimePicker) args[0];
                // hourOfDay is on a 24-hour scale from 0 to 23 whatever display mode the picker
                // used, and the values pass through unchanged.
                int hourOfDay = (Integer) args[1];
                int minute = (Integer) args[2];
                EditTemperatureActivity.dispatchStatic(172130, this.activity, picker, hourOfDay, minute);
                return null;
            default:
                return null;
        }
    }

    public EditTemperatureTimeSetListener(EditTemperatureActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int code, Object... args) {
        return this.handleTimeSet(code, args);
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        this.handleTimeSet(41948, picker, hourOfDay, minute);
    }
}
