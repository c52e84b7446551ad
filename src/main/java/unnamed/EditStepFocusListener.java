/*
 * Focus listener for the step-editing screen. onFocusChange packs the view and the focus flag into
 * handleFocusChange, which passes them, along with the owning activity, to a static dispatcher on
 * EditStepActivity. dispatch gives other code the same route.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.trackers.steps.EditStepActivity;

import app.reflect.MersenneRandom;

public final class EditStepFocusListener implements View.OnFocusChangeListener {
  public final EditStepActivity activity;
  
  public EditStepFocusListener(EditStepActivity activity) {
    this.activity = activity;
  }
  
  public Object dispatch(int action, Object... values) {
    return handleFocusChange(action, values);
  }
  
  private Object handleFocusChange(int action, Object... values) {
    // The case is chosen from the remainder of the code. Codes that match no case do nothing and
    // return null.
    switch(action % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1444:
        {
          View view = (View) values[0];
          boolean z = (Boolean) values[1];
          EditStepActivity.dispatchListenerEvent(68013, activity, view, z);
          return null;
        }
    }
    return null;
  }

  @Override
  public final void onFocusChange(View v, boolean z) {
    handleFocusChange(90694, v, z);
  }
}
