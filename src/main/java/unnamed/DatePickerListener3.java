/*
 * A date-set listener that forwards the picker and the chosen year, month and day to
 * EditTemperatureActivity's static dispatch, for the activity it holds.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.trackers.temperature.EditTemperatureActivity;

public final class DatePickerListener3 implements DatePickerDialog.OnDateSetListener {
    public final EditTemperatureActivity temperatureActivity;

    public DatePickerListener3(EditTemperatureActivity temperatureActivity) {
        this.temperatureActivity = temperatureActivity;
    }

    private Object handleDateSet(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1415:
                DatePicker datePicker = (DatePicker) args[0];
                int year = ((Integer) args[1]).intValue();
                // The month arrives as DatePickerDialog reports it, counting January as 0, and is
                // passed on unchanged.
                int month = ((Integer) args[2]).intValue();
                int day = ((Integer) args[3]).intValue();
                EditTemperatureActivity.dispatchStatic(123256, this.temperatureActivity, datePicker, year, month, day);
                return null;
            default:
                return null;
        }
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The three ints are year, month and day. They are boxed into the argument array in that
        // order, which is the order handleDateSet unpacks them.
        handleDateSet(116165, datePicker, i, i2, i3);
    }

    public Object dispatch(int i, Object... args) {
        return handleDateSet(i, args);
    }
}
