/*
 * Turns per-source weekly distance data into a bar chart view: one series each for the user and
 * six device sources, shown over a fixed set of X positions with week labels underneath.
 * buildWeeklyData runs in two steps. First it lines each source list up with the
 * Sunday-to-Saturday weeks of the calendar window, inserting placeholder items. Then it turns
 * those items into value arrays, where Double.MAX_VALUE marks a week with no data. buildChart then
 * does three things: it picks colours and renderer settings for every series, adds the series to
 * the dataset, and sizes the Y axis from all values combined. Every call goes through dispatch
 * with an opcode; any opcode that buildChart does not handle passes on to ChartStyles.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.distance.DistanceMonthChartData;
import com.cynelix.healow.pojo.trackers.distance.DistanceMonthChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.BinaryUtils;
import app.reflect.CharArrayDecoder;
import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.IndexProvider;
import unnamed.KeyProvider;
import app.reflect.LabelDecoder;
import app.reflect.LibraryGuard;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.Seeds;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.TextDecoder;

/**
 * The overridden dispatch sends every opcode to buildChart, including the ones buildChart issues
 * against this. Any opcode it does not match ends up in the ChartStyles dispatch.
 */
public class DistanceChartBuilder2 extends ChartStyles {

	/**
	 * Case 40 builds the per-week value array (Double.MAX_VALUE marks a week
	 * without data); case 41 lists one item per week between the two
	 * calendars, adding empty items for weeks missing from the given list.
	 */
	public static Object buildWeeklyData(final int opcode, Object... args) {
		// The case is chosen by the opcode modulo a divisor computed at run time, not by the
		// opcode's literal value.
		switch (opcode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
			case 0x0028 :{
				List<DistanceMonthChartDataItem> items = (List<DistanceMonthChartDataItem>) args[0];
				int weeks = (Integer) args[1];
				// The array has one slot more than there are weeks, and every slot starts as the
				// no-data marker.
				Double[] values = new Double[weeks + 1];
				for (int i = 0; i < weeks; i++) {
					values[i] = Double.MAX_VALUE;
				}
				// The extra final slot stays at the marker whatever the input, so it never adds a
				// bar value.
				values[weeks] = Double.MAX_VALUE;
				// A null or empty list leaves every slot at the marker. A non-empty list must hold
				// at least weeks items, or get(i) throws.
				if ((items != null) && !items.isEmpty()) {
					for (int i = 0; i < weeks; i++) {
						double distance = items.get(
								i).getValue();
						// Weeks whose value matches the marker, as judged by
						// NumberParser2.isEqual, keep the marker. Only real readings go through
						// conversion.
						if (!NumberParser2.isEqual(distance, Double.MAX_VALUE)) {
							// The key and offset come from Seeds. The per-character loop uses them
							// to build the string passed as the second argument to the conversion
							// call.
							short unitKey = (short) (Seeds.seedInt() ^ 0x4e05);
							short unitOffset = (short) (Seeds.seedInt() ^ 0x2a21);
							int[] unitCodes = new int["".length()];
							CharCursor unitCursor = new CharCursor("");
							int unitLength = 0;
							while (unitCursor.hasNext()) {
								int ch = unitCursor.next();
								CharCodec codec = CharCodec.forChar(ch);
								unitCodes[unitLength] = codec.fromCode(unitKey
										+ unitLength + codec.toCode(ch) - unitOffset);
								unitLength++;
							}
							// The converted reading replaces the marker in slot i, so the array
							// positions match the order of items in the list.
							double roundedDistance = TemperatureConverter.convertToCelsius(
									distance,
									new String(unitCodes, 0, unitLength));
							values[i] = roundedDistance;
						}
					}
				}
				return (values);
			}
			case 0x0029 :{
				Calendar start = (Calendar) args[0];
				Calendar end = (Calendar) args[1];
				List<DistanceMonthChartDataItem> items = (List<DistanceMonthChartDataItem>) args[2];
				// Both bounds are copied into fresh calendars, so widening them below never
				// changes the caller's Calendar objects.
				Calendar realStart = new GregorianCalendar();
				realStart.setTime(start.getTime());
				Calendar realEnd = new GregorianCalendar();
				realEnd.setTime(end.getTime());
				// The start steps back to the nearest Sunday. For example, a Wednesday moves back
				// three days, while a start already on Sunday stays as it is.
				while (realStart.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
					realStart.add(Calendar.DATE, -1);
				}
				// The end steps forward to the nearest Saturday, so the widened window always
				// covers whole weeks.
				while (realEnd.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
					realEnd.add(Calendar.DATE, 1);
				}
				List<DistanceMonthChartDataItem> retItems = new ArrayList<DistanceMonthChartDataItem>();
				// The loop runs while either CalendarUtils check on the current week start against
				// the widened end holds. Each pass handles one week.
				while (((boolean) CalendarUtils.dispatch(155129, realStart, realEnd))
						|| ((boolean) CalendarUtils.dispatch(82880, realStart,
								realEnd))) {
					// A copy is formatted here so that stepping six days to the week end leaves
					// realStart on the Sunday.
					Calendar currentRealStart = new GregorianCalendar();
					currentRealStart.setTime(realStart.getTime());
					String dateFormatPattern = PayloadUtil
							.decodeTextAlt(
									"",
									(short) (IndexProvider.getIndexValue() ^ 0x72b9));
					String weekStart = (String) DateUtils.dispatch(
							165758, currentRealStart, dateFormatPattern);
					// Sunday plus six days is the Saturday that closes the same week.
					currentRealStart.add(Calendar.DATE, 6);
					String weekEnd = (String) DateUtils.dispatch(
							165758, currentRealStart, dateFormatPattern);
					boolean isWeekFound = false;
					if (items != null) {
						// Null entries are skipped. The first item whose formatted start and end
						// both match is taken, so any later duplicates for that week are ignored.
						for (DistanceMonthChartDataItem item : items) {
							if (item != null) {
								if (weekStart.equals(item.getWeek_start())) {
									if (weekEnd.equals(item.getWeek_end())) {
										retItems.add(item);
										isWeekFound = true;
										break;
									}
								}
							}
						}
					}
					// A week with no matching item gets a new item holding the no-data marker and
					// that week's formatted bounds. This keeps one entry per week.
					if (!isWeekFound) {
						weekStart = (String) DateUtils.dispatch(
								165758, realStart, dateFormatPattern);
						realStart.add(Calendar.DATE, 6);
						weekEnd = (String) DateUtils.dispatch(
								165758, realStart, dateFormatPattern);
						// Stepping back six days returns realStart to the Sunday, so the weekly
						// step below lands on the next Sunday.
						realStart.add(Calendar.DATE, -6);
						retItems.add(new DistanceMonthChartDataItem(
								Double.MAX_VALUE, weekEnd, weekStart));
					}
					// realStart moves forward exactly one week, which is what eventually ends the
					// loop.
					realStart.add(Calendar.WEEK_OF_YEAR, 1);
				}
				return (retItems);
			}
		}
		// Opcodes that match neither case return null.
		return null;
	}

	/**
	 * Opcode case 1 builds the weekly distance bar chart from the activity,
	 * the calendar window and the chart data; other opcodes go to the
	 * superclass.
	 */
	private Object buildChart(final int opcode, Object... args) {
		// The opcode is reduced once here. The same reduced value is what gets passed on to the
		// superclass.
		int op = opcode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
		switch (op) {
			case 0x0001 :{
				Activity mActivity = (Activity) args[0];
				CalendarWindow calendarWindow = (CalendarWindow) args[1];
				DistanceMonthChartData distanceMonthChartData = (DistanceMonthChartData) args[2];
				// The window's week start and end calendars bound every source series, so all
				// seven lists cover the same weeks.
				Calendar classGetWeekStartCal = (Calendar) calendarWindow.invoke(138130);
				Calendar classGetWeekEndCal = (Calendar) calendarWindow.invoke(93503);
				// These calls go back through dispatch into buildChart. Unless the opcode reduces
				// to case 1, they fall through to the ChartStyles handlers that create the
				// renderer and dataset.
				XYMultipleSeriesRenderer mRenderer = (XYMultipleSeriesRenderer) this
						.dispatch(195523, mActivity);
				XYMultipleSeriesDataset mDataset = (XYMultipleSeriesDataset) this
						.dispatch(131774);
				// Each source list is first lined up with the window's weeks, so missing weeks
				// come back as marker items.
				List<DistanceMonthChartDataItem> userDistanceMonthChartDataItems = (List<DistanceMonthChartDataItem>) buildWeeklyData(
						40416, classGetWeekStartCal, classGetWeekEndCal,
						distanceMonthChartData.getUser());
				List<DistanceMonthChartDataItem> fitbitDistanceMonthChartDataItems = (List<DistanceMonthChartDataItem>) buildWeeklyData(
						40416, classGetWeekStartCal, classGetWeekEndCal,
						distanceMonthChartData.getFitbit());
				List<DistanceMonthChartDataItem> googleFitDistanceMonthChartDataItems = (List<DistanceMonthChartDataItem>) buildWeeklyData(
						40416, classGetWeekStartCal, classGetWeekEndCal,
						distanceMonthChartData.getGoogleFit());
				List<DistanceMonthChartDataItem> iHealthDistanceMonthChartDataItems = (List<DistanceMonthChartDataItem>) buildWeeklyData(
						40416, classGetWeekStartCal, classGetWeekEndCal,
						distanceMonthChartData.getiHealth());
				List<DistanceMonthChartDataItem> jawboneDistanceMonthChartDataItems = (List<DistanceMonthChartDataItem>) buildWeeklyData(
						40416, classGetWeekStartCal, classGetWeekEndCal,
						distanceMonthChartData.getJawbone());
				List<DistanceMonthChartDataItem> protoGeoDistanceMonthChartDataItems = (List<DistanceMonthChartDataItem>) buildWeeklyData(
						40416, classGetWeekStartCal, classGetWeekEndCal,
						distanceMonthChartData.getProtoGeo());
				List<DistanceMonthChartDataItem> withingsDistanceMonthChartDataItems = (List<DistanceMonthChartDataItem>) buildWeeklyData(
						40416, classGetWeekStartCal, classGetWeekEndCal,
						distanceMonthChartData.getWithings());
				// number of weeks shown, taken from the user series
				final int totalWeekCount = userDistanceMonthChartDataItems
						.size();
				// Every value array is built with the user series' week count. The other lists
				// span the same window, so this count fits them all, and each array ends up
				// totalWeekCount + 1 long.
				Double[] userDistanceValues = (Double[]) buildWeeklyData(
						174290, userDistanceMonthChartDataItems, totalWeekCount);
				Double[] fitbitDistanceValues = (Double[]) buildWeeklyData(
						174290, fitbitDistanceMonthChartDataItems,
						totalWeekCount);
				Double[] googleFitDistanceValues = (Double[]) buildWeeklyData(
						174290, googleFitDistanceMonthChartDataItems,
						totalWeekCount);
				Double[] iHealthDistanceValues = (Double[]) buildWeeklyData(
						174290, iHealthDistanceMonthChartDataItems,
						totalWeekCount);
				Double[] jawboneDistanceValues = (Double[]) buildWeeklyData(
						174290, jawboneDistanceMonthChartDataItems,
						totalWeekCount);
				Double[] protoGeoDistanceValues = (Double[]) buildWeeklyData(
						174290, protoGeoDistanceMonthChartDataItems,
						totalWeekCount);
				Double[] withingsDistanceValues = (Double[]) buildWeeklyData(
						174290, withingsDistanceMonthChartDataItems,
						totalWeekCount);
				// A flag is taken for each series from its value array. The flag later decides
				// whether the series gets bar positions or null.
				boolean userNull = (boolean) dispatch(
						42503,
						new Object[]{(Double[]) userDistanceValues});
				boolean fitbitNull = (boolean) dispatch(
						99878,
						new Object[]{(Double[]) fitbitDistanceValues});
				boolean googleFitNull = (boolean) dispatch(
						38253,
						new Object[]{(Double[]) googleFitDistanceValues});
				boolean iHealthNull = (boolean) dispatch(
						189128,
						new Object[]{(Double[]) iHealthDistanceValues});
				boolean jawboneNull = (boolean) dispatch(
						204003,
						new Object[]{(Double[]) jawboneDistanceValues});
				boolean protoGeoNull = (boolean) dispatch(
						174253,
						new Object[]{(Double[]) protoGeoDistanceValues});
				boolean withingsNull = (boolean) dispatch(
						199753,
						new Object[]{(Double[]) withingsDistanceValues});
				// Each series colour comes from a string argument built by a per-character loop or
				// a decoder, which is then passed through DisplayHelper.
				short colorKey0 = (short) (SeedTable.nextPosition() ^ 0xffff95c9);
				int[] colorCodes0 = new int["".length()];
				CharCursor colorCursor0 = new CharCursor("");
				int colorLength0 = 0;
				while (colorCursor0.hasNext()) {
					int ch = colorCursor0.next();
					CharCodec codec = CharCodec.forChar(ch);
					colorCodes0[colorLength0] = codec.fromCode((colorKey0 ^ colorLength0)
							+ codec.toCode(ch));
					colorLength0++;
				}
				int color0 = (int) DisplayHelper
						.dispatch(
								206131,
								new String(colorCodes0, 0, colorLength0));
				// Each source calls its own renderer setup with the activity, the shared renderer,
				// its flag and its colour. The calls run in the same order as the dataset series
				// added below.
				dispatch(150889, mActivity, mRenderer, userNull, color0);
				int color1 = (int) DisplayHelper.dispatch(
						206131,
						CharArrayDecoder.decodeWithKeys(
								"",
								(short) (app.reflect.MersenneRandom
										.randomInt() ^ 0xffff9c18),
								(short) (app.reflect.MersenneRandom
										.randomInt() ^ 0xffffa855)));
				dispatch(123264, mActivity, mRenderer, fitbitNull, color1);
				int color2 = (int) DisplayHelper.dispatch(
						206131,
						CharArrayDecoder.decodeCharArray(
								"",
								(short) (SeedTable
										.nextPosition() ^ 0xfffff7b0)));
				dispatch(108389, mActivity, mRenderer, googleFitNull, color2);
				short colorKey3 = (short) (KeyProvider.getKeyValue() ^ 0xffffa718);
				int[] colorCodes3 = new int["".length()];
				CharCursor colorCursor3 = new CharCursor("");
				int colorLength3 = 0;
				while (colorCursor3.hasNext()) {
					int ch = colorCursor3.next();
					CharCodec codec = CharCodec.forChar(ch);
					int code = codec.toCode(ch);
					short[] table = ShortTable.table;
					colorCodes3[colorLength3] = codec.fromCode(code
							- (table[colorLength3 % table.length] ^ (colorKey3 + colorLength3)));
					colorLength3++;
				}
				int color3 = (int) DisplayHelper.dispatch(
						206131,
						new String(colorCodes3, 0, colorLength3));
				dispatch(65889, mActivity, mRenderer, iHealthNull, color3);
				int color4 = (int) DisplayHelper.dispatch(
						206131,
						LibraryGuard.decodeString(
								"",
								(short) (app.reflect.MersenneRandom
										.randomInt() ^ 0xffffc867)));
				dispatch(70139, mActivity, mRenderer, jawboneNull, color4);
				short colorKey5 = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffaaa9);
				short colorFactor5 = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffd1a4);
				int[] colorCodes5 = new int["".length()];
				CharCursor colorCursor5 = new CharCursor("");
				int colorLength5 = 0;
				while (colorCursor5.hasNext()) {
					int ch = colorCursor5.next();
					CharCodec codec = CharCodec.forChar(ch);
					colorCodes5[colorLength5] = codec.fromCode(((colorLength5 * colorFactor5) ^ colorKey5)
							+ codec.toCode(ch));
					colorLength5++;
				}
				int color5 = (int) DisplayHelper.dispatch(
						206131,
						new String(colorCodes5, 0, colorLength5));
				dispatch(191264, mActivity, mRenderer, protoGeoNull, color5);
				short colorKey8 = (short) (Seeds.seedInt() ^ 0x5fc7);
				short colorOffset8 = (short) (Seeds.seedInt() ^ 0x4eed);
				int[] colorCodes8 = new int["".length()];
				CharCursor colorCursor8 = new CharCursor("");
				int colorLength8 = 0;
				while (colorCursor8.hasNext()) {
					int ch = colorCursor8.next();
					CharCodec codec = CharCodec.forChar(ch);
					colorCodes8[colorLength8] = codec.fromCode(colorKey8 + colorLength8
							+ codec.toCode(ch) + colorOffset8);
					colorLength8++;
				}
				int color8 = (int) DisplayHelper.dispatch(
						206131,
						new String(colorCodes8, 0, colorLength8));
				dispatch(85014, mActivity, mRenderer, withingsNull, color8);
				// These are seven X positions. Bars for week i sit at X_VALUES[i], and 6.5 serves
				// as the right-hand edge with an empty label.
				Double[] X_VALUES = new Double[]{1.0d, 2.0d, 3.0d, 4.0d, 5.0d,
						6.0d, 6.5d};
				// The count is worked out from the seven series flags, with fixed true values
				// placed among them.
				int itemCount = (int) this.dispatch(187029, userNull, true,
						fitbitNull, true, googleFitNull, iHealthNull,
						jawboneNull, true, protoGeoNull, true, true, withingsNull);
				// The counter is incremented only for series that are shown, so visible series
				// take consecutive slots. For example, if only user and Google Fit have data, user
				// gets 1 and Google Fit gets 2.
				int index = 0;
				if (!userNull) {
					String dataSetName = HealowApplication.getInstance()
							.getResourceString(R.string.general_user);
					// Pre-increment means the first visible series asks for slot 1, not 0.
					this.dispatch(68019, mDataset, dataSetName, X_VALUES,
							userDistanceValues, (Double[]) dispatch(
									74403, itemCount, ++index));
				} else {
					String dataSetName = HealowApplication.getInstance()
							.getResourceString(R.string.general_user);
					// A hidden series is still added under its name, but with null in place of bar
					// positions.
					this.dispatch(68019, mDataset, dataSetName, X_VALUES,
							userDistanceValues, (Double[]) null);
				}
				if (!fitbitNull) {
					String dataSetName = HealowApplication.getInstance()
							.getResourceString(R.string.general_fitbit);
					this.dispatch(25519, mDataset, dataSetName, X_VALUES,
							fitbitDistanceValues, (Double[]) dispatch(
									204028, itemCount, ++index));
				} else {
					String dataSetName = HealowApplication.getInstance()
							.getResourceString(R.string.general_fitbit);
					this.dispatch(25519, mDataset, dataSetName, X_VALUES,
							fitbitDistanceValues, (Double[]) null);
				}
				if (!googleFitNull) {
					String dataSetName = HealowApplication
							.getInstance()
							.getResourceString(R.string.general_google_fit);
					this.dispatch(85019, mDataset, dataSetName, X_VALUES,
							googleFitDistanceValues, (Double[]) dispatch(
									10653, itemCount, ++index));
				} else {
					String dataSetName = HealowApplication
							.getInstance()
							.getResourceString(R.string.general_google_fit);
					this.dispatch(85019, mDataset, dataSetName, X_VALUES,
							googleFitDistanceValues, (Double[]) null);
				}
				if (!iHealthNull) {
					String dataSetName = HealowApplication.getInstance()
							.getResourceString(R.string.general_ihealth);
					this.dispatch(2144, mDataset, dataSetName, X_VALUES,
							iHealthDistanceValues, (Double[]) dispatch(
									40403, itemCount, ++index));
				} else {
					String dataSetName = HealowApplication.getInstance()
							.getResourceString(R.string.general_ihealth);
					this.dispatch(2144, mDataset, dataSetName, X_VALUES,
							iHealthDistanceValues, (Double[]) null);
				}
				if (!jawboneNull) {
					String dataSetName = HealowApplication.getInstance()
							.getResourceString(R.string.general_jawbone);
					this.dispatch(19144, mDataset, dataSetName, X_VALUES,
							jawboneDistanceValues, (Double[]) dispatch(
									138153, itemCount, ++index));
				} else {
					String dataSetName = HealowApplication.getInstance()
							.getResourceString(R.string.general_jawbone);
					this.dispatch(19144, mDataset, dataSetName, X_VALUES,
							jawboneDistanceValues, (Double[]) null);
				}
				if (!protoGeoNull) {
					String dataSetName = HealowApplication
							.getInstance()
							.getResourceString(R.string.general_proto_geo);
					this.dispatch(97769, mDataset, dataSetName, X_VALUES,
							protoGeoDistanceValues, (Double[]) dispatch(
									112653, itemCount, ++index));
				} else {
					String dataSetName = HealowApplication
							.getInstance()
							.getResourceString(R.string.general_proto_geo);
					this.dispatch(97769, mDataset, dataSetName, X_VALUES,
							protoGeoDistanceValues, (Double[]) null);
				}
				// Unlike the other series, the Withings series takes its name from LabelDecoder
				// rather than from a string resource.
				String dataSetName = LabelDecoder.decode("",
						(short) (PcgRandom.getIntValue() ^ 0xffffa767));
				// The conditional does the same job as the if/else pairs above: it asks for a slot
				// only when the series is shown.
				this.dispatch(
						78644,
						mDataset,
						dataSetName,
						X_VALUES,
						withingsDistanceValues,
						!withingsNull ? (Double[]) this.dispatch(157278,
								itemCount, ++index) : (Double[]) null);
				// All seven value arrays are collected into one list, so a single ChartRange
				// covers every series.
				ArrayList<Double> yValues = new ArrayList<Double>();
				DisplayHelper.dispatch(106252, yValues, userDistanceValues);
				DisplayHelper.dispatch(106252, yValues, fitbitDistanceValues);
				DisplayHelper.dispatch(106252, yValues,
						googleFitDistanceValues);
				DisplayHelper.dispatch(106252, yValues,
						iHealthDistanceValues);
				DisplayHelper.dispatch(106252, yValues,
						jawboneDistanceValues);
				DisplayHelper.dispatch(106252, yValues,
						protoGeoDistanceValues);
				DisplayHelper.dispatch(106252, yValues,
						withingsDistanceValues);
				// The range is built from every collected value, and its max sets the top of the Y
				// axis.
				ChartRange mChartRange = new ChartRange(yValues);
				double max = mChartRange.max;
				// The call passes 0.5 and the last X position, 6.5, along with 0 and the range
				// max.
				dispatch(25508, mRenderer, 0.5d, X_VALUES[X_VALUES.length - 1], 0,
						0d, max, 5);
				// This further renderer setup is passed the range together with the fixed sizes
				// 0f, 12f and 0f.
				this.dispatch(55260, mActivity, mRenderer, 0f, mChartRange,
						12f, 0f);
				// This finishing call is made on the dataset once every series has been added.
				this.dispatch(146638, mDataset);

				// X axis labels, one per week
				// month of the previously labelled week, -1 before the first label
				int previousMonth = -1;
				// Labels come from the user series' week bounds. X_VALUES has seven entries, so a
				// window of more than seven weeks would index past it.
				for (int i = 0; i < totalWeekCount; i++) {
					String week_start = userDistanceMonthChartDataItems.get(i)
							.getWeek_start();
					// Each week's start and end strings are parsed back into calendars with this
					// pattern.
					String datePattern = BinaryUtils.decodeString("",
							(short) (RandomSource.getSeedInt() ^ 0xffffc59b));
					Calendar startDateCal = DateUtils.parseCalendar(
							week_start,
							datePattern);
					String week_end = userDistanceMonthChartDataItems.get(i)
							.getWeek_end();
					Calendar endDateCal = DateUtils.parseCalendar(
							week_end,
							datePattern);
					// current month of start date of current week
					int currentStartMonth = startDateCal.get(2);
					// Two strings are built for a label's month part, dateFormat and
					// dateFormatMonth, and a third, connector, goes between the start day and the
					// end day.
					short formatKey = (short) (PcgRandom.getIntValue() ^ 0xffffb0c2);
					int[] formatCodes = new int["".length()];
					CharCursor formatCursor = new CharCursor("");
					int formatLength = 0;
					while (formatCursor.hasNext()) {
						int ch = formatCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						formatCodes[formatLength] = codec.fromCode(formatKey + formatKey
								+ formatKey + formatLength + codec.toCode(ch));
						formatLength++;
					}
					String dateFormat = new String(formatCodes, 0, formatLength);
					String dateFormatMonth = TextDecoder.decode(
							"",
							(short) (SeedTable
									.nextPosition() ^ 0xffffce59));
					String connector = TextDecoder.decodeAlt(
							"",
							(short) (KeyProvider
									.getKeyValue() ^ 0xffffd213));
					// check previous loop and compare previous month with
					// current month
					String xLabelString;
					// The first week, where previousMonth is -1, and any week starting in a new
					// month show the start day, the start's month and the end day. Calendar field
					// 2 is MONTH and field 5 is DAY_OF_MONTH.
					if (previousMonth != currentStartMonth) {
						xLabelString = HealowApplication.getInstance()
								.getResourceString(R.string.general_w)
								+ (i + 1)
								+ TextUtils2.systemPropertyValue
								+ startDateCal.get(5) + dateFormatMonth
								+ DateUtils.formatCalendar(startDateCal, dateFormat)
								+ connector + endDateCal.get(5);
						previousMonth = startDateCal.get(2);
					} else if (previousMonth != endDateCal.get(2)) {
						// A week that starts in the already-labelled month but ends in the next
						// one takes its month text from the end date. For example, after a January
						// label, the week Jan 28 to Feb 3 names February, and previousMonth
						// becomes February.
						xLabelString = HealowApplication.getInstance()
								.getResourceString(R.string.general_w)
								+ (i + 1)
								+ TextUtils2.systemPropertyValue
								+ startDateCal.get(5) + dateFormatMonth
								+ DateUtils.formatCalendar(endDateCal, dateFormat)
								+ connector + endDateCal.get(5);
						previousMonth = endDateCal.get(2);
					} else {
						// A week lying wholly inside the already-labelled month shows only its
						// start and end days, such as 4 and 10.
						xLabelString = HealowApplication.getInstance()
								.getResourceString(R.string.general_w)
								+ (i + 1)
								+ TextUtils2.systemPropertyValue
								+ startDateCal.get(5) + connector
								+ endDateCal.get(5);
						previousMonth = startDateCal.get(2);
					}
					// Label i sits on the same X position as week i's bars.
					mRenderer.addXTextLabel(X_VALUES[i], xLabelString);
				}
				// empty label for the last x position, which has no bars
				mRenderer.addXTextLabel(X_VALUES[X_VALUES.length - 1], "");
				// The finished dataset and renderer are wrapped as a default-type bar chart view.
				return (GraphicalView) ChartViewFactory.createChartView(
						193377, mActivity, mDataset, mRenderer,
						BarChart.Type.DEFAULT);
			}
		}
		// Unmatched opcodes go to ChartStyles as the already reduced value, not the raw opcode.
		return super.dispatch(op, args);
	}

	/**
	 * Every external dispatch call goes through buildChart first.
	 */
	@Override
	public Object dispatch(int opcode, Object... args) {
		return buildChart(opcode, args);
	}
}
