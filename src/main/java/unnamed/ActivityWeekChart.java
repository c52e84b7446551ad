package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.activity.ActivityWeekChartData;
import com.cynelix.healow.pojo.trackers.activity.DailyAverages;

import java.util.ArrayList;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.CombinedXYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.MersenneRandom;

/**
 * The activity chart of a week, written from ActivityMonthChart and the other trackers' week charts (the first commit
 * holds none): a bar a day, its parts the minutes of each effort level.
 */
public class ActivityWeekChart extends ChartStyles {

	private Object buildChart(int id, Object... args) {
		int caseId = id % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseId) {
		default:
			return super.dispatch(caseId, args);
		case 1:
		}
		Activity activity = (Activity) args[0];
		WeekCalendar weekCalendar = (WeekCalendar) args[1];
		ActivityWeekChartData chartData = (ActivityWeekChartData) args[2];
		XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(68023, activity);
		XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(76524);
		Double[] minimalDurations = new Double[7];
		Double[] lightDurations = new Double[7];
		Double[] hardworkDurations = new Double[7];
		Double[] strenuousDurations = new Double[7];
		Double[] moderateDurations = new Double[7];
		Double[] totalDurations = new Double[7];
		for (int index = 0; index < 7; index++) {
			minimalDurations[index] = 0.0;
			lightDurations[index] = 0.0;
			hardworkDurations[index] = 0.0;
			strenuousDurations[index] = 0.0;
			moderateDurations[index] = 0.0;
			totalDurations[index] = 0.0;
		}
		for (DailyAverages daily : chartData.getDaily_averages()) {
			int day = (Integer) DisplayHelper.dispatch(129633, (Integer) weekCalendar.invoke(106251), daily.getDay());
			if (day == -1) {
				continue;
			}
			if (daily.getEffort_level() == 1) {
				minimalDurations[day] = daily.getDuration();
			} else if (daily.getEffort_level() == 2) {
				lightDurations[day] = daily.getDuration();
			} else if (daily.getEffort_level() == 5) {
				hardworkDurations[day] = daily.getDuration();
			} else if (daily.getEffort_level() == 3) {
				strenuousDurations[day] = daily.getDuration();
			} else if (daily.getEffort_level() == 4) {
				moderateDurations[day] = daily.getDuration();
			}
			totalDurations[day] = totalDurations[day] + daily.getDuration();
		}
		dispatch(87140, activity, renderer, ActivityMonthChart.SERIES_COLORS);
		Double[] xValues = { 1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 7.5 };
		HealowApplication app = (HealowApplication) HealowApplication.dispatchStatic(148799);
		dispatch(140270, dataset, app.getResourceString(R.string.trackers_user_minimal), xValues, minimalDurations);
		dispatch(140270, dataset, app.getResourceString(R.string.trackers_user_light), xValues, lightDurations);
		dispatch(140270, dataset, app.getResourceString(R.string.trackers_user_strenuous), xValues, strenuousDurations);
		dispatch(140270, dataset, app.getResourceString(R.string.trackers_user_moderate), xValues, moderateDurations);
		dispatch(140270, dataset, app.getResourceString(R.string.trackers_user_hardwork), xValues, hardworkDurations);

		ArrayList levelLists = new ArrayList();
		DisplayHelper.dispatch(106252, levelLists, totalDurations);
		ChartRange range = new ChartRange(levelLists);
		dispatch(34008, renderer, 0.5, xValues[7], 0, 0.0, range.max, 5);
		dispatch(197635, activity, renderer, 10.0F, range, 12.0F, 0.0F);
		dispatch(14882, renderer, dataset);
		// the day labels' date patterns are hidden (emptied) in the other week charts, so their labels stay empty: none is written here

		List ints = new ArrayList();
		for (int j = 0; j < dataset.getSeriesCount(); j++) {
			if (dataset.getSeriesAt(j).getTitle().startsWith(app.getResourceString(R.string.general_user)))
				ints.add(Integer.valueOf(j));
		}
		List heaps = new ArrayList();
		if (!ints.isEmpty()) {
			heaps.add(new CombinedXYChart.XYCombinedChartDef(BarChart.Type.HEAPED.name(),
					(int[]) DisplayHelper.dispatch(116888, ints)));
		}
		return (GraphicalView) ChartViewFactory.createChartView(114753, activity, dataset, renderer,
				(CombinedXYChart.XYCombinedChartDef[]) heaps.toArray(new CombinedXYChart.XYCombinedChartDef[heaps.size()]));
	}

	@Override
	public Object dispatch(int id, Object... args) {
		return buildChart(id, args);
	}
}
