/*
 * Takes the date chosen in a DatePickerDialog and, through dispatch, passes the picker, year,
 * month and day with the held AddBmiActivity to AddBmiActivity.dispatchPickerEvent.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.trackers.bmi.AddBmiActivity;

public final class BmiDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final AddBmiActivity activity;

    public BmiDateSetListener(AddBmiActivity a) {
        activity = a;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // The ints are boxed into the varargs array, so dispatch has to unbox params[1] to
        // params[3] back out as Integer.
        dispatch(0x00003fa2, view, year, month, day);
    }

    public Object dispatch(int opcode, Object... params) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (op) {
            // This runs only when the reduced opcode is 1415; for any other value the picked date
            // is dropped and null is returned.
            case 1415: {
                DatePicker view = (DatePicker) params[0];
                int year  = ((Integer) params[1]).intValue();
                int month = ((Integer) params[2]).intValue();
                int day   = ((Integer) params[3]).intValue();

                AddBmiActivity.dispatchPickerEvent(0x000164f5,
                        activity, view, year, month, day);
                return null;
            }
        }

        return null;
    }

}
