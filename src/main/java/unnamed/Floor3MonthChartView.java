/*
 * Builds a bar chart that compares two monthly series (getUser and a second series) read from
 * Floor3MonthChartData over a date range. renderChart's chart branch takes the range from a
 * DateRangeSelector and passes each series through buildSeries twice: first to get one item per
 * calendar month, then to get one Double per bar. It sends the values, colours and axis bounds to
 * inherited dispatch helpers. It then labels each bar position on the x axis from the user items'
 * month-start strings and asks ChartViewFactory for the view. Every entry point reduces its opcode
 * modulo a runtime value, and renderChart passes codes it does not handle to the superclass.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.floors.Floor3MonthChartData;
import com.cynelix.healow.pojo.trackers.floors.Floor3MonthChartDataItem;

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

import app.reflect.BinaryUtil;
import app.reflect.Codec2;
import codec.CharCursor;
import unnamed.KeyProvider;
import codec.KeyValueSource;
import codec.MaskSource;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import codec.StringDecoder;

public class Floor3MonthChartView extends ChartStyles {

    // Series colours, resolved from two encoded resource names.
    public static final int[] colors;

    static {
        // The first colour comes from DisplayHelper op 206131 applied to a string decoded with two
        // KeyValueSource-derived keys; the loop below decodes the second name, which goes through
        // the same op.
        int firstColor = (Integer) DisplayHelper.dispatch(206131, BinaryUtil.decodeOffset("", (short) (KeyValueSource.keyValue() ^ 498), (short) (KeyValueSource.keyValue() ^ 25870)));
        short keyA = (short) (MaskSource.mask() ^ 6449);
        short keyB = (short) (MaskSource.mask() ^ 1013);
        // codes is sized to the encoded text's char count, and length counts the entries actually
        // filled, so new String reads only those.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasMore()) {
            int ch = cursor.nextChar();
            Codec2 codec = Codec2.select(ch);
            // The key subtracted from each offset depends on the position, (length * keyB) ^ keyA,
            // so one encoded char decodes differently at different indexes.
            codes[length] = codec.decode(codec.offset(ch) - (length * keyB ^ keyA));
            length++;
        }
        colors = new int[]{firstColor, (Integer) DisplayHelper.dispatch(206131, new String(codes, 0, length))};
    }

    /**
     * Static helper with two branches chosen by the reduced opcode: one turns a month list into
     * bar values, the other pads a month range with placeholders. Any other reduced value returns
     * null.
     */
    public static Object buildSeries(int opcode, Object... args) {
        Object result;
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 41: {
                // One value per bar; Double.MAX_VALUE where there is no data.
                List items = (List) args[0];
                // count is the number of bars the caller wants, not the list size; pre-filling
                // every slot with the marker means a null or empty list still yields count
                // entries.
                int count = (Integer) args[1];
                Double[] values = new Double[count];
                result = values;

                for (int i = 0; i < count; ++i) {
                    values[i] = Double.MAX_VALUE;
                }

                // A non-empty list is read by index for all count slots, so it must hold at least
                // count items; the caller passes the month list's own size.
                if (items != null && !items.isEmpty()) {
                    for (int i = 0; i < count; ++i) {
                        Floor3MonthChartDataItem item = (Floor3MonthChartDataItem) items.get(i);
                        values[i] = item.getValue();
                    }
                }
                break;
            }
            case 42: {
                // One item per calendar month in the range, with a placeholder where the data has none.
                Calendar start = (Calendar) args[0];
                Calendar end = (Calendar) args[1];
                List items = (List) args[2];
                // The bounds are copied into fresh GregorianCalendars, so advancing current never
                // moves the caller's start Calendar.
                GregorianCalendar current = new GregorianCalendar();
                current.setTime(start.getTime());
                GregorianCalendar last = new GregorianCalendar();
                last.setTime(end.getTime());
                ArrayList months = new ArrayList();

                // Loops while CalendarUtils op 8508 holds for current and last, and adds one month
                // per pass (field 2 is Calendar.MONTH). For example, a start in March steps to
                // April, then May, until that test fails.
                for (result = months; (Boolean) CalendarUtils.calendarOp(8508, current, last); current.add(2, 1)) {
                    GregorianCalendar month = new GregorianCalendar();
                    month.setTime(current.getTime());
                    // Field 5 is Calendar.DAY_OF_MONTH: 1 gives the month's first day, and
                    // getActualMaximum(5) later gives its last, for example 29 for February in a
                    // leap year.
                    month.set(5, 1);
                    String pattern = StringDecoder.decode("", (short) (MaskSource.mask() ^ 15110), (short) (MaskSource.mask() ^ 4497));
                    // Both bounds use the same decoded pattern, so they can be compared as plain
                    // strings with each item's month_start and month_end.
                    String monthStart = (String) DateUtils.dispatch(165758, month, pattern);
                    month.set(5, month.getActualMaximum(5));
                    String monthEnd = (String) DateUtils.dispatch(165758, month, pattern);
                    boolean found = false;
                    if (items != null) {
                        Iterator iterator = items.iterator();

                        while (iterator.hasNext()) {
                            Floor3MonthChartDataItem item = (Floor3MonthChartDataItem) iterator.next();
                            // An item matches only when both bounds are equal; null items are
                            // skipped, and the break keeps only the first match for a month.
                            if (item != null && monthStart.equals(item.getMonth_start()) && monthEnd.equals(item.getMonth_end())) {
                                months.add(item);
                                found = true;
                                break;
                            }
                        }
                    }

                    if (!found) {
                        // An unmatched month gets a new item with its range strings and the
                        // Double.MAX_VALUE marker, so the list holds exactly one entry per visited
                        // month, in order.
                        months.add(new Floor3MonthChartDataItem(monthStart, monthEnd, Double.MAX_VALUE));
                    }
                }
                break;
            }
            default:
                return null;
        }

        return result;
    }

    /**
     * Instance dispatcher whose single branch assembles the chart; any other reduced opcode goes
     * to ChartStyles.dispatch with the same args.
     */
    private Object renderChart(int opcode, Object... args) {
        int reduced = opcode % (1897586716 ^ MersenneRandom.randomInt());
        switch (reduced) {
            case 1: {
                Activity activity = (Activity) args[0];
                DateRangeSelector selector = (DateRangeSelector) args[1];
                Floor3MonthChartData data = (Floor3MonthChartData) args[2];
                // The selector supplies both bounds through two opcodes of its own invoke.
                Calendar start = (Calendar) selector.invoke(65880);
                Calendar end = (Calendar) selector.invoke(174253);
                XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) this.dispatch(129648, activity);
                XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) this.dispatch(119024);
                // Both series are padded over the same start and end, and the month loop ignores
                // the items, so the two lists have equal length and line up month by month.
                List userItems = (List) buildSeries(204042, start, end, data.getUser());
                List fitbitItems = (List) buildSeries(204042, start, end, data.getFitbit());
                // The user list's size is used as the bar count for both value arrays.
                int size = userItems.size();
                Double[] positions;
                if (size == 4) {
                    positions = new Double[]{1.0D, 2.0D, 3.0D, 4.0D, 5.0D};
                } else {
                    positions = new Double[]{1.0D, 2.0D, 3.0D, 4.0D};
                }

                // Missing months arrive here as Double.MAX_VALUE, the same marker the placeholder
                // items hold.
                Double[] userValues = (Double[]) buildSeries(59541, userItems, size);
                Double[] fitbitValues = (Double[]) buildSeries(59541, fitbitItems, size);
                this.dispatch(189140, activity, renderer, colors);
                // The user series is passed a second coordinate array shifted 0.15 left of
                // positions, while the other series passes positions in both places.
                this.dispatch(153019, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_user), positions, userValues, new Double[]{0.85, 1.85, 2.85, 3.85, 4.85});
                this.dispatch(123269, dataset, ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_fitbit), positions, fitbitValues, positions);
                // maxPosition is 5.0 when there are four months and 4.0 otherwise; it sets the
                // x-axis upper bound and the place of the last label.
                Double maxPosition = Collections.max(Arrays.asList(positions));
                ArrayList allValues = new ArrayList();
                // Both value arrays are gathered into one list, so ChartRange computes a single y
                // range that covers both series.
                DisplayHelper.dispatch(106252, allValues, userValues);
                DisplayHelper.dispatch(106252, allValues, fitbitValues);
                ChartRange range = new ChartRange(allValues);
                double maxX = maxPosition;
                double maxY = range.max;
                // The axis call gets x from 0.5 to maxPosition and y from 0.0 to range.max, with 5
                // as its last argument.
                this.dispatch(172133, renderer, 0.5, maxX, 0, 0.0, maxY, 5);
                this.dispatch(19135, activity, renderer, 0.0F, range, 12.0F, 0.0F);
                this.dispatch(174263, dataset);
                ArrayList sizes = new ArrayList();
                sizes.add(userItems.size());
                sizes.add(fitbitItems.size());
                // count is the larger list size; the two lists are equal here, and userItems is
                // read at every index.
                int count = (Integer) Collections.max(sizes);

                // Each bar position is labelled from the user item's month_start: the string is
                // parsed into a Date with one decoded pattern, then formatted with two more
                // patterns joined by TextUtils2.systemPropertyValue.
                for (int index = 0; index < count; ++index) {
                    Double position = positions[index];
                    String monthStart = ((Floor3MonthChartDataItem) userItems.get(index)).getMonth_start();
                    short parseKey = (short) (KeyProvider.keyInt() ^ -1508);
                    int[] parseCodes = new int["".length()];
                    CharCursor parseCursor = new CharCursor("");
                    int parseLength = 0;

                    while (parseCursor.hasMore()) {
                        int ch = parseCursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        // Each key is three times parseKey plus the index, subtracted from the
                        // codec offset.
                        parseCodes[parseLength] = codec.decode(codec.offset(ch) - (parseKey + parseKey + parseKey + parseLength));
                        parseLength++;
                    }

                    Date date = (Date) DateUtils.dispatch(121144, monthStart, new String(parseCodes, 0, parseLength));
                    StringBuilder label = new StringBuilder();
                    short firstKey = (short) (PcgRandom.getIntValue() ^ -30152);
                    int[] firstCodes = new int["".length()];
                    CharCursor firstCursor = new CharCursor("");
                    int firstLength = 0;

                    while (firstCursor.hasMore()) {
                        int ch = firstCursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        // Here the key is firstKey XOR the index, and it is added to the offset
                        // rather than subtracted.
                        firstCodes[firstLength] = codec.decode((firstKey ^ firstLength) + codec.offset(ch));
                        firstLength++;
                    }

                    label = label.append((String) DateUtils.dispatch(210378, date, new String(firstCodes, 0, firstLength))).append(TextUtils2.systemPropertyValue);
                    short secondKeyA = (short) (SeedTable.nextPosition() ^ -19654);
                    short secondKeyB = (short) (SeedTable.nextPosition() ^ -5443);
                    int[] secondCodes = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondLength = 0;

                    while (secondCursor.hasMore()) {
                        int ch = secondCursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        int offset = codec.offset(ch);
                        short[] table = ShortTable.table;
                        // By precedence the key is table[i] ^ (i * secondKeyB + secondKeyA), with
                        // ShortTable.table cycled by index modulo its length.
                        secondCodes[secondLength] = codec.decode(offset - (table[secondLength % table.length] ^ secondLength * secondKeyB + secondKeyA));
                        secondLength++;
                    }

                    String text = label.append((String) DateUtils.dispatch(210378, date, new String(secondCodes, 0, secondLength))).toString();
                    renderer.addXTextLabel(position, text);
                }

                // With four months, positions 1.0 to 4.0 get month labels and 5.0 gets only this
                // empty one.
                renderer.addXTextLabel(maxPosition, "");
                // BarChart.Type.DEFAULT draws the series side by side rather than stacked.
                return (GraphicalView) ChartViewFactory.createChartView(193377, activity, dataset, renderer, BarChart.Type.DEFAULT);
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Every opcode goes to renderChart, which reduces it before choosing a branch.
        return this.renderChart(opcode, args);
    }

    // the same entry point under the name its callers use
    public Object extFast(int op, Object... args) {
        return dispatch(op, args);
    }
}
