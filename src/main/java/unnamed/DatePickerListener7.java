/*
 * Adapts the DatePickerDialog date-set callback for EditHeartRateActivity. onDateSet packs the
 * picker and the three date fields into an argument array and passes it to handleMessage. The case
 * that handles it unpacks them and forwards them, with the held activity, to
 * EditHeartRateActivity.dispatchPickerEvent.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.heartrate.EditHeartRateActivity;

public final class DatePickerListener7 implements DatePickerDialog.OnDateSetListener {
    public final EditHeartRateActivity activity;

    public DatePickerListener7(EditHeartRateActivity activity) {
        this.activity = activity;
    }

    private Object handleMessage(int m, Object... args) {
        // The case is chosen by the remainder of m against a divisor computed at runtime. Any
        // selector that does not land on the forwarding case returns null and does nothing.
        switch (m % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1415:
                // Arguments must arrive in onDateSet's order: view, year, month, day. The int
                // casts unbox Integers, so a missing or reordered argument throws.
                DatePicker view = (DatePicker) args[0];
                int year = (int) args[1];
                int monthOfYear = (int) args[2];
                int dayOfMonth = (int) args[3];

                EditHeartRateActivity.dispatchPickerEvent(163630, activity, view, year, monthOfYear, dayOfMonth);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int m, Object... args) {
        return handleMessage(m, args);
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        handleMessage(88540, view, year, monthOfYear, dayOfMonth);
    }
}
