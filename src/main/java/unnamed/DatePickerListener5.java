/*
 * Passes a date dialog's result to a static handler of the owning activity. onDateSet boxes the
 * picker and the year, month and day into handle, and the matching case unboxes them and forwards
 * them together with the stored activity. Every path returns null.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.modules.openaccess.OaAppointmentBookRequestActivity;

import app.reflect.MersenneRandom;

public final class DatePickerListener5 implements DatePickerDialog.OnDateSetListener {

	public final OaAppointmentBookRequestActivity activity;

	public DatePickerListener5(OaAppointmentBookRequestActivity activity) {
		this.activity = activity;
	}

	private Object handle(int commandNo, Object... params) {
		
		switch (commandNo % (0x711ae01c ^ MersenneRandom.randomInt() )) {
		case 0x587: {// 0x00000587
			// The arguments are cast by position, so they must arrive as picker, year, month, day;
			// a wrong type throws ClassCastException.
			DatePicker view = (DatePicker) params[0];
			int year = (Integer)params[1];
			int monthOfYear = (Integer)params[2];
			int dayOfMonth = (Integer)params[3];
			OaAppointmentBookRequestActivity.dispatchStatic(0x21bbe, activity, view, year, monthOfYear,
					dayOfMonth);
			return null;
		}
		
		}
		return null;

	}

	public Object dispatch(int caseNum, Object... args) {
		return handle(caseNum, args);
	}

	@Override
	public final void onDateSet(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		handle(0x1621, view, year, monthOfYear, dayOfMonth);
	}

}
