/*
 * Builds a grouped bar chart of monthly calorie totals from several tracker sources over a
 * selected date range. callInternal reads the range and chart data, and runs each source's list
 * through callStatic twice: first to pad it to one item per month, then to turn it into a Double
 * array. It then styles one renderer series per source, adds each series to the dataset, derives
 * axis bounds from all values, labels every month on the x axis and returns an achartengine view.
 * call and dispatch both route into callInternal, and any id it does not handle goes to
 * ChartStyles.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.calories.Calorie3MonthChartData;
import com.cynelix.healow.pojo.trackers.calories.Calorie3MonthChartDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.DeviceProbe;
import app.reflect.LibraryGuard;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.BinaryUtils;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.BinaryUtil;
import app.reflect.EnvironmentChecks;

public class CalorieBarChart extends ChartStyles {

	/**
	 * Static helpers that hold no instance state. Case 40 turns a month item list into a bar value
	 * array, and case 41 builds a list with one item per month between two calendars.
	 */
	public static Object callStatic(final int methodId, final Object... params) {
		// The incoming id is reduced modulo a value derived from MersenneRandom.randomInt(), and
		// the remainder picks the case. A remainder that matches no case returns null.
		switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
		case 40:
			// one value per month, Double.MAX_VALUE where no data is present
			final List<Calorie3MonthChartDataItem> lstCaloryItemDataChart = (List<Calorie3MonthChartDataItem>) params[0];
			// This sets the length of the returned array, whatever the list's size.
			final int totalRecords =  (int) params[1];

			Double[] values = new Double[totalRecords];
			for(int i=0; i<totalRecords; i++)
				values[i] = Double.MAX_VALUE;

			// If the list is non-empty, it must hold at least totalRecords items, or get(i) throws
			// IndexOutOfBoundsException. A null or empty list leaves every slot at
			// Double.MAX_VALUE, so totalRecords 3 yields [MAX, MAX, MAX].
			if (lstCaloryItemDataChart != null && !lstCaloryItemDataChart.isEmpty()) {
				for(int i=0; i<totalRecords; i++)
					values[i] = lstCaloryItemDataChart.get(i).getValue();
			}

			return values;

		case 41:
			// one item per month of the range; months without data get a placeholder item
			final Calendar startCalendarStep4 = (Calendar) params[0];
			final Calendar endCalendarStep4 = (Calendar) params[1];
			final List<Calorie3MonthChartDataItem> availableData =  (List<Calorie3MonthChartDataItem>) params[2];

			// The loop below advances this calendar with add(MONTH), so both bounds are copied
			// first to keep the caller's calendars unchanged.
			Calendar startCalTemp = new GregorianCalendar();
			startCalTemp.setTime(startCalendarStep4.getTime());

			final Calendar endCalTemp = new GregorianCalendar();
			endCalTemp.setTime(endCalendarStep4.getTime());

			List<Calorie3MonthChartDataItem> filledMonthItems = new ArrayList<>();

			// The loop runs while this CalendarUtils call returns true for the moving start and
			// the fixed end, adding one list item per pass.
			while ((boolean) CalendarUtils.calendarOp(8508, startCalTemp, endCalTemp)) {

				Calendar monthStartCal = new GregorianCalendar();
				monthStartCal.setTime(startCalTemp.getTime());
				// monthStartCal is first pinned to day 1 for the start string, then moved to
				// getActualMaximum(DATE) for the end string, so February of a leap year ends on
				// the 29th.
				monthStartCal.set(Calendar.DATE, 1);

				String patter = LibraryGuard.decodeString("", (short) (0xffff599e ^ Seeds.seedInt()));
				String startDate = (String) DateUtils.dispatch(165758, monthStartCal, patter);

				monthStartCal.set(Calendar.DATE, monthStartCal.getActualMaximum(Calendar.DATE));
				String endDate = (String) DateUtils.dispatch(165758, monthStartCal, patter);

				boolean monthDataAvailable = false;

				if (availableData != null) {
					// A month matches only when both its start and end strings equal the formatted
					// ones. Null entries are skipped, and break keeps only the first match, so
					// later duplicates for the same month are ignored.
					for (Calorie3MonthChartDataItem availableDatum : availableData) {
						if (availableDatum != null) {
							if (startDate.equals(availableDatum.getMonth_start())
									&& endDate.equals(availableDatum.getMonth_end())) {
								filledMonthItems.add(availableDatum);
								monthDataAvailable = true;
								break;
							}
						}
					}
				}

				if (!monthDataAvailable) {
					// A month with no match still gets an item, valued Double.MAX_VALUE as the
					// marker for missing data, so every source list has the same length and month
					// order.
					filledMonthItems.add(new Calorie3MonthChartDataItem(startDate, endDate, Double.MAX_VALUE));
				}

				// Calendar clamps the day when a month is added, so a start on Jan 31 moves to Feb
				// 28 (or 29). The month key is rebuilt from day 1 on every pass, so that clamping
				// does not change it.
				startCalTemp.add(Calendar.MONTH, 1);
			}

			return filledMonthItems;

		default:
			break;
		}

		return null;
	}

	/**
	 * Case 1 takes the activity, the date range selector and the chart data, and returns a
	 * GraphicalView. Any other id goes to ChartStyles after the same modulo reduction.
	 */
	private Object callInternal(int i, Object... objects) {
		final int methodId = i % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (methodId) {

			case 1:
				final Activity target = (Activity) objects[0];
				final DateRangeSelector dateRef = (DateRangeSelector) objects[1];
				final Calorie3MonthChartData chartData = (Calorie3MonthChartData) objects[2];

				Calendar startCal = (Calendar) dateRef.invoke(125380);
				Calendar endCal = (Calendar) dateRef.invoke(108378);

				final XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) call(74398, target);

				final XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) call(146649);

				// Each source is padded against the same start and end range, in the argument
				// shape case 41 reads, so all seven lists line up month by month.
				final List<Calorie3MonthChartDataItem> itemsUser = (List<Calorie3MonthChartDataItem>) callStatic(201916, startCal, endCal, chartData.getUser());
				final List<Calorie3MonthChartDataItem> itemsFitbit = (List<Calorie3MonthChartDataItem>) callStatic(201916, startCal, endCal, chartData.getFitbit());
				final List<Calorie3MonthChartDataItem> itemsGoogleFit = (List<Calorie3MonthChartDataItem>) callStatic(201916, startCal, endCal, chartData.getGoogleFit());
				final List<Calorie3MonthChartDataItem> itemsIHealth = (List<Calorie3MonthChartDataItem>) callStatic(201916, startCal, endCal, chartData.getiHealth());
				final List<Calorie3MonthChartDataItem> itemsJawbone = (List<Calorie3MonthChartDataItem>) callStatic(201916, startCal, endCal, chartData.getJawbone());
				final List<Calorie3MonthChartDataItem> itemsProtoGeo = (List<Calorie3MonthChartDataItem>) callStatic(201916, startCal, endCal, chartData.getProtoGeo());
				final List<Calorie3MonthChartDataItem> itemsWithings = (List<Calorie3MonthChartDataItem>) callStatic(201916, startCal, endCal, chartData.getWithings());

				// The user list's size sets the month count used for every source's value array.
				final int maxCount = itemsUser.size();

				// x position of each month's bar group
				Double[] xValues;
				// There is one more x slot than there are months when maxCount is 4 or 3. The
				// largest x value becomes the axis maximum and gets an empty label at the end.
				if (maxCount == 4) {
					xValues = new Double[]{1.0, 2.0, 3.0, 4.0, 5.0};
				} else {
					xValues = new Double[]{1.0, 2.0, 3.0, 4.0};
				}

				// These calls pass a list and a count, the shape case 40 reads, giving each source
				// an array of maxCount values.
				Double[] itemsUserData = (Double[]) callStatic(61665, itemsUser, maxCount);
				Double[] itemsFitbitData = (Double[]) callStatic(61665, itemsFitbit, maxCount);
				Double[] itemsGoogleFitData = (Double[]) callStatic(61665, itemsGoogleFit, maxCount);
				Double[] itemsIHealthData = (Double[]) callStatic(61665, itemsIHealth, maxCount);
				Double[] itemsJawboneData = (Double[]) callStatic(61665, itemsJawbone, maxCount);
				Double[] itemsProtogeoData = (Double[]) callStatic(61665, itemsProtoGeo, maxCount);
				Double[] itemsWithingsData = (Double[]) callStatic(61665, itemsWithings, maxCount);

				// Each flag comes from its source's value array. It is passed to that source's
				// style call with a color, and it decides below whether a values array is
				// requested for that series.
				boolean userCallAvailable = (boolean) call(38253, (Object)itemsUserData);
				boolean fitbitCallAvailable = (boolean) call(210378, (Object)itemsFitbitData);
				boolean googleFitCallAvailable = (boolean) call(99878, (Object)itemsGoogleFitData);
				boolean iHealthCallAvailable = (boolean) call(112628, (Object)itemsIHealthData);
				boolean jawboneCallAvailable = (boolean) call(40378, (Object)itemsJawboneData);
				boolean protoGeoCllAvailable = (boolean) call(176378, (Object)itemsProtogeoData);
				boolean withingsCallAvailable = (boolean) call(59503, (Object)itemsWithingsData);

				// Each source's color is resolved to an int by DisplayHelper.dispatch from a
				// decoded string, just before that source's series is styled.
				int color = (int) DisplayHelper.dispatch(206131, BinaryUtil.decodeString("", (short) (0xffff1802 ^ Seeds.seedInt()), (short) (0xffff4f53 ^ Seeds.seedInt())));
				call(189139, target, renderer, userCallAvailable, color);

				short fitbitKey1 = (short) (MersenneRandom.randomInt() ^ 0xffffda44);
				short fitbitKey2 = (short) (MersenneRandom.randomInt() ^ 0xffffe1ea);
				int[] fitbitColorChars = new int["".length()];
				CharCursor fitbitCursor = new CharCursor("");
				int fitbitLength = 0;
				while (fitbitCursor.hasNext()) {
					int codePoint = fitbitCursor.next();
					Codec2 codec = Codec2.of(codePoint);
					fitbitColorChars[fitbitLength] = codec.fromValue(fitbitKey1 + fitbitLength + codec.toValue(codePoint) + fitbitKey2);
					fitbitLength++;
				}
				color = (int) DisplayHelper.dispatch(206131, new String(fitbitColorChars, 0, fitbitLength));
				call(12764, target, renderer, fitbitCallAvailable, color);

				short googleFitKey = (short) (KeyProvider.getKey() ^ 0x7660);
				int[] googleFitColorChars = new int["".length()];
				CharCursor googleFitCursor = new CharCursor("");
				int googleFitLength = 0;
				while (googleFitCursor.hasNext()) {
					int codePoint = googleFitCursor.next();
					Codec2 codec = Codec2.of(codePoint);
					googleFitColorChars[googleFitLength] = codec.fromValue(codec.toValue(codePoint) - (googleFitKey + googleFitLength));
					googleFitLength++;
				}
				color = (int) DisplayHelper.dispatch(206131, new String(googleFitColorChars, 0, googleFitLength));
				call(93514, target, renderer, googleFitCallAvailable, color);

				color = (int) DisplayHelper.dispatch(206131, BinaryUtils.decodeString("", (short) (0xffff5f1e ^ Seeds.seedInt())));
				call(165764, target, renderer, iHealthCallAvailable, color);

				short jawboneKey = (short) (PcgRandom.getIntValue() ^ 0xffffed7b);
				int[] jawboneColorChars = new int["".length()];
				CharCursor jawboneCursor = new CharCursor("");
				int jawboneLength = 0;
				while (jawboneCursor.hasNext()) {
					int codePoint = jawboneCursor.next();
					Codec2 codec = Codec2.of(codePoint);
					jawboneColorChars[jawboneLength] = codec.fromValue(jawboneKey + jawboneKey + jawboneKey + jawboneLength + codec.toValue(codePoint));
					jawboneLength++;
				}
				color = (int) DisplayHelper.dispatch(206131, new String(jawboneColorChars, 0, jawboneLength));
				call(206139, target, renderer, jawboneCallAvailable, color);

				color = (int) DisplayHelper.dispatch(206131, PayloadUtil.decodeTextAlt("", (short) (0xffffca06 ^ MersenneRandom.randomInt())));
				call(2139, target, renderer, protoGeoCllAvailable, color);

				color = (int) DisplayHelper.dispatch(206131, PayloadUtil.decodeText("", (short) (0xfffff619 ^ SeedMixer.newSeed())));

				call(144514, target, renderer, withingsCallAvailable, color);

				// iterator rises only for sources whose flag is false, so each of those gets its
				// own 1-based position out of seriesCount. If only the user and Google Fit flags
				// are false, they receive 1 and 2.
				int seriesCount = (int) call(19154, userCallAvailable, true, fitbitCallAvailable, true, googleFitCallAvailable, iHealthCallAvailable, jawboneCallAvailable, true, protoGeoCllAvailable, true, true, withingsCallAvailable);
				int iterator = 0;

				HealowApplication app = (HealowApplication) HealowApplication.dispatchStatic(148799);
				// Series titles come from string resources, read through the application instance
				// fetched for each source.
				String userName = app.getResourceString(R.string.general_user);
				Double[] userValues = null;
				if (!userCallAvailable) {
					userValues = (Double[]) call(65902, seriesCount, ++iterator, maxCount);
				}
				call(23394, dataset, userName, xValues, itemsUserData, userValues);

				app = (HealowApplication) HealowApplication.dispatchStatic(148799);
				String fitbitName = app.getResourceString(R.string.general_fitbit);
				Double[] fitbitValues = null;
				if (!fitbitCallAvailable) {
					fitbitValues = (Double[]) call(176402, seriesCount, ++iterator, maxCount);
				}
				call(191269, dataset, fitbitName, xValues, itemsFitbitData, fitbitValues);

				app = (HealowApplication) HealowApplication.dispatchStatic(148799);
				String googleFitName =  app.getResourceString(R.string.general_google_fit);
				Double[] googleFitValues = null;
				if (!googleFitCallAvailable) {
					googleFitValues = (Double[]) call(193402, seriesCount, ++iterator, maxCount);
				}
				call(93519, dataset, googleFitName, xValues, itemsGoogleFitData, googleFitValues);

				app = (HealowApplication) HealowApplication.dispatchStatic(148799);
				String iHealthName =  app.getResourceString(R.string.general_ihealth);
				Double[] iHealthValues = null;
				if (!iHealthCallAvailable) {
					iHealthValues = (Double[]) call(80777, seriesCount, ++iterator, maxCount);
				}
				call(210394, dataset, iHealthName, xValues, itemsIHealthData, iHealthValues);

				app = (HealowApplication) HealowApplication.dispatchStatic(148799);
				String jawboneName =  app.getResourceString(R.string.general_jawbone);
				Double[] jawboneValues = null;
				if (!jawboneCallAvailable) {
					jawboneValues = (Double[]) call(48902, seriesCount, ++iterator, maxCount);
				}
				call(63769, dataset, jawboneName, xValues, itemsJawboneData, jawboneValues);

				app = (HealowApplication) HealowApplication.dispatchStatic(148799);
				String protoGeoName =  app.getResourceString(R.string.general_proto_geo);
				Double[] protoGeoValues = null;
				if (!protoGeoCllAvailable) {
					protoGeoValues = (Double[]) call(165777, seriesCount, ++iterator, maxCount);
				}
				call(74394, dataset, protoGeoName, xValues, itemsProtogeoData, protoGeoValues);

				// Unlike the other series, the Withings title is built in place instead of being
				// read from resources.
				short withingsKey1 = (short) (SeedTable.nextPosition() ^ 0xfffff2f5);
				short withingsKey2 = (short) (SeedTable.nextPosition() ^ 0xfffff46e);
				int[] withingsTitleChars = new int["".length()];
				CharCursor withingsCursor = new CharCursor("");
				int withingsLength = 0;
				while (withingsCursor.hasNext()) {
					int codePoint = withingsCursor.next();
					Codec2 codec = Codec2.of(codePoint);
					int value = codec.toValue(codePoint);
					short[] table = ShortTable.table;
					withingsTitleChars[withingsLength] = codec.fromValue((table[withingsLength % table.length] ^ withingsKey1 + withingsKey1 + withingsLength * withingsKey2) + value);
					withingsLength++;
				}
				String withingsTitle = new String(withingsTitleChars, 0, withingsLength);
				Double[] withingsValues = null;
				if (!withingsCallAvailable) {
					withingsValues = (Double[]) call(76527, seriesCount, ++iterator, maxCount);
				}
				call(159394, dataset, withingsTitle, xValues, itemsWithingsData, withingsValues);

				// max is the last x slot, 5.0 or 4.0. It is used as the x axis bound and as the
				// position of the trailing blank label.
				Double max = (Double) Collections.max(Arrays.asList(xValues));

				ArrayList<Double> doublesTemp = new ArrayList<>();
				// All seven value arrays are collected into one list, so ChartRange sees every
				// series, placeholders included.
				DisplayHelper.dispatch(106252, doublesTemp, itemsUserData);
				DisplayHelper.dispatch(106252, doublesTemp, itemsFitbitData);
				DisplayHelper.dispatch(106252, doublesTemp, itemsGoogleFitData);
				DisplayHelper.dispatch(106252, doublesTemp, itemsIHealthData);
				DisplayHelper.dispatch(106252, doublesTemp, itemsJawboneData);
				DisplayHelper.dispatch(106252, doublesTemp, itemsProtogeoData);
				DisplayHelper.dispatch(106252, doublesTemp, itemsWithingsData);

				final ChartRange range = new ChartRange(doublesTemp);

				double xMax = max;
				// The x axis spans 0.5 to xMax, so the first bar group at 1.0 is not clipped at
				// the edge. The y upper bound is taken from range.max.
				call(89258, renderer, 0.5d,  xMax, 0, (double) 0, range.max, 5);

				call(6385, target, renderer, 0.0F, range, 12.0F, 0.0F);

				call(82888, dataset);

				List<Integer> lengths = new ArrayList<>();
				lengths.add(itemsUser.size());
				lengths.add(itemsFitbit.size());
				lengths.add(itemsGoogleFit.size());
				lengths.add(itemsIHealth.size());
				lengths.add(itemsJawbone.size());
				lengths.add(itemsProtoGeo.size());
				lengths.add(itemsWithings.size());

				// The label loop runs over the longest source list. Every list comes from the same
				// month range, so this matches the user list's length.
				int maxSize = (int) Collections.max(lengths);

				for (int i1 = 0; i1 < maxSize; i1++) {

					Double x1 = xValues[i1];

					// Each label parses the user item's month start back into a Date, then joins
					// two formatted parts of it with TextUtils2.systemPropertyValue.
					Date date = (Date) DateUtils.dispatch(121144, itemsUser.get(i1).getMonth_start(), DeviceProbe.decodeText("", (short) (0xffffdb90 ^ MersenneRandom.randomInt()), (short) (0xffff92ae ^ MersenneRandom.randomInt())));
					String xLabel1 = (String) DateUtils.dispatch(210378, date, BinaryUtil.decodeShifted("", (short) (0xffff92a1 ^ RandomSource.getSeedInt()), (short) (0xffffc3d6 ^ RandomSource.getSeedInt())))  + TextUtils2.systemPropertyValue +
							(String) DateUtils.dispatch(210378, date, EnvironmentChecks.decodeString("", (short) (0xffffab1e ^ PcgRandom.getIntValue()), (short) (0xffffa1b6 ^ PcgRandom.getIntValue())));

					renderer.addXTextLabel(x1, xLabel1);
				}

				// An empty label at the extra x slot gives it no visible text.
				renderer.addXTextLabel(max, "");

				// The view is a default-type bar chart drawn from the dataset and renderer
				// prepared above.
				return (GraphicalView) ChartViewFactory.createChartView(193377, target, dataset, renderer, BarChart.Type.DEFAULT);
		}

		return super.dispatch(methodId, objects);
	}

	/**
	 * This is the public entry to the same dispatcher that the chart code above calls internally
	 * with its ids.
	 */
	public Object call(int i, Object... objects) {
		return callInternal(i, objects);
	}

	// the same entry point under the name the chart fragments use
	@Override
	public Object dispatch(int i, Object... objects) {
		return callInternal(i, objects);
	}

}
