/*
 * Builds a step-count bar chart for a date range from seven data sources read from a
 * Step3MonthChartData: the user's own entries plus six tracker sources. buildBarChart first pads
 * each source into one item per calendar month with computeSeries, then turns those items into
 * Double arrays of bar heights and asks a helper dispatch whether each series is empty. Next it
 * styles one renderer entry per source and adds each series to a shared XYMultipleSeriesDataset,
 * carrying a running count of non-empty series. It then sets the axis ranges from the pooled
 * values, labels each bar slot with a formatted month and returns an AChartEngine GraphicalView.
 * Every entry point is an integer-selector dispatch: dispatch forwards to buildBarChart, which
 * handles one selector and hands every other one to ChartStyles.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.steps.Step3MonthChartData;
import com.cynelix.healow.pojo.trackers.steps.Step3MonthChartDataItem;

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

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import app.reflect.Seeds;
import app.reflect.PayloadUtil;
import app.reflect.ShortTable;
import reflect.CharCursor;
import app.reflect.IntegrityScanner;
import app.reflect.SeedTable;
import app.reflect.LibraryGuard;
import app.reflect.EnvironmentChecks;
import app.reflect.BinaryUtil;
import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;

/**
 * Extends ChartStyles so that selectors buildBarChart does not handle fall through to the parent's
 * dispatch.
 */
public class StepBarChartBuilder extends ChartStyles {
    /**
     * Five ints, filled once when the class loads and kept in the order of the static block below;
     * each is the Integer that DisplayHelper.dispatch(206131, ...) returns for a name built at
     * load time.
     */
    public static final int[] chartTags;

    // Values looked up by decoded name when the class loads.
    static {
        // The first entry takes its name directly from PayloadUtil.decodeTextAlt, with a short key
        // masked from MersenneRandom.randomInt().
        int firstTag = ((Integer) DisplayHelper.dispatch(206131, PayloadUtil.decodeTextAlt("", (short) (MersenneRandom.randomInt() ^ 0xffff907d)))).intValue();
        short secondKey = (short) (PcgRandom.getIntValue() ^ 0xffff96f8);
        // The array is sized to the literal's char count, and the cursor yields at most one code
        // point per char, so secondLength never runs past the array.
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int codePoint = secondCursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = ShortTable.values;
            // Java's + binds tighter than ^, so the cycled table entry is XORed with (key + key +
            // index) and the input value is added after that.
            secondCodes[secondLength] = codec.fromInt((table[secondLength % table.length] ^ secondKey + secondKey + secondLength) + value);
            secondLength++;
        }
        // Only the first secondLength slots hold output, so the String is built from that prefix
        // alone.
        int secondTag = ((Integer) DisplayHelper.dispatch(206131, new String(secondCodes, 0, secondLength))).intValue();
        // Java evaluates the two SeedTable.nextPosition() calls left to right, so the first call
        // feeds the first short argument.
        int thirdTag = ((Integer) DisplayHelper.dispatch(206131,
                CryptoUtils.decodeXor("", (short) (SeedTable.nextPosition() ^ 0xffffeb26), (short) (SeedTable.nextPosition() ^ 0xffff8195)))).intValue();
        short fourthKey = (short) (PcgRandom.getIntValue() ^ 0xffffd132);
        short fourthOffset = (short) (PcgRandom.getIntValue() ^ 0xffff8cac);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int codePoint = fourthCursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            // Each code point is lowered by the key plus its index and then by the offset; the
            // codec converts between code point and int on either side of the arithmetic.
            fourthCodes[fourthLength] = codec.fromInt(codec.toInt(codePoint) - (fourthKey + fourthLength) - fourthOffset);
            fourthLength++;
        }
        // The order here (first through fifth) fixes each value's index in chartTags.
        chartTags = new int[]{
                firstTag,
                secondTag,
                thirdTag,
                ((Integer) DisplayHelper.dispatch(206131, new String(fourthCodes, 0, fourthLength))).intValue(),
                ((Integer) DisplayHelper.dispatch(206131, BinaryUtil.decodeOffset("", (short) (RandomSource.getSeedInt() ^ 0xffff8930), (short) (RandomSource.getSeedInt() ^ 0xffffbce5)))).intValue()
        };
    }

    /**
     * Static helper chosen by the remainder of i against a runtime mask. One case turns month
     * items into a Double array and the other fills a date range with one item per month. Any
     * other remainder returns null, so a caller that casts and uses the result needs a selector
     * that lands on a case.
     */
    public static Object computeSeries(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 41: {
                // Expects the item list, which may be null, and an Integer slot count.
                List<Step3MonthChartDataItem> chartItems = (List) objArr[0];
                int size = ((Integer) objArr[1]).intValue();
                Double[] chartSeriesItems = new Double[size];
                for (int i2 = 0; i2 < size; i2++) {
                    // Double.MAX_VALUE marks a slot with no data, and every slot starts with it,
                    // so a null or empty list yields size placeholders.
                    chartSeriesItems[i2] = Double.MAX_VALUE;
                }
                if (chartItems == null || chartItems.isEmpty()) {
                    return chartSeriesItems;
                }
                // Indices 0 to size-1 are read directly, so a non-empty list must hold at least
                // size items, and items past size are ignored. Example: items valued 1200,
                // MAX_VALUE and 900 with size 3 give [1200.0, MAX_VALUE, 900.0].
                for (int i3 = 0; i3 < size; i3++) {
                    chartSeriesItems[i3] = ((Step3MonthChartDataItem) chartItems.get(i3)).getValue();
                }
                return chartSeriesItems;
            }
            case 42: {
                // Expects the start calendar, the end calendar and an item list that may be null.
                Calendar startDateCalendar = (Calendar) objArr[0];
                Calendar endDateCalendar = (Calendar) objArr[1];
                List<Step3MonthChartDataItem> chartItems2 = (List) objArr[2];
                // The times are copied into fresh calendars so that the month stepping below
                // leaves the caller's calendars unchanged.
                Calendar startCalendar = new GregorianCalendar();
                startCalendar.setTime(startDateCalendar.getTime());
                Calendar endCalendar = new GregorianCalendar();
                endCalendar.setTime(endDateCalendar.getTime());
                List<Step3MonthChartDataItem> filtedItems = new ArrayList();
                // The loop runs while CalendarUtils.calendarOp(8508, start, end) returns true.
                // Start moves one month per pass, so the output has exactly one item per pass.
                while (((Boolean) CalendarUtils.calendarOp(8508, startCalendar, endCalendar)).booleanValue()) {
                    Calendar monthStartCalendar = new GregorianCalendar();
                    monthStartCalendar.setTime(startCalendar.getTime());
                    // Field 5 is Calendar.DAY_OF_MONTH. Setting it to 1 on a separate copy gives
                    // the first day of startCalendar's month without changing startCalendar's own
                    // day.
                    monthStartCalendar.set(5, 1);
                    // One pattern formats both ends of the month. Matching below compares strings,
                    // so the output must equal the month_start and month_end text stored in the
                    // items.
                    String dateFormat = EnvironmentChecks.decodeString("", (short) (Seeds.seedInt() ^ 0x20b), (short) (Seeds.seedInt() ^ 0x22e));
                    String startDateStr = (String) DateUtils.dispatch(165758, monthStartCalendar, dateFormat);
                    // getActualMaximum(DAY_OF_MONTH) is 28 to 31 depending on the month and on
                    // leap years, for example 29 for February in a leap year.
                    monthStartCalendar.set(5, monthStartCalendar.getActualMaximum(5));
                    String endDateStr = (String) DateUtils.dispatch(165758, monthStartCalendar, dateFormat);
                    boolean exists = false;
                    if (chartItems2 != null) {
                        // Null items are skipped, and the break keeps only the first item matching
                        // a month, so later duplicates for that month are dropped.
                        for (Step3MonthChartDataItem chartItem : chartItems2) {
                            if (chartItem != null && startDateStr.equals(chartItem.getMonth_start()) && endDateStr.equals(chartItem.getMonth_end())) {
                                exists = true;
                                filtedItems.add(chartItem);
                                break;
                            }
                        }
                    }
                    if (!exists) {
                        // The placeholder carries Double.MAX_VALUE so every month gets exactly one
                        // entry; the length and order of the output follow the passes, not the
                        // input list.
                        filtedItems.add(new Step3MonthChartDataItem(startDateStr, endDateStr, Double.MAX_VALUE));
                    }
                    // Field 2 is Calendar.MONTH. startCalendar keeps its own day, which add clamps
                    // to the month's length, and the smaller day then carries forward. Example:
                    // January 31 becomes February 28 in a non-leap year, then March 28.
                    startCalendar.add(2, 1);
                }
                return filtedItems;
            }
            default:
                return null;
        }
    }

    /**
     * The selector is reduced by the same runtime mask. Only remainder 1 builds the chart; any
     * other remainder goes to ChartStyles.dispatch with the reduced value, not with the original
     * i.
     */
    private Object buildBarChart(int i, Object... objArr) {
        int selector = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (selector) {
            case 1:
                break;
            default:
                return super.dispatch(selector, objArr);
        }
        // Expects an Activity, a DateRangeSelector and a Step3MonthChartData, in that order.
        Activity activity = (Activity) objArr[0];
        DateRange dateRangeSelector = (DateRangeSelector) objArr[1];
        Step3MonthChartData chartData = (Step3MonthChartData) objArr[2];
        // The start and end calendars come from the selector's invoke with two different codes.
        Calendar startDateCalendar = (Calendar) dateRangeSelector.invoke(187005);
        Calendar endDateCalendar = (Calendar) dateRangeSelector.invoke(46753);
        // This one renderer and dataset are shared by all seven series below.
        XYMultipleSeriesRenderer multipleSeriesRenderer = (XYMultipleSeriesRenderer) dispatch(161523, activity);
        XYMultipleSeriesDataset multipleSeriesDataset = (XYMultipleSeriesDataset) dispatch(153024);
        // Each source is padded over the same start and end, with arguments laid out as the
        // month-filling case reads them, so every padded list walks the same months.
        List filtedUserItems = (List) computeSeries(99917, startDateCalendar, endDateCalendar, chartData.getUser());
        List filtedFitbitItems = (List) computeSeries(99917, startDateCalendar, endDateCalendar, chartData.getFitbit());
        List filtedGoogleFitItems = (List) computeSeries(99917, startDateCalendar, endDateCalendar, chartData.getGoogleFit());
        List filtediHealthItems = (List) computeSeries(99917, startDateCalendar, endDateCalendar, chartData.getiHealth());
        List filtedJawboneItems = (List) computeSeries(99917, startDateCalendar, endDateCalendar, chartData.getJawbone());
        List filtedProtoGeoItems = (List) computeSeries(99917, startDateCalendar, endDateCalendar, chartData.getProtoGeo());
        List filtedWithingsItems = (List) computeSeries(99917, startDateCalendar, endDateCalendar, chartData.getWithings());
        // The length of the user list sets the slot count for all seven series arrays.
        int dateCount = filtedUserItems.size();
        Double[] x;
        // With four months there are five x positions, 1 to 5; otherwise there are four, 1 to 4.
        // The largest position later becomes the x maximum and gets a blank label.
        if (dateCount == 4) {
            x = new Double[]{Double.valueOf(1.0d), Double.valueOf(2.0d), Double.valueOf(3.0d), Double.valueOf(4.0d), Double.valueOf(5.0d)};
        } else {
            x = new Double[]{Double.valueOf(1.0d), Double.valueOf(2.0d), Double.valueOf(3.0d), Double.valueOf(4.0d)};
        }
        Double[] dateLabels = x;
        // Each array has dateCount slots, copied from its padded list, with MAX_VALUE where a
        // month has no data.
        Double[] userChartSeries = (Double[]) computeSeries(199791, filtedUserItems, dateCount);
        Double[] fitbitChartSeries = (Double[]) computeSeries(199791, filtedFitbitItems, dateCount);
        Double[] googleFitChartSeries = (Double[]) computeSeries(199791, filtedGoogleFitItems, dateCount);
        Double[] iHealthChartSeries = (Double[]) computeSeries(199791, filtediHealthItems, dateCount);
        Double[] jawboneChartSeries = (Double[]) computeSeries(199791, filtedJawboneItems, dateCount);
        Double[] protoGeoChartSeries = (Double[]) computeSeries(199791, filtedProtoGeoItems, dateCount);
        Double[] withingsChartSeries = (Double[]) computeSeries(199791, filtedWithingsItems, dateCount);
        // Each flag comes from its own dispatch code and decides two things: the style call for
        // its series and whether that series gets an extra array and a position number.
        boolean isEmptyUserChartSeries = (Boolean) dispatch(42503, new Object[]{userChartSeries});
        boolean isEmptyFitbitChartSeries = (Boolean) dispatch(142378, new Object[]{fitbitChartSeries});
        boolean isEmptyGoogleFitChartSeries = (Boolean) dispatch(104128, new Object[]{googleFitChartSeries});
        boolean isEmptyiHealthChartSeries = (Boolean) dispatch(85003, new Object[]{iHealthChartSeries});
        boolean isEmptyJawboneChartSeries = (Boolean) dispatch(195503, new Object[]{jawboneChartSeries});
        boolean isEmptyProtoChartSeries = (Boolean) dispatch(48878, new Object[]{protoGeoChartSeries});
        boolean isEmptyWithingsChartSeries = (Boolean) dispatch(6378, new Object[]{withingsChartSeries});

        short userSeriesKey = (short) (RandomSource.getSeedInt() ^ 0xffffcd87);
        short userSeriesOffset = (short) (RandomSource.getSeedInt() ^ 0xffff958c);
        int[] userSeriesCodes = new int["".length()];
        CharCursor userSeriesCursor = new CharCursor("");
        int userSeriesLength = 0;
        while (userSeriesCursor.hasNext()) {
            int codePoint = userSeriesCursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            // Each output code point is key + index + value − offset.
            userSeriesCodes[userSeriesLength] = codec.fromInt(userSeriesKey + userSeriesLength + codec.toInt(codePoint) - userSeriesOffset);
            userSeriesLength++;
        }
        // The int returned for the built name is passed, with the renderer and the series' empty
        // flag, to a per-source style dispatch. The six sources after this one repeat the pattern
        // in the same order as the getters above.
        int userSeriesColor = ((Integer) DisplayHelper.dispatch(206131, new String(userSeriesCodes, 0, userSeriesLength))).intValue();
        dispatch(129639, activity, multipleSeriesRenderer, isEmptyUserChartSeries, userSeriesColor);

        short fitbitSeriesKey = (short) (RandomSource.getSeedInt() ^ 0xffff89be);
        int[] fitbitSeriesCodes = new int["".length()];
        CharCursor fitbitSeriesCursor = new CharCursor("");
        int fitbitSeriesLength = 0;
        while (fitbitSeriesCursor.hasNext()) {
            int codePoint = fitbitSeriesCursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            // Each output code point is the value minus (three times the key plus the index).
            fitbitSeriesCodes[fitbitSeriesLength] = codec.fromInt(codec.toInt(codePoint) - (fitbitSeriesKey + fitbitSeriesKey + fitbitSeriesKey + fitbitSeriesLength));
            fitbitSeriesLength++;
        }
        int fitbitSeriesColor = ((Integer) DisplayHelper.dispatch(206131, new String(fitbitSeriesCodes, 0, fitbitSeriesLength))).intValue();
        dispatch(14, activity, multipleSeriesRenderer, isEmptyFitbitChartSeries, fitbitSeriesColor);

        short googleFitSeriesKey = (short) (PcgRandom.getIntValue() ^ 0xffffc7ec);
        int[] googleFitSeriesCodes = new int["".length()];
        CharCursor googleFitSeriesCursor = new CharCursor("");
        int googleFitSeriesLength = 0;
        while (googleFitSeriesCursor.hasNext()) {
            int codePoint = googleFitSeriesCursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            // Each output code point is the value plus (key XOR index).
            googleFitSeriesCodes[googleFitSeriesLength] = codec.fromInt((googleFitSeriesKey ^ googleFitSeriesLength) + codec.toInt(codePoint));
            googleFitSeriesLength++;
        }
        int googleFitSeriesColor = ((Integer) DisplayHelper.dispatch(206131, new String(googleFitSeriesCodes, 0, googleFitSeriesLength))).intValue();
        dispatch(61639, activity, multipleSeriesRenderer, isEmptyGoogleFitChartSeries, googleFitSeriesColor);

        short iHealthSeriesKey = (short) (SeedMixer.newSeed() ^ 0xfffff141);
        short iHealthSeriesStep = (short) (SeedMixer.newSeed() ^ 0xfffff74a);
        int[] iHealthSeriesCodes = new int["".length()];
        CharCursor iHealthSeriesCursor = new CharCursor("");
        int iHealthSeriesLength = 0;
        while (iHealthSeriesCursor.hasNext()) {
            int codePoint = iHealthSeriesCursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = ShortTable.values;
            // index * step + key is computed first, then XORed with the cycled table entry, and
            // that result is subtracted from the value.
            iHealthSeriesCodes[iHealthSeriesLength] = codec.fromInt(value - (table[iHealthSeriesLength % table.length] ^ iHealthSeriesLength * iHealthSeriesStep + iHealthSeriesKey));
            iHealthSeriesLength++;
        }
        int iHealthSeriesColor = ((Integer) DisplayHelper.dispatch(206131, new String(iHealthSeriesCodes, 0, iHealthSeriesLength))).intValue();
        dispatch(36139, activity, multipleSeriesRenderer, isEmptyiHealthChartSeries, iHealthSeriesColor);

        // This name comes from IntegrityScanner.decodeName instead of a loop.
        int jawboneSeriesColor = ((Integer) DisplayHelper.dispatch(206131, IntegrityScanner.decodeName("", (short) (MersenneRandom.randomInt() ^ 0xffff92c1)))).intValue();
        dispatch(76514, activity, multipleSeriesRenderer, isEmptyJawboneChartSeries, jawboneSeriesColor);

        short protoGeoSeriesKey = (short) (KeyProvider.keyInt() ^ 0xffffefc7);
        int[] protoGeoSeriesCodes = new int["".length()];
        CharCursor protoGeoSeriesCursor = new CharCursor("");
        int protoGeoSeriesLength = 0;
        while (protoGeoSeriesCursor.hasNext()) {
            int codePoint = protoGeoSeriesCursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            int value = codec.toInt(codePoint);
            short[] table = ShortTable.values;
            // Each output code point is the value minus (table entry XOR (key + index)).
            protoGeoSeriesCodes[protoGeoSeriesLength] = codec.fromInt(value - (table[protoGeoSeriesLength % table.length] ^ protoGeoSeriesKey + protoGeoSeriesLength));
            protoGeoSeriesLength++;
        }
        int protoGeoSeriesColor = ((Integer) DisplayHelper.dispatch(206131, new String(protoGeoSeriesCodes, 0, protoGeoSeriesLength))).intValue();
        dispatch(53139, activity, multipleSeriesRenderer, isEmptyProtoChartSeries, protoGeoSeriesColor);

        // This name comes from LibraryGuard.decodeString instead of a loop.
        int withingsSeriesColor = ((Integer) DisplayHelper.dispatch(206131, LibraryGuard.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffd0b0)))).intValue();
        dispatch(65889, activity, multipleSeriesRenderer, isEmptyWithingsChartSeries, withingsSeriesColor);

        // seriesCount counts the non-empty series added so far, so each drawn series gets the next
        // 1-based position. Example: if only the first and last sources have data, they get
        // positions 1 and 2.
        int seriesCount = 0;
        // Passes the seven empty flags with fixed true values mixed in, twelve arguments in all.
        // The returned int goes unchanged as the first argument of each per-series helper below.
        int seriesCountBeforeUser = ((Integer) dispatch(4279, isEmptyUserChartSeries, Boolean.valueOf(true), isEmptyFitbitChartSeries, Boolean.valueOf(true), isEmptyGoogleFitChartSeries, isEmptyiHealthChartSeries, isEmptyJawboneChartSeries, Boolean.valueOf(true), Boolean.valueOf(true), Boolean.valueOf(true), Boolean.valueOf(true), isEmptyWithingsChartSeries)).intValue();
        // Each series title is a resource string read through the application instance returned by
        // HealowApplication.dispatchStatic(148799).
        String resString = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_user);
        Double[] lastUserChartSeries;
        // An empty series gets null for its extra array and leaves seriesCount unchanged.
        if (isEmptyUserChartSeries) {
            lastUserChartSeries = null;
        } else {
            // The first series sets seriesCount to 1 rather than incrementing it, since the count
            // is still 0 at this point.
            lastUserChartSeries = (Double[]) dispatch(178527, seriesCountBeforeUser, Integer.valueOf(1), dateCount);
            seriesCount = 1;
        }
        // Each dataset call passes the title, the shared x positions, the bar heights, and the
        // extra array or null.
        dispatch(121144, multipleSeriesDataset, resString, dateLabels, userChartSeries, lastUserChartSeries);
        String resString2 = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_fitbit);
        Double[] lastFitbitChartSeries;
        if (isEmptyFitbitChartSeries) {
            lastFitbitChartSeries = null;
        } else {
            // seriesCount is incremented before the call so that this series receives its own
            // 1-based position among the non-empty ones.
            seriesCount++;
            lastFitbitChartSeries = (Double[]) dispatch(34027, Integer.valueOf(seriesCountBeforeUser), Integer.valueOf(seriesCount), Integer.valueOf(dateCount));
        }
        dispatch(42519, multipleSeriesDataset, resString2, dateLabels, fitbitChartSeries, lastFitbitChartSeries);
        String resString3 = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_google_fit);
        Double[] lastGoogleFitChartSeries;
        if (isEmptyGoogleFitChartSeries) {
            lastGoogleFitChartSeries = null;
        } else {
            seriesCount++;
            lastGoogleFitChartSeries = (Double[]) dispatch(150902, Integer.valueOf(seriesCountBeforeUser), Integer.valueOf(seriesCount), Integer.valueOf(dateCount));
        }
        dispatch(199769, multipleSeriesDataset, resString3, dateLabels, googleFitChartSeries, lastGoogleFitChartSeries);
        String resString4 = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ihealth);
        Double[] lastiHealthChartSeries;
        if (isEmptyiHealthChartSeries) {
            lastiHealthChartSeries = null;
        } else {
            seriesCount++;
            lastiHealthChartSeries = (Double[]) dispatch(21277, Integer.valueOf(seriesCountBeforeUser), Integer.valueOf(seriesCount), Integer.valueOf(dateCount));
        }
        dispatch(165769, multipleSeriesDataset, resString4, dateLabels, iHealthChartSeries, lastiHealthChartSeries);
        String resString5 = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_jawbone);
        Double[] lastJawboneChartSeries;
        if (isEmptyJawboneChartSeries) {
            lastJawboneChartSeries = null;
        } else {
            seriesCount++;
            lastJawboneChartSeries = (Double[]) dispatch(144527, Integer.valueOf(seriesCountBeforeUser), Integer.valueOf(seriesCount), Integer.valueOf(dateCount));
        }
        dispatch(19144, multipleSeriesDataset, resString5, dateLabels, jawboneChartSeries, lastJawboneChartSeries);
        String resString6 = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_proto_geo);
        Double[] lastProtoGeoChartSeries;
        if (isEmptyProtoChartSeries) {
            lastProtoGeoChartSeries = null;
        } else {
            seriesCount++;
            lastProtoGeoChartSeries = (Double[]) dispatch(68027, Integer.valueOf(seriesCountBeforeUser), Integer.valueOf(seriesCount), Integer.valueOf(dateCount));
        }
        dispatch(191269, multipleSeriesDataset, resString6, dateLabels, protoGeoChartSeries, lastProtoGeoChartSeries);
        // The last series takes its title from a built string rather than from a resource string.
        short withingsTitleKey = (short) (Seeds.seedInt() ^ 0x44b8);
        short withingsTitleStep = (short) (Seeds.seedInt() ^ 0x83c);
        int[] withingsTitleCodes = new int["".length()];
        CharCursor withingsTitleCursor = new CharCursor("");
        int withingsTitleLength = 0;
        while (withingsTitleCursor.hasNext()) {
            int codePoint = withingsTitleCursor.next();
            Codec2 codec = Codec2.forCodePoint(codePoint);
            // Each output code point is the value plus ((index * step) XOR key).
            withingsTitleCodes[withingsTitleLength] = codec.fromInt((withingsTitleLength * withingsTitleStep ^ withingsTitleKey) + codec.toInt(codePoint));
            withingsTitleLength++;
        }
        // No series follows this one, so seriesCount + 1 is computed inline and not stored.
        dispatch(123269, multipleSeriesDataset, new String(withingsTitleCodes, 0, withingsTitleLength), dateLabels, withingsChartSeries, !isEmptyWithingsChartSeries ? (Double[]) dispatch(27, Integer.valueOf(seriesCountBeforeUser), Integer.valueOf(seriesCount + 1), Integer.valueOf(dateCount)) : null);
        // The largest x position is 5.0 with four months and 4.0 otherwise.
        double displayDateLabelValue = ((Double) Collections.max(Arrays.asList(dateLabels))).doubleValue();
        List<Double> allChartSeriesValues = new ArrayList();
        // All seven arrays are pooled into one list; ChartRange is built from that pool and its
        // max becomes the upper y bound.
        DisplayHelper.dispatch(106252, allChartSeriesValues, userChartSeries);
        DisplayHelper.dispatch(106252, allChartSeriesValues, fitbitChartSeries);
        DisplayHelper.dispatch(106252, allChartSeriesValues, googleFitChartSeries);
        DisplayHelper.dispatch(106252, allChartSeriesValues, iHealthChartSeries);
        DisplayHelper.dispatch(106252, allChartSeriesValues, jawboneChartSeries);
        DisplayHelper.dispatch(106252, allChartSeriesValues, protoGeoChartSeries);
        DisplayHelper.dispatch(106252, allChartSeriesValues, withingsChartSeries);
        ChartRange dataRange = new ChartRange(allChartSeriesValues);
        // The x range runs from 0.5 to the largest position, half a slot before position 1; the y
        // maximum comes from the pooled range.
        dispatch(157258, multipleSeriesRenderer, Double.valueOf(0.5d), Double.valueOf(displayDateLabelValue), 0, 0.0d, Double.valueOf(dataRange.max), 5);
        // Passes the pooled range with the float values 0, 12 and 0 to a renderer setup dispatch.
        dispatch(191260, activity, multipleSeriesRenderer, Float.valueOf(0.0f), dataRange, Float.valueOf(12.0f), Float.valueOf(0.0f));
        // This dataset dispatch runs only after all seven series have been added.
        dispatch(2138, multipleSeriesDataset);
        List<Integer> recordCountList = new ArrayList();
        recordCountList.add(Integer.valueOf(filtedUserItems.size()));
        recordCountList.add(Integer.valueOf(filtedFitbitItems.size()));
        recordCountList.add(Integer.valueOf(filtedGoogleFitItems.size()));
        recordCountList.add(Integer.valueOf(filtediHealthItems.size()));
        recordCountList.add(Integer.valueOf(filtedJawboneItems.size()));
        recordCountList.add(Integer.valueOf(filtedProtoGeoItems.size()));
        recordCountList.add(Integer.valueOf(filtedWithingsItems.size()));
        // The label loop reads filtedUserItems.get(j) and dateLabels[j], so both must hold
        // maxRecordCount entries.
        int maxRecordCount = ((Integer) Collections.max(recordCountList)).intValue();
        for (int j = 0; j < maxRecordCount; j++) {
            Double xTextLabel = dateLabels[j];
            String monthStart = ((Step3MonthChartDataItem) filtedUserItems.get(j)).getMonth_start();
            short parseKey = (short) (Seeds.seedInt() ^ 0x645b);
            short parseOffset = (short) (Seeds.seedInt() ^ 0x7ee);
            int[] parseCodes = new int["".length()];
            CharCursor parseCursor = new CharCursor("");
            int parseLength = 0;
            while (parseCursor.hasNext()) {
                int codePoint = parseCursor.next();
                Codec2 codec = Codec2.forCodePoint(codePoint);
                // Each output code point is key + index + value + offset.
                parseCodes[parseLength] = codec.fromInt(parseKey + parseLength + codec.toInt(codePoint) + parseOffset);
                parseLength++;
            }
            // Parses the month's start string into a Date using the built pattern.
            Date monthStartDate = (Date) DateUtils.dispatch(121144, monthStart, new String(parseCodes, 0, parseLength));
            StringBuilder builder = new StringBuilder();
            short firstFormatKey = (short) (Seeds.seedInt() ^ 0x5ba3);
            int[] firstFormatCodes = new int["".length()];
            CharCursor firstFormatCursor = new CharCursor("");
            int firstFormatLength = 0;
            while (firstFormatCursor.hasNext()) {
                int codePoint = firstFormatCursor.next();
                Codec2 codec = Codec2.forCodePoint(codePoint);
                // Each output code point is the value minus (key + index).
                firstFormatCodes[firstFormatLength] = codec.fromInt(codec.toInt(codePoint) - (firstFormatKey + firstFormatLength));
                firstFormatLength++;
            }
            // The label is the first formatted part, then TextUtils2.systemPropertyValue, then the
            // second formatted part.
            StringBuilder strDisplayDateLabelValue = builder.append((String) DateUtils.dispatch(210378, monthStartDate, new String(firstFormatCodes, 0, firstFormatLength)))
                    .append(TextUtils2.systemPropertyValue);
            short secondFormatKey = (short) (SeedTable.nextPosition() ^ 0xfffff6e2);
            int[] secondFormatCodes = new int["".length()];
            CharCursor secondFormatCursor = new CharCursor("");
            int secondFormatLength = 0;
            while (secondFormatCursor.hasNext()) {
                int codePoint = secondFormatCursor.next();
                Codec2 codec = Codec2.forCodePoint(codePoint);
                // Each output code point is the value minus (key XOR index).
                secondFormatCodes[secondFormatLength] = codec.fromInt(codec.toInt(codePoint) - (secondFormatKey ^ secondFormatLength));
                secondFormatLength++;
            }
            String strExceptionMessageLabel = strDisplayDateLabelValue.append((String) DateUtils.dispatch(210378, monthStartDate, new String(secondFormatCodes, 0, secondFormatLength))).toString();
            // dateLabels[j] equals j + 1, so month j is labelled at x position j + 1.
            multipleSeriesRenderer.addXTextLabel(xTextLabel, strExceptionMessageLabel);
        }
        // The largest position gets an empty label so that the slot after the last month shows no
        // text. With four months, position 5 is left blank.
        multipleSeriesRenderer.addXTextLabel(displayDateLabelValue, "");
        // Wraps the dataset and the renderer in a default-type bar chart view.
        return (GraphicalView) ChartViewFactory.createChartView(193377, activity, multipleSeriesDataset, multipleSeriesRenderer, BarChart.Type.DEFAULT);
    }

    @Override
    public Object dispatch(int seed, Object... args) {
        return buildBarChart(seed, args);
    }
}
