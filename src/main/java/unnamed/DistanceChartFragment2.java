/*
 * Shows a month of distance-tracker data as a chart inside a fragment. onCreateView inflates the
 * layout and registers this fragment as the click listener for the paging buttons and the list
 * toggle. One branch of dispatch writes the visible date range into the view and starts a
 * background request for that range. handle and report route an incoming response object or
 * message into dispatch. The result branch fills in the summary, the goal, the next-button state,
 * and either the chart or the empty message; codes with no case here go to
 * DistanceFragment.dispatch.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.distance.DistanceListSum;
import com.cynelix.healow.pojo.trackers.distance.DistanceMonthChartData;
import com.cynelix.healow.pojo.trackers.distance.DistanceMonthChartResponse;
import com.cynelix.healow.pojo.trackers.distance.DistanceMonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.distance.DistanceFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import app.reflect.BinaryUtil;
import decoding.CharCodec;
import decoding.CharCursor;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.Seeds;

public class DistanceChartFragment2 extends DistanceFragment {
    /**
     * Kept for the fragment's lifetime, so the result branch can build the chart and then read the
     * builder's visibility flags.
     */
    public DistanceChartBuilder2 chartBuilder = new DistanceChartBuilder2();

    @Override
    public void handle(Object response) {
        dispatch(38741, response);
    }

    @Override
    public void report(String message) {
        dispatch(27838, message);
    }

    @Override
    public Object dispatch(int n, Object... argArray) {
        // The code is reduced by a modulus computed at run time, and the reduced index, not the
        // original code, is what the default case passes to the superclass.
        int index = n % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 213: {
                String message = (String) argArray[0];

                // Runs before the alert is built. A null message is replaced with the distance
                // failure string resource, fetched through dispatch.
                dispatch(170001);
                Dialog dialog = (Dialog) DialogFactory.createDialog(172131,
                        message == null ? (String) dispatch(172139, Integer.valueOf(R.string.trackers_distance_failure_alert)) : message,
                        getActivity());
                CommonUtilities.dispatch(8517, getActivity(), dialog);
                return null;
            }
            case 10: {
                // Arguments are the root view, whether to move the list window, and whether to
                // include the last day. Both flags adjust the activity's CalendarWindow before any
                // date is read, so the range text and the request both see the updated window.
                View view = (View) argArray[0];
                boolean updateList = (Boolean) argArray[1];
                boolean includeLastDay = (Boolean) argArray[2];
                // Nothing is shown or requested when this returns null.
                TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(23378);
                if (activity != null) {
                    CalendarWindow listState = activity.getListState();
                    if (includeLastDay) {
                        listState.invoke(193376);
                    }
                    if (updateList) {
                        listState.invoke(95627);
                    }
                    // The range text is the start date, a separator, then the end date, with both
                    // dates formatted by the same pattern.
                    TextView dateRange = (TextView) (view.findViewById(R.id.duration));
                    Calendar startDate = (Calendar) listState.invoke(195505);
                    String datePattern = BinaryUtil.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffb13f), (short) (SeedTable.nextPosition() ^ 0xffff9a7f));
                    StringBuilder rangeText = new StringBuilder()
                            .append((String) DateUtils.dispatch(174252, startDate, datePattern));
                    short rangeSeed = (short) (MersenneRandom.randomInt() ^ 0xffffe3c6);
                    short rangeOffset = (short) (MersenneRandom.randomInt() ^ 0xffffe897);
                    int[] rangeCodes = new int["".length()];
                    CharCursor rangeCursor = new CharCursor("");
                    int rangeLength = 0;
                    while (rangeCursor.hasNext()) {
                        int code = rangeCursor.next();
                        CharCodec codec = CharCodec.forChar(code);
                        rangeCodes[rangeLength] = codec.fromCode(rangeSeed + rangeLength + codec.toCode(code) + rangeOffset);
                        rangeLength++;
                    }
                    dateRange.setText(rangeText
                            .append(new String(rangeCodes, 0, rangeLength))
                            .append((String) DateUtils.dispatch(174252,
                                    (Calendar) listState.invoke(204003),
                                    datePattern))
                            .toString());
                    // The end date sent with the request is the window's end plus one day; for a
                    // window ending on the last day of a month, the path carries the first day of
                    // the next month.
                    Calendar webEndDate = (Calendar) listState.invoke(187003);
                    webEndDate.add(Calendar.DAY_OF_MONTH, 1);
                    // The URL is built from the API base, a fixed path, the user id and a further
                    // fixed segment. Then come the start and the shifted end, joined by '/' and
                    // both formatted with urlPattern.
                    StringBuilder url = new StringBuilder()
                            .append(Global.getApiBaseUrl())
                            .append(ReflectionHelper.decryptText("", (short) (KeyProvider.getIntValue() ^ 0xffffd200)))
                            .append(healowUserId);
                    short urlSeed = (short) (KeyProvider.getIntValue() ^ 0xffffd28f);
                    int[] urlCodes = new int["".length()];
                    CharCursor urlCursor = new CharCursor("");
                    int urlLength = 0;
                    while (urlCursor.hasNext()) {
                        int code = urlCursor.next();
                        CharCodec codec = CharCodec.forChar(code);
                        urlCodes[urlLength] = codec.fromCode(codec.toCode(code) - (urlSeed ^ urlLength));
                        urlLength++;
                    }
                    url.append(new String(urlCodes, 0, urlLength));
                    short patternSeed = (short) (Seeds.seedInt() ^ 0x6aa7);
                    int[] patternCodes = new int["".length()];
                    CharCursor patternCursor = new CharCursor("");
                    int patternLength = 0;
                    while (patternCursor.hasNext()) {
                        int code = patternCursor.next();
                        CharCodec codec = CharCodec.forChar(code);
                        patternCodes[patternLength] = codec.fromCode(patternSeed + patternSeed + patternSeed + patternLength + codec.toCode(code));
                        patternLength++;
                    }
                    String urlPattern = new String(patternCodes, 0, patternLength);
                    // The task receives the activity, this fragment, the loading dialog and these
                    // parameters, and is run with DistanceMonthChartWebResponse as its class
                    // argument.
                    RequestParams rp = new RequestParams(1, 11,
                            url
                                    .append((String) listState.invoke(127506, urlPattern))
                                    .append('/')
                                    .append((String) DateUtils.dispatch(165758, webEndDate, urlPattern))
                                    .toString());
                    Dialog dialog = DialogFactory.createLoadingDialog(activity);
                    RequestTask rt = new RequestTask(activity, this, dialog, rp);
                    rt.execute(new Class[]{DistanceMonthChartWebResponse.class});
                }
                return null;
            }
            case 491: {
                // Every step of the response chain is null-checked, so a missing response gives a
                // null sum, a goal of 0 and the empty-message layout.
                DistanceMonthChartWebResponse response = (DistanceMonthChartWebResponse) (Object)argArray[0];
                DistanceFragmentActivity activity = (DistanceFragmentActivity) getActivity();
                View view = getView();
                // Skipped when the fragment has no activity or no view.
                if (activity != null && view != null) {
                    DistanceMonthChartResponse monthResponse = response != null ? response.getResponse() : null;
                    DistanceListSum distanceListSum = monthResponse != null ? monthResponse.getSum()
                            : null;
                    // The sum is stored in the inherited field as well as passed to the summary,
                    // so a failed response sets that field to null.
                    this.distanceListSum = distanceListSum;
                    activity.showSummary(rangeDays, distanceListSum);
                    float goal = monthResponse != null ? monthResponse.getGoal() : 0.0f;
                    activity.setGoalValue(goal);
                    CalendarWindow listState = activity.getListState();
                    Calendar today = new GregorianCalendar();
                    // Next becomes unclickable when either check of a window date against today
                    // returns true, and clickable again otherwise; this is re-evaluated on every
                    // result.
                    if ((Boolean) CalendarUtils.calendarOp(82880, (Calendar) listState.invoke(133878), today)
                            || (Boolean) CalendarUtils.calendarOp(187003, (Calendar) listState.invoke(25503), today)) {
                        nextButton.setClickable(false);
                    } else {
                        nextButton.setClickable(true);
                    }
                    DistanceMonthChartData chartData = monthResponse != null ? monthResponse.getData()
                            : null;
                    if (chartData != null && chartData.hasData()) {
                        // The builder returns a GraphicalView made from the activity, the window
                        // and the data, and it replaces whatever chart was shown before.
                        GraphicalView chart = (GraphicalView) chartBuilder.dispatch(180626,
                                activity, listState, chartData);
                        // This local lookup shadows the inherited chartSection field, so in this
                        // branch visibility is set on the view found by id, while the else branch
                        // uses the field.
                        LinearLayout chartSection = (LinearLayout) view.findViewById(R.id.chartSection);
                        chartSection.removeAllViews();
                        chartSection.addView(chart);
                        // Runs after the chart is added and before the builder's flags are read.
                        dispatch(36134, view, chartBuilder);
                        // The chart section and the unit label are hidden when their flags are
                        // true, whereas the empty message is shown when its flag is true.
                        chartSection.setVisibility(((Boolean) chartBuilder.dispatch(25522))
                                .booleanValue() ? View.GONE : View.VISIBLE);
                        chartYAxisUnit.setVisibility(((Boolean) chartBuilder.dispatch(165772))
                                .booleanValue() ? View.GONE : View.VISIBLE);
                        emptyMessageView.setVisibility(!((Boolean) chartBuilder.dispatch(76522))
                                .booleanValue() ? View.GONE : View.VISIBLE);
                    } else {
                        // With no data, the chart and the unit label are hidden and only the empty
                        // message is shown.
                        chartSection.setVisibility(View.GONE);
                        chartYAxisUnit.setVisibility(View.GONE);
                        emptyMessageView.setVisibility(View.VISIBLE);
                        dispatch(93505, view);
                    }
                }
                return null;
            }
            default:
                return super.dispatch(index, argArray);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without a parent, so layout parameters from a container are not applied to the
        // root.
        View view = inflater.inflate(R.layout.distance_chart_fragment, null);
        // Runs on the new view before the inherited button and label fields are used below.
        dispatch(193381, view);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // The list toggle belongs to the activity's layout, so it is looked up there rather than
        // in this view.
        getActivity().findViewById(R.id.showList)
                .setOnClickListener(this);
        String titleInput = LibraryGuard.decodeString("",
                (short) (KeyProvider.getIntValue() ^ 0xffffd273));
        // The y-axis unit label comes from TemperatureConverter, given a fixed input and the flag
        // true.
        chartYAxisUnit.setText((String) TemperatureConverter.dispatch(91379,
                titleInput, Boolean.valueOf(true)));
        return view;
    }
}
