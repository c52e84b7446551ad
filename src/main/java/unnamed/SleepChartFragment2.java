/*
 * Shows a week of sleep data as a chart with averages below it, and sends every entry point
 * through one keyed switch. dispatch, handle and report all pass their arguments into
 * dispatchMessage, and unmatched keys go to the superclass. One case builds the request URL for
 * the week held by the activity's chart state and starts a RequestTask with this fragment as
 * receiver. Another takes a SleepWeekChartWebResponse and refreshes the goal, navigation, chart
 * and averages. A third shows an alert when loading fails.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.sleep.SleepWeekChartAverages;
import com.cynelix.healow.pojo.trackers.sleep.SleepWeekChartResponse;
import com.cynelix.healow.pojo.trackers.sleep.SleepWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.sleep.SleepFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;

import app.reflect.BinaryUtils;
import reflect.DispatchKey;
import reflect.PositionTable;
import app.reflect.ReflectionHelper;
import app.reflect.SeedTable;
import app.reflect.SignatureUtils;
import reflect.ValueTable;

public class SleepChartFragment2 extends BaseTrackerFragment {
	public SleepWeekChartBuilder	chartHelper	= new SleepWeekChartBuilder();

	private Object dispatchMessage(int opcode, Object... params) {
		// Opcodes are reduced by a runtime key before being matched
		int key = opcode % (0x711ae01c ^ DispatchKey.randomInt());
		switch (key) {
			case 491:
				// A null response, or one with no inner response, gives goal 0 and the empty-chart
				// branch instead of an exception.
				SleepWeekChartWebResponse given = (SleepWeekChartWebResponse) params[0];
				SleepFragmentActivity activity = (SleepFragmentActivity) getActivity();
				View view = getView();
				// If the fragment is detached or has no view, nothing is touched.
				if (activity == null || view == null)
					break;
				SleepWeekChartResponse chartData = given != null ? given.getResponse() : null;
				activity.setGoal(chartData != null ? chartData.getGoal() : 0);
				DateRange dateRange = activity.getChartState();
				GregorianCalendar today = new GregorianCalendar();
				// Next stays clickable only when both CalendarUtils checks return false; each
				// compares one date from the range with today.
				if ((Boolean) CalendarUtils.calendarOp(82880, (Calendar) dateRange.invoke(25503), today) || (Boolean) CalendarUtils.calendarOp(187003, (Calendar) dateRange.invoke(57378), today))
					nextButton.setClickable(false);
				else
					nextButton.setClickable(true);
				List dataPoints = null;
				if (chartData != null) {
					dataPoints = chartData.getData();
				}
				// A null or empty list hides the chart, its unit label and the sleep bar, shows
				// the empty message, and passes the view to another case.
				if (dataPoints == null || dataPoints.isEmpty()) {
					chartSection.setVisibility(View.GONE);
					chartYAxisUnit.setVisibility(View.GONE);
					view.findViewById(R.id.sleepBar).setVisibility(View.GONE);
					emptyMessageView.setVisibility(View.VISIBLE);
					dispatch(182755, view);
				} else {
					GraphicalView chartView = (GraphicalView) chartHelper.dispatch(182789, getActivity(), dateRange, dataPoints);
					// Old children are removed before the new GraphicalView is added, so repeated
					// responses leave one chart in the section.
					chartSection.removeAllViews();
					chartSection.addView(chartView);
					dispatch(199759, view, chartHelper);
					// The builder's own flags then decide each element's visibility, so a chart
					// built from data can still show as empty.
					chartSection.setVisibility(((Boolean) chartHelper.dispatch(14897)) ? View.GONE : View.VISIBLE);
					view.findViewById(R.id.sleepBar).setVisibility(((Boolean) chartHelper.dispatch(46772)) ? View.GONE : View.VISIBLE);
					chartYAxisUnit.setVisibility(((Boolean) chartHelper.dispatch(23397)) ? View.GONE : View.VISIBLE);
					emptyMessageView.setVisibility(((Boolean) chartHelper.dispatch(10647)) ? View.VISIBLE : View.GONE);
				}
				SleepWeekChartAverages avg = null;
				if (chartData != null) {
					avg = chartData.getWeekly_avg();
				}
				SeekBar sleepSeekbar = (SeekBar) activity.findViewById(R.id.sleepSeekbar);
				Integer goalInMinutes = null;
				// Seekbar progress counts as hours, so progress 8 gives a goal of 480 minutes; the
				// goal stays null when the seekbar is absent.
				if (sleepSeekbar != null)
					goalInMinutes = sleepSeekbar.getProgress() * 60;
				if (avg != null) {
					// Hours and minutes are folded into minutes, e.g. 7 h 30 min gives 450.
					Integer totalDuration = avg.getTotal_hrs() * 60 + avg.getTotal_mins();
					Integer deepDuration = avg.getSound_total_hrs() * 60 + avg.getSound_total_mins();
					Integer lightDuration = avg.getLight_total_hrs() * 60 + avg.getLight_total_mins();
					Integer awakeDuration = avg.getAwake_total_hrs() * 60 + avg.getAwake_total_mins();
					dispatch(197627, view, deepDuration, lightDuration, awakeDuration, totalDuration, goalInMinutes);
				} else {
					// Without averages, a call is made with all four durations null and only the
					// goal.
					dispatch(87127, view, null, null, null, null, goalInMinutes);
				}
				break;
			case 10:
				// Request case: optionally moves the week calendar, sets the duration label, then
				// fetches that week's data.
				view = (View) params[0];
				boolean showPrevious = (Boolean) params[1];
				boolean showNext = (Boolean) params[2];
				TrackerFragmentActivity activity1 = (TrackerFragmentActivity) dispatch(116878);
				// Nothing is shown or requested when no activity comes back.
				if (activity1 != null) {
					WeekCalendar weekCal = activity1.getChartState();
					// If both flags are set, the next step is applied before the previous one.
					if (showNext) {
						weekCal.invoke(189127);
					}
					if (showPrevious) {
						weekCal.invoke(208258);
					}
					String durationString = (String) CalendarUtils.calendarOp(150877, (Calendar) weekCal.invoke(87130));
					TextView durationTextView = (TextView) view.findViewById(R.id.duration);
					durationTextView.setText(durationString);
					String url = Global.getApiBaseUrl();
					// The URL joins the base URL, decoded path pieces, the user id and two values
					// the week calendar formats from dateParam.
					String weekPath = SignatureUtils.decodeString("", (short) (SeedTable.seedInt() ^ 0x27b9), (short) (SeedTable.seedInt() ^ 0x566f));
					int id = healowUserId;
					String datePath = ReflectionHelper.decryptText("", (short) (PositionTable.nextPosition() ^ 0xffffc0f7));
					String dateParam = BinaryUtils.decodeString("", (short) (ValueTable.getIntValue() ^ 0xffffc1a3));
					url = url + weekPath + id + datePath + (String) weekCal.invoke(65881, dateParam) + "" + (String) weekCal.invoke(106254, dateParam);
					RequestParams params1 = new RequestParams(1, 11, url);
					Dialog loadingDialog = DialogFactory.createLoadingDialog(activity1);
					RequestTask webReq = new RequestTask(activity1, this, loadingDialog, params1);
					// The class passed to execute is the same response type the display case casts
					// its argument to.
					webReq.execute(new Class[] { SleepWeekChartWebResponse.class });
				}
				break;
			case 213:
				// Failure case: runs another case first, then shows an alert with the given
				// message, or with the sleep-data failure string when the message is null.
				String msg = (String) params[0];
				dispatch(140251);
				Dialog alertDialog = (Dialog) DialogFactory.createDialog(172131, msg == null ? (String) dispatch(82889, R.string.trackers_sleep_get_sleep_data_failure_alert) : msg, getActivity());
				CommonUtilities.dispatch(8517, getActivity(), alertDialog);
				break;
			default:
				// The base class gets the reduced key, not the original opcode.
				return super.dispatch(key, params);
		}
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with a null parent means the container's layout params are not applied to the
		// root.
		View view = inflater.inflate(R.layout.sleep_chart_fragment, null);
		TextView sleepDetail5 = (TextView) view.findViewById(R.id.tvLblSleep);
		TextView sleepDetail4 = (TextView) view.findViewById(R.id.tvLblAwake);
		TextView sleepDetail3 = (TextView) view.findViewById(R.id.tvLblLight);
		TextView sleepDetail2 = (TextView) view.findViewById(R.id.tvLblSound);
		dispatch(72256, view);
		sleepDetail2.setText((String) dispatch(204014, R.string.trackers_sound_sleep_duration));
		sleepDetail3.setText((String) dispatch(119014, R.string.general_light));
		sleepDetail4.setText((String) dispatch(172139, R.string.trackers_sleep_awake));
		sleepDetail5.setText((String) dispatch(157264, R.string.general_sleep));
		// This fragment handles clicks for previous, next and the activity's showList view.
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		getActivity().findViewById(R.id.showList).setOnClickListener(this);
		chartYAxisUnit.setText((String) dispatch(184889, R.string.general_hours));
		return view;
	}

	@Override
	public Object dispatch(int opcode, Object... params) {
		return dispatchMessage(opcode, params);
	}

	@Override
	public void handle(Object result) {
		dispatchMessage(89741, result);
	}

	@Override
	public void report(String subTitle) {
		dispatchMessage(187213, subTitle);

	}

}
