/*
 * Base fragment for blood pressure tracker screens; it holds the loaded Averages and handles a few
 * operations on top of TrackerLandingFragment. Every entry goes through updateView, which reduces
 * the code and then either shows the empty state, refreshes after data loads, handles an activity
 * result, or passes the code to the parent's dispatch. The host activity is cast to
 * BloodPressureFragmentActivity, so the fragment expects to be hosted there.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.bloodpressure.Averages;
import com.cynelix.healow.trackers.bloodpressure.BloodPressureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

public abstract class BloodPressureBaseFragment extends TrackerLandingFragment {
    /**
     * These are the averages that case 7 hands to the host activity's showAverages, together with
     * rangeDays.
     */
    public Averages averages;

    private Object updateView(int action, Object... params) {
        // Reduced codes 1, 7 and 115 are handled here. Any other reduced code goes to
        // TrackerLandingFragment.dispatch with the same params.
        int operation = action % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (operation) {
            case 1:
                Activity hostActivity = getActivity();
                // getActivity() is null while the fragment is detached, and in that case the label
                // and legend updates are skipped.
                if (hostActivity != null) {
                    TextView averageLabel = (TextView) hostActivity.findViewById(com.cynelix.healow.ae.R.id.tvLblAvgValue);
                    // The label text is built one character at a time. Each code point is mapped
                    // through the Codec2 chosen for it, shifted down by key plus its position, and
                    // decoded into the buffer.
                    short key = (short) (SeedMixer.newSeed() ^ 0xfffff9ed);
                    int[] buffer = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = "".length();
                    while (cursor.hasMore()) {
                        int source = cursor.nextChar();
                        Codec2 codec = Codec2.select(source);
                        int baseChar = codec.offset(source);
                        int shift = key + index;
                        int pos = baseChar - shift;
                        buffer[index] = codec.decode(pos);
                        index++;
                    }
                    String decoded = new String(buffer, "".length(), index);
                    averageLabel.setText(decoded);
                    ((BloodPressureFragmentActivity) hostActivity).updateLegendVisibility(this.rangeDays, 8);
                }
                View chartView = getView();
                // getView() is null before the view is created and after it is destroyed, so these
                // visibility changes run only while a view exists.
                if (chartView != null) {
                    // 8 and 0 are View.GONE and View.VISIBLE: the chart and its axis unit are
                    // hidden, and the empty message is shown.
                    this.chartSection.setVisibility(8);
                    this.chartYAxisUnit.setVisibility(8);
                    this.emptyMessageView.setVisibility(0);
                    dispatch(85005, chartView);
                }
                break;
            case 7:
                Activity activityContext = (Activity) params[0];
                int requestCode = ((Integer) params[1]).intValue();
                boolean updateFlag = ((Boolean) params[2]).booleanValue();
                // The parent handles the activity, request code and flag first. Only after that
                // does this fragment push the averages to the host and refresh the view.
                super.dispatch(10632, activityContext, Integer.valueOf(requestCode), Boolean.valueOf(updateFlag));
                if (getActivity() != null) {
                    ((BloodPressureFragmentActivity) getActivity()).showAverages(this.rangeDays, this.averages);
                    dispatch(65885, getView(), Boolean.valueOf(false), Boolean.valueOf(false));
                    // The follow-up dispatch with no arguments runs only when CommonUtilities
                    // answers false for this activity.
                    if (!((Boolean) CommonUtilities.dispatch(85077, activityContext)).booleanValue()) {
                        dispatch(55251, new Object[0]);
                    }
                }
                break;
            case 115:
                int request = ((Integer) params[0]).intValue();
                int status = ((Integer) params[1]).intValue();
                Intent intent = (Intent) params[2];
                // Request code 11 with Activity.RESULT_OK (-1) refreshes the view before the
                // parent's onActivityResult runs. Any other result goes straight to the parent.
                if (request == 11 && status == -1) {
                    dispatch(2135, getView(), Boolean.valueOf(false), Boolean.valueOf(false));
                }
                // This calls the inherited onActivityResult, not this class's override, so the
                // call does not loop back into updateView.
                super.onActivityResult(request, status, intent);
                break;
            default:
                return super.dispatch(operation, params);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return updateView(code, args);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        updateView(127615, Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
    }
}
