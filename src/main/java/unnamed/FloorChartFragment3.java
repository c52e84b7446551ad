/*
 * Shows a week of floor counts in a chart. onCreateView inflates the layout and wires the
 * previous, next and list buttons to this fragment. If a boolean argument is set, it requests data
 * once and then removes that flag. The request path can step the activity's shared WeekCalendar,
 * shows the duration text, builds a URL from the API base, decoded segments, healowUserId and two
 * values from the calendar, and then runs a RequestTask with a progress dialog. The response
 * branch updates the activity's average and goal, sets whether next is clickable, and shows either
 * the chart or an empty message.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.floors.FloorListSum;
import com.cynelix.healow.pojo.trackers.floors.FloorWeekChartData;
import com.cynelix.healow.pojo.trackers.floors.FloorWeekChartResponse;
import com.cynelix.healow.pojo.trackers.floors.FloorWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.floors.FloorFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DeviceProbe;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class FloorChartFragment3 extends BaseChartFragment {

    /**
     * One renderer is reused for every response; after it builds a chart it is also asked which
     * parts of the section to show.
     */
    public FloorWeekChartView chartRenderer = new FloorWeekChartView();

    @Override
    public void report(String message) {
        // report and handle both route through dispatchChart with fixed selectors; selectors the
        // switch does not match fall through to the superclass.
        dispatchChart(136213, message);
    }

    @Override
    public void handle(Object response) {
        dispatchChart(98241, response);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(com.cynelix.healow.ae.R.layout.floor_chart_fragment, null);
        // Hands the inflated root to the dispatcher before the button and label fields below are
        // touched.
        dispatch(108381, v);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // The list button is looked up in the activity, not in this fragment's view. If the
        // activity's layout lacks it, findViewById returns null and the next call throws
        // NullPointerException.
        View showList = getActivity().findViewById(com.cynelix.healow.ae.R.id.showList);
        showList.setOnClickListener(this);
        chartYAxisUnit.setText((String) dispatch(195514, Integer.valueOf(com.cynelix.healow.ae.R.string.general_floors)));
        // The fragment must be created with arguments; a null Bundle would make getBoolean throw.
        Bundle args = getArguments();
        String k = PayloadUtil.decodeTextAlt("", (short) (0xffffb9af ^ MersenneRandom.randomInt()));
        boolean refresh = args.getBoolean(k, false);
        if (refresh) {
            // Passes false for both step flags, so the first load fetches the calendar's current
            // range without moving it.
            dispatch(204010, v, false, false);
            // The arguments Bundle stays with the fragment. Removing the key means a later
            // onCreateView, such as when the view is recreated, does not request again.
            args.remove(k);
        }
        return v;
    }

    private Object dispatchChart(int code, Object... args) {
        int key = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (key) {
            case 10: {
                View root = (View) args[0];
                boolean prev = (Boolean) args[1];
                boolean next = (Boolean) args[2];
                TrackerFragmentActivity act = (TrackerFragmentActivity) dispatch(97753);
                // Returns without a request when the activity lookup yields null.
                if (act == null) break;
                WeekCalendar state = act.getChartState();
                // Next is applied before prev; if both are true, both steps run in that order.
                if (next) state.dispatch(108377);
                if (prev) state.dispatch(8508);
                String durationStr = (String) CalendarUtils.calendarOp(150877, (Calendar) state.dispatch(204005));
                TextView dur = (TextView) root.findViewById(com.cynelix.healow.ae.R.id.duration);
                dur.setText(durationStr);
                StringBuilder sb = new StringBuilder();
                sb.append(Global.getApiBaseUrl());
                short k2 = (short) (0xffffc68d ^ MersenneRandom.randomInt());
                // Each decode loop turns its source into characters through Codec2 and ShortTable
                // using keys taken at runtime. The URL is therefore base, segment, user id,
                // segment, first calendar value, '/', second calendar value.
                int[] arr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    // In Java, + binds tighter than ^, so this computes table[i] ^ (k2 + k2 + i),
                    // not (table[i] ^ k2) + k2 + i.
                    arr[i] = codec.decode((ShortTable.table[i % ShortTable.table.length] ^ k2 + k2 + i) + codec.offset(ch));
                    i++;
                }
                sb.append(new String(arr, 0, i));
                sb.append(healowUserId);
                short k3 = (short) (0xffffcb5e ^ RandomSource.getSeed());
                short k4 = (short) (0xffffb287 ^ RandomSource.getSeed());
                int[] arr2 = new int["".length()];
                CharCursor cur2 = new CharCursor("");
                int j = 0;
                while (cur2.hasMore()) {
                    int c = cur2.nextChar();
                    Codec2 co = Codec2.select(c);
                    int off = co.offset(c);
                    // Likewise, this XORs the table entry with (k3 + k3 + j * k4), so the second
                    // key scales with the index.
                    arr2[j] = co.decode((ShortTable.table[j % ShortTable.table.length] ^ k3 + k3 + j * k4) + off);
                    j++;
                }
                sb.append(new String(arr2, 0, j));
                String q = DeviceProbe.decodeText("", (short) (0x1dc2 ^ Seeds.seedInt()), (short) (0x308 ^ Seeds.seedInt()));
                // Both calendar calls get the same decoded argument q, and their results are
                // joined by '/'.
                sb.append((String) state.dispatch(51006, q));
                sb.append('/');
                sb.append((String) state.dispatch(85004, q));
                String url = sb.toString();
                RequestParams params = new RequestParams(1, 11, url);
                TrackerFragmentActivity act2 = (TrackerFragmentActivity) act;
                Dialog d = DialogFactory.createProgressDialog(act2);
                RequestTask task = new RequestTask(act2, this, d, params);
                // Names FloorWeekChartWebResponse, the same type that the response branch below
                // casts its argument to.
                task.execute(new Class[]{FloorWeekChartWebResponse.class});
                break;
            }
            case 213: {
                String msg = (String) args[0];
                dispatch(191251);
                // A null message falls back to the floor fetch failure string, so the dialog
                // always gets text.
                if (msg == null) {
                    msg = (String) dispatch(82889, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_floor_get_failure_alert));
                }
                Dialog d2 = (Dialog) DialogFactory.dispatchStatic(172131, msg, getActivity());
                CommonUtilities.dispatch(8517, getActivity(), d2);
                dispatch(187008);
                break;
            }
            case 491: {
                FloorWeekChartWebResponse resp = (FloorWeekChartWebResponse) args[0];
                FloorFragmentActivity fa = (FloorFragmentActivity) getActivity();
                View root = getView();
                // With no activity or no view, every UI update is skipped, but the final dispatch
                // after this block still runs.
                if (fa != null && root != null) {
                    FloorWeekChartResponse data = null;
                    // Nulls cascade: a null response gives null data, which gives a null sum, goal
                    // 0 and no chart data. These are still passed to the activity.
                    if (resp != null) {
                        data = resp.getResponse();
                    }
                    FloorListSum sum = null;
                    if (data != null) {
                        sum = data.getSum();
                    }
                    // floorSum keeps the most recent sum, and is null when the response did not
                    // carry one.
                    floorSum = sum;
                    fa.updateAverage(rangeDays, sum);
                    int goal = 0;
                    if (data != null) {
                        goal = data.getGoal();
                    }
                    fa.setGoal(goal);
                    DateRange range = ((TrackerFragmentActivity) dispatch(191253)).getChartState();
                    GregorianCalendar today = new GregorianCalendar();
                    Boolean beforeEarly = (Boolean) CalendarUtils.calendarOp(82880, (Calendar) range.dispatch(31878), today);
                    boolean isFuture = beforeEarly;
                    // Next becomes unclickable when either comparison of the range against today
                    // holds, and clickable otherwise. Clickability is therefore reset on every
                    // response.
                    if (isFuture || (Boolean) CalendarUtils.calendarOp(187003, (Calendar) range.dispatch(178503), today)) {
                        nextButton.setClickable(false);
                    } else {
                        nextButton.setClickable(true);
                    }

                    FloorWeekChartData chartData = null;
                    if (data != null) {
                        chartData = data.getData();
                    }
                    // Missing or empty chart data hides the chart and unit label and shows only
                    // the empty message.
                    if (chartData != null && chartData.hasData()) {
                        GraphicalView chartView = (GraphicalView) chartRenderer.dispatch(182751, fa, range, chartData);

                        // The old chart is removed first, so the section holds exactly one chart
                        // view after each response.
                        chartSection.removeAllViews();
                        chartSection.addView(chartView);

                        dispatch(48884, root, chartRenderer);

                        // The three visibility flags are read from chartRenderer after it has
                        // built this chart.
                        boolean datePrev = (Boolean) chartRenderer.dispatch(159397);
                        chartSection.setVisibility(datePrev ? View.GONE : View.VISIBLE);
                        boolean dateNext = (Boolean) chartRenderer.dispatch(19147);
                        chartYAxisUnit.setVisibility(dateNext ? View.GONE : View.VISIBLE);
                        boolean noDataVisible = (Boolean) chartRenderer.dispatch(199772);
                        emptyMessageView.setVisibility(noDataVisible ? View.VISIBLE : View.GONE);
                    } else {
                        chartSection.setVisibility(View.GONE);
                        chartYAxisUnit.setVisibility(View.GONE);
                        emptyMessageView.setVisibility(View.VISIBLE);
                        dispatch(193380, root);
                    }
                }
                // Runs on every response, including when the activity or view was missing.
                dispatch(82883);
                break;
            }
            default:
                // Unmatched selectors go to BaseChartFragment, so this switch adds its own cases
                // on top of the parent's.
                return super.dispatch(key, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchChart(opcode, args);
    }
}
