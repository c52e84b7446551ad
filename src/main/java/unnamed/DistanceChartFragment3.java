/*
 * Drives the distance chart screen through dispatch, which takes the op code modulo a KeySource
 * value and picks one of three branches or passes the remainder to DistanceFragment. One branch
 * updates the host activity's chart state and the duration label, then builds a request URL and
 * starts a RequestTask with a loading dialog. Another reads a DistanceWeekChartWebResponse and
 * refreshes the summary, goal, next button and chart. The third shows an error dialog. report and
 * handle feed fixed codes into the same dispatcher.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.distance.DistanceListSum;
import com.cynelix.healow.pojo.trackers.distance.DistanceWeekChartData;
import com.cynelix.healow.pojo.trackers.distance.DistanceWeekChartResponse;
import com.cynelix.healow.pojo.trackers.distance.DistanceWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.distance.DistanceFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import decoding.CharCodec;
import decoding.CharCursor;
import decoding.KeyDecoder;
import decoding.KeySource;
import decoding.NonceSource;
import decoding.PadSource;
import decoding.ShiftSource;
import decoding.StringDecoder;
import unnamed.TextDecoder;

public class DistanceChartFragment3 extends DistanceFragment {
    /**
     * One builder per fragment, reused for every response this fragment draws.
     */
    public DistanceChartBuilder3 chartBuilder = new DistanceChartBuilder3();

    private Object handleChartOp(int op, Object... args) {
        // Only the remainder picks the branch, so different op codes can reach the same case.
        int reduced = op % (0x711ae01c ^ KeySource.get());
        switch (reduced) {

            case 10: {
                View view = (View) args[0];
                boolean forward = (Boolean) args[1];
                boolean backward = (Boolean) args[2];
                // The host activity comes from another dispatched op; when it is null nothing is
                // changed or requested and the branch just returns null.
                TrackerFragmentActivity activity =
                        (TrackerFragmentActivity) dispatch(170003);
                if (activity != null) {
                    WeekCalendar calendarData = activity.getChartState();
                    // The backward op runs before the forward op, so when both flags are true both
                    // act on the same chart state in that order.
                    if (backward) {
                        calendarData.invoke(82877);
                    }
                    if (forward) {
                        calendarData.invoke(148758);
                    }

                    // The label is set before the request is sent, so it shows the new range even
                    // if the load fails later.
                    final String label = (String) CalendarUtils.
                            calendarOp(150877, (Calendar) calendarData.invoke(150880));
                    ((TextView) view.findViewById(R.id.duration)).setText(label);

                    StringBuilder builder = new StringBuilder()
                            .append(Global.getApiBaseUrl())
                            .append(StringDecoder.decode("", (short) (NonceSource.get() ^ 0xffffab4c), (short) (NonceSource.get() ^ 0xffffc537)))
                            .append(healowUserId)
                            .append(TextDecoder.decode("", (short) (PadSource.get() ^ 0x440d), (short) (PadSource.get() ^ 0x64f)));

                    // decode the argument passed to both range lookups
                    short specKey = (short) (ShiftSource.get() ^ 0xffff8230);
                    int[] specCodes = new int["".length()];
                    CharCursor specCursor = new CharCursor("");
                    int specLength = 0;
                    while (specCursor.hasNext()) {
                        int ch = specCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        specCodes[specLength] = codec.fromCode(codec.toCode(ch) - (specKey + specKey + specKey + specLength));
                        specLength++;
                    }
                    String rangeSpec = new String(specCodes, 0, specLength);

                    // Both range strings are read after any stepping above, joined by '/', and
                    // appended after the base URL and user id part.
                    String requestUrl = builder.append((String) calendarData.invoke(68006, rangeSpec))
                            .append('/')
                            .append((String) calendarData.invoke(93504, rangeSpec))
                            .toString();

                    // RequestTask gets the activity, this fragment and a loading dialog, and is
                    // told to parse the reply as a DistanceWeekChartWebResponse.
                    RequestParams params = new RequestParams(1, 11, requestUrl);
                    Dialog progressDialog = DialogFactory.createLoadingDialog(activity);
                    RequestTask task = new RequestTask(activity, this, progressDialog, params);
                    task.execute(new Class[]{DistanceWeekChartWebResponse.class});
                }
                return null;
            }
            case 213: {
                // A null message falls back to the distance failure string resource, fetched
                // through another dispatched op; a non-null message is shown unchanged.
                String errorMsg = (String) args[0];
                dispatch(155126);
                Dialog errorDialog = (Dialog) DialogFactory.createDialog(172131,
                        errorMsg == null ? (String) dispatch(191264, Integer.valueOf(R.string.trackers_distance_failure_alert))
                                : errorMsg,
                        getActivity());
                // The built dialog and the activity go to CommonUtilities together.
                CommonUtilities.dispatch(8517,
                        getActivity(),
                        errorDialog);
                dispatch(93508);
                return null;
            }
            case 491: {
                DistanceWeekChartWebResponse resp = (DistanceWeekChartWebResponse) args[0];

                DistanceFragmentActivity host = (DistanceFragmentActivity) getActivity();
                View view2 = getView();
                // A result that arrives after the fragment has lost its activity or view changes
                // nothing here, but the op at the end of the branch still runs.
                if (host != null && view2 != null) {
                    // Null at any level is tolerated: the summary and stored sum become null, the
                    // goal falls back to 0, and the empty state is shown below.
                    final DistanceWeekChartResponse response = resp != null ? resp.getResponse() : null;
                    DistanceListSum sum = (response != null) ? response.getSum() : null;
                    this.distanceListSum = sum;
                    host.showSummary(this.rangeDays, sum);
                    host.setGoalValue((response != null) ? response.getGoal() : 0.0F);

                    DateRange calendarData = host.getChartState();
                    GregorianCalendar cal = new GregorianCalendar();
                    // The next button is disabled when either calendar check of the chart state
                    // against the current time succeeds and enabled otherwise, so its state is
                    // recomputed on each response.
                    if ((Boolean) CalendarUtils.calendarOp(82880, (Calendar) calendarData.invoke(55253), cal)
                            || (Boolean) CalendarUtils.calendarOp(187003, (Calendar) calendarData.invoke(93503),
                            cal)) {
                        this.nextButton.setClickable(false);
                    } else {
                        this.nextButton.setClickable(true);
                    }
                    DistanceWeekChartData data = (response != null) ? response.getData() : null;
                    // With data the chart view is rebuilt, and old children are removed before the
                    // new one is added, so only one chart stays in the section.
                    if (data != null && data.hasData()) {
                        GraphicalView chartView = (GraphicalView) chartBuilder.dispatch(114751, host, calendarData, data);
                        this.chartSection.removeAllViews();
                        this.chartSection.addView(chartView);
                        dispatch(38259, view2, chartBuilder);
                        this.chartSection.setVisibility(
                                (Boolean) chartBuilder.dispatch(93522) ? View.GONE : View.VISIBLE
                        );
                        this.chartYAxisUnit.setVisibility(
                                (Boolean) chartBuilder.dispatch(99897) ? View.GONE : View.VISIBLE
                        );
                        // Unlike the two settings above, the empty message uses the negated
                        // builder flag.
                        this.emptyMessageView.setVisibility(
                                (!(Boolean) chartBuilder.dispatch(127522) ? View.GONE : View.VISIBLE)
                        );
                    } else {
                        // The values 8 and 0 are View.GONE and View.VISIBLE, so the chart and axis
                        // unit are hidden and the empty message is shown.
                        this.chartSection.setVisibility(8);
                        this.chartYAxisUnit.setVisibility(8);
                        this.emptyMessageView.setVisibility(0);
                        dispatch(31880
                                , view2);
                    }
                }
                // Runs whether or not the host and view were present.
                dispatch(89258);
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        final View view = inflater.inflate(R.layout.distance_chart_fragment, null);
        dispatch(195506, view);
        // previousButton and nextButton are used right after the op above, so they must be set by
        // the time it returns.
        this.previousButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        // showList is looked up in the activity's layout, not the fragment's, and its clicks also
        // come to this fragment.
        getActivity().findViewById(R.id.showList).setOnClickListener(this);
        // decode the text shown in the range label
        short labelKey = (short) (KeySource.get() ^ 0xffffed1b);
        short labelOffset = (short) (KeySource.get() ^ 0xffffea3a);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.of(ch);
            labelCodes[labelLength] = codec.fromCode(codec.toCode(ch) - (labelKey + labelLength) - labelOffset);
            labelLength++;
        }
        // The decoded text goes through TemperatureConverter with a true flag, and the result
        // becomes the axis unit label.
        this.chartYAxisUnit.setText((String) TemperatureConverter.dispatch(91379, new String(labelCodes, 0, labelLength), true));
        Bundle arguments = getArguments();
        String argumentKey = KeyDecoder.decode("", (short) (NonceSource.get() ^ 0xffffe98c), (short) (NonceSource.get() ^ 0xffffdf79));
        // When the arguments hold the flag under the decoded key, a load starts at once with both
        // boolean arguments false. The key is then removed, so a later onCreateView with the same
        // Bundle does not repeat it.
        if (arguments.getBoolean(argumentKey, false)) {
            dispatch(180635, view, false, false);
            arguments.remove(argumentKey);
        }
        return view;
    }

    @Override
    public void report(final String string) {
        // The error string goes into the dispatcher alone under a fixed code; handle below does
        // the same with the result object.
        handleChartOp(180838, string);
    }

    @Override
    public Object dispatch(final int customVersion, Object... args) {
        return handleChartOp(customVersion, args);
    }

    @Override
    public void handle(final Object param) {
        handleChartOp(198116, param);
    }
}
