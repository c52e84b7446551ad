/*
 * Builds a monthly step bar chart that shows a user's own step totals beside those of six other
 * sources, one bar group per week. invokeStatic aligns each source's items to whole
 * Sunday-to-Saturday weeks and turns them into value arrays. invokeInternal then styles the
 * renderer per source, adds one dataset series per source, sets axis ranges from all values
 * combined, and writes a week label under each bar group. Sources whose arrays the emptiness
 * checks flag get null extras and do not advance the shared position counter. invoke and dispatch
 * both route to invokeInternal, and unknown codes go to ChartStyles.
 */
package unnamed;

import android.app.Activity;

import codec.CharCursor;
import unnamed.CharMapper;
import codec.KeyedDecoder;
import codec.MaskSource;
import codec.ModulusSource;
import codec.OffsetSource;
import codec.PadSource;
import codec.SaltSource;
import codec.SeedSource;
import codec.ShiftDecoder;
import codec.ShiftSource;
import codec.StringDecoder;
import unnamed.TextDecoder;
import codec.XorDecoder;
import codec.XorSource;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.steps.StepMonthChartData;
import com.cynelix.healow.pojo.trackers.steps.StepMonthChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class StepMonthChartBuilder extends ChartStyles {

    /**
     * Handles the chart-building request and passes any other code to the parent. args must be, in
     * order, an Activity, a CalendarWindow that answers the start and end queries, and a
     * StepMonthChartData. The result is the GraphicalView built at the end.
     */
    private Object invokeInternal(int code, Object... args) {
        // The code is reduced once, and that reduced value is what the default branch forwards to
        // the parent.
        int reducedCode = code % (0x711ae01c ^ ModulusSource.value());
        switch (reducedCode) {
            case 1: {
                Activity context = (Activity) args[0];
                CalendarWindow dateRange = (CalendarWindow) args[1];
                StepMonthChartData chartData = (StepMonthChartData) args[2];
                // Both window bounds come from the CalendarWindow, and every source list below is
                // built from this same start and end.
                Calendar start = (Calendar) dateRange.query(197630);
                Calendar end = (Calendar) dateRange.query(125378);

                // RENDERER
                XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) invoke(121148, context);
                // DATASET
                XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) invoke(197649);

                // ARRAY LISTS
                List<StepMonthChartDataItem> userList = (List<StepMonthChartDataItem>) invokeStatic(17041, start, end, chartData.getUser());
                // Each source's items are passed through the same static helper with the same
                // bounds, so all seven lists are aligned to one week grid.
                List<StepMonthChartDataItem> fitbitUserList = (List<StepMonthChartDataItem>) invokeStatic(17041, start, end, chartData.getFitbit());
                List<StepMonthChartDataItem> googleFitUserList = (List<StepMonthChartDataItem>) invokeStatic(17041, start, end, chartData.getGoogleFit());
                List<StepMonthChartDataItem> iHealthUserList = (List<StepMonthChartDataItem>) invokeStatic(17041, start, end, chartData.getiHealth());
                List<StepMonthChartDataItem> jawboneUserList = (List<StepMonthChartDataItem>) invokeStatic(17041, start, end, chartData.getJawbone());
                List<StepMonthChartDataItem> protoGeoUserList = (List<StepMonthChartDataItem>) invokeStatic(17041, start, end, chartData.getProtoGeo());
                List<StepMonthChartDataItem> withingsUserList = (List<StepMonthChartDataItem>) invokeStatic(17041, start, end, chartData.getWithings());

                // ARRAYS
                Double[] userStep = (Double[]) invokeStatic(155165, userList, userList.size());
                // Every source array is sized by the user list, not its own list, so all seven
                // series have one slot per user week and line up under the same x labels.
                Double[] fitbitStep = (Double[]) invokeStatic(155165, fitbitUserList, userList.size());
                Double[] googleFitStep = (Double[]) invokeStatic(155165, googleFitUserList, userList.size());
                Double[] iHealthUserStep = (Double[]) invokeStatic(155165, iHealthUserList, userList.size());
                Double[] jawboneStep = (Double[]) invokeStatic(155165, jawboneUserList, userList.size());
                Double[] protoGeoStep = (Double[]) invokeStatic(155165, protoGeoUserList, userList.size());
                Double[] withingsStep = (Double[]) invokeStatic(155165, withingsUserList, userList.size());

                // CHECK

                boolean isEmptyUser = (Boolean) invoke(148753, new Object[]{userStep});
                // Each emptiness flag decides two things later: the flag handed to that source's
                // renderer setup and whether the source gets an extra array and a position.
                boolean isEmptyFitbit = (Boolean) invoke(138128, new Object[]{fitbitStep});
                boolean isEmptyGoogleFit = (Boolean) invoke(148753, new Object[]{googleFitStep});
                boolean isEmptyIHealth = (Boolean) invoke(189128, new Object[]{iHealthUserStep});
                boolean isEmptyJawbone = (Boolean) invoke(76503, new Object[]{jawboneStep});
                boolean isEmptyProtoGeo = (Boolean) invoke(199753, new Object[]{protoGeoStep});
                boolean isEmptyWithings = (Boolean) invoke(163628, new Object[]{withingsStep});

                // For each source a colour is resolved from a decoded string, then passed with the
                // emptiness flag to that source's renderer setup. The per-source order here is
                // user, Fitbit, Google Fit, iHealth, Jawbone, ProtoGeo, Withings, the same order
                // in which series are added below.
                int userColour = (Integer) DisplayHelper.dispatch(206131,
                        StringDecoder.decode("", (short) (SaltSource.value() ^ 0xffffc391), (short) (SaltSource.value() ^ 0xffffbca4)));
                invoke(110514, context, renderer, isEmptyUser, userColour);

                int fitbitColour = (Integer) DisplayHelper.dispatch(206131,
                        TextDecoder.decode("", (short) (SeedSource.value() ^ 0xffff9698)));
                invoke(102014, context, renderer, isEmptyFitbit, fitbitColour);

                // The colour name is rebuilt one code point at a time: each point is shifted by
                // the key XORed with its position, through the mapper chosen for that character.
                short googleFitKey = (short) (MaskSource.value() ^ 0xffffa9c0);
                int[] googleFitChars = new int["".length()];
                CharCursor googleFitCursor = new CharCursor("");
                int googleFitLength = 0;
                while (googleFitCursor.hasNext()) {
                    int ch = googleFitCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    googleFitChars[googleFitLength] = mapper.fromCode((googleFitKey ^ googleFitLength) + mapper.toCode(ch));
                    googleFitLength++;
                }
                // The rebuilt characters are used only up to the running length, so the string
                // holds exactly the points the cursor produced.
                int googleFitColor = (Integer) DisplayHelper.dispatch(206131, new String(googleFitChars, 0, googleFitLength));
                invoke(25514, context, renderer, isEmptyGoogleFit, googleFitColor);

                int iHealthColour = (Integer) DisplayHelper.dispatch(206131,
                        KeyedDecoder.decodeWithPair("", (short) (OffsetSource.value() ^ 0xffffeab2),
                                (short) (OffsetSource.value() ^ 0xffffff1b)));
                invoke(167889, context, renderer, isEmptyIHealth, iHealthColour);

                int jawboneColour = (Integer) DisplayHelper.dispatch(206131,
                        KeyedDecoder.decodeWithKey("", (short) (ShiftSource.value() ^ 0x24dc)));
                invoke(123264, context, renderer, isEmptyJawbone, jawboneColour);

                int protoGeoColour = (Integer) DisplayHelper.dispatch(206131, ShiftDecoder.decode("", (short) (MaskSource.value() ^ 0xffffbdf8)));
                invoke(131764, context, renderer, isEmptyProtoGeo, protoGeoColour);

                // Here each point is shifted by twice the key plus its position, not by an XOR
                // with it.
                short withingsKey = (short) (ModulusSource.value() ^ 0xffffd9e6);
                int[] withingsChars = new int["".length()];
                CharCursor withingsCursor = new CharCursor("");
                int withingsLength = 0;
                while (withingsCursor.hasNext()) {
                    int ch = withingsCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    withingsChars[withingsLength] = mapper.fromCode(withingsKey + withingsKey + withingsLength + mapper.toCode(ch));
                    withingsLength++;
                }
                int withingsColour = (Integer) DisplayHelper.dispatch(206131, new String(withingsChars, 0, withingsLength));
                invoke(133889, context, renderer, isEmptyWithings, withingsColour);

                // COLOURS
                Double[] steps = new Double[]{1.0d, 2.0d, 3.0d, 4.0d, 5.0d, 6.0d, 6.5d};
                // The count comes from the emptiness flags mixed with fixed true values and is
                // shared by every extra-array call below, with only the position changing.
                int colorsCount = (Integer) invoke(157279, isEmptyUser, true, isEmptyFitbit, true, isEmptyGoogleFit,
                        isEmptyIHealth, isEmptyJawbone, true, true, true, true, isEmptyWithings);

                String userLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_user);
                Double[] userExtra;
                int index;
                // index starts the position counter. An empty user series leaves it at 0, and a
                // non-empty one takes position 1.
                if (isEmptyUser) {
                    userExtra = null;
                    index = 0;
                } else {
                    userExtra = (Double[]) invoke(14903, colorsCount, 1);
                    index = 1;
                }
                // Each series gets its label, the shared x positions in steps, its weekly values
                // and its extra array, which is null when the source is empty.
                invoke(63769, dataset, userLabel, steps, userStep, userExtra);

                String fitbitLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_fitbit);
                Double[] fitbitExtra;
                if (isEmptyFitbit) {
                    fitbitExtra = null;
                } else {
                    // A non-empty source advances the counter before using it, so positions follow
                    // the non-empty sources in order. Example: user non-empty (1), Fitbit empty
                    // (still 1), Google Fit non-empty (2), iHealth non-empty (3).
                    index++;
                    fitbitExtra = (Double[]) invoke(146653, colorsCount, index);
                }
                invoke(112644, dataset, fitbitLabel, steps, fitbitStep, fitbitExtra);

                String googleFitLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_google_fit);
                Double[] googleFitExtra;
                if (isEmptyGoogleFit) {
                    googleFitExtra = null;
                } else {
                    index++;
                    googleFitExtra = (Double[]) invoke(17028, colorsCount, index);
                }
                invoke(165769, dataset, googleFitLabel, steps, googleFitStep, googleFitExtra);

                String iHealthLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_ihealth);
                Double[] iHealthExtra;
                if (isEmptyIHealth) {
                    iHealthExtra = null;
                } else {
                    index++;
                    iHealthExtra = (Double[]) invoke(74403, colorsCount, index);
                }
                invoke(72269, dataset, iHealthLabel, steps, iHealthUserStep, iHealthExtra);

                String jawboneLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_jawbone);
                Double[] jawboneExtra;
                if (isEmptyJawbone) {
                    jawboneExtra = null;
                } else {
                    index++;
                    jawboneExtra = (Double[]) invoke(133903, colorsCount, index);
                }
                invoke(208269, dataset, jawboneLabel, steps, jawboneStep, jawboneExtra);

                String protoGeoLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_proto_geo);
                Double[] protoGeoExtra;
                if (isEmptyProtoGeo) {
                    protoGeoExtra = null;
                } else {
                    index++;
                    protoGeoExtra = (Double[]) invoke(123278, colorsCount, index);
                }
                invoke(110519, dataset, protoGeoLabel, steps, protoGeoStep, protoGeoExtra);

                // The Withings label is rebuilt inline rather than read from resources. Each point
                // is shifted by the position times the step, XORed with the key.
                short withingsLabelKey = (short) (ModulusSource.value() ^ 0xffffd6e5);
                short withingsLabelStep = (short) (ModulusSource.value() ^ 0xffffcb37);
                int[] withingsLabelChars = new int["".length()];
                CharCursor withingsLabelCursor = new CharCursor("");
                int withingsLabelLength = 0;
                while (withingsLabelCursor.hasNext()) {
                    int ch = withingsLabelCursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    withingsLabelChars[withingsLabelLength] = mapper.fromCode((withingsLabelLength * withingsLabelStep ^ withingsLabelKey) + mapper.toCode(ch));
                    withingsLabelLength++;
                }
                // Withings uses index + 1 without storing it, because it is the last series and no
                // later source reads the counter.
                invoke(157269, dataset, new String(withingsLabelChars, 0, withingsLabelLength), steps, withingsStep,
                        !isEmptyWithings ? (Double[]) invoke(210403, Integer.valueOf(colorsCount), Integer.valueOf(index + 1))
                        : null);

                // SET UP CHART VALUES
                ArrayList allValues = new ArrayList<>();
                // The seven arrays are merged into one list so the value range covers every
                // series, including sources flagged empty.
                DisplayHelper.dispatch(106252, allValues, userStep);
                DisplayHelper.dispatch(106252, allValues, fitbitStep);
                DisplayHelper.dispatch(106252, allValues, googleFitStep);
                DisplayHelper.dispatch(106252, allValues, iHealthUserStep);
                DisplayHelper.dispatch(106252, allValues, jawboneStep);
                DisplayHelper.dispatch(106252, allValues, protoGeoStep);
                DisplayHelper.dispatch(106252, allValues, withingsStep);
                // chartRange is computed once over all sources and feeds both axis setup calls
                // below.
                ChartRange chartRange = new ChartRange(allValues);
                // The x range runs from 0.5 to the last entry of steps (6.5), and the upper y
                // bound is the largest value chartRange found, so the tallest bar of any source
                // fits.
                invoke(36133, renderer, 0.5d, steps[steps.length - 1], 0, 0d, chartRange.max, 5);
                invoke(21260, context, renderer, 0f, chartRange, 12f, 0f);

                // DATASET ADDITIONAL DATA
                invoke(191263, dataset);

                // X-SETTING LABEL FOR WEEKS
                int lastMonth = -1;
                // One label per user week is placed at the matching x position. This needs
                // userList to be no longer than steps, or steps[i] runs past its end.
                for (int i = 0; i < userList.size(); i++) {
                    StepMonthChartDataItem item = userList.get(i);
                    String weekStart = item.getWeek_start();
                    // The date pattern is rebuilt on every pass, each point shifted by key plus
                    // position plus offset. Both week bounds of the item are then parsed with it.
                    short patternKey = (short) (XorSource.value() ^ 0x64a9);
                    short patternOffset = (short) (XorSource.value() ^ 0x726e);
                    int[] patternChars = new int["".length()];
                    CharCursor patternCursor = new CharCursor("");
                    int patternLength = 0;
                    while (patternCursor.hasNext()) {
                        int ch = patternCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        patternChars[patternLength] = mapper.fromCode(patternKey + patternLength + mapper.toCode(ch) + patternOffset);
                        patternLength++;
                    }
                    String datePattern = new String(patternChars, 0, patternLength);
                    Calendar firstDayCalendar = (Calendar) DateUtils.dispatch(68021, weekStart, datePattern);
                    Calendar lastDayCalendar = (Calendar) DateUtils.dispatch(68021, item.getWeek_end(), datePattern);

                    // lastMonth remembers the month already named in an earlier label, so a month
                    // name is written only when the month changes.
                    int firstDayMonth = firstDayCalendar.get(Calendar.MONTH);
                    short monthKey = (short) (PadSource.value() ^ 0xffffee37);
                    int[] monthChars = new int["".length()];
                    CharCursor monthCursor = new CharCursor("");
                    int monthLength = 0;
                    while (monthCursor.hasNext()) {
                        int ch = monthCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // The month pattern subtracts key plus position from each point.
                        monthChars[monthLength] = mapper.fromCode(mapper.toCode(ch) - (monthKey + monthLength));
                        monthLength++;
                    }
                    String monthPattern = new String(monthChars, 0, monthLength);
                    short separatorKey = (short) (ModulusSource.value() ^ 0xffffbb39);
                    int[] separatorChars = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int ch = separatorCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        // The separator subtracts the key XORed with the position from each point.
                        separatorChars[separatorLength] = mapper.fromCode(mapper.toCode(ch) - (separatorKey ^ separatorLength));
                        separatorLength++;
                    }
                    String separator = new String(separatorChars, 0, separatorLength);
                    String rangeSeparator = XorDecoder.decode("", (short) (PadSource.value() ^ 0xffffee26));
                    String currentLabel;
                    // The first branch runs when the week starts in a new month. Example
                    // (Calendar.MONTH is zero-based): the first week, Mar 29 to Apr 4, has
                    // lastMonth -1, so the label names March from the first day and lastMonth
                    // becomes 2.
                    if (lastMonth != firstDayMonth) {
                        currentLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w) + (i + 1)
                                + TextUtils2.systemPropertyValue + firstDayCalendar.get(Calendar.DAY_OF_MONTH) + separator
                                + (String) DateUtils.dispatch(174252, firstDayCalendar, monthPattern) + rangeSeparator
                                + lastDayCalendar.get(Calendar.DAY_OF_MONTH);
                        // Storing the first day's month means a week that also ends in a new month
                        // will name that month in a later label, not here.
                        lastMonth = firstDayCalendar.get(Calendar.MONTH);
                    } else if (lastMonth != lastDayCalendar.get(Calendar.MONTH)) {
                        currentLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w) + (i + 1)
                                + TextUtils2.systemPropertyValue + firstDayCalendar.get(Calendar.DAY_OF_MONTH) + separator
                                + (String) DateUtils.dispatch(174252, lastDayCalendar, monthPattern) + rangeSeparator
                                + lastDayCalendar.get(Calendar.DAY_OF_MONTH);
                        lastMonth = lastDayCalendar.get(Calendar.MONTH);
                    } else {
                        // The week lies wholly in the remembered month, so the label is just the
                        // week number and the two day numbers. Example: May 3 to 9 after the case
                        // above.
                        currentLabel = ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_w) + (i + 1)
                                + TextUtils2.systemPropertyValue + firstDayCalendar.get(Calendar.DAY_OF_MONTH) + rangeSeparator
                                + lastDayCalendar.get(Calendar.DAY_OF_MONTH);
                        lastMonth = firstDayCalendar.get(Calendar.MONTH);
                    }

                    // The label is attached at the same x position the week's bars use, so index i
                    // here must match slot i of every series array.
                    renderer.addXTextLabel(steps[i], currentLabel);
                }
                // The last x position gets an empty label, which covers the 6.5 end of the axis
                // range set above.
                renderer.addXTextLabel(steps[steps.length - 1], "");

                // CREATE CHART
                return (GraphicalView) ChartViewFactory.createChartView(193377, context, dataset, renderer, BarChart.Type.DEFAULT);
            }
            default:
                // super.dispatch is called explicitly rather than this.dispatch, which would route
                // straight back into this method.
                return super.dispatch(reducedCode, args);
        }
    }

    /**
     * Holds the two static helpers, chosen by the reduced code. Any code that reduces to neither
     * case returns null.
     */
    public static Object invokeStatic(int code, Object... args) {
        Object result;
        switch (code % (0x711ae01c ^ ModulusSource.value())) {
            case 40: {
                // one value per week, Double.MAX_VALUE marks a week without data
                List<StepMonthChartDataItem> valuesList = (List<StepMonthChartDataItem>) args[0];
                // week is the number of week slots wanted, and valuesList is read at indexes 0 to
                // week - 1.
                int week = (Integer) args[1];

                // The array has one slot more than the week count, and that trailing slot always
                // keeps the sentinel. Example: week 5 gives six slots, indexes 0 to 4 for weeks
                // and index 5 fixed at Double.MAX_VALUE.
                Double[] returnValues = new Double[week + 1];
                result = returnValues;

                // Every slot starts as the sentinel, so a null or empty valuesList yields an
                // all-sentinel array. With week 0 the result is a single sentinel slot and the
                // list is never read.
                for (int i = 0; i < week; i++) {
                    returnValues[i] = Double.MAX_VALUE;
                }
                returnValues[week] = Double.MAX_VALUE;

                if (valuesList != null && !valuesList.isEmpty()) {
                    // A non-empty list must hold at least week items, or get(i) throws
                    // IndexOutOfBoundsException.
                    for (int i = 0; i < week; i++) {
                        StepMonthChartDataItem item = valuesList.get(i);
                        double value = item.getValue();
                        // A value equal to the sentinel leaves the slot as it already is, and any
                        // other value replaces it.
                        if (NumberParser2.isEqual(value, Double.MAX_VALUE)) {
                            // We have no data for this week
                        } else {
                            returnValues[i] = (double) value;
                        }
                    }
                }
                break;
            }
            // Produces one StepMonthChartDataItem per week between the two calendars, reusing an
            // existing item for a week when one matches and creating a sentinel item otherwise.
            case 41: {
                // one item per Sunday-to-Saturday week between the two dates
                Calendar startCalendar = (Calendar) args[0];
                Calendar endCalendar = (Calendar) args[1];
                List<StepMonthChartDataItem> chartDataExisted = (List<StepMonthChartDataItem>) args[2];
                // Both bounds are copied into fresh calendars, so stepping them below never moves
                // the caller's calendars.
                Calendar startAjustedCalendar = new GregorianCalendar();
                startAjustedCalendar.setTime(startCalendar.getTime());
                Calendar endAjustedCalendar = new GregorianCalendar();
                endAjustedCalendar.setTime(endCalendar.getTime());

                // The start steps back to the nearest Sunday and the end forward to the nearest
                // Saturday. Example: a Wednesday start moves back three days, and a Thursday end
                // moves forward two days.
                while (startAjustedCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                    startAjustedCalendar.add(Calendar.DATE, -1);
                }
                while (endAjustedCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
                    endAjustedCalendar.add(Calendar.DATE, +1);
                }

                List<StepMonthChartDataItem> chartDataNew = new ArrayList<StepMonthChartDataItem>();
                result = chartDataNew;
                // The loop continues while either CalendarUtils comparison holds between the
                // moving start and the aligned end, and the cursor advances one week per pass.
                while ((Boolean) CalendarUtils.calendarOp(155129, startAjustedCalendar, endAjustedCalendar)
                        || (Boolean) CalendarUtils.calendarOp(82880, startAjustedCalendar, endAjustedCalendar)) {
                    // The week's end is computed on a copy, so working out the end date does not
                    // move the loop cursor.
                    Calendar currentWeekCalendar = new GregorianCalendar();
                    currentWeekCalendar.setTime(startAjustedCalendar.getTime());
                    // The date pattern is rebuilt each week by subtracting the position times the
                    // step, XORed with the key, from each point.
                    short patternKey = (short) (ShiftSource.value() ^ 0x2c20);
                    short patternStep = (short) (ShiftSource.value() ^ 0x60a0);
                    int[] patternChars = new int["".length()];
                    CharCursor patternCursor = new CharCursor("");
                    int patternLength = 0;
                    while (patternCursor.hasNext()) {
                        int ch = patternCursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        patternChars[patternLength] = mapper.fromCode(mapper.toCode(ch) - (patternLength * patternStep ^ patternKey));
                        patternLength++;
                    }
                    String datePattern = new String(patternChars, 0, patternLength);
                    // The week's start and end strings are formatted with the same pattern the
                    // existing items are compared against.
                    String currentWeekStartString = (String) DateUtils.dispatch(165758, currentWeekCalendar, datePattern);
                    currentWeekCalendar.add(Calendar.DATE, 6);
                    String currentWeekEndString = (String) DateUtils.dispatch(165758, currentWeekCalendar, datePattern);
                    boolean isItemFound = false;
                    // A null source list is allowed. Every week then gets a generated item.
                    if (chartDataExisted != null) {
                        for (Iterator<StepMonthChartDataItem> iterator = chartDataExisted.iterator(); iterator.hasNext(); ) {
                            StepMonthChartDataItem item = iterator.next();
                            // A match needs both the start and end strings to be equal, null
                            // entries are skipped, and only the first match is taken.
                            if (item != null && currentWeekStartString.equals(item.getWeek_start())
                                    && currentWeekEndString.equals(item.getWeek_end())) {
                                // item already exist
                                chartDataNew.add(item);
                                isItemFound = true;
                                break;
                            }
                        }
                    }
                    if (!isItemFound) {
                        // item not found, generated one
                        String currentStartString = (String) DateUtils.dispatch(165758, startAjustedCalendar, datePattern);
                        startAjustedCalendar.add(Calendar.DATE, 6);
                        String currentEndString = (String) DateUtils.dispatch(165758, startAjustedCalendar, datePattern);
                        // Going back six days restores the cursor to the week's Sunday. Without it
                        // the one-week advance below would start from Saturday and skip ahead.
                        startAjustedCalendar.add(Calendar.DATE, -6);
                        // Double.MAX_VALUE is the no-data marker, and the value-array helper keeps
                        // it as the sentinel for that week.
                        StepMonthChartDataItem item = new StepMonthChartDataItem(currentStartString, currentEndString, Double.MAX_VALUE);
                        chartDataNew.add(item);
                    }

                    // move on to the next week
                    startAjustedCalendar.add(Calendar.WEEK_OF_YEAR, 1);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry point. It behaves exactly like dispatch.
     */
    public Object invoke(int code, Object... args) {
        return invokeInternal(code, args);
    }

    // the same entry point under the name the chart fragments use
    @Override
    public Object dispatch(int code, Object... args) {
        // Overrides the parent's dispatch so calls made through the ChartStyles type reach this
        // class's chart builder first.
        return invokeInternal(code, args);
    }
}
