/*
 * Shows a chart of distance data for a selectable date range: the view wires the previous, next
 * and list controls, and a range change fetches data for that range from the server and redraws
 * the chart. All work runs through dispatch95, which picks a branch from the remainder of an
 * integer code and passes any unmatched remainder to DistanceFragment.dispatch. Case 10 moves the
 * range and sends the request, case 491 takes the parsed Distance3MonthChartWebResponse and fills
 * in the summary, goal, next button and chart, and case 213 shows an error dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.distance.Distance3MonthChartData;
import com.cynelix.healow.pojo.trackers.distance.Distance3MonthChartResponse;
import com.cynelix.healow.pojo.trackers.distance.Distance3MonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.distance.DistanceFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public class DistanceChartFragment extends DistanceFragment {

    /**
     * Builds the chart view, and through its own dispatch codes reports which of the chart, unit
     * and empty-message views should be visible after a build.
     */
    public DistanceChartBuilder chartHelper = new DistanceChartBuilder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.distance_chart_fragment, null);
        // Because dispatch is overridden, this code is tried against dispatch95 first and only
        // reaches DistanceFragment.dispatch if no case here matches.
        dispatch(21256, view);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // The list toggle is in the host activity's layout, not in the inflated view, so it is
        // looked up through getActivity().
        getActivity().findViewById(R.id.showList).setOnClickListener(this);
        TextView unitView = this.chartYAxisUnit;
        short offset = (short) (MersenneRandom.randomInt() ^ 0xfffffff8);
        short shift = (short) (MersenneRandom.randomInt() ^ 0xfffff7fc);
        // Decodes an obfuscated string constant.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is mapped through its CharCodec with a shift that grows by one per
            // position, so the same input character gives different output at different indexes.
            chars[length] = codec.fromCode(offset + length + codec.toCode(codePoint) - shift);
            length++;
        }
        unitView.setText(TemperatureConverter.getUnitSymbol(new String(chars, 0, length), true));
        return view;
    }

    private Object dispatch95(int code, Object... args) {
        // The modulus is 0x711ae01c XOR a MersenneRandom value, and the default branch forwards
        // this remainder, not the raw code, to the superclass.
        int reducedCode = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedCode) {
            case 10: {
                View view = (View) args[0];
                boolean isPrevious = (Boolean) args[1];

                boolean isNext = (Boolean) args[2];

                // If the host activity is unavailable, the whole branch is skipped: the range is
                // not moved and no request is sent.
                TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(34003);
                if (activity != null) {
                    DateRangeSelector trackerHelper = activity.getTrackerHelper();
                    // isNext is checked first, so when both flags are true only the forward step
                    // runs. With both false the range stays as it is and is only reloaded.
                    if (isNext) {
                        trackerHelper.dispatch(195501);
                    } else if (isPrevious) {
                        trackerHelper.dispatch(4252);
                    }
                    TextView durationView = (TextView) view.findViewById(R.id.duration);

                    StringBuilder StringBuilder = new StringBuilder();
                    Calendar startDate = (Calendar) trackerHelper.dispatch(153005);
                    short dateKey = (short) (PcgRandom.getIntValue() ^ 0xffffb780);
                    // Decodes an obfuscated string constant.
                    int[] dateChars = new int["".length()];
                    CharCursor dateCursor = new CharCursor("");
                    int dateLength = 0;
                    while (dateCursor.hasNext()) {
                        int codePoint = dateCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        dateChars[dateLength] = codec.fromCode(codec.toCode(codePoint) - (dateKey + dateKey + dateKey + dateLength));
                        dateLength++;
                    }
                    String dateFormat = new String(dateChars, 0, dateLength);

                    // The label reads as the first calendar, a separator, then the second
                    // calendar, both formatted with the same dateFormat.
                    durationView.setText(StringBuilder.append(DateUtils.formatCalendar(startDate, dateFormat))
                            .append(ReflectionHelper2.decodeStr("", (short) (PcgRandom.getIntValue() ^ 0xffff9254)))
                            .append(DateUtils.formatCalendar((Calendar) trackerHelper.dispatch(38253), dateFormat)).toString());

                    // The URL is the API base address, a path segment, healowUserId and another
                    // segment, then two dates from trackerHelper rendered with urlDateFormat and
                    // joined by a slash, then a final suffix.
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
                            .append(LibraryGuard.decodePair("", (short) (MersenneRandom.randomInt() ^ 0xffffc847), (short) (MersenneRandom.randomInt() ^ 0xffffb93c))).append(healowUserId)
                            .append(LibraryGuard.decodeStr("", (short) (SeedTable.nextPosition() ^ 0xffffd312)));
                    short tableKey = (short) (SeedMixer.newSeed() ^ 0xffff8a63);
                    // Decodes an obfuscated string constant.
                    int[] rangeChars = new int["".length()];
                    CharCursor rangeCursor = new CharCursor("");
                    int rangeLength = 0;
                    while (rangeCursor.hasNext()) {
                        int codePoint = rangeCursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        short[] table = ShortTable.values;
                        // Here the shift also mixes in a ShortTable entry, cycling through the
                        // table by position modulo its length.
                        rangeChars[rangeLength] = codec.fromCode(value - (table[rangeLength % table.length] ^ tableKey + rangeLength));
                        rangeLength++;
                    }
                    String urlDateFormat = new String(rangeChars, 0, rangeLength);
                    String url = urlBuilder.append((String) trackerHelper.dispatch(206131, urlDateFormat)).append('/')
                            .append((String) trackerHelper.dispatch(102004, urlDateFormat))
                            .append(IntegrityScanner.decodeStr("", (short) (MersenneRandom.randomInt() ^ 0xffffaaf4))).toString();
                    RequestParams creator = new RequestParams(1, 11, url);
                    Dialog createLoadingDialog = DialogFactory.createLoadingDialog(activity);
                    // The activity, this fragment and the loading dialog go to RequestTask, and
                    // the response is to be parsed as Distance3MonthChartWebResponse.
                    new RequestTask(activity, this, createLoadingDialog, creator).execute(Distance3MonthChartWebResponse.class);
                }
                break;
            }
            case 213: {
                String str = (String) args[0];
                dispatch(57376);
                // A null message falls back to the trackers_distance_failure_alert string
                // resource.
                String toString = str == null ? (String) dispatch(36139, R.string.trackers_distance_failure_alert) : str;

                Dialog createDialog = (Dialog) DialogFactory.createDialog(172131, toString, getActivity());
                CommonUtilities.dispatch(8517, getActivity(), createDialog);
                break;
            }
            case 491: {
                Distance3MonthChartWebResponse distance3MonthChartWebResponse = (Distance3MonthChartWebResponse) args[0];

                DistanceFragmentActivity activity = (DistanceFragmentActivity) getActivity();
                View distance3MonthView = getView();
                // All updates are skipped when either the activity or the root view is null.
                if (!(activity == null || distance3MonthView == null)) {
                    // Each getter is null-guarded. A missing response leaves the sum null, the
                    // goal at 0.0f and the data null, and the null data takes the empty branch
                    // below.
                    Distance3MonthChartResponse distance3MonthChartResponse = distance3MonthChartWebResponse != null ? distance3MonthChartWebResponse.getResponse() : null;

                    distanceListSum = distance3MonthChartResponse != null ? distance3MonthChartResponse.getSum() : null;
                    activity.showSummary(this.rangeDays, distanceListSum);
                    activity.setGoalValue(distance3MonthChartResponse != null ? distance3MonthChartResponse.getGoal() : 0.0f);
                    DateRange dateRange = activity.getTrackerHelper();

                    // A new GregorianCalendar holds the current date and time, which both range
                    // calendars are checked against.
                    Calendar gregorianCalendar = new GregorianCalendar();

                    Calendar calendar1 = (Calendar) dateRange.invoke(204003);

                    boolean booleanValue = (Boolean) CalendarUtils.calendarOp(82880, calendar1, gregorianCalendar);

                    // Next stays clickable only while both CalendarUtils checks return false; if
                    // either returns true for its range date against now, the button is disabled.
                    if (!booleanValue && !((Boolean) CalendarUtils.calendarOp(187003, (Calendar) dateRange.invoke(68003), gregorianCalendar)).booleanValue()) {
                        this.nextButton.setClickable(true);
                    } else {
                        this.nextButton.setClickable(false);
                    }

                    Distance3MonthChartData data = distance3MonthChartResponse != null ? distance3MonthChartResponse.getData() : null;

                    if (data == null || !data.hasData()) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so with no data the chart and unit
                        // are hidden and the empty message is shown.
                        this.chartSection.setVisibility(8);
                        this.chartYAxisUnit.setVisibility(8);
                        this.emptyMessageView.setVisibility(0);

                        dispatch(95630, distance3MonthView);
                    } else {
                        GraphicalView build = (GraphicalView) this.chartHelper.dispatch(12751, activity, dateRange, data);

                        // Old chart views are removed first, so a reload replaces the chart
                        // instead of stacking a second one.
                        this.chartSection.removeAllViews();

                        this.chartSection.addView(build);

                        dispatch(8509, distance3MonthView, this.chartHelper);

                        // True from these two flags hides the chart and the unit, while true from
                        // the third flag shows the empty message.
                        this.chartSection.setVisibility(((Boolean) this.chartHelper.dispatch(163647)).booleanValue() ? 8 : 0);

                        this.chartYAxisUnit.setVisibility(((Boolean) this.chartHelper.dispatch(104147)).booleanValue() ? 8 : 0);

                        this.emptyMessageView.setVisibility(((Boolean) this.chartHelper.dispatch(34022)).booleanValue() ? 0 : 8);
                    }
                }
                break;
            }
            default:
                // Unmatched remainders go to DistanceFragment.dispatch as the already reduced
                // value.
                return super.dispatch(reducedCode, args);

        }
        return null;
    }

    @Override
    public void report(String str) {
        dispatch95(161713, str);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Overridden so that every dispatch call on this object is tried against dispatch95 first.
        return dispatch95(code, args);
    }

    @Override
    public void handle(Object result) {
        dispatch95(210866, result);
    }
}
