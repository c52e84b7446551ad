/*
 * Shows one week of calorie data as a chart, working like the blood sugar chart but with the
 * activity's chart state as a week window. The load branch builds a URL from the base URL, decoded
 * path and suffix pieces, the user id and the window's formatted start and end, then runs a
 * RequestTask. The result branch stores the calorie sum, passes the goal to the activity, sets the
 * next button and draws the chart or the empty state. The error and result branches each end with
 * an extra dispatch. onCreateView can start a first load once, driven by a flag in the fragment
 * arguments.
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
import com.cynelix.healow.pojo.trackers.calories.CalorieListSum;
import com.cynelix.healow.pojo.trackers.calories.CalorieWeekChartData;
import com.cynelix.healow.pojo.trackers.calories.CalorieWeekChartResponse;
import com.cynelix.healow.pojo.trackers.calories.CalorieWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.calories.CalorieFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import guard.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.PcgRandom;
import app.reflect.IntegrityScanner;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;

public class CalorieChartFragment2 extends CalorieFragmentBase {
    public CalorieWeekChart chartBuilder = new CalorieWeekChart();

    private Object dispatchImpl(int serialNumber, Object... parameters) {
        // The branch is chosen by the remainder of serialNumber modulo a MersenneRandom-derived
        // value. Unmatched indexes go to the base class in reduced form.
        int index = serialNumber % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (index) {
            case 10:
                View view = (View) parameters[0];
                boolean init = (boolean) parameters[1];
                boolean instantlyUpdate = (boolean) parameters[2];


                TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(138128);
                if (activity != null) {
                    WeekCalendar weekCalendar = activity.getChartState();
                    // instantlyUpdate acts on the week window before init. Both calls happen
                    // before the window's dates are read for the label and the URL.
                    if (instantlyUpdate) {
                        weekCalendar.invoke(180627);
                    }
                    if (init) {
                        weekCalendar.invoke(74383);
                    }

                    // The duration label text is produced by a CalendarUtils operation on one
                    // window date, not by formatting start and end separately.
                    String format = (String) CalendarUtils.calendarOp(150877, (Calendar) weekCalendar.invoke(10630));
                    ((TextView) view.findViewById(R.id.duration)).setText(format);


                    String apiBaseUrl = Global.getApiBaseUrl();
                    // The path, suffix and calendar argument are decoded by helper calls with
                    // seeded keys. The same calendar argument is passed to both window calls so
                    // that start and end match in format.
                    String path = IntegrityScanner.decodeString("", (short) (KeyProvider.getKeyValue() ^ 0xffff93cb), (short) (KeyProvider.getKeyValue() ^ 0xffffdec4));
                    String suffix = IntegrityScanner.decodeName("", (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffff96b5));
                    String calendarArg = ReflectionHelper.decryptString("", (short) (PcgRandom.getIntValue() ^ 0xffffcd2e));
                    String url = apiBaseUrl + path + healowUserId + suffix + ((String) weekCalendar.invoke(2131, calendarArg)) + "" + ((String) weekCalendar.invoke(153004, calendarArg));
                    // The fragment is passed to the task as the receiver of its result. The reply
                    // is parsed as a CalorieWeekChartWebResponse.
                    RequestParams requestParams = new RequestParams(1, 11, url);
                    final Dialog loadingDialog = DialogFactory.createLoadingDialog(activity);
                    new RequestTask(activity, this, loadingDialog, requestParams).execute(new Class[]{CalorieWeekChartWebResponse.class});

                }
                break;
            case 213:
                String errorMessage = (String) parameters[0];
                dispatch(201876);
                // A null error message falls back to the localized calorie failure alert. Unlike
                // the blood sugar chart, another dispatch follows the dialog.
                Dialog basicDialog = (Dialog) DialogFactory.createDialog(172131, errorMessage == null ?
                        (String) dispatch(34014, R.string.trackers_calories_failure_alert) : errorMessage, getActivity());
                CommonUtilities.dispatch(8517, getActivity(), basicDialog);

                dispatch(208258);
                break;
            case 491:
                CalorieWeekChartWebResponse webResponse = (CalorieWeekChartWebResponse) (Object) parameters[0];
                CalorieFragmentActivity activity2 = (CalorieFragmentActivity) getActivity();
                View view2 = CalorieChartFragment2.this.getView();
                // Every null along the response chain leads to a null sum, a goal of 0 or the
                // empty state, never to an exception. The branch body is skipped without an
                // activity or a view, but the dispatch after it still runs.
                if (activity2 != null && view2 != null) {
                    CalorieWeekChartResponse response = null;
                    if (webResponse != null) {
                        response = webResponse.getResponse();
                    }
                    CalorieListSum sum = null;
                    if (response != null) {
                        sum = response.getSum();
                    }
                    // The stored summary is overwritten even with null, so a failed load clears
                    // the earlier total.
                    calorieSummary = sum;
                    activity2.showPeriodTotal(rangeDays, sum);
                    activity2.setPeriod(response != null ? response.getGoal() : 0);

                    WeekCalendar chartArgs = activity2.getChartState();
                    GregorianCalendar gregorianCalendar = new GregorianCalendar();
                    boolean dateLessThanOrEqualTo = (boolean) CalendarUtils.calendarOp(82880, (Calendar) chartArgs.invoke(4253), gregorianCalendar);
                    // The next button is disabled when either comparison between a window date and
                    // the current time is true, and re-enabled otherwise.
                    if (dateLessThanOrEqualTo || (boolean) CalendarUtils.calendarOp(187003, (Calendar) chartArgs.invoke(159378), gregorianCalendar)) {
                        nextButton.setClickable(false);
                    } else {
                        nextButton.setClickable(true);
                    }

                    CalorieWeekChartData chartData = null;
                    if (response != null) {
                        chartData = response.getData();
                    }
                    if (chartData == null || !chartData.hasData()) {

                        chartSection.setVisibility(View.GONE);
                        chartYAxisUnit.setVisibility(View.GONE);
                        emptyMessageView.setVisibility(View.VISIBLE);
                        dispatch(48880, view2);
                    } else {

                        GraphicalView chartView = (GraphicalView) chartBuilder.dispatch(68001, activity2, chartArgs, chartData);
                        // This local shadows the chartSection field, so the clearing, adding and
                        // visibility calls below act on the view found in view2.
                        LinearLayout chartSection = (LinearLayout) view2.findViewById(R.id.chartSection);
                        chartSection.removeAllViews();
                        chartSection.addView(chartView);
                        dispatch(91384, view2, chartBuilder);
                        chartSection.setVisibility((boolean) chartBuilder.dispatch(72272) ? View.GONE : View.VISIBLE);
                        chartYAxisUnit.setVisibility((boolean) chartBuilder.dispatch(110522) ? View.GONE : View.VISIBLE);
                        // The builder's answer is inverted for the empty message: true shows it,
                        // while true hides the section and the unit.
                        emptyMessageView.setVisibility((boolean) chartBuilder.dispatch(53147) ? View.VISIBLE : View.GONE);
                    }
                }

                // Runs whether or not the activity and view were present.
                dispatch(93508);
                break;
            default:
                return super.dispatch(index, parameters);
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calorie_chart_fragment, null);
        dispatch(127506, view);

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        View headerList = getActivity().findViewById(R.id.showList);
        headerList.setOnClickListener(this);

        chartYAxisUnit.setText((String) dispatch(172139, R.string.general_calories));

        // getArguments() must return a Bundle here, because getBoolean is called on it directly.
        Bundle args = getArguments();
        short keyShift = (short) (SeedTable.nextPosition() ^ 0xfffff0f8);
        int[] keyChars = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasMore()) {
            int next = keyCursor.nextChar();
            Codec2 codec = Codec2.select(next);
            // Each character's offset is increased by keyShift XORed with its position. For
            // example, position 2 adds keyShift ^ 2.
            keyChars[keyLength] = codec.decode((codec.offset(next) + (keyShift ^ keyLength)));
            keyLength++;
        }
        String key = new String(keyChars, 0, keyLength);
        // a one-time flag in the arguments triggers an initial chart load
        if (args.getBoolean(key, false)) {
            // Starts a load with init and instantlyUpdate both false. Removing the key afterwards
            // means a recreated view will not load again from the same arguments.
            dispatch(55260, view, false, false);
            args.remove(key);
        }
        return view;
    }

    @Override
    public void report(String target) {
        // report and handle forward their argument to dispatchImpl under a fixed serial. The
        // branch reached depends on the runtime divisor.
        dispatchImpl(134088, target);
    }

    @Override
    public Object dispatch(int serialNumber, Object... parameters) {
        return dispatchImpl(serialNumber, parameters);
    }

    @Override
    public void handle(Object param) {
        dispatchImpl(57866, param);
    }
}
