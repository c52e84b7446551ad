/*
 * Heart-rate month chart screen. dispatchCore picks its handler from the opcode reduced modulo a
 * value computed at run time and passes any other value to HeartRateFragment. One case updates the
 * date range, writes it as text and starts a RequestTask for the month, passing this fragment to
 * it. Another builds the chart or the empty state from the returned response, and a third shows a
 * failure dialog. onCreateView, report and handle all go through this one path, and the cases
 * share inherited fields such as nextButton, chartSection, rangeDays and heartRateItem.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.heartrate.HeartRateMonthChartData;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateMonthChartResponse;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateMonthChartWebResponse;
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
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public class HeartRateChartFragment2 extends HeartRateFragment {
    /**
     * One builder serves every response; the instance that builds the chart is then asked for the
     * visibility flags.
     */
    public HeartRateChartBuilder chartFactory = new HeartRateChartBuilder();

    private Object dispatchCore(int opcode, Object... args) {
        // The reduced value, not the raw opcode, picks the case, and it is also what the default
        // branch passes to the superclass.
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            // Expects (View, Boolean shiftRange, Boolean resetRange); when the activity lookup
            // yields null, nothing is updated and no request starts.
            case 0xa:
                View view = (View) args[0];
                boolean shiftRange = (Boolean) args[1];
                boolean resetRange = (Boolean) args[2];
                TrackerFragmentActivity trackerFragmentActivity = (TrackerFragmentActivity) dispatch(206128);
                if (trackerFragmentActivity != null) {
                    DateRange dateRange = trackerFragmentActivity.getListState();
                    // Reset runs before shift, so when both flags are set the shift applies to the
                    // freshly reset range.
                    if (resetRange) {
                        dateRange.invoke(161501);
                    }
                    if (shiftRange) {
                        dateRange.invoke(204002);
                    }
                    // The label is the range's two bounds, each formatted with the same decoded
                    // pattern and joined by a decoded separator.
                    TextView durationView = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.duration);
                    Calendar startCalendar = (Calendar) dateRange.invoke(199755);
                    String dateFormat = PayloadUtil.decode("", (short) (SeedTable.randomInt() ^ 0xfffffd26));
                    durationView.setText(((String) DateUtils.dispatch(174252, startCalendar, dateFormat)) + PayloadUtil.unmask("", (short) (SeedTable.randomInt() ^ 0xffffc1e5)) + ((String) DateUtils.dispatch(174252, (Calendar) dateRange.invoke(157253), dateFormat)));

                    // Build the request URL from the encoded path segments
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                    // Key and step are runtime random values truncated to short; they drive the
                    // per-character shift that turns the encoded segment into path text.
                    short firstKey = (short) (PcgRandom.randomInt() ^ 0xffff9c2e);
                    short firstStep = (short) (PcgRandom.randomInt() ^ 0xffff8d02);
                    // Sized by the source's char count, which is never below its code-point count,
                    // so every write stays in bounds; firstLength counts the filled slots.
                    int[] firstChars = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int codePoint = firstCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        int decoded = codec.decode(codePoint);
                        short[] table = ShortTable.table;
                        // Java binds + tighter than ^, so the table entry is XORed with
                        // (2*firstKey + index*firstStep), and the decoded code point is added to
                        // that; at index 2 with key 5 and step 3 this is table[2] ^ 16, plus the
                        // code point.
                        firstChars[firstLength] = codec.encode((table[firstLength % table.length] ^ firstKey + firstKey + firstLength * firstStep) + decoded);
                        firstLength++;
                    }
                    // The path so far is the API base URL, the first decoded segment, then the
                    // user id.
                    StringBuilder pathBuilder = urlBuilder.append(new String(firstChars, 0, firstLength)).append(healowUserId);
                    short secondKey = (short) (RandomSource.randomInt() ^ 0xffffd01b);
                    short secondStep = (short) (RandomSource.randomInt() ^ 0xffffb5b3);
                    int[] secondChars = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int codePoint = secondCursor.next();
                        Codec2 codec = Codec2.of(codePoint);
                        // Each code point is lowered by secondKey, its index and secondStep; with
                        // key 4, step 7 and index 3 the shift is 14.
                        secondChars[secondLength] = codec.encode(codec.decode(codePoint) - (secondKey + secondLength) - secondStep);
                        secondLength++;
                    }
                    StringBuilder requestBuilder = pathBuilder.append(new String(secondChars, 0, secondLength));
                    // The same decoded key goes to two range calls, and their results form the
                    // last two path segments, joined by '/'.
                    String dateKey = BinaryUtil.decode("", (short) (SeedTable.randomInt() ^ 0xffffa3d7), (short) (SeedTable.randomInt() ^ 0xffffb39e));
                    String url = requestBuilder.append((String) dateRange.invoke(178506, dateKey)).append('/')
                            .append((String) dateRange.invoke(40379, dateKey)).toString();

                    // The loading dialog is created here and handed to the task together with this
                    // fragment; the response class is the task's only execute argument.
                    RequestParams requestParams = new RequestParams(1, 11, url);
                    Dialog loadingDialog = DialogFactory.createLoadingDialog(trackerFragmentActivity);
                    new RequestTask(trackerFragmentActivity, this, loadingDialog, requestParams).execute(new Class[]{HeartRateMonthChartWebResponse.class});
                }
                return null;
            case 0xd5:
                String message = (String) args[0];
                dispatch(55251);
                // A null message falls back to the localized failure string from resources.
                Dialog failureDialog = (Dialog) DialogFactory.dispatch(172131, message == null ? (String) dispatch(170014, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_heart_rate_get_failure_alert)) : message, getActivity());
                CommonUtilities.dispatch(8517, getActivity(), failureDialog);
                return null;
            case 0x1eb:
                HeartRateMonthChartWebResponse webResponse = (HeartRateMonthChartWebResponse) args[0];
                // The double cast lets null through, and null skips the branch, but a non-null
                // activity that is not a HeartRateFragmentActivity throws ClassCastException.
                HeartRateFragmentActivity heartRateFragmentActivity = (HeartRateFragmentActivity) (TrackerFragmentActivity) dispatch(44628);
                View rootView = getView();
                if (heartRateFragmentActivity != null && rootView != null) {
                    // Each level of the response is null-checked, so a null or partial response
                    // still reaches the empty-state branch with heartRateItem set to null.
                    HeartRateMonthChartResponse monthResponse = webResponse != null ? webResponse.getResponse() : null;
                    heartRateItem = monthResponse != null ? monthResponse.getLatest() : null;
                    // The activity gets the range length and the latest reading even when that
                    // reading is null.
                    heartRateFragmentActivity.onItemSelected(rangeDays, heartRateItem);
                    CalendarWindow heartRateDateRange = heartRateFragmentActivity.getListState();
                    GregorianCalendar today = new GregorianCalendar();
                    // If either calendar check of a range bound against today holds, next is made
                    // unclickable; otherwise it is re-enabled, so each response recomputes the
                    // button.
                    if ((Boolean) CalendarUtils.calendarOp(82880, (Calendar) heartRateDateRange.invoke(197628), today) || (Boolean) CalendarUtils.calendarOp(187003, (Calendar) heartRateDateRange.invoke(85003), today)) {
                        nextButton.setClickable(false);
                    } else {
                        nextButton.setClickable(true);
                    }
                    HeartRateMonthChartData chartData = monthResponse != null ? monthResponse.getData() : null;
                    if (chartData == null || !chartData.hasData()) {
                        // 8 is View.GONE and 0 is View.VISIBLE: the chart and unit leave the
                        // layout and the empty message shows.
                        chartSection.setVisibility(8);
                        chartYAxisUnit.setVisibility(8);
                        emptyMessageView.setVisibility(0);
                        dispatch(163630, rootView);
                    } else {
                        GraphicalView graphicalView = (GraphicalView) chartFactory.dispatch(27626, heartRateFragmentActivity, heartRateDateRange, chartData);
                        // Old children are removed first, so repeated loads replace the chart
                        // instead of stacking graphs.
                        chartSection.removeAllViews();
                        chartSection.addView(graphicalView);

                        dispatch(36134, rootView, chartFactory);
                        Boolean hideChart = (Boolean) chartFactory.dispatch(59522);
                        // Each visibility follows a builder flag: true hides the chart or unit,
                        // while the empty message shows only when its flag is true.
                        chartSection.setVisibility((hideChart.booleanValue()) ? (8) : (0));
                        Boolean hideUnit = (Boolean) chartFactory.dispatch(10647);
                        chartYAxisUnit.setVisibility((hideUnit.booleanValue()) ? (8) : (0));
                        emptyMessageView.setVisibility(!((Boolean) chartFactory.dispatch(114772)).booleanValue() ? 8 : 0);
                    }
                }
                return null;
            default:
                // Unhandled values go to HeartRateFragment as the reduced op.
                return super.dispatch(op, args);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and returned for the framework to attach.
        View rootView = inflater.inflate(com.cynelix.healow.ae.R.layout.heart_rate_chart_fragment, (ViewGroup) null);
        // Runs before the lines below, which dereference previousButton, nextButton and
        // chartYAxisUnit, so those must be non-null by then.
        dispatch(146631, rootView);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // showList is looked up in the host activity's layout, not in rootView, and also uses this
        // fragment as its click listener.
        getActivity().findViewById(com.cynelix.healow.ae.R.id.showList).setOnClickListener(this);
        chartYAxisUnit.setText((String) dispatch(76514, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_landing_bpm)));

        return rootView;
    }

    @Override
    public void report(String s) {
        // Sends the message string into the shared dispatch path.
        dispatchCore(0x21C62, s);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCore(opcode, args);
    }

    @Override
    public void handle(Object obj) {
        // Sends the received object into the shared dispatch path.
        dispatchCore(0x4CA0, obj);
    }
}
