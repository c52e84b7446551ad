/*
 * Shows a month activity chart for a date range held by the hosting tracker activity, and lets the
 * user step that range back and forth. All work runs through the private handle method, which
 * picks a branch from the remainder of an int code modulo a value derived from
 * MersenneRandom.randomInt(); unmatched codes go to the base class's dispatch. The range-change
 * branch updates the range and its label, then builds a request URL and starts a RequestTask. The
 * response branch fills or hides the chart and updates the activity's averages and effort levels,
 * and the error branch shows a dialog. onCreateView has to run before any response arrives, since
 * it sets emptyView.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.reflect.Codec2;
import reflect.CharCursor;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.activity.ActivityAverages;
import com.cynelix.healow.pojo.trackers.activity.ActivityMonthChartData;
import com.cynelix.healow.pojo.trackers.activity.ActivityMonthChartResponse;
import com.cynelix.healow.pojo.trackers.activity.ActivityMonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.activity.ActivityFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

public class ActivityChartFragment2
        extends BaseFragment2 {
    /**
     * Builds the GraphicalView from month data, then answers through its own dispatch codes
     * whether the chart section, the y-axis unit and the empty message should show.
     */
    public ActivityMonthChart chartFactory = new ActivityMonthChart();
    /**
     * Set in onCreateView; the response branch changes its visibility without a null check, so the
     * view must exist before a response is handled.
     */
    public TextView emptyView;

    /**
     * Request callback: passes the response into handle with a fixed code; the response branch
     * below casts its argument to ActivityMonthChartWebResponse.
     */
    @Override
    public void handle(Object response) {
        handle(28116, response);
    }

    /**
     * Passes an error message into handle with a fixed code; the error branch accepts a String or
     * null.
     */
    @Override
    public void report(String message) {
        handle(91588, message);
    }

    /**
     * Every entry point ends here. The divisor is recomputed on each call, so the case a code
     * reaches depends on MersenneRandom.randomInt(); an unmatched code goes to super.dispatch with
     * the reduced value, not the original code.
     */
    private Object handle(int paramInt, Object... paramVarArgs) {
        int type = paramInt % (0x711AE01C ^ MersenneRandom.randomInt());
        switch (type) {
            default:

                return super.dispatch(type, paramVarArgs);

            // Expects (View overlay, Boolean previous, Boolean nextDate); if dispatch(3) gives no
            // activity, nothing happens and null is returned.
            case 10: {

                View overlay = (View) paramVarArgs[0];
                boolean previous = ((Boolean) paramVarArgs[1]).booleanValue();
                boolean nextDate = ((Boolean) paramVarArgs[2]).booleanValue();

                TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(3);
                if (activity != null) {
                    DateRange lState = activity.getListState();
                    // The range is shifted before its dates are read, so the label and the request
                    // both use the new range; when both flags are true, the next shift runs before
                    // the previous one.
                    if (nextDate) {
                        lState.dispatch(102001);
                    }
                    if (previous) {
                        lState.dispatch(34002);
                    }
                    // The label reads start date, then separator, then end date, and both dates
                    // are formatted with the pattern that the Codec2 loop builds.
                    TextView durationView = (TextView) overlay.findViewById(R.id.duration);
                    StringBuilder durationBuilder = new StringBuilder();
                    Calendar startDate = (Calendar) lState.dispatch(93505);
                    short s0 = (short) (MersenneRandom.randomInt() ^ 0xffffd073);
                    short s1 = (short) (MersenneRandom.randomInt() ^ 0xffffbe48);
                    int[] arrayOfInt = new int[0];
                    CharCursor cursor = new CharCursor("");
                    int k = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        arrayOfInt[k] = codec.decode(s0 + k + codec.offset(ch) - s1);
                        k++;
                    }
                    String dateFormat = new String(arrayOfInt, 0, k);
                    String startDateStr = DateUtils.formatCalendar(startDate, dateFormat);
                    String separator = ReflectionHelper2.decodeKey("", (short) (KeyProvider.getKey() ^ 0x219A));
                    Calendar endDate = (Calendar) lState.dispatch(87128);
                    String endDateStr = DateUtils.formatCalendar(endDate, dateFormat);
                    durationView.setText(durationBuilder.append(startDateStr).append(separator).append(endDateStr).toString());
                    // The URL is appended in this order: API base URL, a segment from the second
                    // Codec2 loop, healowUserId, a segment from the third loop, then two values
                    // that lState derives from the fourth loop's pattern, joined by '/'.
                    StringBuilder hurl = new StringBuilder().append(Global.getApiBaseUrl());
                    short s = (short) (SeedMixer.newSeed() ^ 0xffffd005);
                    int[] arrayOfInt2 = new int[0];
                    CharCursor cursor2 = new CharCursor("");
                    int m = 0;
                    while (cursor2.hasMore()) {
                        int ch2 = cursor2.nextChar();
                        Codec2 codec2 = Codec2.select(ch2);
                        arrayOfInt2[m] = codec2.decode((s ^ m) + codec2.offset(ch2));
                        m++;
                    }
                    StringBuilder hurl2 = hurl.append(new String(arrayOfInt2, 0, m)).append(healowUserId);
                    short s2 = (short) (PcgRandom.getIntValue() ^ 0xffffa0ae);
                    short s3 = (short) (PcgRandom.getIntValue() ^ 0xfffff59a);
                    int[] arrayOfInt3 = new int[0];
                    CharCursor cursor3 = new CharCursor("");
                    int n = 0;
                    while (cursor3.hasMore()) {
                        int ch3 = cursor3.nextChar();
                        Codec2 codec3 = Codec2.select(ch3);
                        int offset3 = codec3.offset(ch3);
                        short[] table = ShortTable.values;
                        // Each character's input mixes the offset with a ShortTable entry picked
                        // by index modulo the table length, so indexes past the table's end wrap
                        // around to its start.
                        arrayOfInt3[n] = codec3.decode(offset3 - (table[n % table.length] ^ n * s3 + s2));
                        n++;
                    }
                    StringBuilder hurl21 = hurl2.append(new String(arrayOfInt3, 0, n));
                    short s21 = (short) (SeedMixer.newSeed() ^ 0xffffa8dd);
                    int[] arrayOfInt4 = new int[0];
                    CharCursor cursor4 = new CharCursor("");
                    int idx = 0;
                    while (cursor4.hasMore()) {
                        int ch4 = cursor4.nextChar();
                        Codec2 codec4 = Codec2.select(ch4);
                        arrayOfInt4[idx] = codec4.decode(codec4.offset(ch4) - (s21 + s21 + idx));
                        idx++;
                    }
                    String dateString = new String(arrayOfInt4, 0, idx);
                    StringBuilder url = hurl21.append((String) lState.dispatch(110506, dateString)).append('/').append((String) lState.dispatch(121129, dateString));
                    // ActivityMonthChartWebResponse, passed to execute, is the same type that the
                    // response branch casts its argument to; the loading dialog is created for
                    // this activity before the task starts.
                    RequestParams requestParams = new RequestParams(1, 11, url.toString());
                    Dialog progressDialog = DialogFactory.createLoadingDialog(activity);
                    new RequestTask(activity, this, progressDialog, requestParams).execute(new Class[]{ActivityMonthChartWebResponse.class});
                }

                return null;
            }

            // Does nothing once the fragment has no activity or view. A null response, or a null
            // inner response, leaves both averages and data null, and that leads to the empty
            // state below.
            case 491: {

                ActivityMonthChartWebResponse response = (ActivityMonthChartWebResponse) paramVarArgs[0];
                ActivityFragmentActivity activity = (ActivityFragmentActivity) getActivity();
                View mView = getView();
                if ((activity != null) && (mView != null)) {
                    ActivityMonthChartResponse responseObj = null;
                    if (response != null) {
                        responseObj = response.getResponse();
                    }
                    ActivityAverages data = null;
                    if (responseObj != null) {
                        data = responseObj.getAverages();
                    }
                    // The fragment keeps its own copy of the averages before handing them to the
                    // activity with rangeDays.
                    averages = data;
                    activity.updateAverages(rangeDays, data);
                    CalendarWindow dpState = activity.getListState();
                    GregorianCalendar today = new GregorianCalendar();

                    // If either CalendarUtils check comparing a range date with today is true,
                    // next becomes unclickable; otherwise it is made clickable again, because the
                    // same view is reused across ranges.
                    if ((boolean) CalendarUtils.staticDispatch(82880, (Calendar) dpState.dispatch(187003), today) || (boolean) CalendarUtils.staticDispatch(187003, (Calendar) dpState.dispatch(138128), today)) {
                        mView.findViewById(R.id.next).setClickable(false);
                    } else {
                        mView.findViewById(R.id.next).setClickable(true);
                    }
                    ActivityMonthChartData data2 = null;
                    if (responseObj != null) {
                        data2 = responseObj.getData();
                    }
                    // The chart appears only when the data is non-null and hasData() is true;
                    // otherwise effort levels are cleared with null, the section and unit label
                    // are hidden, and the empty message is shown.
                    if ((data2 != null) && (data2.hasData())) {
                        activity.updateEffortLevels(rangeDays, data2.getWeekly_averages());
                        GraphicalView chart = (GraphicalView) chartFactory.dispatch(8501, activity, dpState, data2);
                        LinearLayout llchart = (LinearLayout) mView.findViewById(R.id.chartSection);
                        // Old views are removed first, so each new response replaces the chart
                        // instead of adding a second one.
                        llchart.removeAllViews();
                        llchart.addView(chart);
                        // 8 is View.GONE and 0 is View.VISIBLE: the section and unit label hide
                        // when their flag is true, while emptyView shows when its flag is true.
                        mView.findViewById(R.id.chartSection).setVisibility(((Boolean) chartFactory.dispatch(138147)).booleanValue() ? 8 : 0);
                        mView.findViewById(R.id.chartYAxisUnit).setVisibility(((Boolean) chartFactory.dispatch(155147)).booleanValue() ? 8 : 0);
                        emptyView.setVisibility(((Boolean) chartFactory.dispatch(48897)).booleanValue() ? 0 : 8);
                    } else {
                        activity.updateEffortLevels(rangeDays, null);
                        mView.findViewById(R.id.chartSection).setVisibility(8);
                        mView.findViewById(R.id.chartYAxisUnit).setVisibility(8);
                        emptyView.setVisibility(0);
                    }
                }

                return null;
            }

            // Expects a String or null. A null message is replaced with the "failed to get
            // activity data" string resource before the dialog is built and shown on the current
            // activity.
            case 213: {

                String message = (String) paramVarArgs[0];
                dispatch(25501);
                if (message == null) {
                    message = (String) dispatch(170014, new Object[]{Integer.valueOf(R.string.trackers_failed_to_get_activity_data_alert_text)});
                }
                Dialog busyDialog = (Dialog) DialogFactory.createDialog(172131, message, getActivity());
                CommonUtilities.showDialog(getActivity(), busyDialog);

                return null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the empty message and y-axis unit get their text here from
        // string resources.
        View mView = inflater.inflate(R.layout.activity_chart_fragment, null);
        emptyView = (TextView) mView.findViewById(R.id.tvLblEmptyMessageView);
        emptyView.setText((String) dispatch(161514, new Object[]{Integer.valueOf(R.string.trackers_landing_no_data_to_display)}));
        // This fragment is the click listener for previous, next and the host activity's showList
        // view.
        mView.findViewById(R.id.previous).setOnClickListener(this);
        mView.findViewById(R.id.next).setOnClickListener(this);
        getActivity().findViewById(R.id.showList).setOnClickListener(this);
        TextView mintuesView = (TextView) mView.findViewById(R.id.chartYAxisUnit);
        mintuesView.setText((String) dispatch(93514, new Object[]{Integer.valueOf(R.string.general_minutes)}));
        return mView;
    }

    /**
     * Public entry that routes to handle; since handle's default calls super.dispatch, callers
     * reach this class's cases before the base class's.
     */
    @Override
    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return handle(paramInt, paramVarArgs);
    }
}
