/*
 * Shows one month of blood sugar readings as a chart. One branch builds a request URL from the API
 * base URL, the user id and the month window's start and end dates, then starts a RequestTask
 * behind a loading dialog. Another branch turns the parsed web response into averages, a chart
 * view and the next-button state, and a third shows an error dialog. Every public entry point
 * funnels into dispatchImpl. The month window comes from the activity's list state, so the
 * activity and this fragment read the same dates.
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
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarMonthChartData;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarMonthChartResponse;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarMonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bloodsugar.BloodSugarFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import guard.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public class BloodSugarChartFragment2 extends BloodSugarBaseFragment {
    /**
     * Kept as a field because the result branch builds the chart with this builder and then asks
     * the same builder whether the chart section, y-axis unit and empty message should be shown.
     */
    public BloodSugarChartFactory chartBuilder = new BloodSugarChartFactory();

    private Object dispatchImpl(int serialNumber, Object... parameters) {
        // The branch is chosen by the remainder of serialNumber divided by a value computed at
        // call time from MersenneRandom, so a given serial reaches a case only when that remainder
        // matches its label.
        int index = serialNumber % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (index) {
            // Load branch. The parameters are the root view, an init flag and an instantlyUpdate
            // flag. Nothing is loaded when the activity lookup returns null, for example after the
            // fragment is detached.
            case 10:
                View view = (View) parameters[0];
                boolean init = (boolean) parameters[1];
                boolean instantlyUpdate = (boolean) parameters[2];


                TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(144503);
                if (activity != null) {
                    CalendarWindow monthCalendar = activity.getListState();
                    // Each flag triggers one call on the month window before its dates are read.
                    // When both flags are set, the init call runs after the instantlyUpdate call.
                    if (instantlyUpdate) {
                        monthCalendar.invoke(142376);
                    }
                    if (init) {
                        monthCalendar.invoke(197627);
                    }

                    // The duration label shows the start date, a decoded separator and the end
                    // date. Both dates are formatted with the same decoded pattern, so they match
                    // in style.
                    TextView tvDuration = (TextView) view.findViewById(R.id.duration);
                    Calendar startCalendar = (Calendar) monthCalendar.invoke(204005);
                    // The date pattern is recovered at run time from an encoded string using two
                    // seeded keys.
                    String dateFormat = CryptoUtils.decodeShift("", (short) (SeedTable.nextPosition() ^ 0xffff8991), (short) (SeedTable.nextPosition() ^ 0xffffc66b));
                    String formatCalendar = DateUtils.formatCalendar(startCalendar, dateFormat);
                    // decode the text placed between the two dates
                    short separatorShift = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffac9c);
                    int[] separatorChars = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasMore()) {
                        int next = separatorCursor.nextChar();
                        Codec2 codec = Codec2.select(next);
                        separatorChars[separatorLength] = codec.decode((codec.offset(next) - (separatorShift + separatorShift + separatorShift + separatorLength)));
                        separatorLength++;
                    }
                    tvDuration.setText(formatCalendar + new String(separatorChars, 0, separatorLength) + DateUtils.formatCalendar((Calendar) monthCalendar.invoke(199753), dateFormat));

                    // The URL is assembled in a fixed order: base URL, decoded path, user id,
                    // decoded suffix, then the window's start and end joined by a slash.
                    StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                    short pathShift = (short) (SeedMixer.newSeed() ^ 0xffffb6a0);
                    int[] pathChars = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathLength = 0;
                    while (pathCursor.hasMore()) {
                        int next = pathCursor.nextChar();
                        Codec2 codec = Codec2.select(next);
                        // The path adds the shift XORed with the position, unlike the separator,
                        // which subtracts. Each loop's arithmetic must match how its string was
                        // encoded, or the URL is garbled.
                        pathChars[pathLength] = codec.decode((codec.offset(next) + (pathShift ^ pathLength)));
                        pathLength++;
                    }
                    StringBuilder userPath = urlBuilder.append(new String(pathChars, 0, pathLength)).append(healowUserId);
                    // The suffix key mixes a cycling ShortTable entry with a linear term. For
                    // example, position 3 uses table[3 % table.length] XOR (3 * tableFactor +
                    // tableOffset), and that result is subtracted from the offset.
                    short tableOffset = (short) (RandomSource.getSeedInt() ^ 0xffff81e5);
                    short tableFactor = (short) (RandomSource.getSeedInt() ^ 0xffffaee3);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasMore()) {
                        int next = suffixCursor.nextChar();
                        Codec2 codec = Codec2.select(next);
                        int offset = codec.offset(next);
                        short[] table = ShortTable.table;
                        suffixChars[suffixLength] = codec.decode((offset - (table[suffixLength % table.length] ^ (suffixLength * tableFactor + tableOffset))));
                        suffixLength++;
                    }
                    StringBuilder requestPath = userPath.append(new String(suffixChars, 0, suffixLength));
                    short argumentShift = (short) (SeedTable.nextPosition() ^ 0xffff98f2);
                    int[] argumentChars = new int["".length()];
                    CharCursor argumentCursor = new CharCursor("");
                    int argumentLength = 0;
                    while (argumentCursor.hasMore()) {
                        int next = argumentCursor.nextChar();
                        Codec2 codec = Codec2.select(next);
                        argumentChars[argumentLength] = codec.decode((codec.offset(next) - (argumentShift + argumentShift + argumentLength)));
                        argumentLength++;
                    }
                    String calendarArg = new String(argumentChars, 0, argumentLength);
                    // The same decoded argument is passed to both window calls, so the start and
                    // end strings come back in one format before being joined with '/'.
                    String dateRange = (String) monthCalendar.invoke(95631, calendarArg) + '/' + ((String) monthCalendar.invoke(29754, calendarArg));

                    // The fragment itself is passed to the task as its receiver. The reply is
                    // parsed as a BloodSugarMonthChartWebResponse.
                    RequestParams requestParams = new RequestParams(1, 11, requestPath.append(dateRange).toString());
                    Dialog loadingDialog = DialogFactory.createLoadingDialog(activity);
                    new RequestTask(activity, this, loadingDialog, requestParams).execute(new Class[]{BloodSugarMonthChartWebResponse.class});
                }

                break;
            // Error branch. Another dispatch runs before the dialog is built. A null message falls
            // back to the localized failed-to-load string, and the dialog is shown through
            // CommonUtilities.
            case 213:

                String errorMessage = (String) parameters[0];
                dispatch(106251);

                Dialog basicDialog = (Dialog) DialogFactory.createDialog(172131, errorMessage == null ?
                        (String) dispatch(138139, R.string.trackers_blood_sugar_failed_to_load_blood_sugar_data_alert) : errorMessage, getActivity());
                CommonUtilities.dispatch(8517, getActivity(), basicDialog);

                break;
            // Result branch. A null web response, response, averages or data each falls through to
            // null or to the empty state, never to a cast error. The whole branch is skipped when
            // the fragment has no activity or no view.
            case 491:

                BloodSugarMonthChartWebResponse webResponse = (BloodSugarMonthChartWebResponse) (Object) parameters[0];
                BloodSugarFragmentActivity activity2 = (BloodSugarFragmentActivity) getActivity();
                View view2 = getView();
                if (activity2 != null && view2 != null) {
                    BloodSugarMonthChartResponse response;
                    if (webResponse != null) {
                        response = webResponse.getResponse();
                    } else {
                        response = null;
                    }
                    BloodSugarAverages averages2;
                    if (response != null) {
                        averages2 = response.getAverages();
                    } else {
                        averages2 = null;
                    }
                    // The averages field is overwritten even with null, so a failed load clears
                    // earlier averages instead of leaving stale ones. The activity then shows them
                    // for rangeDays.
                    averages = averages2;
                    activity2.showAverages(rangeDays, averages2);

                    CalendarWindow chartArgs2 = activity2.getListState();
                    GregorianCalendar gregorianCalendar = new GregorianCalendar();
                    boolean dateLessThanOrEqualTo = (boolean) CalendarUtils.calendarOp(82880, (Calendar) chartArgs2.invoke(14878), gregorianCalendar);
                    // The next button stops responding when either comparison between a window
                    // date and the current time is true, which keeps paging from moving past that
                    // point. Otherwise the button is re-enabled.
                    if (dateLessThanOrEqualTo || (boolean) CalendarUtils.calendarOp(187003, (Calendar) chartArgs2.invoke(106253), gregorianCalendar)) {
                        nextButton.setClickable(false);
                    } else {
                        nextButton.setClickable(true);
                    }
                    BloodSugarMonthChartData data;
                    if (response != null) {
                        data = response.getData();
                    } else {
                        data = null;
                    }
                    // Data whose hasData() is false takes the same empty path as missing data.
                    if (data != null && data.hasData()) {
                        GraphicalView chartView = (GraphicalView) chartBuilder.dispatch(38251, activity2, chartArgs2, data);
                        // The old chart is removed before the new one is added, so repeated loads
                        // never stack charts.
                        chartSection.removeAllViews();
                        chartSection.addView(chartView);
                        dispatch(172134, view2, chartBuilder);
                        chartSection.setVisibility((boolean) chartBuilder.dispatch(210397) ? View.GONE : View.VISIBLE);
                        chartYAxisUnit.setVisibility((boolean) chartBuilder.dispatch(48897) ? View.GONE : View.VISIBLE);
                        // The empty message uses the opposite mapping from the two lines above:
                        // true means VISIBLE.
                        int isHeightEmpty = (boolean) chartBuilder.dispatch(172147) ? View.VISIBLE : View.GONE;
                        emptyMessageView.setVisibility(isHeightEmpty);
                    } else {
                        chartSection.setVisibility(View.GONE);
                        chartYAxisUnit.setVisibility(View.GONE);
                        emptyMessageView.setVisibility(View.VISIBLE);
                        // In the empty state the view is passed to one more dispatch, while the
                        // chart section and y-axis unit stay hidden.
                        dispatch(127505, view2);
                    }
                }
                break;
            default:
                // The base class receives the already-reduced index, not the original serial.
                return super.dispatch(index, parameters);
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so container layout params are not applied.
        // The view then goes through a dispatch before the labels are looked up. previousButton,
        // nextButton and chartYAxisUnit are used below without being set here, so they must be
        // non-null by then.
        View view = inflater.inflate(R.layout.blood_sugar_chart_fragment, null);
        dispatch(12756, view);
        TextView lblpreMealTelcare = (TextView) view.findViewById(R.id.tvLblPreMealTelcare);
        TextView lblPostMealTelcare = (TextView) view.findViewById(R.id.tvLblPostMealTelcare);
        TextView lblpreMealiHealth = (TextView) view.findViewById(R.id.tvLblPreMealiHealth);
        TextView lblPostMealiHealth = (TextView) view.findViewById(R.id.tvLblPostMealiHealth);
        TextView lblpreMealGlooko = (TextView) view.findViewById(R.id.tvLblPreMealGlooko);
        TextView lblPostMealGlooko = (TextView) view.findViewById(R.id.tvLblPostMealGlooko);
        TextView lblPreMeal = (TextView) view.findViewById(R.id.tvLblPreMeal);
        TextView lblPostMeal = (TextView) view.findViewById(R.id.tvLblPostMeal);
        // Each label's text comes from its own string resource, fetched through dispatch. The
        // generic pre-meal and post-meal labels and each device-specific pair are set separately.
        lblPreMeal.setText((String) dispatch(157264, R.string.trackers_blood_sugar_pre_meal));
        lblPostMeal.setText((String) dispatch(87139, R.string.trackers_blood_sugar_post_meal));
        lblpreMealGlooko.setText((String) dispatch(144514, R.string.trackers_blood_sugar_pre_meal_glooko));
        lblPostMealGlooko.setText((String) dispatch(161514, R.string.trackers_blood_sugar_post_meal_glooko));
        lblpreMealiHealth.setText((String) dispatch(116889, R.string.trackers_blood_sugar_pre_meal_ihealth));
        lblPostMealiHealth.setText((String) dispatch(146639, R.string.trackers_blood_sugar_post_meal_ihealth));
        lblpreMealTelcare.setText((String) dispatch(210389, R.string.trackers_blood_sugar_pre_meal_telcare));
        lblPostMealTelcare.setText((String) dispatch(144514, R.string.trackers_blood_sugar_post_meal_telcare));

        // This fragment handles clicks for both paging buttons and for the activity's showList
        // header. getActivity() must be non-null here or the lookup fails.
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        View headerList = getActivity().findViewById(R.id.showList);
        headerList.setOnClickListener(this);

        chartYAxisUnit.setText((String) dispatch(112639, R.string.trackers_landing_mg_dl));
        return view;
    }

    @Override
    public void report(String target) {
        // Callback entry points such as report and handle forward their argument to dispatchImpl
        // under a fixed serial. Which branch runs depends on the runtime divisor.
        dispatchImpl(117088, target);
    }

    @Override
    public Object dispatch(int serialNumber, Object... parameters) {
        return dispatchImpl(serialNumber, parameters);
    }

    @Override
    public void handle(Object param) {
        dispatchImpl(81241, param);
    }
}
