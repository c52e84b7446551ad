/*
 * Builds a weekly bar chart of step counts from seven sources: user entries and six connected
 * feeds. Case 1 turns each source list into seven daily values, flags the empty ones, styles every
 * series, adds series with dash patterns, sizes the Y axis from all values, labels seven days and
 * returns the chart view. buildDailyValues does the per-day mapping. Selectors without a case go
 * to ChartStyles.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.steps.StepWeekChartData;
import com.cynelix.healow.pojo.trackers.steps.StepWeekChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.KeyDecoder;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.OffsetDecoder;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedProvider;
import app.reflect.ShortTable;

public class StepWeekChartBuilder extends ChartStyles {
	private Object dispatchStepChart(int methodId, Object... args) {
		// Same selector reduction as elsewhere: modulo a constant XORed with
		// MersenneRandom.randomInt(), with unmatched values passed to the superclass.
		int caseId = methodId % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (caseId) {
			case 1:
				Activity activity = (Activity) args[0];
				// Arguments are the activity, the week calendar and the step data; args[1] must be
				// a WeekCalendar, since both the cast and buildDailyValues require it.
				DateRange stepCalendar = (WeekCalendar) args[1];
				StepWeekChartData chartData = (StepWeekChartData) args[2];
				XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(
						102023, activity);
				XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(
						148774);
				// get the data
				Double[] userValues = (Double[]) buildDailyValues(
						68040, stepCalendar,
						chartData.getUser());
				// Each source becomes seven slots, and days with no item keep Double.MAX_VALUE.
				Double[] fitbitValues = (Double[]) buildDailyValues(
						68040, stepCalendar,
						chartData.getFitbit());
				Double[] googleFitValues = (Double[]) buildDailyValues(
						68040, stepCalendar,
						chartData.getGoogleFit());
				Double[] iHealthValues = (Double[]) buildDailyValues(
						68040, stepCalendar,
						chartData.getiHealth());
				Double[] jawboneValues = (Double[]) buildDailyValues(
						68040, stepCalendar,
						chartData.getJawbone());
				Double[] protoGeoValues = (Double[]) buildDailyValues(
						68040, stepCalendar,
						chartData.getProtoGeo());
				Double[] withingsValues = (Double[]) buildDailyValues(
						68040, stepCalendar,
						chartData.getWithings());
				// Each flag is computed from its source's array and later decides that source's
				// style and whether it gets a dash pattern.
				boolean noUserData = (Boolean) dispatch(
						125378, new Object[] { userValues });
				boolean noFitbitData = (Boolean) dispatch(
						21253, new Object[] { fitbitValues });
				boolean noGoogleFitData = (Boolean) dispatch(
						129628, new Object[] { googleFitValues });
				boolean noIHealthData = (Boolean) dispatch(
						138128, new Object[] { iHealthValues });
				boolean noJawboneData = (Boolean) dispatch(
						108378, new Object[] { jawboneValues });
				boolean noProtoGeoData = (Boolean) dispatch(
						129628, new Object[] { protoGeoValues });
				boolean noWithingsData = (Boolean) dispatch(
						146628, new Object[] { withingsValues });
				// series style for user
				short userKey = (short) (RandomSource.getSeedInt() ^ 0xffffb691);
				// Each style name adds key + index to every character code; DisplayHelper turns
				// the name into a style id for the renderer.
				int[] userCodes = new int["".length()];
				CharCursor userCursor = new CharCursor("");
				int userLength = 0;
				while (userCursor.hasNext()) {
					int ch = userCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					userCodes[userLength] = codec.fromCode(userKey + userLength + codec.toCode(ch));
					userLength++;
				}
				int userStyleId = (Integer) DisplayHelper.dispatch(206131,
						new String(userCodes, 0, userLength));
				dispatch(34014, activity, renderer,
						noUserData, userStyleId);
				// series style for fitbit
				short fitbitKey = (short) (KeySource.getKey() ^ 0x6bb6);
				int[] fitbitCodes = new int["".length()];
				CharCursor fitbitCursor = new CharCursor("");
				int fitbitLength = 0;
				while (fitbitCursor.hasNext()) {
					int ch = fitbitCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int code = codec.toCode(ch);
					short[] table = ShortTable.keys;
					fitbitCodes[fitbitLength] = codec.fromCode(
							(table[fitbitLength % table.length] ^ fitbitKey + fitbitKey + fitbitLength) + code);
					fitbitLength++;
				}
				int fitbitStyleId = (Integer) DisplayHelper.dispatch(206131,
						new String(fitbitCodes, 0, fitbitLength));
				dispatch(78639, activity, renderer,
						noFitbitData, fitbitStyleId);
				// series style for google fit
				short googleFitKey = (short) (MersenneRandom.randomInt() ^ 0xffffb6fc);
				short googleFitStep = (short) (MersenneRandom.randomInt() ^ 0xffffeb4d);
				int[] googleFitCodes = new int["".length()];
				CharCursor googleFitCursor = new CharCursor("");
				int googleFitLength = 0;
				while (googleFitCursor.hasNext()) {
					int ch = googleFitCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					int code = codec.toCode(ch);
					short[] table = ShortTable.keys;
					googleFitCodes[googleFitLength] = codec.fromCode(
							(table[googleFitLength % table.length] ^ googleFitKey + googleFitKey
									+ googleFitLength * googleFitStep) + code);
					googleFitLength++;
				}
				int googleFitStyleId = (Integer) DisplayHelper.dispatch(206131,
						new String(googleFitCodes, 0, googleFitLength));
				dispatch(146639, activity, renderer,
						noGoogleFitData, googleFitStyleId);
				// series style for ihealth
				short iHealthKey = (short) (PcgRandom.getIntValue() ^ 0xffff91d0);
				short iHealthOffset = (short) (PcgRandom.getIntValue() ^ 0xffffc0a3);
				int[] iHealthCodes = new int["".length()];
				CharCursor iHealthCursor = new CharCursor("");
				int iHealthLength = 0;
				while (iHealthCursor.hasNext()) {
					int ch = iHealthCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					iHealthCodes[iHealthLength] = codec.fromCode(
							codec.toCode(ch) - (iHealthKey + iHealthLength) - iHealthOffset);
					iHealthLength++;
				}
				int iHealthStyleId = (Integer) DisplayHelper.dispatch(206131,
						new String(iHealthCodes, 0, iHealthLength));
				dispatch(178514, activity, renderer,
						noIHealthData, iHealthStyleId);
				// series style for jawbone
				int jawboneStyleId = (Integer) DisplayHelper
						.dispatch(
								206131,
								OffsetDecoder
										.decode(
												"",
												(short) (MersenneRandom.randomInt() ^ 0xfffff721),
												(short) (MersenneRandom.randomInt() ^ 0xffffa68b)));
				dispatch(2139, activity, renderer,
						noJawboneData, jawboneStyleId);
				// series style for proto geo
				short protoGeoKey = (short) (MersenneRandom.randomInt() ^ 0xffffbe42);
				short protoGeoStep = (short) (MersenneRandom.randomInt() ^ 0xffffe435);
				int[] protoGeoCodes = new int["".length()];
				CharCursor protoGeoCursor = new CharCursor("");
				int protoGeoLength = 0;
				while (protoGeoCursor.hasNext()) {
					int ch = protoGeoCursor.next();
					CharCodec codec = CharCodec.forChar(ch);
					protoGeoCodes[protoGeoLength] = codec.fromCode(
							codec.toCode(ch) - (protoGeoLength * protoGeoStep ^ protoGeoKey));
					protoGeoLength++;
				}
				int protoGeoStyleId = (Integer) DisplayHelper.dispatch(206131,
						new String(protoGeoCodes, 0, protoGeoLength));
				dispatch(119014, activity, renderer,
						noProtoGeoData, protoGeoStyleId);
				// series style for withings
				int withingsStyleId = (Integer) DisplayHelper
						.dispatch(
								206131,
								CryptoUtils
										.decodeShift(
												"",
												(short) (SeedProvider
														.getValue() ^ 0xffffb919),
												(short) (SeedProvider
														.getValue() ^ 0xffffd8a9)));
				dispatch(68014, activity, renderer,
						noWithingsData, withingsStyleId);
				// Days sit at x = 1 to 7, and 7.5 is an extra slot that widens the axis end and
				// gets an empty label.
				Double[] xValues = new Double[] { 1.0, 2.0, 3.0, 4.0, 5.0,
						6.0, 7.0, 7.5 };
				// The index comes from all the empty-flags interleaved with fixed true values, and
				// is shared by every source's dash request.
				int seriesIndex = (Integer) dispatch(
						65904, noUserData,
						true, noFitbitData, true, noGoogleFitData,
						noIHealthData, noJawboneData, true, noProtoGeoData,
						true, true, noWithingsData);
				// position of the next series that has data
				int dashIndex = noUserData ? 0 : 1;
				// Dash numbers start at 1 when the user series has data, otherwise at 0. The
				// ternary only evaluates ++dashIndex for a source with data. Example: user has
				// data, the next source is empty and the one after has data; the user gets 1, the
				// empty source gets null, and the third gets 2.
				dispatch(
						121144,
						dataset,
						((HealowApplication) HealowApplication
								.dispatchStatic(148799))
								.getResourceString(R.string.general_user),
						xValues, userValues,
						!noUserData ? (Double[]) dispatch(
								40405,
								seriesIndex, 1) : null);
				dispatch(
						167894,
						dataset,
						((HealowApplication) HealowApplication
								.dispatchStatic(148799))
								.getResourceString(R.string.general_fitbit),
						xValues, fitbitValues,
						!noFitbitData ? (Double[]) dispatch(
								184905,
								seriesIndex, ++dashIndex) : null);
				dispatch(
						191269,
						dataset,
						((HealowApplication) HealowApplication
								.dispatchStatic(148799))
								.getResourceString(R.string.general_google_fit),
						xValues,
						googleFitValues,
						!noGoogleFitData ? (Double[]) dispatch(
								123280,
								seriesIndex, ++dashIndex) : null);
				dispatch(
						155144,
						dataset,
						((HealowApplication) HealowApplication
								.dispatchStatic(148799))
								.getResourceString(R.string.general_ihealth),
						xValues, iHealthValues,
						!noIHealthData ? (Double[]) dispatch(
								174280,
								seriesIndex, ++dashIndex) : null);
				dispatch(
						38269,
						dataset,
						((HealowApplication) HealowApplication
								.dispatchStatic(148799))
								.getResourceString(R.string.general_jawbone),
						xValues, jawboneValues,
						!noJawboneData ? (Double[]) dispatch(
								17030,
								seriesIndex, ++dashIndex) : null);
				dispatch(
						102019,
						dataset,
						((HealowApplication) HealowApplication
								.dispatchStatic(148799))
								.getResourceString(R.string.general_proto_geo),
						xValues, protoGeoValues,
						!noProtoGeoData ? (Double[]) dispatch(
								78655,
								seriesIndex, ++dashIndex) : null);
				// The last series takes dashIndex + 1 without storing it, and its title is decoded
				// rather than read from resources.
				dispatch(
						44644,
						dataset,
						KeyDecoder
								.decodeKey(
										"",
										(short) (RandomSource.getSeedInt() ^ 0xffffce27)),
						xValues,
						withingsValues,
						!noWithingsData ? (Double[]) dispatch(
								61655,
								Integer.valueOf(seriesIndex), Integer.valueOf(dashIndex + 1)) : null);
				// collect all values of every series for the axis range
				List<Double> allValues = new ArrayList<>();
				// Every series' values, placeholders included, go into one list for the Y range.
				DisplayHelper.dispatch(
						106252,
						allValues, userValues);
				DisplayHelper.dispatch(
						106252,
						allValues, fitbitValues);
				DisplayHelper.dispatch(
						106252,
						allValues, googleFitValues);
				DisplayHelper.dispatch(
						106252,
						allValues, iHealthValues);
				DisplayHelper.dispatch(
						106252,
						allValues, jawboneValues);
				DisplayHelper.dispatch(
						106252,
						allValues, protoGeoValues);
				DisplayHelper.dispatch(
						106252,
						allValues, withingsValues);
				ChartRange axisValues = new ChartRange(allValues);
				double min = +0.5, max = xValues[7];
				// X spans 0.5 to 7.5 so the bars at 1 and 7 are not clipped, and Y runs from 0 to
				// the largest collected value.
				dispatch(161508, renderer, min, max,
						0, 0.0, axisValues.max, 5);
				dispatch(
						157260,
						activity,
						renderer,
						0.0f,
						axisValues,
						12f,
						0.0f);
				dispatch(53138, dataset);
				// one label per day of the week
				Calendar calendar = (Calendar) stepCalendar
						.invoke(112630);
				// Seven labels starting at the calendar's week start; each label joins a formatted
				// date, systemPropertyValue and a second formatted date, and the calendar object
				// returned by invoke is then moved forward one day.
				for (int i = 0; i < 7; i++) {
					Date date = calendar.getTime();
					StringBuilder labelBuilder = new StringBuilder()
							.append((String) DateUtils
									.dispatch(
											210378,
											date,
											KeyDecoder
													.decodeShift(
															"",
															(short) (SeedMixer.newSeed() ^ 0x3f80))))
							.append(TextUtils2.systemPropertyValue);
					short formatKey = (short) (RandomSource.getSeedInt() ^ 0xffffc04a);
					short formatStep = (short) (RandomSource.getSeedInt() ^ 0xffff9b31);
					int[] formatCodes = new int["".length()];
					CharCursor formatCursor = new CharCursor("");
					int formatLength = 0;
					while (formatCursor.hasNext()) {
						int ch = formatCursor.next();
						CharCodec codec = CharCodec.forChar(ch);
						int code = codec.toCode(ch);
						short[] table = ShortTable.keys;
						// Subtracts the table entry XOR (index × step + key) from each code.
						formatCodes[formatLength] = codec.fromCode(
								code - (table[formatLength % table.length] ^ formatLength * formatStep + formatKey));
						formatLength++;
					}
					String label = labelBuilder.append((String) DateUtils.dispatch(210378, date,
							new String(formatCodes, 0, formatLength))).toString();
					renderer.addXTextLabel(xValues[i], label);
					calendar.add(Calendar.DAY_OF_MONTH, 1);
				}
				// The padding slot gets a blank label so nothing is printed at the axis end.
				renderer.addXTextLabel(xValues[7], "");
				return (GraphicalView) ChartViewFactory.createChartView(
						193377, activity, dataset,
						renderer, BarChart.Type.DEFAULT);
		}
		// Also reached after case 1 only when that case does not return, which it always does.
		return super.dispatch(caseId, args);
	}

	/**
	 * Turns one source's items into seven values by weekday position relative to the calendar's
	 * week start.
	 */
	public static Object buildDailyValues(int methodId, Object... args) {
		switch ((methodId) % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 40:
				WeekCalendar calendar = (WeekCalendar) args[0];
				List<StepWeekChartDataItem> list = (List<StepWeekChartDataItem>) args[1];
				// Double.MAX_VALUE marks a day with no item.
				Double[] values = new Double[7];
				values[0] = Double.MAX_VALUE;
				values[1] = Double.MAX_VALUE;
				values[2] = Double.MAX_VALUE;
				values[3] = Double.MAX_VALUE;
				values[4] = Double.MAX_VALUE;
				values[5] = Double.MAX_VALUE;
				values[6] = Double.MAX_VALUE;
				// A null list leaves all seven slots as placeholders.
				if (list != null) {
					for (StepWeekChartDataItem item : list) {
						int weekStart = (Integer) calendar.invoke(112626);
						String dataItemDayName = item.getDay();
						int dataItemDay = (Integer) DisplayHelper
								.dispatch(129633, weekStart, dataItemDayName);
						// Items whose day cannot be mapped return -1 and are skipped; when two
						// items map to the same slot, the later one's value is kept.
						if (dataItemDay != -1) {
							values[dataItemDay] = item.getValue();
						}
					}
				}
				return values;
		}
		// Any other selector yields null.
		return null;
	}

	@Override
	public Object dispatch(int methodId, Object... args) {
		return dispatchStepChart(methodId, args);
	}
}
