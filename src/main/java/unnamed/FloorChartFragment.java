/*
 * Shows a three-month floors chart in a fragment. onCreateView inflates the layout, wires the
 * previous, next and list buttons and sets the y-axis unit text. A keyed dispatch then handles
 * three jobs: building the date-range label and starting a RequestTask, applying the web response
 * to the hosting activity and the chart, and showing an error dialog. handle and report route a
 * task's result or error message into dispatch, and any key that no branch claims goes to the base
 * class.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.floors.Floor3MonthChartData;
import com.cynelix.healow.pojo.trackers.floors.Floor3MonthChartResponse;
import com.cynelix.healow.pojo.trackers.floors.Floor3MonthChartWebResponse;
import com.cynelix.healow.pojo.trackers.floors.FloorListSum;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.floors.FloorFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.LibraryGuard;
import app.reflect.ReflectionHelper;
import app.reflect.BinaryUtil;

public class FloorChartFragment extends BaseChartFragment {

    /**
     * Builds the GraphicalView from the response data and is asked afterwards which views to hide.
     */
    public Floor3MonthChartView chartBuilder = new Floor3MonthChartView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the layout is inflated without being attached; the framework attaches
        // the returned view.
        View view = inflater.inflate(com.cynelix.healow.ae.R.layout.floor_chart_fragment, null);
        // previousButton, nextButton and chartYAxisUnit are inherited fields used right after this
        // call, and setOnClickListener throws if any of them is still null here.
        extFast(180631, view);
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // The list button is found in the hosting activity's layout rather than this fragment's
        // view, so it is looked up through getActivity().
        getActivity().findViewById(com.cynelix.healow.ae.R.id.showList).setOnClickListener(this);

        chartYAxisUnit.setText((String) extFast(4264, Integer.valueOf(com.cynelix.healow.ae.R.string.general_floors)));
        return view;
    }


    public Object dispatch(int mode, Object... args) {
        // The branch comes from the key's remainder against a divisor computed at runtime.
        int key = mode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (key) {
            case 213:
                String errorMessage = (String) args[0];
                extFast(193376);

                // A null message falls back to the localized floor-failure string, so the dialog
                // always has text.
                Dialog errorAlert = (Dialog) DialogFactory.dispatch(172131, errorMessage == null
                        ? (String) extFast(23389, Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_floor_get_failure_alert))
                        : errorMessage, getActivity());
                CommonUtilities.dispatch(8517, getActivity(), errorAlert);
                break;

            case 491:
                // Every later step allows for a null web response or null parts, falling back to
                // no sum, a goal of 0 and the empty-chart views.
                Floor3MonthChartWebResponse web = (Floor3MonthChartWebResponse) (Object) args[0];

                FloorFragmentActivity activity = (FloorFragmentActivity) getActivity();
                View view = getView();
                // The result can arrive after the fragment has left its activity or lost its view;
                // returning here keeps any UI from being touched then.
                if (activity == null || view == null) {
                    break;
                }
                Floor3MonthChartResponse response = web != null ? web.getResponse() : null;

                FloorListSum stats = response != null ? response.getSum() : null;
                // The sum is stored on the fragment and passed with the current rangeDays, so the
                // average updates even when there is no chart data.
                floorSum = stats;
                activity.updateAverage(rangeDays, stats);
                int mGoal = response != null ? response.getGoal() : 0;
                activity.setGoal(mGoal);
                DateRangeSelector trackerHelper = activity.getTrackerHelper();

                Calendar today = new GregorianCalendar();
                Calendar startMonth = (Calendar) trackerHelper.extFast(91378);

                boolean monthStartIsToday = (boolean) CalendarUtils.dispatch(82880, startMonth, today);

                // nextButton is made unclickable when either calendar check against today is true
                // and clickable again otherwise, so its state always follows the latest response.
                if (monthStartIsToday || (boolean) CalendarUtils.dispatch(187003, (Calendar) trackerHelper.extFast(23378), today)) {
                    nextButton.setClickable(false);
                } else {
                    nextButton.setClickable(true);
                }
                Floor3MonthChartData chartData = response != null ? response.getData() : null;
                // Without data, the chart and the unit label are hidden and the empty message is
                // shown below.
                if (chartData != null && chartData.hasData()) {
                    View graph = (GraphicalView) chartBuilder.extFast(144501, activity, trackerHelper, chartData);
                    // The old graph is removed first so that repeated responses do not stack
                    // charts in the section.
                    chartSection.removeAllViews();
                    chartSection.addView(graph);

                    extFast(121134, view, chartBuilder);

                    // The builder's flags decide visibility after it has built the graph, so the
                    // chart can still be hidden when data was present.
                    chartSection.setVisibility((boolean) chartBuilder.extFast(36147) ? View.GONE : View.VISIBLE);
                    chartYAxisUnit.setVisibility((boolean) chartBuilder.extFast(70147) ? View.GONE : View.VISIBLE);
                    emptyMessageView.setVisibility(!(boolean) chartBuilder.extFast(74397) ? View.GONE : View.VISIBLE);
                    break;
                }
                chartSection.setVisibility(View.GONE);
                chartYAxisUnit.setVisibility(View.GONE);
                emptyMessageView.setVisibility(View.VISIBLE);
                extFast(61630, view);
                break;

            case 10:
                // The arguments are the fragment view, an add flag and a reset flag. reset takes
                // precedence over add, and when both are false the helper's range is not changed
                // before the label and request are built.
                View view2 = (View) args[0];
                boolean add = (boolean) args[1];
                boolean reset = (boolean) args[2];

                TrackerFragmentActivity activity2 = (TrackerFragmentActivity) extFast(159378);
                // No hosting tracker activity means no range helper, so no request is made.
                if (activity2 == null) {
                    break;
                }
                DateRangeSelector trackerHelper2 = activity2.getTrackerHelper();
                if (reset) {
                    trackerHelper2.extFast(99876);
                } else {
                    if (add) {
                        trackerHelper2.extFast(193377);
                    }
                }

                TextView duration = (TextView) view2.findViewById(com.cynelix.healow.ae.R.id.duration);
                StringBuilder label = new StringBuilder();
                Calendar startDate = (Calendar) trackerHelper2.extFast(210380);
                // dateArg is decoded one character at a time with a seed-derived shift. The same
                // dateArg formats both the start and the end date, so both halves of the label
                // share one format.
                short shift = (short) (Seeds.seedInt() ^ 0x1d58);
                int[] factors = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasMore()) {
                    int i2 = cursor.nextChar();
                    Codec2 codec = Codec2.select(i2);
                    factors[i] = codec.decode((shift ^ i) + codec.offset(i2));
                    i++;
                }
                String dateArg = new String(factors, 0, i);
                StringBuilder append = label.append((String) DateUtils.dispatch(174252, startDate, dateArg));
                // The separator text is decoded in the same way, but keyed by ShortTable and two
                // seeds that change the shift at each position.
                short shift2 = (short) (app.reflect.SeedMixer.newSeed() ^ 0xffffc295);
                short shift3 = (short) (app.reflect.SeedMixer.newSeed() ^ 0xffffba67);
                int[] factors2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i3 = 0;
                while (cursor2.hasMore()) {
                    int charAt = cursor2.nextChar();
                    Codec2 codec2 = Codec2.select(charAt);
                    int offset = codec2.offset(charAt);
                    short[] sArr = ShortTable.table;
                    factors2[i3] = codec2.decode(offset - (sArr[i3 % sArr.length] ^ (shift2 + (i3 * shift3))));
                    i3++;
                }
                String middleText = new String(factors2, 0, i3);
                StringBuilder append2 = append.append(middleText);
                Calendar endDate = (Calendar) trackerHelper2.extFast(193378);
                // The label reads: formatted start date, separator, formatted end date.
                String label2 = append2.append((String) DateUtils.dispatch(174252, endDate, dateArg)).toString();
                duration.setText(label2);
                String clientSegment = Global.getApiBaseUrl();

                String pathAfterBase = IntegrityScanner.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffa101));
                int userID = healowUserId;
                String pathAfterUser = ReflectionHelper.decryptString("", (short) (RandomSource.getSeedInt() ^ 0xffffd7f5));
                String rangeArg = LibraryGuard.decodeString("", (short) (app.reflect.SeedMixer.newSeed() ^ 0xffffe4b9));
                // The URL is built in this order: the API base, a decoded part, the user id,
                // another decoded part, two values the range helper derives from rangeArg, and a
                // decoded tail. Changing the order changes the endpoint.
                String path = clientSegment + pathAfterBase + userID + pathAfterUser
                        + (String) trackerHelper2.extFast(74381, rangeArg) + ""
                        + (String) trackerHelper2.extFast(106254, rangeArg)
                        + BinaryUtil.decodeString(
                        "", (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffafeb),
                        (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffebc2)
                );
                RequestParams params = new RequestParams(1, 11, path);
                Dialog progressDialog = DialogFactory.createLoadingDialog(activity2);
                // The fragment is handed to the task along with the progress dialog, the request
                // parameters and the expected response class.
                new RequestTask(activity2, this, progressDialog, params).execute(new Class[]{Floor3MonthChartWebResponse.class});
                break;

            default:
                // The reduced key, not the original mode, is passed on to the base class.
                return super.dispatch(key, args);
        }
        return null;
    }

    @Override
    public void report(String errorMessage) {
        dispatch(204213, errorMessage);
    }

    public Object extFast(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    public void handle(Object result) {
        // The untyped result is cast to Floor3MonthChartWebResponse inside dispatch, so a result
        // of any other type throws ClassCastException there.
        dispatch(132241, result);
    }
}
