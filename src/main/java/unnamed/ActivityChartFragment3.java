/*
 * Shows a weekly activity chart with previous and next buttons, a date label, a chart area and an
 * empty-data message. A request built from the view and two flags moves the week state held by the
 * hosting TrackerFragmentActivity, then builds a URL from that state and the user id and runs a
 * RequestTask with this fragment as its callback. Case 491 takes a ActivityWeekChartWebResponse,
 * updates averages and effort levels on ActivityFragmentActivity and redraws or hides the chart.
 * Case 213 takes an error text and shows a dialog. Keyed calls go through dispatchInternal, which
 * hands unmatched keys to BaseFragment2.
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
import com.cynelix.healow.pojo.trackers.activity.ActivityAverages;
import com.cynelix.healow.pojo.trackers.activity.ActivityWeekChartData;
import com.cynelix.healow.pojo.trackers.activity.ActivityWeekChartResponse;
import com.cynelix.healow.pojo.trackers.activity.ActivityWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.activity.ActivityFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.Deobfuscator;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import reflect.SeedSource;
import reflect.StringDecoder;
import reflect.TextDecoder;

public class ActivityChartFragment3 extends BaseFragment2 {
    /**
     * Builds the chart view from the response data and reports which sections to hide. It is kept
     * across responses, so the same helper serves every redraw.
     */
    public ActivityWeekChart chartHelper = new ActivityWeekChart();
    /**
     * Set in onCreateView, so case 491 depends on the view having been created before a response
     * arrives.
     */
    public TextView emptyMessageView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.activity_chart_fragment, null);
        this.emptyMessageView = (TextView) inflate.findViewById(R.id.tvLblEmptyMessageView);
        // Text comes through the inherited keyed dispatch with a string resource id, not straight
        // from getString.
        this.emptyMessageView.setText((String) dispatch(12764, Integer.valueOf(R.string.trackers_landing_no_data_to_display)));
        inflate.findViewById(R.id.previous).setOnClickListener(this);
        inflate.findViewById(R.id.next).setOnClickListener(this);
        // Registers on a view of the host activity, so the fragment must be attached and the
        // activity layout must contain showList, or findViewById returns null and this line
        // throws.
        getActivity().findViewById(R.id.showList).setOnClickListener(this);
        ((TextView) inflate.findViewById(R.id.chartYAxisUnit)).setText((String) dispatch(29764, Integer.valueOf(R.string.general_minutes)));
        Bundle arguments = getArguments();
        // getArguments() must be non-null here, because getBoolean is called on it directly.
        String argumentKey = Deobfuscator.decode("", (short) (SeedMixer.newSeed() ^ 0xfffff85b));
        // The flag defaults to false, so a bundle without it does not trigger the first load.
        if (arguments.getBoolean(argumentKey, false)) {
            dispatch(59510, inflate, false, false);
            // Removing the flag makes the load on creation happen once per argument bundle, not
            // again when the view is re-created.
            arguments.remove(argumentKey);
        }
        return inflate;
    }

    @Override
    public void report(String str) {
        // The error text goes to the same keyed router as every other entry point.
        dispatchInternal(93713, str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Calls made from inside dispatchInternal also pass through here, so a subclass override
        // would see them too.
        return dispatchInternal(i, objArr);
    }

    @Override
    public void handle(Object obj) {
        dispatchInternal(151366, obj);
    }

    // Case keys are reduced by a runtime-computed modulus; unknown keys go to the superclass.
    private Object dispatchInternal(int i, Object... objArr) {
        // The reduced key, not the original one, is what reaches the superclass in the default
        // branch.
        int caseKey = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (caseKey) {
            case 10:
                // Expected arguments are the fragment's root view, a step-forward flag and a
                // step-back flag, in that order.
                View view = (View) objArr[0];
                boolean showNext = ((Boolean) objArr[1]).booleanValue();
                boolean showPrevious = ((Boolean) objArr[2]).booleanValue();
                TrackerFragmentActivity trackerFragmentActivity = (TrackerFragmentActivity) dispatch(12753, new Object[0]);
                // Without a host activity the method does nothing and starts no request.
                if (trackerFragmentActivity != null) {
                    WeekCalendar chartState = trackerFragmentActivity.getChartState();
                    // Both flags may be set. The step back is applied first, then the step
                    // forward, before the label and URL are built from the moved state.
                    if (showPrevious) {
                        chartState.dispatch(17002);
                    }
                    if (showNext) {
                        chartState.dispatch(110508);
                    }
                    ((TextView) view.findViewById(R.id.duration)).setText((String) CalendarUtils.calendarOp(150877, (Calendar) chartState.dispatch(68005)));
                    StringBuilder sb = new StringBuilder();
                    // Path pieces are appended in a fixed order: base, a segment, user id, a
                    // segment, the range start, a slash, the range end, then a trailing segment.
                    sb.append(Global.getApiBaseUrl());
                    sb.append(StringDecoder.decodePair("", (short) (PcgRandom.getIntValue() ^ 0xffffdc09), (short) (PcgRandom.getIntValue() ^ 0xffffd1e1)));
                    sb.append(healowUserId);
                    sb.append(StringDecoder.decode("", (short) (SeedSource.next() ^ 0xffffd9ed)));
                    String decodedArg = TextDecoder.decode("", (short) (KeyProvider.getKey() ^ 0x3d3e));
                    // The same decoded argument is passed to both formatting calls, so start and
                    // end use one format.
                    sb.append((String) chartState.dispatch(48881, decodedArg));
                    sb.append('/');
                    sb.append((String) chartState.dispatch(129629, decodedArg));
                    // Decodes an embedded string character by character.
                    short seed = (short) (SeedSource.next() ^ 0xffffdfc5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int next = cursor.next();
                        CharCodec codec = CharCodec.forChar(next);
                        // Each output code is the input code shifted by twice the seed plus the
                        // character's index, so equal input characters give different outputs.
                        codes[count] = codec.fromCode(seed + seed + count + codec.toCode(next));
                        count++;
                    }
                    sb.append(new String(codes, 0, count));
                    RequestParams requestParams = new RequestParams(1, 11, sb.toString());
                    Dialog createLoadingDialog = DialogFactory.createLoadingDialog(trackerFragmentActivity);
                    // The loading dialog is handed to the task along with this fragment, and the
                    // response class tells the task what type to parse.
                    new RequestTask(trackerFragmentActivity, this, createLoadingDialog, requestParams).execute(new Class[]{ActivityWeekChartWebResponse.class});
                    break;
                }
                break;
            case 213:
                // A null message makes the dialog fall back to the generic failed-to-load string
                // resource.
                String str = (String) objArr[0];
                dispatch(170001, new Object[0]);
                // The keyed calls before and after showing the dialog run in a fixed order around
                // it.
                Dialog dialog = (Dialog) DialogFactory.createDialog(172131, str == null ? (String) dispatch(182764, Integer.valueOf(R.string.trackers_failed_to_get_activity_data_alert_text)) : str, getActivity());
                CommonUtilities.dispatch(8517, getActivity(), dialog);
                dispatch(119008, new Object[0]);
                break;
            case 491:
                ActivityWeekChartWebResponse activityWeekChartWebResponse = (ActivityWeekChartWebResponse) objArr[0];
                // The cast assumes the host is an ActivityFragmentActivity and throws
                // ClassCastException for any other activity.
                ActivityFragmentActivity activityFragmentActivity = (ActivityFragmentActivity) getActivity();
                View rootView = getView();
                // If the fragment is detached or has no view, only the trailing dispatch runs and
                // nothing on screen changes.
                if (!(activityFragmentActivity == null || rootView == null)) {
                    // Each level of the response is null-checked, so a null response clears the
                    // averages instead of throwing.
                    ActivityWeekChartResponse response = activityWeekChartWebResponse != null ? activityWeekChartWebResponse.getResponse() : null;
                    ActivityAverages averages = response != null ? response.getAverages() : null;
                    this.averages = averages;
                    activityFragmentActivity.updateAverages(this.rangeDays, averages);
                    DateRange dateRange = activityFragmentActivity.getChartState();
                    GregorianCalendar gregorianCalendar = new GregorianCalendar();
                    // Next is disabled when either calendar check of the range against the current
                    // time returns true, and re-enabled otherwise.
                    if (((Boolean) CalendarUtils.calendarOp(82880, (Calendar) dateRange.dispatch(140253), gregorianCalendar)).booleanValue() || ((Boolean) CalendarUtils.calendarOp(187003, (Calendar) dateRange.dispatch(110503), gregorianCalendar)).booleanValue()) {
                        rootView.findViewById(R.id.next).setClickable(false);
                    } else {
                        rootView.findViewById(R.id.next).setClickable(true);
                    }
                    ActivityWeekChartData data = response != null ? response.getData() : null;
                    // A null payload and a payload that reports no data take the same empty path.
                    if (data == null || !data.hasData()) {
                        activityFragmentActivity.updateEffortLevels(this.rangeDays, null);
                        // 8 and 0 are View.GONE and View.VISIBLE: the chart and its unit label are
                        // removed from layout and the message is shown.
                        rootView.findViewById(R.id.chartSection).setVisibility(8);
                        rootView.findViewById(R.id.chartYAxisUnit).setVisibility(8);
                        this.emptyMessageView.setVisibility(0);
                    } else {
                        activityFragmentActivity.updateEffortLevels(this.rangeDays, data.getDaily_averages());
                        GraphicalView graphicalView = (GraphicalView) this.chartHelper.dispatch(74376, activityFragmentActivity, dateRange, data);
                        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.chartSection);
                        // Old children are cleared first, so repeated responses replace the chart
                        // instead of stacking copies.
                        linearLayout.removeAllViews();
                        linearLayout.addView(graphicalView);
                        // The helper's flags decide visibility: a true flag hides the section or
                        // the unit label, while a true third flag shows the empty message.
                        rootView.findViewById(R.id.chartSection).setVisibility(((Boolean) this.chartHelper.dispatch(42522, new Object[0])).booleanValue() ? 8 : 0);
                        rootView.findViewById(R.id.chartYAxisUnit).setVisibility(((Boolean) this.chartHelper.dispatch(157272, new Object[0])).booleanValue() ? 8 : 0);
                        this.emptyMessageView.setVisibility(!((Boolean) this.chartHelper.dispatch(89272, new Object[0])).booleanValue() ? 8 : 0);
                    }
                }
                // This runs on every path of this case, even when the activity or view is missing.
                dispatch(95633, new Object[0]);
                break;
            default:
                // Whatever the superclass returns is passed back to the caller; the cases handled
                // here all return null.
                return super.dispatch(caseKey, objArr);
        }
        return null;
    }
}
