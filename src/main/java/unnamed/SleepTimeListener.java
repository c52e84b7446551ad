/*
 * Time-set callback bound to an EditSleepActivity: onTimeSet boxes the picker, hour and minute
 * into the private handleTimeSet switch, whose branch unboxes them and calls the activity's
 * onWakeTimeSet.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.trackers.sleep.EditSleepActivity;

public final class SleepTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final EditSleepActivity activity;

    public SleepTimeListener(EditSleepActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker viewHour, int mHour, int mMin) {
        handleTimeSet(163073, viewHour, mHour, mMin);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.handleTimeSet(opcode, args);
    }

    private Object handleTimeSet(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1573:
                TimePicker viewHour = (TimePicker) args[0];
                // Hour and minute arrive boxed as Integer from onTimeSet, so another caller of
                // dispatch passing non-Integer values gets a ClassCastException.
                int mHour = (Integer) args[1];
                int mMin = (Integer) args[2];
                activity.onWakeTimeSet(viewHour, mHour, mMin);
                return null;
        }
        return null;
    }
}
