package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.activity.ActivityAverages;
import com.cynelix.healow.trackers.activity.ActivityFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.MersenneRandom;

/** The Activity tracker's chart pages (ActivityChartFragment, 2 and 3): their averages, reloaded when a page is selected. */
public abstract class BaseFragment2 extends TrackerLandingFragment {

    public ActivityAverages averages;

    private Object handleEvent(int code, Object... args) {
        int op = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1: {
                Activity activity = getActivity();
                if (activity != null) {
                    ((ActivityFragmentActivity) activity).updateAverages(rangeDays, null);
                }
                View view = getView();
                if (view != null) {
                    view.findViewById(R.id.chartSection).setVisibility(View.GONE);
                    view.findViewById(R.id.chartYAxisUnit).setVisibility(View.GONE);
                    view.findViewById(R.id.tvLblEmptyMessageView).setVisibility(View.VISIBLE);
                }
                return null;
            }
            case 7: {
                Activity activity = (Activity) args[0];
                int page = (Integer) args[1];
                boolean selected = (Boolean) args[2];
                super.dispatch(7, activity, page, selected);
                if (activity != null) {
                    ((ActivityFragmentActivity) activity).updateAverages(rangeDays, averages);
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
