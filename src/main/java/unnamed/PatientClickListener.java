/*
 * Click listener bound to a PatientActivity. onClick routes the clicked view through a code
 * switch. On the matching case, the switch calls PatientActivity.dispatchStatic with the activity
 * and the view; other codes return null.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.PatientActivity;

import app.reflect.MersenneRandom;

public final class PatientClickListener implements View.OnClickListener {
  public final PatientActivity activity;

  public PatientClickListener(PatientActivity activity) {
    this.activity = activity;
  }

  private Object route(int code, Object... args) {
    // The branch is chosen by the code's remainder against a divisor derived from
    // MersenneRandom.randomInt().
    switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1398:
        {
          View view = (View) args[0];
          PatientActivity.dispatchStatic(184935, this.activity, view);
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
  public final void onClick(View view) {
    // onClick returns nothing, so any routed result is dropped.
    route(188398, view);
  }
}
