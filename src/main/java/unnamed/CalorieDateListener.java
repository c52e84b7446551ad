/*
 * Hands a date chosen in a DatePickerDialog to EditCalorieActivity.onPickerCallback, together with
 * the activity given at construction.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.calories.EditCalorieActivity;

public final class CalorieDateListener implements DatePickerDialog.OnDateSetListener {

    public final EditCalorieActivity activity;

    public CalorieDateListener(EditCalorieActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int day) {
        dispatch(152290,
                datePicker, year, month, day);
    }

    private Object dispatch(int i, Object... o) {
        // The code is reduced modulo 0x711ae01c XOR a MersenneRandom value. Only the remainder
        // 1415 forwards the picker and the date parts; any other remainder returns null and has no
        // effect.
        switch (i % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1415:
                EditCalorieActivity.onPickerCallback(137744 + 15262 | 0,
                        activity, (DatePicker) (Object) o[0], (Integer) (Object) o[1], (Integer) (Object) o[2], (Integer) (Object) o[3]);
                break;
            default:
        }
        return null;
    }

    public Object call(int i, Object... o) {
        // Public entry to the same dispatch, so code outside onDateSet can trigger it too.
        return dispatch(i, o);
    }

}
