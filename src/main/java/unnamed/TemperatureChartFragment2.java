/*
 * Builds a weekly body-temperature line chart with two series, one per data list in
 * TemperatureMonthChartData, over a CalendarWindow. buildChart aligns each list to whole
 * Sunday-to-Saturday weeks with collectChartValues and passes readings through
 * TemperatureConverter. Weeks without a reading are kept as Double.MAX_VALUE. The method then
 * configures the ChartStyles renderer and dataset through the inherited dispatch and labels each x
 * position with its week number and dates. Series ids are resolved once in the static initializer
 * and shared by every chart, and op codes not handled here go to the parent's dispatch.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureMonthChartData;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureMonthChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import app.reflect.IntegrityScanner;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.Seeds;

public class TemperatureChartFragment2 extends ChartStyles {
    /**
     * Resolved once at class load: two ids looked up through DisplayHelper with keys built from
     * decoded strings. Index order pairs each id with the same index in pointStyles.
     */
    public static final int[] seriesIds;
    /**
     * Both series use circle markers, and the index order must match seriesIds.
     */
    public static final PointStyle[] pointStyles = {PointStyle.CIRCLE, PointStyle.CIRCLE};

    static {
        int firstSeriesId = (Integer) DisplayHelper.dispatch(206131, ReflectionHelper2.decodeKey("", (short) (Seeds.seedInt() ^ 0x970)));
        // decode the key of the second series character by character
        short seriesKey = (short) (Seeds.seedInt() ^ 0x1fde);
        // The loop writes at most one code per character the cursor returns, so the source length
        // bounds the buffer; seriesLength counts the codes actually written.
        int[] seriesCodes = new int["".length()];
        CharCursor seriesCursor = new CharCursor("");
        int seriesLength = 0;
        while (seriesCursor.hasNext()) {
            int c = seriesCursor.nextChar();
            Codec2 codec = Codec2.forChar(c);
            seriesCodes[seriesLength] = codec.fromValue((seriesKey ^ seriesLength) + codec.toValue(c));
            seriesLength++;
        }
        seriesIds = new int[]{
                firstSeriesId,
                (Integer) DisplayHelper.dispatch(206131, new String(seriesCodes, 0, seriesLength))
        };
    }

    /**
     * Case 1 expects args as (Activity, CalendarWindow, TemperatureMonthChartData) and returns a
     * GraphicalView. Other remainders of op modulo the MersenneRandom-derived value go to the
     * parent.
     */
    private Object buildChart(int op, Object... args) {
        int opCode = op % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (opCode) {
            case 1:
                Activity activity = (Activity) args[0];
                DateRange dateRange = (CalendarWindow) args[1];
                TemperatureMonthChartData temperatureMonthChartData = (TemperatureMonthChartData) args[2];

                // The window's start and end come from the DateRange's own dispatcher and bound
                // the weeks that collectChartValues produces.
                Calendar startDate = (Calendar) dateRange.invoke(174255);
                Calendar endDate = (Calendar) dateRange.invoke(40378);
                XYMultipleSeriesRenderer chartRenderer = (XYMultipleSeriesRenderer) dispatch(72275, activity);
                XYMultipleSeriesDataset chartDataset = (XYMultipleSeriesDataset) dispatch(208274);
                // Both lists are built from the same window, so the user list's size serves as the
                // week count for both series.
                List<TemperatureMonthChartDataItem> user = (List<TemperatureMonthChartDataItem>) collectChartValues(136042, startDate, endDate, temperatureMonthChartData.getUser());
                List<TemperatureMonthChartDataItem> withings = (List<TemperatureMonthChartDataItem>) collectChartValues(136042, startDate, endDate, temperatureMonthChartData.getWithings());
                int size = user.size();
                // Each array has size + 1 slots; the trailing slot stays Double.MAX_VALUE.
                Double[] userValues = (Double[]) collectChartValues(78666, user, size);
                Double[] withingsValues = (Double[]) collectChartValues(78666, withings, size);
                dispatch(31896, new Object[]{userValues});
                dispatch(95646, new Object[]{withingsValues});

                dispatch(197641, activity, chartRenderer, seriesIds, pointStyles);
                // These are fixed x positions, with 6.5 as the trailing slot. The label loop reads
                // xValues[i] for each week, so at most seven weeks can be labelled.
                Double[] xValues = {1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 6.5};
                // The first series is titled from a localized string resource, and the second
                // series' title comes from a decrypted string.
                dispatch(180644, chartDataset, HealowApplication.getInstance().getResourceString(R.string.general_user), xValues, userValues, xValues);
                dispatch(157269, chartDataset, ReflectionHelper.decryptString("", (short) (MersenneRandom.randomInt() ^ 0xffff8f2d)), xValues, withingsValues, xValues);

                // Gathers every plotted value from both series into one list so that ChartRange
                // sees them together.
                ArrayList<Object> values = new ArrayList<>();
                DisplayHelper.dispatch(106252, values, userValues);
                DisplayHelper.dispatch(106252, values, withingsValues);
                double minValue;
                double maxValue;
                // decode the conversion argument character by character
                short conversionKey = (short) (KeyProvider.getKeyValue() ^ 0x70ba);
                int[] conversionCodes = new int["".length()];
                CharCursor conversionCursor = new CharCursor("");
                int conversionLength = 0;
                while (conversionCursor.hasNext()) {
                    int c = conversionCursor.nextChar();
                    Codec2 codec = Codec2.forChar(c);
                    conversionCodes[conversionLength] = codec.fromValue(conversionKey + conversionKey + conversionLength + codec.toValue(c));
                    conversionLength++;
                }
                String conversionArg = new String(conversionCodes, 0, conversionLength);
                // minValue holds the converted 120.0 and maxValue the converted 90.0. They are
                // passed to the renderer setup in maxValue, minValue order, and ChartRange also
                // receives minValue.
                minValue = TemperatureConverter.convertToCelsius(120.0, conversionArg);
                maxValue = TemperatureConverter.convertToCelsius(90.0, conversionArg);
                ChartRange chartRange = new ChartRange(values, minValue, 0.05);
                dispatch(61633, chartRenderer, 0.5, xValues[xValues.length - 1], 0, maxValue, minValue, 5);
                dispatch(57385, activity, chartRenderer, 0.0f, chartRange, 12.0f, 0.0f);

                dispatch(59513, chartDataset);

                // Starts at -1, which matches no Calendar.MONTH value (0 to 11), so the first week
                // always takes the first label form.
                int lastRenderedMonth = -1;
                for (int i = 0; i < size; i++) {
                    TemperatureMonthChartDataItem userItem = user.get(i);

                    String weekStart = userItem.getWeekStart();
                    // Both week bounds are parsed with this one format, so it must match the
                    // strings stored in the chart items.
                    String parseFormat = BinaryUtil.decodeString("", (short) (KeyProvider.getKeyValue() ^ 0x42d3), (short) (KeyProvider.getKeyValue() ^ 0x525e));
                    Calendar weekStartDate = DateUtils.parseCalendar(weekStart, parseFormat);
                    Calendar weekEndDate = DateUtils.parseCalendar(userItem.getWeekEnd(), parseFormat);
                    int weekStartMonth = weekStartDate.get(Calendar.MONTH);

                    // decode the label date format character by character
                    short labelKey = (short) (PcgRandom.getIntValue() ^ 0xffffe3e9);
                    short labelOffset = (short) (PcgRandom.getIntValue() ^ 0xfffffbad);
                    int[] labelCodes = new int["".length()];
                    CharCursor labelCursor = new CharCursor("");
                    int labelLength = 0;
                    while (labelCursor.hasNext()) {
                        int c = labelCursor.nextChar();
                        Codec2 codec = Codec2.forChar(c);
                        labelCodes[labelLength] = codec.fromValue(labelKey + labelLength + codec.toValue(c) + labelOffset);
                        labelLength++;
                    }
                    String labelFormat = new String(labelCodes, 0, labelLength);
                    String startSeparator = ReflectionHelper.decryptText("", (short) (Seeds.seedInt() ^ 0x541c));
                    String rangeSeparator = BinaryUtils.decodeString("", (short) (SeedMixer.newSeed() ^ 0xfffff911));
                    String xAxisLabel;
                    // There are three label forms: a week whose start month is new shows the
                    // formatted start date, a week crossing into a new month shows the formatted
                    // end date, and any other week shows only day numbers. Example: if the last
                    // month was March and a week runs from the 29th to the 4th, the else branch
                    // sees an April end, so the end-date form is used and lastRenderedMonth
                    // becomes April.
                    if (lastRenderedMonth != weekStartMonth) {
                        xAxisLabel = HealowApplication.getInstance().getResourceString(R.string.general_w)
                                + (i + 1) + TextUtils2.systemPropertyValue + weekStartDate.get(Calendar.DATE) + startSeparator
                                + DateUtils.formatCalendar(weekStartDate, labelFormat) + rangeSeparator
                                + weekEndDate.get(Calendar.DATE);
                        lastRenderedMonth = weekStartDate.get(Calendar.MONTH);
                    } else {
                        if (lastRenderedMonth != weekEndDate.get(Calendar.MONTH)) {
                            xAxisLabel = HealowApplication.getInstance().getResourceString(R.string.general_w)
                                    + (i + 1) + TextUtils2.systemPropertyValue + weekStartDate.get(Calendar.DATE) + startSeparator
                                    + DateUtils.formatCalendar(weekEndDate, labelFormat) + rangeSeparator
                                    + weekEndDate.get(Calendar.DATE);
                            lastRenderedMonth = weekEndDate.get(Calendar.MONTH);
                        } else {
                            xAxisLabel = HealowApplication.getInstance().getResourceString(R.string.general_w)
                                    + (i + 1) + TextUtils2.systemPropertyValue + weekStartDate.get(Calendar.DATE)
                                    + rangeSeparator + weekEndDate.get(Calendar.DATE);
                            // This branch is reached only when the start and end months both equal
                            // lastRenderedMonth, so the assignment leaves it unchanged.
                            lastRenderedMonth = weekStartDate.get(Calendar.MONTH);
                        }
                    }
                    // Add the label in for this category #
                    chartRenderer.addXTextLabel(xValues[i], xAxisLabel);
                }
                // The trailing x position gets a blank label.
                chartRenderer.addXTextLabel(xValues[xValues.length - 1], "");
                // The configured dataset and renderer become the view returned to the caller.
                return (GraphicalView) ChartViewFactory.createChartView(150879, activity, chartDataset, chartRenderer);
            default:
                return super.dispatch(opCode, args);
        }
    }

    /**
     * Chooses a case by op modulo a MersenneRandom-derived value: 41 turns items into a per-week
     * value array, and 42 aligns items to whole weeks. Other remainders return null.
     */
    public static Object collectChartValues(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 41:
                List<TemperatureMonthChartDataItem> chartData = (List<TemperatureMonthChartDataItem>) args[0];
                int numWeeks = (Integer) args[1];
                // There is one slot per week plus a trailing slot that is never overwritten.
                Double[] temperature = new Double[numWeeks + 1];
                // initialize with the MAX values, if chart data is null
                for (int selectedWeek = 0; selectedWeek < numWeeks; selectedWeek++)
                    temperature[selectedWeek] = Double.MAX_VALUE;

                temperature[numWeeks] = Double.MAX_VALUE;
                // Null or empty input returns the array holding only Double.MAX_VALUE filler.
                if (chartData == null || chartData.isEmpty())
                    return temperature;

                // Reads chartData.get(week) for every week index, so chartData must hold at least
                // numWeeks items.
                for (int selectedWeek = 0; selectedWeek < numWeeks; selectedWeek++) {
                    double bodyTemp = chartData.get(selectedWeek).getBodyTemperature();

                    // A stored MAX_VALUE marks a week without a reading and is left in place; only
                    // real readings are converted. Example: an item with 98.6 gets its converted
                    // value, while a filler item stays Double.MAX_VALUE.
                    if (!NumberParser2.isEqual(bodyTemp, Double.MAX_VALUE)) {
                        temperature[selectedWeek] = TemperatureConverter.convertToCelsius(bodyTemp, IntegrityScanner.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffe4c2), (short) (MersenneRandom.randomInt() ^ 0xffffd07e)));
                    }
                }
                return temperature;
            case 42:
                // Case 42 expects (start Calendar, end Calendar, item list) and adds exactly one
                // item per Sunday-to-Saturday week, either a matching input item or a filler.
                Calendar startDate = (Calendar) args[0];
                Calendar endDate = (Calendar) args[1];
                List<TemperatureMonthChartDataItem> itemsToDisplay = (List<TemperatureMonthChartDataItem>) args[2];

                // Working on copies leaves the caller's calendars unchanged while the loops below
                // move these dates.
                Calendar tempStartDate = new GregorianCalendar();
                tempStartDate.setTime(startDate.getTime());
                Calendar tempEndDate = new GregorianCalendar();
                tempEndDate.setTime(endDate.getTime());
                // Widens the range to whole weeks. Example: a Wednesday to the following Tuesday
                // becomes the Sunday before to the Saturday after, which is two full weeks.
                while (tempStartDate.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    tempStartDate.add(Calendar.DATE, -1);
                }
                while (tempEndDate.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                    tempEndDate.add(Calendar.DATE, 1);
                }
                ArrayList<TemperatureMonthChartDataItem> retValues = new ArrayList<TemperatureMonthChartDataItem>();
                // Continues while CalendarUtils reports true for either of two checks of the
                // current week start against the widened end.
                while ((Boolean) CalendarUtils.calendarOp(155129, tempStartDate, tempEndDate)
                        || (Boolean) CalendarUtils.calendarOp(82880, tempStartDate, tempEndDate)) {
                    // A copy is advanced six days to the week's Saturday, so tempStartDate itself
                    // stays on the Sunday.
                    Calendar startTempDate = new GregorianCalendar();
                    startTempDate.setTime(tempStartDate.getTime());

                    String dateFormat = IntegrityScanner.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffdfda));
                    String startDay = (String) DateUtils.dispatch(165758, startTempDate, dateFormat);
                    startTempDate.add(Calendar.DATE, 6);
                    String endDay = (String) DateUtils.dispatch(165758, startTempDate, dateFormat);
                    boolean isValueFound = false;
                    if (itemsToDisplay != null) {
                        // Null items are skipped. The first item whose start and end strings both
                        // equal this week's is taken, and the break ignores any later duplicate.
                        for (TemperatureMonthChartDataItem inputData : itemsToDisplay) {
                            if (inputData != null) {
                                if (startDay.equals(inputData.getWeekStart()) && endDay.equals(inputData.getWeekEnd())) {
                                    retValues.add(inputData);
                                    isValueFound = true;
                                }
                            }

                            if (isValueFound)
                                break;
                        }
                    }

                    // if no input values are found, add data with Double.MAX_VALUE
                    if (!isValueFound) {
                        // tempStartDate moves forward six days to build the end string and then
                        // back again, so it is left on the Sunday for the weekly step.
                        String start = (String) DateUtils.dispatch(165758, tempStartDate, dateFormat);
                        tempStartDate.add(Calendar.DATE, 6);
                        String end = (String) DateUtils.dispatch(165758, tempStartDate, dateFormat);
                        tempStartDate.add(Calendar.DATE, -6);
                        retValues.add(new TemperatureMonthChartDataItem(start, end, Double.MAX_VALUE));
                    }
                    // Steps to the next Sunday, and the loop condition then re-checks it against
                    // the widened Saturday end.
                    tempStartDate.add(Calendar.WEEK_OF_YEAR, 1);
                }
                return retValues;
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return buildChart(op, args);
    }
}
