/*
 * Passes the item chosen in a SingleChoiceDialog, with the TextView given at construction, to
 * EmergencyContactFragment.dispatchStatic.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.authentication.EmergencyContactFragment;

public final class LabelClickListener implements SingleChoiceDialog.OnItemChosenListener {
  public final TextView label;

  public LabelClickListener(TextView textView) {
    this.label = textView;
  }

  @Override public Object dispatch(int code, Object... args)  {

    // There is no default branch: any remainder other than 298 falls through, and null is returned
    // without touching the label.
    switch (code % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
      case 298:
        EmergencyContactFragment.dispatchStatic(119002, label, (Integer) args[0], args[1], (View) args[2]);
        break;
    }
    return null;
  }

  @Override public final void onItemChosen(final int which, final Object value, final View dialog) {

    dispatch(102298, which, value, dialog);
  }

}
