/*
 * Fragment that shows a blood-pressure chart for a date range, with previous, next and list
 * controls. onCreateView inflates the layout, hooks the buttons to this fragment as click listener
 * and sets the y-axis unit text. Both callbacks, report and handle, and every invoke go through
 * dispatch. dispatch reduces the id by a key-derived modulus and either runs a local handler or
 * passes the reduced id to the base class. The local handlers move the tracker helper's range and
 * request its data, show a failure dialog, and apply a chart response to the averages, the next
 * button and the chart or empty views. The request task receives this fragment together with the
 * request.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressure3MonthChartData;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressure3MonthChartResponse;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressure3MonthChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bloodpressure.BloodPressureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyMixer;
import unnamed.KeyProvider;
import reflect.KeySeed;
import reflect.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import reflect.StringDecoder;
import reflect.TextDecoder;

public class BloodPressureChartFragment extends BloodPressureBaseFragment
{
	/**
	 * Built once per fragment and reused for every range: it produces the chart view and answers
	 * the three visibility queries asked after each response.
	 */
	public BloodPressure3MonthChart chartHelper = new BloodPressure3MonthChart();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.blood_pressure_chart_fragment, null);
		invoke(116881, rootView);
		
		
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// showList is looked up in the host activity's layout, not in rootView, so the activity
		// must contain that id; if it does not, findViewById returns null and setOnClickListener
		// throws NullPointerException.
		getActivity().findViewById(R.id.showList).setOnClickListener(this);
		
		// The unit label comes back from invoke as an Object, with the string resource id passed
		// boxed, and is cast to String.
		chartYAxisUnit.setText((String) invoke(112639, Integer.valueOf(R.string.general_mmhg)));
		
		return rootView;
	}
	
    @Override
    public void report(String message)
    {
        // Failure messages take the same dispatch route as every other operation; a null message
        // is allowed there.
        dispatch(155338, message);
    }
	
	@Override
	public void handle(Object response)
	{
		// The response arrives untyped here and is cast to the chart web response only inside the
		// handler.
		dispatch(93991, response);
	}
	
	/**
	 * Public entry used both by this class and by outside callers; it adds nothing beyond
	 * forwarding to dispatch.
	 */
	public Object invoke(int methodID, Object... params)
	{
		return dispatch(methodID, params);
	}
	
	// Runs the handler for the reduced operation id; unknown ids go to the base class.
	public Object dispatch(int methodID, Object... params)
	{
		// The switch uses the remainder of methodID modulo the constant XOR MersenneRandom.key(),
		// so many large ids can select one case; unmatched remainders go to the base class.
		int op = methodID % (0x711ae01c ^ MersenneRandom.key());
		switch (op)
		{
		case 10:
		{
			View rootView = (View) params[0];
			// shiftBack is tested first, so if both flags are true the range moves back; with both
			// false the current range is only reloaded.
			boolean shiftForward = (Boolean) params[1];
			boolean shiftBack = (Boolean) params[2];
			TrackerFragmentActivity activity = (TrackerFragmentActivity) invoke(204003);
			// Without an attached tracker activity the whole case is skipped: no label update and
			// no request.
			if (activity != null)
			{
				DateRangeSelector trackerHelper = activity.getTrackerHelper();
				if (shiftBack)
					trackerHelper.invoke(180626);
				else if (shiftForward)
					trackerHelper.invoke(116877);
				TextView duration = (TextView) rootView.findViewById(R.id.duration);
				StringBuilder builder = new StringBuilder();
				Calendar rangeStartTime = (Calendar) trackerHelper.invoke(29755);
				// seed and offset both come from KeySeed.key(), and the loop adds seed + index +
				// offset to each character's code, so equal characters at different positions give
				// different results.
				short seed = (short) (KeySeed.key() ^ 0xfffffd50);
				short offset = (short) (KeySeed.key() ^ 0xffffca6b);
				// The array is sized to the source text's length, one slot per character taken
				// from the cursor; index ends at the count actually written.
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int index = 0;
				while (cursor.hasNext())
				{
					int ch = cursor.next();
					Codec2 codec = Codec2.of(ch);
					codes[index] = codec.toChar(seed + index + codec.toCode(ch) + offset);
					index++;
				}
				String datePattern = new String(codes, 0, index);
				// The label is the range start, a separator, then the range end, with both dates
				// formatted by the same pattern.
				duration.setText(builder.append(DateUtils.formatCalendar(rangeStartTime, datePattern))
						.append(ReflectionHelper.decode("gui", (short) (RandomSource.key() ^ 0xffffd34c)))
						.append(DateUtils.formatCalendar((Calendar) trackerHelper.invoke(76503), datePattern)).toString());
				
				// The URL is assembled in order: API base, a path segment, healowUserId, a suffix,
				// the range start, '/', the range end, then a tail.
				StringBuilder urlBuilder = new StringBuilder().append(Global.getApiBaseUrl());
				short pathKey = (short) (MaskProvider.key() ^ 0x2772);
				int[] pathCodes = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathIndex = 0;
				while (pathCursor.hasNext())
				{
					int ch = pathCursor.next();
					Codec2 codec = Codec2.of(ch);
					pathCodes[pathIndex] = codec.toChar(codec.toCode(ch) - (pathKey ^ pathIndex));
					pathIndex++;
				}
				StringBuilder userPath = urlBuilder.append(new String(pathCodes, 0, pathIndex)).append(healowUserId)
						.append(StringDecoder.decode("", (short) (KeyProvider.key() ^ 0xffffbfdb)));
				// The same format string is passed for both range ends so the two dates in the URL
				// match in layout.
				String dateFormat = TextDecoder.decode("", (short) (KeyMixer.key() ^ 0xfffff5f9));
				String url = userPath.append((String) trackerHelper.invoke(44631, dateFormat)).append('/')
						.append((String) trackerHelper.invoke(89254, dateFormat))
						.append(TextDecoder.unmask("", (short) (MersenneRandom.key() ^ 0xffff928a)))
						.toString();
				RequestParams request = new RequestParams(1, 11, url);
				
				Dialog progressDialog = DialogFactory.createLoadingDialog(activity);
				// The response class goes in as the task argument, which fixes the type that the
				// result handler later casts to.
				new RequestTask(activity, this, progressDialog, request)
						.execute(new Class[] {BloodPressure3MonthChartWebResponse.class});
			}
			break;
		}
		
		case 213:
		{
			String message = (String) params[0];
			invoke(87126);
			// A null message falls back to the localized "failed to get blood pressure data"
			// string.
			Dialog dialog = (Dialog) DialogFactory.createDialog(172131,
					message != null ? message :
					(String) invoke(136014, Integer.valueOf(R.string.trackers_blood_pressure_failed_to_get_blood_pressure_data_alert)),
				getActivity());
			CommonUtilities.dispatch(8517, getActivity(), dialog);
			break;
		}
		
		case 491:
		{
			BloodPressure3MonthChartWebResponse result = (BloodPressure3MonthChartWebResponse) params[0];
			BloodPressureFragmentActivity activity = (BloodPressureFragmentActivity) getActivity();
			View rootView = getView();
			// A response that arrives after the fragment has lost its activity or view is dropped,
			// and nothing is shown.
			if ((activity != null) && (rootView != null))
			{
				BloodPressure3MonthChartResponse response = (result != null) ? result.getResponse() : null;			
				// A null result or a null inner response leaves averages null, and that null is
				// still passed to showAverages.
				averages = (response != null) ? response.getAverages() : null;
				activity.showAverages(rangeDays, averages);
				DateRange trackerHelper = activity.getTrackerHelper();
				Calendar nowTime = new GregorianCalendar(), rangeEndTime = (Calendar) trackerHelper.invoke(142378);
				// Next is clickable only when both calendar checks against the current time return
				// false; if either check is true, forward navigation is disabled.
				if (!((Boolean) CalendarUtils.dispatch(82880, rangeEndTime, nowTime)).booleanValue()
					&& !((Boolean) CalendarUtils.dispatch(187003, (Calendar) trackerHelper.invoke(51003), nowTime)).booleanValue())
				{
					nextButton.setClickable(true);
				}
				else
					nextButton.setClickable(false);
				
				BloodPressure3MonthChartData chartData = (response != null) ? response.getData() : null;
				// Null data and data whose hasData() is false are treated the same: the legend,
				// chart and unit are hidden and the empty message is shown.
				if ((chartData == null) || !chartData.hasData())
				{
					
					activity.updateLegendVisibility(rangeDays, View.GONE);
					chartSection.setVisibility(View.GONE);
					chartYAxisUnit.setVisibility(View.GONE);
					emptyMessageView.setVisibility(View.VISIBLE);
					
					invoke(40380, rootView);
				}
				else
				{
					
					activity.updateLegendVisibility(rangeDays, View.VISIBLE);
					GraphicalView graphicalView = (GraphicalView) chartHelper.invoke(199751,
												activity, trackerHelper, chartData);
					// Old views are removed first so each reload replaces the chart instead of
					// stacking another GraphicalView under it.
					chartSection.removeAllViews();
					chartSection.addView(graphicalView);
					invoke(40384, rootView, chartHelper);
					boolean state = ((Boolean) chartHelper.invoke(10647)).booleanValue();
					// The first two flags hide their views when true; the third has the opposite
					// sense and shows the empty message when true.
					chartSection.setVisibility(state ? View.GONE : View.VISIBLE);				
					state = ((Boolean) chartHelper.invoke(165772)).booleanValue();			
					chartYAxisUnit.setVisibility(state ? View.GONE : View.VISIBLE);				
					state = ((Boolean) chartHelper.invoke(6397)).booleanValue();
					emptyMessageView.setVisibility(!state ? View.GONE : View.VISIBLE);
				}
			}
			break;
		}
		
		default:
			// Any return value from the base class is passed up; the local cases always return
			// null.
			return super.dispatch(op, params);
		}
		return null;
	}
}
