/*
 * Fragment that shows a three-month heart-rate chart. A navigation request moves the tracker's
 * date range, writes it into the duration label and sends a web request for that range through
 * RequestTask. The response handler stores the latest reading, tells the host activity, decides
 * whether next can be clicked, and shows either the new chart or an empty message. All work goes
 * through the private handle method; remainders it has no case for are passed to the superclass
 * dispatch.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRate3MonthChartData;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRate3MonthChartResponse;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRate3MonthChartWebResponse;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateListDataItem;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.heartrate.HeartRateFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import app.reflect.BinaryUtil;
import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.Seeds;

public class HeartRateChartFragment extends HeartRateFragment {

    /**
     * Chart builder shared by the response handler: it builds the GraphicalView and is then asked
     * which sections to hide.
     */
    public HeartRate3MonthChart chartHelper = new HeartRate3MonthChart();

    /**
     * Each case reads its inputs from args by position and casts them, so callers must pass
     * exactly these types or a ClassCastException results.
     */
    private Object handle(int selector, Object... args) {
        // The divisor comes from MersenneRandom at call time, so the case a selector reaches
        // depends on that value; the reduced index, not the original selector, is forwarded to
        // super.dispatch.
        int index = selector % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            // Navigation case: args are the root view, a previous flag and a next flag; next wins
            // when both are true, and with neither set the current range is reloaded unchanged.
            case 10:
                final View view = (View) args[0];
                boolean previous = (Boolean) args[1];
                boolean next = (Boolean) args[2];

                final TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(29753);
                // Without a host activity nothing is moved or requested and the case returns null.
                if (activity != null) {
                    DateRangeSelector args2 = activity.getTrackerHelper();
                    if (next) {
                        args2.dispatch(106251);
                    } else if (previous) {
                        args2.dispatch(195502);
                    }
                    // The label shows the range start and the range end, both formatted with the
                    // same format string and joined by a separator string.
                    TextView txt = (TextView) view.findViewById(R.id.duration);

                    Calendar calendarStart = (Calendar) args2.dispatch(167880);
                    String format = BinaryUtil.unmask("", (short) (RandomSource.getSeedInt() ^ 0xffffca40),
                            (short) (RandomSource.getSeedInt() ^ 0xffff8e57));
                    txt.setText((String) DateUtils.dispatch(174252, calendarStart, format)
                            + ReflectionHelper2.decode("", (short) (RandomSource.getSeedInt() ^ 0xffff9c23),
                            (short) (RandomSource.getSeedInt() ^ 0xffffd07d))
                            + (String) DateUtils.dispatch(174252, (Calendar) args2.dispatch(4253), format));
                    // The request path is the API base URL, a fixed segment, the user id and a
                    // suffix, followed by the start and end dates separated by '/'.
                    String path = Global.getApiBaseUrl()
                            + CryptoUtils.unmask("", (short) (SeedMixer.newSeed() ^ 0xffffb06f),
                            (short) (SeedMixer.newSeed() ^ 0xffffb684)) + healowUserId
                            + EnvironmentChecks.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffbc67));
                    // Builds a string one code point at a time, shifting each by the key XOR its
                    // position through the Codec2 chosen for it; both ends of the range are then
                    // formatted with that string.
                    short key = (short) (Seeds.seedInt() ^ 0x1a47);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.select(ch);
                        codes[count] = codec.encode((key ^ count) + codec.offset(ch));
                        count++;
                    }
                    String string = new String(codes, 0, count);
                    String startDate = (String) args2.dispatch(140256, string);
                    String endDate = (String) args2.dispatch(204004, string);
                    path += startDate + '/' + endDate;
                    // The parameters and a dialog from DialogFactory go to RequestTask, which
                    // receives this fragment as its callback and parses the reply as
                    // HeartRate3MonthChartWebResponse.
                    RequestParams params = new RequestParams(1, 11, path);

                    final Dialog pd = (Dialog) DialogFactory.createDialog(8508, activity);

                    RequestTask task = new RequestTask(activity, this, pd, params);
                    task.execute(HeartRate3MonthChartWebResponse.class);
                }
                return null;
            // Failure case: runs a superclass step, then shows an alert with the given message, or
            // with the heart-rate fetch-failure string resource when the message is null.
            case 213:
                String message = (String) args[0];
                dispatch(102001);
                Dialog alertd = (Dialog) DialogFactory.createDialog(0
                                ^ 172131, message == null ? (String) dispatch(0 ^ 159389,
                                R.string.trackers_heart_rate_get_failure_alert) : message
                        , getActivity());
                CommonUtilities.dispatch(8517, getActivity(), alertd);
                return null;
            // Success case: if the activity or the root view is gone, nothing is updated. A null
            // response or missing data falls into the empty-message branch, so a failed parse
            // still clears the chart.
            case 491:
                HeartRate3MonthChartWebResponse resp = (HeartRate3MonthChartWebResponse) args[0];
                HeartRateFragmentActivity activity2 = (HeartRateFragmentActivity) dispatch(12753);
                View view3 = getView();
                if (activity2 == null || view3 == null) {
                    break;
                }

                HeartRate3MonthChartResponse response = resp != null ? resp.getResponse() : null;
                HeartRateListDataItem latest = response != null ? response.getLatest() : null;

                // The latest reading, possibly null, is stored before the activity is told, so the
                // selection callback and later handlers see the same item.
                heartRateItem = latest;

                activity2.onItemSelected(rangeDays, latest);

                DateRangeSelector args1 = activity2.getTrackerHelper();
                GregorianCalendar today = new GregorianCalendar();
                // Next stays clickable only when neither CalendarUtils check of a range end
                // against today succeeds.
                boolean isToday = (Boolean) CalendarUtils.calendarOp(82880, ((Calendar) args1.dispatch(70128)),
                        today);
                if (isToday || (Boolean) CalendarUtils.calendarOp(187003, ((Calendar) args1.dispatch(123253)),
                        today)) {
                    nextButton.setClickable(false);
                } else {
                    nextButton.setClickable(true);
                }

                HeartRate3MonthChartData data = response != null ? response.getData() : null;
                // Without data, the chart and the unit label are hidden and the empty message is
                // shown. Otherwise the new chart view replaces any earlier one in chartSection.
                if (data == null || !data.hasData()) {
                    chartSection.setVisibility(View.GONE);
                    chartYAxisUnit.setVisibility(View.GONE);

                    emptyMessageView.setVisibility(View.VISIBLE);

                    dispatch(23380, view3);
                } else {
                    GraphicalView v = (GraphicalView) chartHelper.dispatch(19126,
                            activity2, args1, data);
                    chartSection.removeAllViews();
                    chartSection.addView(v);

                    dispatch(68009, view3, chartHelper);

                    // After the chart is built, three flags from the helper decide visibility:
                    // when a flag is true, the chart or the unit label is hidden, or the empty
                    // message is shown.
                    chartSection.setVisibility((Boolean) chartHelper.dispatch(42522) ? View.GONE
                            : View.VISIBLE);
                    chartYAxisUnit.setVisibility((Boolean) chartHelper.dispatch(119022) ? View.GONE
                            : View.VISIBLE);
                    emptyMessageView.setVisibility((Boolean) chartHelper.dispatch(99897) ? View.VISIBLE
                            : View.GONE);
                }
                break;
            default:
                return super.dispatch(index, args);
        }
        return null;
    }

    /**
     * report, dispatch and handle all go into the private handle with fixed selectors. Because
     * dispatch is overridden here, calls the superclass makes to dispatch also arrive here.
     */
    @Override
    public void report(String info) {
        handle(21463, info);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void handle(Object arg) {
        handle(13241, arg);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // The layout is inflated without a parent, so no container layout params are applied. The
        // dispatch that follows receives the root view before listeners are attached to
        // previousButton and nextButton.
        View rootView = inflater.inflate(R.layout.heart_rate_chart_fragment, null);
        dispatch(201881, rootView);

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // showList is looked up in the host activity, not in this fragment's layout, so a missing
        // view there throws a NullPointerException.
        getActivity().findViewById(R.id.showList).setOnClickListener(this);

        // The unit label text comes from the bpm string resource through dispatch.
        chartYAxisUnit.setText((String) dispatch(136014, R.string.trackers_landing_bpm));

        return rootView;
    }
}
