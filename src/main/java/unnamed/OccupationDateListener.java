/*
 * Date-picker listener bound to an OaAppointmentSearchByOccupation activity. onDateSet packs the
 * picker and the chosen year, month and day into an argument array and routes it through a code
 * switch. On the matching case, the switch hands those values and the activity to the activity's
 * static access method. Codes that match no case do nothing and return null.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cynelix.healow.modules.openaccess.OaAppointmentSearchByOccupation;

import app.reflect.MersenneRandom;

public final class OccupationDateListener implements DatePickerDialog.OnDateSetListener {
  public final OaAppointmentSearchByOccupation activity;

  public OccupationDateListener(OaAppointmentSearchByOccupation activity) {
    this.activity = activity;
  }

  private Object route(int code, Object... args) {
    // The branch is chosen by the code's remainder against a divisor derived from
    // MersenneRandom.randomInt().
    switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1415:
        {
          DatePicker picker = (DatePicker) args[0];
          // The casts expect boxed Integers at positions 1 to 3, which is what onDateSet supplies.
          int year = (Integer) args[1];
          int month = (Integer) args[2];
          int day = (Integer) args[3];
          OaAppointmentSearchByOccupation.access(174256, this.activity, picker, year, month, day);
          return null;
        }
      default:
        return null;
    }
  }

  /**
   * Public entry into the same switch that onDateSet uses.
   */
  public Object dispatch(int code, Object... args) {
    return route(code, args);
  }

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int day) {
    route(158665, view, year, month, day);
  }
}
