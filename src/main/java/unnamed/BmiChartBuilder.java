/*
 * Builds a weekly BMI or weight line chart that compares five data sources from BmiMonthChartData,
 * and returns it as an achartengine GraphicalView. The chart case of dispatch reads the date
 * window from a CalendarWindow. It calls buildChartData once per source to align that source's
 * items to whole Sunday-to-Saturday weeks, and again to turn each aligned list into a Double
 * array. It then hands the renderer, dataset, series and axis ranges to inherited ChartStyles
 * operations through dispatch. Double.MAX_VALUE marks a week with no value at every stage, and
 * chartIds and pointStyles are parallel five-entry arrays, one slot per series.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bmi.BmiMonthChartData;
import com.cynelix.healow.pojo.trackers.bmi.BmiMonthChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import runtime.CharCodec;
import runtime.CharCursor;
import unnamed.KeyProvider;
import runtime.KeySeed;
import runtime.KeyTable;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import runtime.StringDecoder;
import runtime.StringExpander;
import runtime.StringResolver;
import runtime.StringRestorer;
import runtime.StringUnmasker;

public class BmiChartBuilder extends ChartStyles {

    /**
     * Holds one id per series, in the same order as pointStyles and the data series; each id comes
     * from DisplayHelper.dispatch on a string built in the static block below.
     */
    public static final int[] chartIds;

    static {
        int firstId = (Integer) DisplayHelper.dispatch(206131, StringDecoder.decode("", (short) (SeedMixer.newSeed() ^ 0xffffd6cc)));

        short secondKey = (short) (Seeds.seedInt() ^ 0x42bd);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            short[] table = ShortTable.values;
            // Because + binds tighter than ^, each code is reduced by table[i % table.length] ^
            // (secondKey + i); the modulo wraps the ShortTable index, so strings longer than the
            // table reuse its entries.
            secondCodes[secondLength] = codec.encode(code - (table[secondLength % table.length] ^ secondKey + secondLength));
            secondLength++;
        }
        int secondId = (Integer) DisplayHelper.dispatch(206131, new String(secondCodes, 0, secondLength));

        short thirdKey = (short) (KeyProvider.getValue() ^ 0xfffffc6b);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Each code is raised by twice thirdKey plus its index, so the same character at index
            // 0 and index 3 shifts by different amounts.
            thirdCodes[thirdLength] = codec.encode(thirdKey + thirdKey + thirdLength + codec.decode(ch));
            thirdLength++;
        }
        int thirdId = (Integer) DisplayHelper.dispatch(206131, new String(thirdCodes, 0, thirdLength));

        short fourthKey = (short) (KeyProvider.getValue() ^ 0xffffa4e5);
        short fourthStep = (short) (KeyProvider.getValue() ^ 0xffff973b);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int ch = fourthCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Since * binds before ^, the shift is (index * fourthStep) ^ fourthKey, added to the
            // decoded code.
            fourthCodes[fourthLength] = codec.encode((fourthLength * fourthStep ^ fourthKey) + codec.decode(ch));
            fourthLength++;
        }

        // The position in this array fixes which id pairs with which series; the fifth string
        // comes from StringUnmasker rather than a loop.
        chartIds = new int[]{firstId, secondId, thirdId,
                (Integer) DisplayHelper.dispatch(206131, new String(fourthCodes, 0, fourthLength)),
                (Integer) DisplayHelper.dispatch(206131, StringUnmasker.unmask("", (short) (KeyTable.current() ^ 0x32ba), (short) (KeyTable.current() ^ 0x1d4)))};
    }

    /**
     * One point style per series, all CIRCLE, kept the same length and order as chartIds.
     */
    public static final PointStyle[] pointStyles=new PointStyle[]{PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE};

//region Dispatcher Methods
    public static Object buildChartData(int op, Object... params) {
        // The case comes from the remainder of op modulo a constant mixed with
        // MersenneRandom.randomInt(). One case aligns items to weeks, another turns an aligned
        // list into plot values, and any other remainder returns null.
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 42: {
                final Calendar calendarFrom = (Calendar) params[0];
                final Calendar calendarTo = (Calendar) params[1];

                // params[2] may be null; the matching loop below then finds nothing, and every
                // week gets a placeholder.
                final List<BmiMonthChartDataItem> items = (List<BmiMonthChartDataItem>) params[2];
                // The window bounds are copied so that moving them to week edges below never
                // changes the caller's Calendars.
                final Calendar from = new GregorianCalendar();
                from.setTime(calendarFrom.getTime());
                final Calendar to = new GregorianCalendar();
                to.setTime(calendarTo.getTime());
                // DAY_OF_WEEK 1 is Sunday and 7 is Saturday, so the window grows to whole weeks;
                // for example, a Wednesday start steps back three days to the Sunday before it.
                while (from.get(Calendar.DAY_OF_WEEK) != 1)
                    from.add(Calendar.DATE, -1);
                while (to.get(Calendar.DAY_OF_WEEK) != 7)
                    to.add(Calendar.DATE, 1);
                List<BmiMonthChartDataItem> list = new ArrayList<BmiMonthChartDataItem>();
                // The loop continues while either CalendarUtils test on from and to holds; from
                // moves one week per pass, so the result has one entry per week, in date order.
                for (; (boolean) CalendarUtils.calendarOp(155129, from, to) || (boolean) CalendarUtils.calendarOp(82880, from, to); ) {
                    Calendar weekStart = new GregorianCalendar();
                    weekStart.setTime(from.getTime());
                    // The same format renders both week bounds, and items match only by exact
                    // string equality, so an item's week_start and week_end must be in this same
                    // format.
                    String format = StringExpander.expand("", (short) (KeySeed.current() ^ 0xffffe8a1));
                    final String weekStartFormatted = (String) DateUtils.dispatch(165758, weekStart, format);
                    // weekStart is a separate copy, so adding six days for the week's end leaves
                    // from on the Sunday.
                    weekStart.add(Calendar.DATE, 6);
                    final String weekEndFormatted = (String) DateUtils.dispatch(165758, weekStart, format);

                    boolean isAdded = false;
                    if (items != null) {
                        for (BmiMonthChartDataItem item : items) {
                            // The first matching item wins and later duplicates for the same week
                            // are ignored; null items are skipped.
                            if (item != null && weekStartFormatted.equals(item.getWeek_start()) && weekEndFormatted.equals(item.getWeek_end())) {
                                list.add(item);
                                isAdded = true;
                                break;
                            }
                        }
                    }
                    if (!isAdded) {
                        // placeholder entry for a week without data
                        String emptyWeekStart = (String) DateUtils.dispatch(165758, from, format);
                        // from moves forward six days to format the week's end and then back
                        // again, so the weekly step below still starts from the Sunday.
                        from.add(Calendar.DATE, 6);
                        String emptyWeekEnd = (String) DateUtils.dispatch(165758, from, format);
                        from.add(Calendar.DATE, -6);
                        list.add(new BmiMonthChartDataItem(
                                emptyWeekStart,
                                emptyWeekEnd,
                                Double.MAX_VALUE,
                                Double.MAX_VALUE
                        ));
                    }
                    from.add(Calendar.WEEK_OF_YEAR, 1);
                }
                return list;
            }
            // This case builds an array with weeksRange + 1 slots, all starting at MAX_VALUE; for
            // example, weeksRange 5 gives six slots, and slot 5 always stays MAX_VALUE.
            case 41: {
                final List<BmiMonthChartDataItem> list = (List<BmiMonthChartDataItem>) params[0];
                final int weeksRange = (Integer) params[1];
                final int selectDevice = (Integer) params[2];
                final Double[] values = new Double[weeksRange + 1];
                for (int i = 0; i < weeksRange; i++) {
                    values[i] = Double.MAX_VALUE;
                }
                values[weeksRange] = Double.MAX_VALUE;
                // A null or empty list yields the all-MAX_VALUE array; otherwise the list needs at
                // least weeksRange entries for list.get(i).
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < weeksRange; i++) {
                        BmiMonthChartDataItem item = list.get(i);
                        double value;
                        // selectDevice 2 plots weight and any other value plots BMI; the weight
                        // goes through TemperatureConverter.dispatch with a built string, and only
                        // when it is not the placeholder.
                        if (selectDevice == 2) {
                            value = item.getWt();
                            if (!NumberParser2.isEqual(value, Double.MAX_VALUE)) {
                                short weightKey = (short) (SeedTable.nextPosition() ^ 0xffffe97f);
                                int[] weightCodes = new int["".length()];
                                CharCursor weightCursor = new CharCursor("");
                                int weightLength = 0;
                                while (weightCursor.hasNext()) {
                                    int ch = weightCursor.nextChar();
                                    CharCodec codec = CharCodec.of(ch);
                                    // Each code is lowered by weightKey plus its index.
                                    weightCodes[weightLength] = codec.encode(codec.decode(ch) - (weightKey + weightLength));
                                    weightLength++;
                                }
                                String weightArgument = new String(weightCodes, 0, weightLength);
                                value = (Double) TemperatureConverter.dispatch(125377, value, weightArgument);
                            }
                        } else {
                            value = item.getBmi();
                        }
                        // Only real values overwrite the MAX_VALUE default, so a placeholder week
                        // keeps MAX_VALUE in its slot.
                        if (!NumberParser2.isEqual(value, Double.MAX_VALUE)) {
                            values[i] = value;
                        }
                    }
                }
                return values;
            }
            default:
                return null;
        }
    }
//endregion

//region Dispatcher Implementation
    @Override
    public Object dispatch(int op, Object... params) {
        // Any remainder without a case here goes to ChartStyles.dispatch together with the reduced
        // index, not the original op.
        final int opIndex = op % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (opIndex) {
            case 1:
                // Expected params are an Activity, a CalendarWindow, a BmiMonthChartData and an
                // Integer selecting weight (2) or BMI.
                final Activity activity = (Activity) params[0];
                final CalendarWindow calendarWindow = (CalendarWindow) params[1];
                final BmiMonthChartData chartData = (BmiMonthChartData) params[2];
                final int selectDevice = (Integer) params[3];

                final Calendar calendarFrom = (Calendar) calendarWindow.invoke(63755);
                final Calendar calendarTo = (Calendar) calendarWindow.invoke(138128);

                final XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(165775, activity);
                final XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(72274);

                // All five sources use the same window, so every aligned list has the same number
                // of weeks; that makes the user list's size a valid index bound for the other
                // lists.
                List<BmiMonthChartDataItem> list = (List<BmiMonthChartDataItem>) buildChartData(42, calendarFrom, calendarTo, chartData.getUser());
                List<BmiMonthChartDataItem> fitBitList = (List<BmiMonthChartDataItem>) buildChartData(42, calendarFrom, calendarTo, chartData.getFitbit());
                List<BmiMonthChartDataItem> iHealthList = (List<BmiMonthChartDataItem>) buildChartData(42, calendarFrom, calendarTo, chartData.getiHealth());
                List<BmiMonthChartDataItem> QardioList = (List<BmiMonthChartDataItem>) buildChartData(42, calendarFrom, calendarTo, chartData.getQardio());
                List<BmiMonthChartDataItem> withingsList = (List<BmiMonthChartDataItem>) buildChartData(42, calendarFrom, calendarTo, chartData.getWithings());

                final int weeksRange = list.size();

                // Each array has weeksRange + 1 entries, and the extra final slot is MAX_VALUE.
                final Double[] dataUser = (Double[]) buildChartData(27666, list, weeksRange, selectDevice);
                final Double[] dataFitbit = (Double[]) buildChartData(27666, fitBitList, weeksRange, selectDevice);
                final Double[] dataIHealth = (Double[]) buildChartData(27666, iHealthList, weeksRange, selectDevice);
                final Double[] dataQardio = (Double[]) buildChartData(27666, QardioList, weeksRange, selectDevice);
                final Double[] dataWithings = (Double[]) buildChartData(27666, withingsList, weeksRange, selectDevice);

                // Each array is wrapped in its own Object[] because a bare Double[] would be taken
                // as the whole varargs array, spreading its values into separate params.
                dispatch(91396, new Object[]{dataUser});
                dispatch(34021, new Object[]{dataFitbit});
                dispatch(25521, new Object[]{dataIHealth});
                dispatch(78646, new Object[]{dataQardio});
                dispatch(193396, new Object[]{dataWithings});

                dispatch(97766, activity, renderer, BmiChartBuilder.chartIds, BmiChartBuilder.pointStyles);

                // render axis X
                final double axisXStart = 0.5f;
                final double axisXEnd = 6.5f;

                final int axisY = 0;
                final double axisYMin = 0.0f;

                // The positions are 1 through 6, and the last one is axisXEnd (6.5); the label
                // loop indexes this array by week, so it covers at most seven weeks.
                final Double[] axisX = new Double[7];
                axisX[0] = 1.0;
                axisX[1] = 2.0;
                axisX[2] = 3.0;
                axisX[3] = 4.0;
                axisX[4] = 5.0;
                axisX[5] = 6.0;
                axisX[6] = (double) axisXEnd;

                // Each series is added with a resource title, or a built title for the fifth,
                // using axisX as its x values and the source's array as its y values.
                dispatch(191269, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_user), axisX, dataUser, axisX);
                dispatch(65894, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_fitbit), axisX, dataFitbit, axisX);
                dispatch(159394, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ihealth), axisX, dataIHealth, axisX);
                dispatch(19, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_bmi_qardio), axisX, dataQardio, axisX);
                dispatch(82894, dataset, StringRestorer.restore("", (short) (SeedMixer.newSeed() ^ 0xffffb48e)), axisX, dataWithings, axisX);

                final List<Double> rangeList = new ArrayList<>();
                // rangeList gathers values from all five arrays through DisplayHelper, and
                // ChartRange derives its max from that combined list, so the Y axis fits every
                // source.
                DisplayHelper.dispatch(106252, rangeList, dataUser);
                DisplayHelper.dispatch(106252, rangeList, dataFitbit);
                DisplayHelper.dispatch(106252, rangeList, dataIHealth);
                DisplayHelper.dispatch(106252, rangeList, dataQardio);
                DisplayHelper.dispatch(106252, rangeList, dataWithings);

                final ChartRange chartRange = new ChartRange(rangeList);

                double axisXRangeMin = axisXStart;

                double axisXRangeMax = axisXEnd;
                double axisYRangeMax = chartRange.max;
                // The Y axis runs from 0 up to chartRange.max, and the X axis from 0.5 to 6.5; the
                // other arguments are passed through as given.
                dispatch(42508, renderer, axisXRangeMin, axisXRangeMax, axisY, axisYMin, axisYRangeMax, 5);
                dispatch(172135, activity, renderer, 0f, chartRange, 12f, 0f);
                dispatch(29763, dataset);

                // -1 never equals a Calendar.MONTH value (0 to 11), so the first week's label
                // always includes a month name.
                int lastMonth = -1;
                for (int i = 0; i < weeksRange; i++) {
                    BmiMonthChartDataItem item = list.get(i);
                    final String weekStart = item.getWeek_start();

                    String dateFormat = StringResolver.resolve("", (short) (MersenneRandom.randomInt() ^ 0xffffe371));
                    // Week bounds are parsed back from the item's strings, which the
                    // week-alignment case produced; placeholder items carry dates in the same
                    // form.
                    Calendar wStart = (Calendar) DateUtils.dispatch(68021, weekStart, dateFormat);
                    Calendar weekEnd = (Calendar) DateUtils.dispatch(68021, item.getWeek_end(), dateFormat);

                    int startMonth = wStart.get(Calendar.MONTH);
                    String format = StringResolver.resolveFormat("", (short) (KeyTable.current() ^ 0x3221));

                    short prefixKey = (short) (SeedMixer.newSeed() ^ 0xffff8d5d);
                    short prefixStep = (short) (SeedMixer.newSeed() ^ 0xffff9597);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.decode(ch);
                        short[] table = ShortTable.values;
                        prefixCodes[prefixLength] = codec.encode((table[prefixLength % table.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + code);
                        prefixLength++;
                    }
                    String monthPrefix = new String(prefixCodes, 0, prefixLength);

                    short separatorKey = (short) (SeedTable.nextPosition() ^ 0xffff8425);
                    short separatorShift = (short) (SeedTable.nextPosition() ^ 0xffffc126);
                    int[] separatorCodes = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.nextChar();
                        CharCodec codec = CharCodec.of(ch);
                        separatorCodes[separatorLength] = codec.encode(codec.decode(ch) - (separatorKey + separatorLength) - separatorShift);
                        separatorLength++;
                    }
                    String rangeSeparator = new String(separatorCodes, 0, separatorLength);

                    String month;

                    // A label has one of three forms. If the week starts in a new month, it shows
                    // the start month's name. If the month changes during the week, it shows the
                    // end month's name. Otherwise it shows only the day range. For example, after
                    // a January week, the week of 29 Jan to 4 Feb takes the second form and sets
                    // lastMonth to February.
                    if (lastMonth != startMonth) {
                        month = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w) + (i + 1)
                                + TextUtils2.systemPropertyValue + wStart.get(Calendar.DAY_OF_MONTH) + monthPrefix
                                + (String) DateUtils.dispatch(174252, wStart, format) + rangeSeparator
                                + weekEnd.get(Calendar.DAY_OF_MONTH);
                        lastMonth = wStart.get(Calendar.MONTH);
                    } else if (lastMonth != weekEnd.get(Calendar.MONTH)) {
                        month = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w) + (i + 1)
                                + TextUtils2.systemPropertyValue + wStart.get(Calendar.DAY_OF_MONTH) + monthPrefix
                                + (String) DateUtils.dispatch(174252, weekEnd, format) + rangeSeparator
                                + weekEnd.get(Calendar.DAY_OF_MONTH);
                        lastMonth = weekEnd.get(Calendar.MONTH);
                    } else {
                        month = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w) + (i + 1)
                                + TextUtils2.systemPropertyValue
                                + wStart.get(Calendar.DAY_OF_MONTH)
                                + rangeSeparator
                                + weekEnd.get(Calendar.DAY_OF_MONTH);
                        // Keeps lastMonth on the month already shown, so the next week compares
                        // against it.
                        lastMonth = wStart.get(Calendar.MONTH);
                    }
                    // The label sits at the week's x position, so week i is labelled at i + 1.
                    renderer.addXTextLabel(axisX[i], month);
                }
                // A blank label at 6.5 fills the trailing position.
                renderer.addXTextLabel(axisXEnd, "");

                // The view is built from the filled dataset and renderer.
                final GraphicalView data = (GraphicalView) ChartViewFactory.createChartView(150879,
                        activity, dataset,  renderer);

                return data;
        }
        // Passing opIndex means the parent class sees the already reduced value.
        return super.dispatch(opIndex, params);
    }
//endregion
}
