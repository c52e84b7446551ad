/*
 * Builds one week's blood sugar bar chart. Each of the four reading sources returned by the data
 * object is spread into a pre-meal array and a post-meal array of seven day slots, which gives
 * eight series. For each series the code takes an empty flag, makes a renderer call with a color,
 * and adds the series to the dataset together with a per-series array made from the count of
 * non-empty series and the series' position. All eight arrays are then pooled to set the y range,
 * day labels are added from the week's calendar, and the chart view is created. Every call goes
 * through an integer id reduced by a runtime key, so the key decides which case handles it.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarWeekChartData;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarWeekChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import guard.CharCodec;
import guard.CodePointReader;
import guard.DispatchSeed;
import guard.KeyTable;
import guard.LabelSeed;
import guard.ShortSeed;
import guard.StringMask;
import guard.StringMix;
import guard.StringSeed;
import guard.StringShift;

public class BloodSugarWeekChart extends ChartStyles {

    /**
     * Case 1 does the whole build. It expects args[0] to be an Activity, args[1] a WeekCalendar
     * and args[2] a BloodSugarWeekChartData. It returns the GraphicalView, or null when creating
     * the view throws a RuntimeException. Any other reduced case goes to the superclass.
     */
    private Object buildChart(int dispatchId, Object... args) {
        // Handler ids are reduced by a key that is only known at runtime
        int dispatchCase = dispatchId % (0x711ae01c ^ DispatchSeed.value());
        switch (dispatchCase) {
            case 1: {
                Activity activity = (Activity) args[0];
                WeekCalendar weekCalendar = (WeekCalendar) args[1];
                BloodSugarWeekChartData data = (BloodSugarWeekChartData) args[2];
                XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(68023, activity);
                XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(29774);
                // Days without a reading keep this marker value
                Double noValue = Double.MAX_VALUE;
                // Seven slots, one per day, indexed by the day number that fillDayValues computes
                // for each item.
                Double[] user_values = new Double[] {noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue};
                Double[] user_post_meal_values = new Double[] {noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue};
                // The arrays are filled in place, so the return value is ignored. A null item list
                // for a source leaves both of its arrays holding only the marker.
                fillDayValues(57415, weekCalendar, data.getUser(), user_values, user_post_meal_values);
                Double[] glooko_values = new Double[] {noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue};
                Double[] glooko_post_meal_values = new Double[] {noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue};
                fillDayValues(57415, weekCalendar, data.getGlooko(), glooko_values, glooko_post_meal_values);
                Double[] ihealth_values = new Double[] {noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue};
                Double[] ihealth_post_meal_values = new Double[] {noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue};
                fillDayValues(57415, weekCalendar, data.getiHealth(), ihealth_values, ihealth_post_meal_values);
                Double[] telcare_values = new Double[] {noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue};
                Double[] telcare_post_meal_values = new Double[] {noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue,
                        noValue};
                fillDayValues(57415, weekCalendar, data.getTelcare(), telcare_values, telcare_post_meal_values);

                // There is one flag per series, in the order user, user post-meal, then each other
                // source followed by its post-meal series. Colors, counting and dataset additions
                // below all use this same index order.
                boolean[] all_empty = new boolean[8];

                // Each flag comes from a dispatch on its series array. A true flag means the
                // series is not counted and receives no per-series array below.
                all_empty[0] = (Boolean) dispatch(99878, new Object[]{user_values});
                all_empty[1] = (Boolean) dispatch(165753, new Object[]{user_post_meal_values});
                all_empty[2] = (Boolean) dispatch(119003, new Object[]{glooko_values});
                all_empty[3] = (Boolean) dispatch(27628, new Object[]{glooko_post_meal_values});
                all_empty[4] = (Boolean) dispatch(144503, new Object[]{ihealth_values});
                all_empty[5] = (Boolean) dispatch(44628, new Object[]{ihealth_post_meal_values});
                all_empty[6] = (Boolean) dispatch(80753, new Object[]{telcare_values});
                all_empty[7] = (Boolean) dispatch(204003, new Object[]{telcare_post_meal_values});

                // The pre-meal series gets a color looked up from a decoded string. The matching
                // post-meal series uses a fixed ChartStyles color instead.
                int user_color = (Integer) DisplayHelper.dispatch(206131, StringShift.decode("", (short) (StringSeed.value() ^ 0xffff8631)));
                dispatch(197639, activity, renderer, all_empty[0], user_color);
                dispatch(70139, activity, renderer, all_empty[1], ChartStyles.textColor);

                short glooko_key = (short) (ShortSeed.value() ^ 0x6245);
                int[] glooko_chars = new int["".length()];
                CodePointReader glooko_reader = new CodePointReader("");
                int glooko_length = 0;
                // The color name is built one code point at a time. Each code is shifted by the
                // key plus its position, so the character at position 2 is shifted by key + 2.
                while (glooko_reader.hasNext()) {
                    int codePoint = glooko_reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    glooko_chars[glooko_length] = codec.fromCode(glooko_key + glooko_length + codec.toCode(codePoint));
                    glooko_length++;
                }
                int glooko_color = (Integer) DisplayHelper.dispatch(206131, new String(glooko_chars, 0, glooko_length));
                dispatch(172139, activity, renderer, all_empty[2], glooko_color);
                dispatch(44639, activity, renderer, all_empty[3], ChartStyles.highlightColor);

                int ihealth_color = (Integer) DisplayHelper.dispatch(206131, StringMask.decode("", (short) (DispatchSeed.value() ^ 0xffffd8d2)));
                dispatch(119014, activity, renderer, all_empty[4], ihealth_color);
                dispatch(176389, activity, renderer, all_empty[5], ChartStyles.seriesColorA);

                short telcare_key = (short) (ShortSeed.value() ^ 0x27e2);
                short telcare_step = (short) (ShortSeed.value() ^ 0x53f9);
                int[] telcare_chars = new int["".length()];
                CodePointReader telcare_reader = new CodePointReader("");
                int telcare_length = 0;
                while (telcare_reader.hasNext()) {
                    int codePoint = telcare_reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    short[] table = KeyTable.values;
                    // In Java, + and * bind tighter than ^, so the table entry is XORed with the
                    // whole sum key + key + position * step. The decoded code is then added to
                    // that result.
                    telcare_chars[telcare_length] = codec.fromCode((table[telcare_length % table.length] ^ telcare_key + telcare_key + telcare_length * telcare_step) + code);
                    telcare_length++;
                }
                int telcare_color = (Integer) DisplayHelper.dispatch(206131, new String(telcare_chars, 0, telcare_length));
                dispatch(61639, activity, renderer, all_empty[6], telcare_color);
                dispatch(172139, activity, renderer, all_empty[7], ChartStyles.seriesColorB);

                // X positions 1 to 7 are the days. The eighth entry, 7.5, matches the 7.5 x-axis
                // maximum and the blank label placed there after the loop.
                Double[] dayOfWeekax = new Double[] {(Double)1.d,
                        (Double)2.d,
                        (Double)3.d,
                        (Double)4.d,
                        (Double)5.d,
                        (Double)6.d,
                        (Double)7.d,
                        (Double)7.5d};

                // Counts the series that have readings, from 0 to 8. For example, if only the user
                // pre-meal and post-meal series have readings, seriesAmount is 2.
                int seriesAmount = 0;
                if (!all_empty[0]) {
                    seriesAmount++;
                }
                if (!all_empty[1]) {
                    seriesAmount++;
                }
                if (!all_empty[2]) {
                    seriesAmount++;
                }
                if (!all_empty[3]) {
                    seriesAmount++;
                }
                if (!all_empty[4]) {
                    seriesAmount++;
                }
                if (!all_empty[5]) {
                    seriesAmount++;
                }
                if (!all_empty[6]) {
                    seriesAmount++;
                }
                if (!all_empty[7]) {
                    seriesAmount++;
                }

                // Holds the position of the last non-empty series added. Positions only advance
                // for series that have readings, so they run 1..seriesAmount. For example, with
                // the user series empty and the next two present, those two get positions 1 and 2.
                int currentSeriesIndex = 0;
                String dataSeriesName = HealowApplication.getInstance().getResourceString(R.string.general_user);
                // For an empty series values2 stays null, and the dataset call receives null for
                // it.
                Double[] values2 = null;
                if (!all_empty[0]) {
                    Double[] seriesAmounts = (Double[]) dispatch(82905, seriesAmount, 1);
                    values2 = seriesAmounts;
                    currentSeriesIndex++;
                }
                Double[] values = user_values;

                // Every one of the eight series is added to the dataset, empty or not, with its
                // name, the x positions, its day values and values2.
                dispatch(72269, dataset, dataSeriesName, dayOfWeekax, values, values2);


                dataSeriesName = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_user_post_meal);
                values2 = null;
                if (!all_empty[1]) {
                    // The pre-increment sits inside the if, so an empty series does not use up a
                    // position.
                    Double[] seriesAmounts = (Double[]) dispatch(30, seriesAmount, ++currentSeriesIndex);
                    values2 = seriesAmounts;
                }
                values = user_post_meal_values;

                dispatch(38269, dataset, dataSeriesName, dayOfWeekax, values, values2);


                dataSeriesName = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_glooko);
                values2 = null;
                if (!all_empty[2]) {
                    Double[] seriesAmounts = (Double[]) dispatch(178530, seriesAmount, ++currentSeriesIndex);
                    values2 = seriesAmounts;
                }
                values = glooko_values;

                dispatch(119019, dataset, dataSeriesName, dayOfWeekax, values, values2);


                dataSeriesName = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_glooko_post_meal);
                values2 = null;
                if (!all_empty[3]) {
                    Double[] seriesAmounts = (Double[]) dispatch(153030, seriesAmount, ++currentSeriesIndex);
                    values2 = seriesAmounts;
                }
                values = glooko_post_meal_values;

                dispatch(150894, dataset, dataSeriesName, dayOfWeekax, values, values2);


                dataSeriesName = HealowApplication.getInstance().getResourceString(R.string.general_ihealth);
                values2 = null;
                if (!all_empty[4]) {
                    Double[] seriesAmounts = (Double[]) dispatch(180655, seriesAmount, ++currentSeriesIndex);
                    values2 = seriesAmounts;
                }
                values = ihealth_values;

                dispatch(163644, dataset, dataSeriesName, dayOfWeekax, values, values2);


                dataSeriesName = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_ihealth_post_meal);
                values2 = null;
                if (!all_empty[5]) {
                    Double[] seriesAmounts = (Double[]) dispatch(42530, seriesAmount, ++currentSeriesIndex);
                    values2 = seriesAmounts;
                }
                values = ihealth_post_meal_values;

                dispatch(29769, dataset, dataSeriesName, dayOfWeekax, values, values2);

                dataSeriesName = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_telcare);
                values2 = null;
                if (!all_empty[6]) {
                    Double[] seriesAmounts = (Double[]) dispatch(29780, seriesAmount, ++currentSeriesIndex);
                    values2 = seriesAmounts;
                }
                values = telcare_values;

                dispatch(14894, dataset, dataSeriesName, dayOfWeekax, values, values2);
                dataSeriesName = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_telcare_post_meal);
                values2 = null;
                if (!all_empty[7]) {
                    Double[] seriesAmounts = (Double[]) dispatch(208280, seriesAmount, ++currentSeriesIndex);
                    values2 = seriesAmounts;
                }
                values = telcare_post_meal_values;

                dispatch(4269, dataset, dataSeriesName, dayOfWeekax, values, values2);

                // Puts all eight series into one list through DisplayHelper. ChartRange then works
                // over every series together, and its max becomes the top of the y axis.
                ArrayList all_values = new ArrayList<>();
                DisplayHelper.dispatch(106252, all_values, user_values);
                DisplayHelper.dispatch(106252, all_values, user_post_meal_values);
                DisplayHelper.dispatch(106252, all_values, glooko_values);
                DisplayHelper.dispatch(106252, all_values, glooko_post_meal_values);
                DisplayHelper.dispatch(106252, all_values, ihealth_values);
                DisplayHelper.dispatch(106252, all_values, ihealth_post_meal_values);
                DisplayHelper.dispatch(106252, all_values, telcare_values);
                DisplayHelper.dispatch(106252, all_values, telcare_post_meal_values);
                ChartRange valuesRange = new ChartRange(all_values);

                // Passes x bounds 0 and 7.5 and y bounds 0 and the pooled maximum, along with the
                // integer settings 0 and 5.
                dispatch(104133, renderer, Double.valueOf(0.d), Double.valueOf(7.5d), Integer.valueOf(0), Double.valueOf(0.d), Double.valueOf(valuesRange.max),
                        Integer.valueOf(5));

                dispatch(161510, activity, renderer, Float.valueOf(10.f), valuesRange, Float.valueOf(12.f), Float.valueOf(0.f));
                dispatch(31887, dataset);
                // This calendar is advanced in place, so label i uses the starting date plus i
                // days.
                Calendar calendar = (Calendar) weekCalendar.invoke(106255);

                for (int i = 0; i < 7; i++) {
                    Date date = calendar.getTime();
                    StringBuilder label = new StringBuilder()
                            .append((String) DateUtils.dispatch(210378, date,
                                    StringMix.decode("", (short) (StringSeed.value() ^ 0xfffffbe8), (short) (StringSeed.value() ^ 0xfffff384))))
                            .append(TextUtils2.systemPropertyValue);
                    short suffix_key = (short) (LabelSeed.value() ^ 0xffffda0a);
                    short suffix_offset = (short) (LabelSeed.value() ^ 0xffff979b);
                    int[] suffix_chars = new int["".length()];
                    CodePointReader suffix_reader = new CodePointReader("");
                    int suffix_length = 0;
                    while (suffix_reader.hasNext()) {
                        int codePoint = suffix_reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code is lowered by the key plus its position and then raised by the
                        // offset.
                        suffix_chars[suffix_length] = codec.fromCode(codec.toCode(codePoint) - (suffix_key + suffix_length) + suffix_offset);
                        suffix_length++;
                    }
                    // The label at x = i + 1 joins a first formatting of the date, the TextUtils2
                    // separator value and a second formatting of the same date.
                    renderer.addXTextLabel(dayOfWeekax[i].doubleValue(), label.append((String) DateUtils.dispatch(210378, date, new String(suffix_chars, 0, suffix_length)))
                            .toString());
                    // Field 5 is Calendar.DATE, so this moves to the next day and rolls over month
                    // and year ends.
                    calendar.add(5, 1);
                }
                // The padding slot at 7.5 gets an empty label so no text appears past the last
                // day.
                renderer.addXTextLabel(7.5d, "");

                GraphicalView view = null;
                try {
                    view = (GraphicalView) ChartViewFactory.createChartView(193377, activity, dataset, renderer, BarChart.Type.DEFAULT);
                } catch (RuntimeException e) {
                    // no chart is shown when it cannot be built
                }
                return view;
            }
        }

        return super.dispatch(dispatchCase, args);
    }

    /**
     * Case 40 takes a WeekCalendar, an item list and two seven-slot arrays. Each item's pre-meal
     * and post-meal glucose go into the slot that DisplayHelper derives from the week's day value
     * and the item's day string. Items that map to -1 are skipped. A later item for the same day
     * overwrites an earlier one. The method always returns null.
     */
    public static Object fillDayValues(int dispatchId, Object... args) {
        switch (dispatchId % (0x711ae01c ^ DispatchSeed.value())) {
            case 40: {
                WeekCalendar weekCalendar = (WeekCalendar) args[0];
                List<BloodSugarWeekChartDataItem> items = (List<BloodSugarWeekChartDataItem>) args[1];
                Double[] values = (Double[]) args[2];
                Double[] post_meal_values = (Double[]) args[3];

                if (items != null) {
                    for (BloodSugarWeekChartDataItem item : items) {
                        // The same day query is made again for every item.
                        int day = (Integer) weekCalendar.invoke(48876);
                        String itemDay = item.getDay();
                        int itemDayNum = (Integer) DisplayHelper.dispatch(129633, day, itemDay);
                        if (itemDayNum == -1) {
                            continue;
                        }
                        // Only -1 is filtered out. Any other index must lie in 0..6, or the
                        // seven-slot arrays throw ArrayIndexOutOfBoundsException.
                        values[(itemDayNum)] = item.getPre_meal_glucose();
                        post_meal_values[(itemDayNum)] = item.getPost_meal_glucose();
                    }
                }
                return null;
            }
        }

        return null;
    }

    @Override
    public Object dispatch(int dispatchId, Object... args) {
        return buildChart(dispatchId, args);
    }
}
