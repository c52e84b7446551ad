/*
 * Shows a BMI month chart inside a fragment, driven by integer message codes that each pass
 * through handleMessage, where the code is reduced to a remainder that selects a private step or
 * else goes to the base class. onCreateView inflates the layout, wires the previous, next and list
 * buttons, and sets the axis unit label. loadData adjusts the activity's CalendarWindow, writes
 * the period text and starts a RequestTask for a BmiMonthChartWebResponse. The result arrives
 * through handle(Object) and is stored in response, and handle() then turns response into either a
 * chart or the empty state. A request failure arrives through report and shows a dialog.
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
import com.cynelix.healow.pojo.trackers.bmi.BmiListSum;
import com.cynelix.healow.pojo.trackers.bmi.BmiMonthChartData;
import com.cynelix.healow.pojo.trackers.bmi.BmiMonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bmi.BmiFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import codec.CharCodec;
import codec.CharCursor;
import codec.KeyDecoder;
import codec.MaskSeed;
import codec.OffsetSeed;
import codec.PairDecoder;
import app.reflect.RandomSource;
import codec.ShiftSeed;
import unnamed.TextDecoder;

public class BmiChartFragment3 extends BmiChartFragmentBase {
	/**
	 * Kept as a field because handle() first asks it to build the chart and then reads its flags
	 * to decide what stays visible, so both calls must see the same builder.
	 */
	public BmiChartBuilder chartHelper = new BmiChartBuilder();
	/**
	 * Holds the last server response. It stays null until a request returns, and handle() treats
	 * null the same as a response with no data.
	 */
	public BmiMonthChartWebResponse response;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so layout params from container are not
		// applied to the root.
		View result =  inflater.inflate(R.layout.bmi_chart_fragment, null);
		
		// Runs before the listener wiring below, which uses the base-class fields previousButton,
		// nextButton and chartYAxisUnit.
		dispatch(14881, result);
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// The list toggle lives in the host activity's layout, not in the inflated view, so this
		// needs the fragment to be attached.
		View showListView = getActivity().findViewById(R.id.showList);
		showListView.setOnClickListener(this);
		// The label text comes back from dispatch as an Object and is cast to String.
		chartYAxisUnit.setText((String) dispatch(34014, R.string.general_bmi));
		return result;
	}

	@Override
	public void handle(Object data) {
		// Callback for a successful request; the payload is forwarded unchanged under a fixed
		// message code.
		handleMessage(87616, data);
	}

	@Override
	public void report(String message) {
		// Callback for a failed request; the message may be null, which showFailure replaces with
		// a resource string.
		handleMessage(146838, message);
	}

	private void storeResponse(Object data) {
		// Throws ClassCastException if the callback delivers any other type.
		response = (BmiMonthChartWebResponse) data;
		
		dispatch(40377);
	}

	private void showFailure(String message) {
		dispatch(1);
		
		// A null message falls back to the BMI failure alert text.
		if (message == null) {
			message = (String) dispatch(70139, R.string.trackers_bmi_failure_alert);
		}
		// The dialog is built by DialogFactory and then handed with the activity to
		// CommonUtilities to display.
		Dialog d = (Dialog) DialogFactory.dispatch(172131, message, getActivity());
		CommonUtilities.dispatch(8517, getActivity(), d);
	}

	private void populateList(Activity activity, int v, boolean dateChanged) {
		// The base class handles the list first. The type toggles are wired only when an activity
		// is given, so a null activity skips them.
		super.dispatch(82882, activity, v, dateChanged);
		
		if (activity != null) {
			activity
				.findViewById(R.id.typeBmi)
				.setOnClickListener(this);
			activity
				.findViewById(R.id.typeWeight)
				.setOnClickListener(this);
		}

	}

	private void loadData(View v, boolean setMinimumCalendarToStart, boolean setMaximumCalendarToToday) { 
		// Returns early when no TrackerFragmentActivity is available, so no text is set and no
		// request is sent.
		final TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(142378);
		if (activity == null) { 
			return;
		}
		
		CalendarWindow window = activity.getListState();
		// The window is adjusted before its dates are read, so both the period text and the
		// request URL use the adjusted range.
		if (setMaximumCalendarToToday) {
			window.invoke(91376);
		}
		if (setMinimumCalendarToStart) {
			window.invoke(159377);
		}
		
		// set period display text
		TextView period = (TextView) v.findViewById(R.id.duration);
		StringBuilder periodText = new StringBuilder();
		Calendar start = (Calendar) window.invoke(210380);
		// The date format is rebuilt character by character: each code is lowered by (formatOffset
		// + index) and then by formatBase.
		short formatOffset = (short) (OffsetSeed.getSeedInt() ^ 0xffff9de9);
		short formatBase = (short) (OffsetSeed.getSeedInt() ^ 0xffffb769);
		int[] formatChars = new int["".length()];
		CharCursor formatCursor = new CharCursor("");
		int formatLength = 0;
		while (formatCursor.hasNext()) {
			int ch = formatCursor.next();
			CharCodec charCodec = CharCodec.of(ch);
			formatChars[formatLength] = charCodec.fromCode(charCodec.toCode(ch) - (formatOffset + formatLength) - formatBase);
			formatLength++;
		}
		String dateFormat = new String(formatChars, 0, formatLength);
		// The period text is the start date, a decoded separator and the end date, both dates
		// formatted with the same pattern.
		period.setText(
				periodText
						.append(DateUtils.formatCalendar(start, dateFormat))
						.append(TextDecoder.decode("", (short) (RandomSource.getSeedInt() ^ 0xffffd493),
								(short) (RandomSource.getSeedInt() ^ 0xffffe6e6)))
						.append(DateUtils.formatCalendar((Calendar) window.invoke(201878), dateFormat))
						.toString());
		
		// request chart data from server
		StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
		// The path segment is rebuilt by subtracting (index * pathStride XOR pathKey) from each
		// character code.
		short pathKey = (short) (ShiftSeed.getSeedInt() ^ 0xffffcebc);
		short pathStride = (short) (ShiftSeed.getSeedInt() ^ 0xffffa5d9);
		int[] pathChars = new int["".length()];
		CharCursor pathCursor = new CharCursor("");
		int pathLength = 0;
		while (pathCursor.hasNext()) {
			int ch = pathCursor.next();
			CharCodec charCodec = CharCodec.of(ch);
			pathChars[pathLength] = charCodec.fromCode(charCodec.toCode(ch) - (pathLength * pathStride ^ pathKey));
			pathLength++;
		}
		// The URL is assembled as base URL, path, user id, a decoded segment, and then two window
		// values looked up with rangeKey and joined by '/'.
		StringBuilder methodUrlBuilder = urlBuilder
						.append(new String(pathChars, 0, pathLength))
						.append(healowUserId)
						.append(PairDecoder.decode("", (short) (MaskSeed.getSeedInt() ^ 0x3459),
								(short) (MaskSeed.getSeedInt() ^ 0x2903)));
		String rangeKey = KeyDecoder.decode("", (short) (MaskSeed.getSeedInt() ^ 0x2873));
		String methodUrl = 
				methodUrlBuilder
						.append((String) window.invoke(99881, rangeKey))
						.append('/')
						.append((String) window.invoke(12754, rangeKey))
						.toString();
		RequestParams params = new RequestParams(1, 11, methodUrl);
		// The loading dialog goes to the task, which ties it to this request.
		Dialog dialog = DialogFactory.createLoadingDialog(activity);
		RequestTask task = new RequestTask(activity, this, dialog, params);
		// The class argument tells the task which response type to parse.
		task.execute(new Class[]{BmiMonthChartWebResponse.class});
	}
	
	private void handle() {
		BmiFragmentActivity activity = (BmiFragmentActivity) getActivity();
		View v = getView();
		
		// Either one missing means the fragment is not shown, so nothing is updated.
		if (activity == null || v == null) { 
			return;
		}

		// listSum becomes null when the response or its inner payload is missing, and the activity
		// summary is updated with that value.
		BmiListSum listSum =
				response != null && response.getResponse() != null
				? response.getResponse().getNet_change()
				: null;
		this.listSum = listSum;
		activity.showSummaryChange(rangeDays, listSum);
		
		// enable/disable following button
		CalendarWindow window = ((TrackerFragmentActivity) dispatch(78628)).getListState();
		Calendar today = new GregorianCalendar();
		// Next is disabled when either CalendarUtils check of a window date against today is true;
		// otherwise it is re-enabled.
		if ((Boolean) CalendarUtils.calendarOp(82880, (Calendar) window.invoke(70128), today)
				|| (Boolean) CalendarUtils.calendarOp(187003, (Calendar) window.invoke(95628), today)) {
			nextButton.setClickable(false);
		} else {
			nextButton.setClickable(true);
		}
		
		BmiMonthChartData data = response != null
				? response.getResponse() != null
				  ? response.getResponse().getData()
				  : null
				: null;
		// A missing payload and a payload without data lead to the same empty state: type section,
		// chart and axis label are hidden and the empty message is shown.
		if (data == null || !data.hasData()) {
			activity.setTypeSectionVisibility(rangeDays, View.GONE);
			chartSection.setVisibility(View.GONE);
			chartYAxisUnit.setVisibility(View.GONE);
			emptyMessageView.setVisibility(View.VISIBLE);
			
			dispatch(46755, v);
		} else {
			activity.setTypeSectionVisibility(rangeDays, View.VISIBLE);
			
			// The chart is rebuilt on each call, and removeAllViews runs first so the section
			// holds only the new chart.
			GraphicalView draw = (GraphicalView) chartHelper.dispatch(193376, activity, window, data, activity.getType());
			chartSection.removeAllViews();
			chartSection.addView(draw);

			dispatch(78634, v, chartHelper);

			// Even after a build, the builder's flags can still hide the chart and axis label and
			// show the empty message.
			chartSection.setVisibility(((Boolean) chartHelper.dispatch(184897)).booleanValue() ? View.GONE : View.VISIBLE);
			chartYAxisUnit.setVisibility(((Boolean) chartHelper.dispatch(133897)).booleanValue() ? View.GONE : View.VISIBLE);
			emptyMessageView.setVisibility(((Boolean) chartHelper.dispatch(48897)).booleanValue() ? View.VISIBLE : View.GONE);
		} 

	}
	
	@Override
	public Object dispatch(int message, Object... args) {
		return handleMessage(message, args);
	}

	// Routes reduced message codes to this fragment's handlers; anything else goes to the base class
	private Object handleMessage(int message, Object... args) {
		// Java's % keeps the sign of message, so a negative code gives a non-positive remainder
		// that matches no case here and goes to the base class.
		int op = message % (RandomSource.getSeedInt() ^ 0x711ae01c);
		switch (op) {
		case 491:
			storeResponse(args[0]);
			return null;
		case 213:
			String failureMessage = (String) args[0];
			showFailure(failureMessage);
			return null;
		case 7:
			Activity a = (Activity) args[0];
			int i = (int) args[1];
			boolean b = (boolean) args[2];
			populateList(a, i, b);
			return null;
		case 10:
			View v = (View) args[0];
			boolean setMinimumCalendarToStart = (boolean) args[1];
			boolean setMaximumCalendarToToday = (boolean) args[2];
			loadData(v, setMinimumCalendarToStart, setMaximumCalendarToToday);
			return null;
		case 2:
			handle();
			return null;
		}
		// The remainder, not the original code, is passed on, so the base class receives the
		// already reduced value.
		return super.dispatch(op, args);
	}
}
