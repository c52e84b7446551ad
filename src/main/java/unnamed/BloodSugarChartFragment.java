/*
 * Shows a three-month blood sugar chart for the tracker activity's date range by requesting data
 * over the network and rendering the reply. All actions go through dispatchInternal, which picks a
 * case from a call code. One case shifts the range, refreshes the duration label and starts a
 * RequestTask that is handed this fragment. Another unpacks the web response into averages,
 * next-button state and the chart, and a third shows an error dialog. The activity's tracker
 * helper holds the current range, and both the request case and the response case read it; fields
 * such as averages, rangeDays, nextButton and chartSection are inherited.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.BloodSugarAverages;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugar3MonthChartData;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugar3MonthChartResponse;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugar3MonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bloodsugar.BloodSugarFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import decoding.CharCodec;
import decoding.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class BloodSugarChartFragment extends BloodSugarBaseFragment {
    /**
     * Builds the chart view from the response data and answers the Boolean visibility queries made
     * after each render; one instance serves the fragment for its whole life.
     */
    public BloodSugarChartBuilder chartHelper = new BloodSugarChartBuilder();

    // Call codes are reduced by a runtime-derived modulus before dispatch.
    private Object dispatchInternal(int i, Object... args) {
        int j = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (j) {
            default:
                // Codes with no case here go to the base class's dispatch with the reduced code,
                // not the original one.
                return super.dispatch(j, args);

            case 213:
                // A null message falls back to the localized failed-to-load text, which is fetched
                // through dispatch with the string resource id.
                String errorMessage = (String) args[0];
                dispatch(170001);
                Dialog errorDialog = (Dialog) DialogFactory.createDialog(172131, errorMessage == null
                        ? (String) dispatch(180639,
                        Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_blood_sugar_failed_to_load_blood_sugar_data_alert))
                        : errorMessage,
                        getActivity());
                // The dialog is handed to CommonUtilities together with the activity instead of
                // being shown directly here.
                CommonUtilities.dispatch(8517, getActivity(), errorDialog);
                return null;

            case 491:
                BloodSugar3MonthChartWebResponse bloodsugar3monthchartwebresponse = (BloodSugar3MonthChartWebResponse) args[0];
                // Both the activity and the view are checked because the fragment may be detached
                // when this runs; in that case the response is dropped without touching any view.
                BloodSugarFragmentActivity bloodsugarfragmentactivity = (BloodSugarFragmentActivity) getActivity();
                View view = getView();
                if (bloodsugarfragmentactivity != null && view != null) {
                    // Each level is unwrapped with a null check, so a null web response or a
                    // missing inner response leaves averages null and leads to the empty-chart
                    // branch below.
                    BloodSugar3MonthChartResponse bloodsugar3monthchartresponse = bloodsugar3monthchartwebresponse != null
                            ? bloodsugar3monthchartwebresponse.getResponse() : null;
                    // The shared averages field is overwritten even with null, so values from the
                    // previous range never linger.
                    averages = bloodsugar3monthchartresponse != null ? bloodsugar3monthchartresponse.getAverages() : null;
                    bloodsugarfragmentactivity.showAverages(rangeDays, averages);
                    DateRangeSelector dateselector = bloodsugarfragmentactivity.getTrackerHelper();
                    GregorianCalendar gregoriancalendar = new GregorianCalendar();
                    // The next button is enabled only when both calendar checks against a fresh
                    // GregorianCalendar, which holds the current time, return false; if either
                    // returns true, it is disabled.
                    if (!((Boolean) CalendarUtils
                            .calendarOp(82880, (Calendar) dateselector.dispatch(51003), gregoriancalendar)).booleanValue()
                            && !((Boolean) CalendarUtils.calendarOp(
                            187003,
                            (Calendar) dateselector.dispatch(163628),
                            gregoriancalendar)).booleanValue()) {
                        nextButton.setClickable(true);
                    } else {
                        nextButton.setClickable(false);
                    }
                    BloodSugar3MonthChartData bloodsugar3monthchartdata = bloodsugar3monthchartresponse != null ? bloodsugar3monthchartresponse
                            .getData()
                            : null;
                    // hasData() decides between drawing the chart and showing the empty message,
                    // so a data object that is present but empty is treated like null.
                    if (bloodsugar3monthchartdata != null && bloodsugar3monthchartdata.hasData()) {
                        GraphicalView graphicalview = (GraphicalView) chartHelper.dispatch(76501,
                                bloodsugarfragmentactivity, dateselector, bloodsugar3monthchartdata);
                        // Old views are removed first so that repeated responses never stack
                        // charts in the section.
                        chartSection.removeAllViews();
                        chartSection.addView(graphicalview);
                        dispatch(53134, view, chartHelper);
                        // 8 is View.GONE, so the chart and the axis unit are hidden when their
                        // flags are true, while the empty message is the reverse and shows when
                        // its flag is true.
                        chartSection
                                .setVisibility(((Boolean) chartHelper.dispatch(91397)).booleanValue() ? 8 : View.VISIBLE);
                        chartYAxisUnit.setVisibility(((Boolean) chartHelper.dispatch(133897))
                                .booleanValue() ? 8 : View.VISIBLE);
                        emptyMessageView.setVisibility(!((Boolean) chartHelper.dispatch(195522))
                                .booleanValue() ? View.GONE : View.VISIBLE);
                    } else {
                        // Without data, the chart and its axis unit are hidden and only the empty
                        // message stays visible.
                        chartSection.setVisibility(View.GONE);
                        chartYAxisUnit.setVisibility(View.GONE);
                        emptyMessageView.setVisibility(View.VISIBLE);
                        dispatch(36130, view);
                    }
                }
                return null;

            case 10:
                // The args are the root view holding the duration label, then the next-period
                // flag, then the previous-period flag; previous wins if both are true, and with
                // neither set the current range is reloaded unchanged.
                final View rootView = (View) args[0];
                boolean nextPeriod = ((Boolean) args[1]).booleanValue();
                boolean previousPeriod = ((Boolean) args[2]).booleanValue();
                // The activity comes from dispatch and may be null, in which case no label is
                // updated and no request is made.
                final TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(157253);
                if (activity != null) {
                    DateRange dateselector1 = activity.getTrackerHelper();
                    // The range is shifted before anything is read from it, so the label and the
                    // request URL both reflect the new period.
                    if (previousPeriod) {
                        dateselector1.dispatch(23376);
                    } else if (nextPeriod) {
                        dateselector1.dispatch(206127);
                    }
                    TextView textview = (TextView) rootView.findViewById(com.cynelix.healow.ae.R.id.duration);
                    StringBuilder sb2 = new StringBuilder();
                    Calendar startCalendar = (Calendar) dateselector1.dispatch(106255);
                    // Each loop like this walks a CharCursor over its literal, decodes every code
                    // point with its CharCodec, offsets it by a key from a random source combined
                    // with the position, and re-encodes it; only the first length entries of the
                    // array become the String.
                    short dateKey1 = (short) (MersenneRandom.randomInt() ^ 0xfffff5d7);
                    short dateKey2 = (short) (MersenneRandom.randomInt() ^ 0xfffff1fe);
                    int[] dateChars = new int["".length()];
                    CharCursor dateCursor = new CharCursor("");
                    int dateLength = 0;
                    while (dateCursor.hasNext()) {
                        int code = dateCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        dateChars[dateLength] = codec.encode(dateKey1 + dateLength + codec.decode(code) + dateKey2);
                        dateLength++;
                    }
                    // The start and end dates get the same dateArg in the same DateUtils call, so
                    // both ends of the label are rendered alike.
                    String dateArg = new String(dateChars, 0, dateLength);
                    sb2.append((String) DateUtils.dispatch(
                            174252,
                            startCalendar,
                            dateArg));
                    short durationKey = (short) (PcgRandom.randomInt() ^ 0xffffb300);
                    int[] durationChars = new int["".length()];
                    CharCursor durationCursor = new CharCursor("");
                    int durationLength = 0;
                    while (durationCursor.hasNext()) {
                        int code = durationCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        durationChars[durationLength] = codec.encode(codec.decode(code) - (durationKey + durationLength));
                        durationLength++;
                    }
                    String durationPart = new String(durationChars, 0, durationLength);
                    // The label reads start text, then durationPart, then the text for the range's
                    // second calendar.
                    sb2.append(durationPart);
                    sb2.append((String) DateUtils.dispatch(
                            174252,
                            (Calendar) dateselector1.dispatch(123253),
                            dateArg));
                    textview.setText(sb2.toString());
                    StringBuilder sb3 = new StringBuilder();
                    // The URL is the API base, then urlPart1, the user id, urlPart2, the two range
                    // values separated by a slash, and finally urlPart3; both range values are
                    // read with the same rangeArg.
                    sb3.append(Global.getApiBaseUrl());
                    short urlKey1 = (short) (Seeds.randomInt() ^ 0x343c);
                    int[] urlChars1 = new int["".length()];
                    CharCursor urlCursor1 = new CharCursor("");
                    int urlLength1 = 0;
                    while (urlCursor1.hasNext()) {
                        int code = urlCursor1.next();
                        CharCodec codec = CharCodec.of(code);
                        urlChars1[urlLength1] = codec.encode(codec.decode(code) - (urlKey1 ^ urlLength1));
                        urlLength1++;
                    }
                    String urlPart1 = new String(urlChars1, 0, urlLength1);
                    sb3.append(urlPart1);
                    sb3.append(healowUserId);
                    short urlKey2 = (short) (SeedTable.randomInt() ^ 0xfffff1fe);
                    int[] urlChars2 = new int["".length()];
                    CharCursor urlCursor2 = new CharCursor("");
                    int urlLength2 = 0;
                    while (urlCursor2.hasNext()) {
                        int code = urlCursor2.next();
                        CharCodec codec = CharCodec.of(code);
                        urlChars2[urlLength2] = codec.encode(urlKey2 + urlKey2 + urlKey2 + urlLength2 + codec.decode(code));
                        urlLength2++;
                    }
                    String urlPart2 = new String(urlChars2, 0, urlLength2);
                    sb3.append(urlPart2);
                    short rangeKey = (short) (Seeds.randomInt() ^ 0x4749);
                    int[] rangeChars = new int["".length()];
                    CharCursor rangeCursor = new CharCursor("");
                    int rangeLength = 0;
                    while (rangeCursor.hasNext()) {
                        int code = rangeCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        rangeChars[rangeLength] = codec.encode(rangeKey + rangeLength + codec.decode(code));
                        rangeLength++;
                    }
                    String rangeArg = new String(rangeChars, 0, rangeLength);
                    sb3.append((String) dateselector1.dispatch(167881, rangeArg));
                    sb3.append("/");
                    sb3.append((String) dateselector1.dispatch(187004, rangeArg));
                    short urlKey3 = (short) (PcgRandom.randomInt() ^ 0xffffaa2d);
                    int[] urlChars3 = new int["".length()];
                    CharCursor urlCursor3 = new CharCursor("");
                    int urlLength3 = 0;
                    while (urlCursor3.hasNext()) {
                        int code = urlCursor3.next();
                        CharCodec codec = CharCodec.of(code);
                        int decodedValue = codec.decode(code);
                        short[] table = ShortTable.values;
                        // The table is indexed modulo its length, so any literal length stays in
                        // bounds; + binds tighter than ^, so the table entry is XORed with key
                        // plus key plus position.
                        urlChars3[urlLength3] = codec.encode((table[urlLength3 % table.length] ^ urlKey3 + urlKey3 + urlLength3) + decodedValue);
                        urlLength3++;
                    }
                    String urlPart3 = new String(urlChars3, 0, urlLength3);
                    sb3.append(urlPart3);
                    String url = sb3.toString();
                    RequestParams requestparams = new RequestParams(1, 11, url);
                    // A loading dialog is created here and passed to the task together with this
                    // fragment and the request parameters.
                    Dialog dialog = DialogFactory.createLoadingDialog(activity);
                    RequestTask requesttask = new RequestTask(activity, this, dialog, requestparams);
                    // The task is given BloodSugar3MonthChartWebResponse.class, the same type that
                    // the response-handling case casts its argument to.
                    requesttask.execute(new Class[]{
                            BloodSugar3MonthChartWebResponse.class
                    });
                }
                return null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflated with a null parent, so no container layout params are applied to the root at
        // this point.
        View view = inflater.inflate(com.cynelix.healow.ae.R.layout.blood_sugar_chart_fragment, null);
        // Runs on the new view before any of the inherited button and axis-unit fields are touched
        // below.
        dispatch(204006, view);
        TextView preMealTelcareLabel = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.tvLblPreMealTelcare);
        TextView postMealTelcareLabel = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.tvLblPostMealTelcare);
        TextView preMealIHealthLabel = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.tvLblPreMealiHealth);
        TextView postMealIHealthLabel = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.tvLblPostMealiHealth);
        TextView preMealGlookoLabel = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.tvLblPreMealGlooko);
        TextView postMealGlookoLabel = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.tvLblPostMealGlooko);
        TextView preMealLabel = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.tvLblPreMeal);
        TextView postMealLabel = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.tvLblPostMeal);
        // Each label text is fetched through dispatch with its string resource id rather than read
        // from resources directly.
        preMealLabel.setText((String) dispatch(165764,
                Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_blood_sugar_pre_meal)));
        postMealLabel.setText((String) dispatch(17014,
                Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_blood_sugar_post_meal)));
        preMealGlookoLabel.setText((String) dispatch(31889,
                Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_blood_sugar_pre_meal_glooko)));
        postMealGlookoLabel.setText((String) dispatch(97764,
                Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_blood_sugar_post_meal_glooko)));
        preMealIHealthLabel.setText((String) dispatch(87139,
                Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_blood_sugar_pre_meal_ihealth)));
        postMealIHealthLabel.setText((String) dispatch(187014,
                Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_blood_sugar_post_meal_ihealth)));
        preMealTelcareLabel.setText((String) dispatch(161514,
                Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_blood_sugar_pre_meal_telcare)));
        postMealTelcareLabel.setText((String) dispatch(165764,
                Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_blood_sugar_post_meal_telcare)));
        // The fragment is the click listener for both period buttons and for the activity's
        // showList control.
        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // showList is looked up in the activity's layout, not the fragment's; if it is absent,
        // findViewById returns null and this line throws.
        getActivity().findViewById(com.cynelix.healow.ae.R.id.showList).setOnClickListener(this);
        chartYAxisUnit.setText((String) dispatch(176389,
                Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_landing_mg_dl)));
        return view;
    }

    @Override
    public void report(String message) {
        // Routes an error message into the dispatcher under its own call code.
        dispatchInternal(85213, message);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Every external call code goes straight to dispatchInternal, which forwards unmatched
        // codes to the base class.
        return dispatchInternal(i, args);
    }

    @Override
    public void handle(Object response) {
        // A finished response object is passed into the dispatcher under its own call code.
        dispatchInternal(59991, response);
    }
}
