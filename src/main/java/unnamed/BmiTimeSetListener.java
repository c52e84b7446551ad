/*
 * Passes a time picked in a TimePickerDialog on to the EditBmiActivity given at construction.
 * onTimeSet boxes the picker, hour and minute into an argument array under a fixed id. The private
 * switch unpacks them and calls EditBmiActivity.invoke with this activity.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.bmi.EditBmiActivity;

public final class BmiTimeSetListener implements TimePickerDialog.OnTimeSetListener {

  public final EditBmiActivity activity;

  public BmiTimeSetListener(EditBmiActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onTimeSet(TimePicker picker, int hour, int minute) {
    dispatchEvent(18573, picker, hour, minute);
  }

  // Routes calls by id; the divisor is computed at runtime.
  private Object dispatchEvent(int eventId, Object... args) {
    switch (eventId % (0x711ae01c ^ BuildSeed.Constants.seedValue())) {
      case 1573: {
        TimePicker picker = (TimePicker) args[0];
        // Hour and minute arrive as boxed Integer values from the varargs call; an invoke caller
        // passing another type gets a ClassCastException.
        int hour = ((Integer) args[1]).intValue();
        int minute = ((Integer) args[2]).intValue();
        EditBmiActivity.invoke(80756, activity, picker, hour, minute);
        return null;
      }
    }
    return null;
  }

  public Object invoke(int eventId, Object... args) {
    return dispatchEvent(eventId, args);
  }
}
