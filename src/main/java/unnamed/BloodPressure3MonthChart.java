/*
 * Builds a monthly blood-pressure line chart that compares the user's own entries with four other
 * sources over the range held by a DateRangeSelector. buildChart asks computeData to expand each
 * source's list into one item per month, with Double.MAX_VALUE placeholders for months that have
 * no entry. It then asks computeData again for the systolic and diastolic arrays, giving ten
 * series in a fixed order that matches SERIES_IDS and POINT_STYLES. Those arrays go to the base
 * class and into the dataset under localized titles, and are also merged to find the Y range. The
 * X text labels come from each user month's start date. dispatch and invoke both enter buildChart,
 * which hands any code it does not handle to ChartStyles.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressure3MonthChartData;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressure3MonthChartDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.BinaryUtil;
import decoding.CharCursor;
import decoding.CipherSeed;
import app.reflect.Codec2;
import decoding.KeySeed;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import decoding.SeedValue;
import app.reflect.Seeds;
import app.reflect.SignatureUtils2;
import decoding.StringDecoder;
import decoding.TextCipher;
import unnamed.TextDecoder;

/**
 * Because dispatch is overridden to run buildChart first, every dispatch call made on this object,
 * including those inside buildChart itself, reaches ChartStyles only after buildChart's switch
 * finds no match.
 */
public class BloodPressure3MonthChart extends ChartStyles {

    /** Per-series values; the five diastolic series reuse those of the five systolic ones. */
    public static final int SERIES_IDS[];

    static {
        // Slots 0–4 hold the systolic series and slots 5–9 the diastolic ones, in the same source
        // order that buildChart adds series to the dataset (user first, then the other four), so
        // index n here styles the n-th series added.
        int[] seriesIds = new int[10];
        // Each of the five keys is built once and used for two lookups: slot n and slot n+5 both
        // come from the same key.
        String firstKey = StringDecoder.decode("", (short) (Seeds.seedInt() ^ 0x1300),
                (short) (Seeds.seedInt() ^ 0x3af9));
        seriesIds[0] = (Integer) DisplayHelper.dispatch(206131, firstKey);

        // Each character code is lowered by the shift plus its position. For example, with a shift
        // of 3, the character at position 2 is lowered by 5.
        short secondShift = (short) (KeySeed.seed() ^ 0xffffc1c1);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            Codec2 codec = Codec2.of(ch);
            secondCodes[secondCount] = codec.fromCode(codec.toCode(ch) - (secondShift + secondCount));
            secondCount++;
        }
        String secondKey = new String(secondCodes, 0, secondCount);
        seriesIds[1] = (Integer) DisplayHelper.dispatch(206131, secondKey);

        // Here the shift is XORed with the position instead of added to it. For example, a shift
        // of 6 at position 3 lowers the code by 6 ^ 3 = 5.
        short thirdShift = (short) (CipherSeed.seed() ^ 0xffffe6ca);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdCount = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            Codec2 codec = Codec2.of(ch);
            thirdCodes[thirdCount] = codec.fromCode(codec.toCode(ch) - (thirdShift ^ thirdCount));
            thirdCount++;
        }
        String thirdKey = new String(thirdCodes, 0, thirdCount);
        seriesIds[2] = (Integer) DisplayHelper.dispatch(206131, thirdKey);

        String fourthKey = TextCipher.decode("", (short) (KeySeed.seed() ^ 0xfffff238));
        seriesIds[3] = (Integer) DisplayHelper.dispatch(206131, fourthKey);
        String fifthKey = PayloadUtil.decodeKeyed("", (short) (MersenneRandom.randomInt() ^ 0xffff89f5));
        seriesIds[4] = (Integer) DisplayHelper.dispatch(206131, fifthKey);

        // The second half repeats the five lookups in the same order, so each diastolic series
        // gets a value drawn with its systolic partner's key.
        seriesIds[5] = (Integer) DisplayHelper.dispatch(206131, firstKey);
        seriesIds[6] = (Integer) DisplayHelper.dispatch(206131, secondKey);
        seriesIds[7] = (Integer) DisplayHelper.dispatch(206131, thirdKey);
        seriesIds[8] = (Integer) DisplayHelper.dispatch(206131, fourthKey);
        seriesIds[9] = (Integer) DisplayHelper.dispatch(206131, fifthKey);
        // The field is assigned only after all ten slots are filled, so no reader sees a partly
        // built array.
        SERIES_IDS = seriesIds;
    }
    
    /** The point styles. */
    public static final PointStyle POINT_STYLES[] = new PointStyle[] {
            PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE,
            PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.TRIANGLE,
            PointStyle.TRIANGLE, PointStyle.TRIANGLE, PointStyle.TRIANGLE,
            PointStyle.TRIANGLE };
    
    /**
     * Shared static helpers chosen by operation code; the code is reduced modulo a value derived
     * from MersenneRandom.randomInt(), and any reduced code without a case returns null.
     */
    public static Object computeData(int op, Object... p) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // params: Calendar , Calendar , List<BloodPressure3MonthChartDataItem>
            // returns: List<BloodPressure3MonthChartDataItem>
            case 42: {
                // Both calendars are copied below because the month loop advances currentDate;
                // buildChart passes the same startDate to five calls, and changing it in place
                // would shift the range of every later call.
                Calendar startDate = (Calendar) p[0];
                Calendar endDate = (Calendar) p[1];
                List<BloodPressure3MonthChartDataItem> bpItems = (List<BloodPressure3MonthChartDataItem>) p[2];
                
                // Current date
                Calendar currentDate = new GregorianCalendar();
                currentDate.setTime(startDate.getTime());
                Calendar maxDate = new GregorianCalendar();
                maxDate.setTime(endDate.getTime());
                
                // List of blood pressure items, one for each month
                List<BloodPressure3MonthChartDataItem> deltaData = new ArrayList<BloodPressure3MonthChartDataItem>();
                
                // Each pass handles one calendar month and then adds one month, so the result
                // holds exactly one item per pass, in date order. The test that ends the loop is
                // done by CalendarUtils on the two copies.
                while ((boolean) CalendarUtils
                        .calendarOp(8508, currentDate, maxDate)) {
                    
                    // Get the start of the current month. (truncated to first of month)
                    Calendar startOfMonth = new GregorianCalendar();
                    ((Calendar) startOfMonth).setTime(currentDate.getTime());
                    ((Calendar) (Object) startOfMonth).set(Calendar.DAY_OF_MONTH, 1);
                    
                    // Get the start and end dates for the current month in string format.
                    String dateFormat = PayloadUtil.decodeText("", (short) (RandomSource.getSeedInt() ^ 0xffff8914));
                    // The first-of-month string has to be formatted before the day is moved to the
                    // month's last day. getActualMaximum gives the real length of each month, for
                    // example 29 for February in a leap year and 31 for January.
                    String currentDateStart = (String) DateUtils.dispatch(165758, (Calendar) startOfMonth, (String) dateFormat);
                    ((Calendar) startOfMonth).set(Calendar.DAY_OF_MONTH, startOfMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
                    String currentDateEnd = (String) DateUtils.dispatch(165758, (Calendar) startOfMonth, (String) dateFormat);
                    
                    // append the data
                    boolean foundData = false;
                    // A null source list is allowed: every month in the range then gets a
                    // placeholder item.
                    if (bpItems != null) {
                        for (BloodPressure3MonthChartDataItem bp3MonthData : bpItems) {
                            if (bp3MonthData != null) {
                                // A month matches only when both the formatted start and end
                                // strings are equal to the item's. The first match is taken and
                                // the break skips any later item for the same month.
                                if (currentDateStart.equals(bp3MonthData
                                        .getMonth_start())
                                        && currentDateEnd.equals(bp3MonthData
                                                .getMonth_end())) {
                                    deltaData.add(bp3MonthData);
                                    foundData = true;
                                    break;
                                }
                            }
                        }
                    }
                    
                    // When no item matched, an item is made with both numeric values set to
                    // Double.MAX_VALUE and this month's start and end strings, so the list has no
                    // gaps and its positions line up with month positions.
                    if (!foundData) {
                        deltaData
                                .add(new BloodPressure3MonthChartDataItem(
                                        Double.MAX_VALUE, Double.MAX_VALUE,
                                        currentDateStart, currentDateEnd));
                    }
                    
                    // increment month
                    currentDate.add(Calendar.MONTH, 1);
                }
                
                return deltaData;
            }
            
            // params: List<BloodPressure3MonthChartDataItem> , Integer , Integer
            // returns: Double[]
            case 41: {
                // Turns items into a Y array of length listSize. listSize must not exceed
                // bpItems.size(), because get(i) is called for every index.
                List<BloodPressure3MonthChartDataItem> bpItems = (List<BloodPressure3MonthChartDataItem>) p[0];
                int listSize = (int) p[1];
                int datapointType = (int) p[2];
                
                // results array
                Double[] yDataVals = new Double[listSize];
                
                // default values to Double.MAX_VALUE.
                for (int i = 0; i < yDataVals.length; i++) {
                    // Every slot starts at Double.MAX_VALUE, so a null or empty list, or a
                    // datapointType other than 1 or 2, returns an array made only of that marker.
                    yDataVals[i] = Double.MAX_VALUE;
                }
                
                // Add the data points
                if (bpItems != null && !bpItems.isEmpty()) {
                    BloodPressure3MonthChartDataItem bpItem;
                    for (int i = 0; i < listSize; i++) {
                        bpItem = bpItems.get(i);
                        
                        // Type 1 reads systolic values and type 2 reads diastolic values, one per
                        // month position.
                        if (1 == datapointType) {
                            yDataVals[i] = bpItem.getSystolic();
                        } else if (2 == datapointType) {
                            yDataVals[i] = bpItem.getDiastolic();
                        }
                    }
                }
                
                return yDataVals;
            }
        }
        
        return null;
    }
    
    /**
     * Builds the chart view from an Activity, a DateRangeSelector and the chart data. Every helper
     * call made here goes through dispatch, and so back through this same switch, before it
     * reaches ChartStyles.
     */
    private Object buildChart(int op, Object... p) {
        int reducedOp = op % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedOp) {
            // params: Activity , DateRangeSelector , BloodPressure3MonthChartData
            // returns: GraphicalView
            case 1: {
                Activity activity = (Activity) p[0];
                DateRangeSelector dateRangeSelector = (DateRangeSelector) p[1];
                BloodPressure3MonthChartData chartData = (BloodPressure3MonthChartData) p[2];
                // The range ends come from the selector, and each computeData call copies them, so
                // they are not changed here.
                Calendar startDate = (Calendar) dateRangeSelector.invoke(167880);
                Calendar endDate = (Calendar) dateRangeSelector.invoke(6378);
                
                Calendar currentDate = new GregorianCalendar();
                currentDate.setTime(startDate.getTime());
                
                // Labels
                double maxLabelValue;
                Double[] xLabels;
                
                // Renderer
                XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(125400,
                        activity);
                
                // Series
                XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(74399);
                
                // Data points
                Double[] userSystolicDataVals, userDiastolicDataVals;
                Double[] iHealthSystolicDataVals, iHealthDiastolicDataVals;
                Double[] omronSystolicDataVals, omronDiastolicDataVals;
                Double[] qardioSystolicDataVals, qardioDiastolicDataVals;
                Double[] withingsSystolicDataVals, withingsDiastolicDataVals;
                
                // Data
                List<BloodPressure3MonthChartDataItem> userDeltaItems = (List<BloodPressure3MonthChartDataItem>) computeData(206167,
                        (Calendar) startDate, (Calendar) endDate,
                        (List<BloodPressure3MonthChartDataItem>) (Object) chartData
                                .getUser());
                List<BloodPressure3MonthChartDataItem> iHealthDeltaItems = (List<BloodPressure3MonthChartDataItem>) computeData(206167,
                        (Calendar) startDate, (Calendar) endDate,
                        (List<BloodPressure3MonthChartDataItem>) (Object) chartData
                                .getiHealth());
                List<BloodPressure3MonthChartDataItem> omronDeltaItems = (List<BloodPressure3MonthChartDataItem>) computeData(206167,
                        (Calendar) startDate, (Calendar) endDate,
                        (List<BloodPressure3MonthChartDataItem>) (Object) chartData
                                .getOmron());
                List<BloodPressure3MonthChartDataItem> qardioDeltaItems = (List<BloodPressure3MonthChartDataItem>) computeData(206167,
                        (Calendar) startDate, (Calendar) endDate,
                        (List<BloodPressure3MonthChartDataItem>) (Object) chartData
                                .getQardio());
                List<BloodPressure3MonthChartDataItem> withingsDeltaItems = (List<BloodPressure3MonthChartDataItem>) computeData(206167,
                        (Calendar) startDate, (Calendar) endDate,
                        (List<BloodPressure3MonthChartDataItem>) (Object) chartData
                                .getWithings());
                
                // Populate data points
                int numPointsOnMonthly = userDeltaItems.size();
                // With 4 months there are five X positions (1 to 5); in every other case there are
                // four. With 3 or 4 months, the highest position is left after the last month and
                // gets an empty label further down.
                if (numPointsOnMonthly == 4) {
                    xLabels = new Double[] { 1.0, 2.0, 3.0, 4.0, 5.0 };
                } else {
                    xLabels = new Double[] { 1.0, 2.0, 3.0, 4.0 };
                }
                
                // user data set data points
                userSystolicDataVals = (Double[]) computeData(63791, (List<BloodPressure3MonthChartDataItem>) userDeltaItems,
                        (int) numPointsOnMonthly, (int) 1);
                iHealthSystolicDataVals = (Double[]) computeData(63791, (List<BloodPressure3MonthChartDataItem>) iHealthDeltaItems,
                        (int) numPointsOnMonthly, (int) 1);
                
                omronSystolicDataVals = (Double[]) computeData(63791, (List<BloodPressure3MonthChartDataItem>) omronDeltaItems,
                        (int) numPointsOnMonthly, (int) 1);
                qardioSystolicDataVals = (Double[]) computeData(63791, (List<BloodPressure3MonthChartDataItem>) qardioDeltaItems,
                        (int) numPointsOnMonthly, (int) 1);
                withingsSystolicDataVals = (Double[]) computeData(63791, (List<BloodPressure3MonthChartDataItem>) withingsDeltaItems,
                        (int) numPointsOnMonthly, (int) 1);
                
                // diastolic
                userDiastolicDataVals = (Double[]) computeData(63791, (List<BloodPressure3MonthChartDataItem>) userDeltaItems,
                        (int) numPointsOnMonthly, (int) 2);
                iHealthDiastolicDataVals = (Double[]) computeData(63791, (List<BloodPressure3MonthChartDataItem>) iHealthDeltaItems,
                        (int) numPointsOnMonthly, (int) 2);
                
                omronDiastolicDataVals = (Double[]) computeData(63791, (List<BloodPressure3MonthChartDataItem>) omronDeltaItems,
                        (int) numPointsOnMonthly, (int) 2);
                qardioDiastolicDataVals = (Double[]) computeData(63791, (List<BloodPressure3MonthChartDataItem>) qardioDeltaItems,
                        (int) numPointsOnMonthly, (int) 2);
                withingsDiastolicDataVals = (Double[]) computeData(63791, (List<BloodPressure3MonthChartDataItem>) withingsDeltaItems,
                        (int) numPointsOnMonthly, (int) 2);
                
                // Hand each series array to the base class
                dispatch(204021, new Object[] { userSystolicDataVals });
                dispatch(63771, new Object[] { iHealthSystolicDataVals });
                dispatch(78646, new Object[] { omronSystolicDataVals });
                dispatch(85021, new Object[] { qardioSystolicDataVals });
                dispatch(55271, new Object[] { withingsSystolicDataVals });
                
                dispatch(42521, new Object[] { userDiastolicDataVals });
                dispatch(46771, new Object[] { iHealthDiastolicDataVals });
                dispatch(55271, new Object[] { omronDiastolicDataVals });
                dispatch(187021, new Object[] { qardioDiastolicDataVals });
                dispatch(172146, new Object[] { withingsDiastolicDataVals });
                
                // Renderer styles
                dispatch(123266, activity, (XYMultipleSeriesRenderer) renderer,
                        (int[]) SERIES_IDS, (PointStyle[]) POINT_STYLES);
                
                // Chart Values
                dispatch(159394, dataset,
                        (String) ((HealowApplication) HealowApplication
                                .dispatchStatic(148799))
                                .getResourceString(R.string.trackers_blood_pressure_user_systolic),
                        (Double[]) xLabels, (Double[]) userSystolicDataVals,
                        (Double[]) xLabels);
                
                dispatch(201894, dataset,
                        (String) ((HealowApplication) HealowApplication
                                .dispatchStatic(148799))
                                .getResourceString(R.string.trackers_blood_pressure_ihealth_systolic),
                        (Double[]) xLabels, (Double[]) iHealthSystolicDataVals,
                        (Double[]) xLabels);
                
                dispatch(48894, dataset,
                        (String) ((HealowApplication) HealowApplication
                                .dispatchStatic(148799))
                                .getResourceString(R.string.trackers_blood_pressure_omron_systolic),
                        (Double[]) xLabels, (Double[]) omronSystolicDataVals,
                        (Double[]) xLabels);
                
                dispatch(176394, dataset,
                        (String) ((HealowApplication) HealowApplication
                                .dispatchStatic(148799))
                                .getResourceString(R.string.trackers_blood_pressure_qardio_systolic),
                        (Double[]) xLabels, (Double[]) qardioSystolicDataVals,
                        (Double[]) xLabels);

                dispatch(99894, dataset,
                        (String) ((HealowApplication) HealowApplication
                                .dispatchStatic(148799))
                                .getResourceString(R.string.trackers_blood_pressure_withings_systolic),
                        (Double[]) xLabels, (Double[]) withingsSystolicDataVals,
                        (Double[]) xLabels);
                
                dispatch(204019, dataset,
                        (String) ((HealowApplication) HealowApplication
                                .dispatchStatic(148799))
                                .getResourceString(R.string.trackers_blood_pressure_user_diastolic),
                        (Double[]) xLabels, (Double[]) userDiastolicDataVals,
                        (Double[]) xLabels);
                
                dispatch(14894, dataset,
                        (String) ((HealowApplication) HealowApplication
                                .dispatchStatic(148799))
                                .getResourceString(R.string.trackers_blood_pressure_ihealth_diastolic),
                        (Double[]) xLabels, (Double[]) iHealthDiastolicDataVals,
                        (Double[]) xLabels);
                
                dispatch(155144, dataset,
                        (String) ((HealowApplication) HealowApplication
                                .dispatchStatic(148799))
                                .getResourceString(R.string.trackers_blood_pressure_omron_diastolic),
                        (Double[]) xLabels, (Double[]) omronDiastolicDataVals,
                        (Double[]) xLabels);
                
                dispatch(106269, dataset,
                        (String) ((HealowApplication) HealowApplication
                                .dispatchStatic(148799))
                                .getResourceString(R.string.trackers_blood_pressure_qardio_diastolic),
                        (Double[]) xLabels, (Double[]) qardioDiastolicDataVals,
                        (Double[]) xLabels);

                dispatch(148769, dataset,
                        (String) ((HealowApplication) HealowApplication
                                .dispatchStatic(148799))
                                .getResourceString(R.string.trackers_blood_pressure_withings_diastolic),
                        (Double[]) xLabels, (Double[]) withingsDiastolicDataVals,
                        (Double[]) xLabels);
                
                // ranges
                maxLabelValue = (double) Collections
                        .max(Arrays.asList((Double[]) xLabels));
                
                // All ten Y arrays are gathered into one list, so the ChartRange below is computed
                // over every series together.
                List<Double> allYValues = new ArrayList<Double>();
                
                DisplayHelper.dispatch(106252, (List<Double>) allYValues,
                        (Double[]) userSystolicDataVals);
                DisplayHelper.dispatch(106252, (List<Double>) allYValues,
                        (Double[]) iHealthSystolicDataVals);
                DisplayHelper.dispatch(106252, (List<Double>) allYValues,
                        (Double[]) omronSystolicDataVals);
                DisplayHelper.dispatch(106252, (List<Double>) allYValues,
                        (Double[]) qardioSystolicDataVals);
                DisplayHelper.dispatch(106252, (List<Double>) allYValues,
                        (Double[]) withingsSystolicDataVals);
                
                DisplayHelper.dispatch(106252, (List<Double>) allYValues,
                        (Double[]) userDiastolicDataVals);
                DisplayHelper.dispatch(106252, (List<Double>) allYValues,
                        (Double[]) iHealthDiastolicDataVals);
                DisplayHelper.dispatch(106252, (List<Double>) allYValues,
                        (Double[]) omronDiastolicDataVals);
                DisplayHelper.dispatch(106252, (List<Double>) allYValues,
                        (Double[]) qardioDiastolicDataVals);
                DisplayHelper.dispatch(106252, (List<Double>) allYValues,
                        (Double[]) withingsDiastolicDataVals);
                
                ChartRange yAxisRange = new ChartRange(
                        (List<Double>) allYValues);
                
                // The renderer receives 0.5 and maxLabelValue together with the Y range's max.
                // Because of this, the range must be computed only after all ten arrays have been
                // collected.
                dispatch(204008, (XYMultipleSeriesRenderer) renderer, 0.5,
                        (double) maxLabelValue, 0, 0.0,
                        (double) yAxisRange.max, 5);
                
                dispatch(78635, activity, (XYMultipleSeriesRenderer) renderer,
                        0.0f, yAxisRange, 12.0f, 0.0f);
                
                dispatch(197638, dataset);
                
                // Number of entries in the longest series.
                List<Integer> sizeOfSeries = new ArrayList<Integer>();
                sizeOfSeries.add(userDeltaItems.size());
                sizeOfSeries.add(iHealthDeltaItems.size());
                sizeOfSeries.add(omronDeltaItems.size());
                sizeOfSeries.add(qardioDeltaItems.size());
                sizeOfSeries.add(withingsDeltaItems.size());
                int maxEntriesOnChart = (int) Collections.max(sizeOfSeries);
                
                // Add months
                BloodPressure3MonthChartDataItem bpItem = null;
                for (int i = 0; i < maxEntriesOnChart; i++) {
                    bpItem = userDeltaItems.get(i);
                    // The month's start string is parsed back into a Date and then formatted with
                    // two different patterns. The two results are joined by
                    // TextUtils2.systemPropertyValue to make one label.
                    Date tempDate = (Date) DateUtils.dispatch(121144,
                            (String) bpItem.getMonth_start(),
                            TextDecoder.decodeXor("",
                                    (short) (SeedValue.seed() ^ 0xffffbed1),
                                    (short) (SeedValue.seed() ^ 0xffff85a1)));
                    
                    StringBuilder sb = new StringBuilder();
                    sb.append((String) DateUtils.dispatch(210378, (Date) tempDate,
                            (String) SignatureUtils2.decodeText("",
                                    (short) (Seeds.seedInt() ^ 0x6e08),
                                    (short) (Seeds.seedInt() ^ 0x2778))));
                    sb.append(TextUtils2.systemPropertyValue);
                    sb.append((String) DateUtils.dispatch(210378, (Date) tempDate,
                            (String) BinaryUtil.decodeOffset("\\]^_",
                                    (short) (SeedMixer.newSeed() ^ 0xffff9e07),
                                    (short) (SeedMixer.newSeed() ^ 0xffffd3f2))));
                    
                    // Set the text label
                    renderer.addXTextLabel((double) xLabels[i],
                            sb.toString());
                }
                
                // last label stays empty
                renderer.addXTextLabel((double) maxLabelValue, "");
                
                // The finished dataset and renderer are turned into the view through
                // ChartViewFactory.
                return (GraphicalView) ChartViewFactory.createChartView(150879, activity, dataset, renderer);
            }
        }

        // Codes that no case handles are passed on already reduced.
        return super.dispatch(reducedOp, p);
    }

	@Override
	public Object dispatch(int op, Object... p) {
		// Overriding dispatch sends both outside callers and the base class's own dispatch calls
		// into buildChart first.
		return buildChart(op, p);
	}

    // the same entry point under the name its callers use
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
