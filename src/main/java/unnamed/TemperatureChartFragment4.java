package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynelix.healow.pojo.trackers.temperature.TemperatureListDataItem;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureWeekChartData;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureWeekChartResponse;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureWeekChartWebResponse;
import com.cynelix.healow.trackers.TrackerFragmentActivity;
import com.cynelix.healow.trackers.temperature.TemperatureFragmentActivity;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.achartengine.GraphicalView;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProviderWQ;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class TemperatureChartFragment4 extends TemperatureBaseFragment {

	public TemperatureWeekChart chart = new TemperatureWeekChart();

	private Object dispatchFragment(int paramInt, Object... paramArrayOfObject) {
		int id = paramInt % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (id) {
		case 10: {
			// Moves the week if requested and requests the chart data for it.
			View localView = (View) paramArrayOfObject[0];
			boolean shiftBackward = (Boolean) paramArrayOfObject[1];
			boolean blnShiftForward = (Boolean) paramArrayOfObject[2];
			TrackerFragmentActivity trackerFragActivity = (TrackerFragmentActivity) dispatch(95628);
			if (trackerFragActivity != null) {
				WeekCalendar weekCalendar = trackerFragActivity.getChartState();
				if (blnShiftForward) {
					weekCalendar.dispatch(10627);
				}
				if (shiftBackward) {
					weekCalendar.dispatch(59508);
				}
				String weekDateDescr = (String) CalendarUtils.calendarOp(150877, (Calendar) weekCalendar.dispatch(116880));
				((TextView) localView.findViewById(com.cynelix.healow.ae.R.id.duration)).setText(weekDateDescr);
				StringBuilder builder = new StringBuilder().append(Global.getApiBaseUrl());
				short pathKey = (short) (RandomSource.nextKey() ^ 0xfffff27e);
				short pathStep = (short) (RandomSource.nextKey() ^ 0xffff8846);
				int[] pathCodes = new int["".length()];
				CharCursor pathCursor = new CharCursor("");
				int pathLength = 0;
				while (pathCursor.hasNext()) {
					int ch = pathCursor.next();
					Codec2 codec = Codec2.of(ch);
					int code = codec.toCode(ch);
					short[] table = ShortTable.values;
					pathCodes[pathLength] = codec.fromCode(code - (table[pathLength % table.length] ^ pathLength * pathStep + pathKey));
					pathLength++;
				}
				StringBuilder urlBuilder = builder.append(new String(pathCodes, 0, pathLength)).append(healowUserId)
						.append(IntegrityScanner.decodeWithKey("", (short) (KeyProviderWQ.nextValue() ^ 0xffff944e)));
				short argumentKey = (short) (RandomSource.nextKey() ^ 0xffff861b);
				int[] argumentCodes = new int["".length()];
				CharCursor argumentCursor = new CharCursor("");
				int argumentLength = 0;
				while (argumentCursor.hasNext()) {
					int ch = argumentCursor.next();
					Codec2 codec = Codec2.of(ch);
					int code = codec.toCode(ch);
					short[] table = ShortTable.values;
					argumentCodes[argumentLength] = codec.fromCode(code - (table[argumentLength % table.length] ^ argumentKey + argumentLength));
					argumentLength++;
				}
				String calendarArgument = new String(argumentCodes, 0, argumentLength);
				String requestStr = urlBuilder.append((String) weekCalendar.dispatch(65881, calendarArgument)).append('/')
						.append((String) weekCalendar.dispatch(174254, calendarArgument)).toString();
				RequestParams requestParams = new RequestParams(1, 11, requestStr);
				Dialog localDialog = DialogFactory.createLoadingDialog(trackerFragActivity);
				new RequestTask(trackerFragActivity, this, localDialog, requestParams)
						.execute(new Class[] { TemperatureWeekChartWebResponse.class });
			}
			break;
		}
		case 213: {
			String str5 = (String) paramArrayOfObject[0];
			dispatch(148751);
			Dialog localDialog = (Dialog) DialogFactory.createDialog(172131,
					str5 == null
							? (String) dispatch(68014,
									Integer.valueOf(com.cynelix.healow.ae.R.string.trackers_temperature_get_data_failure_alert))
							: str5,
					getActivity());
			CommonUtilities.dispatch(8517, getActivity(), localDialog);
			dispatch(187008);
			break;
		}
		case 491: {
			TemperatureWeekChartWebResponse localTemperatureWeekChartWebResponse = (TemperatureWeekChartWebResponse) paramArrayOfObject[0];
			TemperatureFragmentActivity localTemperatureFragmentActivity = (TemperatureFragmentActivity) getActivity();
			View localView = getView();
			if (localTemperatureFragmentActivity != null && localView != null) {
				TemperatureWeekChartData localTemperatureData = null;
				TemperatureWeekChartResponse localTemperatureWeekChartResponse;
				if (localTemperatureWeekChartWebResponse != null) {
					localTemperatureWeekChartResponse = localTemperatureWeekChartWebResponse.getResponse();
				} else {
					localTemperatureWeekChartResponse = null;
				}
				TemperatureListDataItem latest;
				if (localTemperatureWeekChartResponse != null) {
					latest = localTemperatureWeekChartResponse.getLatest();
				} else {
					latest = null;
				}
				temperatureItem = latest;
				localTemperatureFragmentActivity.onItemUpdated(rangeDays, latest);
				DateRange localDateRange = localTemperatureFragmentActivity.getChartState();
				GregorianCalendar localGregorianCalendar = new GregorianCalendar();
				boolean firstMatches = (Boolean) CalendarUtils.calendarOp(82880, (Calendar) localDateRange.dispatch(157253),
						localGregorianCalendar);
				int visible = 0;
				if (!firstMatches && !(Boolean) CalendarUtils.calendarOp(187003, (Calendar) localDateRange.dispatch(6378),
						localGregorianCalendar)) {
					this.nextButton.setClickable(true);
				} else {
					this.nextButton.setClickable(false);
				}
				if (localTemperatureWeekChartResponse != null) {
					localTemperatureData = localTemperatureWeekChartResponse.getData();
				}
				if (localTemperatureData != null && localTemperatureData.hasData()) {
					GraphicalView localGraphicalView = (GraphicalView) this.chart.dispatch(167876,
							localTemperatureFragmentActivity, localDateRange, localTemperatureData);
					LinearLayout localLinearLayout = (LinearLayout) localView
							.findViewById(com.cynelix.healow.ae.R.id.chartSection);
					localLinearLayout.removeAllViews();
					localLinearLayout.addView(localGraphicalView);
					dispatch(142384, localView, this.chart);
					localLinearLayout.setVisibility(((Boolean) this.chart.dispatch(108397)).booleanValue() ? 8 : 0);
					this.chartYAxisUnit.setVisibility(((Boolean) this.chart.dispatch(165772)).booleanValue() ? 8 : 0);
					this.emptyMessageView.setVisibility(!((Boolean) this.chart.dispatch(189147)).booleanValue() ? 8 : visible);
				} else {
					this.chartSection.setVisibility(8);
					this.chartYAxisUnit.setVisibility(8);
					this.emptyMessageView.setVisibility(0);
					dispatch(76505, localView);
				}
			}
			dispatch(23383);
			break;
		}
		default:
			return super.dispatch(id, paramArrayOfObject);
		}
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
		View localView = paramLayoutInflater.inflate(com.cynelix.healow.ae.R.layout.temperature_chart_fragment, null);
		dispatch(65881, localView);
		this.previousButton.setOnClickListener(this);
		this.nextButton.setOnClickListener(this);
		getActivity().findViewById(com.cynelix.healow.ae.R.id.showList).setOnClickListener(this);
		this.chartYAxisUnit.setText(TemperatureConverter.getUnitSymbol(
				ReflectionHelper2.decodeKey("", (short) (Seeds.seedInt() ^ 0x53d3)), true));
		Bundle localBundle = getArguments();
		String str = ReflectionHelper2.decodeName("", (short) (KeyProviderWQ.nextValue() ^ 0xffffec62));
		if (localBundle.getBoolean(str, false)) {
			dispatch(170010, localView, false, false);
			localBundle.remove(str);
		}
		return localView;
	}

	@Override
	public void report(String paramString) {
		dispatchFragment(74588, paramString);
	}

	@Override
	public Object dispatch(int paramInt, Object... paramArrayOfObject) {
		return dispatchFragment(paramInt, paramArrayOfObject);
	}

	@Override
	public void handle(Object paramObject) {
		dispatchFragment(81241, paramObject);
	}
}
