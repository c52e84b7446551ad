/*
 * Adapts a date picker's date-set callback into the dispatch scheme. onDateSet boxes the picker,
 * year, month and day and dispatches them under a fixed code. The matching case hands them, with
 * the activity given at construction, to AddFloorActivity.switchDispatch. The case reached depends
 * on the code's remainder after division by a value derived from MersenneRandom.randomInt().
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.trackers.floors.AddFloorActivity;

public final class AddFloorDateListener implements DatePickerDialog.OnDateSetListener {
    public final AddFloorActivity activity;

    public AddFloorDateListener(AddFloorActivity addFloorActivity) {
        this.activity = addFloorActivity;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1415:
                // Arguments arrive in the order onDateSet packs them: picker, year, month, day of
                // month, the last three as Integer.
                DatePicker datePicker = (DatePicker) args[0];
                int year = ((Integer) args[1]).intValue();
                int month = ((Integer) args[2]).intValue();
                int dayOfMonth = ((Integer) args[3]).intValue();
                AddFloorActivity addFloorActivity = this.activity;
                AddFloorActivity.switchDispatch(199755, addFloorActivity, datePicker, year, month, dayOfMonth);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // The month is forwarded exactly as DatePickerDialog reports it, zero-based, with no
        // adjustment here.
        dispatch(90665, datePicker, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth));
    }
}
