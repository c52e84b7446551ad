/*
 * Builds a stacked bar chart of weekly activity durations, split by effort level, for the date
 * window held by a CalendarWindow. The chart branch asks weekData to expand the window into one
 * WeeklyAverages per Sunday-to-Saturday week, then asks weekData again to spread each week's
 * effort-level durations into parallel per-level arrays. Each level array becomes a series in one
 * shared dataset, and the y range is taken from all arrays including the totals. Every week gets
 * an x-axis text label, and series whose titles start with the general user string are grouped
 * into one heaped bar definition passed to ChartViewFactory. Both buildChart and weekData pick a
 * branch by reducing the id modulo a value XORed with MersenneRandom.randomInt().
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.activity.ActivityMonthChartData;
import com.cynelix.healow.pojo.trackers.activity.EffortLevels;
import com.cynelix.healow.pojo.trackers.activity.WeeklyAverages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.CombinedXYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;

//this is for weekly chart data generation
public class ActivityMonthChart extends ChartStyles {
	/**
	 * One color per effort level, listed in the same order as the five level series are added to
	 * the dataset: minimal, light, strenuous, moderate, hardwork.
	 */
	public static final int[] SERIES_COLORS = new int[] { ColorConstants.minimalColor,
			ColorConstants.lightColor, ColorConstants.strenuousColor, ColorConstants.moderateColor,
			ColorConstants.hardworkColor };

	/**
	 * Expects args of Activity, CalendarWindow and ActivityMonthChartData, and returns a
	 * GraphicalView. Any reduced id other than 1 is handed to the superclass dispatch.
	 */
	private Object buildChart(int id, Object... args) {
		int caseId = id % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseId) {
		default:
			return super.dispatch(caseId, args);
		case 1:
		}
		Activity activity = (Activity) args[0];
		CalendarWindow calendarWindow = (CalendarWindow) args[1];
		ActivityMonthChartData chartData = (ActivityMonthChartData) args[2];
		Calendar startDate = (Calendar) calendarWindow.invoke(4255);
		Calendar endDate = (Calendar) calendarWindow.invoke(4253);
		XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(68023,
				activity);
		XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(76524);
		// The returned list has one entry per week of the window, widened to whole
		// Sunday-to-Saturday weeks. Weeks with no data come back as empty placeholders.
		List weeks = (List) weekData(180674, startDate, endDate,
				chartData.getWeekly_averages());
		int lastMonth = -1;
		int size;
		// An empty week list gives size 0, so the arrays below still get one slot.
		if (!weeks.isEmpty()) {
			size = weeks.size();
		} else {
			size = 0;
		}
		// Each level array has one slot more than there are weeks. The fill step only writes
		// indexes below size, so the last slot stays 0.0; for example, 5 weeks give arrays of
		// length 6 whose index 5 remains zero.
		int length = size + 1;
		Double[] minimalDurations = new Double[length];
		Double[] lightDurations = new Double[length];
		Double[] hardworkDurations = new Double[length];
		Double[] strenuousDurations = new Double[length];
		Double[] moderateDurations = new Double[length];
		Double[] totalDurations = new Double[length];
		// Every slot must be set before the fill step, because a new Double[] holds nulls and the
		// running total adds to totalDurations[j], which would fail when unboxing null.
		for (int index = 0; index <= size; index++) {
			minimalDurations[index] = 0.0;
			lightDurations[index] = 0.0;
			hardworkDurations[index] = 0.0;
			strenuousDurations[index] = 0.0;
			moderateDurations[index] = 0.0;
			totalDurations[index] = 0.0;
		}
		// Writes each week's duration for levels 1 to 5 into the matching array and sums every
		// level, known or not, into totalDurations.
		weekData(208298, weeks, minimalDurations, lightDurations,
				hardworkDurations, strenuousDurations, moderateDurations, totalDurations,
				size);
		dispatch(87140, activity, renderer, SERIES_COLORS);
		// Six fixed x positions, 1 to 6. Each series pairs yValues[i] with xValues[i] for every i
		// up to size, so the window must yield at most five weeks.
		Double[] xValues = { 1.0, 2.0, 3.0, 4.0, 5.0, 6.0 };
		dispatch(140270, dataset,
				((HealowApplication) HealowApplication.dispatchStatic(148799))
						.getResourceString(R.string.trackers_user_minimal),
				xValues, minimalDurations);

		// The light, strenuous, moderate and hardwork series go through weekData, whose series
		// branches drop any value equal to Double.MAX_VALUE.
		weekData(167917, dataset,
				((HealowApplication) HealowApplication.dispatchStatic(148799))
						.getResourceString(R.string.trackers_user_light),
				xValues, lightDurations);

		weekData(157297, dataset,
				((HealowApplication) HealowApplication.dispatchStatic(148799))
						.getResourceString(R.string.trackers_user_strenuous),
				xValues, strenuousDurations);

		weekData(208296, dataset,
				((HealowApplication) HealowApplication.dispatchStatic(148799))
						.getResourceString(R.string.trackers_user_moderate),
				xValues, moderateDurations);

		weekData(34041, dataset,
				((HealowApplication) HealowApplication.dispatchStatic(148799))
						.getResourceString(R.string.trackers_user_hardwork),
				xValues, hardworkDurations);

		// This is always 6.0, the last fixed position, which serves as the x-axis maximum.
		Double maxX = Collections.max(Arrays.asList(xValues));
		// The totals array is included so the y maximum covers the full stacked bar height and not
		// only the tallest single level.
		ArrayList levelLists = new ArrayList();
		DisplayHelper.dispatch(106252, levelLists, minimalDurations);
		DisplayHelper.dispatch(106252, levelLists, lightDurations);
		DisplayHelper.dispatch(106252, levelLists, strenuousDurations);
		DisplayHelper.dispatch(106252, levelLists, hardworkDurations);
		DisplayHelper.dispatch(106252, levelLists, moderateDurations);
		DisplayHelper.dispatch(106252, levelLists, totalDurations);
		ChartRange range = new ChartRange(levelLists);
		double maxXValue = maxX;
		double maxYValue = range.max;
		// The x axis runs from 0.5 to maxX, leaving half a slot before the first bar, and the y
		// axis runs from 0 to the range maximum.
		dispatch(34008, renderer, 0.5, maxXValue, 0, 0.0, maxYValue, 5);

		dispatch(197635, activity, renderer, 10.0F, range, 12.0F, 0.0F);

		dispatch(14882, renderer, dataset);

		// Labels each week as the general_w resource string plus the 1-based week number and its
		// day span. lastMonth starts at -1, so the first week always takes the branch that shows a
		// month.
		for (int week = 0; week < size; week++) {
			WeeklyAverages weekly = (WeeklyAverages) weeks.get(week);
			String weekStart = weekly.getWeek_start();
			String parseArg = CryptoUtils.decodeShift("",
					(short) (RandomSource.getSeedInt() ^ 0xFFFF8527),
					(short) (RandomSource.getSeedInt() ^ 0xFFFFC959));
			// week_start and week_end are parsed with the same format argument.
			Calendar weekStartDate = (Calendar) DateUtils.dispatch(68021, weekStart, parseArg);
			Calendar weekEndDate = (Calendar) DateUtils.dispatch(68021, weekly.getWeek_end(), parseArg);

			// Field 2 is Calendar.MONTH and field 5 is Calendar.DAY_OF_MONTH.
			int startMonth = weekStartDate.get(2);
			String formatArg = ReflectionHelper2.decodeKey("", (short) (SeedMixer.newSeed() ^ 0xFFFFA9D1));
			String startInfix = ReflectionHelper2.decodeName("", (short) (RandomSource.getSeedInt() ^ 0xFFFFC4C2));
			short keyBase = (short) (SeedMixer.newSeed() ^ 0xFFFFD287);
			short keyStep = (short) (SeedMixer.newSeed() ^ 0xFFFFA430);
			// decodes an embedded string character by character
			int[] codePoints = new int["".length()];
			// count also indexes ShortTable modulo its length, so the table may be shorter than
			// the text.
			CharCursor cursor = new CharCursor("");
			int count = 0;
			while (cursor.hasMore()) {
				int ch = cursor.nextChar();
				Codec2 codec = Codec2.select(ch);
				int shifted = codec.offset(ch);
				short[] table = ShortTable.table;
				codePoints[count] = codec.decode(shifted - (table[count % table.length] ^ count * keyStep + keyBase));
				count++;
			}
			String endInfix = new String(codePoints, 0, count);
			String label;
			// Branch example: after a label in March, a week from Mar 29 to Apr 4 has a start
			// month equal to lastMonth but an end month that differs. It takes the middle branch,
			// which formats the end date, and lastMonth becomes April. The next week, Apr 5 to 11,
			// then matches both checks and gets the days-only label.
			if (lastMonth != startMonth) {
				label = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w)
						+ (week + 1) + TextUtils2.systemPropertyValue + weekStartDate.get(5) + startInfix
						+ (String) DateUtils.dispatch(174252, weekStartDate, formatArg) + endInfix + weekEndDate.get(5);
				lastMonth = weekStartDate.get(2);
			} else if (lastMonth != weekEndDate.get(2)) {
				label = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w)
						+ (week + 1) + TextUtils2.systemPropertyValue + weekStartDate.get(5) + startInfix
						+ (String) DateUtils.dispatch(174252, weekEndDate, formatArg) + endInfix + weekEndDate.get(5);
				lastMonth = weekEndDate.get(2);
			} else {
				label = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w)
						+ (week + 1) + TextUtils2.systemPropertyValue + weekStartDate.get(5) + endInfix + weekEndDate.get(5);
				lastMonth = weekStartDate.get(2);
			}
			// Week i sits at x = i + 1.
			renderer.addXTextLabel(xValues[week], label);
		}
		// The last position gets an empty label.
		renderer.addXTextLabel(maxX, "");

		// Collects the indexes of series whose title begins with the general_user resource string.
		List ints = new ArrayList();
		int seriesCount = dataset.getSeriesCount();
		for (int j = 0; j < seriesCount; j++) {
			if (dataset.getSeriesAt(j).getTitle().startsWith(((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_user)))
				ints.add(Integer.valueOf(j));
		}
		List heaps = new ArrayList();

		// If no title matches, no heaped definition is added and the factory receives an empty
		// array.
		if (!ints.isEmpty()) {
			int[] heapedIndexes = (int[]) DisplayHelper.dispatch(116888, ints);

			heaps.add(new CombinedXYChart.XYCombinedChartDef(BarChart.Type.HEAPED
					.name(), heapedIndexes));
		}
		return (GraphicalView) ChartViewFactory.createChartView(114753,
				activity,
				dataset,
				renderer,
				(CombinedXYChart.XYCombinedChartDef[]) heaps
						.toArray(new CombinedXYChart.XYCombinedChartDef[heaps
								.size()]));
	}

	/**
	 * Static branch dispatcher. Only the week-building branch assigns weeks; every other branch
	 * returns null.
	 */
	public static Object weekData(int id, Object... args) {
		List weeks = null;
		switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
		default:
			return null;
		// Builds an XYSeries titled from args[1], adding a point for each y value except those
		// NumberParser2.isEqualTo reports equal to Double.MAX_VALUE, and appends it to the
		// dataset. The branches below that read the same four arguments repeat this logic.
		case 41: {
			XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) args[0];
			String title = (String) args[1];
			Double[] xValues = (Double[]) args[2];
			Double[] yValues = (Double[]) args[3];
			XYSeries series = new XYSeries(title);
			// The loop length comes from yValues, so xValues must be at least as long.
			for (int i = 0; i < yValues.length; i++)
				if (!NumberParser2.isEqualTo(yValues[i], Double.MAX_VALUE))
					series.add(xValues[i].doubleValue(), yValues[i].doubleValue());
			dataset.addSeries(series);
			break;
		}
		case 42: {
			XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) args[0];
			String title = (String) args[1];
			Double[] xValues = (Double[]) args[2];
			Double[] yValues = (Double[]) args[3];
			XYSeries series = new XYSeries(title);
			for (int i = 0; i < yValues.length; i++)
				if (!NumberParser2.isEqualTo(yValues[i], Double.MAX_VALUE))
					series.add(xValues[i].doubleValue(), yValues[i].doubleValue());
			dataset.addSeries(series);
			break;
		}
		case 46: {
			XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) args[0];
			String title = (String) args[1];
			Double[] xValues = (Double[]) args[2];
			Double[] yValues = (Double[]) args[3];
			XYSeries series = new XYSeries(title);
			for (int i = 0; i < yValues.length; i++)
				if (!NumberParser2.isEqualTo(yValues[i], Double.MAX_VALUE))
					series.add(xValues[i].doubleValue(), yValues[i].doubleValue());
			dataset.addSeries(series);
			break;
		}
		// Maps effort level 1 to minimal, 2 to light, 3 to strenuous, 4 to moderate and 5 to
		// hardwork; other levels only add to the total. A repeated level overwrites its slot but
		// is summed twice. Example: levels {1:30, 3:20, 9:10} give minimal 30, strenuous 20 and
		// total 60.
		case 48: {
			List weekList = (List) args[0];
			Double[] minimalDurations = (Double[]) args[1];
			Double[] lightDurations = (Double[]) args[2];
			Double[] hardworkDurations = (Double[]) args[3];
			Double[] strenuousDurations = (Double[]) args[4];
			Double[] moderateDurations = (Double[]) args[5];
			Double[] totalDurations = (Double[]) args[6];
			int weekCount = ((Integer) args[7]).intValue();

			// A null list leaves every array at its zero defaults.
			if (weekList == null)
				break;
			// weekCount must not exceed the list size or the array lengths.
			for (int j = 0; j < weekCount; j++) {
				WeeklyAverages weekly = (WeeklyAverages) weekList.get(j);
				// Placeholder weeks have no effort levels, so their slots stay zero.
				if (weekly.getEffort_levels() != null) {
					for (EffortLevels level : weekly.getEffort_levels()) {
						if (level.getEffort_level() == 1) {
							minimalDurations[j] = level.getDuration();
						} else if (level.getEffort_level() == 2) {
							lightDurations[j] = level.getDuration();
						} else if (level.getEffort_level() == 5) {
							hardworkDurations[j] = level.getDuration();
						} else if (level.getEffort_level() == 3) {
							strenuousDurations[j] = level.getDuration();
						} else if (level.getEffort_level() == 4) {
							moderateDurations[j] = level.getDuration();
						}
						totalDurations[j] = totalDurations[j] + level.getDuration();
					}
				}
			}
			break;
		}
		case 47: {
			XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) args[0];
			String title = (String) args[1];
			Double[] xValues = (Double[]) args[2];
			Double[] yValues = (Double[]) args[3];
			XYSeries series = new XYSeries(title);
			for (int i = 0; i < yValues.length; i++)
				if (!NumberParser2.isEqualTo(yValues[i], Double.MAX_VALUE))
					series.add(xValues[i].doubleValue(), yValues[i].doubleValue());
			dataset.addSeries(series);
			break;
		}
		case 49: {
			// one entry per Sunday-to-Saturday week; weeks without data get an empty entry
			Calendar startDate = (Calendar) args[0];
			Calendar endDate = (Calendar) args[1];
			List averages = (List) args[2];

			// Works on a copy so the caller's start Calendar is not moved.
			Calendar cursorDate = new GregorianCalendar();
			cursorDate.setTime(startDate.getTime());
			Calendar endCopy = new GregorianCalendar();
			endCopy.setTime(endDate.getTime());
			// Field 7 is Calendar.DAY_OF_WEEK, where 1 is Sunday. For example, a Wednesday start
			// steps back three days to the Sunday before it.
			while (cursorDate.get(7) != 1) {
				cursorDate.add(5, -1);
			}
			// This advances endDate itself, not endCopy, so the caller's end Calendar is moved
			// forward to Saturday (7).
			while (endDate.get(7) != 7) {
				endDate.add(5, 1);
			}
			weeks = new ArrayList();
			// Adds one week per pass for as long as either CalendarUtils comparison of the cursor
			// against endDate holds.
			while ((Boolean) CalendarUtils.calendarOp(155129, cursorDate, endDate)
					|| (Boolean) CalendarUtils.calendarOp(82880, cursorDate, endDate)) {
				// A copy lets the end text be formatted six days later without moving the cursor.
				Calendar weekStart = new GregorianCalendar();
				weekStart.setTime(cursorDate.getTime());
				String formatArg = EnvironmentChecks.decodeString("",
						(short) (MersenneRandom.randomInt() ^ 0xFFFFB1DF),
						(short) (MersenneRandom.randomInt() ^ 0xFFFFC224));
				String startText = (String) DateUtils.dispatch(165758, weekStart, formatArg);
				weekStart.add(5, 6);
				String endText = (String) DateUtils.dispatch(165758, weekStart, formatArg);
				boolean matched = false;

				// A stored week is used only when both its start and end strings equal the
				// formatted ones, and the first such match wins.
				if (averages != null) {
					Iterator iterator = averages.iterator();
					while (iterator.hasNext()) {
						WeeklyAverages weekly = (WeeklyAverages) iterator.next();
						if ((!startText.equals(weekly.getWeek_start()))
								|| (!endText.equals(weekly.getWeek_end())))
							continue;
						weeks.add(weekly);
						matched = true;
						break;
					}
				}
				// The cursor moves forward six days to format the end text, then back again, so it
				// stays on the week's Sunday.
				if (!matched) {
					String weekStartText = (String) DateUtils.dispatch(165758, cursorDate, formatArg);
					cursorDate.add(5, 6);
					String weekEndText = (String) DateUtils.dispatch(165758, cursorDate, formatArg);
					cursorDate.add(5, -6);
					weeks.add(new WeeklyAverages(weekEndText, weekStartText));
				}
				// Field 3 is Calendar.WEEK_OF_YEAR, so adding 1 steps the cursor to the next
				// Sunday.
				cursorDate.add(3, 1);
			}
			break;
		}
		}
		return weeks;
	}

	/**
	 * Sends every dispatch id to buildChart, so reduced ids other than 1 come back to the
	 * superclass.
	 */
	@Override
	public Object dispatch(int id, Object... args) {
		return buildChart(id, args);
	}
}
