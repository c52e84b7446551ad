/*
 * Forwards a time picker's selection to EditCalorieActivity. onTimeSet packs the picker, hour and
 * minute into the private dispatcher, which passes them with the stored activity to
 * EditCalorieActivity.onPickerCallback. invoke exposes the same dispatcher.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.trackers.calories.EditCalorieActivity;

public final class EditCalorieTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final EditCalorieActivity eventTime;

    public EditCalorieTimeListener(EditCalorieActivity activity) {
        this.eventTime = activity;
    }

    /**
     * Only a remainder of 1573, from op modulo a MersenneRandom-derived value, unpacks args as
     * (TimePicker, Integer hour, Integer minute). Other remainders do nothing, and all paths
     * return null.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1573:
                TimePicker view = (TimePicker) args[0];
                int hourOfDay = (Integer) args[1];
                int minute = (Integer) args[2];
                EditCalorieActivity.onPickerCallback(2130, eventTime, view, hourOfDay, minute);
                return null;
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        dispatch(109948, view, hourOfDay, minute);
    }

}
