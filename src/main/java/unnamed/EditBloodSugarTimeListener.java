package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.bloodsugar.EditBloodSugarActivity;

import app.reflect.MersenneRandom;

/**
 * Hands the time picker's choice to EditBloodSugarActivity, keeping the handling in the activity.
 */
public final class EditBloodSugarTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final EditBloodSugarActivity activity;

    public EditBloodSugarTimeListener(EditBloodSugarActivity activity) {
        this.activity = activity;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1573:
                EditBloodSugarActivity.dispatchPicker(121138, this.activity, (TimePicker) args[0], (Integer) args[1], (Integer) args[2]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        handle(88698, view, hourOfDay, minute);
    }
}
