package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.bloodsugar.AddBloodSugarActivity;

import app.reflect.MersenneRandom;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final AddBloodSugarActivity activity;

    public TimePickerListener(AddBloodSugarActivity activity) {
        this.activity = activity;
    }

    private Object handleTimeSet(int secretId, Object... payload) {
        switch (secretId
                % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1573: {
            TimePicker timePicker = (TimePicker) payload[0];
            int hourOfDay = (Integer) payload[1];
            int minute = (Integer) payload[2];
            AddBloodSugarActivity.dispatchStatic(157264, activity,
                    timePicker, hourOfDay, minute);
            return null;
        }
        }
        return null;
    }

    public Object dispatch(int secretId, Object... payload) {
        return handleTimeSet(secretId, payload);
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay,
          int minute) {
        handleTimeSet(95073, timePicker, hourOfDay, minute);
    }
}
