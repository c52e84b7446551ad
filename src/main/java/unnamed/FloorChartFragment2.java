/*
 * Shows a floor chart for a date range and loads its data from the server. onCreateView inflates
 * the layout, wires the previous, next and list buttons to this fragment, and sets the y-axis unit
 * text. One branch of handleAction moves the activity's CalendarWindow, writes the date span,
 * builds the request URL and starts a RequestTask with a loading dialog. handle and report feed
 * results and errors back into handleAction, which update the activity's average and goal, the
 * next button, and either the chart or the empty-state view.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.floors.FloorListSum;
import com.cynelix.healow.pojo.trackers.floors.FloorMonthChartData;
import com.cynelix.healow.pojo.trackers.floors.FloorMonthChartResponse;
import com.cynelix.healow.pojo.trackers.floors.FloorMonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.floors.FloorFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import app.reflect.AltStringCodec;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.MaskSource;
import app.reflect.MersenneRandom;
import app.reflect.SaltSource;
import app.reflect.SeedSource;
import app.reflect.ShortTable;
import app.reflect.StringCodec;

public class FloorChartFragment2 extends BaseChartFragment {
	public WeeklyChartRenderer chartHelper = new WeeklyChartRenderer();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(com.cynelix.healow.ae.R.layout.floor_chart_fragment, null);
		dispatch(125381, v);

		previousButton.setOnClickListener(this);

		nextButton.setOnClickListener(this);

		// The list button is looked up in the hosting activity's layout rather than in the
		// inflated view.
		getActivity()
				.findViewById(com.cynelix.healow.ae.R.id.showList).
				setOnClickListener(this);

		chartYAxisUnit.setText((String) dispatch(112639, Integer.valueOf(com.cynelix.healow.ae.R.string.general_floors)));

		return v;
	}

	private Object handleAction(int process, Object... _dparams) {
		// The selector is reduced modulo a value derived from MersenneRandom; remainders no branch
		// handles go to the base class's dispatch.
		int local = process % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (local) {
			case 10: {
				View view = (View) _dparams[0];
				boolean shiftRange = (Boolean) _dparams[1];
				boolean resetRange = (Boolean) _dparams[2];
				TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(116878);
				if (activity != null) {
					CalendarWindow range = activity.getListState();
					// Resetting runs before shifting, so when both flags are true the range is
					// shifted from its reset position.
					if (resetRange) {
						range.dispatch(112626);
					}
					if (shiftRange) {
						range.dispatch(8502);
					}
					TextView durationView = (TextView) view.findViewById(com.cynelix.healow.ae.R.id.duration);
					StringBuilder builder = new StringBuilder();
					Calendar startDate = (Calendar) range.dispatch(136005);
					// decode the format passed to the date formatter
					short patternKey = (short) (SeedSource.randomInt() ^ 0xffff8cd3);
					int[] patternCodes = new int["".length()];
					CharCursor patternCursor = new CharCursor("");
					int patternLength = 0;
					while (patternCursor.hasNext()) {
						int code = patternCursor.next();
						CharCodec codec = CharCodec.of(code);
						int value = codec.toCode(code);
						short[] table = ShortTable.values;
						// + binds tighter than ^, so each code loses table[i % table.length] ^
						// (patternKey + i); the modulo repeats the table when the text is longer
						// than it.
						patternCodes[patternLength] = codec.fromCode(value - (table[patternLength % table.length] ^ patternKey + patternLength));
						patternLength++;
					}
					String pattern = new String(patternCodes, 0, patternLength);
					StringBuilder rangeText = builder.append(DateUtils.formatCalendar(startDate, pattern));
					short separatorKey = (short) (SeedSource.randomInt() ^ 0xffff9605);
					int[] separatorCodes = new int["".length()];
					CharCursor separatorCursor = new CharCursor("");
					int separatorLength = 0;
					while (separatorCursor.hasNext()) {
						int code = separatorCursor.next();
						CharCodec codec = CharCodec.of(code);
						// Adds twice the key plus the index to each code; at index 3 that is 2 *
						// separatorKey + 3.
						separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorKey + separatorLength + codec.toCode(code));
						separatorLength++;
					}
					durationView.setText(rangeText.append(new String(separatorCodes, 0, separatorLength)).append(DateUtils.formatCalendar((Calendar) range.dispatch(102003), pattern))
							.toString());
					Calendar endDate = (Calendar) range.dispatch(8503);
					// Calendar field 5 is the day of month, so the end date moves one day later
					// before it goes into the URL.
					endDate.add(5, 1);
					// URL layout: base URL, a decoded path, the user id field, a second decoded
					// segment, the range formatted with the request pattern, a slash, then the
					// adjusted end date.
					StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
							.append(StringCodec.decode("", (short) (SaltSource.randomInt() ^ 0xffffc082),
							(short) (SaltSource.randomInt() ^ 0xffffa8e1))).append(healowUserId)
							.append(AltStringCodec.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff9066),
							(short) (MersenneRandom.randomInt() ^ 0xffffed45)));
					short requestKey = (short) (MaskSource.randomInt() ^ 0x1c7b);
					int[] requestCodes = new int["".length()];
					CharCursor requestCursor = new CharCursor("");
					int requestLength = 0;
					while (requestCursor.hasNext()) {
						int code = requestCursor.next();
						CharCodec codec = CharCodec.of(code);
						requestCodes[requestLength] = codec.fromCode(codec.toCode(code) - (requestKey + requestLength));
						requestLength++;
					}
					String requestPattern = new String(requestCodes, 0, requestLength);
					String url = urlBuilder.append((String) range.dispatch(61631, requestPattern)).append('/')
							.append((String) DateUtils.dispatch(165758, endDate, requestPattern)).toString();
					// The loading dialog is built against the activity and handed to the task
					// along with this fragment and these parameters.
					RequestParams params = new RequestParams(1, 11, url);
					Dialog dialog = DialogFactory.createLoadingDialog(activity);
					new RequestTask(activity, this, dialog, params).execute(new Class[]{FloorMonthChartWebResponse.class});
				}
				break;
			}

			case 213: {
				String error = (String) _dparams[0];
				dispatch(17001);
				// A null error falls back to the floor fetch failure string resource; otherwise
				// the given text is shown.
				Dialog dialog = (Dialog) DialogFactory.createDialog(172131,
						error == null
						? (String) dispatch(157264,
						Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_floor_get_failure_alert)) : error, getActivity());
				CommonUtilities.staticDispatch(8517, getActivity(), dialog);
				break;
			}

			case 491: {
				FloorMonthChartWebResponse response = (FloorMonthChartWebResponse) _dparams[0];
				FloorFragmentActivity activity = (FloorFragmentActivity) getActivity();
				View view = getView();
				if (activity != null && view != null) {
					FloorMonthChartData data = null;
					FloorMonthChartResponse chartResponse;
					// A null response, inner response or sum is carried on as null rather than
					// failing, and the goal falls back to 0.
					if (response != null) {
						chartResponse = response.getResponse();
					} else {
						chartResponse = null;
					}
					FloorListSum sum;
					if (chartResponse != null) {
						sum = chartResponse.getSum();
					} else {
						sum = null;
					}
					// The sum is stored on the fragment and passed to the activity even when null.
					floorSum = sum;
					activity.updateAverage(rangeDays, sum);
					int visible = 0;
					activity.setGoal(chartResponse != null ? chartResponse.getGoal() : 0);
					CalendarWindow range = activity.getListState();
					GregorianCalendar today = new GregorianCalendar();
					// Next is made clickable only when both CalendarUtils checks against today are
					// false; either one being true disables it.
					if (!(Boolean) CalendarUtils.staticDispatch(82880, (Calendar) range.dispatch(150878), today)
							&& !(Boolean) CalendarUtils.staticDispatch(187003, (Calendar) range.dispatch(174253), today)) {
						nextButton.setClickable(true);
					} else {
						nextButton.setClickable(false);
					}
					if (chartResponse != null) {
						data = chartResponse.getData();
					}
					// Draws only when data exists and reports having some; the chart section's
					// children are replaced with the new view.
					if (data != null && data.hasData()) {
						GraphicalView chartView = (GraphicalView) chartHelper.dispatch(48876, activity, range, data);
						chartSection.removeAllViews();
						chartSection.addView(chartView);
						dispatch(172134, view, chartHelper);
						// Visibility 8 is View.GONE and 0 is View.VISIBLE; each helper flag hides
						// its view when true, except the empty message, which is hidden when its
						// flag is false.
						chartSection.setVisibility(((Boolean) chartHelper.dispatch(150897)).booleanValue() ? 8 : 0);
						chartYAxisUnit.setVisibility(((Boolean) chartHelper.dispatch(61647)).booleanValue() ? 8 : 0);
						emptyMessageView.setVisibility(!((Boolean) chartHelper.dispatch(121147)).booleanValue() ? 8 : visible);
						// This break leaves the switch, skipping the empty-state steps below.
						break;
					}
					// Reached with no data: hide the chart and its axis label and show the empty
					// message.
					chartSection.setVisibility(8);
					chartYAxisUnit.setVisibility(8);
					emptyMessageView.setVisibility(0);
					dispatch(148755, view);
				}
				break;
			}

			default:
				return super.dispatch(local, _dparams);
		}
		return null;
	}

	@Override
	public Object dispatch(int V, Object... t) {
		return handleAction(V, t);
	}

	@Override
	public void report(String error) {
		handleAction(21463, error);
	}

	@Override
	public void handle(Object _chartResponse) {
		handleAction(108866, _chartResponse);
	}

}
