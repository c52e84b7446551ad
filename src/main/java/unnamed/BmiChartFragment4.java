/*
 * Fetches and draws one week of BMI or weight chart data for the tracker screen. A request case
 * takes its range from the activity's WeekCalendar and builds a URL from the API base, the
 * healowUserId and two calendar values. It then starts a RequestTask with a loading dialog and
 * this fragment as the callback target. A success case stores the BmiWeekChartWebResponse and
 * fires two follow-up dispatch codes. A failure case shows an alert dialog. The render case turns
 * the stored response into the summary change, the next-button state and either a GraphicalView or
 * the empty-state message. Every public override funnels into one integer-coded handleEvent, and
 * state is shared through webResponse, listSum and the base class's view fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bmi.BmiListSum;
import com.cynelix.healow.pojo.trackers.bmi.BmiWeekChartData;
import com.cynelix.healow.pojo.trackers.bmi.BmiWeekChartResponse;
import com.cynelix.healow.pojo.trackers.bmi.BmiWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bmi.BmiFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class BmiChartFragment4 extends BmiChartFragmentBase
{
    /**
     * Built once per fragment and reused on every render, so the visibility questions asked after
     * a chart is built refer to that same chart.
     */
    public BmiChart chartHelper = new BmiChart();
    /**
     * Null until the first response arrives; the render case treats a null response, or a null
     * inner response, the same as an empty week.
     */
    public BmiWeekChartWebResponse webResponse;
    
    // Routes a dispatch code to its handler; unknown codes go to the base class.
    private Object handleEvent(final int n, final Object... array) {
        // The incoming code is reduced modulo a value derived from MersenneRandom.randomInt(), and
        // that remainder picks the case. Unmatched remainders reach super.dispatch already
        // reduced, not as the original code.
        final int n2 = n % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (n2) {
            default: {
                return super.dispatch(n2, array);
            }
            case 491: {
                // Stored before the two follow-up dispatches, so any handler they reach reads the
                // new response rather than the previous one.
                this.webResponse = (BmiWeekChartWebResponse)array[0];
                this.dispatch(148752, new Object[0]);
                this.dispatch(72258, new Object[0]);
                return null;
            }
            case 213: {
                String s = (String)array[0];
                // One dispatch runs before the dialog is built and another after it is handed off;
                // keep this order when adding steps.
                this.dispatch(104126, new Object[0]);
                String string;
                // Only a null message falls back to the trackers_bmi_failure_alert resource. An
                // empty but non-null string is shown as it is.
                if (s == null) {
                    string = (String)this.dispatch(189139, R.string.trackers_bmi_failure_alert);
                }
                else {
                    string = s;
                }
                // The dialog is built for the hosting activity and then passed, with that
                // activity, to CommonUtilities.dispatch.
                final Dialog dialog = (Dialog)DialogFactory.createDialog(172131, string, this.getActivity());
                CommonUtilities.dispatch(8517, this.getActivity(), dialog);
                this.dispatch(10633, new Object[0]);
                return null;
            }
            case 10: {
                final View view = (View)array[0];
                // The two flags are array[1] and array[2]. The array[2] flag adjusts the calendar
                // first, then the array[1] flag does. Both run before the label and URL read the
                // calendar, so both describe the same adjusted range.
                final boolean b = (boolean)array[1];
                final boolean b2 = (boolean)array[2];
                final TrackerFragmentActivity trackerFragmentActivity = (TrackerFragmentActivity)this.dispatch(184878, new Object[0]);
                // With no tracker activity the case returns without touching the view or sending
                // any request.
                if (trackerFragmentActivity != null) {
                    final WeekCalendar weekCalendar = trackerFragmentActivity.getChartState();
                    if (b2) {
                        weekCalendar.invoke(172127, new Object[0]);
                    }
                    if (b) {
                        weekCalendar.invoke(191258, new Object[0]);
                    }
                    ((TextView)view.findViewById(R.id.duration)).setText((String)CalendarUtils.calendarOp(150877, (Calendar)weekCalendar.invoke(133880, new Object[0])));
                    // Assembled URL shape: API base, then a decoded segment, then the user id,
                    // then a decoded path, then calendar value A, then '/', then calendar value B.
                    final StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl()).append(ReflectionHelper2.decodeName("", (short)(SeedMixer.newSeed() ^ 0xFFFFA9AB))).append(this.healowUserId);
                    // decodes the path segment that follows the id
                    final short pathKey = (short)(Seeds.seed() ^ 0x19d7);
                    final short pathStep = (short)(Seeds.seed() ^ 0x7d6a);
                    final int[] pathCodes = new int["".length()];
                    final CharCursor pathCursor = new CharCursor("");
                    int pathLength = 0;
                    while (pathCursor.hasNext()) {
                        final int ch = pathCursor.next();
                        final Codec2 codec = Codec2.forChar(ch);
                        final int decoded = codec.decode(ch);
                        final short[] table = ShortTable.values;
                        // Operator precedence makes the shift table entry XOR (index * pathStep +
                        // pathKey). The table index wraps by its length, so any path length is
                        // safe. pathCodes is sized to the source, so the write index never
                        // overruns.
                        pathCodes[pathLength] = codec.encode(decoded - (table[pathLength % table.length] ^ pathLength * pathStep + pathKey));
                        pathLength++;
                    }
                    urlBuilder.append(new String(pathCodes, 0, pathLength));
                    // decodes the argument handed to both date lookups
                    final short argumentKey = (short)(Seeds.seed() ^ 0x6344);
                    final int[] argumentCodes = new int["".length()];
                    final CharCursor argumentCursor = new CharCursor("");
                    int argumentLength = 0;
                    while (argumentCursor.hasNext()) {
                        final int ch = argumentCursor.next();
                        final Codec2 codec = Codec2.forChar(ch);
                        // Each code point is lowered by twice argumentKey plus its own position.
                        argumentCodes[argumentLength] = codec.encode(codec.decode(ch) - (argumentKey + argumentKey + argumentLength));
                        argumentLength++;
                    }
                    final String formatArgument = new String(argumentCodes, 0, argumentLength);
                    // The same format argument goes to both calendar lookups, so the two ends of
                    // the range are written alike.
                    final String url = urlBuilder.append((String)weekCalendar.invoke(85006, formatArgument)).append('/').append((String)weekCalendar.invoke(8504, formatArgument)).toString();
                    final RequestParams requestParams = new RequestParams(1, 11, url);
                    final Dialog loadingDialog = DialogFactory.createLoadingDialog(trackerFragmentActivity);
                    // The loading dialog is passed in, and BmiWeekChartWebResponse.class is the
                    // execute argument.
                    new RequestTask(trackerFragmentActivity, this, loadingDialog, requestParams).execute(BmiWeekChartWebResponse.class);
                    return null;
                }
                return null;
            }
            case 2: {
                final BmiFragmentActivity bmiFragmentActivity = (BmiFragmentActivity)this.getActivity();
                final View view = this.getView();
                // Rendering needs both an attached activity and an inflated view; otherwise
                // nothing changes.
                if (bmiFragmentActivity != null && view != null) {
                    final BmiWeekChartWebResponse response = this.webResponse;
                    BmiWeekChartData bmiWeekChartData = null;
                    BmiWeekChartResponse bmiWeekChartResponse;
                    // Each level is null-checked in turn: response, then inner response, then net
                    // change. Any missing level leaves listSum null.
                    if (response != null) {
                        bmiWeekChartResponse = response.getResponse();
                    }
                    else {
                        bmiWeekChartResponse = null;
                    }
                    BmiListSum bmiListSum;
                    if (bmiWeekChartResponse != null) {
                        bmiListSum = bmiWeekChartResponse.getNet_change();
                    }
                    else {
                        bmiListSum = null;
                    }
                    this.listSum = bmiListSum;
                    // showSummaryChange is called even with a null summary, so it must accept
                    // null.
                    bmiFragmentActivity.showSummaryChange(this.rangeDays, bmiListSum);
                    final WeekCalendar weekCalendar2 = bmiFragmentActivity.getChartState();
                    final GregorianCalendar gregorianCalendar = new GregorianCalendar();
                    // Next is clickable only when both comparisons against today are false.
                    // Short-circuiting means the second comparison runs only when the first is
                    // false.
                    final boolean isCurrent = (boolean)CalendarUtils.calendarOp(82880, (Calendar)weekCalendar2.invoke(82878, new Object[0]), gregorianCalendar);
                    if (!isCurrent && !(boolean)CalendarUtils.calendarOp(187003, (Calendar)weekCalendar2.invoke(36128, new Object[0]), gregorianCalendar)) {
                        this.nextButton.setClickable(true);
                    }
                    else {
                        this.nextButton.setClickable(false);
                    }
                    if (bmiWeekChartResponse != null) {
                        bmiWeekChartData = bmiWeekChartResponse.getData();
                    }
                    // Chart data must be non-null and report hasData(). In the else branch the
                    // type section and chart are set to 8 (View.GONE) and the empty message to 0
                    // (View.VISIBLE).
                    if (bmiWeekChartData != null && bmiWeekChartData.hasData()) {
                        bmiFragmentActivity.setTypeSectionVisibility(this.rangeDays, 0);
                        final GraphicalView graphicalView = (GraphicalView)this.chartHelper.dispatch(114751, new Object[] { bmiFragmentActivity, weekCalendar2, bmiWeekChartData, bmiFragmentActivity.getType() });
                        // Old children are cleared first, so chartSection never holds more than
                        // one GraphicalView.
                        this.chartSection.removeAllViews();
                        this.chartSection.addView(graphicalView);
                        this.dispatch(178509, view, this.chartHelper);
                        // A true answer hides the chart and the unit label but shows the empty
                        // message. The empty-message test is inverted relative to the other two.
                        this.chartSection.setVisibility((boolean)this.chartHelper.dispatch(161522, new Object[0]) ? 8 : 0);
                        this.chartYAxisUnit.setVisibility((boolean)this.chartHelper.dispatch(99897, new Object[0]) ? 8 : 0);
                        this.emptyMessageView.setVisibility(!(boolean)this.chartHelper.dispatch(70147, new Object[0]) ? 8 : 0);
                    }
                    else {
                        bmiFragmentActivity.setTypeSectionVisibility(this.rangeDays, 8);
                        this.chartSection.setVisibility(8);
                        this.chartYAxisUnit.setVisibility(8);
                        this.emptyMessageView.setVisibility(0);
                        this.dispatch(14880, view);
                    }
                    return null;
                }
                return null;
            }
            case 7: {
                // The base class handles the arguments first; then, if an activity is present,
                // both type buttons are rebound to this fragment.
                final Activity activity = (Activity)array[0];
                final int intValue = (int)array[1];
                final boolean booleanValue = (boolean)array[2];
                super.dispatch(51007, activity, intValue, booleanValue);
                if (activity != null) {
                    activity.findViewById(R.id.typeBmi).setOnClickListener((View.OnClickListener)this);
                    activity.findViewById(R.id.typeWeight).setOnClickListener((View.OnClickListener)this);
                }
                return null;
            }
        }
    }
    
    @Override
    public void report(final String s) {
        // The message, which may be null, enters handleEvent under code 138338.
        this.handleEvent(138338, s);
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated without a parent, so the returned root carries no layout params from a
        // container.
        final View inflate = layoutInflater.inflate(R.layout.bmi_chart_fragment, null);
        // This dispatch runs before previousButton and nextButton are used below.
        this.dispatch(127506, inflate);
        this.previousButton.setOnClickListener((View.OnClickListener)this);
        this.nextButton.setOnClickListener((View.OnClickListener)this);
        // getActivity() is not checked for null, so this assumes the fragment is attached.
        final Activity t = this.getActivity();
        t.findViewById(R.id.showList).setOnClickListener((View.OnClickListener)this);
        t.findViewById(R.id.typeBmi).setOnClickListener((View.OnClickListener)this);
        t.findViewById(R.id.typeWeight).setOnClickListener((View.OnClickListener)this);
        this.chartYAxisUnit.setText((String)this.dispatch(150889, R.string.general_bmi));
        final Bundle z = this.getArguments();
        final String key = ReflectionHelper2.decodeKey("", (short)(SeedMixer.newSeed() ^ 0xFFFFAE69));
        // When the flag is set, this dispatch runs with both flags false. The key is then removed
        // so a later view creation does not repeat it.
        if (z.getBoolean(key, false)) {
            this.dispatch(206135, inflate, false, false);
            z.remove(key);
        }
        return inflate;
    }
    
    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
    
    @Override
    public void handle(final Object o) {
        // Incoming objects enter handleEvent under code 15366.
        this.handleEvent(15366, o);
    }
}
