/*
 * Passes the date chosen in a DatePickerDialog to AddActivityActivity.onDateSelected, sending
 * onDateSet through a private dispatch switch keyed by a reduced operation number.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.activity.AddActivityActivity;

import app.reflect.MersenneRandom;

public final class AddActivityDateListener implements DatePickerDialog.OnDateSetListener {
    public final AddActivityActivity activity;

    public AddActivityDateListener(AddActivityActivity addActivityActivity) {
        this.activity = addActivityActivity;
    }

    private Object dateSetDispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1415:
                DatePicker datePicker = (DatePicker) objArr[0];
                int year = (Integer) objArr[1];
                // The month comes straight from DatePickerDialog, which reports it zero-based
                // (January is 0).
                int month = (Integer) objArr[2];
                int dayOfMonth = (Integer) objArr[3];
                this.activity.onDateSelected(datePicker, year, month, dayOfMonth);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dateSetDispatch(i, objArr);
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // Year, month and day are boxed in that order, matching the positions 1 to 3 the dispatch
        // case unboxes.
        dateSetDispatch(99165, datePicker, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }
}
