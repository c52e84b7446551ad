/*
 * Loads a week of step data from the server and shows it as a chart with its summary and goal.
 * onCreateView binds the views and starts a load at once when an argument flag is set. The load
 * case builds a request URL from the API base, the user id and values from the week range, then
 * runs a RequestTask behind a loading dialog. One case fills the screen from a
 * StepWeekChartWebResponse and another shows an error alert. report and handle feed the same
 * switch, which reduces call codes modulo a key from MersenneRandom.randomInt().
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
import com.cynelix.healow.pojo.trackers.steps.StepListSum;
import com.cynelix.healow.pojo.trackers.steps.StepWeekChartData;
import com.cynelix.healow.pojo.trackers.steps.StepWeekChartResponse;
import com.cynelix.healow.pojo.trackers.steps.StepWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.steps.StepFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.CipherKeys;
import reflect.CipherMasks;
import reflect.CipherSeeds;
import app.reflect.MersenneRandom;
import app.reflect.ShortTable;

public class StepChartFragment3 extends  StepSummaryFragment
{

	/**
	 * Builds the chart view from week data and is then asked which parts of the chart to show.
	 */
	public StepWeekChartBuilder chartHelper = new StepWeekChartBuilder();

	// selects the action by its call code
	private Object dispatchInternal(int i, Object... os) {
		int n = i % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (n) {
		case 10: {
			// requests the step data of the current week from the server
			View view = (View) os[0];
			// updateRange and refresh choose whether the week range is adjusted before the
			// request; when both are set, the refresh step runs first.
			boolean updateRange = (Boolean) os[1];
			boolean refresh = (Boolean) os[2];
			TrackerFragmentActivity activity = (TrackerFragmentActivity) dispatch(127503);
			if(activity != null){
				WeekCalendar weekRange = activity.getChartState();
				if(refresh){
					weekRange.invoke(204002);
				}
				if(updateRange){
					weekRange.invoke(119008);
				}
				// The duration label is filled from the week range before the request goes out.
				String duration = (String) CalendarUtils.calendarOp(150877, (Calendar) weekRange.invoke(150880));
				((TextView) view.findViewById(R.id.duration)).setText(duration);

				// The URL joins the API base, a decoded piece, the user id, a second decoded piece
				// and two values that the week range formats with a third decoded pattern,
				// separated by '/'.
				StringBuilder apiCrusade = new StringBuilder().append(Global.getApiBaseUrl());

				short firstKey = (short) (CipherKeys.nextKey() ^ 0x57ce);
				short firstOffset = (short) (CipherKeys.nextKey() ^ 0x3fd9);
				int[] firstChars = new int["".length()];
				CharCursor firstCursor = new CharCursor("");
				int firstLength = 0;
				while (firstCursor.hasNext()) {
					int code = firstCursor.next();
					CharCodec codec = CharCodec.forChar(code);
					// Each character is shifted back by the key plus its index, then by the
					// offset; the buffer is sized to the input, so each input character yields one
					// output character.
					firstChars[firstLength] = codec.fromValue(codec.toValue(code) - (firstKey + firstLength) - firstOffset);
					firstLength++;
				}
				StringBuilder withUser = apiCrusade.append(new String(firstChars, 0, firstLength)).append(healowUserId);

				short secondKey = (short) (CipherSeeds.nextKey() ^ 0xffffb7a7);
				short secondOffset = (short) (CipherSeeds.nextKey() ^ 0xffffdc8d);
				int[] secondChars = new int["".length()];
				CharCursor secondCursor = new CharCursor("");
				int secondLength = 0;
				while (secondCursor.hasNext()) {
					int code = secondCursor.next();
					CharCodec codec = CharCodec.forChar(code);
					// This loop adds the offset where the first loop subtracts it.
					secondChars[secondLength] = codec.fromValue(codec.toValue(code) - (secondKey + secondLength) + secondOffset);
					secondLength++;
				}
				StringBuilder withQuery = withUser.append(new String(secondChars, 0, secondLength));

				short thirdKey = (short) (CipherSeeds.nextKey() ^ 0xffffdcd2);
				short thirdStep = (short) (CipherSeeds.nextKey() ^ 0xffff8ccd);
				int[] thirdChars = new int["".length()];
				CharCursor thirdCursor = new CharCursor("");
				int thirdLength = 0;
				while (thirdCursor.hasNext()) {
					int code = thirdCursor.next();
					CharCodec codec = CharCodec.forChar(code);
					// Here the shift is the index times the step, XORed with the key, with no
					// separate offset.
					thirdChars[thirdLength] = codec.fromValue(codec.toValue(code) - (thirdLength * thirdStep ^ thirdKey));
					thirdLength++;
				}
				String rangeFormat = new String(thirdChars, 0, thirdLength);

				String urlAppend = withQuery.append((String) weekRange.invoke(195506, rangeFormat)).append('/')
						.append((String) weekRange.invoke(6379, rangeFormat)).toString();

				RequestParams params = new RequestParams(1, 11, urlAppend);
				Dialog dialog = DialogFactory.createLoadingDialog(activity);
				// The task receives this fragment and the loading dialog and expects a
				// StepWeekChartWebResponse.
				new RequestTask(activity, this, dialog, params).execute(new Class[]{StepWeekChartWebResponse.class});
			}
			break;
		}
		case 213: {
			String errorMsg = (String) os[0];
			// One dispatch runs before the alert is built and another after it is shown; a null
			// message is replaced by the failed-step-data string resource.
			dispatch(176376);
			Dialog dialogError = (Dialog) DialogFactory.dispatch(172131,
					errorMsg == null
					? (String) dispatch(40389, Integer.valueOf(R.string.trackers_failed_get_step_data_alert)) : errorMsg, getActivity());
			CommonUtilities.dispatch(8517, getActivity(), dialogError);
			dispatch(193383);
			break;
		}
		case 491: {
			// A null response, week response or sum is tolerated, giving a null summary, a goal of
			// 0 and the empty-chart state.
			StepWeekChartWebResponse responseToCast = (StepWeekChartWebResponse) os[0];
			StepFragmentActivity activity = (StepFragmentActivity) getActivity();
			View view = getView();
			if(activity != null && view != null){
				StepWeekChartData data = null;
				StepWeekChartResponse weekResponse = null;

				if (responseToCast!=null) 
					weekResponse = responseToCast.getResponse();

				// show the current step summary.
				StepListSum listSum = null;
				if(weekResponse!=null)
					listSum = weekResponse.getSum();

				// The summary is stored in stepList as well as shown, even when it is null.
				stepList = listSum;
				activity.showSummary(rangeDays, listSum);
				// set current edit goal value
				activity.setGoalValue(weekResponse != null ? weekResponse.getGoal() : 0);

				DateRange weekRange = activity.getChartState();

				// disable the next button while the week reaches today or beyond
				Calendar todayCal = new GregorianCalendar();
				// Next stays clickable only when neither calendar check against today holds; if
				// either holds, the button is disabled.
				if(!(Boolean) CalendarUtils.calendarOp(82880, (Calendar) weekRange.invoke(10628), todayCal)
						&& !(Boolean) CalendarUtils.calendarOp(187003, (Calendar) weekRange.invoke(133878), todayCal)){
					nextButton.setClickable(true);
				} else {
					nextButton.setClickable(false);
				}

				if (weekResponse!=null) 
					data =  weekResponse.getData();

				// A chart is drawn only when data exists and hasData is true; the helper's answers
				// then set each part's visibility, and the empty message shows only when its last
				// query returns true.
				if (data!=null && data.hasData()) {
					GraphicalView graph =(GraphicalView) chartHelper.dispatch(187001, activity, weekRange, data);
					chartSection.removeAllViews();
					chartSection.addView(graph);

					dispatch(80759, view, chartHelper);

					chartSection.setVisibility((Boolean)chartHelper.dispatch(150897)? View.GONE : View.VISIBLE);
					chartYAxisUnit.setVisibility((Boolean)chartHelper.dispatch(93522) ? View.GONE : View.VISIBLE);
					emptyMessageView.setVisibility(!(Boolean)chartHelper.dispatch(31897) ? View.GONE : View.VISIBLE);
				}
				else {

					chartSection.setVisibility(View.GONE);
					chartYAxisUnit.setVisibility(View.GONE);						
					emptyMessageView.setVisibility(View.VISIBLE);

					dispatch(10630, view);
				} 
			}
			// Runs after either branch, and also when the activity or the view is missing.
			dispatch(31883);
			break;
		}
		default:
			return super.dispatch(n, os);
		}
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater.inflate(R.layout.step_chart_fragment, null);

		dispatch(142381, rootView);
	
		// The buttons are used right after the dispatch with the root view, so that call must
		// already have set them.
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		
		((TextView) rootView.findViewById(R.id.tvLblEmptyMessageView)).setText((String) dispatch(44639, Integer.valueOf(R.string.trackers_landing_no_data_to_display)));


		Activity activity = getActivity();
		
		// showList is looked up in the activity's layout, not this fragment's, so the activity
		// must already contain it.
		View showList = activity.findViewById(R.id.showList);
		showList.setOnClickListener(this);

		chartYAxisUnit.setText((String) dispatch(65889, Integer.valueOf(R.string.general_steps)));
		
		Bundle bundle = this.getArguments();

		// decode the argument flag key
		short keyMask = (short) (CipherMasks.nextKey() ^ 0xfffff498);
		short keyStep = (short) (CipherMasks.nextKey() ^ 0xffff9a82);
		int[] keyChars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int code = cursor.next();
			CharCodec codec = CharCodec.forChar(code);
			int value = codec.toValue(code);
			short[] table = ShortTable.values;
			// Java precedence makes the shift table[i % length] XOR (mask + mask + i * step),
			// added to the character's value.
			keyChars[length] = codec.fromValue((table[length % table.length] ^ keyMask + keyMask + length * keyStep) + value);
			length++;
		}
		String key = new String(keyChars, 0, length);

		if( bundle.getBoolean(key, false) ){
			dispatch(176385, rootView, false, false);
			// The flag is removed once used, so a later onCreateView with the same arguments does
			// not load again.
			bundle.remove(key);
		}
		
		return rootView;
	}

	@Override
	public void report(String errorMsg) {
		// report and handle each pass one argument into the same switch.
		dispatchInternal(210588, errorMsg);
	}

	@Override
	public Object dispatch(int i, Object... os) {
		return dispatchInternal(i, os);
	}

	@Override
	public void handle(Object event){
		dispatchInternal(19616, event);
	}

}
