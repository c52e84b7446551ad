/*
 * Adapts TimePickerDialog's time-set callback to AddSleepActivity. onTimeSet passes the picker,
 * hour and minute through the instance dispatcher, whose matching case forwards them with the
 * captured activity to the activity's static picker-change dispatcher. Ids whose reduced remainder
 * matches no case return null without acting.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.sleep.AddSleepActivity;

import decoder.SwitchKey;

public final class SleepTimeListener3 implements TimePickerDialog.OnTimeSetListener {
    public final AddSleepActivity activity;

    public SleepTimeListener3(AddSleepActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 1573:
                {
                    TimePicker timePicker = (TimePicker) args[0];
                    int hourOfDay = (Integer) args[1];
                    int minute = (Integer) args[2];
                    // The activity is passed explicitly because the target is static. The hour and
                    // minute arrive boxed in the varargs array and are unboxed above.
                    AddSleepActivity.dispatchPickerChange(68006, activity, timePicker, hourOfDay, minute);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        dispatchInternal(16448, timePicker, hourOfDay, minute);
    }
}
