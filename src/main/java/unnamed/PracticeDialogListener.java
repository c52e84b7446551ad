/*
 * Dialog button listener bound to an AdvancePracticeSearchActivity. onClick packs the dialog and
 * the pressed button into an argument array and routes them through a code switch. On the matching
 * case, they go with the activity to AdvancePracticeSearchActivity.dispatchStatic; any other case
 * returns null.
 */
package unnamed;

import android.content.DialogInterface;

import com.cynelix.healow.authentication.AdvancePracticeSearchActivity;

import app.reflect.MersenneRandom;

public final class PracticeDialogListener implements DialogInterface.OnClickListener {
  public final AdvancePracticeSearchActivity activity;

  public PracticeDialogListener(AdvancePracticeSearchActivity activity) {
    this.activity = activity;
  }

  private Object route(int code, Object... args) {
    // The branch is the code's remainder against a divisor derived from
    // MersenneRandom.randomInt().
    switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1397:
        {
          DialogInterface dialog = (DialogInterface) args[0];
          // which is the button or item value that Android passed to onClick.
          int which = (Integer) args[1];
          AdvancePracticeSearchActivity.dispatchStatic(40379, this.activity, dialog, which);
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
  public final void onClick(DialogInterface click, int which) {
    route(152272, click, which);
  }
}
