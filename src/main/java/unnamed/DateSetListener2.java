/*
 * Passes the date chosen in a DatePickerDialog, together with the owning EditStepActivity, to that
 * activity's static dispatchListenerEvent.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.trackers.steps.EditStepActivity;

import app.reflect.MersenneRandom;

public final class DateSetListener2 implements DatePickerDialog.OnDateSetListener {
    public final EditStepActivity activity;

    public DateSetListener2(EditStepActivity activity){
        this.activity = activity;
    }


    /**
     * The month arrives as DatePicker reports it, 0 for January through 11 for December, and is
     * passed on unchanged. Only an op that lands on case 1415 forwards anything.
     */
    private java.lang.Object onDateSetImpl(int op, java.lang.Object... args){
        switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
            case 1415:{
                DatePicker datePicker = (DatePicker) args[0];
                int year = (int) args[1];
                int month = (int) args[2];
                int day = (int) args[3];
                EditStepActivity.dispatchListenerEvent(95631, activity, datePicker, year, month, day);
                return(java.lang.Object) null;
            }
        }
        return(java.lang.Object) null;
    }

    public java.lang.Object invoke(int op, java.lang.Object... args){
        return onDateSetImpl(op, args);
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Boxes the picker and the date values into args in the order that case 1415 unpacks them.
        onDateSetImpl(29040, view, year, month, dayOfMonth);
    }
}
