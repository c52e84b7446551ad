/*
 * Builds a weekly chart view from a BmiWeekChartData. computeBmiValues turns each of the data's
 * five per-source item lists into a seven-slot Double array indexed by day. The case in
 * dispatchChart then feeds those arrays through inherited dispatch calls: it adds them as series
 * to an achartengine dataset and renderer, sizes the Y axis from a ChartRange over all values,
 * labels the seven X positions with formatted dates and returns a GraphicalView. The static block
 * computes five label ids once at class load, and they reach the renderer setup together with five
 * CIRCLE point styles.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bmi.BmiWeekChartData;
import com.cynelix.healow.pojo.trackers.bmi.BmiWeekChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import app.reflect.KeyValueProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class BmiChart extends ChartStyles {
    /**
     * Five ints, each the result of DisplayHelper.dispatch on a string built at class load; the
     * array is passed unchanged to the renderer setup call in dispatchChart.
     */
    public static final int[] labelIds;
    public static final PointStyle[] pointStyles;
    static {
        // Every entry uses the same DisplayHelper opcode. The argument string comes either from a
        // helper taking two keys or from one of the character loops below.
        int first = (Integer) DisplayHelper.dispatch(206131,
                DeviceProbe.decodeText("", (short) (KeyValueProvider.getKeyValue() ^ 0xffff9614), (short) (KeyValueProvider.getKeyValue() ^ 0xffffb2b0)));
        short key = (short) (SeedMixer.getKey() ^ 0xfffff666);
        short offset = (short) (SeedMixer.getKey() ^ 0xffffecfe);
        // The loop builds one output code per input character. codes is sized by the source
        // length, so it cannot overflow, and new String(codes, 0, count) reads only the filled
        // part.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.of(ch);
            // The shift subtracts key plus the running index and adds offset, so equal characters
            // at different positions map to different codes.
            codes[count] = codec.fromCode(codec.toCode(ch) - (key + count) + offset);
            count++;
        }
        int second = (Integer) DisplayHelper.dispatch(206131, new String(codes, 0, count));
        int third = (Integer) DisplayHelper.dispatch(206131,
                EnvironmentChecks.decodeString("", (short) (KeyProvider.getKey() ^ 0x50e6), (short) (KeyProvider.getKey() ^ 0x6d14)));
        short key2 = (short) (SeedMixer.getKey() ^ 0xffffffc7);
        short offset2 = (short) (SeedMixer.getKey() ^ 0xffffc326);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            Codec2 codec = Codec2.of(ch);
            // Same loop shape as above, but here the index and key2 are added and offset2 is
            // subtracted.
            codes2[count2] = codec.fromCode(key2 + count2 + codec.toCode(ch) - offset2);
            count2++;
        }
        int fourth = (Integer) DisplayHelper.dispatch(206131, new String(codes2, 0, count2));
        short key3 = (short) (Seeds.getKey() ^ 0x41be);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int count3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            Codec2 codec = Codec2.of(ch);
            // The shift here is three times key3 plus the running index, with no separate offset.
            codes3[count3] = codec.fromCode(codec.toCode(ch) - (key3 + key3 + key3 + count3));
            count3++;
        }
        labelIds = new int[]{first, second, third, fourth,
                (Integer) DisplayHelper.dispatch(206131, new String(codes3, 0, count3))};

        // One style per series, all CIRCLE, matched in length to labelIds.
        pointStyles = new PointStyle[]{PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE,
                PointStyle.CIRCLE, PointStyle.CIRCLE};
    }

    /**
     * The opcode is taken modulo 0x711ae01c XOR a MersenneRandom value, and the remainder picks
     * the case. Java's % keeps the sign, so a negative opcode gives a negative remainder. Any
     * remainder other than 1 is sent to ChartStyles.dispatch as the reduced value, not the
     * original opcode.
     */
    private Object dispatchChart(int opcode, Object... args) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            // Arguments are cast by position: Activity, WeekCalendar, BmiWeekChartData, then the
            // goal type. A different order throws ClassCastException.
            case 1: {
                Activity activity = (Activity) args[0];
                WeekCalendar weekCal = (WeekCalendar) args[1];
                BmiWeekChartData data = (BmiWeekChartData) args[2];
                int goalType = (int) args[3];

                // The renderer and the dataset both come from inherited dispatch calls. Both are
                // filled below and handed together to createChartView at the end.
                XYMultipleSeriesRenderer xyMultipleSeriesRenderer = (XYMultipleSeriesRenderer) dispatch(191275, activity);
                XYMultipleSeriesDataset xyDataSet = (XYMultipleSeriesDataset) dispatch(72274);

                // Each source list becomes seven slots, and a day without a reading keeps
                // Double.MAX_VALUE. A goalType of 2 makes computeBmiValues store converted weight
                // instead of BMI.
                Double[] user = (Double[]) computeBmiValues(187041, weekCal, data.getUser(), goalType);
                Double[] fitbit = (Double[]) computeBmiValues(187041, weekCal, data.getFitbit(), goalType);
                Double[] ihealth = (Double[]) computeBmiValues(187041, weekCal, data.getiHealth(), goalType);
                Double[] qardio = (Double[]) computeBmiValues(187041, weekCal, data.getQardio(), goalType);
                Double[] withings = (Double[]) computeBmiValues(187041, weekCal, data.getWithings(), goalType);

                // Wrapping the array in a new Object[] keeps it a single argument; passing a
                // Double[] straight to varargs would spread its elements into args.
                dispatch(178521, new Object[]{user});
                dispatch(146646, new Object[]{fitbit});
                dispatch(12771, new Object[]{ihealth});
                dispatch(184896, new Object[]{qardio});
                dispatch(99896, new Object[]{withings});

                // Renderer styling receives the activity, labelIds and pointStyles after all five
                // arrays have been passed along.
                dispatch(172141, activity, xyMultipleSeriesRenderer, labelIds, pointStyles);

                // Positions 1 to 7 hold the seven days, and 7.5 is an extra eighth slot. The day
                // loop labels only the first seven, and 7.5 gets an empty label later.
                Double[] xValues = new Double[]{Double.valueOf(1.0d), Double.valueOf(2.0d), Double.valueOf(3.0d),
                        Double.valueOf(4.0d), Double.valueOf(5.0d), Double.valueOf(6.0d),
                        Double.valueOf(7.0d), Double.valueOf(7.5d)};

                // Series are added in a fixed order, each with a title read from HealowApplication
                // resources; the fifth title is built at run time instead.
                dispatch(19144, xyDataSet,
                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_user), xValues, user, xValues);
                dispatch(102019, xyDataSet,
                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_fitbit), xValues, fitbit, xValues);
                dispatch(170019, xyDataSet,
                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ihealth), xValues, ihealth, xValues);
                dispatch(55269, xyDataSet,
                        ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_bmi_qardio), xValues, qardio, xValues);
                short key = (short) (KeyProvider.getKey() ^ 0x7f7c);
                short step = (short) (KeyProvider.getKey() ^ 0x5d4f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int code = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Each code is shifted back by a ShortTable entry chosen cyclically by count
                    // modulo the table length, XORed with count times step plus key.
                    codes[count] = codec.fromCode(code - (table[count % table.length] ^ count * step + key));
                    count++;
                }
                dispatch(8519, xyDataSet,
                        new String(codes, 0, count), xValues, withings, xValues);

                // All five arrays, including their MAX_VALUE placeholders, are gathered into one
                // list so that ChartRange sees every value.
                ArrayList<Double> valueList = new ArrayList<Double>();
                DisplayHelper.dispatch(106252, valueList, user);
                DisplayHelper.dispatch(106252, valueList, fitbit);
                DisplayHelper.dispatch(106252, valueList, ihealth);
                DisplayHelper.dispatch(106252, valueList, qardio);
                DisplayHelper.dispatch(106252, valueList, withings);

                ChartRange range = new ChartRange(valueList);

                // X spans 0.5 to 7.5, half a step outside the first and last day positions.
                // range.max becomes the upper Y value, with 0.0 below it.
                dispatch(8508, xyMultipleSeriesRenderer,
                        0.5d, 7.5d, 0, 0.0d, range.max, 5);

                dispatch(85010, activity, xyMultipleSeriesRenderer, 0.0f, range, Float.valueOf(12.0f), Float.valueOf(0.0f));

                dispatch(146638, xyDataSet);

                // The Calendar from weekCal is advanced in place as the loop runs, so each pass
                // formats the next day.
                Calendar day = (Calendar) weekCal.dispatch(144505);
                for (int i = 0; i < 7; i++) {
                    StringBuilder labelBuilder = new StringBuilder();
                    short dayKey = (short) (KeyValueProvider.getKeyValue() ^ 0xfffffb2e);
                    int[] dayCodes = new int["".length()];
                    CharCursor dayCursor = new CharCursor("");
                    int dayCount = 0;
                    while (dayCursor.hasNext()) {
                        int ch = dayCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        dayCodes[dayCount] = codec.fromCode(codec.toCode(ch) - (dayKey + dayKey + dayCount));
                        dayCount++;
                    }
                    // Each label joins two DateUtils-formatted parts of the same day with
                    // TextUtils2.systemPropertyValue between them.
                    StringBuilder firstPart = labelBuilder.append((String) DateUtils.dispatch(174252, day,
                            new String(dayCodes, 0, dayCount))).append(TextUtils2.systemPropertyValue);
                    short partKey = (short) (RandomSource.getKey() ^ 0xffff9ceb);
                    int[] partCodes = new int["".length()];
                    CharCursor partCursor = new CharCursor("");
                    int partCount = 0;
                    while (partCursor.hasNext()) {
                        int ch = partCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int code = codec.toCode(ch);
                        short[] table = ShortTable.values;
                        // The key is added to partCount before the XOR, because + binds tighter
                        // than ^.
                        partCodes[partCount] = codec.fromCode(code - (table[partCount % table.length] ^ partKey + partCount));
                        partCount++;
                    }
                    String chartXLabel = firstPart.append((String) DateUtils.dispatch(174252, day,
                            new String(partCodes, 0, partCount))).toString();
                    xyMultipleSeriesRenderer.addXTextLabel(xValues[i].doubleValue(), chartXLabel);
                    // Field 5 is Calendar.DATE, so each pass moves one day forward; seven passes
                    // span the week.
                    day.add(5, 1);
                }
                // The extra 7.5 position gets an empty label, so no date appears past the last
                // day.
                xyMultipleSeriesRenderer.addXTextLabel(7.5d, "");

                return (GraphicalView) ChartViewFactory.createChartView(150879, activity, xyDataSet, xyMultipleSeriesRenderer);
            }
        }
        return super.dispatch(op, args);
    }

    /**
     * Static, with the same modulus scheme as dispatchChart. Case 41 returns a seven-entry
     * Double[], and any other remainder returns null.
     */
    public static Object computeBmiValues(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 41: { // computeBmiValues
                WeekCalendar weekCal = (WeekCalendar) args[0];
                List<BmiWeekChartDataItem> chartDataItems = (List<BmiWeekChartDataItem>) args[1];
                int goalType = (int) args[2];

                // Double.MAX_VALUE marks a day with no reading. When two items map to the same
                // day, the later one in the list overwrites the earlier.
                Double[] dVals = new Double[]{Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
                        Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};

                // A null list yields all seven slots still at MAX_VALUE.
                if (chartDataItems != null) {
                    for (BmiWeekChartDataItem chartDataItem : chartDataItems) {
                        // The day index comes from DisplayHelper given a weekCal value and the
                        // item's day. A result of -1 skips the item.
                        int dayIndex = (int) DisplayHelper.dispatch(129633, (int) weekCal.dispatch(91376), chartDataItem.getDay());
                        if (dayIndex != -1) {
                            // For goalType 2, a weight equal to MAX_VALUE is skipped, leaving the
                            // slot as it was. Other weights go through TemperatureConverter with a
                            // string built at run time. Any other goalType stores getBmi
                            // unchecked.
                            if (goalType == 2) {
                                double wt = chartDataItem.getWt();
                                if (!NumberParser2.isEqual(wt, Double.MAX_VALUE)) {
                                    short key = (short) (SeedMixer.getKey() ^ 0xfffff043);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        Codec2 codec = Codec2.of(ch);
                                        codes[count] = codec.fromCode((key ^ count) + codec.toCode(ch));
                                        count++;
                                    }
                                    String decoded = new String(codes, 0, count);
                                    dVals[dayIndex] = ((Double) TemperatureConverter.dispatch(125377, Double.valueOf(wt), decoded)).doubleValue();
                                }
                            } else {
                                dVals[dayIndex] = Double.valueOf(chartDataItem.getBmi());
                            }
                        }
                    }
                }
                return dVals;
            }
        }
        return null;
    }

    /**
     * Every dispatch call on this object, including calls made from inherited code, reaches
     * dispatchChart before ChartStyles.
     */
    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchChart(opcode, args);
    }

}
