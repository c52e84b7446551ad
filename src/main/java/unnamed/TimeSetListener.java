/*
 * Time-picker listener bound to an AddDistanceActivity. onTimeSet routes the picker, hour and
 * minute through a code switch. The matching case forwards them with the activity to
 * AddDistanceActivity.dispatchStatic; other cases return null.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.cynelix.healow.trackers.distance.AddDistanceActivity;

import app.reflect.MersenneRandom;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
  public final AddDistanceActivity activity;

  public TimeSetListener(AddDistanceActivity workoutActivity) {
    this.activity = workoutActivity;
  }

  private Object route(int code, Object... args) {
    // The branch is the code's remainder against a divisor derived from
    // MersenneRandom.randomInt().
    switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1573:
        {
          TimePicker picker = (TimePicker) args[0];
          // hour uses the 0 to 23 clock, as TimePicker reports it to onTimeSet.
          int hour = (Integer) args[1];
          int minute = (Integer) args[2];
          AddDistanceActivity.dispatchStatic(65881, this.activity, picker, hour, minute);
          return null;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return route(code, args);
  }

  @Override
  public final void onTimeSet(TimePicker view, int hour, int minute) {
    // The primitives are boxed into the argument array, and the branch above unboxes them again.
    route(54698, view, hour, minute);
  }
}
