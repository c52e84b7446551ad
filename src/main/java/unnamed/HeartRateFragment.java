/*
 * Heart-rate screen built on TrackerLandingFragment that handles three cases of its own and passes
 * all other opcodes up to the superclass dispatch. One case relabels the average field and
 * switches the view to an empty state by hiding the chart and its Y-axis unit. Another forwards an
 * item selection to the hosting HeartRateFragmentActivity, with rangeDays and heartRateItem, and
 * then refreshes the view. The third reacts to an activity result. The public dispatch and
 * onActivityResult both enter dispatchImpl.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import runtime.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListDataItem;
import com.cynelix.healow.trackers.heartrate.HeartRateFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;

public abstract class HeartRateFragment extends TrackerLandingFragment {
    /**
     * Handed to the host activity on item selection; the constructor leaves it null.
     */
    public HeartRateListDataItem heartRateItem;

    public HeartRateFragment() {
        super();
    }

    private Object dispatchImpl(int opcode, Object... args) {
        // The remainder after the keyed modulus picks the case. Unmatched remainders are passed to
        // the superclass as that remainder, not as the original opcode.
        int code = opcode % (0x711AE01C ^ MersenneRandom.randomInt());
        switch(code) {
            case 1: {
                Activity activity = this.getActivity();
                // getActivity() returns null when the fragment is detached, so the label update is
                // skipped then.
                if(activity != null) {
                    TextView label = (TextView)activity.findViewById(com.cynelix.healow.ae.R.id.tvLblAvgValue);
                    // decodes the obfuscated label text
                    short key = (short)(RandomSource.getSeedInt() ^ 0xffff9cf1);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while(cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        // Each character is decoded with a key mixed with its index, so the same
                        // input character can decode differently at different positions.
                        codePoints[index] = codec.decode((key ^ index) + codec.offset(ch));
                        index++;
                    }
                    label.setText(new String(codePoints, 0, index));
                }

                View view = this.getView();
                if(view != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the chart and its unit leave the
                    // layout and the empty message shows in their place.
                    this.chartSection.setVisibility(8);
                    this.chartYAxisUnit.setVisibility(8);
                    this.emptyMessageView.setVisibility(0);
                    this.dispatch(180630, view);
                }

                break;
            }
            case 7: {
                Activity activity = (Activity)args[0];
                int position = (Integer)args[1];
                boolean flag = (Boolean)args[2];
                // The superclass handles the selection first. The cast below requires the host to
                // be a HeartRateFragmentActivity and throws ClassCastException otherwise.
                super.dispatch(178507, activity, position, flag);
                if(activity != null) {
                    ((HeartRateFragmentActivity)activity).onItemSelected(this.rangeDays, this.heartRateItem);
                    this.dispatch(29760, this.getView(), false, false);
                    // The extra step is dispatched only when the CommonUtilities check returns
                    // false.
                    if(!(Boolean)CommonUtilities.dispatch(85077, activity)) {
                        this.dispatch(93501);
                    }
                }

                break;
            }
            case 115: {
                int requestCode = (Integer)args[0];
                int resultCode = (Integer)args[1];
                Intent data = (Intent)args[2];
                // -1 is Activity.RESULT_OK, so only request code 11 returning OK triggers the
                // refresh. The superclass still receives every result.
                if(requestCode == 11 && resultCode == -1) {
                    this.dispatch(155135, this.getView(), false, false);
                }

                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
            default:
                return super.dispatch(code, args);
        }

        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return this.dispatchImpl(opcode, args);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calls dispatchImpl directly, not the public dispatch, so a subclass override of dispatch
        // is not used on this path.
        this.dispatchImpl(123365, requestCode, resultCode, data);
    }
}
