/*
 * A fragment showing a temperature chart for a date range loaded over the network. One case steps
 * the activity's DateRangeSelector back or forward and writes the range into the duration label.
 * It then builds a request URL from the API base, the user id and the two range dates, and starts
 * a RequestTask, passing this fragment and a loading dialog. handle and report route the
 * fragment's callbacks into dispatchImpl. The success case stores the latest reading, updates the
 * activity and the next button, then renders a chart or the empty message. The failure case shows
 * an alert.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.temperature.Temperature3MonthChartData;
import com.cynelix.healow.pojo.trackers.temperature.Temperature3MonthChartResponse;
import com.cynelix.healow.pojo.trackers.temperature.Temperature3MonthChartWebResponse;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureListDataItem;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.temperature.TemperatureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import reflect.PrimaryKeyProvider;
import app.reflect.ShortTable;
import reflect.StringCipher;
import reflect.TertiaryKeyProvider;
import reflect.TextCipher;

public class TemperatureChartFragment extends TemperatureBaseFragment {


    private Object dispatchImpl(int op, Object... params) {
        // The reduced code, not the raw one, is what the default branch passes on to
        // super.dispatch.
        int reducedOp = op % (0x711ae01c ^ MersenneRandom.value());
        switch (reducedOp) {
            case 10: {
                View view = (View) params[0];
                boolean forward = (Boolean) params[1];
                boolean backward = (Boolean) params[2];
                // When this yields null, the whole refresh is skipped, including the request.
                TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(95628);
                if (activity != null) {
                    DateRangeSelector helper = activity.getTrackerHelper();
                    // backward is checked first, so when both flags are true only the backward
                    // step runs. With neither flag set the range stays unchanged and is simply
                    // reloaded.
                    if (backward)
                        helper.dispatch(146626);
                    else if (forward)
                        helper.dispatch(125377);
                    TextView duration = (TextView) view.findViewById(R.id.duration);
                    StringBuilder builder = new StringBuilder();
                    // The start date is read after stepping, so the label shows the new range.
                    Calendar fromDate = (Calendar) helper.dispatch(63755);
                    short key = (short) (PcgRandom.value() ^ 0xffffb28c);
                    short step = (short) (PcgRandom.value() ^ 0xffffc343);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        Codec2 codec = Codec2.forCode(code);
                        int value = codec.toIndex(code);
                        short[] table = ShortTable.values;
                        // Each character's offset mixes a ShortTable entry, chosen by position
                        // modulo the table length so it wraps, with key and position times step.
                        codePoints[index] = codec.fromIndex((table[index % table.length] ^ key + key + index * step) + value);
                        index++;
                    }
                    String format = new String(codePoints, 0, index);
                    // The label reads start date, a separator string, then end date, and both
                    // dates use the same format.
                    duration.setText(builder.append(DateUtils.formatCalendar(fromDate, format))
                            .append(CryptoUtils.decrypt("", (short) (MersenneRandom.value() ^ 0xffffe497),
                            (short) (MersenneRandom.value() ^ 0xffffc872)))
                            .append(DateUtils.formatCalendar((Calendar) helper.dispatch(125378), format)).toString());

                    StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
                    short pathKey = (short) (MersenneRandom.value() ^ 0xfffff465);
                    short pathOffset = (short) (MersenneRandom.value() ^ 0xffffdae7);
                    int[] pathCodePoints = new int["".length()];
                    CharCursor pathCursor = new CharCursor("");
                    int pathIndex = 0;
                    while (pathCursor.hasNext()) {
                        int code = pathCursor.next();
                        Codec2 codec = Codec2.forCode(code);
                        // Each path character is shifted by pathOffset minus the sum of pathKey
                        // and its position.
                        pathCodePoints[pathIndex] = codec.fromIndex(codec.toIndex(code) - (pathKey + pathIndex) + pathOffset);
                        pathIndex++;
                    }
                    StringBuilder builderWithUser = urlBuilder.append(new String(pathCodePoints, 0, pathIndex)).append(healowUserId)
                            .append(StringCipher.decode("",
                            (short) (PrimaryKeyProvider.value() ^ 0xffffb354), (short) (PrimaryKeyProvider.value() ^ 0xfffff76f)));
                    String serverFormat = TextCipher.decode("", (short) (PcgRandom.value() ^ 0xffffb0da),
                            (short) (PcgRandom.value() ^ 0xffffb25e));
                    // The URL ends with the start and end dates, formatted by the helper with
                    // serverFormat and joined by '/'.
                    String url = builderWithUser.append((String) helper.dispatch(178506, serverFormat)).append('/')
                            .append((String) helper.dispatch(123254, serverFormat)).toString();
                    RequestParams requestParams = new RequestParams(1, 11, url);

                    Dialog progress = DialogFactory.createLoadingDialog(activity);
                    // The dialog and this fragment go to the task together, so the task owns
                    // showing the progress while the request runs.
                    RequestTask task = new RequestTask(activity, this, progress, requestParams);

                    // The response class tells the task what to parse, and the success case casts
                    // its argument to that same class.
                    task.execute(new Class[]{Temperature3MonthChartWebResponse.class});
                }
                break;
            }
            case 213: {
                String error = (String) params[0];
                dispatch(167876);
                // A null error falls back to the resource string fetched through dispatch; a
                // non-null error is used as given. dispatch(167876) runs before the dialog is
                // built.
                Dialog dialog = (Dialog) DialogFactory.dispatchStatic(172131,
                        error == null
                        ? (String) dispatch(201889,
                        Integer.valueOf(R.string.trackers_temperature_get_data_failure_alert)) : error,
                        getActivity());
                CommonUtilities.dispatchStatic(8517, getActivity(), dialog);
                break;
            }
            case 491: {
                Temperature3MonthChartWebResponse response = (Temperature3MonthChartWebResponse) params[0];
                TemperatureFragmentActivity activity = (TemperatureFragmentActivity) getActivity();
                View view = getView();

                // Nothing is touched when the activity or the view is gone.
                if (activity != null && view != null) {
                    Temperature3MonthChartData data = null;
                    // A null response or inner response leaves latest null. That null is still
                    // stored and passed to onItemUpdated, and data stays null, which leads to the
                    // empty-state branch.
                    Temperature3MonthChartResponse chartResponse = response != null ? response.getResponse() : null;
                    TemperatureListDataItem latest = chartResponse != null ? chartResponse.getLatest() : null;
                    temperatureItem = latest;
                    activity.onItemUpdated(rangeDays, latest);
                    DateRangeSelector helper = activity.getTrackerHelper();
                    GregorianCalendar now = new GregorianCalendar();

                    // The next button is disabled when either calendar comparison of a range date
                    // against now is true. It is re-enabled otherwise, so it recovers after
                    // stepping back.
                    if ((Boolean) CalendarUtils.calendarOp(82880, (Calendar) helper.dispatch(161503), now) || (Boolean) CalendarUtils.calendarOp(187003, (Calendar) helper.dispatch(23378), now)) // disable the next button
                        nextButton.setClickable(false);
                    else
                        nextButton.setClickable(true);

                    if (chartResponse != null)
                        data = chartResponse.getData();

                    if (data != null && data.hasData()) {

                        GraphicalView chartView = (GraphicalView) chartBuilder.dispatch(61626, activity, helper, data);

                        // Removing the old chart first keeps exactly one chart view in the
                        // section.
                        chartSection.removeAllViews();
                        chartSection.addView(chartView);

                        dispatch(119009, view, chartBuilder);

                        // The chart and unit are hidden when their builder queries return true,
                        // and the empty message is shown only when its query returns true.
                        chartSection.setVisibility(((Boolean) chartBuilder.dispatch(65897)) ? View.GONE : View.VISIBLE);
                        chartYAxisUnit.setVisibility(((Boolean) chartBuilder.dispatch(29772)) ? View.GONE : View.VISIBLE);
                        emptyMessageView.setVisibility(!((Boolean) chartBuilder.dispatch(112647)) ? View.GONE : View.VISIBLE);
                    } else {
                        // With no data, the chart and unit are hidden and the empty message is
                        // shown.
                        chartSection.setVisibility(View.GONE);
                        chartYAxisUnit.setVisibility(View.GONE);
                        emptyMessageView.setVisibility(View.VISIBLE);

                        dispatch(42505, view);
                    }
                }
                break;
            }
            default:
               return super.dispatch(reducedOp, params);
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... params) {
        return dispatchImpl(op, params);
    }

    /**
     * One builder is reused across refreshes, and its visibility queries are read right after each
     * build.
     */
    public TemperatureChartBuilder chartBuilder = new TemperatureChartBuilder();

    @Override
    public void report(String error) {
        dispatchImpl(165963, error);
    }

    @Override
    public void handle(Object object) {
        dispatchImpl(57866, object);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes are not applied
        // against the container.
        View view = inflater.inflate(R.layout.temperature_chart_fragment, null);
        // previousButton, nextButton and chartYAxisUnit are dereferenced right after this call,
        // which is the only one given the inflated view, so they must be set by then.
        dispatch(76506, view);

        previousButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // showList is looked up in the activity's layout, not this fragment's view, so
        // getActivity() must be non-null here.
        getActivity().findViewById(R.id.showList).setOnClickListener(this);

        chartYAxisUnit.setText(TemperatureConverter.getUnitSymbol(PayloadUtil.decode("", (short) (TertiaryKeyProvider.value() ^ 0xffffc0c1)), true));

        return view;
    }

}
