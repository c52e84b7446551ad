/*
 * Click listener that forwards a tap to a static handler on PatientActivity. Along with the tapped
 * view, it passes the activity and a boolean captured at construction, using the selector dispatch
 * pattern of this package.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.PatientActivity;

import app.reflect.MersenneRandom;

public final class ReauthClickListener implements View.OnClickListener {
  public final PatientActivity activity;

  /**
   * Fixed at construction and passed unchanged to the handler on every click.
   */
  public final boolean flag;

  public ReauthClickListener(PatientActivity activity, boolean flag) {
    this.activity = activity;
    this.flag = flag;
  }

  private Object dispatchClick(int selector, Object... callArgs) {
    int opcode = selector % (0x711ae01c ^ MersenneRandom.randomInt());
    switch (opcode) {
      case 1398:
        View clickedView = (View) callArgs[0];
        // Arguments go in the order activity, flag, view, which the static handler expects
        // positionally.
        PatientActivity.dispatchStatic(34059, activity, flag, clickedView);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int selector, Object... callArgs) {
    return dispatchClick(selector, callArgs);
  }

  @Override
  public final void onClick(View view) {
    this.dispatchClick(199023, view);
  }
}
