/*
 * Shows the calorie chart for the date range held by the host activity. Dispatch codes pass
 * through route, which reaches a local handler or the base class. loadChart moves the range if
 * asked, writes the range label and starts a request for the month chart. showChart then updates
 * the period total, the goal, the next button and the chart area, or shows the empty message.
 * showFailure hides progress through the base class and shows an alert.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.calories.CalorieListSum;
import com.cynelix.healow.pojo.trackers.calories.CalorieMonthChartData;
import com.cynelix.healow.pojo.trackers.calories.CalorieMonthChartResponse;
import com.cynelix.healow.pojo.trackers.calories.CalorieMonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.calories.CalorieFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.SeedMixer;
import app.reflect.Seeds;

public class CalorieChartFragment extends CalorieFragmentBase {

	/**
	 * Public so the base class can read this builder; showChart passes it to the base class after
	 * a chart is built.
	 */
	public ChartBuilder chartBuilder = new ChartBuilder();

	// Routes a call code to its handler; the case is derived from the code at runtime.
	private Object route(int code, Object... args) {
		int caseId = code % (0x711ae01c ^ MersenneRandom.nextValue());
		switch (caseId) {
			case 10:
				loadChart((View) args[0], (Boolean) args[1], (Boolean) args[2]);
				break;
			case 213:
				showFailure((String) args[0]);
				break;
			case 491:
				showChart(args[0]);
				break;
			default:
				// The base class gets the derived case id, not the original code.
				return super.dispatch(caseId, args);
		}
		return null;
	}

	/**
	 * Does nothing when the host activity is missing. Otherwise the range is moved first, so the
	 * label and the query both use the new dates.
	 */
	private void loadChart(View view, boolean forward, boolean showChart) {
		TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(78628);
		if (activity != null) {
			CalendarWindow listState = activity.getListState();
			if (showChart) {
				listState.dispatch(63751);
			}
			if (forward) {
				listState.dispatch(51002);
			}

			// The label reads "from", a decoded separator, then "to", with both dates in one
			// shared format.
			TextView durationView = (TextView) view.findViewById(R.id.duration);
			Calendar fromDate = (Calendar) listState.dispatch(119005);
			String dateFormat = PayloadUtil.decodeText("", (short) (Seeds.seedInt() ^ 0x691b));
			String from = (String) DateUtils.dispatch(174252, fromDate, dateFormat);
			Calendar toDate = (Calendar) listState.dispatch(36128);
			String to = (String) DateUtils.dispatch(174252, toDate, dateFormat);
			String durationStr = from + CryptoUtils.decodeXor("", (short) (KeyProvider.keyValue() ^ 0xffffcbf9), (short) (KeyProvider.keyValue() ^ 0xffff8aba)) + to;
			durationView.setText(durationStr);

			// The URL is built as base, path and user id, then urlPart, then the two range values
			// joined by '/'.
			String baseUrl = Global.getApiBaseUrl() + DeviceProbe.decodeText("", (short) (Seeds.seedInt() ^ 0x6b28), (short) (Seeds.seedInt() ^ 0x60a6)) + this.healowUserId;

			// Decodes the URL part that follows the path
			short partKey = (short) (SeedMixer.value() ^ 0xffff94eb);
			short partOffset = (short) (SeedMixer.value() ^ 0xfffffd47);
			// The buffer is as long as the source text, since each source character yields one
			// output character.
			int[] partChars = new int["".length()];
			CharCursor partCursor = new CharCursor("");
			int partLength = 0;
			while (partCursor.hasNext()) {
				int codePoint = partCursor.next();
				Codec2 codec = Codec2.forChar(codePoint);
				// Each character is shifted by partKey plus its own index, and then by partOffset.
				partChars[partLength] = codec.fromCode(codec.toCode(codePoint) - (partKey + partLength) + partOffset);
				partLength++;
			}
			String urlPart = new String(partChars, 0, partLength);

			// Decodes the date format used for the query dates
			short formatKey = (short) (KeyProvider.keyValue() ^ 0xffffeb68);
			short formatStep = (short) (KeyProvider.keyValue() ^ 0xffffbfb9);
			int[] formatChars = new int["".length()];
			CharCursor formatCursor = new CharCursor("");
			int formatLength = 0;
			while (formatCursor.hasNext()) {
				int codePoint = formatCursor.next();
				Codec2 codec = Codec2.forChar(codePoint);
				// The shift for character i is (i * formatStep) XOR formatKey, so it changes along
				// the string.
				formatChars[formatLength] = codec.fromCode(codec.toCode(codePoint) - (formatLength * formatStep ^ formatKey));
				formatLength++;
			}
			String queryFormat = new String(formatChars, 0, formatLength);

			// Both range values come from the list state in queryFormat, not in the label format.
			String firstParam = (String) listState.dispatch(63756, queryFormat);
			String secondParam = (String) listState.dispatch(163629, queryFormat);
			String url = baseUrl + urlPart + firstParam + '/' + secondParam;

			RequestParams reqParams = new RequestParams(1, 11, url);
			Dialog loadingDialog = DialogFactory.createLoadingDialog(activity);
			// The fragment is passed to the task as its callback, and a loading dialog is shown
			// for the request.
			RequestTask task = new RequestTask(activity, this, loadingDialog, reqParams);
			task.execute(CalorieMonthChartWebResponse.class);
		}
	}

	/**
	 * The base-class call comes before the alert, and a null message falls back to the calories
	 * failure string.
	 */
	private void showFailure(String message) {
		dispatch(146626);
		Dialog dialog = (Dialog) DialogFactory.dispatch(172131,
				message == null
				? (String) dispatch(82889, Integer.valueOf(R.string.trackers_calories_failure_alert)) : message, getActivity());
		CommonUtilities.dispatch(8517, getActivity(), dialog);
	}

	private void showChart(Object object) {
		CalorieMonthChartWebResponse webResp = (CalorieMonthChartWebResponse) object;

		CalorieFragmentActivity userActivity = (CalorieFragmentActivity) getActivity();
		View fragView = getView();
		// If the fragment has lost its activity or view, nothing is updated.
		if (userActivity == null || fragView == null) {
			return;
		}

		CalorieMonthChartResponse resp = (webResp != null) ? webResp.getResponse() : null;
		CalorieMonthChartData chartData = null;
		CalorieListSum sum = (resp != null) ? resp.getSum() : null;
		// The sum is stored and shown even when it is null. With no response the goal is set to 0.
		calorieSummary = sum;
		userActivity.showPeriodTotal(rangeDays, sum);

		userActivity.setPeriod((resp != null) ? resp.getGoal() : 0);

		DateRange listState = userActivity.getListState();
		Calendar cal = new GregorianCalendar();
		// The next button is disabled once either bound of the range reaches the current date
		if ((Boolean) CalendarUtils.dispatch(82880, (Calendar) listState.dispatch(193378), cal)
				|| (Boolean) CalendarUtils.dispatch(187003, (Calendar) listState.dispatch(138128), cal)) {
			nextButton.setClickable(false);
		} else {
			nextButton.setClickable(true);
		}

		chartData = (resp != null) ? resp.getData() : null;
		if (chartData != null && chartData.hasData()) {
			GraphicalView chartView = (GraphicalView) chartBuilder.dispatch(27626, userActivity, listState, chartData);
			// The old chart view is removed first, so the section holds only one chart.
			chartSection.removeAllViews();
			chartSection.addView(chartView);

			dispatch(201884, fragView, chartBuilder);
			Boolean isEmptyData = (Boolean) chartBuilder.dispatch(199772);
			// Each flag from chartBuilder hides its view when true. The empty message works the
			// other way and shows when its flag is true.
			chartSection.setVisibility((!isEmptyData) ? View.VISIBLE : View.GONE);
			isEmptyData = (Boolean) chartBuilder.dispatch(114772);
			chartYAxisUnit.setVisibility((!isEmptyData) ? View.VISIBLE : View.GONE);

			isEmptyData = (Boolean) chartBuilder.dispatch(14897);
			emptyMessageView.setVisibility((!isEmptyData) ? View.GONE : View.VISIBLE);
		} else {
			// With no response or no data, the chart and its unit label are hidden and the empty
			// message is shown.
			chartSection.setVisibility(View.GONE);
			chartYAxisUnit.setVisibility(View.GONE);
			emptyMessageView.setVisibility(View.VISIBLE);
			dispatch(131755, fragView);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so layout params from a container are not applied.
		View view = inflater.inflate(R.layout.calorie_chart_fragment, null);
		dispatch(176381, view);
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);

		Activity hostActivity = getActivity();
		// The show-list button is looked up in the host activity's layout, not in this fragment's
		// view.
		View showListButton = hostActivity.findViewById(R.id.showList);
		showListButton.setOnClickListener(this);
		String unitLabel = (String) dispatch(78639, R.string.general_calories);
		chartYAxisUnit.setText(unitLabel);
		return view;
	}

	@Override
	public void report(String message) {
		// Reports go through route like any other dispatch code.
		route(57588, message);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// Every dispatch call, including calls made inside this class, goes through route before
		// it can reach the base class.
		return route(code, args);
	}

	@Override
	public void handle(Object object) {
		route(149241, object);
	}
}
