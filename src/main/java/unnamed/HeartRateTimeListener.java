/*
 * Forwards a time-picker result to EditHeartRateActivity. onTimeSet boxes the picker, hour and
 * minute, and handleTimeSet unboxes them in the same order. dispatchPickerEvent then receives them
 * together with the activity captured at construction.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import app.reflect.MersenneRandom;
import com.cynelix.healow.trackers.heartrate.EditHeartRateActivity;

public final class HeartRateTimeListener implements TimePickerDialog.OnTimeSetListener
{
    public final EditHeartRateActivity activity;

    public HeartRateTimeListener(EditHeartRateActivity pActivity){
        activity = pActivity;
    }
    /**
     * Argument order matters: 0 is the TimePicker, 1 the hour of day and 2 the minute. A different
     * order or type makes the casts throw ClassCastException, and a remainder other than 1573 does
     * nothing.
     */
    private Object handleTimeSet(int pOp, Object... pVarargs) {
        switch (pOp % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1573:
                Object rawPicker = pVarargs[0x0000];
                TimePicker picker = (TimePicker) rawPicker;

                Object rawHour = pVarargs[0x0001];
                int hourOfDay = (Integer) rawHour;

                Object rawMinute = pVarargs[0x0002];

                EditHeartRateActivity.dispatchPickerEvent(191256, activity, picker, hourOfDay, ((Integer) rawMinute).intValue());
                break;
            default:
                break;
        }
        return null;
    }

    public Object dispatch(int pOp, Object... pVarargs) {
        return handleTimeSet(pOp, pVarargs);
    }

    @Override
    public final void onTimeSet( TimePicker picker, int hourOfDay, int minute) {
        this.handleTimeSet(63198, picker, hourOfDay, minute);
    }
}
