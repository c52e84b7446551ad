/*
 * Builds an AChartEngine stacked-bar view of monthly activity effort durations for the range held
 * by a DateRangeSelector. createActivityChart lines up one MonthlyAverages per calendar month
 * between the selector's two dates, reusing server entries whose bounds match and filling gaps
 * with empty ones. It then spreads each month's effort levels into parallel duration arrays. Those
 * arrays become labelled XYSeries in one dataset, the renderer gets axis limits, colours and month
 * labels, and ChartViewFactory returns the GraphicalView. Both dispatchers branch on the remainder
 * of the code they are given, so each step is reached only by code.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.activity.Activity3MonthChartData;
import com.cynelix.healow.pojo.trackers.activity.EffortLevels;
import com.cynelix.healow.pojo.trackers.activity.MonthlyAverages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.CombinedXYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;

public class ActivityChartBuilder extends ChartStyles {

	/**
	 * This order is minimal, light, strenuous, moderate, hard work, the same order in which
	 * createActivityChart adds the five effort series to the dataset, so the two must change
	 * together.
	 */
	public static final int[] effortLevelIds = new int[] { ColorConstants.minimalColor, ColorConstants.lightColor, ColorConstants.strenuousColor, ColorConstants.moderateColor, ColorConstants.hardworkColor };

	/**
	 * Static worker for the per-series and per-month steps: it returns the month list for the
	 * month-walk branch and null for every other branch, including codes whose remainder matches
	 * no case.
	 */
	public static Object buildChartData(int i, Object... args) {
		int id = i % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
		switch (id) {
		// Adds one titled XYSeries built from parallel x and y arrays to the dataset in args[0]. A
		// y entry that NumberParser2.isEqualTo matches with Double.MAX_VALUE gets no point. The
		// loop runs over y's length and reads x at the same index, so x needs at least as many
		// entries as y.
		case 41:
			XYMultipleSeriesDataset renderer3 = (XYMultipleSeriesDataset) args[0];
			String activityLabel3 = (String) args[1];
			Double[] x3 = (Double[]) args[2];
			Double[] y3 = (Double[]) args[3];

			XYSeries observedSeries3 = new XYSeries(activityLabel3);

			for (int i3 = 0; i3 < y3.length; i3++) {
				if (!NumberParser2.isEqualTo(y3[i3], Double.MAX_VALUE)) {
					observedSeries3.add(x3[i3], y3[i3]);
				}
			}

			renderer3.addSeries(observedSeries3);
			break;
		// Same steps as the case above, with the title taken from args[1].
		case 42:
			XYMultipleSeriesDataset renderer4 = (XYMultipleSeriesDataset) args[0];
			String healthLabel4 = (String) args[1];
			Double[] x4 = (Double[]) args[2];
			Double[] y4 = (Double[]) args[3];

			XYSeries observedSeries4 = new XYSeries(healthLabel4);

			for (int i4 = 0; i4 < y4.length; i4++) {
				if (!NumberParser2.isEqualTo(y4[i4], Double.MAX_VALUE)) {
					observedSeries4.add(x4[i4], y4[i4]);
				}
			}

			renderer4.addSeries(observedSeries4);
			break;
		// Same steps as the case above, with the title taken from args[1].
		case 46:
			XYMultipleSeriesDataset renderer6 = (XYMultipleSeriesDataset) args[0];
			String observedLabel6 = (String) args[1];
			Double[] x6 = (Double[]) args[2];
			Double[] y6 = (Double[]) args[3];

			XYSeries observedSeries6 = new XYSeries(observedLabel6);

			for (int i6 = 0; i6 < y6.length; i6++) {
				if (!NumberParser2.isEqualTo(y6[i6], Double.MAX_VALUE)) {
					observedSeries6.add(x6[i6], y6[i6]);
				}
			}

			renderer6.addSeries(observedSeries6);
			break;
		// Same steps as the case above, with the title taken from args[1].
		case 47:
			XYMultipleSeriesDataset renderer7 = (XYMultipleSeriesDataset) args[0];
			String pulseLabel7 = (String) args[1];
			Double[] x7 = (Double[]) args[2];
			Double[] y7 = (Double[]) args[3];

			XYSeries observedSeries7 = new XYSeries(pulseLabel7);

			for (int i7 = 0; i7 < y7.length; i7++) {
				if (!NumberParser2.isEqualTo(y7[i7], Double.MAX_VALUE)) {
					observedSeries7.add(x7[i7], y7[i7]);
				}
			}

			renderer7.addSeries(observedSeries7);
			break;
		// Spreads each month's effort levels into the arrays at that month's index. Level 1 goes
		// to minimal, 2 to light, 3 to strenuous, 4 to moderate and 5 to hard work, and every
		// level's duration, even one outside 1 to 5, is added to the total. Every array must
		// already hold 0.0 below listSize, because the total is read before it is written and a
		// null element fails on unboxing.
		case 48: {
			List<MonthlyAverages> monthlyDataToPlot = (List<MonthlyAverages>) args[0];

			Double[] minimalEffortDuration = (Double[]) args[1];
			Double[] lightEffortDuration = (Double[]) args[2];
			Double[] hardWorkEffortDuration = (Double[]) args[3];
			Double[] strenuousEffortDuration = (Double[]) args[4];
			Double[] moderateEffortDuration = (Double[]) args[5];
			Double[] totalActivityDuration = (Double[]) args[6];
			int listSize = (Integer) args[7];

			/* getting effort data in readable format */
			if (monthlyDataToPlot != null) {
				for (int j = 0; j < listSize; j++) {
					MonthlyAverages data = monthlyDataToPlot.get(j);
					if (data.getEffort_levels() != null) {
						for (EffortLevels level : data.getEffort_levels()) {
							// Example: a month with level 1 at 10 and level 3 at 20 ends with
							// minimal 10, strenuous 20 and total 30. A level repeated in one month
							// keeps only the last duration in its own array but adds both to the
							// total.
							if (level.getEffort_level() == 1) {
								minimalEffortDuration[j] = level.getDuration();
							} else if (level.getEffort_level() == 2) {
								lightEffortDuration[j] = level.getDuration();
							} else if (level.getEffort_level() == 5) {
								hardWorkEffortDuration[j] = level.getDuration();
							} else if (level.getEffort_level() == 3) {
								strenuousEffortDuration[j] = level.getDuration();
							} else if (level.getEffort_level() == 4) {
								moderateEffortDuration[j] = level.getDuration();
							}
							totalActivityDuration[j] = totalActivityDuration[j] + level.getDuration();
						}
					}
				}
			}
			break;
		}
		case 49: {
			Calendar fromDate = (Calendar) args[0];
			Calendar toDate = (Calendar) args[1];
			List<MonthlyAverages> originalData = (List<MonthlyAverages>) args[2];

			// Copies are taken so that moving the cursor month by month leaves the caller's
			// calendars unchanged. toDate1 is the moving cursor, starting at fromDate's time, and
			// fromDate1 holds toDate's time.
			Calendar toDate1 = new GregorianCalendar();
			toDate1.setTime(fromDate.getTime());

			Calendar fromDate1 = new GregorianCalendar();
			fromDate1.setTime(toDate.getTime());

			List<MonthlyAverages> monthlyDataToPlot = new ArrayList<MonthlyAverages>();
			// Continues for as long as CalendarUtils.calendarOp returns true for the cursor and
			// the end copy.
			while (((Boolean) CalendarUtils.calendarOp(8508, toDate1, fromDate1))) {
				// month is a separate copy, so setting its day to 1 and then to the month's last
				// day never moves the cursor. For a leap-year February the two strings come from
				// day 1 and day 29.
				Calendar month = new GregorianCalendar();
				month.setTime(toDate1.getTime());
				month.set(Calendar.DAY_OF_MONTH, 1);
				String format = ReflectionHelper2.decodeName("", (short) (app.reflect.MersenneRandom.randomInt() ^ 0xfffffb9f));

				String monthStartStr = (String) DateUtils.dispatch(165758, month, format);
				month.set(Calendar.DAY_OF_MONTH, month.getActualMaximum(Calendar.DAY_OF_MONTH));

				String monthEndStr = (String) DateUtils.dispatch(165758, month, format);

				// Only the first entry whose formatted start and end both equal this month's
				// bounds is used. Later duplicates are ignored and null entries are skipped.
				boolean found = false;
				if (originalData != null) {
					for (MonthlyAverages data : originalData) {
						if (data != null && monthStartStr.equals(data.getMonth_start()) && monthEndStr.equals(data.getMonth_end())) {
							monthlyDataToPlot.add(data);
							found = true;
							break;
						}
					}
				}

				// A month with no matching data still gets an entry built from its bounds, so
				// every month in the range has a slot.
				if (!found) {
					monthlyDataToPlot.add(new MonthlyAverages(monthStartStr, monthEndStr));
				}

				// Adding a month to a cursor on day 31 clamps to the next month's last day, which
				// still lies in that month, so no month is skipped.
				toDate1.add(Calendar.MONTH, 1);
			}

			return monthlyDataToPlot;
		}
		default:
			return null;
		}
		// Reached after each branch that breaks; those branches report only through the dataset or
		// arrays they were handed.
		return null;
	}

	/**
	 * Case 1 assembles the whole effort chart from an Activity, a DateRangeSelector and an
	 * Activity3MonthChartData, and returns the GraphicalView.
	 */
	private Object createActivityChart(int i, Object... args) {
		int id = i % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
		switch (id) {
		case 1:
			Activity context1 = (Activity) args[0];
			DateRangeSelector viewDate1 = (DateRangeSelector) args[1];
			Activity3MonthChartData activity3MontData1 = (Activity3MonthChartData) args[2];

			// Reads the selector's start and end calendars through its invoke codes.
			Calendar fromViewDate1 = (Calendar) viewDate1.invoke(144505);
			Calendar toViewDate1 = (Calendar) viewDate1.invoke(48878);

			// These dispatch calls go through the overridden dispatch back into this method, and
			// reach ChartStyles when their remainder is not 1.
			XYMultipleSeriesRenderer effortChartRenderer1 = (XYMultipleSeriesRenderer) dispatch(167898, context1);
			XYMultipleSeriesDataset effortData1 = (XYMultipleSeriesDataset) dispatch(38274);

			List<MonthlyAverages> dataToPlot1 = (List<MonthlyAverages>) buildChartData(155174, fromViewDate1, toViewDate1,
					activity3MontData1.getMonthly_averages());

			int listSize1 = dataToPlot1.isEmpty() ? 0 : dataToPlot1.size();

			// Each array has one more slot than there are months. The trailing slot stays 0.0 and
			// pads the x axis.
			Double[] minimalEffortDuration1 = new Double[listSize1 + 1];
			Double[] lightEffortDuration1 = new Double[listSize1 + 1];
			Double[] hardWorkEffortDuration1 = new Double[listSize1 + 1];
			Double[] strenuousEffortDuration1 = new Double[listSize1 + 1];
			Double[] moderateEffortDuration1 = new Double[listSize1 + 1];
			Double[] totalActivityDuration1 = new Double[listSize1 + 1];

			// Every slot, including the padding one, must start at 0.0 because the effort branch
			// adds to the totals in place.
			for(int i1 = 0; i1 <= listSize1; i1++)
			{
				minimalEffortDuration1[i1] = 0.0;
				lightEffortDuration1[i1] = 0.0;
				hardWorkEffortDuration1[i1] = 0.0;
				strenuousEffortDuration1[i1] = 0.0;
				moderateEffortDuration1[i1] = 0.0;
				totalActivityDuration1[i1] = 0.0;
			}

			buildChartData(146673, dataToPlot1, minimalEffortDuration1, lightEffortDuration1, hardWorkEffortDuration1, strenuousEffortDuration1,
					moderateEffortDuration1, totalActivityDuration1, listSize1);

			dispatch(210390, context1, effortChartRenderer1, effortLevelIds);

			// x positions start at 1. With three months the arrays have four slots and x1 is
			// {1,2,3,4}: the months sit at 1 to 3 and x = 4 is the empty padding slot. With four
			// months there are five slots and five x values. The series loop reads x1 at every y
			// index, so x1 needs as many entries as the arrays have slots.
			Double[] x1 = null;
			if (listSize1 == 4) {
				x1 = new Double[] { 1d, 2d, 3d, 4d, 5d };
			} else {
				x1 = new Double[] { 1d, 2d, 3d, 4d };
			}

			// The five effort series are added in the order minimal, light, strenuous, moderate,
			// hard work, matching effortLevelIds.
			dispatch(210395, effortData1,
					HealowApplication.getInstance().getResourceString(R.string.trackers_user_minimal), x1, minimalEffortDuration1);

			buildChartData(76542, effortData1,
					HealowApplication.getInstance().getResourceString(R.string.trackers_user_light), x1, lightEffortDuration1);

			buildChartData(80797, effortData1,
					HealowApplication.getInstance().getResourceString(R.string.trackers_user_strenuous), x1, strenuousEffortDuration1);

			buildChartData(59546, effortData1,
					HealowApplication.getInstance().getResourceString(R.string.trackers_user_moderate), x1, moderateEffortDuration1);

			buildChartData(87166, effortData1,
					HealowApplication.getInstance().getResourceString(R.string.trackers_user_hardwork), x1, hardWorkEffortDuration1);

			// This is the last x position, the padding slot, for example 4.0 for three months. It
			// bounds the x axis and gets an empty label below.
			double maxXValue1 = Double.valueOf(Collections.max(Arrays.asList(x1)));

			// All six duration arrays, totals included, go into y_Series1 through DisplayHelper
			// before ChartRange is built from it. In a heaped bar chart the totals are the bar
			// heights.
			ArrayList<Double> y_Series1 = new ArrayList<Double>();
			DisplayHelper.dispatch(106252, y_Series1, minimalEffortDuration1);
			DisplayHelper.dispatch(106252, y_Series1, lightEffortDuration1);
			DisplayHelper.dispatch(106252, y_Series1, strenuousEffortDuration1);
			DisplayHelper.dispatch(106252, y_Series1, hardWorkEffortDuration1);
			DisplayHelper.dispatch(106252, y_Series1, moderateEffortDuration1);
			DisplayHelper.dispatch(106252, y_Series1, totalActivityDuration1);

			String conversionArg = IntegrityScanner.decodeString("", (short) (Seeds.seedInt() ^ 0xaa), (short) (Seeds.seedInt() ^ 0x4123));
			// The y-axis limits come from 120 and 90 passed through TemperatureConverter with the
			// same argument. They go to the renderer setup with interval 5, and yRange1 goes to
			// the following call.
			double maxHealthPressure = TemperatureConverter.convertToCelsius(120d, conversionArg);
			double minHealthPressure = TemperatureConverter.convertToCelsius(90d, conversionArg);

			ChartRange yRange1 = new ChartRange(y_Series1);
			int yaxisinterval = 5;
			float yAxisTextXshift = 12f;
			float xAxisTextXshift = 0f;
			float axisYtitleSize = 10f;
			double xAxisShift = 0.5;
			dispatch(167883, effortChartRenderer1, xAxisShift, maxXValue1, 0, minHealthPressure, maxHealthPressure, yaxisinterval);
			dispatch(8510, context1, effortChartRenderer1, axisYtitleSize, yRange1, yAxisTextXshift, xAxisTextXshift);

			dispatch(108382, effortChartRenderer1, effortData1);

			// Only real months get date labels: k stops before the padding slot, whose label is
			// set empty after the loop.
			for (int k = 0; k < listSize1; k++) {
				Double xVal = x1[k];
				MonthlyAverages data = dataToPlot1.get(k);

				// Each label parses the month's start string back into a Date and formats it with
				// one pattern. It then appends TextUtils2.systemPropertyValue and the same date
				// formatted with a second pattern assembled in labelChars.
				Date monthStartDate = DateUtils.parseDate(data.getMonth_start(),
						IntegrityScanner.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffa09f)));
				StringBuilder key = new StringBuilder();
				key.append((String) DateUtils.dispatch(210378, monthStartDate, ReflectionHelper.decryptString("", (short) (KeyProvider.getKey() ^ 0xffffceca)))).append(TextUtils2.systemPropertyValue);

				short labelKey = (short) (PcgRandom.getIntValue() ^ 0xffffcbdd);
				int[] labelChars = new int["".length()];
				CharCursor labelCursor = new CharCursor("");
				int labelIndex = 0;
				while (labelCursor.hasNext()) {
					int codePoint = labelCursor.nextCodePoint();
					Codec2 codec = Codec2.forCodePoint(codePoint);
					labelChars[labelIndex] = codec.encode(labelKey + labelKey + labelIndex + codec.decode(codePoint));
					labelIndex++;
				}
				key.append((String) DateUtils.dispatch(210378, monthStartDate, new String(labelChars, 0, labelIndex)));

				effortChartRenderer1.addXTextLabel(xVal, key.toString());
			}
			effortChartRenderer1.addXTextLabel(maxXValue1, "");

			// Collects the indexes of series whose title starts with the general_user resource
			// string; only those series are stacked into the single HEAPED bar definition.
			List<Integer> userSeries1 = new ArrayList<Integer>();
			int seriesCount1 = effortData1.getSeriesCount();
			for (int k = 0; k < seriesCount1; k++) {
				XYSeries oneSeries1 = effortData1.getSeriesAt(k);

				if (oneSeries1.getTitle().startsWith(HealowApplication.getInstance().getResourceString(R.string.general_user))) {
					userSeries1.add(k);
				}

			}

			List<CombinedXYChart.XYCombinedChartDef> chartDefList1 = new ArrayList<CombinedXYChart.XYCombinedChartDef>();
			// When no title matches, no definition is added and the view is created with an empty
			// definition array.
			if (!userSeries1.isEmpty()) {
				int[] temp1 = (int[]) DisplayHelper.dispatch(116888, userSeries1);
				CombinedXYChart.XYCombinedChartDef origDataChartDef1 = new CombinedXYChart.XYCombinedChartDef(BarChart.Type.HEAPED.name(), temp1);
				chartDefList1.add(origDataChartDef1);
			}
			GraphicalView effortChartView1 = (GraphicalView) ChartViewFactory.createChartView(114753, context1, effortData1, effortChartRenderer1,
					chartDefList1.toArray(new CombinedXYChart.XYCombinedChartDef[chartDefList1.size()]));
			return effortChartView1;
		default:
			// Passes the reduced code, not the original, to ChartStyles.
			return super.dispatch(id, args);
		}
	}

	@Override
	public Object dispatch(int action, Object... args) {
		// Every call, including the style requests made from case 1, runs through
		// createActivityChart first.
		return createActivityChart(action, args);
	}

    // the same entry point under the name its callers use
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
