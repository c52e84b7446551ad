/*
 * Shows BMI summary and chart data for the date range chosen in the host activity, and reacts to
 * period changes, loaded responses and failures. All work runs through one integer-selected switch
 * in dispatchBmiChart, and dispatch, report and handle all forward into it. Selectors it does not
 * match go to the base class. Case 10 shifts the tracker's range, writes the duration label,
 * builds a request URL and starts a RequestTask. Case 491 stores a response in webResponse and
 * case 2 reads it back, so webResponse is the state passed between loading and rendering. Case 213
 * shows a failure dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.bmi.Bmi3MonthChartData;
import com.cynelix.healow.pojo.trackers.bmi.Bmi3MonthChartResponse;
import com.cynelix.healow.pojo.trackers.bmi.Bmi3MonthChartWebResponse;
import com.cynelix.healow.pojo.trackers.bmi.BmiListSum;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.bmi.BmiFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.KeyDecoder;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.OffsetDecoder;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public class BmiChartFragment2 extends BmiChartFragmentBase {
	/**
	 * Builds the chart view in case 2, and afterwards answers the three queries that decide
	 * whether the chart section, the axis unit and the empty message are visible.
	 */
	public BmiChartFragment chartHelper = new BmiChartFragment();
	/**
	 * Last response stored by case 491; while it is null, case 2 treats the period as having no
	 * data.
	 */
	public Bmi3MonthChartWebResponse webResponse;

	private Object dispatchBmiChart(int methodId, Object... args) {
		// The selector is reduced modulo a constant XORed with MersenneRandom.randomInt(), so
		// which case runs depends on that helper's result; any value without a case goes to
		// super.dispatch.
		int caseId = methodId % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseId) {
			case 2:
				BmiFragmentActivity activity = (BmiFragmentActivity) getActivity();
				View mainView = getView();
				// Stops when the fragment is detached or has no view, because every step below
				// touches the activity or the views.
				if (activity == null || mainView == null) {
					return null;
				}
				// process the response
				Bmi3MonthChartResponse response = null;
				if (webResponse != null) {
					response = webResponse.getResponse();
				}
				// A missing response or net change gives a null summary, which is still stored in
				// listSum and passed to showSummaryChange.
				BmiListSum summary = (response != null ? response.getNet_change()
						: null);
				listSum = summary;
				activity.showSummaryChange(rangeDays, summary);
				// compare the shown period with today
				DateRange calendar = activity.getTrackerHelper();
				Calendar todayCalendar = new GregorianCalendar();
				// Next stays unclickable when either of the two CalendarUtils checks between a
				// tracker date and the current time returns true.
				if ((Boolean) CalendarUtils
						.calendarOp(
								82880,
								(Calendar) calendar.invoke(97753),
								todayCalendar)
						|| (Boolean) CalendarUtils
								.calendarOp(
										187003,
										(Calendar) calendar.invoke(82878),
										todayCalendar)) {
					nextButton.setClickable(false);
				} else {
					nextButton.setClickable(true);
				}
				Bmi3MonthChartData chartData = null;
				if (response != null) {
					chartData = response.getData();
				}
				// The chart is drawn only when the response holds data and hasData() confirms it;
				// any other case takes the empty branch.
				if (chartData != null && chartData.hasData()) {
					// add graph to UI
					activity.setTypeSectionVisibility(rangeDays, View.VISIBLE);
					GraphicalView chartView = (GraphicalView) chartHelper.dispatch(
									61626,
									activity, calendar, chartData,
									activity.getType());
					// Clearing first keeps repeated loads from stacking several chart views in the
					// section.
					chartSection.removeAllViews();
					chartSection.addView(chartView);
					dispatch(
							204009,
							mainView, chartHelper);
					chartSection.setVisibility((Boolean) chartHelper
							.dispatch(14897) ? View.GONE
							: View.VISIBLE);
					chartYAxisUnit
							.setVisibility((Boolean) chartHelper
									.dispatch(136022) ? View.GONE
									: View.VISIBLE);
					// The empty message uses the inverse of the section's rule: it is visible
					// exactly when the chart helper's query returns true.
					emptyMessageView
							.setVisibility((Boolean) chartHelper
									.dispatch(89272) ? View.VISIBLE
									: View.GONE);
				} else {
					// hide the whole graph container
					activity.setTypeSectionVisibility(rangeDays, View.GONE);
					chartSection.setVisibility(View.GONE);
					chartYAxisUnit.setVisibility(View.GONE);
					emptyMessageView.setVisibility(View.VISIBLE);
					// Runs after every chart element is hidden, with the fragment's root view.
					dispatch(
							178505,
							mainView);
				}
				break;
			case 7:
				// Arguments are the activity, a section id and an active flag; the base class
				// handles them first, then BMI and weight selectors get this fragment as click
				// listener, skipped when the activity is null.
				Activity context = (Activity) args[0];
				int sectionId2 = (Integer) args[1];
				boolean isActive = (Boolean) args[2];
				super.dispatch(
						72257,
						context, sectionId2, isActive);
				if (context != null) {
					// selectors for bmi / weight
					context.findViewById(com.cynelix.healow.ae.R.id.typeBmi).setOnClickListener(this);
					context.findViewById(com.cynelix.healow.ae.R.id.typeWeight).setOnClickListener(
							this);
				}
				break;
			case 10:
				View rootView = (View) args[0];
				// Next takes precedence: when both flags are true, only the forward move runs.
				final boolean previousEnabled = (Boolean) args[1];
				final boolean nextEnabled = (Boolean) args[2];
				TrackerFragmentActivity host = (TrackerFragmentActivity) this
						.dispatch(46753);
				// Without a host activity nothing moves, no label is set and no request starts.
				if (host != null) {
					// move the period if requested
					DateRangeSelector trackerHelper = host.getTrackerHelper();
					if (nextEnabled) {
						trackerHelper
								.dispatch(161501);
					} else if (previousEnabled) {
						trackerHelper
								.dispatch(51002);
					}
					// display period start and end
					TextView durationTextView = (TextView) rootView
							.findViewById(com.cynelix.healow.ae.R.id.duration);
					StringBuilder builder = new StringBuilder();
					Calendar startCalendar = (Calendar) trackerHelper.dispatch(12755);
					// The date pattern comes from shifting each character code by a table entry
					// XORed with (2 × key + index × step); for example, at index 3 the entry is
					// XORed with 2 × key + 3 × step. The same pattern formats both the start and
					// end dates.
					short patternKey = (short) (PcgRandom.getIntValue() ^ 0xffffff7d);
					short patternStep = (short) (PcgRandom.getIntValue() ^ 0xffffb6d8);
					int[] patternCodes = new int["".length()];
					CharCursor patternCursor = new CharCursor("");
					int patternLength = 0;
					while (patternCursor.hasNext()) {
						int ch = patternCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int code = codec.toCode(ch);
						short[] table = ShortTable.keys;
						patternCodes[patternLength] = codec.fromCode(
								(table[patternLength % table.length] ^ patternKey + patternKey
										+ patternLength * patternStep) + code);
						patternLength++;
					}
					String pattern = new String(patternCodes, 0, patternLength);
					StringBuilder durationBuilder = builder.append(DateUtils.formatCalendar(startCalendar, pattern));
					short middleKey = (short) (PcgRandom.getIntValue() ^ 0xffffb413);
					short middleOffset = (short) (PcgRandom.getIntValue() ^ 0xffffe532);
					int[] middleCodes = new int["".length()];
					CharCursor middleCursor = new CharCursor("");
					int middleLength = 0;
					while (middleCursor.hasNext()) {
						int ch = middleCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						// The separator between the two dates subtracts key + index and then the
						// offset from each character code.
						middleCodes[middleLength] = codec.fromCode(
								codec.toCode(ch) - (middleKey + middleLength) - middleOffset);
						middleLength++;
					}
					durationTextView.setText(durationBuilder.append(new String(middleCodes, 0, middleLength))
							.append(DateUtils.formatCalendar(
									(Calendar) trackerHelper.dispatch(76503), pattern))
							.toString());
					// kick off service to get data
					StringBuilder urlBuilder = new StringBuilder()
							.append(Global
									.getApiBaseUrl())
							.append(OffsetDecoder
									.decode(
											"",
											(short) (PcgRandom.getIntValue() ^ 0xffff92b9),
											(short) (PcgRandom.getIntValue() ^ 0xffffd72c)))
							.append(healowUserId);
					// The URL segment after the user id subtracts (index × step) XOR key from each
					// code; XOR binds looser than the product.
					short suffixKey = (short) (SeedMixer.newSeed() ^ 0xb77);
					short suffixStep = (short) (SeedMixer.newSeed() ^ 0x1a8d);
					int[] suffixCodes = new int["".length()];
					CharCursor suffixCursor = new CharCursor("");
					int suffixLength = 0;
					while (suffixCursor.hasNext()) {
						int ch = suffixCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						suffixCodes[suffixLength] = codec.fromCode(
								codec.toCode(ch) - (suffixLength * suffixStep ^ suffixKey));
						suffixLength++;
					}
					StringBuilder requestBuilder = urlBuilder.append(new String(suffixCodes, 0, suffixLength));
					String rangeArg = CryptoUtils
							.decodeShift(
									"",
									(short) (KeyProvider.getIntValue() ^ 0xffffa9f8),
									(short) (KeyProvider.getIntValue() ^ 0xffffd7f7));
					// Final URL: API base, decoded path, user id, suffix, then two range values
					// from the tracker helper separated by '/', then one more decoded piece.
					String requestUrl = requestBuilder
							.append((String) trackerHelper.dispatch(91381, rangeArg))
							.append('/')
							.append((String) trackerHelper.dispatch(27629, rangeArg))
							.append(KeyDecoder
									.decodeKey("",
											(short) (SeedTable.nextPosition() ^ 0xffffbfb4)))
							.toString();
					RequestParams params = new RequestParams(
							1,
							11, requestUrl);
					Dialog progressDialog = DialogFactory
							.createLoadingDialog(
									host);
					// This fragment is the task's callback, and the loading dialog is handed over
					// with the parameters; the response is parsed as Bmi3MonthChartWebResponse.
					RequestTask task = new RequestTask(host, this,
							progressDialog, params);
					task.execute(Bmi3MonthChartWebResponse.class);
				}
				break;
			case 213:
				// A null message falls back to the trackers_bmi_failure_alert string; the dialog
				// is then shown through CommonUtilities.
				String message = (String) args[0];
				dispatch(187001);
				Dialog dialog = (Dialog) DialogFactory
						.createDialog(
								172131,
								message == null ? (String) dispatch(
										153014,
										Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_bmi_failure_alert))
										: message, this.getActivity());
				CommonUtilities
						.dispatch(
								8517,
								getActivity(), dialog);
				break;
			case 491:
				// Stores the loaded response before dispatching again, so any case that reads
				// webResponse sees the new value.
				this.webResponse = (Bmi3MonthChartWebResponse) args[0];
				dispatch(65877);
				break;
			default:
				return super.dispatch(caseId, args);
		}
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater paramLayoutInflater,
			ViewGroup paramViewGroup, Bundle paramBundle) {
		// Inflated with a null parent, so the root view is not attached here.
		View mainView = paramLayoutInflater.inflate(
				com.cynelix.healow.ae.R.layout.bmi_chart_fragment, null);
		// Must run first: previousButton, nextButton and chartYAxisUnit are dereferenced right
		// after it returns.
		dispatch(
				114756,
				mainView);
		// add click listener to all the buttons
		previousButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		// The list button is looked up in the activity rather than this layout, so the activity
		// must already hold it.
		getActivity().findViewById(com.cynelix.healow.ae.R.id.showList).setOnClickListener(this);
		chartYAxisUnit
				.setText((String) dispatch(
						197639, com.cynelix.healow.ae.R.string.general_bmi));
		return mainView;
	}

	@Override
	public void report(String paramKey) {
		// Reports go into the shared switch with the key as the only argument.
		dispatchBmiChart(208463, paramKey);
	}

	@Override
	public Object dispatch(int methodId, Object... args) {
		return dispatchBmiChart(methodId, args);
	}

	@Override
	public void handle(Object paramObject) {
		// Handled objects are passed through the shared switch as a single argument.
		dispatchBmiChart(91866,
				paramObject);
	}
}
