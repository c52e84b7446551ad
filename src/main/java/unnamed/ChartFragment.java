/*
 * Fragment that shows one week of heart-rate readings as a chart. onCreateView inflates the
 * layout, wires the buttons and, when an argument flag is set, asks for a load. The load case
 * builds a URL from the API base, the user id and the week held in the activity's chart state,
 * then runs a RequestTask with this fragment as its callback. Other cases of handleChartEvent draw
 * a response as a chart or an empty message, or show an error dialog. Each public entry point
 * funnels into handleChartEvent, and tokens that match no case go to the parent fragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListDataItem;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateWeekChartData;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateWeekChartResponse;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.heartrate.HeartRateFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;
import app.reflect.Seeds;

public class ChartFragment
        extends HeartRateFragment {

    /**
     * Builds the chart view and answers the visibility questions after each response; the one
     * instance is reused for every load.
     */
    public HeartRateWeekChart chartHelper = new HeartRateWeekChart();

    /**
     * Each case reads its inputs from args by position and casts them, so a wrong count or type
     * fails at the cast.
     */
    private Object handleChartEvent(int token, Object... args) {
        // The token is reduced modulo a value built from MersenneRandom.randomInt(), and the
        // result picks the case.
        token = token % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (token) {
            // Chart-request case: args are the fragment's root view, a step-forward flag and a
            // reset flag.
            case 10:
                View view = (View) args[0];
                boolean forward = (Boolean) args[1];
                boolean reset = (Boolean) args[2];

                TrackerFragmentActivity activity =
                        (TrackerFragmentActivity) dispatch(197628);
                // Without an activity there is no chart state to read and no host for the dialog,
                // so nothing is requested.
                if (activity == null) {
                    return null;
                }

                WeekCalendar wk =
                        activity.getChartState();

                // The reset call runs before the forward call, so when both flags are true both
                // run in that order on the same state object.
                if (reset) {
                    wk.invoke(14877);
                }

                if (forward) {
                    wk.invoke(142383);
                }

                // The label is derived from the calendar wk returns, so it reflects the state
                // after the calls above.
                String text =
                        (String) CalendarUtils.calendarOp(150877,
                                (Calendar) wk.invoke(184880));

                TextView durationView =
                        (TextView) view
                                .findViewById(
                                        com.cynelix.healow.ae.R.id.duration);
                durationView.setText(text);

                // The URL is built in order: API base, decoded path, user id, decoded chart
                // segment, then two values from wk separated by '/'.
                StringBuilder url =
                        new StringBuilder().append(Global.getApiBaseUrl());

                // The URL path parts are decoded at runtime
                short firstKey = (short) (MersenneRandom.randomInt() ^ 0xffffad31);
                short secondKey = (short) (MersenneRandom.randomInt() ^ 0xfffffb47);
                // Each character's decoded value is offset by firstKey + index + secondKey and
                // re-encoded with the same Codec2, so at index 3 the offset is firstKey + 3 +
                // secondKey.
                int[] pathCodes = new int["".length()];
                CharCursor pathCursor = new CharCursor("");
                int pathLength = 0;
                while (pathCursor.hasNext()) {
                    int ch = pathCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    pathCodes[pathLength] = codec.encode(firstKey + pathLength + codec.decode(ch) + secondKey);
                    pathLength++;
                }
                url.append(new String(pathCodes, 0, pathLength)).append(healowUserId);

                short chartKey = (short) (SeedTable.value() ^ 0xffffbb73);
                int[] chartCodes = new int["".length()];
                CharCursor chartCursor = new CharCursor("");
                int chartLength = 0;
                while (chartCursor.hasNext()) {
                    int ch = chartCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    // Here the offset is subtracted: index i removes chartKey + i from the decoded
                    // value.
                    chartCodes[chartLength] = codec.encode(codec.decode(ch) - (chartKey + chartLength));
                    chartLength++;
                }
                url.append(new String(chartCodes, 0, chartLength));

                short patternKey = (short) (Seeds.value() ^ 0x19d8);
                int[] patternCodes = new int["".length()];
                CharCursor patternCursor = new CharCursor("");
                int patternLength = 0;
                while (patternCursor.hasNext()) {
                    int ch = patternCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    // The offset for index i is patternKey XOR i, so it does not grow steadily
                    // with the index; at i = 0 it equals patternKey.
                    patternCodes[patternLength] = codec.encode(codec.decode(ch) - (patternKey ^ patternLength));
                    patternLength++;
                }
                String pattern = new String(patternCodes, 0, patternLength);

                // Both wk values are formatted with the same decoded pattern, so the two
                // '/'-separated parts share one format.
                url.append((String) wk.invoke(112631, pattern));
                url.append('/');
                url.append((String) wk.invoke(157254, pattern));

                RequestParams params =
                        new RequestParams(1, 11, url.toString());
                Dialog dialog =
                        (Dialog) DialogFactory.createDialog(8508, activity);

                RequestTask task =
                        new RequestTask(activity, this, dialog, params);
                // The task is given HeartRateWeekChartWebResponse, the type the response case
                // casts args[0] to.
                task.execute(HeartRateWeekChartWebResponse.class);
                return null;
            // Error case: args[0] is the message, and null selects the stock failure text from
            // resources.
            case 213:
                String error = (String) args[0];
                dispatch(146626);
                Dialog alert;
                if (error == null) {
                    error = (String) dispatch(189139,
                            com.cynelix.healow.ae.R.string.trackers_heart_rate_get_failure_alert);
                }
                // The alert is built only after the message has its final value, so a null message
                // never reaches the dialog factory.
                alert = (Dialog) DialogFactory.createDialog(172131, error, getActivity());
                CommonUtilities.dispatch(8517, getActivity(), alert);
                dispatch(136008);
                return null;
            // Response case: args[0] may be null, and each derived value below guards against that
            // instead of returning early.
            case 491:
                HeartRateWeekChartWebResponse response =
                        (HeartRateWeekChartWebResponse) args[0];
                HeartRateFragmentActivity heartRateActivity =
                        (HeartRateFragmentActivity) (TrackerFragmentActivity)
                                dispatch(104128);
                view = getView();
                // A missing activity or view stops drawing, but dispatch(61633) is still called,
                // so this exit ends the same way as the normal path.
                if (heartRateActivity == null || view == null) {
                    dispatch(61633);
                    return null;
                }

                HeartRateWeekChartResponse chartResponse = null;
                if (response != null) {
                    chartResponse = response.getResponse();
                }

                // The latest item is assigned to heartRateItem inside the same call that passes it
                // on, so both hold the same value; it is null when the response or its payload is
                // null.
                HeartRateListDataItem latestItem =
                        chartResponse != null ? chartResponse.getLatest() : null;
                heartRateActivity.onItemSelected(rangeDays,
                        heartRateItem = latestItem);

                wk = heartRateActivity.getChartState();
                GregorianCalendar now = new GregorianCalendar();

                // The next button is made unclickable when either calendar test on wk against the
                // current time is true; with || the second test is skipped once the first is true.
                boolean upDisabled =
                        (Boolean) CalendarUtils.calendarOp(82880,
                                (Calendar) wk.invoke(93503), now)
                                || (Boolean) CalendarUtils.calendarOp(187003,
                                (Calendar) wk.invoke(189128), now);

                nextButton.setClickable(!upDisabled);

                HeartRateWeekChartData chartData =
                        chartResponse != null ? chartResponse.getData() : null;

                // Null data and data reporting no content are handled alike: the chart and axis
                // unit are hidden and the empty message shown.
                if (chartData == null || !chartData.hasData()) {
                    chartSection.setVisibility(View.GONE);
                    chartYAxisUnit.setVisibility(View.GONE);
                    emptyMessageView.setVisibility(View.VISIBLE);
                    dispatch(25505, view);
                } else {
                    GraphicalView graphView =
                            (GraphicalView) chartHelper.dispatch(195501,
                                    heartRateActivity, wk, chartData);
                    // Old chart views are removed first, so repeated loads do not stack graphs in
                    // the section.
                    chartSection.removeAllViews();
                    chartSection.addView(graphView);

                    dispatch(97759, view, chartHelper);

                    // A true answer from the helper hides the chart or axis unit, but for the
                    // empty message the answer is negated first, so true shows it.
                    chartSection.setVisibility(((Boolean) chartHelper.dispatch(74397)).booleanValue() ? View.GONE : View.VISIBLE);

                    chartYAxisUnit.setVisibility(((Boolean) chartHelper.dispatch(31897)).booleanValue() ? View.GONE : View.VISIBLE);

                    emptyMessageView.setVisibility(!((Boolean) chartHelper.dispatch(10647)).booleanValue() ? View.GONE : View.VISIBLE);

                }
                // Reached on both the empty branch and the drawn branch.
                dispatch(61633);
                return null;
            default:
                return super.dispatch(token, args);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // The layout is inflated with no parent, and the view goes to dispatch(59506) before
        // previousButton, nextButton and chartYAxisUnit are used below.
        View view =
                inflater.inflate(
                        com.cynelix.healow.ae.R.layout.heart_rate_chart_fragment,
                        null);
        dispatch(59506, view);

        // This fragment listens for clicks on both arrows and on the showList view, which is
        // looked up in the activity rather than in this layout.
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        getActivity()
                .findViewById(com.cynelix.healow.ae.R.id.showList)
                .setOnClickListener(this);

        chartYAxisUnit.setText(
                (String) dispatch(4264,
                        com.cynelix.healow.ae.R.string.trackers_landing_bpm));

        Bundle args = getArguments();
        // The argument key is decoded from its literal using two keys from
        // MersenneRandom.randomInt().
        String key = BinaryUtil.decodeString(
                "",
                (short) (MersenneRandom.randomInt() ^ 0xffff9df8),
                (short) (MersenneRandom.randomInt() ^ 0xffff850c));

        // When the flag is set, the view is dispatched with both flags false, the same shape as
        // the chart-request case. The key is then removed, so the same arguments do not trigger it
        // again when the view is recreated.
        if (args.getBoolean(key, false)) {
            dispatch(51010, view, false, false);
            args.remove(key);
        }

        return view;
    }

    /**
     * Routes the message into handleChartEvent with a fixed token; which case handles it depends
     * on the reduced value.
     */
    @Override
    public void report(String message) {
        handleChartEvent(46963, message);
    }

    /**
     * External dispatch calls land in handleChartEvent with the argument array passed on as is.
     */
    @Override
    public Object dispatch(int token, Object... args) {
        return handleChartEvent(token, args);
    }

    @Override
    public void handle(Object value) {
        handleChartEvent(66366, value);
    }
}
