/*
 * Builds a weekly distance bar chart with achartengine. The chart case gets a renderer and a
 * dataset from the inherited dispatch, then reduces each of seven data sources to a seven-slot
 * array through seriesValues and flags which arrays are empty. It gives each source a colour on
 * the renderer and adds each series to the dataset, giving a label column only to non-empty
 * sources. It then sets the axes from the combined values, labels the seven days from the range's
 * calendar and returns a GraphicalView. Selectors this class does not handle go to
 * ChartStyles.dispatch.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.distance.DistanceWeekChartData;
import com.cynelix.healow.pojo.trackers.distance.DistanceWeekChartDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import guard.CharCursor;
import app.reflect.Codec2;
import guard.KeyProvider;
import guard.KeySeed;
import guard.LabelDecoder;
import guard.MaskSource;
import guard.OffsetSource;
import guard.PairDecoder;
import guard.SaltProvider;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import guard.TextDecoder;

public class DistanceChartBuilder3 extends ChartStyles {
    // One value per weekday; days without data keep Double.MAX_VALUE
    public static Object seriesValues(int m, Object... args) {
        switch (m % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 40:
                WeekCalendar querist = (WeekCalendar) args[0];
                List<DistanceWeekChartDataItem> items = (List<DistanceWeekChartDataItem>) args[1];

                // There are seven slots, one per day of the week. The Double.MAX_VALUE fill is the
                // same sentinel the loop tests with NumberParser2.isEqual.
                Double[] out = new Double[7];
                Arrays.fill(out, Double.MAX_VALUE);

                // A null item list gives back the all-sentinel array rather than null, so the
                // chart step always gets a seven-slot array for a source with no data.
                if (items == null) {
                    return out;
                }

                for (DistanceWeekChartDataItem item : items) {
                    // The first day of the week is read again from the WeekCalendar for every
                    // item. DisplayHelper maps the item's day against it to a slot index, and -1
                    // means no slot, so that item is skipped.
                    int firstDayOfWeek = (int) querist.invoke(76501);
                    int day = (int) DisplayHelper.dispatch(129633, firstDayOfWeek, item.getDay());

                    if (day == -1) {
                        continue;
                    }

                    // An item whose value is itself the sentinel is left out, so its slot keeps
                    // Double.MAX_VALUE. Other values are converted by TemperatureConverter, and a
                    // later item for the same day overwrites an earlier one.
                    double value = item.getValue();
                    if (!NumberParser2.isEqual(value, Double.MAX_VALUE)) {
                        // The unit string is rebuilt for each item: each character code is lowered
                        // by the key plus its position. For example, with key k the character at
                        // index 2 drops by k + 2.
                        short unitKey = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffad4a);
                        int[] unitCodes = new int["".length()];
                        CharCursor unitCursor = new CharCursor("");
                        int unitLength = 0;
                        while (unitCursor.hasNext()) {
                            int ch = unitCursor.next();
                            Codec2 codec = Codec2.of(ch);
                            unitCodes[unitLength] = codec.fromCode(codec.toCode(ch) - (unitKey + unitLength));
                            unitLength++;
                        }
                        String unit = new String(unitCodes, 0, unitLength);
                        out[day] = (double) TemperatureConverter.dispatch(125377, value, unit);
                    }
                }
                return out;
            default:
                return null;
        }
    }

    /**
     * Instance selector for chart building. A selector with no case here falls through to
     * ChartStyles.dispatch with the reduced code, not the original m.
     */
    private Object dispatchChart(int m, Object... args) {
        int code = m % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (code) {
            // builds the weekly distance bar chart
            case 1:
                Activity activity = (Activity) args[0];
                // The range is cast as WeekCalendar but held as DateRange. It gives seriesValues
                // the week's first day and later supplies the Calendar used for the axis labels.
                DateRange range = (WeekCalendar) args[1];
                DistanceWeekChartData data = (DistanceWeekChartData) args[2];

                // The renderer and dataset come from the inherited dispatch. Every later step
                // changes them before they are handed to the chart view.
                XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) this.dispatch(51023, activity);
                XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) this.dispatch(6399);

                // All seven sources use the same WeekCalendar, so slot i means the same weekday in
                // every series.
                Double[] userSeriesData = (Double[]) seriesValues(163665, range, data.getUser());
                Double[] fitbitSeriesData = (Double[]) seriesValues(163665, range, data.getFitbit());
                Double[] googleFitSeriesData = (Double[]) seriesValues(163665, range, data.getGoogleFit());
                Double[] iHealthSeriesData = (Double[]) seriesValues(163665, range, data.getiHealth());
                Double[] jawboneSeriesData = (Double[]) seriesValues(163665, range, data.getJawbone());
                Double[] picoSeriesData = (Double[]) seriesValues(163665, range, data.getProtoGeo());
                Double[] withingsSeriesData = (Double[]) seriesValues(163665, range, data.getWithings());

                // The emptiness flags decide two things below: how each source's colour is applied
                // on the renderer, and whether its series gets a numbered label column.
                boolean userDataEmpty = (boolean) this.dispatch(119003, (Object) userSeriesData);
                boolean fitbitDataEmpty = (boolean) this.dispatch(76503, (Object) fitbitSeriesData);
                boolean googleFitDataEmpty = (boolean) this.dispatch(144503, (Object) googleFitSeriesData);
                boolean iHealthDataEmpty = (boolean) this.dispatch(161503, (Object) iHealthSeriesData);
                boolean jawboneDataEmpty = (boolean) this.dispatch(161503, (Object) jawboneSeriesData);
                boolean picoDataEmpty = (boolean) this.dispatch(180628, (Object) picoSeriesData);
                boolean withingsDataEmpty = (boolean) this.dispatch(80753, (Object) withingsSeriesData);

                // Each source's colour comes from a string built one character at a time. Here
                // each code is lowered by the key XORed with its position, so with key k the
                // character at index 1 drops by k ^ 1.
                short userKey = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffff9190);
                int[] userCodes = new int["".length()];
                CharCursor userCursor = new CharCursor("");
                int userLength = 0;
                while (userCursor.hasNext()) {
                    int ch = userCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    userCodes[userLength] = codec.fromCode(codec.toCode(ch) - (userKey ^ userLength));
                    userLength++;
                }
                int userColor = (int) DisplayHelper.dispatch(206131, new String(userCodes, 0, userLength));
                // The seven colour calls run in the same source order as the seven dataset
                // additions below: user, Fitbit, Google Fit, iHealth, Jawbone, ProtoGeo, Withings.
                this.dispatch(2139, activity, renderer, userDataEmpty, userColor);
                int fitbitColor = (int) DisplayHelper.dispatch(206131,
                        TextDecoder.decode("", (short) (MaskSource.mask() ^ 0xffff9d6e)));
                this.dispatch(40389, activity, renderer, fitbitDataEmpty, fitbitColor);

                short googleFitKey = (short) (KeySeed.seed() ^ 0xffffdc11);
                int[] googleFitCodes = new int["".length()];
                CharCursor googleFitCursor = new CharCursor("");
                int googleFitLength = 0;
                while (googleFitCursor.hasNext()) {
                    int ch = googleFitCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Unlike the user loop, this one adds the key plus the position to each code
                    // instead of subtracting it.
                    googleFitCodes[googleFitLength] = codec.fromCode(googleFitKey + googleFitLength + codec.toCode(ch));
                    googleFitLength++;
                }
                int googleFitColor = (int) DisplayHelper.dispatch(206131, new String(googleFitCodes, 0, googleFitLength));
                this.dispatch(48889, activity, renderer, googleFitDataEmpty, googleFitColor);

                short iHealthKey = (short) (SaltProvider.salt() ^ 0xffffeffa);
                int[] iHealthCodes = new int["".length()];
                CharCursor iHealthCursor = new CharCursor("");
                int iHealthLength = 0;
                while (iHealthCursor.hasNext()) {
                    int ch = iHealthCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int charCode = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // By Java precedence this reads table[i % length] ^ (key + key + i), and that
                    // result is added to the character code. The modulus wraps the table index, so
                    // any string length stays in bounds.
                    iHealthCodes[iHealthLength] = codec.fromCode((table[iHealthLength % table.length] ^ iHealthKey + iHealthKey + iHealthLength) + charCode);
                    iHealthLength++;
                }
                int iHealthColor = (int) DisplayHelper.dispatch(206131, new String(iHealthCodes, 0, iHealthLength));
                this.dispatch(29764, activity, renderer, iHealthDataEmpty, iHealthColor);

                short jawboneKey = (short) (KeyProvider.key() ^ 0x65a8);
                short jawboneStep = (short) (KeyProvider.key() ^ 0x4232);
                int[] jawboneCodes = new int["".length()];
                CharCursor jawboneCursor = new CharCursor("");
                int jawboneLength = 0;
                while (jawboneCursor.hasNext()) {
                    int ch = jawboneCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    int charCode = codec.toCode(ch);
                    short[] table = ShortTable.values;
                    // Same shape as the iHealth loop, but the position is multiplied by a second
                    // key, so the XOR operand is 2*key + i*step.
                    jawboneCodes[jawboneLength] = codec.fromCode((table[jawboneLength % table.length] ^ jawboneKey + jawboneKey + jawboneLength * jawboneStep) + charCode);
                    jawboneLength++;
                }
                int jawboneColor = (int) DisplayHelper.dispatch(206131, new String(jawboneCodes, 0, jawboneLength));
                this.dispatch(119014, activity, renderer, jawboneDataEmpty, jawboneColor);

                short picoKey = (short) (OffsetSource.offset() ^ 0xfffff497);
                short picoOffset = (short) (OffsetSource.offset() ^ 0xffffb7e9);
                int[] picoCodes = new int["".length()];
                CharCursor picoCursor = new CharCursor("");
                int picoLength = 0;
                while (picoCursor.hasNext()) {
                    int ch = picoCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Subtracts the key plus the position, then a fixed offset, from each code.
                    picoCodes[picoLength] = codec.fromCode(codec.toCode(ch) - (picoKey + picoLength) - picoOffset);
                    picoLength++;
                }
                int picoColor = (int) DisplayHelper.dispatch(206131, new String(picoCodes, 0, picoLength));
                this.dispatch(142389, activity, renderer, picoDataEmpty, picoColor);

                short withingsKey = (short) (Seeds.seed() ^ 0x6d95);
                short withingsOffset = (short) (Seeds.seed() ^ 0x3dd);
                int[] withingsCodes = new int["".length()];
                CharCursor withingsCursor = new CharCursor("");
                int withingsLength = 0;
                while (withingsCursor.hasNext()) {
                    int ch = withingsCursor.next();
                    Codec2 codec = Codec2.of(ch);
                    // Subtracts the key plus the position, then adds the offset back.
                    withingsCodes[withingsLength] = codec.fromCode(codec.toCode(ch) - (withingsKey + withingsLength) + withingsOffset);
                    withingsLength++;
                }
                int withingsColor = (int) DisplayHelper.dispatch(206131, new String(withingsCodes, 0, withingsLength));
                this.dispatch(165764, activity, renderer, withingsDataEmpty, withingsColor);

                // Days sit at x positions 1 to 7. The trailing 7.5 is the X maximum passed to axis
                // set-up, and the label loop gives that slot an empty label.
                Double[] xValues = new Double[]{1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 7.5};
                // The series count is computed from the emptiness flags mixed with fixed true
                // values. The receiving case relies on this exact argument order.
                int seriesCount = (int) this.dispatch(27654,
                        userDataEmpty, true,
                        fitbitDataEmpty, true,
                        googleFitDataEmpty,
                        iHealthDataEmpty,
                        jawboneDataEmpty, true,
                        picoDataEmpty, true, true,
                        withingsDataEmpty);
                String seriesTitle;
                Double[] labelColumn;

                seriesTitle = HealowApplication.getInstance().getResourceString(R.string.general_user);
                labelColumn = null;
                // seriesIndex is pre-incremented only for non-empty sources, so label columns are
                // numbered 1, 2, 3 among the sources that have data. For example, with user data
                // present and Fitbit empty, Google Fit gets index 2 rather than 3.
                int seriesIndex = 0;
                if (!userDataEmpty)
                    labelColumn = (Double[]) this.dispatch(114780, seriesCount, ++seriesIndex);
                this.dispatch(163644, dataset, seriesTitle, xValues, userSeriesData, labelColumn);

                seriesTitle = HealowApplication.getInstance().getResourceString(R.string.general_fitbit);
                labelColumn = !fitbitDataEmpty ? (Double[]) this.dispatch(208280, seriesCount, ++seriesIndex) : null;
                this.dispatch(102019, dataset, seriesTitle, xValues, fitbitSeriesData, labelColumn);

                seriesTitle = HealowApplication.getInstance().getResourceString(R.string.general_google_fit);
                labelColumn = !googleFitDataEmpty ? (Double[]) this.dispatch(206155, seriesCount, ++seriesIndex) : null;
                this.dispatch(199769, dataset, seriesTitle, xValues, googleFitSeriesData, labelColumn);

                seriesTitle = HealowApplication.getInstance().getResourceString(R.string.general_ihealth);
                labelColumn = !iHealthDataEmpty ? (Double[]) this.dispatch(172155, seriesCount, ++seriesIndex) : null;
                this.dispatch(146644, dataset, seriesTitle, xValues, iHealthSeriesData, labelColumn);

                seriesTitle = HealowApplication.getInstance().getResourceString(R.string.general_jawbone);
                labelColumn = !jawboneDataEmpty ? (Double[]) this.dispatch(8530, seriesCount, ++seriesIndex) : null;
                this.dispatch(150894, dataset, seriesTitle, xValues, jawboneSeriesData, labelColumn);

                seriesTitle = HealowApplication.getInstance().getResourceString(R.string.general_proto_geo);
                labelColumn = !picoDataEmpty ? (Double[]) this.dispatch(31905, seriesCount, ++seriesIndex) : null;
                this.dispatch(142394, dataset, seriesTitle, xValues, picoSeriesData, labelColumn);

                // The Withings title comes from PairDecoder.decode with two salt-derived keys,
                // unlike the other titles, which are string resources.
                seriesTitle = PairDecoder.decode("", (short) (SaltProvider.salt() ^ 0xfffff194), (short) (SaltProvider.salt() ^ 0xffff98fd));
                labelColumn = !withingsDataEmpty ? (Double[]) this.dispatch(76530, seriesCount, ++seriesIndex) : null;
                this.dispatch(127519, dataset, seriesTitle, xValues, withingsSeriesData, labelColumn);

                // DisplayHelper gathers the values of all seven arrays into one list. ChartRange
                // derives from it the maximum used as the Y-axis upper bound.
                ArrayList<Double> list = new ArrayList<>();
                DisplayHelper.dispatch(106252, list, userSeriesData);
                DisplayHelper.dispatch(106252, list, fitbitSeriesData);
                DisplayHelper.dispatch(106252, list, googleFitSeriesData);
                DisplayHelper.dispatch(106252, list, iHealthSeriesData);
                DisplayHelper.dispatch(106252, list, jawboneSeriesData);
                DisplayHelper.dispatch(106252, list, picoSeriesData);
                DisplayHelper.dispatch(106252, list, withingsSeriesData);

                ChartRange chartRange = new ChartRange(list);
                // X runs from 0.5 to 7.5, leaving half a unit of margin around days 1 to 7. Y
                // starts at 0.0, and 5 is passed as the last argument.
                this.dispatch(8, renderer, 0.5d, xValues[xValues.length - 1], 0,
                        0.0d,
                        chartRange.max,
                        5);
                this.dispatch(63760, activity, renderer, 0f, chartRange, 12f, 0f);
                this.dispatch(123263, dataset);

                // The Calendar is advanced one day per label, so label i, placed at x value i + 1,
                // shows the i-th day counted from the calendar's starting date.
                Calendar calendar = (Calendar) range.invoke(199755);
                for (int i = 0; i < 7; i++) {
                    Date time = calendar.getTime();
                    short patternKey = (short) (MaskSource.mask() ^ 0xffff977b);
                    short patternOffset = (short) (MaskSource.mask() ^ 0xffff83b4);
                    int[] patternCodes = new int["".length()];
                    CharCursor patternCursor = new CharCursor("");
                    int patternLength = 0;
                    while (patternCursor.hasNext()) {
                        int ch = patternCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        patternCodes[patternLength] = codec.fromCode(patternKey + patternLength + codec.toCode(ch) - patternOffset);
                        patternLength++;
                    }
                    // Each label formats the same date with two patterns and joins the two parts
                    // with TextUtils2.systemPropertyValue as the separator.
                    String beforeSeparator = (String) DateUtils.dispatch(210378, time, new String(patternCodes, 0, patternLength));
                    String afterSeparator = (String) DateUtils.dispatch(210378, time,
                            LabelDecoder.decode("", (short) (KeySeed.seed() ^ 0xffff8fd1)));
                    String title = (new StringBuilder()).append(beforeSeparator).append(TextUtils2.systemPropertyValue).append(afterSeparator).toString();
                    renderer.addXTextLabel(xValues[i], title);
                    calendar.add(Calendar.DATE, 1);
                }
                // The 7.5 slot gets an empty label, so no day text appears at the end of the axis.
                renderer.addXTextLabel((xValues[xValues.length - 1]), "");
                // The view is built from the filled dataset and renderer with the default rather
                // than the stacked bar type.
                return (GraphicalView) ChartViewFactory.createChartView(193377, activity, dataset, renderer, BarChart.Type.DEFAULT);
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int m, Object... args) {
        return dispatchChart(m, args);
    }
}
