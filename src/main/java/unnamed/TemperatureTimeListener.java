/*
 * Forwards a time picked in a TimePickerDialog to the add-temperature screen. onTimeSet hands the
 * picker, hour of day and minute to handle, whose matching case sends them with the held activity
 * to AddTemperatureActivity's static forwardPickerEvent.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.temperature.AddTemperatureActivity;

import app.reflect.MersenneRandom;

public final class TemperatureTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final AddTemperatureActivity activity;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1573:
                AddTemperatureActivity.forwardPickerEvent(12755, this.activity, (TimePicker) args[0], (Integer) args[1], (Integer) args[2]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void onTimeSet(TimePicker view, int i, int i2) {
        // i and i2 are the hour of day and minute from the picker, boxed here and cast back to
        // Integer in handle.
        handle(199198, view, i, i2);
    }

    public TemperatureTimeListener(AddTemperatureActivity addTemperatureActivity) {
        this.activity = addTemperatureActivity;
    }
}
