/*
 * Specializes a tracker landing fragment for step data, holding the StepListSum that it hands to
 * StepFragmentActivity. Its dispatch reduces each code modulo a runtime-derived divisor; three
 * cases are handled here and every other code is passed on to the superclass. The cases show an
 * empty state, reload after a successful result for request 11, and forward the step data to the
 * host activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.steps.StepListSum;
import com.cynelix.healow.trackers.steps.StepFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;
import reflect.PrimaryKeyProvider;
import app.reflect.ReflectionHelper2;

public abstract class StepSummaryFragment extends TrackerLandingFragment {
    /**
     * Step totals handed to StepFragmentActivity.showSummary along with rangeDays.
     */
    public StepListSum stepList;

    private Object dispatchFragment(int n, Object ... args) {
        int n2 = n % (0x711ae01c ^ MersenneRandom.randomInt());
        // Codes with no case here go to super.dispatch as the already-reduced value n2, not as the
        // original n.
        switch (n2) {
            case 1: {
                Activity activity = this.getActivity();
                if (activity != null) {
                    ((TextView)activity.findViewById(com.cynelix.healow.ae.R.id.tvLblAvgValue)).setText(ReflectionHelper2.decodeKey("", (short)(PrimaryKeyProvider.nextKey() ^ 49102)));
                }
                View view = this.getView();
                if (view != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE: the chart and its axis unit are hidden
                    // and the empty message is shown.
                    this.chartSection.setVisibility(8);
                    this.chartYAxisUnit.setVisibility(8);
                    this.emptyMessageView.setVisibility(0);
                    this.dispatch(5, view);
                }
                return null;
            }
            case 115: {
                int n3 = (Integer)args[0];
                int n4 = (Integer)args[1];
                Intent intent = (Intent)args[2];
                // 11 is the request code checked here and -1 is Activity.RESULT_OK; only that pair
                // triggers the reload, and super.onActivityResult runs in every case.
                if (n3 == 11 && n4 == -1) {
                    this.dispatch(114760, this.getView(), false, false);
                }
                super.onActivityResult(n3, n4, intent);
                return null;
            }
            case 7: {
                Activity activity = (Activity)args[0];
                int n3 = (Integer)args[1];
                boolean bl = (Boolean)args[2];
                // The superclass handles the activity first; then, if the activity is not null, it
                // is cast to StepFragmentActivity and receives the summary, and the extra call
                // runs only when CommonUtilities returns false.
                super.dispatch(144507, activity, n3, bl);
                if (activity != null) {
                    ((StepFragmentActivity)activity).showSummary(this.rangeDays, this.stepList);
                    this.dispatch(8510, this.getView(), false, false);
                    if (!((Boolean)CommonUtilities.dispatch(85077, activity)).booleanValue()) {
                        this.dispatch(155126, new Object[0]);
                    }
                }
                return null;
            }
        }
        return super.dispatch(n2, args);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchFragment(n, objectArray);
    }

    @Override
    public void onActivityResult(int n, int n2, Intent intent) {
        this.dispatchFragment(4365, n, n2, intent);
    }

}
