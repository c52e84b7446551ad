package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.bloodsugar.EditBloodSugarActivity;

import app.reflect.MersenneRandom;

/**
 * Hands the date picker's choice to EditBloodSugarActivity, keeping the handling in the activity.
 */
public final class EditBloodSugarDateListener implements DatePickerDialog.OnDateSetListener {
    public final EditBloodSugarActivity activity;

    public EditBloodSugarDateListener(EditBloodSugarActivity activity) {
        this.activity = activity;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1415:
                EditBloodSugarActivity.dispatchPicker(121139, this.activity, (DatePicker) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        handle(88540, view, year, month, dayOfMonth);
    }
}
