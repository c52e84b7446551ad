/*
 * A time-picker callback that forwards the chosen picker, hour and minute to
 * EditDistanceActivity.onPickerChanged for its stored activity. The callback passes through handle
 * with a fixed key.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.distance.EditDistanceActivity;

import app.reflect.MersenneRandom;

public final class TimeSetListener2 implements TimePickerDialog.OnTimeSetListener {
    /**
     * Activity whose picker change handler receives every time selection.
     */
    public final EditDistanceActivity activity;

    public TimeSetListener2(EditDistanceActivity activity) {
        this.activity = activity;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1573:
                {
                    TimePicker picker = (TimePicker) args[0];
                    int hourOfDay = (Integer) args[1];
                    int minute = (Integer) args[2];
                    // Arguments are unboxed from the args array in the order onTimeSet packed
                    // them: picker, hour, minute.
                    EditDistanceActivity.onPickerChanged(112630, activity, picker, hourOfDay, minute);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        // The hour and minute are boxed into the varargs array and unpacked again in handle.
        handle(201323, picker, hourOfDay, minute);
    }
}
