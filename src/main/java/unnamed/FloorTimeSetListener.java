/*
 * Relays the hour and minute picked in a TimePickerDialog, together with the picker, to
 * AddFloorActivity.switchDispatch for the activity given at construction. onTimeSet and dispatch
 * share one code-selected branch, and other codes do nothing.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.floors.AddFloorActivity;

public final class FloorTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	/**
	 * Set once at construction and passed along with every time selection.
	 */
	public final AddFloorActivity activity;

	public FloorTimeSetListener(AddFloorActivity activity) {
		this.activity = activity;
	}

	private Object dispatchTimeSet(int id, Object... args) {
		int i = id % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
		switch (i) {
		case 1573:
			TimePicker timePicker = (TimePicker) args[0];
			int hourOfDay = (Integer) args[1];
			int minute = (Integer) args[2];
			AddFloorActivity.switchDispatch(95631, activity, timePicker, hourOfDay, minute);
			break;
		default:
			return null;
		}
		return null;
	}

	public Object dispatch(int id, Object... args) {
		return dispatchTimeSet(id, args);
	}

	@Override
	public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		dispatchTimeSet(116323, view, hourOfDay, minute);
	}
}
