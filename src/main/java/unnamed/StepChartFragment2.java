/*
 * Shows a monthly step chart driven by three routed cases. Case 10 updates the range state, writes
 * the duration label, builds the request URL and starts a RequestTask with a loading dialog. Case
 * 491 applies the parsed response to the summary, the goal, the next button and the chart. Case
 * 213 shows an error alert. report and handle feed the task's callbacks into route, and the
 * overridden dispatch sends unknown indices, already reduced, to StepSummaryFragment.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.steps.StepListSum;
import com.cynelix.healow.pojo.trackers.steps.StepMonthChartData;
import com.cynelix.healow.pojo.trackers.steps.StepMonthChartResponse;
import com.cynelix.healow.pojo.trackers.steps.StepMonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.steps.StepFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import codec.CharCodec;
import codec.CodePointReader;
import codec.DispatchKey;
import codec.KeyMask;
import codec.KeySeed;
import codec.KeyShift;
import codec.KeyTable;
import codec.MaskDecoder;
import codec.ShiftDecoder;

public class StepChartFragment2 extends StepSummaryFragment
{
	/**
	 * A single builder is reused for every response and is queried after building for its
	 * visibility flags.
	 */
	public StepMonthChartBuilder	chartBuilder	= new StepMonthChartBuilder();

	private Object route(int what, Object... parameters)
	{
		int index = what % (0x711ae01c ^ DispatchKey.randomInt());

		switch (index)
		{
			case 10:
			{
				View root = (View) parameters[0];
				boolean postMutation = (Boolean) parameters[1];
				boolean refreshCache = (Boolean) parameters[2];
				// With no attached activity nothing is updated and no request is sent.
				TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(170003);

				if (activity != null)
				{
					CalendarWindow ga = activity.getListState();

					// Cache refresh runs before the post-mutation step whenever both flags are
					// set.
					if (refreshCache)
					{
						ga.invoke(106251);
					}

					if (postMutation)
					{
						ga.invoke(155127);
					}

					TextView duration = (TextView) root.findViewById(R.id.duration);
					StringBuilder durationText = new StringBuilder();
					Calendar startDate = (Calendar) ga.invoke(99880);

					// Date pattern shared by both ends of the duration label
					short formatKey = (short) (KeySeed.value() ^ 0xffffeb6d);
					// Built once and used for both ends of the duration text.
					int[] formatChars = new int["".length()];
					CodePointReader formatReader = new CodePointReader("");
					int formatLength = 0;

					while (formatReader.hasNext())
					{
						int codePoint = formatReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						formatChars[formatLength] = codec.fromInt(codec.toInt(codePoint) - (formatKey + formatLength));
						formatLength++;
					}

					String dateFormat = new String(formatChars, 0, formatLength);
					duration.setText(durationText.append(DateUtils.formatCalendar(startDate, dateFormat))
						.append(ShiftDecoder.decode("", (short) (KeyMask.value() ^ 0xfffffdfe)))
						.append(DateUtils.formatCalendar((Calendar) ga.invoke(112628), dateFormat)).toString());

					Calendar endDate = (Calendar) ga.invoke(68003);
					// Moves the end date one day later before it is formatted as the request's
					// upper bound.
					endDate.add(Calendar.DAY_OF_MONTH, 1);
					StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());

					// Request path of the month chart endpoint
					short pathKey = (short) (KeySeed.value() ^ 0xffff9ae4);
					int[] pathChars = new int["".length()];
					CodePointReader pathReader = new CodePointReader("");
					int pathLength = 0;

					while (pathReader.hasNext())
					{
						int codePoint = pathReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						pathChars[pathLength] = codec.fromInt(pathKey + pathKey + pathKey + pathLength + codec.toInt(codePoint));
						pathLength++;
					}

					// The URL is made of the base URL, a path, healowUserId, a separator, the
					// start bound, '/' and the end bound.
					StringBuilder requestBuilder = urlBuilder.append(new String(pathChars, 0, pathLength)).append(healowUserId)
						.append(MaskDecoder.decodeTextAlt("", (short) (KeyMask.value() ^ 0xffffad02)));

					// Date pattern used for both range bounds in the request path
					short timeKey = (short) (KeyShift.value() ^ 0xffffb111);
					int[] timeChars = new int["".length()];
					CodePointReader timeReader = new CodePointReader("");
					int timeLength = 0;

					while (timeReader.hasNext())
					{
						int codePoint = timeReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int decoded = codec.toInt(codePoint);
						short[] table = KeyTable.values;
						// Java gives + higher precedence than ^, so the table value is XORed with
						// twice the key plus the position, and the char value is added after that.
						timeChars[timeLength] = codec.fromInt((table[timeLength % table.length] ^ timeKey + timeKey + timeLength) + decoded);
						timeLength++;
					}

					String timeFormat = new String(timeChars, 0, timeLength);
					String url = requestBuilder.append((String) ga.invoke(106256, timeFormat)).append('/')
						.append((String) DateUtils.dispatch(165758, endDate, timeFormat)).toString();

					RequestParams params = new RequestParams(1, 11, url);
					Dialog loading = DialogFactory.createLoadingDialog(activity);
					// The response class is passed so the task can parse the reply for this
					// fragment's handle and report callbacks.
					new RequestTask(activity, this, loading, params).execute(new Class[] { StepMonthChartWebResponse.class });
				}
			}
			break;
			case 213:
			{
				String message = (String) parameters[0];
				dispatch(63751);
				// A null message falls back to the step-data failure string from resources.
				Dialog dialog = (Dialog) DialogFactory.dispatch(172131,
					message == null
						? (String) dispatch(131764, Integer.valueOf(R.string.trackers_failed_get_step_data_alert))
						: message,
					getActivity());
				CommonUtilities.dispatch(8517, getActivity(), dialog);
			}
			break;
			case 491:
			{
				StepMonthChartResponse r = null;
				StepMonthChartWebResponse response_11 = (StepMonthChartWebResponse) parameters[0];
				StepFragmentActivity activity = (StepFragmentActivity) getActivity();
				View root = getView();

				if (activity != null && root != null)
				{
					// A null response, or a missing summary, goal or data inside it, gives a null
					// summary, a goal of 0 and the empty-state layout.
					if (response_11 != null)
					{
						r = response_11.getResponse();
					}

					StepListSum sum = null;

					if (r != null)
					{
						sum = r.getSum();
					}

					stepList = sum;
					activity.showSummary(rangeDays, sum);

					int goal = 0;

					if (r != null)
					{
						goal = r.getGoal();
					}

					activity.setGoalValue(goal);

					DateRange list = activity.getListState();
					GregorianCalendar todayCal = new GregorianCalendar();
					// Next stays clickable only when neither of the two comparisons of range dates
					// with today holds.
					boolean disableNext = (Boolean) CalendarUtils.calendarOp(82880, ((Calendar) list.invoke(10628)), todayCal)
						|| (Boolean) CalendarUtils.calendarOp(187003, (Calendar) list.invoke(14878), todayCal);

					if (!disableNext)
						nextButton.setClickable(true);
					else
						nextButton.setClickable(false);

					StepMonthChartData chartData = r != null ? r.getData() : null;

					if (chartData != null && chartData.hasData())
					{
						// The new chart replaces whatever the section held before, and the
						// builder's flags then decide which views are shown.
						GraphicalView chart = (GraphicalView) chartBuilder.dispatch(46751, activity, list, chartData);

						chartSection.removeAllViews();
						chartSection.addView(chart);
						dispatch(102009, root, chartBuilder);

						chartSection.setVisibility((boolean) chartBuilder.dispatch(208272) ? View.GONE : View.VISIBLE);
						chartYAxisUnit.setVisibility((boolean) chartBuilder.dispatch(116897) ? View.GONE : View.VISIBLE);
						emptyMessageView.setVisibility((boolean) chartBuilder.dispatch(95647) ? View.VISIBLE : View.GONE);
					}
					else
					{
						chartSection.setVisibility(View.GONE);
						chartYAxisUnit.setVisibility(View.GONE);
						emptyMessageView.setVisibility(View.VISIBLE);
						dispatch(68005, root);
					}
				}
			}
			break;
			default:
				return super.dispatch(index, parameters);
		}

		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View root = inflater.inflate(R.layout.step_chart_fragment, null);

		// Runs on the inflated root before any listener is attached or the unit label is set.
		dispatch(184881, root);

		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		getActivity().findViewById(R.id.showList).setOnClickListener(this);

		String label = (String) dispatch(4264, R.string.general_steps);
		chartYAxisUnit.setText(label);

		return root;
	}

	@Override
	public void report(String message)
	{
		route(104338, message);
	}

	@Override
	public Object dispatch(int what, Object... parameters)
	{
		return route(what, parameters);
	}

	@Override
	public void handle(Object response)
	{
		route(206616, response);
	}
}
