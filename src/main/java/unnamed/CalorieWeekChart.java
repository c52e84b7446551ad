/*
 * Builds a seven-day calorie bar chart with one bar series for each of seven data sources: the
 * user's own entries and six linked services. The public static mapValuesByDay turns one source's
 * item list into a per-day array. buildChart then gets a renderer and dataset, works out which
 * sources have data and styles each with a colour. It adds the series at shared x positions, sets
 * the axis range from all values, labels each day from the week's calendar and returns the chart
 * view. Every call, internal ones included, enters through dispatch, and IDs that do not pick the
 * local case go on to ChartStyles.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.calories.CalorieWeekChartData;
import com.cynelix.healow.pojo.trackers.calories.CalorieWeekChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.CharCursor;
import unnamed.CharMapper;
import app.reflect.KeySource;
import app.reflect.MaskSource;
import app.reflect.MersenneRandom;
import app.reflect.SaltSource;
import app.reflect.SeedSource;
import app.reflect.ShortTable;
import app.reflect.StringCipher;
import app.reflect.StringCodec;
import app.reflect.StringScrambler;
import app.reflect.TextCipher;
import app.reflect.TextCodec;

public class CalorieWeekChart extends ChartStyles
{
	/**
	 * Expects parameters[0] to be a WeekCalendar and parameters[1] a list of items, and returns a
	 * Double[7] indexed by day of week, or null when the selector does not pick the local case.
	 */
	public static Object mapValuesByDay(int ID, Object... parameters)
	{
		// The case is chosen by the remainder of ID divided by a value mixed from
		// MersenneRandom.randomInt(), so which IDs reach case 40 depends on that call's result.
		switch (ID % (0x711ae01c ^ MersenneRandom.randomInt()))
		{
			case 40:
				WeekCalendar mCurrentWeek = (WeekCalendar) parameters[0];
				List<CalorieWeekChartDataItem> pCalorieData = (List<CalorieWeekChartDataItem>) parameters[1];

				// Every slot starts at Double.MAX_VALUE, which marks a day with no reading for the
				// emptiness checks and range calculation later on.
				Double[] dailyArray = new Double[7];
				dailyArray[0] = Double.MAX_VALUE;
				dailyArray[1] = Double.MAX_VALUE;
				dailyArray[2] = Double.MAX_VALUE;
				dailyArray[3] = Double.MAX_VALUE;
				dailyArray[4] = Double.MAX_VALUE;
				dailyArray[5] = Double.MAX_VALUE;
				dailyArray[6] = Double.MAX_VALUE;

				if(pCalorieData != null)
				{
					for(CalorieWeekChartDataItem weekData : pCalorieData)
					{
						int dayOfWeekConstant = (Integer) mCurrentWeek.invoke(106251);
						// The week's day-of-week constant and the item's day go to DisplayHelper,
						// which returns the slot index for that day, or -1 when it cannot be
						// placed.
						int pDayOfTheWeek = (Integer) DisplayHelper.invokeStatic(129633, dayOfWeekConstant , weekData.getDay());

						// Items whose day gives -1 are dropped, and when two items map to the same
						// day, the later one in the list overwrites the earlier.
						if(pDayOfTheWeek != -1)
						{
							dailyArray[pDayOfTheWeek] = weekData.getValue();
						}
					}
				}

				// A null list still yields a full array of seven MAX_VALUE slots rather than null.
				return dailyArray;
		}

		return null;
	}

	/**
	 * Builds the chart view in case 1; parameters must be the Activity, the current WeekCalendar
	 * and the CalorieWeekChartData, in that order.
	 */
	private Object buildChart(int ID, Object... parameters)
    {
        int selector = ID % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (selector)
        {
            case 1:
			{
				Activity pActivity = (Activity) parameters[0];
				WeekCalendar mCurrentWeek = (WeekCalendar) parameters[1];
				CalorieWeekChartData pCalorieData = (CalorieWeekChartData) parameters[2];

				// These dispatch calls go back through the overridden dispatch into this method,
				// so they reach ChartStyles only when their selector is not 1.
				XYMultipleSeriesRenderer mRenderer = (XYMultipleSeriesRenderer) dispatch(114773, pActivity);
				XYMultipleSeriesDataset mDataSet = (XYMultipleSeriesDataset) dispatch(25524);

				/*
				   Extract values for each day of the week
				   for each device that has reported this information;
				   days without a value stay at MAX_VALUE
				 */
				Double[] pHealowValues = (Double[]) mapValuesByDay(201915, mCurrentWeek, pCalorieData.getUser());
				Double[] pFitbitValues = (Double[]) mapValuesByDay(201915, mCurrentWeek, pCalorieData.getFitbit());
				Double[] pGoogleFitValues = (Double[]) mapValuesByDay(201915, mCurrentWeek, pCalorieData.getGoogleFit());
                Double[] pIHealthValues = (Double[]) mapValuesByDay(201915, mCurrentWeek, pCalorieData.getiHealth());
				Double[] pJawboneValues = (Double[]) mapValuesByDay(201915, mCurrentWeek, pCalorieData.getJawbone());
                Double[] pProtoGeoValues = (Double[]) mapValuesByDay(201915, mCurrentWeek, pCalorieData.getProtoGeo());
                Double[] pWithingsValues = (Double[]) mapValuesByDay(201915, mCurrentWeek, pCalorieData.getWithings());

				// Each source gets its own dispatch ID for the emptiness check, but every call
				// passes just that source's day array.
				boolean isHealowEmpty = (Boolean) dispatch(17003, new Object[]{pHealowValues});
				boolean isFitbitEmpty = (Boolean) dispatch(167878, new Object[]{pFitbitValues});
				boolean isGoogleFitEmpty = (Boolean) dispatch(4253, new Object[]{pGoogleFitValues});
                boolean isIHealthEmpty = (Boolean) dispatch(104128, new Object[]{pIHealthValues});
                boolean isJawboneEmpty = (Boolean) dispatch(74378, new Object[]{pJawboneValues});
				boolean isProtoGeoEmpty = (Boolean) dispatch(176378, new Object[]{pProtoGeoValues});
                boolean isWithingsEmpty = (Boolean) dispatch(44628, new Object[]{pWithingsValues});


				// Each colour is looked up by DisplayHelper from a key string decoded just before
				// the call. The colour and emptiness flag then go to a per-source dispatch on the
				// renderer, so series styles are added in the same order as the dataset series
				// below.
				int userColor = (Integer) DisplayHelper.invokeStatic(206131,
						StringCodec.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff999d),
						(short) (MersenneRandom.randomInt() ^ 0xffffb0a0)));
				dispatch(99889, pActivity, mRenderer, isHealowEmpty, userColor);

				int fitbitColor = (Integer) DisplayHelper.invokeStatic(206131,
						StringCipher.decode("", (short) (KeySource.key() ^ 0xffffea92), (short) (KeySource.key() ^ 0xffffb3a0)));
				dispatch(112639, pActivity, mRenderer, isFitbitEmpty, fitbitColor);

				int googleFitColor = (Integer) DisplayHelper.invokeStatic(206131, TextCodec.decode("", (short) (SeedSource.key() ^ 0xffffd985)));
				dispatch(8514, pActivity, mRenderer, isGoogleFitEmpty, googleFitColor);

				// decode the lookup key character by character
				short iHealthKey = (short) (MersenneRandom.randomInt() ^ 0xffffaea8);
				int[] iHealthCodes = new int["".length()];
				CharCursor iHealthCursor = new CharCursor("");
				int iHealthLength = 0;
				while (iHealthCursor.hasNext())
				{
					int codePoint = iHealthCursor.next();
					CharMapper mapper = CharMapper.of(codePoint);
					// Each code point is mapped to an index by its CharMapper, shifted by the key
					// XOR its position, then mapped back. The result can be no longer than the
					// source string.
					iHealthCodes[iHealthLength] = mapper.fromIndex((iHealthKey ^ iHealthLength) + mapper.toIndex(codePoint));
					iHealthLength++;
				}
				int iHealthColor = (Integer) DisplayHelper.invokeStatic(206131, new String(iHealthCodes, 0, iHealthLength));
				dispatch(138139, pActivity, mRenderer, isIHealthEmpty, iHealthColor);

				short jawboneOffset = (short) (KeySource.key() ^ 0xffffef2e);
				short jawboneFactor = (short) (KeySource.key() ^ 0xfffff323);
				int[] jawboneCodes = new int["".length()];
				CharCursor jawboneCursor = new CharCursor("");
				int jawboneLength = 0;
				while (jawboneCursor.hasNext())
				{
					int codePoint = jawboneCursor.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int index = mapper.toIndex(codePoint);
					short[] table = ShortTable.values;
					// Here the shift for position n is a ShortTable entry chosen by n modulo the
					// table length, XORed with n times the factor plus the offset, and it is
					// subtracted from the index.
					jawboneCodes[jawboneLength] = mapper.fromIndex(index - (table[jawboneLength % table.length] ^ jawboneLength * jawboneFactor + jawboneOffset));
					jawboneLength++;
				}
				int jawboneColor = (Integer) DisplayHelper.invokeStatic(206131, new String(jawboneCodes, 0, jawboneLength));
				dispatch(99889, pActivity, mRenderer, isJawboneEmpty, jawboneColor);

				short protoGeoKey = (short) (SaltSource.key() ^ 0x2fcb);
				int[] protoGeoCodes = new int["".length()];
				CharCursor protoGeoCursor = new CharCursor("");
				int protoGeoLength = 0;
				while (protoGeoCursor.hasNext())
				{
					int codePoint = protoGeoCursor.next();
					CharMapper mapper = CharMapper.of(codePoint);
					// The subtracted shift grows by one per position: at position 2 it is twice
					// the key plus 2.
					protoGeoCodes[protoGeoLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (protoGeoKey + protoGeoKey + protoGeoLength));
					protoGeoLength++;
				}
				int protoGeoColor = (Integer) DisplayHelper.invokeStatic(206131, new String(protoGeoCodes, 0, protoGeoLength));
				dispatch(80764, pActivity, mRenderer, isProtoGeoEmpty, protoGeoColor);

				short withingsKey = (short) (SeedSource.key() ^ 0xffff8e50);
				int[] withingsCodes = new int["".length()];
				CharCursor withingsCursor = new CharCursor("");
				int withingsLength = 0;
				while (withingsCursor.hasNext())
				{
					int codePoint = withingsCursor.next();
					CharMapper mapper = CharMapper.of(codePoint);
					int index = mapper.toIndex(codePoint);
					short[] table = ShortTable.values;
					// Same table-driven shift as above, but XORed with the key plus the position
					// instead of a factor.
					withingsCodes[withingsLength] = mapper.fromIndex(index - (table[withingsLength % table.length] ^ withingsKey + withingsLength));
					withingsLength++;
				}
				int withingsColor = (Integer) DisplayHelper.invokeStatic(206131, new String(withingsCodes, 0, withingsLength));
				dispatch(157264, pActivity, mRenderer, isWithingsEmpty, withingsColor);


				/*
				   X positions for each day of the week;
				   the last value is only an extra position after the last day
				   and gets an empty label below
				 */
				Double[] xValues = new Double[8];
				xValues[0] = 1.0D;
				xValues[1] = xValues[0] + 1;
				xValues[2] = xValues[1] + 1;
				xValues[3] = xValues[2] + 1;
				xValues[4] = xValues[3] + 1;
				xValues[5] = xValues[4] + 1;
				xValues[6] = xValues[5] + 1;
				// x runs 1.0 to 7.0 for the days, so xValues[6] is 7.0 and this extra slot is 7.5;
				// it also serves as the right edge of the x range.
				xValues[7] = xValues[6] + .5D; //extra position after the last day



				int counter = 0;
				// Receives the seven emptiness flags mixed with fixed true values; its result is
				// passed with the running counter to each non-empty series' dispatch below.
				int universalCounter = (Integer) dispatch(40404, isHealowEmpty, true, isFitbitEmpty, true, isGoogleFitEmpty, isIHealthEmpty, isJawboneEmpty, true, isProtoGeoEmpty, true, true, isWithingsEmpty);

				// counter counts non-empty sources so far, so each series with data gets its own
				// index. Empty sources pass null in place of that array.
				if (!isHealowEmpty) {
					counter++;
				}

				dispatch(4269, mDataSet,
						HealowApplication.getInstance().getResourceString(R.string.general_user),
						xValues,
						pHealowValues,
						!isHealowEmpty ? (Double[]) dispatch(208280, universalCounter, counter) : null);

				if (!isFitbitEmpty) {
					counter++;
				}

				dispatch(55269, mDataSet,
						HealowApplication.getInstance().getResourceString(R.string.general_fitbit),
						xValues,
						pFitbitValues,
						!isFitbitEmpty ? (Double[]) dispatch(106280, universalCounter, counter) : null);

				if (!isGoogleFitEmpty) {
					counter++;
				}

				dispatch(40394, mDataSet,
						HealowApplication.getInstance().getResourceString(R.string.general_google_fit),
						xValues,
						pGoogleFitValues,
						!isGoogleFitEmpty ? (Double[]) dispatch(21280, universalCounter, counter) : null);

				if (!isIHealthEmpty) {
					counter++;
				}

				dispatch(119019, mDataSet,
						HealowApplication.getInstance().getResourceString(R.string.general_ihealth),
						xValues,
						pIHealthValues,
						!isIHealthEmpty ? (Double[]) dispatch(61655, universalCounter, counter) : null);

				if (!isJawboneEmpty) {
					counter++;
				}

				dispatch(8519, mDataSet,
						HealowApplication.getInstance().getResourceString(R.string.general_jawbone),
						xValues,
						pJawboneValues,
						!isJawboneEmpty ? (Double[]) dispatch(23405, universalCounter, counter) : null);


				if (!isProtoGeoEmpty) {
					counter++;
				}

				dispatch(199769, mDataSet,
						HealowApplication.getInstance().getResourceString(R.string.general_proto_geo),
						xValues,
						pProtoGeoValues,
						!isProtoGeoEmpty ? (Double[]) dispatch(85030, universalCounter, counter) : null);


				// The Withings series takes its title from a decoded string rather than a
				// resource. It uses counter + 1 without storing it, because counter is reset just
				// after.
				dispatch(14894, mDataSet,
						TextCipher.decode("", (short) (KeySource.key() ^ 0xfffffc0b)),
						xValues,
						pWithingsValues,
						!isWithingsEmpty ? (Double[]) dispatch(121155, universalCounter, counter + 1) : null);

				// From here counter is reused as the day index for the x labels, so in the call
				// below counter + 5 evaluates to 5.
				counter = 0;

				ArrayList allLists = new ArrayList();
                DisplayHelper.invokeStatic(106252, allLists, pHealowValues);
                DisplayHelper.invokeStatic(106252, allLists, pFitbitValues);
                DisplayHelper.invokeStatic(106252, allLists, pGoogleFitValues);
                DisplayHelper.invokeStatic(106252, allLists, pIHealthValues);
                DisplayHelper.invokeStatic(106252, allLists, pJawboneValues);
                DisplayHelper.invokeStatic(106252, allLists, pProtoGeoValues);
                DisplayHelper.invokeStatic(106252, allLists, pWithingsValues);

				// ChartRange is built from all seven day arrays together, so the y maximum covers
				// every source, empty ones included.
				ChartRange pChartRange = new ChartRange(allLists);

				// Sets the x range from 0.5 to 7.5, half a unit outside the day positions, and the
				// y range from 0 to the combined maximum.
				dispatch(104133, mRenderer, .5D, xValues[7], 0, .0D, pChartRange.max, counter + 5);
				dispatch(87135, pActivity, mRenderer, 0f, pChartRange, 12f, 0f);

                dispatch(91388, mDataSet);

                // The calendar from the week is moved forward one day per label, so its starting
                // date must be the week's first day.
                Calendar iteratorCalendar = (Calendar) mCurrentWeek.invoke(65880);

				for (int i = 0; i < 7; i++)
				{
					Date dateToShow = iteratorCalendar.getTime();

					short formatOffset = (short) (MaskSource.key() ^ 0x710b);
					short formatShift = (short) (MaskSource.key() ^ 0x770);
					int[] formatCodes = new int["".length()];
					CharCursor formatCursor = new CharCursor("");
					int formatLength = 0;
					while (formatCursor.hasNext())
					{
						int codePoint = formatCursor.next();
						CharMapper mapper = CharMapper.of(codePoint);
						formatCodes[formatLength] = mapper.fromIndex(formatOffset + formatLength + mapper.toIndex(codePoint) + formatShift);
						formatLength++;
					}

					// Each label is the date formatted with two patterns, joined by
					// TextUtils2.systemPropertyValue.
					String visibleDate = ((String) DateUtils.dispatch(210378, dateToShow,
							StringScrambler.decode("", (short) (KeySource.key() ^ 0xffffd90b), (short) (KeySource.key() ^ 0xfffffd8e))))
							+ TextUtils2.systemPropertyValue
							+ (String) DateUtils.dispatch(210378, dateToShow, new String(formatCodes, 0, formatLength));

					// Labels land at xValues[0] through xValues[6], that is x = 1.0 to 7.0, one
					// per day.
					mRenderer.addXTextLabel(xValues[counter], visibleDate );

					iteratorCalendar.add(Calendar.DAY_OF_MONTH, 1);
					counter++;
				}

				// An empty label at 7.5 covers the extra position.
				mRenderer.addXTextLabel(xValues[7], "");


                //Build the chart
				return (GraphicalView) ChartViewFactory.createChartView(193377, pActivity, mDataSet, mRenderer, BarChart.Type.DEFAULT);
            }
        }

        // Selectors other than 1 go to the parent with the computed remainder, not the original
        // ID.
        return super.dispatch(selector, parameters);
    }

    @Override
    public Object dispatch(int ID, Object... parameters)
    {
        // All dispatch calls, this class's own internal ones included, pass through buildChart
        // before reaching ChartStyles.
        return buildChart(ID, parameters);
    }
}
