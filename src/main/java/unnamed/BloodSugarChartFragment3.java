/*
 * Shows one week of blood sugar readings as a chart. onCreateView sets up the labels and click
 * handling, and the real work goes through an integer-coded dispatcher with three branches. One
 * branch moves the week on the activity's chart state, shows the date range and starts a web
 * request for that span. Another takes a BloodSugarWeekChartWebResponse, the type the request asks
 * for, and shows the averages and either a newly built chart or an empty message. A third shows an
 * alert when loading fails. The branches share inherited fields such as chartSection, nextButton,
 * chartYAxisUnit and averages.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.BloodSugarAverages;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarWeekChartData;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarWeekChartResponse;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bloodsugar.BloodSugarFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;

/**
 * Blood Sugar Tracker chart fragment
 */

public class BloodSugarChartFragment3 extends BloodSugarBaseFragment {
    /**
     * Controller to manage chart data
     */
    public BloodSugarWeekChart chartBuilder;

    /**
     * The chart builder is created once for each fragment, so every later redraw reuses the same
     * controller.
     */
    public BloodSugarChartFragment3() {
        super();
        chartBuilder = new BloodSugarWeekChart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the container's layout parameters are not
        // applied. The new view is passed to dispatch before any label is looked up.
        View answer = inflater.inflate(R.layout.blood_sugar_chart_fragment, null);
        dispatch(10631, answer);

        final TextView lblPre = (TextView) answer
                .findViewById(R.id.tvLblPreMealTelcare);
        final TextView lblPost = (TextView) answer
                .findViewById(R.id.tvLblPostMealTelcare);
        final TextView lblPre3 = (TextView) answer.findViewById(R.id.tvLblPreMealiHealth);
        final TextView lblPost3 = (TextView) answer
                .findViewById(R.id.tvLblPostMealiHealth);
        final TextView lblPre2 = (TextView) answer
                .findViewById(R.id.tvLblPreMealGlooko);
        final TextView lblPost2 = (TextView) answer
                .findViewById(R.id.tvLblPostMealGlooko);
        final TextView preMealTV = (TextView) answer
                .findViewById(R.id.tvLblPreMeal);
        final TextView postMealTV = (TextView) answer
                .findViewById(R.id.tvLblPostMeal);

        // Each label text comes from dispatch, called with a string resource id, and is cast to
        // String. The single VALUE variable is reused for all eight labels.
        String VALUE = (String)dispatch(161514,R.string.trackers_blood_sugar_pre_meal);
        preMealTV.setText(VALUE);
        VALUE = (String)dispatch(174264,R.string.trackers_blood_sugar_post_meal);
        postMealTV.setText(VALUE);
        VALUE = (String)dispatch(123264,R.string.trackers_blood_sugar_pre_meal_glooko);
        lblPre2.setText(VALUE);
        VALUE = (String)dispatch(140264,R.string.trackers_blood_sugar_post_meal_glooko);
        lblPost2.setText(VALUE);
        VALUE = (String)dispatch(89264,R.string.trackers_blood_sugar_pre_meal_ihealth);
        lblPre3.setText(VALUE);
        VALUE = (String)dispatch(153014,R.string.trackers_blood_sugar_post_meal_ihealth);
        lblPost3.setText(VALUE);
        VALUE = (String)dispatch(61639,R.string.trackers_blood_sugar_pre_meal_telcare);
        lblPre.setText(VALUE);
        VALUE= (String)dispatch(93514,R.string.trackers_blood_sugar_post_meal_telcare);
        lblPost.setText(VALUE);

        // The fragment itself is the click listener for previous, next and the list button, so its
        // click handler has to tell these views apart.
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // showList is looked up in the hosting activity's layout, not in the inflated view. The
        // fragment must be attached and the activity must contain that id, or the
        // setOnClickListener call throws.
        View showList = getActivity()
                .findViewById(R.id.showList);
        showList.setOnClickListener(this);

        chartYAxisUnit.setText((String)dispatch(42514,R.string.trackers_landing_mg_dl));

        // The arguments bundle must be set, since getBoolean is called on it without a null check.
        Bundle args = getArguments();
        String toShortList = IntegrityScanner.decodeWithKeys("",(short)(SeedMixer.newSeed() ^ 0xffff9909),(short)(SeedMixer.newSeed() ^ 0xffffc5b5));
        // The flag defaults to false when absent. It is removed once acted on, so a later
        // recreation of the view with the same arguments does not repeat the dispatch.
        if (args.getBoolean(toShortList, false)) {
            dispatch(159385, answer, false, false);

            args.remove(toShortList);
        }

        return answer;
    }

    /**
     * report, handle and dispatch all forward to dispatch72, so every coded action of this
     * fragment goes through one switch.
     */
    @Override
    public  void report(String log){
        dispatch72(4463,log);
    }
    @Override
    public void handle(Object message) {
        dispatch72(59991,message);
    }
    @Override
    public Object dispatch(int obs_code, Object... params){
        return dispatch72(obs_code, params);
    }
    private Object dispatch72(int obs_code, Object... params){
        // The incoming code is reduced modulo 0x711ae01c XOR a run-time random int before the
        // switch. A reduced code that matches no case is passed on to the superclass in its
        // reduced form.
        int code = obs_code % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (code){
            case 491:
                // Response branch. The ternaries below tolerate a null at each level (web
                // response, inner response, averages, data), so a missing part leads to the empty
                // state instead of an exception.
                BloodSugarWeekChartWebResponse response = (BloodSugarWeekChartWebResponse)(Object) params[0];
                BloodSugarFragmentActivity activity = (BloodSugarFragmentActivity)getActivity();
                View view = getView();
                // If the fragment is detached or its view is gone, nothing is drawn, but the
                // dispatch after this block still runs.
                if (activity != null && view != null) {
                    BloodSugarWeekChartResponse bloodSugarWeekChartResponse = (response != null) ? response.getResponse() : null;
                    BloodSugarAverages averages = (bloodSugarWeekChartResponse != null)
                            ? bloodSugarWeekChartResponse.getAverages() : null;

                    // Averages are stored on the fragment even when null, and are then shown for
                    // the current rangeDays.
                    this.averages = averages;
                    activity.showAverages(rangeDays, averages);


                    DateRange dateRange = activity.getChartState();
                    Calendar cal = new GregorianCalendar();
                    // Next is made unclickable when either of two CalendarUtils checks, each
                    // comparing one of the range's calendars with the current time, returns true.
                    // Otherwise it is enabled again, so the state is reset on every response.
                    if ((((Boolean)CalendarUtils.calendarOp(82880, (Calendar) dateRange.invoke(97753), (Object)cal))).booleanValue()
                            || (((Boolean)CalendarUtils.calendarOp(187003, (Calendar) dateRange.invoke(23378), (Object) cal))).booleanValue()) {
                        nextButton.setClickable(false);
                    } else {
                        nextButton.setClickable(true);
                    }

                    BloodSugarWeekChartData data = (bloodSugarWeekChartResponse != null) ?
                            bloodSugarWeekChartResponse.getData() : null;

                    // Data is charted only when it reports having data. The old graph is removed
                    // before the new one is added, so chartSection holds at most one graph.
                    if (data != null && data.hasData()) {
                        GraphicalView graphView = (GraphicalView) chartBuilder.dispatch(87126, activity, dateRange, data);
                        chartSection.removeAllViews();
                        chartSection.addView(graphView);
                        dispatch(108384, view, (Object)chartBuilder);

                        // The three visibilities follow three flags from the builder. The chart
                        // and the unit label hide when their flag is true, and the empty message
                        // shows when its flag is true.
                        chartSection.setVisibility(
                                ((boolean)((((Boolean) chartBuilder.dispatch(163647)).booleanValue())) ?
                                        View.GONE :
                                        View.VISIBLE));

                        chartYAxisUnit.setVisibility(
                                ((boolean)((((Boolean) chartBuilder.dispatch(31897)).booleanValue())) ?
                                        View.GONE :
                                        View.VISIBLE));


                        emptyMessageView.setVisibility(
                                (!((((Boolean) chartBuilder.dispatch(191272)).booleanValue()))
                                        ? View.GONE
                                        : View.VISIBLE));
                    } else {
                        // Without data, the chart and the unit label are hidden, the empty message
                        // is shown, and the view is handed to dispatch.
                        chartSection.setVisibility(View.GONE);
                        chartYAxisUnit.setVisibility(View.GONE);
                        emptyMessageView.setVisibility(View.VISIBLE);

                        dispatch(76505, view);
                    }
                }

                // Runs after every response, whether or not anything was drawn.
                dispatch(210383);
                break;
            case 10:
                // Week navigation branch, which takes the view, a back flag and an advance flag.
                // If both flags are true, the advance call runs first and the back call after it.
                view = (View) params[0];
                boolean backTimeSpan = (Boolean) params[1];
                boolean advanceTimeSpan = (Boolean) params[2];
                TrackerFragmentActivity activityTracker = (TrackerFragmentActivity) dispatch(157253);
                // With no tracker activity, there is no date update and no request.
                if (activityTracker != null) {
                    WeekCalendar weekCalendar =  activityTracker.getChartState();

                    if (advanceTimeSpan) {
                        weekCalendar.invoke(106252);
                    }
                    if (backTimeSpan) {
                        weekCalendar.invoke(44633);
                    }

                    // The shown date text comes from the week calendar after it has moved, so it
                    // matches the range requested below.
                    String displayDate = (String)CalendarUtils.calendarOp(150877, (Calendar)weekCalendar.invoke(10630));

                    TextView startDateWeek = (TextView) view.findViewById(R.id.duration);
                    startDateWeek.setText(displayDate);

                    String baseUrl = Global.getApiBaseUrl();

                    // decode the request path parts and the date format
                    short prefixKey = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffcd88);
                    // Each of the three loops rebuilds a string one code point at a time, into an
                    // array sized by the source length. The prefix loop subtracts twice its key
                    // plus the index. Because + binds tighter than ^ in Java, the suffix loop
                    // subtracts table[i] ^ (suffixKey + i). The format loop adds twice its key
                    // plus the index.
                    int[] prefixChars = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        prefixChars[prefixLength] = codec.encode(codec.decode(ch) - (prefixKey + prefixKey + prefixLength));
                        prefixLength++;
                    }
                    String apiPrefix = new String(prefixChars, 0, prefixLength);

                    short suffixKey = (short) (Seeds.seedInt() ^ 0x4c00);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int decoded = codec.decode(ch);
                        short[] table = ShortTable.keys;
                        suffixChars[suffixLength] = codec.encode(decoded - (table[suffixLength % table.length] ^ suffixKey + suffixLength));
                        suffixLength++;
                    }
                    String apiSuffix = new String(suffixChars, 0, suffixLength);

                    short formatKey = (short) (PcgRandom.getIntValue() ^ 0xffffbdd6);
                    int[] formatChars = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        formatChars[formatLength] = codec.encode(formatKey + formatKey + formatLength + codec.decode(ch));
                        formatLength++;
                    }
                    String dateFormat = new String(formatChars, 0, formatLength);

                    // The URL is the base URL, prefix, user id, suffix, start date, '/' and end
                    // date, with both dates formatted from the week calendar using dateFormat.
                    String trackerPath = baseUrl + apiPrefix + healowUserId + apiSuffix;
                    String start = (String) weekCalendar.invoke(74381, dateFormat);

                    String end   = (String) weekCalendar.invoke(95629, dateFormat);

                    String url = trackerPath + start + '/' + end;

                    RequestParams requestParams = new RequestParams(
                            1, 11, url);

                    // A loading dialog is created for the activity and passed with this fragment
                    // to a RequestTask, which is executed for the BloodSugarWeekChartWebResponse
                    // type.
                    Dialog pd = DialogFactory.createLoadingDialog(activityTracker);
                    new RequestTask(activityTracker, this, pd,
                            requestParams)
                            .execute(BloodSugarWeekChartWebResponse.class);
                }
                break;
            case 213:
                // Failure branch. A non-null extraInfo is used as the message; otherwise the
                // message falls back to the failed-to-load string resource.
                String extraInfo = (String) params[0];
                dispatch(201876);
                String message = (extraInfo != null) ? extraInfo
                        : (String)dispatch(80764,R.string.trackers_blood_sugar_failed_to_load_blood_sugar_data_alert);
                // The dialog is built from the message and shown through CommonUtilities. Two
                // dispatch calls come before and after it.
                Dialog dialog = (Dialog) DialogFactory.createDialog(172131,message, getActivity());

                CommonUtilities.dispatch(8517, getActivity(), dialog);

                dispatch(59508);
                break;
            default:
                return super.dispatch(code, params);
        }
        return null;
    }
}
