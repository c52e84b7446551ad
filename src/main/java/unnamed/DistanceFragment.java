/*
 * Base for distance tracker screens built on TrackerLandingFragment, routing lifecycle callbacks
 * and internal operations through one dispatcher. handleDispatch reduces each op code modulo a
 * value derived from MersenneRandom.randomInt() and handles three remainders itself: showing the
 * empty state, refreshing after a load, and handling activity results. Every other remainder goes
 * to the parent's dispatch. The distanceListSum field holds the summary that the load path hands
 * to DistanceFragmentActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.reflect.EnvironmentChecks;
import app.reflect.MersenneRandom;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.distance.DistanceListSum;
import com.cynelix.healow.trackers.distance.DistanceFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

public abstract class DistanceFragment extends TrackerLandingFragment {

    /**
     * Not assigned in this class; whatever it holds when case 7 runs is passed to showSummary,
     * which may mean null.
     */
    public DistanceListSum distanceListSum;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleDispatch(184990, requestCode, resultCode, data);
    }

    private Object handleDispatch(int op, Object... args) {
        int opCode = op % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (opCode) {
            case 1:
                // setting no data msg
                Activity activity = getActivity();
                if (activity != null)
                    ((TextView) activity.findViewById(R.id.tvLblAvgValue)).setText(EnvironmentChecks.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffce50), (short) (MersenneRandom.randomInt() ^ 0xfffff43f)));
                View emptyView = getView();
                // chartSection, chartYAxisUnit and emptyMessageView come from the parent. They are
                // toggled only when the fragment has a view, so that the empty message replaces
                // the chart.
                if (emptyView != null) {
                    chartSection.setVisibility(View.GONE);
                    chartYAxisUnit.setVisibility(View.GONE);
                    emptyMessageView.setVisibility(View.VISIBLE);
                    dispatch(114755, emptyView);
                }
                return null;
            case 7:
                // Expects args as (Activity, Integer range, Boolean force refresh). The parent's
                // dispatch runs first, and the host must be a DistanceFragmentActivity or the cast
                // fails.
                Activity hostActivity = (Activity) args[0];
                int trackerDateRange = (Integer) args[1];
                boolean forceRefresh = (Boolean) args[2];
                super.dispatch(21257, hostActivity, trackerDateRange, forceRefresh);
                if (hostActivity != null) {
                    ((DistanceFragmentActivity) hostActivity).showSummary(rangeDays, distanceListSum);
                    View mWalkWorkoutView = getView();
                    dispatch(87135, mWalkWorkoutView, false, false);
                    // The extra dispatch runs only when CommonUtilities reports false for the host
                    // activity.
                    if (!(Boolean) CommonUtilities.dispatch(85077, hostActivity))
                        dispatch(165751);
                }
                return null;
            case 115:
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];

                // Only request code 11 with RESULT_OK reloads the view; any other result still
                // reaches super.onActivityResult.
                if (requestCode == 11) {
                    if (resultCode == Activity.RESULT_OK) {
                        View mWalkWorkoutView = getView();
                        dispatch(8510, mWalkWorkoutView, false, false);
                    }
                }
                super.onActivityResult(requestCode, resultCode, data);
                return null;
            // The parent receives the reduced code, not the original op.
            default:
                return super.dispatch(opCode, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleDispatch(op, args);
    }
}
