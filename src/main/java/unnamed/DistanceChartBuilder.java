/*
 * Builds an AChartEngine bar chart of monthly distance totals for seven series: a user series and
 * six other sources, covering the range held by a DateRangeSelector. The instance dispatcher first
 * gets a renderer and a dataset. The static collectValues helper then expands each source into one
 * item per month between the range dates and turns each month list into a value array, where
 * Double.MAX_VALUE marks a month with no value. Each series gets a visibility flag, a color, a
 * title and optional fill data before it joins the dataset; the y range comes from all values
 * together, and x labels come from the user series' month start dates.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.distance.Distance3MonthChartData;
import com.cynelix.healow.pojo.trackers.distance.Distance3MonthChartDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.LabelDecoder;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtils;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;
import unnamed.TextDecoder;
import app.reflect.XorKeySource;

/**
 * Chart builder whose only entry point is the integer-coded dispatch; ids it does not handle go to
 * the ChartStyles dispatcher.
 */
public class DistanceChartBuilder extends ChartStyles {
    private Object handle(int methodId, Object... args) {
        // The method id is reduced modulo a divisor computed at run time to pick the case, so
        // callers must pass the exact ids used throughout this class; any other result falls
        // through to the superclass.
        int id = methodId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (id) {
            default:
                return super.dispatch(id, args);

            // Expects args as activity, date range selector and chart data, and returns the
            // finished GraphicalView.
            case 1: {
                Activity activity = (Activity) args[0];
                DateRangeSelector dateRangeSelector = (DateRangeSelector) args[1];
                Distance3MonthChartData distanceChartData = (Distance3MonthChartData) args[2];

                // The two calendars bound the months shown; collectValues copies them before
                // iterating, so the selector's own calendars are not moved.
                Calendar startDate = (Calendar) dateRangeSelector.dispatch(127505);
                Calendar endDate = (Calendar) dateRangeSelector.dispatch(172128);

                XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(72273, activity);
                XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(68024);

                // Each source list, which may be null, becomes one item per month in the range,
                // with placeholder items for months the source has no entry for.
                List<Distance3MonthChartDataItem> userList = (List<Distance3MonthChartDataItem>) collectValues(155166, startDate, endDate, distanceChartData.getUser());
                List<Distance3MonthChartDataItem> fitbitList = (List<Distance3MonthChartDataItem>) collectValues(155166, startDate, endDate, distanceChartData.getFitbit());
                List<Distance3MonthChartDataItem> googleFitList = (List<Distance3MonthChartDataItem>) collectValues(155166, startDate, endDate, distanceChartData.getGoogleFit());
                List<Distance3MonthChartDataItem> iHealthList = (List<Distance3MonthChartDataItem>) collectValues(155166, startDate, endDate, distanceChartData.getiHealth());
                List<Distance3MonthChartDataItem> jawboneList = (List<Distance3MonthChartDataItem>) collectValues(155166, startDate, endDate, distanceChartData.getJawbone());
                List<Distance3MonthChartDataItem> protoGeoList = (List<Distance3MonthChartDataItem>) collectValues(155166, startDate, endDate, distanceChartData.getProtoGeo());
                List<Distance3MonthChartDataItem> withingsList = (List<Distance3MonthChartDataItem>) collectValues(155166, startDate, endDate, distanceChartData.getWithings());

                // The x positions depend on the user month count: with 4 months the axis gets 1 to
                // 5, so bars sit at 1 to 4 and 5 is the right edge; any other count gets 1 to 4.
                int size = userList.size();
                Double[] xAxisValues = size == 4 ? new Double[]{1.0d, 2.0d, 3.0d, 4.0d, 5.0d} : new Double[]{1.0d, 2.0d, 3.0d, 4.0d};

                // The user month count is used as the array length for every source; this works
                // because the month loop in collectValues depends only on the two dates, so all
                // seven lists have the same length.
                Double[] userValues = (Double[]) collectValues(131790, userList, size);
                Double[] fitbitValues = (Double[]) collectValues(131790, fitbitList, size);
                Double[] googleFitValues = (Double[]) collectValues(131790, googleFitList, size);
                Double[] iHealthValues = (Double[]) collectValues(131790, iHealthList, size);
                Double[] jawboneValues = (Double[]) collectValues(131790, jawboneList, size);
                Double[] protoGeoValues = (Double[]) collectValues(131790, protoGeoList, size);
                Double[] withingsValues = (Double[]) collectValues(131790, withingsList, size);

                // One boolean per series, each worked out by its own dispatch id from that series'
                // values; later steps use it to choose the renderer style and whether fill data is
                // built.
                boolean showUser = (Boolean) dispatch(206128, new Object[]{userValues});
                boolean showFitbit = (Boolean) dispatch(19128, new Object[]{fitbitValues});
                boolean showGoogleFit = (Boolean) dispatch(72253, new Object[]{googleFitValues});
                boolean showIHealth = (Boolean) dispatch(159378, new Object[]{iHealthValues});
                boolean showJawbone = (Boolean) dispatch(131753, new Object[]{jawboneValues});
                boolean showProtoGeo = (Boolean) dispatch(114753, new Object[]{protoGeoValues});
                boolean showWithings = (Boolean) dispatch(74378, new Object[]{withingsValues});

                // decode the color key of the user series
                short userKey = (short) (PcgRandom.getIntValue() ^ 0xffffa737);
                short userStep = (short) (PcgRandom.getIntValue() ^ 0xfffff339);
                // Each code point gets an offset of (position times step) xor key; for the key and
                // step are derived from PcgRandom at run time, and the result names the color to
                // look up.
                int[] userChars = new int["".length()];
                CharCursor userCursor = new CharCursor("");
                int userLength = 0;
                while (userCursor.hasNext()) {
                    int codePoint = userCursor.next();
                    Codec2 codec = Codec2.forCodePoint(codePoint);
                    userChars[userLength] = codec.encode((userLength * userStep ^ userKey) + codec.decode(codePoint));
                    userLength++;
                }
                // DisplayHelper turns the decoded key into a color int, which is applied to the
                // renderer together with the series' visibility flag.
                int userColor = (Integer) DisplayHelper.dispatch(206131, new String(userChars, 0, userLength));
                dispatch(95639, activity, renderer, showUser, userColor);
                // The remaining series follow the same pattern, look up the color and then apply
                // it with the flag, each using a different decoder and apply id.
                int fitbitColor = (Integer) DisplayHelper.dispatch(206131, SignatureUtils.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffdc65), (short) (MersenneRandom.randomInt() ^ 0xffffcd4c)));
                dispatch(76514, activity, renderer, showFitbit, fitbitColor);
                int googleFitColor = (Integer) DisplayHelper.dispatch(206131, ReflectionHelper.decryptText("", (short) (RandomSource.getSeedInt() ^ 0xfffffe2b)));
                dispatch(57389, activity, renderer, showGoogleFit, googleFitColor);
                int iHealthColor = (Integer) DisplayHelper.dispatch(206131, BinaryUtils.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xffffc15e)));
                dispatch(40389, activity, renderer, showIHealth, iHealthColor);
                int jawboneColor = (Integer) DisplayHelper.dispatch(206131, SignatureUtils2.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffaa5d)));
                dispatch(106264, activity, renderer, showJawbone, jawboneColor);
                int protoGeoColor = (Integer) DisplayHelper.dispatch(206131, PayloadUtil.decodeTextAlt("", (short) (RandomSource.getSeedInt() ^ 0xffffd824)));
                dispatch(40389, activity, renderer, showProtoGeo, protoGeoColor);

                // decode the color key of the Withings series
                short withingsKey = (short) (Seeds.seedInt() ^ 0x151);
                // Here the per-position offset comes from ShortTable.values, cycled by position
                // modulo the table length, xored with the key plus the key plus the position.
                int[] withingsChars = new int["".length()];
                CharCursor withingsCursor = new CharCursor("");
                int withingsLength = 0;
                while (withingsCursor.hasNext()) {
                    int codePoint = withingsCursor.next();
                    Codec2 codec = Codec2.forCodePoint(codePoint);
                    int code = codec.decode(codePoint);
                    short[] table = ShortTable.values;
                    withingsChars[withingsLength] = codec.encode((table[withingsLength % table.length] ^ withingsKey + withingsKey + withingsLength) + code);
                    withingsLength++;
                }
                int withingsColor = (Integer) DisplayHelper.dispatch(206131, new String(withingsChars, 0, withingsLength));
                dispatch(14889, activity, renderer, showWithings, withingsColor);

                // Combines all seven flags, with fixed true values in between, into one int that
                // the fill builders below read.
                int colors = (Integer) dispatch(46779, showUser, true, showFitbit, true, showGoogleFit, showIHealth, showJawbone, true, showProtoGeo, true, true, showWithings);

                String title = HealowApplication.getInstance().getResourceString(R.string.general_user);
                // Fill data is requested only for a series whose flag is false; a shown series
                // passes null.
                Double[] fillColors = showUser ? null : (Double[]) dispatch(99903, colors, 1);

                // Tracks the series position for the fill builders: with the user flag false it
                // starts at 1, so the next series get 2, 3, 4, 5 and 6 and the last gets 7; with
                // it true they get 1 to 5 and then 6.
                int index = showUser ? 0 : 1;
                dispatch(82894, dataset, title, xAxisValues, userValues, fillColors);
                String fitbitTitle = HealowApplication.getInstance().getResourceString(R.string.general_fitbit);
                Double[] fitbitFill = showFitbit ? null : (Double[]) dispatch(180653, colors, ++index);
                dispatch(144519, dataset, fitbitTitle, xAxisValues, fitbitValues, fitbitFill);

                String googleFitTitle = HealowApplication.getInstance().getResourceString(R.string.general_google_fit);
                Double[] googleFitFill = showGoogleFit ? null : (Double[]) dispatch(121153, colors, ++index);
                dispatch(129644, dataset, googleFitTitle, xAxisValues, googleFitValues, googleFitFill);

                String iHealthTitle = HealowApplication.getInstance().getResourceString(R.string.general_ihealth);
                Double[] iHealthFill = showIHealth ? null : (Double[]) dispatch(157278, colors, ++index);
                dispatch(80769, dataset, iHealthTitle, xAxisValues, iHealthValues, iHealthFill);

                String jawboneTitle = HealowApplication.getInstance().getResourceString(R.string.general_jawbone);
                Double[] jawboneFill = showJawbone ? null : (Double[]) dispatch(191278, colors, ++index);
                dispatch(19, dataset, jawboneTitle, xAxisValues, jawboneValues, jawboneFill);

                String protoGeoTitle = HealowApplication.getInstance().getResourceString(R.string.general_proto_geo);
                Double[] protoGeoFill = showProtoGeo ? null : (Double[]) dispatch(146653, colors, ++index);
                dispatch(87144, dataset, protoGeoTitle, xAxisValues, protoGeoValues, protoGeoFill);

                String withingsTitle = CryptoUtils.decodeXor("", (short) (Seeds.seedInt() ^ 0x77d2), (short) (Seeds.seedInt() ^ 0x523e));
                // The last series reads index + 1 without incrementing, and it also receives the
                // month count.
                Double[] withingsFill = showWithings ? null : (Double[]) dispatch(19152, colors, index + 1, size);
                dispatch(167894, dataset, withingsTitle, xAxisValues, withingsValues, withingsFill);

                // The largest x value, 4 or 5, sets the right end of the axis and receives an
                // empty label further down.
                Double xAxisMax = Collections.max(Arrays.asList(xAxisValues));
                // Every series' values go into one list so that the y range covers all of them
                // together.
                List<Double> allValues = new ArrayList<>();
                DisplayHelper.dispatch(106252, allValues, userValues);
                DisplayHelper.dispatch(106252, allValues, fitbitValues);
                DisplayHelper.dispatch(106252, allValues, googleFitValues);
                DisplayHelper.dispatch(106252, allValues, iHealthValues);
                DisplayHelper.dispatch(106252, allValues, jawboneValues);
                DisplayHelper.dispatch(106252, allValues, protoGeoValues);
                DisplayHelper.dispatch(106252, allValues, withingsValues);

                ChartRange yRange = new ChartRange(allValues);
                // The x axis runs from 0.5 to the largest x position, so the first bar at 1 is not
                // cut off, and the y axis runs from 0 to the computed range maximum.
                dispatch(167883, renderer, 0.5d, xAxisMax.doubleValue(), 0, 0.0d, yRange.max, 5);

                dispatch(197635, activity, renderer, 0.0f, yRange, 12.0f, 0.0f);
                dispatch(95638, dataset);

                // The loop bound is the longest series, which equals the user length because all
                // lists are built over the same months.
                List<Integer> seriesLengths = new ArrayList<>();
                seriesLengths.add(Integer.valueOf(userList.size()));
                seriesLengths.add(Integer.valueOf(fitbitList.size()));
                seriesLengths.add(Integer.valueOf(googleFitList.size()));
                seriesLengths.add(Integer.valueOf(iHealthList.size()));
                seriesLengths.add(Integer.valueOf(jawboneList.size()));
                seriesLengths.add(Integer.valueOf(protoGeoList.size()));
                seriesLengths.add(Integer.valueOf(withingsList.size()));

                int maxLength = ((Integer) Collections.max(seriesLengths)).intValue();
                // Label i goes at x position i + 1; it is taken from the user list's month start,
                // so the user list must have at least maxLength items.
                for (int i = 0; i < maxLength; i++) {
                    Double xValue = Double.valueOf(xAxisValues[i].doubleValue());
                    // The month start string is parsed with a decoded date pattern into the Date
                    // used for both label lines.
                    Date startDate2 = DateUtils.parseDate(((Distance3MonthChartDataItem) userList.get(i)).getMonth_start(), TextDecoder.decodeText("", (short) (XorKeySource.keyValue() ^ 0x4c0a), (short) (XorKeySource.keyValue() ^ 0x1b18)));
                    StringBuilder builder = new StringBuilder();
                    // decode the format of the first label line
                    short formatKey = (short) (XorKeySource.keyValue() ^ 0x3c3d);
                    short formatOffset = (short) (XorKeySource.keyValue() ^ 0x4a11);
                    // Decodes the first line's format by subtracting key plus position from each
                    // code point and then adding the offset.
                    int[] formatChars = new int["".length()];
                    CharCursor formatCursor = new CharCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int codePoint = formatCursor.next();
                        Codec2 codec = Codec2.forCodePoint(codePoint);
                        formatChars[formatLength] = codec.encode(codec.decode(codePoint) - (formatKey + formatLength) + formatOffset);
                        formatLength++;
                    }
                    // The label is two formatted parts of the same date joined by
                    // TextUtils2.systemPropertyValue.
                    String peekfinal = builder.append((String) DateUtils.dispatch(210378, startDate2, new String(formatChars, 0, formatLength))).append(TextUtils2.systemPropertyValue)
                            .append((String) DateUtils.dispatch(210378, startDate2, LabelDecoder.decodeLabel("", (short) (SeedMixer.newSeed() ^ 0xffffe377), (short) (SeedMixer.newSeed() ^ 0xffffebef))))
                            .toString();
                    renderer.addXTextLabel(xValue.doubleValue(), peekfinal);
                }
                // An empty label at the axis maximum keeps that trailing position from showing a
                // number.
                renderer.addXTextLabel(xAxisMax.doubleValue(), "");

                // The finished dataset and renderer become a default bar chart view through the
                // view factory.
                return (GraphicalView) ChartViewFactory.createChartView(193377, activity, dataset, renderer, BarChart.Type.DEFAULT);
            }
        }
    }

    /**
     * Static helper with two cases: month expansion of a raw list, and conversion of a month list
     * to a value array; any other id gives null.
     */
    public static Object collectValues(int methodId, Object... args) {
        Object ret;
        // Uses the same runtime modulus as the instance dispatcher, so the ids must match those
        // passed in by handle.
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default:
                return null;

            // Takes a month list and a count and returns a Double array of that length.
            case 40: {
                List<Distance3MonthChartDataItem> list = (List<Distance3MonthChartDataItem>) args[0];
                int count = ((Integer) args[1]).intValue();
                ret = new Double[count];
                for (int i = 0; i < count; i++) {
                    ((Double[]) ret)[i] = Double.valueOf(Double.MAX_VALUE);
                }
                // A null or empty list leaves every slot at Double.MAX_VALUE; for example, count 4
                // gives four placeholders.
                if (list == null || list.isEmpty()) {
                    break;
                }
                // Reads the first count items, so a non-empty list needs at least count entries.
                for (int i2 = 0; i2 < count; i2++) {
                    double value = list.get(i2).getValue();
                    // Placeholder months keep their MAX_VALUE so the chart can tell them apart;
                    // only real values are converted.
                    if (!NumberParser2.isEqual(value, Double.MAX_VALUE)) {
                        // decode the unit key for the conversion
                        short key = (short) (MersenneRandom.randomInt() ^ 0xfffffeab);
                        // The unit string for the conversion is decoded by subtracting the
                        // ShortTable entry at position modulo the table length, xored with key
                        // plus position, from each code point.
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            int code = codec.decode(codePoint);
                            short[] table = ShortTable.values;
                            chars[length] = codec.encode(code - (table[length % table.length] ^ key + length));
                            length++;
                        }
                        ((Double[]) ret)[i2] = TemperatureConverter.convertToCelsius(value, new String(chars, 0, length));
                    }
                }
                break;
            }

            // Takes from and to calendars and a source list, which may be null, and returns one
            // item per month.
            case 41: {
                Calendar from2 = (Calendar) args[0];
                Calendar to = (Calendar) args[1];
                List<Distance3MonthChartDataItem> user = (List<Distance3MonthChartDataItem>) args[2];

                // Works on copies because the loop moves the start calendar forward month by
                // month.
                Calendar from = new GregorianCalendar();
                from.setTime(from2.getTime());
                Calendar to2 = new GregorianCalendar();
                to2.setTime(to.getTime());

                ret = new ArrayList();
                // one item per month, a placeholder where the month has no data
                while (((Boolean) CalendarUtils.calendarOp(8508, from, to2)).booleanValue()) {
                    // A fresh calendar per month keeps setting the day fields from changing the
                    // loop cursor.
                    Calendar cal = new GregorianCalendar();
                    cal.setTime(from.getTime());
                    // Field 5 is DAY_OF_MONTH, so this step moves to the first day of the month,
                    // which is formatted with the decoded pattern.
                    cal.set(5, 1);
                    String sdf = LibraryGuard.decodeString("", (short) (SeedMixer.newSeed() ^ 0xffffef55));
                    String start = (String) DateUtils.dispatch(165758, cal, sdf);
                    // The same field, set to its actual maximum, gives the last day, which is 28,
                    // 29, 30 or 31 depending on the month.
                    cal.set(5, cal.getActualMaximum(5));
                    String end = (String) DateUtils.dispatch(165758, cal, sdf);
                    boolean exist = false;
                    // Linear search for an item whose start and end strings both match this month;
                    // null items are skipped and the first match wins.
                    if (user != null) {
                        Iterator it = user.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Distance3MonthChartDataItem distance3MonthChartDataItem = (Distance3MonthChartDataItem) it.next();
                                if (distance3MonthChartDataItem != null && start.equals(distance3MonthChartDataItem.getMonth_start()) && end.equals(distance3MonthChartDataItem.getMonth_end())) {
                                    ((List) ret).add(distance3MonthChartDataItem);
                                    exist = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // A month with no matching item gets a placeholder with Double.MAX_VALUE, so
                    // the output always has one entry per loop step.
                    if (!exist) {
                        ((List) ret).add(new Distance3MonthChartDataItem(Double.MAX_VALUE, start, end));
                    }
                    // Field 2 is MONTH; the loop goes on while CalendarUtils reports true for the
                    // advanced cursor and the end copy.
                    from.add(2, 1);
                }
                break;
            }
        }
        // Either the Double array or the month list; the default case has already returned null.
        return ret;
    }

    /**
     * Overrides the superclass entry point so that every instance dispatch goes through handle
     * first.
     */
    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
