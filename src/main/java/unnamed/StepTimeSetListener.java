/*
 * Takes the time picked in a TimePickerDialog and, through dispatch, forwards the picker, hour and
 * minute with the held AddStepActivity to AddStepActivity.staticDispatch.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.reflect.MersenneRandom;

import com.cynelix.healow.trackers.steps.AddStepActivity;

public final class StepTimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final AddStepActivity activity;

    public StepTimeSetListener(AddStepActivity a) {
        activity = a;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int min) {
        // hour and min are boxed into the varargs array and unboxed again in case 1573.
        dispatch(0x0000bcc3, view, hour, min);
    }

    public Object dispatch(int opcode, Object... params) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (op) {
            // Any other reduced opcode returns null and the chosen time goes nowhere.
            case 1573: {
                TimePicker view = (TimePicker) params[0];
                int hour  = ((Integer) params[1]).intValue();
                int minute = ((Integer) params[2]).intValue();
                AddStepActivity.staticDispatch(0x00012ad9,
                        activity, view, hour, minute);
                return null;
            }
        }

        return null;
    }

}
