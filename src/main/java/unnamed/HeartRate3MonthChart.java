/*
 * Builds a month-by-month line chart of heart-rate values for six data sources over a date range
 * read from a DateRangeSelector. The static computeChartData either expands one source's items
 * into one item per calendar month in the range, or turns such a list into an array of values,
 * with Double.MAX_VALUE marking gaps. buildChart runs both steps for every source and feeds the
 * arrays and series through this object's dispatch, whose unmatched codes fall through to
 * ChartStyles. It then sets axis ranges and month labels on the renderer and returns a
 * GraphicalView from ChartViewFactory. The colour and point-style tables hold one entry per
 * source, in the order the series are added.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRate3MonthChartData;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRate3MonthChartDataItem;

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

import codec.CharCursor;
import unnamed.CharMapper;
import codec.LabelCipher;
import codec.LabelDecoder;
import app.reflect.MersenneRandom;
import codec.SeedBank;
import codec.SeedCache;
import app.reflect.SeedMixer;
import codec.SeedPool;
import codec.SeedSource;
import app.reflect.SeedTable;
import codec.StringCipher;
import codec.StringDecoder;
import codec.TextCipher;
import unnamed.TextDecoder;

public class HeartRate3MonthChart extends ChartStyles {
  
    /**
     * One colour per series, in series order. Filled once by the static initializer through
     * DisplayHelper code 206131.
     */
    public static final int[] SERIES_COLORS;

    static {
        int[] colors = new int[6];
        // Each colour is looked up by an encoded name
        short firstKey = (short) (SeedTable.seed() ^ 0x5517);
        short secondKey = (short) (SeedTable.seed() ^ 0x7c45);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharMapper mapper = CharMapper.of(code);
            // Each code is shifted by the second key minus the first key plus its index.
            codes[length] = mapper.fromCode(mapper.toCode(code) - (firstKey + length) + secondKey);
            length++;
        }
        colors[0] = (Integer) DisplayHelper.dispatchStatic(206131, new String(codes, 0, length));
        colors[1] = (Integer) DisplayHelper.dispatchStatic(206131,
                StringDecoder.decode("", (short) (SeedMixer.seed() ^ 0xffff9848), (short) (SeedMixer.seed() ^ 0xffffcb27)));
        colors[2] = (Integer) DisplayHelper.dispatchStatic(206131,
                TextDecoder.decode("", (short) (SeedMixer.seed() ^ 0xffffe978), (short) (SeedMixer.seed() ^ 0xffffefc2)));
        short thirdKey = (short) (SeedSource.seed() ^ 0xffffd881);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int code = thirdCursor.next();
            CharMapper mapper = CharMapper.of(code);
            // The fourth name subtracts three times its key plus the index from each code.
            thirdCodes[thirdLength] = mapper.fromCode(mapper.toCode(code) - (thirdKey + thirdKey + thirdKey + thirdLength));
            thirdLength++;
        }
        colors[3] = (Integer) DisplayHelper.dispatchStatic(206131, new String(thirdCodes, 0, thirdLength));
        colors[4] = (Integer) DisplayHelper.dispatchStatic(206131, LabelDecoder.decode("", (short) (SeedPool.seed() ^ 0xffffc28c)));
        colors[5] = (Integer) DisplayHelper.dispatchStatic(206131,
                StringCipher.decodeDual("", (short) (SeedSource.seed() ^ 0xffffd90a), (short) (SeedSource.seed() ^ 0xfffff53c)));
        SERIES_COLORS = colors;
    }
    
    /**
     * Six entries, matching the six colours; every series is drawn with circles.
     */
    public static final PointStyle[] POINT_STYLES = new PointStyle[] { PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE,
        PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE };
  
    
    /**
     * Static helper reached by remainder of the code. The list-to-array case and the
     * month-expansion case are independent, and any other remainder returns null.
     */
    public static Object computeChartData(final int level, Object... arguments) {
        switch (level % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 41:
            // Series values, Double.MAX_VALUE where there is no data
            List<HeartRate3MonthChartDataItem> userData = (List<HeartRate3MonthChartDataItem>) arguments[0];
            int itemsCount = (Integer) arguments[1];
            // The array length comes from the caller's count, not from the list. Lists built by
            // the month case for the same range share that length, since that case adds exactly
            // one item per month.
            Double[] userValues = new Double[itemsCount];
    
            for (int i = 0; i < itemsCount; i++) {
                // Every slot starts as the no-data sentinel. A null or empty list therefore yields
                // an array that is all Double.MAX_VALUE.
                userValues[i] = Double.MAX_VALUE;
            }
    
            if (userData != null && !userData.isEmpty()) {
                for (int i = 0; i < itemsCount; i++) {
                    userValues[i] = userData.get(i).getHeart_rate();
                }
            }
            return userValues;
        case 42:
            // One item per month of the range, with a placeholder item for months without data
            Calendar startDate = (Calendar) arguments[0];
            Calendar endDate = (Calendar) arguments[1];
            List<HeartRate3MonthChartDataItem> dataItems = (List<HeartRate3MonthChartDataItem>) arguments[2];
    
            // Both calendars are copied through getTime(), so advancing the iterator below leaves
            // the caller's calendars untouched.
            Calendar monthsIterator = new GregorianCalendar();
            monthsIterator.setTime(startDate.getTime());
    
            Calendar lastDateCalendar = new GregorianCalendar();
            lastDateCalendar.setTime(endDate.getTime());
    
            List<HeartRate3MonthChartDataItem> result = new ArrayList<HeartRate3MonthChartDataItem>();
    
            // The loop runs while the CalendarUtils check on the iterator and the end date holds.
            // The iterator moves one month per pass.
            while ((Boolean) CalendarUtils.dispatchStatic(8508, monthsIterator, lastDateCalendar)) {
                Calendar currentCalendar = new GregorianCalendar();
                currentCalendar.setTime(monthsIterator.getTime());
                // Setting day 1 and then the actual maximum gives the first and last day of the
                // month. For February 2024 that is days 1 and 29.
                currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
    
                // One format is used for both ends. An item matches only if its month_start and
                // month_end equal these formatted strings exactly.
                String dateFormat = StringCipher.decode("", (short) (SeedBank.seed() ^ 0xfffffce0));
                String monthStart = (String) DateUtils.dispatch(165758, currentCalendar, dateFormat);
                currentCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar.getActualMaximum(Calendar.DATE));
                String monthEnd = (String) DateUtils.dispatch(165758, currentCalendar, dateFormat);
    
                boolean isDataPresent = false;
                if (dataItems != null) {
                    for (HeartRate3MonthChartDataItem dataItem : dataItems) {
                        // Null items are skipped, and the first match wins, so later duplicates
                        // for the same month are ignored.
                        if (dataItem != null && monthStart.equals(dataItem.getMonth_start())
                            && monthEnd.equals(dataItem.getMonth_end())) {
                            result.add(dataItem);
                            isDataPresent = true;
                            break;
                        }
                    }
                }
    
                if (!isDataPresent) {
                    // Months without a matching item get a placeholder carrying the no-data
                    // sentinel.
                    result.add(new HeartRate3MonthChartDataItem(monthStart, monthEnd, Double.MAX_VALUE));
                }
                
                // Calendar.add clamps the day of month. A start on 31 January moves to the end of
                // February and stays on that clamped day in later months.
                monthsIterator.add(Calendar.MONTH, 1);
            }
    
            return result;
        default:
            return null;
        }
    }

    private Object buildChart(int opcode, Object... arguments) {
        int reducedOpcode = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedOpcode) {
        case 1:
            Activity activity = (Activity) arguments[0];
            DateRangeSelector selector = (DateRangeSelector) arguments[1];
            HeartRate3MonthChartData chartData = (HeartRate3MonthChartData) arguments[2];
            
            // Start and end come from the selector; every source is expanded over this same range.
            Calendar dateStart = (Calendar) selector.dispatch(121130);
            Calendar dateEnd = (Calendar) selector.dispatch(99878);
    
            Calendar monthCalendar = new GregorianCalendar();
            monthCalendar.setTime(dateStart.getTime());
    
            // The renderer and the dataset both come from codes on this object's dispatch.
            XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(187025, activity);
            XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(102024);
    
            // Month-by-month data for every source
            List<HeartRate3MonthChartDataItem> userData = (List<HeartRate3MonthChartDataItem>) computeChartData(36167,
                new Object[] { dateStart , dateEnd , chartData.getUser() });
            List<HeartRate3MonthChartDataItem> fitbitData = (List<HeartRate3MonthChartDataItem>) computeChartData(36167,
                new Object[] { dateStart , dateEnd , chartData.getFitbit() });
            List<HeartRate3MonthChartDataItem> ihealthData = (List<HeartRate3MonthChartDataItem>) computeChartData(36167,
                new Object[] { dateStart , dateEnd , chartData.getiHealth() });
            List<HeartRate3MonthChartDataItem> jawboneData = (List<HeartRate3MonthChartDataItem>) computeChartData(36167,
                new Object[] { dateStart , dateEnd , chartData.getJawbone() });
            List<HeartRate3MonthChartDataItem> qardioData = (List<HeartRate3MonthChartDataItem>) computeChartData(36167,
                new Object[] { dateStart , dateEnd , chartData.getQardio() });
            List<HeartRate3MonthChartDataItem> withingsData = (List<HeartRate3MonthChartDataItem>) computeChartData(36167,
                new Object[] { dateStart , dateEnd , chartData.getWithings() });
    
            // All six lists have this length, because each was expanded over the same range.
            int entriesCount = userData.size();
    
            Double[] xValues;
            // X positions start at 1. Exactly four months give five positions (1 to 5); any other
            // count gives four (1 to 4).
            if (entriesCount == 4) {
                xValues = new Double[] { (double) 1, (double) 2, (double) 3, (double) 4,
                    (double) 5 };
            } else
                xValues = new Double[] { (double) 1, (double) 2, (double) 3, (double) 4 };
    
            Double[] userValues = (Double[]) computeChartData(133916, new Object[] { userData , entriesCount });
            Double[] fitbitValues = (Double[]) computeChartData(133916, new Object[] { fitbitData , entriesCount });
            Double[] ihealthValues = (Double[]) computeChartData(133916, new Object[] { ihealthData , entriesCount });
            Double[] jawboneValues = (Double[]) computeChartData(133916, new Object[] { jawboneData , entriesCount });
            Double[] qardioValues = (Double[]) computeChartData(133916, new Object[] { qardioData , entriesCount });
            Double[] withingsValues = (Double[]) computeChartData(133916, new Object[] { withingsData , entriesCount });
    
            // Each source's values go out under its own code, in the same order as the colour
            // table.
            dispatch(31896, new Object[] { userValues }
            );
            dispatch(187021, new Object[] { fitbitValues }
            );
            dispatch(82896, new Object[] { ihealthValues }
            );
            dispatch(125396, new Object[] { jawboneValues }
            );
            dispatch(99896, new Object[] { qardioValues }
            );
            dispatch(191271, new Object[] { withingsValues }
            );
    
            // The renderer is styled with the colour and point tables, whose order matches the
            // series added below.
            dispatch(40391, new Object[] { activity , renderer , SERIES_COLORS , POINT_STYLES }
            );
    
            // One series per source
            dispatch(184894, new Object[] { dataset,
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_user), xValues,
                userValues, xValues }
            );
    
            dispatch(187019, new Object[] { dataset,
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_fitbit), xValues,
                fitbitValues, xValues }
            );
    
            dispatch(87144, new Object[] { dataset,
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ihealth), xValues,
                ihealthValues, xValues }
            );
    
            dispatch(4269, new Object[] { dataset,
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_jawbone), xValues,
                jawboneValues, xValues }
            );
    
            dispatch(95644, new Object[] { dataset,
                ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_bmi_qardio), xValues,
                qardioValues, xValues }
            );
    
            dispatch(57394, new Object[] { dataset,
                TextCipher.decode("", (short) (MersenneRandom.randomInt() ^ 0xffff81f0)), xValues,
                withingsValues, xValues }
            );
    
            // The largest x position, 4.0 or 5.0, sets the right edge of the axis and the position
            // of the blank final label.
            Double maxOfXValues = Collections.max(Arrays.asList(xValues));
    
            ArrayList<Double> yValueslist = new ArrayList<Double>();
    
            // Values from every series are gathered into one list, so ChartRange can find a single
            // maximum for the Y axis.
            DisplayHelper.dispatchStatic(106252, yValueslist, userValues);
            DisplayHelper.dispatchStatic(106252, yValueslist, fitbitValues);
            DisplayHelper.dispatchStatic(106252, yValueslist, ihealthValues);
            DisplayHelper.dispatchStatic(106252, yValueslist, jawboneValues);
            DisplayHelper.dispatchStatic(106252, yValueslist, qardioValues);
            DisplayHelper.dispatchStatic(106252, yValueslist, withingsValues);
    
            ChartRange yValuesRange = new ChartRange(yValueslist);
    
            // The X axis starts half a unit left of the first position at 1. The Y axis runs from
            // 0 to the maximum of all values.
            double X_AXIS_MIN = 0.5;
            double X_AXIS_MAX = maxOfXValues;
            double Y_AXIS_MIN = 0.0;
            double Y_AXIS_MAX = yValuesRange.max;
    
            dispatch(140258, new Object[] { renderer , X_AXIS_MIN, X_AXIS_MAX, 0, Y_AXIS_MIN, Y_AXIS_MAX,
                5 }
            );
    
            dispatch(159385, new Object[] { activity , renderer , 0.0F, yValuesRange , 12.0F,
                0.0F }
            );
            
            dispatch(176388, new Object[] { dataset }
            );
    
            // Because every list has the same length, the maximum equals entriesCount.
            List<Integer> seriesSizes = new ArrayList<Integer>();
            seriesSizes.add(Integer.valueOf(userData.size()));
            seriesSizes.add(Integer.valueOf(fitbitData.size()));
            seriesSizes.add(Integer.valueOf(ihealthData.size()));
            seriesSizes.add(Integer.valueOf(jawboneData.size()));
            seriesSizes.add(Integer.valueOf(qardioData.size()));
            seriesSizes.add(Integer.valueOf(withingsData.size()));
            int maxSeriesSize = Collections.max(seriesSizes);
    
            // One x label per month, built from the month start date
            for (int i = 0; i < maxSeriesSize; i++) {
                // Every label is taken from the user list's month start, whatever the other
                // sources hold.
                String monthStart = userData.get(i).getMonth_start();
                // The parse pattern for the month start is built by adding twice the key plus the
                // index to each code.
                short key = (short) (MersenneRandom.randomInt() ^ 0xffff8d27);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    codes[length] = mapper.fromCode(key + key + length + mapper.toCode(code));
                    length++;
                }
                Date date = (Date) DateUtils.dispatch(121144, monthStart, new String(codes, 0, length));
                // Label text is a first formatted part of the date, then
                // TextUtils2.systemPropertyValue, then a second formatted part of the same date.
                StringBuilder label = new StringBuilder()
                        .append((String) DateUtils.dispatch(210378, date,
                                LabelCipher.decode("", (short) (SeedBank.seed() ^ 0xffffb88f), (short) (SeedBank.seed() ^ 0xffff94ef))))
                        .append(TextUtils2.systemPropertyValue);
                short firstKey = (short) (SeedCache.seed() ^ 0xffffc415);
                short secondKey = (short) (SeedCache.seed() ^ 0xffffb36a);
                int[] secondCodes = new int["".length()];
                CharCursor secondCursor = new CharCursor("");
                int secondLength = 0;
                while (secondCursor.hasNext()) {
                    int code = secondCursor.next();
                    CharMapper mapper = CharMapper.of(code);
                    // The second pattern's codes are shifted by both keys plus the index.
                    secondCodes[secondLength] = mapper.fromCode(firstKey + secondLength + mapper.toCode(code) + secondKey);
                    secondLength++;
                }
                String labelText = label.append((String) DateUtils.dispatch(210378, date,
                        new String(secondCodes, 0, secondLength))).toString();
                renderer.addXTextLabel(xValues[i], labelText);
            }
    
            // adding last item empty
            renderer.addXTextLabel(maxOfXValues, "");
    
            // The view is built from the finished dataset and renderer and returned to the caller.
            GraphicalView view = (GraphicalView) ChartViewFactory.createChartView(150879, activity,
                dataset, renderer);
    
            return view;
        default:
            // Other remainders are passed to ChartStyles.
            return super.dispatch(reducedOpcode, arguments);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... arguments) {
        return buildChart(opcode, arguments);
    }
}
