/*
 * Passes a date picked in a DatePickerDialog to EditSleepActivity.onWakeDateSet, with the picker
 * and the year, month and day unchanged, through the keyed route.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.sleep.EditSleepActivity;

import app.reflect.PrimaryKeys;

public final class SleepDateListener implements DatePickerDialog.OnDateSetListener {
	public final EditSleepActivity activity;

	public SleepDateListener(EditSleepActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// The arguments are boxed into the varargs array and unpacked in the same order in the
		// branch. The activity is notified only if this key reduces to 1415; any other remainder
		// returns null and drops the date.
		route(69415, view, year, monthOfYear, dayOfMonth);
	}

	private Object route(int key, Object... args) {
		switch (key % (0x711ae01c ^ PrimaryKeys.value())) {
			case 1415: { /* onDateSet */
				DatePicker view = (DatePicker)args[0];
				int year = (Integer)args[1];
				int monthOfYear = (Integer)args[2];
				int dayOfMonth = (Integer)args[3];
				activity.onWakeDateSet(view, year, monthOfYear, dayOfMonth);
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int key, Object... args) {
		return route(key, args);
	}
}
