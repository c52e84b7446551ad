package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;

/** The Sleep tracker's chart pages (SleepChartFragment and 2): their sleep bar, reloaded when a page is selected. */
public abstract class BaseTrackerFragment extends TrackerLandingFragment {

    private Object handleEvent(int code, Object... args) {
        int op = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1: {
                View view = getView();
                if (view != null) {
                    chartSection.setVisibility(View.GONE);
                    view.findViewById(R.id.sleepBar).setVisibility(View.GONE);
                    chartYAxisUnit.setVisibility(View.GONE);
                    emptyMessageView.setVisibility(View.VISIBLE);
                    dispatch(5, view);
                }
                return null;
            }
            case 2: /* view, sound, light, awake and total minutes, goal */
                return SleepBarBinder.updateSleepBars(1, args);
            case 7: {
                Activity activity = (Activity) args[0];
                int page = (Integer) args[1];
                boolean selected = (Boolean) args[2];
                super.dispatch(7, activity, page, selected);
                if (activity != null) {
                    dispatch(10, getView(), false, false);
                    if (!(Boolean) CommonUtilities.dispatch(85077, activity)) {
                        dispatch(1);
                    }
                }
                return null;
            }
            case 115: {
                int requestCode = (Integer) args[0];
                int resultCode = (Integer) args[1];
                Intent data = (Intent) args[2];
                if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
                    dispatch(10, getView(), false, false);
                }
                super.onActivityResult(requestCode, resultCode, data);
                return null;
            }
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleEvent(code, args);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        handleEvent(115, requestCode, resultCode, data);
    }
}
