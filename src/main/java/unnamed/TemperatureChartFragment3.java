/*
 * Shows a month temperature chart for a tracker screen and fetches its data over the network.
 * onCreateView inflates the layout, passes it into the dispatch chain, wires the previous, next
 * and showList clicks and sets the y-axis unit label. updateView optionally moves the activity's
 * CalendarWindow and writes its date range into the duration text. It then builds a request URL
 * from the API base, decoded segments, the user id and window values, and starts a RequestTask
 * with a loading dialog. Results come back through handle or report into handleMessage, which
 * routes to onSuccess to draw the chart or empty message, or to onFail to show an alert.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureMonthChartData;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureMonthChartResponse;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureMonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.temperature.TemperatureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import codec.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public class TemperatureChartFragment3 extends TemperatureBaseFragment
{
	/**
	 * The same builder is reused for every response, and the visibility flags read after building
	 * come from its state.
	 */
	public TemperatureChartFragment2 chartBuilder = new TemperatureChartFragment2();
	
	@Override
	public View onCreateView(LayoutInflater p_inflater, ViewGroup p_container, Bundle p_savedInstanceState)
	{
		View temperatureView = p_inflater.inflate(R.layout.temperature_chart_fragment, null);
		// The inflated view goes through the dispatch chain before any inherited view field such
		// as previousButton is touched below.
		dispatch(31881, temperatureView);
		
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// showList is looked up in the activity's layout, not in the fragment's own view.
		getActivity().findViewById(R.id.showList).setOnClickListener(this);
		
		// decode the protected label text
		short unitKey = (short) (RandomSource.next() ^ 0xffffaba5);
		int[] unitChars = new int["".length()];
		CharCursor unitCursor = new CharCursor("");
		int unitLength = 0;
		while (unitCursor.hasNext())
		{
			int code = unitCursor.next();
			Codec2 codec = Codec2.forChar(code);
			// Each code is lowered by three times the key plus its index before re-encoding.
			unitChars[unitLength] = codec.encode(codec.decode(code) - (unitKey + unitKey + unitKey + unitLength));
			unitLength++;
		}
		// The decoded text is passed with true to TemperatureConverter, and the returned string
		// becomes the unit label.
		chartYAxisUnit.setText((String) TemperatureConverter.dispatch(91379, new String(unitChars, 0, unitLength), true));
		return temperatureView;
	}
	
	private void updateView(View p_view, boolean p_updateList, boolean p_updateChart)
	{
		TrackerFragmentActivity trackerFragmentActivity = (TrackerFragmentActivity) dispatch(150878);
		// When no activity comes back, nothing is updated and no request is sent.
		if (trackerFragmentActivity != null)
		{
			CalendarWindow listState = trackerFragmentActivity.getListState();
			
			// Both flags may be set, and the chart step then runs on the window before the list
			// step.
			if (p_updateChart)
				listState.dispatch(133876);
			if (p_updateList)
				listState.dispatch(6377);
			
			TextView durationView = (TextView) p_view.findViewById(R.id.duration);
			StringBuilder durationText = new StringBuilder();
			// The same decoded pattern formats the end date further down, so both ends of the
			// range look alike.
			Calendar startDate = (Calendar) listState.dispatch(140255);
			// decode the protected date pattern
			short patternKey = (short) (KeyProvider.key() ^ 0xffff8d85);
			int[] patternChars = new int["".length()];
			CharCursor patternCursor = new CharCursor("");
			int patternLength = 0;
			while (patternCursor.hasNext())
			{
				int code = patternCursor.next();
				Codec2 codec = Codec2.forChar(code);
				// The key is XORed with the index, then added to the decoded code.
				patternChars[patternLength] = codec.encode((patternKey ^ patternLength) + codec.decode(code));
				patternLength++;
			}
			String datePattern = new String(patternChars, 0, patternLength);
			durationText.append((String) DateUtils.dispatch(174252, startDate, datePattern));
			// decode the protected separator text
			short separatorBase = (short) (MersenneRandom.randomInt() ^ 0xffff94ce);
			short separatorStep = (short) (MersenneRandom.randomInt() ^ 0xfffff828);
			int[] separatorChars = new int["".length()];
			CharCursor separatorCursor = new CharCursor("");
			int separatorLength = 0;
			while (separatorCursor.hasNext())
			{
				int code = separatorCursor.next();
				Codec2 codec = Codec2.forChar(code);
				int decoded = codec.decode(code);
				short[] table = ShortTable.values;
				// Since * and + bind tighter than ^, the subtrahend is table[i % n] ^ (i * step +
				// base); for index 2 that is table[2 % n] ^ (2 * step + base).
				separatorChars[separatorLength] = codec.encode(decoded - (table[separatorLength % table.length] ^ separatorLength * separatorStep + separatorBase));
				separatorLength++;
			}
			// The duration reads start date, separator, end date, both dates from the window.
			durationView.setText(durationText.append(new String(separatorChars, 0, separatorLength))
					.append((String) DateUtils.dispatch(174252, (Calendar) listState.dispatch(55253), datePattern)).toString());
			
			// The URL is assembled in order: base URL, a name decoded by IntegrityScanner, the
			// user id, a decoded path, then two window values joined by '/'.
			StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl())
					.append(IntegrityScanner.decodeName("",
							((short) (SeedMixer.newSeed() ^ 0xffffc113))))
					.append(healowUserId);
			// decode the protected path segment
			short pathKey = (short) (SeedTable.seed() ^ 0xffffa8cd);
			int[] pathChars = new int["".length()];
			CharCursor pathCursor = new CharCursor("");
			int pathLength = 0;
			while (pathCursor.hasNext())
			{
				int code = pathCursor.next();
				Codec2 codec = Codec2.forChar(code);
				int decoded = codec.decode(code);
				short[] table = ShortTable.values;
				// Here the table entry is XORed with (pathKey + index), again because + binds
				// tighter than ^.
				pathChars[pathLength] = codec.encode(decoded - (table[pathLength % table.length] ^ pathKey + pathLength));
				pathLength++;
			}
			urlBuilder.append(new String(pathChars, 0, pathLength));
			// decode the protected argument passed to the list state
			short argumentKey = (short) (SeedMixer.newSeed() ^ 0xffffdc9b);
			int[] argumentChars = new int["".length()];
			CharCursor argumentCursor = new CharCursor("");
			int argumentLength = 0;
			while (argumentCursor.hasNext())
			{
				int code = argumentCursor.next();
				Codec2 codec = Codec2.forChar(code);
				argumentChars[argumentLength] = codec.encode(argumentKey + argumentKey + argumentLength + codec.decode(code));
				argumentLength++;
			}
			// The same decoded argument goes to both window lookups that end the URL.
			String argument = new String(argumentChars, 0, argumentLength);
			String stringUrl = urlBuilder.append((String) listState.dispatch(180631, argument)).append('/')
					.append((String) listState.dispatch(82879, argument)).toString();
			
			RequestParams requestParams = new RequestParams(1, 11, stringUrl);
			// This fragment is the callback target, and the response is parsed as
			// TemperatureMonthChartWebResponse.
			RequestTask requestTask = new RequestTask(trackerFragmentActivity, this, DialogFactory.createLoadingDialog(trackerFragmentActivity), requestParams);
			requestTask.execute(TemperatureMonthChartWebResponse.class);
		}
	}
	
    private void onSuccess(TemperatureMonthChartWebResponse p_result)
    {
		TemperatureFragmentActivity activity = (TemperatureFragmentActivity) getActivity();
		View view = getView();
		
		// A response arriving after the fragment has lost its activity or view is dropped.
		if(activity != null && view != null)
		{
			TemperatureMonthChartData chartData = null;
			TemperatureMonthChartResponse monthChartResponse = p_result != null ? p_result.getResponse() : null;
			// A null result or response leaves temperatureItem null, and the activity is still
			// told about it.
			temperatureItem = monthChartResponse != null ? monthChartResponse.getLatest() : null;
			activity.onItemUpdated(rangeDays, temperatureItem);
			
			CalendarWindow listState = activity.getListState();
			Calendar today = new GregorianCalendar();
			
			boolean isAfterStartDate = (boolean) CalendarUtils.calendarOp(82880, (Calendar) listState.dispatch(42503), today);
			
			// The next button becomes unclickable whenever either window date comparison with
			// today is true.
			if (isAfterStartDate || (boolean) CalendarUtils.calendarOp(187003, (Calendar) listState.dispatch(170003), today))
				nextButton.setClickable(false);
			else
				nextButton.setClickable(true);
			if (monthChartResponse != null)
				chartData = monthChartResponse.getData();
			// The chart is drawn only when data exists and reports hasData().
			if (chartData != null && chartData.hasData())
			{
				GraphicalView graphicalView = (GraphicalView)chartBuilder.dispatch(157251, activity, listState, chartData);
				// Clearing first keeps exactly one chart view in the section.
				chartSection.removeAllViews();
				chartSection.addView(graphicalView);
				dispatch(51009, view, chartBuilder);
				// Each visibility is decided by a builder flag, and the empty message uses the
				// inverse mapping of the chart and unit.
				chartSection.setVisibility(((boolean) chartBuilder.dispatch(142397)) ? View.GONE : View.VISIBLE);
				chartYAxisUnit.setVisibility(((boolean) chartBuilder.dispatch(204022)) ? View.GONE : View.VISIBLE);
				emptyMessageView.setVisibility(((boolean) chartBuilder.dispatch(78647)) ? View.VISIBLE : View.GONE);
			}
			else
			{
				// With no data, the chart and unit are hidden, the empty message is shown and the
				// view is dispatched onward.
				chartSection.setVisibility(View.GONE);
				chartYAxisUnit.setVisibility(View.GONE);
				emptyMessageView.setVisibility(View.VISIBLE);
				dispatch(140255, view);
			}
		}
    }
	
	private void onFail(String p_message)
	{
		// This dispatch runs before the message is resolved, whether or not one was given.
		dispatch(44626);
		if (p_message == null)
		{
			// A null message falls back to the temperature data failure string resource.
			p_message = (String) dispatch(210389, R.string.trackers_temperature_get_data_failure_alert);
		}
		Dialog temperatureListAlert = (Dialog) DialogFactory
				.createDialog(172131, p_message, getActivity());
		CommonUtilities.dispatch(8517, getActivity(), temperatureListAlert);
	}
	
	/*----------------------------------------dispatch Methods---------------------------------------*/
	@Override
	public void report(String p_event)
	{handleMessage(148963,p_event);}
	
	@Override
	public Object dispatch(int p_code, Object... p_data)
	{return handleMessage(p_code, p_data);}
	
	/**
	 * handle and report both feed handleMessage with fixed codes, which reach onSuccess or onFail
	 * after reduction.
	 */
	@Override
	public void handle(Object p_message)
	{handleMessage(155616, p_message);}
	
	/*----------------------------------------handleMessage---------------------------------------*/
	private Object handleMessage(int p_code, Object... p_params)
	{
		Object returnedParam = null;
		// reduce the call code to a case label
		p_code %= (0x711ae01c ^ MersenneRandom.randomInt());
		switch (p_code)
		{
			case 213:
				this.onFail((String)p_params[0]);
				break;
			case 10:
				// Arguments are view, update-list flag, update-chart flag, and null booleans would
				// fail on unboxing.
				updateView((View)p_params[0],(boolean)p_params[1],(boolean)p_params[2]);
				break;
			
			case 491:
				this.onSuccess((TemperatureMonthChartWebResponse)p_params[0]);
				break;
				
			default:
				returnedParam = super.dispatch(p_code, p_params);
				break;
		}
		return returnedParam;
	}
}
