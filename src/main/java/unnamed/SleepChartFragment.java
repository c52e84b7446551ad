/*
 * A fragment that requests one day's sleep chart data and fills its views from the reply. The
 * request step reads the pager's date range and may adjust it after a date change or a deletion.
 * It then builds a label from the previous day and a second date string from the range, and starts
 * a RequestTask with a loading dialog and this fragment as callback. handle and report forward the
 * response or error tag into chart2. There the reply either draws a timeline chart and sleep bar
 * from the first data entry or shows the empty message, and an error shows an alert dialog.
 * onCreateView sets up labels and listeners, and it requests data once when a bundle flag is set.
 */
package unnamed;

import app.reflect.BinaryUtil;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.AbstractSleepBar;
import com.cynelix.healow.pojo.trackers.sleep.SleepTodayChartData;
import com.cynelix.healow.pojo.trackers.sleep.SleepTodayChartResponse;
import com.cynelix.healow.pojo.trackers.sleep.SleepTodayChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.sleep.SleepFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;

public class SleepChartFragment extends BaseTrackerFragment {
    /**
     * A chart builder kept across responses; besides returning the chart view, it reports
     * afterwards which sections should stay hidden.
     */
    public SleepTimelineChart chartState = new SleepTimelineChart();

	private Object chart2(int fid, Object... args) {
		Object retVal = null;
		int id = fid % (MersenneRandom.randomInt() ^ 0x711ae01c);
		switch (id) {
		case 10: {
			View rootView= (View) args[0];
			boolean afterDeleted = (boolean)args[1];
			boolean afterDateChanged = (boolean)args[2];
			// The activity comes back through dispatch; when it is null, no request is made.
			TrackerFragmentActivity trackerActivity = (TrackerFragmentActivity) dispatch(0x9DBA);
			if (null != trackerActivity) {
				DateRange dateRange = trackerActivity.getPagerState();
				// When both flags are true, the date-changed step runs before the deleted step.
				if(afterDateChanged) {
					dateRange.dispatch(0x13322);
				}
				if(afterDeleted) {
					dateRange.dispatch(0x8D1F);
				}
				// The returned calendar is moved back one day to form the first date of the label.
				Calendar c = (Calendar) dateRange.dispatch(0x21B92);
				c.add(Calendar.DATE, -1);
				String date_tag = BinaryUtil.decodeOffset("", (short) (SeedTable.nextPosition() ^ 0xFFFFA1F1));
				String prevDate = (String) DateUtils.dispatch(0x2A8AC, c, date_tag);

				// decodes an obfuscated literal
				short durationKey = (short) (RandomSource.getSeedInt() ^ 0xFFFF90A8);
				// The char length bounds the number of code points, because no code point takes
				// fewer than one char.
				int[] codePoints = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext()) {
					int codePoint = cursor.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					short[] table = ShortTable.values;
					// Because + binds tighter than ^, the table entry is xored with key + key +
					// index, and the input's own value is added to that result.
					codePoints[index] = codec.fromValue((table[index % table.length] ^ durationKey + durationKey + index) + value);
					index++;
				}
				// Only the first index entries are used, which is the number of code points
				// actually written.
				String duration = new String(codePoints, 0, index);
				String nextDate = (String) dateRange.dispatch(0xF90C, date_tag);

				String str = "";
				
				str += prevDate;
				str += duration;
				str += nextDate;

				((TextView) rootView.findViewById(R.id.duration)).setText(str);

				// The URL joins the API base, a helper-produced segment, the user id, another
				// segment and a date string formatted by the range.
				String sleepDurationURL = Global.getApiBaseUrl()
						+ CryptoUtils.decodeXor("", (short)(KeyProvider.nextKey() ^ 0x5AA1), (short)(KeyProvider.nextKey()^ 0x10CA) ) + healowUserId
						+ DeviceProbe.decodeText("", (short) (Seeds.seedInt() ^ 0x3E9F),
								(short) (Seeds.seedInt() ^ 0x1444))
						+ (String) dateRange.dispatch(0x27F2F, PayloadUtil.decode("",
								(short) (RandomSource.getSeedInt() ^ 0xFFFFFAB2),
								(short) (RandomSource.getSeedInt() ^ 0xFFFFA90B)));
				// This fragment is passed to RequestTask as the callback, and its handle and
				// report methods forward into chart2.
				RequestParams requestParams = new RequestParams(1, 11, sleepDurationURL);
				Dialog dialog_chart = DialogFactory
						.createLoadingDialog(trackerActivity);
				new RequestTask(trackerActivity, this, dialog_chart,
						requestParams).execute(SleepTodayChartWebResponse.class);
			}
			retVal = null;
			break;
		}

		case 491: {
			SleepTodayChartWebResponse sleepChartResponse = (SleepTodayChartWebResponse)args[0];
			SleepFragmentActivity sleepTodayChartActivity = (SleepFragmentActivity)getActivity();
			View rootView = (View) getView();
			// If the activity or the view is gone, the views are left alone, but the final
			// dispatch below still runs.
			if(sleepTodayChartActivity != null && rootView != null) {
				SleepTodayChartResponse response = sleepChartResponse != null ? sleepChartResponse.getResponse() : null;
				// With no response the goal is set to 0.
				sleepTodayChartActivity.setGoal(response != null ? response.getGoal() : 0);
				DayOffsetRange dateRange = sleepTodayChartActivity.getPagerState();
				Calendar today = new GregorianCalendar();
				Calendar compareDate = (Calendar) dateRange.dispatch(0x21B90);
				// The next button stays clickable only when both comparisons of a range date with
				// today are false.
				if ((Boolean)CalendarUtils.calendarOp(0x143C0, compareDate, today) || 
						(Boolean)CalendarUtils.calendarOp(0x2DA7B, (Calendar)dateRange.dispatch(0x4AB8), today)) {
					nextButton.setClickable(false);
				} else {
					nextButton.setClickable(true);
				}
				List<SleepTodayChartData> sleep_list_data = response != null ? response.getData() : null;
				// Only the first data entry is used, and a null or empty list counts as no data.
				SleepTodayChartData sleep_data = sleep_list_data != null && !sleep_list_data.isEmpty() ? sleep_list_data.get(0) : null;
				List list_timeline = sleep_data != null ? sleep_data.getTimeline_list() : null;
				// No entry, a false has_timeline, or a missing timeline list each hide the chart,
				// the bar and the axis unit, and show the empty message.
				if (null == sleep_data || !sleep_data.getHas_timeline() || list_timeline == null) {
					chartSection.setVisibility(View.GONE);
					rootView.findViewById(R.id.sleepBar).setVisibility(View.GONE);
					chartYAxisUnit.setVisibility(View.GONE);
					emptyMessageView.setVisibility(View.VISIBLE);
					dispatch(0x22C2C, rootView);
				} else {
					GraphicalView chartView = (GraphicalView)chartState.dispatch(0x2EB13, sleepTodayChartActivity, list_timeline, sleep_data.getSleepbar());

					// add the chart after getting time list
					chartSection.removeAllViews();
					chartSection.addView(chartView);
					dispatch(0x2C19A, rootView, chartState);
					
					// These visibilities follow flags the chart builder holds after building, so
					// the empty message can appear even though a chart was added.
					chartSection.setVisibility(((Boolean)chartState.dispatch(0x427E)).booleanValue()? View.GONE : View.VISIBLE);
					rootView.findViewById(R.id.sleepBar).setVisibility(((Boolean)chartState.dispatch(0x9580)).booleanValue()? View.GONE : View.VISIBLE);
					chartYAxisUnit.setVisibility(((Boolean)chartState.dispatch(0x16505)).booleanValue()? View.GONE : View.VISIBLE);
					emptyMessageView.setVisibility(((Boolean)chartState.dispatch(0x30C5C))? View.VISIBLE : View.GONE);
					
				}
				
				// The same first entry is read again, this time to check its sleep bar summary.
				SleepTodayChartData todayChart = sleep_list_data!= null && !sleep_list_data.isEmpty() ? sleep_list_data.get(0) : null;
				AbstractSleepBar sleepBar = todayChart != null ? (AbstractSleepBar) todayChart.getSleepbar() : null;
				// Zero hours and zero minutes count as no sleep; this hides the bar chart and
				// shows the empty message whatever the timeline branch set.
				if (null == todayChart || null == sleepBar || (sleepBar.getTotalHours()==0 && sleepBar.getTotalMinutes()==0)) {
					emptyMessageView.setVisibility(View.VISIBLE);
					rootView.findViewById(R.id.sleepBarChart).setVisibility(View.GONE);
				} else {
					SeekBar seekbar = (SeekBar)sleepTodayChartActivity.findViewById(R.id.sleepSeekbar);
					// Seek bar progress is multiplied by 60 to match the minute totals below, and
					// it is null when the seek bar is absent.
					Integer seekBarProgress = seekbar != null ? seekbar
							.getProgress() * 60 : null;
					// Each total is hours times 60 plus minutes, so "7" and "30" give 450; a
					// non-numeric field makes parseInt throw NumberFormatException.
					int sleepbar_total = (Integer.parseInt(sleepBar.getTotal_hrs())) * 60
							+ Integer.parseInt(sleepBar.getTotal_mins());
					int sleepbar_sound = (Integer.parseInt(sleepBar.getSound_total_hrs())) * 60
							+ Integer.parseInt(sleepBar.getSound_total_mins());
					int sleepbar_light = (Integer.parseInt(sleepBar.getLight_total_hrs())) * 60
							+ Integer.parseInt(sleepBar.getLight_total_mins());
					int sleepbar_awake = (Integer.parseInt(sleepBar.getAwake_total_hrs())) * 60
							+ Integer.parseInt(sleepBar.getAwake_total_mins());
					dispatch(0x426A, rootView, sleepbar_sound, sleepbar_light,
							sleepbar_awake, sleepbar_total, seekBarProgress);
					emptyMessageView.setVisibility(View.GONE);
					rootView.findViewById(R.id.sleepBarChart)
							.setVisibility(View.VISIBLE);
				}
				
			}
			// This runs on every response, including when the activity or the view was missing.
			dispatch(0x9572);
			retVal = null;
			break;
		}

		case 213: {
			String errorMessage = (String) args[0];
			// The error path makes one dispatch before the alert and another after it.
			dispatch(0x13322);

			Dialog dialog = (Dialog) DialogFactory
					.dispatch(0x2A063, errorMessage != null ? errorMessage
							: (String)dispatch(0x1C899, R.string.trackers_sleep_get_sleep_data_failure_alert),
							getActivity());
			CommonUtilities.dispatch(0x2145, getActivity(), dialog);
			dispatch(0x3A23);
			retVal = null;
			break;
		}

		default:
			return super.dispatch(id, args);
		}
		return retVal;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so no container layout parameters are applied
		// to the root.
		View rootView = inflater.inflate(R.layout.sleep_chart_fragment, null);
		TextView tvHr = (TextView) rootView.findViewById(R.id.tvLblSleep);
		TextView tvMin = (TextView) rootView.findViewById(R.id.tvLblAwake);
		TextView tvSec = (TextView) rootView.findViewById(R.id.tvLblLight);
		TextView tvTitle = (TextView) rootView.findViewById(R.id.tvLblSound);
		dispatch(0x30C4C, rootView);
		tvTitle.setText((String)dispatch(0x2C9EC, R.string.trackers_sound_sleep_duration));
		tvSec.setText((String)dispatch(0x1F21A, R.string.general_light));
		tvMin.setText((String)dispatch(0x16D4A, R.string.trackers_sleep_awake));
		tvHr.setText((String)dispatch(0x2B952, R.string.general_sleep));
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// The list button is looked up on the activity rather than in the fragment's own view.
		getActivity().findViewById(R.id.showList).setOnClickListener(this);
		chartYAxisUnit.setVisibility(View.GONE);
		
		Bundle bundle = getArguments();
		// decodes an obfuscated argument key
		short keyShift = (short) (MersenneRandom.randomInt() ^ 0xFFFF8011);
		int[] keyCodes = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int i = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharCodec codec = CharCodec.of(codePoint);
			// Each output value adds three times the shift plus the position to the input's value.
			keyCodes[i] = codec.fromValue(keyShift + keyShift + keyShift + i + codec.toValue(codePoint));
			i++;
		}
		String key = new String(keyCodes, 0, i);
		// The flag is removed after the request, so a later onCreateView with the same arguments
		// does not request again.
		if (bundle.getBoolean(key, false)) {
			dispatch(0x2D235, rootView, false, false);
			bundle.remove(key);
		}
		return rootView;
	}

	@Override
	public void report(String requestTag) {
		// Error tags and responses both enter chart2 with fixed ids, and the case chosen depends
		// on the runtime divisor.
		chart2(0x21415, requestTag);
	}

	@Override
	public Object dispatch(int fid, Object... args) {
		return chart2(fid, args);
	}

	@Override
	public void handle(Object dataResponse) {
		chart2(0x278C7, dataResponse);
	}
}
