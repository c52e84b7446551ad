/*
 * Date-set listener for an AddSleepActivity. onDateSet boxes the picker and the chosen year, month
 * and day, then passes them with a fixed code into handleDate. handleDate reduces the code modulo
 * a key from MersenneRandom.randomInt(), and on remainder 1415 forwards everything to
 * AddSleepActivity.dispatchPickerChange. Other remainders do nothing.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.sleep.AddSleepActivity;

import app.reflect.MersenneRandom;

public final class SleepDateListener2 implements DatePickerDialog.OnDateSetListener {
    public final AddSleepActivity sleepActivity;

    public SleepDateListener2(AddSleepActivity addSleepActivity) {
        this.sleepActivity = addSleepActivity;
    }

    private Object handleDate(int operationCode, Object... args) {
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1415:
                // Arguments go on in the order year, month, dayOfMonth. The month is passed as
                // DatePickerDialog reports it, counting from 0 for January.
                AddSleepActivity.dispatchPickerChange(104138, this.sleepActivity, (DatePicker) args[0], Integer.valueOf(((Integer) args[1]).intValue()), Integer.valueOf(((Integer) args[2]).intValue()), Integer.valueOf(((Integer) args[3]).intValue()));
                break;
        }
        return null;
    }

    public Object dispatch(int operationCode, Object... args) {
        return handleDate(operationCode, args);
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        handleDate(126790, view, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth));
    }
}
