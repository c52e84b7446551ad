/*
 * Relays a time-picker selection to AddActivityActivity.onTimeSelected: onTimeSet boxes hour and
 * minute and sends them with the view through handleTimeSet. Its switch picks a branch by the
 * opcode's remainder against a constant mixed with MersenneRandom.randomInt(), and invoke reaches
 * the same switch with any opcode.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.activity.AddActivityActivity;

import app.reflect.MersenneRandom;

public final class AddActivityTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final AddActivityActivity activity;

    public AddActivityTimeListener(AddActivityActivity activity) {
        this.activity = activity;
    }

    private Object handleTimeSet(int opcode, Object... args) {
        // Only the one matching remainder unpacks args in view, hour, minute order and calls the
        // activity; every other remainder returns null without touching it.
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 1573:
                TimePicker view = (TimePicker) args[0];
                int hourOfDay = (Integer) args[1];
                int minute = (Integer) args[2];
                this.activity.onTimeSelected(view, hourOfDay, minute);
                return null;
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return handleTimeSet(opcode, args);
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        handleTimeSet(14323, view, Integer.valueOf(hourOfDay), Integer.valueOf(minute));
    }
}
