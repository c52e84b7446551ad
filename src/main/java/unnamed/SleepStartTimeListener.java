package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.trackers.sleep.EditSleepActivity;

/**
 * Hands the time of going to sleep, as picked, to EditSleepActivity.
 */
public final class SleepStartTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final EditSleepActivity activity;

    public SleepStartTimeListener(EditSleepActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        handleTimeSet(163073, view, hourOfDay, minute);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.handleTimeSet(opcode, args);
    }

    private Object handleTimeSet(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1573:
                activity.onSleepTimeSet((TimePicker) args[0], (Integer) args[1], (Integer) args[2]);
                return null;
        }
        return null;
    }
}
