/*
 * Forwards a date chosen in a DatePickerDialog to the EditBmiActivity captured at construction.
 * onDateSet boxes the picker and its three date fields into an argument array and passes it to
 * dispatchImpl. There the operation code is reduced modulo a value built from
 * MersenneRandom.value(). The matching case hands the same arguments, plus the activity, to
 * EditBmiActivity.invoke.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.bmi.EditBmiActivity;

import app.reflect.MersenneRandom;

public final class DatePickerListener4 implements DatePickerDialog.OnDateSetListener {

    public DatePickerListener4(EditBmiActivity activity) { this.activity = activity; }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        dispatchImpl(39665, view, year, monthOfYear, dayOfMonth); }

    /**
     * A reduced code that matches no case does nothing, and every path returns null.
     */
    private Object dispatchImpl(int op, Object... params) {
        switch (op % (0x711ae01c ^ MersenneRandom.value())) {
            case 1415:
                // The arguments arrive boxed, so the casts unbox them in the order onDateSet
                // packed them: picker, year, month, day.
                DatePicker picker = (DatePicker) params[0];
                int year = (Integer) params[1];
                int monthOfYear = (Integer) params[2];
                int dayOfMonth = (Integer) params[3];
                EditBmiActivity.invoke(19130, activity, picker, year,
                    monthOfYear, dayOfMonth);
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return dispatchImpl(op, params);
    }

    public final EditBmiActivity activity;
}
