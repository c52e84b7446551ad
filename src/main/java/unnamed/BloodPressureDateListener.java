/*
 * Relays a date chosen in a DatePickerDialog to an AddBloodPressureActivity: onDateSet packs the
 * picker and the chosen year, month and day into handleCall, whose case passes them with the
 * activity to the activity's static dispatchStatic.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.bloodpressure.AddBloodPressureActivity;

import app.reflect.MersenneRandom;

/**
 * Handles date assignments
 */
public final class BloodPressureDateListener implements
		DatePickerDialog.OnDateSetListener {
	/**
	 * Set once at construction; it receives every date chosen through this listener.
	 */
	public final AddBloodPressureActivity activity;

	public BloodPressureDateListener(
			final AddBloodPressureActivity addBloodPressureActivity) {
		super();
		this.activity = addBloodPressureActivity;
	}

	private Object handleCall(int id, Object... args) {
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
		default:
			return (null);
		case 1415:
			DatePicker datePicker = (DatePicker) args[0];
			// The values arrive boxed through the varargs array and are unboxed back to int here.
			int year = (int) args[1];
			int month = (int) args[2];
			int dayOfMonth = (int) args[3];
			AddBloodPressureActivity.dispatchStatic(68005,
					this.activity, datePicker, year, month, dayOfMonth);
			break;
		}
		return (null);
	}

	public Object dispatch(int id, Object... args) {
		return handleCall(id, args);
	}

	@Override
	public final void onDateSet(final DatePicker view, final int year,
			final int monthOfYear, final int dayOfMonth) {
		// monthOfYear is passed through unchanged, so it keeps DatePicker's zero-based month, for
		// example 0 for January.
		handleCall(173540, view, year, monthOfYear, dayOfMonth);
	}
}
