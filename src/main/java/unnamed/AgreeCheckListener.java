package unnamed;

import android.widget.CompoundButton;

import com.cynelix.healow.authentication.TermsAndConditionActivity;

import app.reflect.MersenneRandom;

// The "I read and agree" box of the terms screen: hands the new state to the activity.
public final class AgreeCheckListener implements CompoundButton.OnCheckedChangeListener {

  public final TermsAndConditionActivity activity;

  public AgreeCheckListener(TermsAndConditionActivity termsActivity) {
    activity = termsActivity;
  }

  private Object dispatch(int op, Object... args) {
    switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1392: {
        CompoundButton button = (CompoundButton) args[0];
        boolean isChecked = (Boolean) args[1];
        TermsAndConditionActivity.routeCheckChange(125381, activity, button, isChecked);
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
