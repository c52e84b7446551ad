/*
 * Relays a time chosen in a TimePickerDialog to an AddSleepActivity: onTimeSet packs the picker,
 * hour and minute into handleCall, whose case passes them with the activity to the activity's
 * static dispatchPickerChange.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.sleep.AddSleepActivity;

import app.reflect.MersenneRandom;

/**
 * Listener for time selections
 */
public final class SleepTimeListener2 implements
		TimePickerDialog.OnTimeSetListener {
	public final AddSleepActivity activity;

	public SleepTimeListener2(final AddSleepActivity addSleepActivity) {
		super();
		this.activity = addSleepActivity;
	}

	private Object handleCall(int id, Object... args) {
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
		default:
			return (null);
		case 1573:
			TimePicker timePicker = (TimePicker) args[0];
			// hourOfDay comes in 24-hour form, from 0 to 23, as TimePickerDialog reports it, and
			// is unboxed from the varargs array.
			int hourOfDay = (int) args[1];
			int minute = (int) args[2];
			AddSleepActivity.dispatchPickerChange(59512,
					this.activity, timePicker, hourOfDay, minute);
			break;
		}
		return (null);
	}

	public Object dispatch(int id, Object... args) {
		return handleCall(id, args);
	}

	@Override
	public final void onTimeSet(final TimePicker view, final int hourOfDay,
			final int minute) {
		// Always returns null; the listener ignores the result.
		handleCall(116323, view, hourOfDay, minute);
	}
}
