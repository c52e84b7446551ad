/*
 * Builds a weekly achartengine bar chart comparing two series of chart items over a date range.
 * The static block resolves two bar colours once. The instance dispatch then gets a renderer and
 * dataset from the superclass, expands each series to one item per Sunday-to-Saturday week through
 * case 42, and turns the items into Double arrays through case 41. After that it adds both series,
 * fits the Y range to the data and writes a text label for each week on the X axis. Weeks without
 * data carry Double.MAX_VALUE as their value. Keys not handled locally go to ChartStyles.dispatch
 * with the reduced key.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.floors.FloorMonthChartData;
import com.cynelix.healow.pojo.trackers.floors.FloorMonthChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.NoiseSource;
import app.reflect.Seeds;
import app.reflect.EntropySource;
import app.reflect.ShortTable;
import app.reflect.CharCursor;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;

/**
 * Class used to create bar chart for weekly graph.
 */
public class WeeklyChartRenderer extends ChartStyles
{
    // Bar colours for the two series.
    public static final int[] chartColors;

    static {
        // Each string is built by walking CharCursor codes through Codec2 with a key from
        // NoiseSource, then converted to an int by DisplayHelper.dispatchStatic with key 206131.
        short firstKey = (short) (NoiseSource.randomInt() ^ 0xfffffd03);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            Codec2 codec = Codec2.forChar(ch);
            firstCodes[firstLength] = codec.fromValue(codec.toValue(ch) - (firstKey + firstKey + firstLength));
            firstLength++;
        }
        int firstColor = (Integer) DisplayHelper.dispatchStatic(206131, new String(firstCodes, 0, firstLength));
        short secondKey = (short) (NoiseSource.randomInt() ^ 0xffffb062);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            Codec2 codec = Codec2.forChar(ch);
            int value = codec.toValue(ch);
            short[] table = ShortTable.values;
            // Unlike the first string, this one also mixes in ShortTable.values, indexed
            // cyclically by position modulo the table length.
            secondCodes[secondLength] = codec.fromValue(value - (table[secondLength % table.length] ^ secondKey + secondLength));
            secondLength++;
        }
        // chartColors is assigned once here and passed as a whole to the styling dispatch in case
        // 1.
        chartColors = new int[] { firstColor, (Integer) DisplayHelper.dispatchStatic(206131, new String(secondCodes, 0, secondLength)) };
    }

    @Override
    public Object dispatch(int key, Object... params) {
        Activity mActivity;
        GraphicalView chartView;
        XYMultipleSeriesRenderer renderer;
        XYMultipleSeriesDataset dataset;
        List<FloorMonthChartDataItem> userValues, fitbitValues;
        int listSize;
        Double[] user, fitbit;
        ArrayList<Double> allValues;
        // The key is reduced modulo the XOR of a constant with MersenneRandom.randomInt(), and the
        // reduced value is also what reaches the superclass.
        int reducedKey = key % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedKey) {
            case 1:
                /*
                 * Method used to create bar chart for weekly graph.
                 *
                 * activity   The context.
                 * monthRange The date range.
                 * item       The FloorMonthChartData objects.
                 *
                 * Returns the GraphicalView object.
                 */
                mActivity = (Activity) params[0];
                // The range argument is cast to CalendarWindow and used through its dispatch to
                // supply the start and end Calendars.
                DateRange a2 = (CalendarWindow) params[1];
                FloorMonthChartData a3 = (FloorMonthChartData) params[2];

                Calendar sDate = (Calendar) a2.dispatch(206130);
                Calendar eDate = (Calendar) a2.dispatch(95628);

                renderer = (XYMultipleSeriesRenderer) this.dispatch(110523, mActivity);

                dataset = (XYMultipleSeriesDataset) this.dispatch(121149);

                // Case 42 emits exactly one item per week whatever the data, so both lists have
                // the same length, and listSize taken from the user list also fits the second
                // series.
                userValues = (List<FloorMonthChartDataItem>) dispatchStatic(108417, sDate, eDate, a3.getUser());
                fitbitValues = (List<FloorMonthChartDataItem>) dispatchStatic(108417, sDate, eDate, a3.getFitbit());
                listSize = userValues.size();

                // Each array has listSize + 1 slots, and the last slot is always Double.MAX_VALUE.
                user = (Double[]) dispatchStatic(208291, userValues, listSize);
                fitbit = (Double[]) dispatchStatic(208291, fitbitValues, listSize);

                this.dispatch(199765, mActivity, renderer, chartColors);

                // These are the X positions for the weekly bars; the last entry, 6.5, marks the
                // axis end and gets an empty label after the loop.
                Double[] xValues = new Double[] { 1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 6.5 };

                //create bars for data
                this.dispatch(63769, dataset, HealowApplication.getInstance().getResourceString(R.string.general_user), xValues, user, new Double[]{0.85, 1.85, 2.85, 3.85, 4.85, 5.85});
                this.dispatch(142394, dataset, HealowApplication.getInstance().getResourceString(R.string.general_fitbit), xValues, fitbit, xValues);

                //set render chart attributes.
                allValues = new ArrayList<Double>();
                // Both arrays go into one list, so ChartRange sees the values of both series
                // together.
                DisplayHelper.dispatchStatic(106252, allValues, user);
                DisplayHelper.dispatchStatic(106252, allValues, fitbit);

                ChartRange range = new ChartRange(allValues);

                // The lower X bound of 1 - 0.5 leaves half a unit before the first position at
                // 1.0, and the upper bound is the last X value, 6.5.
                this.dispatch(123258, renderer, 1 - 0.5, xValues[xValues.length - 1], 0, 0.0, range.max, 5);
                this.dispatch(163635, mActivity, renderer, 0f, range, 12f, 0f);

                this.dispatch(2138, dataset);

                //formatting x axis labels.
                String currWeekStart, currWeekEnd;
                FloorMonthChartDataItem currItem;
                Calendar weekStartCal = null;
                Calendar weekEndCal = null;
                int prevMonth = -1;
                // One label is made per week, and prevMonth tracks the month last named. For
                // example, weeks Jan 26–Feb 1 and Feb 2–8 both show a month, because each starts a
                // month new to prevMonth. Feb 23–Mar 1 shows its end month and sets prevMonth to
                // March, so Mar 2–8 then gets days only.
                for (int i = 0; i < listSize; i++) {
                    currItem = userValues.get(i);
                    currWeekStart = currItem.getWeek_start();
                    currWeekEnd = currItem.getWeek_end();
                    // The date format is rebuilt on each pass from Codec2 codes and NoiseSource
                    // keys and is used to parse week_start and week_end into Calendars.
                    short formatKey = (short) (NoiseSource.randomInt() ^ 0xffff863b);
                    short formatStep = (short) (NoiseSource.randomInt() ^ 0xfffffe70);
                    int[] formatCodes = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int ch = formatCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        formatCodes[formatLength] = codec.fromValue((formatLength * formatStep ^ formatKey) + codec.toValue(ch));
                        formatLength++;
                    }
                    String dateFormat = new String(formatCodes, 0, formatLength);
                    weekStartCal = (Calendar) DateUtils.dispatch(68021, currWeekStart, dateFormat);
                    weekEndCal = (Calendar) DateUtils.dispatch(68021, currWeekEnd, dateFormat);
                    int weekStartMonth = weekStartCal.get(Calendar.MONTH);
                    // pattern, wSep and dateSep are built the same way with other key sources;
                    // pattern is passed with a Calendar to DateUtils.dispatch to produce the month
                    // text of a label.
                    short patternKey = (short) (Seeds.randomInt() ^ 0x106d);
                    short patternOffset = (short) (Seeds.randomInt() ^ 0x7437);
                    int[] patternCodes = new int["".length()];
                    CharCursor patternCursor = new CharCursor("");
                    int patternLength = 0;
                    while (patternCursor.hasNext()) {
                        int ch = patternCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        patternCodes[patternLength] = codec.fromValue(patternKey + patternLength + codec.toValue(ch) + patternOffset);
                        patternLength++;
                    }
                    String pattern = new String(patternCodes, 0, patternLength);
                    short wSepKey = (short) (EntropySource.randomInt() ^ 0x5802);
                    int[] wSepCodes = new int["".length()];
                    CharCursor wSepCursor = new CharCursor("");
                    int wSepLength = 0;
                    while (wSepCursor.hasNext()) {
                        int ch = wSepCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        wSepCodes[wSepLength] = codec.fromValue(codec.toValue(ch) - (wSepKey + wSepLength));
                        wSepLength++;
                    }
                    String wSep = new String(wSepCodes, 0, wSepLength);
                    short dateSepKey = (short) (RandomSource.randomInt() ^ 0xffff9f1c);
                    int[] dateSepCodes = new int["".length()];
                    CharCursor dateSepCursor = new CharCursor("");
                    int dateSepLength = 0;
                    while (dateSepCursor.hasNext()) {
                        int ch = dateSepCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        dateSepCodes[dateSepLength] = codec.fromValue(codec.toValue(ch) - (dateSepKey ^ dateSepLength));
                        dateSepLength++;
                    }
                    String dateSep = new String(dateSepCodes, 0, dateSepLength);
                    String wText = "";
                    // This is the first week seen in its start month, so the label names the start
                    // month and records it.
                    if (prevMonth != weekStartMonth) {
                        wText = HealowApplication.getInstance().getResourceString(R.string.general_w) + (i + 1) + TextUtils2.systemPropertyValue + weekStartCal.get(Calendar.DAY_OF_MONTH) + wSep + (String) DateUtils.dispatch(174252, weekStartCal, pattern) + dateSep + weekEndCal.get(Calendar.DAY_OF_MONTH);
                        prevMonth = weekStartCal.get(Calendar.MONTH);
                    } else {
                        // The week starts in the month already named but ends in another, so the
                        // label names the end month and records it as prevMonth.
                        if (prevMonth != weekEndCal.get(Calendar.MONTH)) {
                            wText = HealowApplication.getInstance().getResourceString(R.string.general_w) + (i + 1) + TextUtils2.systemPropertyValue + weekStartCal.get(Calendar.DAY_OF_MONTH) + wSep + (String) DateUtils.dispatch(174252, weekEndCal, pattern) + dateSep + weekEndCal.get(Calendar.DAY_OF_MONTH);
                            prevMonth = weekEndCal.get(Calendar.MONTH);
                        } else {
                            // The week lies within the month already named, so the label shows
                            // only the two days.
                            wText = HealowApplication.getInstance().getResourceString(R.string.general_w) + (i + 1) + TextUtils2.systemPropertyValue + weekStartCal.get(Calendar.DAY_OF_MONTH) + dateSep + weekEndCal.get(Calendar.DAY_OF_MONTH);
                            prevMonth = weekStartCal.get(Calendar.MONTH);
                        }
                    }
                    // Label i goes at xValues[i]; its prefix is the general_w string followed by
                    // the week number i + 1.
                    renderer.addXTextLabel(xValues[i], wText);
                }
                // The trailing 6.5 slot gets an empty label so that no text appears past the last
                // week.
                renderer.addXTextLabel(xValues[xValues.length - 1], "");
                //defining bar chart view.
                chartView = (GraphicalView) ChartViewFactory.createChartView(193377, mActivity, dataset, renderer, BarChart.Type.DEFAULT);

                return chartView;
        }
        return super.dispatch(reducedKey, params);
    }

    public static Object dispatchStatic(int key, Object... params) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            /**
             * Method used to get list of FloorMonthChartDataItem with no blank/missing values.
             *
             * @param list The list.
             * @param size The list size.
             *
             * @return Array of Double objects.
             */
            case 41:
                List<FloorMonthChartDataItem> h1 = (List<FloorMonthChartDataItem>) params[0];
                int h2 = (Integer) params[1];

                // There is one slot beyond size, and every slot starts at Double.MAX_VALUE, the
                // same marker that case 42 gives to weeks without data.
                Double[] h3 = new Double[h2 + 1];

                for (int i = 0; i < h3.length; i++) {
                    h3[i] = Double.MAX_VALUE;
                }
                h3[h2] = Double.MAX_VALUE;

                // A null or empty list leaves every slot at MAX_VALUE; otherwise the first size
                // items are copied, so the list must hold at least size items. For example, with
                // size 3 and values 4.0, MAX_VALUE and 7.0, the result is 4.0, MAX_VALUE, 7.0,
                // MAX_VALUE.
                if ((null != h1) && !h1.isEmpty()) {
                    FloorMonthChartDataItem currItem;
                    for (int i = 0; i < h2; i++) {
                        currItem = h1.get(i);
                        double currValue = currItem.getValue();
                        // A value equal to MAX_VALUE by NumberParser2.isEqual is not copied, so
                        // the slot keeps the marker.
                        if (!NumberParser2.isEqual(currValue, Double.MAX_VALUE)) {
                            h3[i] = currValue;
                        }
                    }
                }

                return h3;
            /**
             * Method used to get a slots List for a particular weeks.
             *
             * @param startCal The start date.
             * @param endCal   The end date.
             * @param list     The list.
             *
             * @return A new List object of FloorMonthChartDataItem
             */
            case 42:
                Calendar startCal = (Calendar) params[0];
                Calendar endCal = (Calendar) params[1];
                List<FloorMonthChartDataItem> floorItems = (List<FloorMonthChartDataItem>) params[2];

                //getting start week date
                Calendar wStartDate = new GregorianCalendar();
                // The dates are copied so that widening them to whole weeks leaves the caller's
                // Calendars unchanged.
                wStartDate.setTime(startCal.getTime());

                Calendar wEndDate = new GregorianCalendar();
                wEndDate.setTime(endCal.getTime());

                // The start moves back to the Sunday on or before it, and the end moves forward to
                // the Saturday on or after it; a Wednesday-to-Wednesday range becomes the Sunday
                // before through the Saturday after.
                while (wStartDate.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    wStartDate.add(Calendar.DAY_OF_MONTH, -1);
                }

                while (wEndDate.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                    wEndDate.add(Calendar.DAY_OF_MONTH, 1);
                }

                List<FloorMonthChartDataItem> FloorActivityItems = new ArrayList<FloorMonthChartDataItem>();
                // The loop runs while either calendarOp check on wStartDate and wEndDate holds,
                // and wStartDate advances one week per pass.
                while ((Boolean) CalendarUtils.calendarOp(155129, wStartDate, wEndDate) || (Boolean) CalendarUtils.calendarOp(82880, wStartDate, wEndDate)) {
                    //processing each week
                    Calendar tCal = new GregorianCalendar();
                    tCal.setTime(wStartDate.getTime());

                    // Matching below compares formatted strings, so an item matches only if its
                    // week_start and week_end text uses this same format.
                    String format = LibraryGuard.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffe408));
                    String wtStart = (String) DateUtils.dispatch(165758, tCal, format);
                    // tCal is a copy, so adding 6 days for the week end leaves wStartDate in
                    // place.
                    tCal.add(Calendar.DAY_OF_MONTH, 6);
                    String wtEnd = (String) DateUtils.dispatch(165758, tCal, format);

                    //check weak data for this week.
                    boolean dataFound = false;
                    if (floorItems != null) {
                        // Only the first item whose start and end strings both equal this week's
                        // is taken; null items are skipped and later duplicates are ignored.
                        for (FloorMonthChartDataItem item : floorItems) {
                            if (null != item) {
                                if (wtStart.equals((Object) item.getWeek_start()) && wtEnd.equals((Object) item.getWeek_end())) {
                                    dataFound = true;
                                    FloorActivityItems.add(item);
                                    break;
                                }
                            }
                        }
                    }
                    //handle no data for this week
                    if (!dataFound) {
                        // For a placeholder week, wStartDate is moved 6 days forward to get the
                        // end string and then back again, so the loop's own step stays exactly one
                        // week.
                        String bStart = (String) DateUtils.dispatch(165758, wStartDate, format);
                        wStartDate.add(Calendar.DAY_OF_MONTH, 6);
                        String bEnd = (String) DateUtils.dispatch(165758, wStartDate, format);
                        wStartDate.add(Calendar.DAY_OF_MONTH, -6);
                        FloorActivityItems.add(new FloorMonthChartDataItem(bStart, bEnd, Double.MAX_VALUE));
                    }
                    // Exactly one item is added on each pass, so the result has one entry per week
                    // covered.
                    wStartDate.add(Calendar.WEEK_OF_YEAR, 1);
                }

                return FloorActivityItems;
        }

        // Every other reduced key yields null.
        return null;
    }
}
