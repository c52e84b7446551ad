/*
 * Relays CompoundButton check changes to a PINActivity through an op-code dispatcher.
 * onCheckedChanged boxes the button and state into dispatch, which unboxes them and hands them,
 * with the stored activity, to PINActivity.dispatchStatic.
 */
package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healow.authentication.PINActivity;

import app.reflect.Seeds;

public final class PinCheckListener implements CompoundButton.OnCheckedChangeListener {

  public final PINActivity activity;

  public PinCheckListener(PINActivity pinActivity) {
    activity = pinActivity;
  }

  // Forwards the checked state change to the activity.
  private Object dispatch(int op, Object... args) {
    // Codes are reduced modulo a value derived from Seeds.seedInt(), and unmatched codes do
    // nothing and return null.
    switch (op % (0x711ae01c ^ Seeds.seedInt())) {
      case 1392: {
        CompoundButton button = (CompoundButton) args[0];
        boolean isChecked = (Boolean) args[1];
        PINActivity.dispatchStatic(82908, activity, button, isChecked);
        return null;
      }
      default:
        return null;
    }
  }

  public Object call(int op, Object... args) {
    return dispatch(op, args);
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    dispatch(169267, button, isChecked);
  }
}
