/*
 * Builds a week line chart of heart rate with one series for the user and one for each of five
 * device sources. A static block resolves six label values through DisplayHelper from names
 * rebuilt at class load. The build case then obtains and fills a renderer and dataset through
 * dispatch, sizes the Y axis from all readings combined, labels seven day ticks and asks
 * ChartViewFactory for the view. Codes that match no case fall through to ChartStyles.
 * computeDailyHeartRates turns each source's item list into a seven-slot array indexed by weekday
 * position.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateWeekChartData;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateWeekChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import reflect.StringDecoder;

public class HeartRateWeekChart extends ChartStyles {
    /**
     * Filled once by the static block below and later handed to the renderer setup call together
     * with pointStyles. Both arrays hold six entries, matching the six series added to the
     * dataset.
     */
    public static final int[] labelIds;

    /**
     * Every series uses a circle marker.
     */
    public static final PointStyle[] pointStyles = {
            PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE,
            PointStyle.CIRCLE, PointStyle.CIRCLE
    };

    // One value per series, each resolved from an encoded name
    static {
        int[] ids = new int[6];
        // The shift comes from PcgRandom.randomInt() truncated to a short. The loop adds three
        // times the shift plus the position to each code, so a shift of 2 at position 1 adds 7.
        short firstShift = (short) (PcgRandom.randomInt() ^ 0xffffe02c);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
            int c = firstCursor.next();
            Codec2 codec = Codec2.of(c);
            firstCodes[firstLength] = codec.fromCode(firstShift + firstShift + firstShift + firstLength + codec.toCode(c));
            firstLength++;
        }
        // Each rebuilt name is passed to the same DisplayHelper call, and the Integer it returns
        // is unboxed into its slot. A null result would throw NullPointerException here.
        ids[0] = (Integer) DisplayHelper.dispatch(206131, new String(firstCodes, 0, firstLength));
        ids[1] = (Integer) DisplayHelper.dispatch(206131, CryptoUtils.decodeTextAlt("", (short) (RandomSource.randomInt() ^ 0x151b)));
        ids[2] = (Integer) DisplayHelper.dispatch(206131, CryptoUtils.decodeText("", (short) (RandomSource.randomInt() ^ 0x3102)));
        short tableSeed = (short) (SeedTable.nextPosition() ^ 0xffff9846);
        short tableStep = (short) (SeedTable.nextPosition() ^ 0xffff8032);
        int[] tableCodes = new int["".length()];
        CharCursor tableCursor = new CharCursor("");
        int tableLength = 0;
        while (tableCursor.hasNext()) {
            int c = tableCursor.next();
            Codec2 codec = Codec2.of(c);
            int code = codec.toCode(c);
            short[] table = ShortTable.values;
            // Precedence groups this as table[i % len] ^ (2 * seed + i * step), so the step scales
            // the position before the XOR. With seed 1, step 3 and position 2, the table entry is
            // XORed with 8.
            tableCodes[tableLength] = codec.fromCode((table[tableLength % table.length] ^ tableSeed + tableSeed + tableLength * tableStep) + code);
            tableLength++;
        }
        ids[3] = (Integer) DisplayHelper.dispatch(206131, new String(tableCodes, 0, tableLength));
        short keyBase = (short) (KeyProvider.key() ^ 0x3ae4);
        short keyOffset = (short) (KeyProvider.key() ^ 0x4db8);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int c = keyCursor.next();
            Codec2 codec = Codec2.of(c);
            // Subtracts base plus position and then the offset. With base 4, offset 1 and position
            // 2, the code drops by 7.
            keyCodes[keyLength] = codec.fromCode(codec.toCode(c) - (keyBase + keyLength) - keyOffset);
            keyLength++;
        }
        ids[4] = (Integer) DisplayHelper.dispatch(206131, new String(keyCodes, 0, keyLength));
        short mixBase = (short) (SeedMixer.newSeed() ^ 0xfffffc08);
        short mixOffset = (short) (SeedMixer.newSeed() ^ 0xffffdcca);
        int[] mixCodes = new int["".length()];
        CharCursor mixCursor = new CharCursor("");
        int mixLength = 0;
        while (mixCursor.hasNext()) {
            int c = mixCursor.next();
            Codec2 codec = Codec2.of(c);
            // Same as the block above, except the offset is added back. With base 4, offset 1 and
            // position 2, the code drops by 5.
            mixCodes[mixLength] = codec.fromCode(codec.toCode(c) - (mixBase + mixLength) + mixOffset);
            mixLength++;
        }
        ids[5] = (Integer) DisplayHelper.dispatch(206131, new String(mixCodes, 0, mixLength));
        // The static field is assigned only after all six slots are set.
        labelIds = ids;
    }

    /**
     * The chart-building case expects an Activity, a WeekCalendar and a HeartRateWeekChartData, in
     * that order, and returns a GraphicalView. Any other remainder is passed on to
     * ChartStyles.dispatch as the reduced index, not as n.
     */
    private Object dispatchChartBuild(int n, Object... args) {
        int index = n % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (index) {
            case 1:
                Activity activity = (Activity) args[0];
                WeekCalendar weekCalendar = (WeekCalendar) args[1];
                HeartRateWeekChartData heartRateWeekChartData = (HeartRateWeekChartData) args[2];
                // The renderer and dataset are obtained through this object's dispatch, and the
                // later dispatch calls style or fill these same two objects.
                XYMultipleSeriesRenderer xYMultipleSeriesRenderer = (XYMultipleSeriesRenderer) dispatch(57400, activity);
                XYMultipleSeriesDataset xYMultipleSeriesDataset = (XYMultipleSeriesDataset) dispatch(24);
                Double[] userRates = (Double[]) computeDailyHeartRates(123291, weekCalendar, heartRateWeekChartData.getUser());
                Double[] fitbitRates = (Double[]) computeDailyHeartRates(123291, weekCalendar, heartRateWeekChartData.getFitbit());
                Double[] iHealthRates = (Double[]) computeDailyHeartRates(123291, weekCalendar, heartRateWeekChartData.getiHealth());
                Double[] jawboneRates = (Double[]) computeDailyHeartRates(123291, weekCalendar, heartRateWeekChartData.getJawbone());
                Double[] qardioRates = (Double[]) computeDailyHeartRates(123291, weekCalendar, heartRateWeekChartData.getQardio());
                Double[] withingsRates = (Double[]) computeDailyHeartRates(123291, weekCalendar, heartRateWeekChartData.getWithings());
                // Each rate array goes through its own dispatch call before being added as a
                // series. The same array objects are later merged for the Y range, so all uses see
                // the same values.
                dispatch(104146, new Object[]{userRates});
                dispatch(65896, new Object[]{fitbitRates});
                dispatch(99896, new Object[]{iHealthRates});
                dispatch(21, new Object[]{jawboneRates});
                dispatch(102021, new Object[]{qardioRates});
                dispatch(68021, new Object[]{withingsRates});
                dispatch(31891, activity, xYMultipleSeriesRenderer, labelIds, pointStyles);
                // Days sit at x = 1 through 7, and 7.5 closes the axis. lastX repeats that end
                // value for the axis range and for the blank final label.
                Double[] xValues = {Double.valueOf(1.0d), Double.valueOf(2.0d), Double.valueOf(3.0d), Double.valueOf(4.0d), Double.valueOf(5.0d), Double.valueOf(6.0d), Double.valueOf(7.0d), Double.valueOf(7.5d)};
                Double lastX = Double.valueOf(7.5d);
                // Each series title comes from a string resource through the application instance,
                // except Withings, whose title is rebuilt from a literal below.
                dispatch(206144, xYMultipleSeriesDataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_user), xValues, userRates, xValues);
                dispatch(127519, xYMultipleSeriesDataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_fitbit), xValues, fitbitRates, xValues);
                dispatch(163644, xYMultipleSeriesDataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ihealth), xValues, iHealthRates, xValues);
                dispatch(189144, xYMultipleSeriesDataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_jawbone), xValues, jawboneRates, xValues);
                dispatch(119019, xYMultipleSeriesDataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_bmi_qardio), xValues, qardioRates, xValues);
                short seed = (short) (Seeds.next() ^ 0xffffb2cd);
                short step = (short) (Seeds.next() ^ 0xffffea8d);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    Codec2 codec = Codec2.of(c);
                    // Multiplication binds first, so the code drops by (position * step) XOR seed.
                    // With step 2, seed 5 and position 3, that is 6 XOR 5 = 3.
                    codes[length] = codec.fromCode(codec.toCode(c) - (length * step ^ seed));
                    length++;
                }
                dispatch(68019, xYMultipleSeriesDataset, new String(codes, 0, length), xValues, withingsRates, xValues);
                // All six arrays are gathered into one list, so ChartRange derives a single range
                // that covers every source.
                ArrayList arrayList = new ArrayList();
                DisplayHelper.dispatch(106252, arrayList, userRates);
                DisplayHelper.dispatch(106252, arrayList, fitbitRates);
                DisplayHelper.dispatch(106252, arrayList, iHealthRates);
                DisplayHelper.dispatch(106252, arrayList, jawboneRates);
                DisplayHelper.dispatch(106252, arrayList, qardioRates);
                DisplayHelper.dispatch(106252, arrayList, withingsRates);
                ChartRange chartRange = new ChartRange(arrayList);
                // X runs from 0.5 to lastX, so the first and last points are not drawn on the
                // border. Y runs from 0 up to the maximum that ChartRange computed.
                dispatch(116883, xYMultipleSeriesRenderer, Double.valueOf(0.5d), lastX, 0, Double.valueOf(0.0d), Double.valueOf(chartRange.max), 5);
                dispatch(93510, activity, xYMultipleSeriesRenderer, Float.valueOf(0.0f), chartRange, Float.valueOf(12.0f), Float.valueOf(0.0f));
                dispatch(182763, xYMultipleSeriesDataset);
                // The loop advances this Calendar by one day per label. Field 5 is Calendar.DATE.
                Calendar calendar = (Calendar) weekCalendar.dispatch(121130);
                for (int i = 0; i < 7; i++) {
                    // Each label is the day formatted with one pattern, then
                    // TextUtils2.systemPropertyValue, then the day formatted with a second pattern
                    // that is rebuilt below.
                    StringBuilder builder = new StringBuilder()
                            .append((String) DateUtils.dispatch(174252, calendar, StringDecoder.decodeShift("", (short) (MersenneRandom.randomInt() ^ 0xffffbdce), (short) (MersenneRandom.randomInt() ^ 0xffffa2ee))))
                            .append(TextUtils2.systemPropertyValue);
                    short formatShift = (short) (SeedTable.nextPosition() ^ 0xffffda2e);
                    int[] formatCodes = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int c = formatCursor.next();
                        Codec2 codec = Codec2.of(c);
                        // This is the same triple-shift rebuild as the first static name, but it
                        // subtracts: a shift of 2 at position 1 lowers the code by 7.
                        formatCodes[formatLength] = codec.fromCode(codec.toCode(c) - (formatShift + formatShift + formatShift + formatLength));
                        formatLength++;
                    }
                    String label = builder.append((String) DateUtils.dispatch(174252, calendar, new String(formatCodes, 0, formatLength))).toString();
                    // Label i is placed at x = i + 1, the same x as that day's data point.
                    xYMultipleSeriesRenderer.addXTextLabel(xValues[i].doubleValue(), label);
                    calendar.add(5, 1);
                }
                // The 7.5 tick gets an empty label, so no text appears past the last day.
                xYMultipleSeriesRenderer.addXTextLabel(lastX.doubleValue(), "");
                // The finished dataset and renderer go to ChartViewFactory together with the
                // activity, and the returned view is the result of the build.
                return (GraphicalView) ChartViewFactory.createChartView(150879, activity, xYMultipleSeriesDataset, xYMultipleSeriesRenderer);
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchChartBuild(n, args);
    }

    /**
     * In its filling case, this static helper takes a WeekCalendar and a list of
     * HeartRateWeekChartDataItem and returns seven Doubles, one per day of the week. Unmatched
     * remainders return null.
     */
    public static Object computeDailyHeartRates(int n, Object... args) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 41:
                WeekCalendar weekCalendar = (WeekCalendar) args[0];
                List list = (List) args[1];
                // Every day starts at Double.MAX_VALUE, which marks a day without a reading. A
                // null list returns all seven slots unchanged.
                Double[] dailyRates = {Double.valueOf(Double.MAX_VALUE), Double.valueOf(Double.MAX_VALUE), Double.valueOf(Double.MAX_VALUE), Double.valueOf(Double.MAX_VALUE), Double.valueOf(Double.MAX_VALUE), Double.valueOf(Double.MAX_VALUE), Double.valueOf(Double.MAX_VALUE)};
                if (list != null) {
                    for (HeartRateWeekChartDataItem heartRateWeekChartDataItem : (List<HeartRateWeekChartDataItem>) list) {
                        // The WeekCalendar value is fetched once per item and paired with the
                        // item's day string to find its slot.
                        int intValue = ((Integer) weekCalendar.dispatch(51001)).intValue();
                        String day = heartRateWeekChartDataItem.getDay();
                        int dayIndex = ((Integer) DisplayHelper.dispatch(129633, Integer.valueOf(intValue), day)).intValue();
                        // Items whose day DisplayHelper maps to -1 are skipped. A later item for
                        // the same day overwrites an earlier one.
                        if (dayIndex != -1) {
                            dailyRates[dayIndex] = heartRateWeekChartDataItem.getHeart_rate();
                        }
                    }
                }
                return dailyRates;
            default:
                return null;
        }
    }
}
