/*
 * Date-set listener for an AddBloodSugarActivity. onDateSet boxes the picker and the chosen year,
 * month and day, then passes them with a fixed code into handleDate. handleDate reduces the code
 * modulo a key from MersenneRandom.randomInt(), and on remainder 1415 forwards everything to
 * AddBloodSugarActivity.dispatchStatic. Other remainders do nothing.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.bloodsugar.AddBloodSugarActivity;

import app.reflect.MersenneRandom;

public final class BloodSugarDateListener implements DatePickerDialog.OnDateSetListener {
    public final AddBloodSugarActivity bloodSugarActivity;

    public BloodSugarDateListener(AddBloodSugarActivity addBloodSugarActivity) {
        this.bloodSugarActivity = addBloodSugarActivity;
    }

    private Object handleDate(int operationCode, Object... args) {
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1415:
                // Arguments go on in the order year, month, dayOfMonth. The month is passed as
                // DatePickerDialog reports it, counting from 0 for January.
                AddBloodSugarActivity.dispatchStatic(174263, this.bloodSugarActivity, (DatePicker) args[0], Integer.valueOf(((Integer) args[1]).intValue()), Integer.valueOf(((Integer) args[2]).intValue()), Integer.valueOf(((Integer) args[3]).intValue()));
                break;
        }
        return null;
    }

    public Object dispatch(int operationCode, Object... args) {
        return handleDate(operationCode, args);
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        handleDate(182040, view, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth));
    }
}
