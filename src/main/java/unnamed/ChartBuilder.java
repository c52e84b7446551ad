package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.calories.CalorieMonthChartData;
import com.cynelix.healow.pojo.trackers.calories.CalorieMonthChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.MersenneRandom;

/**
 * The calories chart of the last 30 days, a bar a week for each source, under the name CalorieChartFragment calls it by;
 * written from the other trackers' month charts (the first commit holds none). Their date patterns and colour names are hidden (emptied): none is written here, so
 * the weeks are told by the dates as an empty pattern formats them, and the x labels, made of those dates, are left out.
 */
public class ChartBuilder extends ChartStyles {

	// case 40: a value a week, Double.MAX_VALUE where a week has none; case 41: an item a Sunday-to-Saturday week of the
	// range, an empty one where the server sent none
	public static Object weekData(int code, Object... args) {
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 40: {
				List<CalorieMonthChartDataItem> items = (List<CalorieMonthChartDataItem>) args[0];
				int weeks = (Integer) args[1];
				Double[] values = new Double[weeks + 1];
				for (int i = 0; i <= weeks; i++) {
					values[i] = i < weeks ? items.get(i).getValue() : Double.MAX_VALUE;
				}
				return values;
			}
			case 41: {
				Calendar start = new GregorianCalendar();
				start.setTime(((Calendar) args[0]).getTime());
				Calendar end = new GregorianCalendar();
				end.setTime(((Calendar) args[1]).getTime());
				List<CalorieMonthChartDataItem> items = (List<CalorieMonthChartDataItem>) args[2];
				while (start.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
					start.add(Calendar.DATE, -1);
				}
				while (end.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
					end.add(Calendar.DATE, 1);
				}
				List<CalorieMonthChartDataItem> weeks = new ArrayList<CalorieMonthChartDataItem>();
				while ((Boolean) CalendarUtils.calendarOp(155129, start, end) || (Boolean) CalendarUtils.calendarOp(82880, start, end)) {
					Calendar weekEnd = new GregorianCalendar();
					weekEnd.setTime(start.getTime());
					weekEnd.add(Calendar.DATE, 6);
					String startText = (String) DateUtils.dispatch(165758, start, "");
					String endText = (String) DateUtils.dispatch(165758, weekEnd, "");
					CalorieMonthChartDataItem week = new CalorieMonthChartDataItem(startText, endText, Double.MAX_VALUE);
					if (items != null) {
						for (CalorieMonthChartDataItem item : items) {
							if (item != null && startText.equals(item.getWeek_start()) && endText.equals(item.getWeek_end())) {
								week = item;
								break;
							}
						}
					}
					weeks.add(week);
					start.add(Calendar.WEEK_OF_YEAR, 1);
				}
				return weeks;
			}
			default:
				return null;
		}
	}

	private Object buildChart(int code, Object... args) {
		int caseId = code % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseId) {
			case 1: {
				Activity activity = (Activity) args[0];
				CalendarWindow window = (CalendarWindow) args[1];
				CalorieMonthChartData chartData = (CalorieMonthChartData) args[2];
				Calendar start = (Calendar) window.invoke(197630);
				Calendar end = (Calendar) window.invoke(125378);
				XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(121148, activity);
				XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(197649);

				HealowApplication app = (HealowApplication) HealowApplication.dispatchStatic(148799);
				List[] sources = { chartData.getUser(), chartData.getFitbit(), chartData.getGoogleFit(), chartData.getiHealth(),
						chartData.getJawbone(), chartData.getProtoGeo(), chartData.getWithings() };
				String[] titles = { app.getResourceString(R.string.general_user), app.getResourceString(R.string.general_fitbit),
						app.getResourceString(R.string.general_google_fit), app.getResourceString(R.string.general_ihealth),
						app.getResourceString(R.string.general_jawbone), app.getResourceString(R.string.general_proto_geo), "" };
				int weeks = ((List) weekData(17041, start, end, sources[0])).size();
				Double[][] values = new Double[7][];
				boolean[] empty = new boolean[7];
				for (int i = 0; i < 7; i++) {
					values[i] = (Double[]) weekData(155165, weekData(17041, start, end, sources[i]), weeks);
					empty[i] = (Boolean) dispatch(148753, new Object[]{values[i]});
				}
				int count = (Integer) dispatch(157279, empty[0], true, empty[1], true, empty[2], empty[3], empty[4], true,
						empty[5], true, true, empty[6]);

				Double[] xValues = new Double[]{1.0d, 2.0d, 3.0d, 4.0d, 5.0d, 6.0d, 6.5d};
				ArrayList allValues = new ArrayList();
				int index = 0;
				for (int i = 0; i < 7; i++) {
					dispatch(110514, activity, renderer, empty[i], (Integer) DisplayHelper.dispatch(206131, ""));
					dispatch(63769, dataset, titles[i], xValues, values[i], empty[i] ? null : (Double[]) dispatch(14903, count, ++index));
					DisplayHelper.dispatch(106252, allValues, values[i]);
				}
				ChartRange range = new ChartRange(allValues);
				dispatch(36133, renderer, 0.5d, xValues[xValues.length - 1], 0, 0d, range.max, 5);
				dispatch(21260, activity, renderer, 0f, range, 12f, 0f);
				dispatch(191263, dataset);
				return (GraphicalView) ChartViewFactory.createChartView(193377, activity, dataset, renderer, BarChart.Type.DEFAULT);
			}
			default:
				return super.dispatch(caseId, args);
		}
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return buildChart(code, args);
	}
}
