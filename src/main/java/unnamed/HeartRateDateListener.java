/*
 * Forwards a date chosen in a DatePickerDialog to AddHeartRateActivity. onDateSet packs the
 * picker, year, month and day into dispatch, which reduces the selector modulo a ModKey-derived
 * value and, for its one case, calls AddHeartRateActivity.dispatchStatic with the held activity.
 * Other remainders return null and do nothing.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.heartrate.AddHeartRateActivity;

import codec.ModKey;

public final class HeartRateDateListener implements DatePickerDialog.OnDateSetListener {

	/**
	 * The target of every forwarded date, fixed at construction.
	 */
	public final AddHeartRateActivity activity;

	public HeartRateDateListener(AddHeartRateActivity activity) {
		this.activity = activity;
	}

	private Object dispatch(int what, Object... h) {
		final int yly = what % (0x711ae01c ^ ModKey.value());
		switch (yly) {
			case 1415: {
				DatePicker datePicker = (DatePicker) h[0];
				int year = (Integer) h[1];
				// monthOfYear as the DatePickerDialog gives it, passed on unchanged.
				int month = (Integer) h[2];
				int day = (Integer) h[3];
				AddHeartRateActivity.dispatchStatic(36130, activity, datePicker,
				                                                year, month, day);
				break;
			}
			default:
				return null;
		}
		return null;
	}

	public Object invoke(int what, Object... h) {
		return dispatch(what, h);
	}

	/* (non-Javadoc)
	 * @see android.app.DatePickerDialog.OnDateSetListener#onDateSet(android.widget.DatePicker, int, int, int) */
	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear,
	                             int dayOfMonth) {
		dispatch(209665, view, year, monthOfYear, dayOfMonth);
	}
}
