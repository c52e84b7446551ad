package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureWeekChartData;
import com.cynelix.healow.pojo.trackers.bloodpressure.BloodPressureWeekChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.PcgRandom;
import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.KeyProviderWQ;
import app.reflect.SignatureUtils2;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.BinaryUtils;
import app.reflect.CharCursor;
import app.reflect.ReflectionHelper;

public class BloodPressureChart extends ChartStyles {

    public static final int[] seriesColors;
    public static final PointStyle[] pointStyles = new PointStyle[]{
            PointStyle.CIRCLE,
            PointStyle.CIRCLE,
            PointStyle.CIRCLE,
            PointStyle.CIRCLE,
            PointStyle.CIRCLE,
            PointStyle.TRIANGLE,
            PointStyle.TRIANGLE,
            PointStyle.TRIANGLE,
            PointStyle.TRIANGLE,
            PointStyle.TRIANGLE
    };

    static {
        final int[] colors = new int[10];
        final String userColor = ReflectionHelper.decryptText("Lk^l", (short) (PcgRandom.randomInt() ^ 0xffffd79e));
        colors[0] = (Integer) DisplayHelper.dispatch(206131, userColor);
        final String iHealthColor = BinaryUtils.decodeString("X6RMW^Q", (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffffa306));
        colors[1] = (Integer) DisplayHelper.dispatch(206131, iHealthColor);
        final String omronColor = SignatureUtils2.decodeString("ap\u0001quz", (short) (RandomSource.randomInt() ^ 0xffffb7d1));
        colors[2] = (Integer) DisplayHelper.dispatch(206131, omronColor);
        colors[3] = (Integer) DisplayHelper.dispatch(206131, omronColor);

        final short withingsKey = (short) (PcgRandom.randomInt() ^ 0xffff9beb);
        final int[] withingsChars = new int[".NIF=".length()];
        final CharCursor cursor = new CharCursor(".NIF=");
        int length = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final Codec2 codec = Codec2.of(codePoint);
            withingsChars[length] = codec.encode(withingsKey + length + codec.decode(codePoint));
            length++;
        }
        final String withingsColor = new String(withingsChars, 0, length);
        colors[4] = (Integer) DisplayHelper.dispatch(206131, withingsColor);

        colors[5] = (Integer) DisplayHelper.dispatch(206131, userColor);
        colors[6] = (Integer) DisplayHelper.dispatch(206131, iHealthColor);
        colors[7] = (Integer) DisplayHelper.dispatch(206131, omronColor);
        colors[8] = (Integer) DisplayHelper.dispatch(206131, omronColor);
        colors[9] = (Integer) DisplayHelper.dispatch(206131, withingsColor);
        seriesColors = colors;
    }

    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0x711AE01C ^ app.reflect.MersenneRandom.randomInt())) {
            case 41: { // calculateSerieForType
                final WeekCalendar wc = (WeekCalendar) args[0];
                final List bpeds = (List) args[1];
                final int type = (int) args[2];// 1:systolic 2:diastolic
                final Double[] values = new Double[]{
                        Double.MAX_VALUE,
                        Double.MAX_VALUE,
                        Double.MAX_VALUE,
                        Double.MAX_VALUE,
                        Double.MAX_VALUE,
                        Double.MAX_VALUE,
                        Double.MAX_VALUE,
                };

                if (bpeds != null) {
                    for (final BloodPressureWeekChartDataItem item : (List<BloodPressureWeekChartDataItem>) bpeds) {
                        final int firstDayoOfWeek = (Integer) wc.invoke(104126);
                        final String day = item.getDay();
                        final int index = (int) DisplayHelper.dispatch(129633, firstDayoOfWeek, day); // [0->6]
                        if (index != -1) {
                            if (type == 1) {
                                values[index] = (double) item.getSystolic();
                            } else if (type == 2) {
                                values[index] = (double) item.getDiastolic();
                            }
                        }
                    }
                }

                return values;
            }
        }
        return null;
    }

    public Object dispatch(final int what, final Object... args) {
        final int id = what % (0x711AE01C ^ app.reflect.MersenneRandom.randomInt());
        switch (id) {
            case 1: { // setup
                final Activity activity = (Activity) args[0];
                final DateRange dateRange = (WeekCalendar) args[1];
                final BloodPressureWeekChartData datas = (BloodPressureWeekChartData) args[2];

                final XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) invoke(189150, activity);
                final XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) invoke(8524);

                // process the data to generate one value per day for each source
                final Double[] userSystolic = (Double[]) staticDispatch(27666, dateRange, datas.getUser(), 1);
                final Double[] iHealthSystolic = (Double[]) staticDispatch(27666, dateRange, datas.getiHealth(), 1);
                final Double[] omronSystolic = (Double[]) staticDispatch(27666, dateRange, datas.getOmron(), 1);
                final Double[] qardioSystolic = (Double[]) staticDispatch(27666, dateRange, datas.getQardio(), 1);
                final Double[] withingsSystolic = (Double[]) staticDispatch(27666, dateRange, datas.getWithings(), 1);
                final Double[] userDiastolic = (Double[]) staticDispatch(27666, dateRange, datas.getUser(), 2);
                final Double[] iHealthDiastolic = (Double[]) staticDispatch(27666, dateRange, datas.getiHealth(), 2);
                final Double[] omronDiastolic = (Double[]) staticDispatch(27666, dateRange, datas.getOmron(), 2);
                final Double[] qardioDiastolic = (Double[]) staticDispatch(27666, dateRange, datas.getQardio(), 2);
                final Double[] withingsDiastolic = (Double[]) staticDispatch(27666, dateRange, datas.getWithings(), 2);

                invoke(91396, new Object[]{userSystolic});
                invoke(97771, new Object[]{iHealthSystolic});
                invoke(125396, new Object[]{omronSystolic});
                invoke(21, new Object[]{qardioSystolic});
                invoke(144521, new Object[]{withingsSystolic});

                invoke(176396, new Object[]{userDiastolic});
                invoke(89271, new Object[]{iHealthDiastolic});
                invoke(165771, new Object[]{omronDiastolic});
                invoke(31896, new Object[]{qardioDiastolic});
                invoke(174271, new Object[]{withingsDiastolic});

                invoke(61641, activity, renderer, seriesColors, pointStyles);

                // add the data points to the renderer
                final Double[] xValues = new Double[]{1D, 2D, 3D, 4D, 5D, 6D, 7D, 7.5D};
                invoke(42519, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_user_systolic), xValues, userSystolic, xValues);
                invoke(82894, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_ihealth_systolic), xValues, iHealthSystolic, xValues);
                invoke(40394, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_omron_systolic), xValues, omronSystolic, xValues);
                invoke(104144, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_qardio_systolic), xValues, qardioSystolic, xValues);
                invoke(46769, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_withings_systolic), xValues, withingsSystolic, xValues);

                invoke(178519, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_user_diastolic), xValues, userDiastolic, xValues);
                invoke(87144, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_ihealth_diastolic), xValues, iHealthDiastolic, xValues);
                invoke(68019, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_omron_diastolic), xValues, omronDiastolic, xValues);
                invoke(133894, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_qardio_diastolic), xValues, qardioDiastolic, xValues);
                invoke(133894, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.trackers_blood_pressure_withings_diastolic), xValues, withingsDiastolic, xValues);

                final ArrayList ranges = new ArrayList<>();
                DisplayHelper.dispatch(106252, ranges, userSystolic);
                DisplayHelper.dispatch(106252, ranges, iHealthSystolic);
                DisplayHelper.dispatch(106252, ranges, omronSystolic);
                DisplayHelper.dispatch(106252, ranges, qardioSystolic);
                DisplayHelper.dispatch(106252, ranges, withingsSystolic);
                DisplayHelper.dispatch(106252, ranges, userDiastolic);
                DisplayHelper.dispatch(106252, ranges, iHealthDiastolic);
                DisplayHelper.dispatch(106252, ranges, omronDiastolic);
                DisplayHelper.dispatch(106252, ranges, qardioDiastolic);
                DisplayHelper.dispatch(106252, ranges, withingsDiastolic);
                final ChartRange yRange = new ChartRange(ranges);
                invoke(87133, renderer, 0.5, 7.5, 0, 0D, yRange.max, 5);
                invoke(82885, activity, renderer, 0F, yRange, 12F, 0F);

                invoke(99888, dataset);

                // add the day labels along the x axis
                final Calendar date = (Calendar) dateRange.invoke(12755);
                for (int i = 0; i < 7; i++) {
                    final StringBuilder dateLabel = new StringBuilder();

                    final short firstKey = (short) (Seeds.randomInt() ^ 0x7882);
                    final int[] firstChars = new int["I\u0011b".length()];
                    final CharCursor firstCursor = new CharCursor("I\u0011b");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        final int codePoint = firstCursor.next();
                        final Codec2 codec = Codec2.of(codePoint);
                        final int decoded = codec.decode(codePoint);
                        final short[] table = ShortTable.values;
                        firstChars[firstLength] = codec.encode((table[firstLength % table.length] ^ firstKey + firstKey + firstLength) + decoded);
                        firstLength++;
                    }
                    final StringBuilder withFirstPart = dateLabel
                            .append((String) DateUtils.dispatch(174252, date, new String(firstChars, 0, firstLength)))
                            .append(TextUtils2.systemPropertyValue);

                    final short secondKey = (short) (KeyProviderWQ.randomInt() ^ 0xffffa32d);
                    final short secondStep = (short) (KeyProviderWQ.randomInt() ^ 0xffffcd74);
                    final int[] secondChars = new int["c\r_\u000eJ\f".length()];
                    final CharCursor secondCursor = new CharCursor("c\r_\u000eJ\f");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        final int codePoint = secondCursor.next();
                        final Codec2 codec = Codec2.of(codePoint);
                        final int decoded = codec.decode(codePoint);
                        final short[] table = ShortTable.values;
                        secondChars[secondLength] = codec.encode((table[secondLength % table.length] ^ secondKey + secondKey + secondLength * secondStep) + decoded);
                        secondLength++;
                    }
                    final String label = withFirstPart
                            .append((String) DateUtils.dispatch(174252, date, new String(secondChars, 0, secondLength)))
                            .toString();
                    renderer.addXTextLabel(xValues[i], label);

                    date.add(Calendar.DATE, 1);
                }

                // add an empty label at the end
                renderer.addXTextLabel(7.5, "");

                final GraphicalView chartView = (GraphicalView) ChartViewFactory.createChartView(150879, activity, dataset, renderer);

                return chartView;
            }
            default:
                return super.dispatch(id, args);
        }
    }

    public Object invoke(final int what, final Object... args) {
        return dispatch(what, args);
    }
}
