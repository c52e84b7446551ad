package unnamed;

import android.widget.RadioGroup;

import com.cynelix.healow.modules.televisit.QuestionnaireActivity;

/** Hands a change of the consent choice to its QuestionnaireActivity. */
public final class ConsentCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final QuestionnaireActivity activity;

    public ConsentCheckedListener(QuestionnaireActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        QuestionnaireActivity.call(2136, activity, group, checkedId);
    }
}
