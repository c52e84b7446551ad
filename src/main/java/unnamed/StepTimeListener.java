/*
 * Time-picker callback that passes the chosen picker, hour and minute, together with its
 * EditStepActivity, to the activity's static dispatchListenerEvent through one dispatch code. The
 * int arguments are boxed into the varargs array and unboxed as Integer again before the call. The
 * matching case falls through to default, so dispatch returns null on every path.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.steps.EditStepActivity;

public final class StepTimeListener implements TimePickerDialog.OnTimeSetListener {

    public final EditStepActivity activity;

    public StepTimeListener(EditStepActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object ...args) {
        Object result = null;
        switch(i % (0x711ae01c ^ BuildSeed.ConstantsVk.randomInt())) {
            case 1573:
                EditStepActivity.dispatchListenerEvent(133880, this.activity, (TimePicker)args[0], (Integer)args[1], (Integer)args[2]);
            default:
                result = null;
        }

        return result;
    }

    public Object invoke(int i, Object ...args) {
        return dispatch(i, args);
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        this.dispatch(175823, picker, hourOfDay, minute);
    }
}
