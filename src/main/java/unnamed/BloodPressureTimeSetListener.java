/*
 * Forwards a time chosen in a TimePickerDialog to EditBloodPressureActivity. onTimeSet boxes the
 * hour and minute and hands them, with the picker, to handleTimeSet. The matching branch there
 * passes them and the held activity to the activity's static handleStaticEvent.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.trackers.bloodpressure.EditBloodPressureActivity;

public final class BloodPressureTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final EditBloodPressureActivity activity;

    public BloodPressureTimeSetListener(EditBloodPressureActivity activity) {
        this.activity = activity;
    }

    private Object handleTimeSet(int selector, Object... args) {
        // Whether the activity is reached depends on the selector's remainder against the
        // MersenneRandom-derived divisor. Any other remainder does nothing and returns null.
        switch (selector % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1573:
                EditBloodPressureActivity.handleStaticEvent(44630, this.activity, (TimePicker) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
                break;
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return handleTimeSet(selector, args);
    }

    @Override
    public void onTimeSet(TimePicker view, int hour, int minute) {
        handleTimeSet(197073, view, Integer.valueOf(hour), Integer.valueOf(minute));
    }
}
