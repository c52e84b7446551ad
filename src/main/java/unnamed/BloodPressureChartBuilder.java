/*
 * Builds a blood-pressure line chart over a run of weeks, with a systolic and a diastolic series
 * for each of five sources held in one month data object. buildChart pads each source to one item
 * per calendar week with buildChartData, turns each padded list into an array of one reading, adds
 * the ten series to the dataset, sizes the axes from all values together and labels each x
 * position with a week number and day range. The color and point-style arrays are static state
 * shared by every chart and indexed over the ten series. Calls made through dispatch come back
 * into buildChart and reach ChartStyles when they do not select the chart branch.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureMonthChartData;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureMonthChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import codec.CharCodec;
import codec.CodePointCursor;
import codec.DualKeyDecoder;
import codec.KeyMask;
import codec.KeyOffset;
import codec.KeySalt;
import codec.KeySeed;
import codec.KeyShift;
import codec.LabelDecoder;
import app.reflect.MersenneRandom;
import codec.NameDecoder;
import codec.OffsetDecoder;
import codec.PatternDecoder;
import codec.RangeDecoder;
import app.reflect.ShortTable;
import unnamed.TextDecoder;

public class BloodPressureChartBuilder extends ChartStyles {

	/**
	 * Read together with seriesPointStyles by index; both hold ten entries, the same as the number
	 * of series buildChart adds, five systolic and then five diastolic.
	 */
	public final static int [] seriesColors;

	// Five series colors, used again for the five diastolic series.
	static {
		int [] colors = new int[10];
		// The first name is rebuilt one code point at a time: each value, taken through the codec
		// chosen for that code point, is lowered by this key plus the character's position.
		short firstKey = (short) (KeySeed.value() ^ 0xfffffc1f);
		// Sized by char count; a surrogate pair gives one code point, so the number of code points
		// never exceeds this, and firstLength tracks how much is used.
		int [] firstChars = new int["".length()];
		CodePointCursor firstCursor = new CodePointCursor("");
		int firstLength = 0;
		while (firstCursor.hasNext()) {
			int codePoint = firstCursor.next();
			CharCodec charCodec = CharCodec.forCodePoint(codePoint);
			firstChars[firstLength] = charCodec.fromValue(charCodec.toValue(codePoint) - (firstKey + firstLength));
			firstLength++;
		}
		String firstColorName = new String(firstChars, 0, firstLength);
		colors[0] = (Integer) DisplayHelper.dispatch(206131, firstColorName);
		// The second to fourth names come from separate decoder classes, each given the source
		// text and a key mixed from a different key holder.
		String secondColorName = TextDecoder.decode("", (short) (KeySeed.value() ^ 0xffff9639));
		colors[1] = (Integer) DisplayHelper.dispatch(206131, secondColorName);
		String thirdColorName = LabelDecoder.decode("", (short) (KeyOffset.value() ^ 0x15be));
		colors[2] = (Integer) DisplayHelper.dispatch(206131, thirdColorName);
		String fourthColorName = NameDecoder.decode("", (short) (KeyShift.value() ^ 0x3e57));
		colors[3] = (Integer) DisplayHelper.dispatch(206131, fourthColorName);
		// For the fifth name, the table entry chosen by position modulo the table length is XORed
		// with twice the key plus the position, since + binds tighter than ^, and the code point's
		// value is added to that.
		short fifthKey = (short) (KeySeed.value() ^ 0xffffe96c);
		int [] fifthChars = new int["".length()];
		CodePointCursor fifthCursor = new CodePointCursor("");
		int fifthLength = 0;
		while (fifthCursor.hasNext()) {
			int codePoint = fifthCursor.next();
			CharCodec charCodec = CharCodec.forCodePoint(codePoint);
			int value = charCodec.toValue(codePoint);
			short[] table = ShortTable.entries;
			fifthChars[fifthLength] = charCodec.fromValue((table[fifthLength % table.length] ^ fifthKey + fifthKey + fifthLength) + value);
			fifthLength++;
		}
		String fifthColorName = new String(fifthChars, 0, fifthLength);
		colors[4] = (Integer) DisplayHelper.dispatch(206131, fifthColorName);
		// Indexes 5 to 9 repeat the five names in the same order, so the series at index i and the
		// one at i plus five share a color and differ only in point style, circle against
		// triangle.
		colors[5] = (Integer) DisplayHelper.dispatch(206131, firstColorName);
		colors[6] = (Integer) DisplayHelper.dispatch(206131, secondColorName);
		colors[7] = (Integer) DisplayHelper.dispatch(206131, thirdColorName);
		colors[8] = (Integer) DisplayHelper.dispatch(206131, fourthColorName);
		colors[9] = (Integer) DisplayHelper.dispatch(206131, fifthColorName);
		seriesColors = colors;
	}

	public final static PointStyle [] seriesPointStyles = new PointStyle [] {PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE, 
		PointStyle.TRIANGLE, PointStyle.TRIANGLE, PointStyle.TRIANGLE, PointStyle.TRIANGLE, PointStyle.TRIANGLE };
	
	private Object buildChart(int type, Object... objects){
		// The branch is the remainder of type divided by a value mixed from
		// MersenneRandom.randomInt(); any remainder other than 1 goes on to ChartStyles.dispatch.
		int caseId = type % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseId) {
		case 1:

			// Expects objects[0] to be the Activity, objects[1] a CalendarWindow giving the date
			// range and objects[2] the month data with one list per source.
			Activity activity = (Activity) objects[0];
			BloodPressureMonthChartData filteredData = (BloodPressureMonthChartData) objects[2];

			Calendar startDate = (Calendar) ((CalendarWindow) objects[1]).invoke(172130);
			Calendar endDate = (Calendar) ((CalendarWindow) objects[1]).invoke(61628);

			// These calls go through this class's dispatch override, so they pass through
			// buildChart first and reach ChartStyles for any remainder other than 1.
			XYMultipleSeriesRenderer multiRenderer = (XYMultipleSeriesRenderer) dispatch(51025, activity);
			XYMultipleSeriesDataset multiDataset = (XYMultipleSeriesDataset) dispatch(204024);

			// Only the week-padding branch of buildChartData returns a List, so these casts rely
			// on 167917 reaching it; each list then holds one item per week between the two dates.
			List<BloodPressureMonthChartDataItem> dataSetSourceUser = (List<BloodPressureMonthChartDataItem>) buildChartData(167917, startDate, endDate, filteredData.getUser());
			List<BloodPressureMonthChartDataItem> dataSetSourceIhealth = (List<BloodPressureMonthChartDataItem>) buildChartData(167917, startDate, endDate, filteredData.getiHealth());
			List<BloodPressureMonthChartDataItem> dataSetSourceOmron = (List<BloodPressureMonthChartDataItem>) buildChartData(167917, startDate, endDate, filteredData.getOmron());
			List<BloodPressureMonthChartDataItem> dataSetSourceQardio = (List<BloodPressureMonthChartDataItem>) buildChartData(167917, startDate, endDate, filteredData.getQardio());
			List<BloodPressureMonthChartDataItem> dataSetSourceWithings = (List<BloodPressureMonthChartDataItem>) buildChartData(167917, startDate, endDate, filteredData.getWithings());

			// The user list's length stands for all five sources; this holds because the padding
			// loop's length depends only on the start and end dates, never on the incoming items.
			int dataSetSourceSize = dataSetSourceUser.size();

			// The last argument picks the reading, 1 for systolic and 2 for diastolic; each array
			// has one slot more than the week count, and weeks without a reading hold
			// Double.MAX_VALUE.
			Double [] dataSetSourceUserSystolic = (Double [])buildChartData(27666, dataSetSourceUser, dataSetSourceSize, 1);
			Double [] dataSetSourceIhealthSystolic = (Double [])buildChartData(27666, dataSetSourceIhealth, dataSetSourceSize, 1);
			Double [] dataSetSourceOmronSystolic = (Double [])buildChartData(27666, dataSetSourceOmron, dataSetSourceSize, 1);
			Double [] dataSetSourceQardioSystolic = (Double [])buildChartData(27666, dataSetSourceQardio, dataSetSourceSize, 1);
			Double [] dataSetSourceWithingsSystolic = (Double [])buildChartData(27666, dataSetSourceWithings, dataSetSourceSize, 1);

			Double [] dataSetSourceUserDiastolic = (Double [])buildChartData(27666, dataSetSourceUser, dataSetSourceSize, 2);
			Double [] dataSetSourceIhealthDiastolic = (Double [])buildChartData(27666, dataSetSourceIhealth, dataSetSourceSize, 2);
			Double [] dataSetSourceOmronDiastolic = (Double [])buildChartData(27666, dataSetSourceOmron, dataSetSourceSize, 2);
			Double [] dataSetSourceQardioDiastolic = (Double [])buildChartData(27666, dataSetSourceQardio, dataSetSourceSize, 2);
			Double [] dataSetSourceWithingsDiastolic = (Double [])buildChartData(27666, dataSetSourceWithings, dataSetSourceSize, 2);

			dispatch(150896, new Object [] {dataSetSourceUserSystolic});
			dispatch(63771, new Object [] {dataSetSourceIhealthSystolic});
			dispatch(48896, new Object [] {dataSetSourceOmronSystolic});
			dispatch(21271, new Object [] {dataSetSourceQardioSystolic});
			dispatch(40396, new Object [] {dataSetSourceWithingsSystolic});

			dispatch(161521, new Object [] {dataSetSourceUserDiastolic});
			dispatch(165771, new Object [] {dataSetSourceIhealthDiastolic});
			dispatch(191271, new Object [] {dataSetSourceOmronDiastolic});
			dispatch(206146, new Object [] {dataSetSourceQardioDiastolic});
			dispatch(87146, new Object [] {dataSetSourceWithingsDiastolic});

			// Applies the shared color and point-style arrays to the renderer before any series is
			// in the dataset.
			dispatch(159391, activity, multiRenderer, seriesColors, seriesPointStyles);

			// Seven x positions, weeks 1 to 6 plus a half step at 6.5; with six weeks a value
			// array also has seven slots (six weeks plus the trailing one). The label loop indexes
			// this array by week, so the week count must not exceed seven.
			Double [] xAxis = new Double[] { 1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 6.5 };

			// Ten series are added, systolic first, each titled with a localized string fetched
			// from the application instance and plotted against xAxis.
			dispatch(72269, multiDataset, 
					((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_user_systolic),
					xAxis, dataSetSourceUserSystolic, xAxis);
			dispatch(133894, multiDataset, 
					((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_ihealth_systolic),
					xAxis, dataSetSourceIhealthSystolic, xAxis);
			dispatch(138144, multiDataset, 
					((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_omron_systolic),
					xAxis, dataSetSourceOmronSystolic, xAxis);
			dispatch(29769, multiDataset, 
					((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_qardio_systolic),
					xAxis, dataSetSourceQardioSystolic, xAxis);
			dispatch(201894, multiDataset, 
					((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_withings_systolic),
					xAxis, dataSetSourceWithingsSystolic, xAxis);
			dispatch(133894, multiDataset, 
					((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_user_diastolic),
					xAxis, dataSetSourceUserDiastolic, xAxis);
			dispatch(19, multiDataset, 
					((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_ihealth_diastolic),
					xAxis, dataSetSourceIhealthDiastolic, xAxis);
			dispatch(144519, multiDataset, 
					((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_omron_diastolic),
					xAxis, dataSetSourceOmronDiastolic, xAxis);
			dispatch(40394, multiDataset, 
					((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_qardio_diastolic),
					xAxis, dataSetSourceQardioDiastolic, xAxis);
			dispatch(129644, multiDataset, 
					((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_withings_diastolic),
					xAxis, dataSetSourceWithingsDiastolic, xAxis);

			//Collect all dataset values.
			ArrayList<Double> allDatasetPointsValues = new ArrayList<Double>();

			// Every value array is poured into one list so a single ChartRange spans both readings
			// of all five sources.
			DisplayHelper.dispatch(106252, allDatasetPointsValues, (Object)dataSetSourceUserSystolic);
			DisplayHelper.dispatch(106252, allDatasetPointsValues, (Object)dataSetSourceIhealthSystolic);
			DisplayHelper.dispatch(106252, allDatasetPointsValues, (Object)dataSetSourceOmronSystolic);
			DisplayHelper.dispatch(106252, allDatasetPointsValues, (Object)dataSetSourceQardioSystolic);
			DisplayHelper.dispatch(106252, allDatasetPointsValues, (Object)dataSetSourceWithingsSystolic);

			DisplayHelper.dispatch(106252, allDatasetPointsValues, (Object)dataSetSourceUserDiastolic);
			DisplayHelper.dispatch(106252, allDatasetPointsValues, (Object)dataSetSourceIhealthDiastolic);
			DisplayHelper.dispatch(106252, allDatasetPointsValues, (Object)dataSetSourceOmronDiastolic);
			DisplayHelper.dispatch(106252, allDatasetPointsValues, (Object)dataSetSourceQardioDiastolic);
			DisplayHelper.dispatch(106252, allDatasetPointsValues, (Object)dataSetSourceWithingsDiastolic);
			ChartRange allDatasetPointsValuesMinMax = new ChartRange(allDatasetPointsValues);

			// The x range starts half a step before week 1 and ends at 6.5, leaving a margin
			// around the points; y always starts at zero and tops out at the max reported by
			// ChartRange.
			double xMin = 0.5;
			double xMax = 6.5;

			double yMin = 0;
			double yMax = allDatasetPointsValuesMinMax.max;

			dispatch(8, multiRenderer, xMin, xMax, 0, yMin, yMax, 5);

			dispatch(121135, activity, multiRenderer, 0.0F, allDatasetPointsValuesMinMax, 12.0F, 0.0F);

			dispatch(82888, multiDataset);

			int indexer;

			Calendar tempStartDate;
			Calendar tempEndDate;
			String resultLabel = "";

			int lastMonth = -1;
			// Labels one x position per week. lastMonth starts at -1, which matches no month, so
			// the first week always takes the first branch and shows a month.
			for(indexer = 0; indexer < dataSetSourceSize; indexer++) {

				BloodPressureMonthChartDataItem currentDataItem = dataSetSourceUser.get(indexer);
				String weekStartString = currentDataItem.getWeek_start();
				// Pattern used to parse each item's week_start and week_end strings into
				// Calendars.
				String patternZone = PatternDecoder.decode("", 
						(short) (MersenneRandom.randomInt() ^ 0xffffe648),
						(short) (MersenneRandom.randomInt() ^ 0xffffa4e0));

				tempStartDate = (Calendar)DateUtils.dispatch(68021, weekStartString, patternZone);
				String weekEndString = currentDataItem.getWeek_end();

				tempEndDate = (Calendar)DateUtils.dispatch(68021, weekEndString, patternZone);
				int currentMonth = tempStartDate.get(Calendar.MONTH);

				final String dateFormatter = DualKeyDecoder.decode(
					    "",
					    (short) (KeyMask.value() ^ 0xffffe33c),
					    (short) (KeyMask.value() ^ 0xffffe4df));


				String monthPrefixZone = OffsetDecoder.decode(
					    "",
					    (short) (KeyOffset.value() ^ 0x664d),
					    (short) (KeyOffset.value() ^ 0x68d));

				// The range separator is rebuilt per code point by adding the key and the position
				// to its value and subtracting the offset.
				short separatorKey = (short) (KeySalt.value() ^ 0xffffff03);
				short separatorOffset = (short) (KeySalt.value() ^ 0xffffedc5);
				int [] separatorChars = new int["".length()];
				CodePointCursor separatorCursor = new CodePointCursor("");
				int separatorLength = 0;
				while (separatorCursor.hasNext()) {
					int codePoint = separatorCursor.next();
					CharCodec charCodec = CharCodec.forCodePoint(codePoint);
					separatorChars[separatorLength] = charCodec.fromValue(separatorKey + separatorLength + charCodec.toValue(codePoint) - separatorOffset);
					separatorLength++;
				}
				String rangeSeparator = new String(separatorChars, 0, separatorLength);

				// The month name is shown only where the month changes.
				if(lastMonth != currentMonth) {

					// Label parts in order: the week word, the week number,
					// TextUtils2.systemPropertyValue, start day, month prefix, the start date
					// formatted with dateFormatter, the separator and the end day.
					resultLabel = ((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w) + 
							(indexer + 1) + TextUtils2.systemPropertyValue +
							tempStartDate.get(Calendar.DAY_OF_MONTH) + monthPrefixZone +
							(String)DateUtils.dispatch(174252, tempStartDate, dateFormatter) +	
							rangeSeparator + tempEndDate.get(Calendar.DAY_OF_MONTH);

					lastMonth = tempStartDate.get(Calendar.MONTH);
				} else if(lastMonth != tempEndDate.get(Calendar.MONTH)){

					// Reached when a week starts in the month already shown but ends in another,
					// so the end date is formatted. Example: the last label showed March and this
					// week runs 29 to 4; the start month equals lastMonth, the end month is April,
					// so lastMonth moves to April and the next week, 5 to 11, takes the plain
					// branch.
					resultLabel = ((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w) +
							(indexer + 1) + TextUtils2.systemPropertyValue +
							tempStartDate.get(Calendar.DAY_OF_MONTH) + monthPrefixZone +	
							(String)DateUtils.dispatch(174252, tempEndDate, dateFormatter) +
							rangeSeparator + tempEndDate.get(Calendar.DAY_OF_MONTH);

					lastMonth = tempEndDate.get(Calendar.MONTH);
				} else {
					// Both ends fall in the month already shown, so only the day range appears.
					resultLabel = ((HealowApplication)HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w) +
							(indexer + 1) + TextUtils2.systemPropertyValue +
							tempStartDate.get(Calendar.DAY_OF_MONTH) +
							rangeSeparator + tempEndDate.get(Calendar.DAY_OF_MONTH);
					lastMonth = tempStartDate.get(Calendar.MONTH);
				}

				// The label goes on xAxis at the week's index, so week 1 lands at 1.0.
				multiRenderer.addXTextLabel(xAxis[indexer], resultLabel);
			}

			//Set label for last charts range.
			multiRenderer.addXTextLabel(xAxis[xAxis.length - 1], "");

			// The view is built from the filled dataset and renderer and returned as a
			// GraphicalView.
			GraphicalView chartView = (GraphicalView)ChartViewFactory.createChartView(150879, activity, multiDataset, multiRenderer);

			return chartView;
		}

		return super.dispatch(caseId, objects);
	}

	/**
	 * Two branches: remainder 42 pads a source list to whole weeks, and 41 pulls one reading into
	 * an array.
	 */
	public static Object buildChartData(int type, Object... objects) {

		int caseId = type % (0x711ae01c ^ MersenneRandom.randomInt());

		switch (caseId) {
		case 42:
			// objects hold the start date, the end date and a possibly null list of items.
			Calendar startDate = (Calendar)objects[0];
			Calendar endDate = (Calendar)objects[1];
			List<BloodPressureMonthChartDataItem> incomingDataSet = (List<BloodPressureMonthChartDataItem>)objects[2];

			// Copies are taken so the widening below does not move the caller's Calendars.
			Calendar tempStartDate = new GregorianCalendar();
			tempStartDate.setTime(startDate.getTime());

			Calendar tempEndDate = new GregorianCalendar();
			tempEndDate.setTime(endDate.getTime());

			// Steps back to DAY_OF_WEEK 1, Calendar.SUNDAY; a Wednesday start moves back three
			// days.
			while(tempStartDate.get(Calendar.DAY_OF_WEEK) != 1) {
				tempStartDate.add(Calendar.DATE, -1);
			}

			// Steps forward to Saturday (7), so the range covers whole Sunday-to-Saturday weeks.
			while(tempEndDate.get(Calendar.DAY_OF_WEEK) != 7) {
				tempEndDate.add(Calendar.DATE, 1);
			}

			List<BloodPressureMonthChartDataItem> result = new ArrayList<BloodPressureMonthChartDataItem>();

			// The loop condition is two CalendarUtils comparisons of the current Sunday against
			// the widened end; each pass handles one week and advances one week at its end.
			while((Boolean)CalendarUtils.calendarOp(155129, tempStartDate, tempEndDate) ||
					(Boolean)CalendarUtils.calendarOp(82880, tempStartDate, tempEndDate)
					) {

				Calendar tempStartDateClone = new GregorianCalendar();
				tempStartDateClone.setTime(tempStartDate.getTime());

				boolean isEntryFound = false;

				// Both week strings use this one format, so matching below is exact string
				// equality against each item's week_start and week_end.
				final String dateFormatter = RangeDecoder.decode(
					    "",
					    (short) (KeyOffset.value() ^ 0x7fba),
					    (short) (KeyOffset.value() ^ 0x5673));


				String currentWeekStart = (String)(String)DateUtils.dispatch(165758, tempStartDateClone, dateFormatter);
				// Only the clone moves six days, to the Saturday; tempStartDate stays on the
				// Sunday.
				tempStartDateClone.add(Calendar.DATE, 6);

				String currentWeekEnd = (String)(String)DateUtils.dispatch(165758, tempStartDateClone, dateFormatter);


				if(incomingDataSet != null) {
					// The first item whose start and end strings both match wins; later items for
					// the same week are ignored and null items are skipped.
					for (BloodPressureMonthChartDataItem cursor : incomingDataSet) {
						if(cursor != null){
							if(currentWeekStart.equals(cursor.getWeek_start()) && currentWeekEnd.equals(cursor.getWeek_end())) {
								result.add(cursor);
								isEntryFound = true;
								break;
							}
						}
					}
				}

				// With no match, including a null list, a placeholder with Double.MAX_VALUE for
				// both readings keeps the week's slot, with week strings equal to the two
				// formatted above.
				if(!isEntryFound) {
					String weekStartStr = (String)DateUtils.dispatch(165758, tempStartDate, dateFormatter);
					tempStartDate.add(Calendar.DATE, 6);
					String weekEndStr = (String)DateUtils.dispatch(165758, tempStartDate, dateFormatter);
					tempStartDate.add(Calendar.DATE, -6); //Resetting to back date.

					BloodPressureMonthChartDataItem newItem = new BloodPressureMonthChartDataItem(
							Double.MAX_VALUE, Double.MAX_VALUE,
							weekEndStr, weekStartStr);

					result.add(newItem);
				}

				// Moves on to the next Sunday.
				tempStartDate.add(Calendar.WEEK_OF_YEAR, 1);
			}

			return result;
		case 41:
			// objects hold the padded list, the number of slots to fill and the reading selector.
			List<BloodPressureMonthChartDataItem> incomingDataSetFiltered = (List<BloodPressureMonthChartDataItem>)objects[0];
			int incomingDataSetFilteredSize = (Integer)objects[1];

			int bloodE = (Integer)objects[2];

			Double [] resultRecord = new Double[incomingDataSetFilteredSize + 1];
			//Fill incoming array initially with Double.MAX_VALUE for indication of null record.
			for(int r = 0; r < incomingDataSetFilteredSize; r++) {
				resultRecord[r] = Double.MAX_VALUE;
			}

			resultRecord[incomingDataSetFilteredSize] = Double.MAX_VALUE;
			if(incomingDataSetFiltered != null) {
				if(!incomingDataSetFiltered.isEmpty()) {

					// Reads indexes 0 to size minus one, so the list must hold at least that many
					// items.
					for(int currentItem = 0; currentItem < incomingDataSetFilteredSize; currentItem++) {

						BloodPressureMonthChartDataItem itemFromIncomingSet = incomingDataSetFiltered.get(currentItem);

						// A selector other than 1 or 2 keeps -1, which is not MAX_VALUE, so every
						// slot becomes -1.
						double currentItemRecord = -1;
						if(bloodE == 1) {
							currentItemRecord = itemFromIncomingSet.getSystolic();
						} else if(bloodE == 2) {
							currentItemRecord = itemFromIncomingSet.getDiastolic();
						}

						// Placeholder readings are skipped, leaving their slot at MAX_VALUE.
						if(!NumberParser2.isEqual(currentItemRecord, Double.MAX_VALUE)) {
							resultRecord[currentItem] = currentItemRecord;
						}
					}
				}
			}

			return resultRecord;
		}
		// Any other remainder.
		return null;
	}

	@Override
	public Object dispatch(int type, Object... objects) {
		// Every dispatch call, including those made inside buildChart, runs through buildChart
		// first.
		return buildChart(type, objects);
	}
}
