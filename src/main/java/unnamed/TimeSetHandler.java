/*
 * Forwards a chosen time from a TimePickerDialog to the floor editing activity. onTimeSet hands
 * the picker, hour and minute to dispatch, whose matching case passes them with the activity to
 * EditFloorActivity.relay.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.floors.EditFloorActivity;

import reflect.SwitchKey;

public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {

	public final EditFloorActivity activity;

	public TimeSetHandler(EditFloorActivity activity) {
		this.activity = activity;
	}

	/**
	 * Every path returns null, and unmatched selectors drop the event.
	 */
	public Object dispatch(int n, Object... args) {
		switch (n % (0x711ae01c ^ SwitchKey.value())) {
		case 1573:
			TimePicker picker = (TimePicker) args[0];
			int hour = ((Integer) args[1]).intValue();
			int minute = ((Integer) args[2]).intValue();
			EditFloorActivity.relay(42505, activity, picker, hour, minute);
			return null;
		default:
			return null;
		}
	}

	@Override
	public final void onTimeSet(TimePicker view, int hour, int minute) {
		dispatch(48323, view, hour, minute);
	}

}
