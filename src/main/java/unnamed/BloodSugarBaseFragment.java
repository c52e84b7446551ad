/*
 * Base for blood sugar tracker fragments, extending TrackerLandingFragment with blood-sugar
 * specific view handling through one dispatch switch. It can show an empty state that blanks both
 * meal labels, hides the chart and the four data-source action rows, and shows the empty message.
 * It can hide those rows on a given view, show or hide each row from ChartStyles flags and size
 * the actions bar to match, and hand averages and rangeDays to the host activity after the
 * superclass's work. Activity results come in through onActivityResult, and cases not handled here
 * go to the superclass's dispatch.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.BloodSugarAverages;
import com.cynelix.healow.trackers.bloodsugar.BloodSugarFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

public abstract class BloodSugarBaseFragment extends TrackerLandingFragment {
    /**
     * Passed with rangeDays to the host's showAverages. It may be null until a subclass assigns
     * it.
     */
    public BloodSugarAverages averages;

    private Object handle(int opcode, Object... args) {
        int index = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 1:
                // getActivity() can be null, so both labels are set only when a host activity exists; they
                // get the same text.
                Activity hostActivity = getActivity();
                if (hostActivity != null) {
                    TextView label = (TextView) hostActivity.findViewById(R.id.tvLblPreMealBloodSugar);
                    short key = (short) (PcgRandom.getIntValue() ^ 0xffff9292);
                    // codes is sized to the literal's length, and decodedLength counts the codes
                    // the cursor actually yields, so only that many become the String.
                    int[] codes = new int["\u0015".length()];
                    CharCursor cursor = new CharCursor("\u0015");
                    int decodedLength = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        Codec2 codec = Codec2.of(code);
                        codes[decodedLength] = codec.fromCode(key + key + key + decodedLength + codec.toCode(code));
                        decodedLength++;
                    }
                    String text = new String(codes, 0, decodedLength);
                    label.setText(text);
                    ((TextView) hostActivity.findViewById(R.id.tvLblPostMealBloodSugar)).setText(text);
                }
                View root = getView();
                if (root != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, the two visibility values used
                    // throughout.
                    this.chartSection.setVisibility(8);
                    this.chartYAxisUnit.setVisibility(8);
                    root.findViewById(R.id.actionsUser).setVisibility(8);
                    root.findViewById(R.id.actionsGlooko).setVisibility(8);
                    root.findViewById(R.id.actionsIHealth).setVisibility(8);
                    root.findViewById(R.id.actionsTelcare).setVisibility(8);
                    this.emptyMessageView.setVisibility(0);
                    // Runs only when getView() is non-null. Before the view exists or after it is
                    // destroyed, nothing here changes.
                    dispatch(110505, root);
                }
                return null;
            case 5:
                View view = (View) args[0];
                if (view != null) {
                    view.findViewById(R.id.actionsUser).setVisibility(8);
                    view.findViewById(R.id.actionsGlooko).setVisibility(8);
                    view.findViewById(R.id.actionsIHealth).setVisibility(8);
                    view.findViewById(R.id.actionsTelcare).setVisibility(8);
                }
                return null;
            case 7:
                Activity activity = (Activity) args[0];
                int intValue = ((Integer) args[1]).intValue();
                boolean showAll = ((Boolean) args[2]).booleanValue();
                // The superclass's handling runs first. The host activity must be a
                // BloodSugarFragmentActivity, or the cast below throws ClassCastException.
                super.dispatch(99882, activity, intValue, showAll);
                if (activity != null) {
                    ((BloodSugarFragmentActivity) activity).showAverages(this.rangeDays, this.averages);
                    View a02 = getView();
                    Object[] objArr = new Object[3];
                    objArr[0] = a02;
                    objArr[1] = Boolean.valueOf(false);
                    objArr[2] = Boolean.valueOf(false);
                    dispatch(144510, objArr);
                    // The extra dispatch happens only when CommonUtilities reports false for this
                    // activity.
                    if (!((Boolean) CommonUtilities.dispatch(85077, activity)).booleanValue()) {
                        dispatch(110501, new Object[0]);
                    }
                }
                return null;
            case 9:
                View view2 = (View) args[0];
                ChartStyles chartStyles = (ChartStyles) args[1];
                if (view2 == null) {
                    return null;
                }
                // Each row is hidden when its ChartStyles flag is true and shown when it is false.
                view2.findViewById(R.id.actionsUser).setVisibility(((Boolean) chartStyles.dispatch(201880, new Object[0])).booleanValue() ? 8 : 0);
                view2.findViewById(R.id.actionsGlooko).setVisibility(((Boolean) chartStyles.dispatch(23408, new Object[0])).booleanValue() ? 8 : 0);
                view2.findViewById(R.id.actionsIHealth).setVisibility(((Boolean) chartStyles.dispatch(95660, new Object[0])).booleanValue() ? 8 : 0);
                view2.findViewById(R.id.actionsTelcare).setVisibility(((Boolean) chartStyles.dispatch(6379, new Object[0])).booleanValue() ? 8 : 0);
                boolean booleanValue = ((Boolean) chartStyles.dispatch(10630, new Object[0])).booleanValue();
                // actionCount starts at 1 if the first flag is false, else 0, and gains one for
                // each later false flag, so it ranges from 0 to 4.
                int actionCount = !booleanValue ? 1 : 0;
                if (!((Boolean) chartStyles.dispatch(127533, new Object[0])).booleanValue()) {
                    actionCount++;
                }
                if (!((Boolean) chartStyles.dispatch(53160, new Object[0])).booleanValue()) {
                    actionCount++;
                }
                if (!((Boolean) chartStyles.dispatch(97754, new Object[0])).booleanValue()) {
                    actionCount++;
                }
                LinearLayout linearLayout = (LinearLayout) view2.findViewById(R.id.actions);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                // The height is 23 dp per counted row. With three flags false that is 3 × 23 = 69
                // dp, converted to pixels for the current activity.
                layoutParams.height = CommonUtilities.dpToPx(getActivity(), actionCount * 23);
                return null;
            case 115:
                int intValue2 = ((Integer) args[0]).intValue();
                int intValue3 = ((Integer) args[1]).intValue();
                Intent intent = (Intent) args[2];
                // -1 is Activity.RESULT_OK and 11 is the request code matched here. Any other pair
                // skips the refresh but still reaches the superclass.
                if (intValue2 == 11 && intValue3 == -1) {
                    View a03 = getView();
                    Object[] objArr2 = new Object[3];
                    objArr2[0] = a03;
                    objArr2[1] = Boolean.valueOf(false);
                    objArr2[2] = Boolean.valueOf(false);
                    dispatch(89260, objArr2);
                }
                super.onActivityResult(intValue2, intValue3, intent);
                return null;
            default:
                // Unhandled cases go to the superclass with the reduced index, not the original
                // opcode.
                return super.dispatch(index, args);
        }
    }

    
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Arguments go to handle in the order requestCode, resultCode, data, which case 115 reads
        // by position.
        handle(191365, requestCode, resultCode, data);
    }
}
