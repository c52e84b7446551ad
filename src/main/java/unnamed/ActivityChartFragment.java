/*
 * Shows an activity chart for a date range the user can step through, with dispatch sending
 * integer selectors to three handlers and anything else to BaseFragment2. The selector is reduced
 * modulo a value derived from ModKey before the switch. One handler moves the tracker's
 * DateRangeSelector back or forward, writes the range text and starts a RequestTask for the web
 * data, with this fragment as the callback target. Another handler turns that response into
 * averages, effort levels and a chart, and a third shows an alert for a failure message.
 * onCreateView must run before any response arrives, because it sets emptyMessageView and the
 * click listeners.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.activity.Activity3MonthChartData;
import com.cynelix.healow.pojo.trackers.activity.Activity3MonthChartResponse;
import com.cynelix.healow.pojo.trackers.activity.Activity3MonthChartWebResponse;
import com.cynelix.healow.pojo.trackers.activity.ActivityAverages;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.activity.ActivityFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import codec.BaseKey;
import codec.CharCodec;
import codec.CharCursor;
import codec.DualKeyDecoder;
import codec.MaskKey;
import codec.ModKey;
import codec.OneKeyDecoder;
import codec.SaltKey;
import codec.ShortKeyDecoder;
import codec.SingleKeyDecoder;
import codec.XorKey;

public class ActivityChartFragment extends BaseFragment2 {

	/**
	 * Builds the GraphicalView from the web data and answers the visibility checks made after each
	 * load. It is one instance per fragment, reused across loads.
	 */
	public ActivityChartBuilder chartHelper = new ActivityChartBuilder();

	/**
	 * Set in onCreateView; the response handler uses it without a null check.
	 */
	public TextView emptyMessageView;

	public Object dispatch(int what, Object... h) {
		// Several caller values can share a case because only the remainder is switched on.
		// Unmatched remainders go to BaseFragment2.dispatch as the reduced value, not the
		// original.
		final int yly = what % (0x711ae01c ^ ModKey.value());
		switch (yly) {
			// Takes the root view and the next and previous flags. If both flags are true only the
			// previous step runs, because isPrev is checked first. If neither is true the range is
			// kept and only reloaded.
			case 10: {
				View view = (View) h[0];
				boolean isNext = (Boolean) h[1];
				boolean isPrev = (Boolean) h[2];

				TrackerFragmentActivity activity = (TrackerFragmentActivity) this.invoke(
						127503);

				// With no host activity the range text and the request are both skipped.
				if (activity != null) {
					DateRangeSelector dateRange = activity.getTrackerHelper();

					if (isPrev) {
						dateRange.invoke(31876);
					}
					else if (isNext) {
						dateRange.invoke(116877);
					}

					TextView durationTxt = (TextView) view
							.findViewById(R.id.duration);
					StringBuilder datePeriod = new StringBuilder();
					Calendar startDate = (Calendar) dateRange
							.invoke(25505);

					// Builds the format argument one code point at a time: each is shifted by
					// twice dateKey plus its index and re-encoded through its CharCodec. The same
					// dateArg formats both ends of the range.
					short dateKey = (short) (ModKey.value() ^ 0xffffae13);
					int[] dateChars = new int["".length()];
					CharCursor dateCursor = new CharCursor("");
					int dateLength = 0;
					while (dateCursor.hasNext()) {
						int ch = dateCursor.next();
						CharCodec charCodec = CharCodec.forChar(ch);
						dateChars[dateLength] = charCodec.fromInt(dateKey + dateKey + dateLength + charCodec.toInt(ch));
						dateLength++;
					}
					String dateArg = new String(dateChars, 0, dateLength);

					datePeriod
							.append((String) DateUtils
									.dispatch(174252, startDate, dateArg));

					// Builds the text placed between the two dates: each code point is shifted by
					// its index times separatorStep, XORed with separatorKey.
					short separatorKey = (short) (MaskKey.value() ^ 0xffff91e0);
					short separatorStep = (short) (MaskKey.value() ^ 0xffff8426);
					int[] separatorChars = new int["".length()];
					CharCursor separatorCursor = new CharCursor("");
					int separatorLength = 0;
					while (separatorCursor.hasNext()) {
						int ch = separatorCursor.next();
						CharCodec charCodec = CharCodec.forChar(ch);
						separatorChars[separatorLength] = charCodec.fromInt((separatorLength * separatorStep ^ separatorKey) + charCodec.toInt(ch));
						separatorLength++;
					}

					// Both dates are read after the step above, so the label shows the new range.
					datePeriod
							.append(new String(separatorChars, 0, separatorLength))
							.append((String) DateUtils
									.dispatch(174252, (Calendar) dateRange
											.invoke(65878), dateArg));

					durationTxt.setText(datePeriod.toString());

					String apiBaseUrl = Global.getApiBaseUrl();
					String path = DualKeyDecoder.decode("", (short) (XorKey.value() ^ 0xffffb149),
							(short) (XorKey.value() ^ 0xffffb080));
					int id = healowUserId;
					String idSuffix = SingleKeyDecoder.decode("", (short) (SaltKey.value() ^ 0xffffbae2));
					String rangeArg = OneKeyDecoder.decode("", (short) (ModKey.value() ^ 0xffffc693));

					// The URL joins, in this order: the base, a decoded path, the user id, a
					// suffix, two range values formatted with rangeArg, and a decoded tail.
					String url = apiBaseUrl
							+ path
							+ id
							+ idSuffix
							+ (String) dateRange.invoke(144506, rangeArg)
							+ ""
							+ (String) dateRange.invoke(53129, rangeArg)
							+ ShortKeyDecoder.decode("", (short) (BaseKey.value() ^ 0xffffe33e));

					RequestParams params = new RequestParams(1, 11, url);

					Dialog dialog = DialogFactory.createLoadingDialog(activity);
					// The task gets the loading dialog together with this fragment and the
					// response class to parse into.
					new RequestTask(activity, this, dialog, params).execute(new Class[]{Activity3MonthChartWebResponse.class});
				}

				break;
			}
			case 213: {
				// A null message falls back to the localized failure text. The alert is built for
				// getActivity() and shown through CommonUtilities.
				String data = (String) h[0];
				this.invoke(146626);

				Dialog alert = (Dialog) DialogFactory.createDialog(
						172131, data == null ? (String) this.invoke(
								14889,
								R.string.trackers_failed_to_get_activity_data_alert_text)
								: data, getActivity());

				CommonUtilities.dispatch(8517, getActivity(), alert);

				break;
			}
			case 491: {
				Activity3MonthChartWebResponse response = (Activity3MonthChartWebResponse) h[0];
				ActivityFragmentActivity activity = (ActivityFragmentActivity) getActivity();

				View view = getView();
				// A response that arrives once the fragment has no activity or view is dropped.
				if (null != activity && null != view) {
					Activity3MonthChartResponse webData = response != null ? response
							.getResponse() : null;

					ActivityAverages averages = webData != null ? webData.getAverages()
							: null;

					// Averages are stored and passed on even when null, so an empty or failed
					// response clears them.
					this.averages = averages;
					activity.updateAverages(rangeDays, averages);

					DateRangeSelector trackerHelper = activity.getTrackerHelper();

					GregorianCalendar current = new GregorianCalendar();

					// The next button is disabled when either of two CalendarUtils checks of the
					// selector's dates against now holds. Otherwise it is enabled again, on every
					// load.
					if ((Boolean) CalendarUtils.calendarOp(82880, (Calendar) trackerHelper.invoke(
							4253), current) || (Boolean) CalendarUtils.calendarOp(
							187003, (Calendar) trackerHelper.invoke(150878), current)) {
						view.findViewById(R.id.next).setClickable(false);
					}
					else {
						view.findViewById(R.id.next).setClickable(true);
					}

					Activity3MonthChartData effortsData = webData != null ? webData.getData()
							: null;

					// The chart is drawn only when the data reports content. Otherwise the else
					// branch clears effort levels and shows only the empty message.
					if (effortsData != null && effortsData.hasData()) {
						activity.updateEffortLevels(rangeDays,
						                            effortsData.getMonthly_averages());

						GraphicalView chartView = (GraphicalView) chartHelper
								.invoke(116876, activity, trackerHelper,
								                    effortsData);

						ViewGroup container = (LinearLayout) view
								.findViewById(R.id.chartSection);

						// Clearing the container first stops repeated loads from stacking charts.
						container.removeAllViews();

						container.addView(chartView);

						// Each visibility comes from a separate builder query made after the chart
						// is built.
						view.findViewById(R.id.chartSection)
								.setVisibility(
										(Boolean) chartHelper
												.invoke(182772) ? View.GONE : View.VISIBLE);

						view.findViewById(R.id.chartYAxisUnit).setVisibility(
								(Boolean) chartHelper.invoke(197647) ? View.GONE
										: View.VISIBLE);

						emptyMessageView
								.setVisibility(!(Boolean) chartHelper.invoke(112647) ? View.GONE
										: View.VISIBLE);
					}
					else {
						activity.updateEffortLevels(rangeDays, null);
						view.findViewById(R.id.chartSection).setVisibility(View.GONE);
						view.findViewById(R.id.chartYAxisUnit).setVisibility(View.GONE);
						emptyMessageView.setVisibility(View.VISIBLE);
					}
				}

				break;
			}
			default:
				// Unhandled selectors go to BaseFragment2.dispatch.
				return super.dispatch(yly, h);
		}
		return null;
	}

	// FRAGMENT LIFE CYCLE
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// Inflating with a null parent means the root's layout params from XML are not applied.
		View rootView = inflater.inflate(R.layout.activity_chart_fragment, null);

		emptyMessageView = (TextView) rootView
				.findViewById(R.id.tvLblEmptyMessageView);
		emptyMessageView.setText((String) this.invoke(210389,
		                                                   R.string.trackers_landing_no_data_to_display));

		rootView.findViewById(R.id.previous).setOnClickListener(this);
		rootView.findViewById(R.id.next).setOnClickListener(this);
		// showList is looked up in the activity's layout, not the fragment's, so the fragment must
		// already be attached.
		getActivity().findViewById(R.id.showList).setOnClickListener(this);

		((TextView) rootView.findViewById(R.id.chartYAxisUnit))
				.setText((String) this.invoke(40389,
				                                   R.string.general_minutes));

		return rootView;
	}

	@Override
	public void report(String error) {
		dispatch(110713, error);
	}

	public Object invoke(int what, Object... h) {
		return dispatch(what, h);
	}

	@Override
	public void handle(Object data) {
		dispatch(168366, data);
	}
}
