/*
 * Builds a sleep-stage timeline chart with achartengine and returns it as a GraphicalView.
 * buildSleepChart sorts the entries and widens their time span out to whole hours. It then adds
 * one flat two-point series per segment, at a height and colour that sleepStageLookup derives from
 * the entry's sleep type, sets the axis ranges and labels the two ends. The build branch stores
 * allSeriesEmpty and another branch returns it, so reading it before a build gives the default
 * false. Calls arrive through dispatch, which picks a branch from the remainder of the code, and
 * codes that match no branch go to ChartStyles.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;

import com.cynelix.healow.pojo.trackers.AbstractSleepBar;
import com.cynelix.healow.pojo.trackers.BaseSleepTimeline;

import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import decoding.CharCodec;
import decoding.CodePointReader;
import decoding.KeyTable;
import decoding.MixKey;
import decoding.RootKey;
import decoding.ShiftKey;
import decoding.StringDecoder;
import decoding.TextDecoder;


/*

  Generate sleep chart

 */
public class SleepTimelineChart extends ChartStyles {

    /**
     * Set by each build: true only when there is at least one series and every series has zero
     * points, and false when there are no series at all.
     */
    public boolean allSeriesEmpty;

    /**
     * The branch comes from the remainder of p_stopshipment, oregon[0] must be a
     * BaseSleepTimeline, and any other remainder returns null.
     */
    public static Object sleepStageLookup(int p_stopshipment, Object... oregon) {
        switch (p_stopshipment % (0x711ae01c ^ RootKey.value())) {
            case 40:
                // colour of the sleep stage; black for unknown stages or unparsable values
                BaseSleepTimeline timeline = (BaseSleepTimeline) oregon[0];
                try {
                    // A null or non-numeric sleep type makes parseInt throw NumberFormatException,
                    // which the catch below turns into the default result.
                    int i = Integer.parseInt(timeline.getSleep_type());
                    switch (i) {
                        case 3: {
                            short key = (short) (ShiftKey.value() ^ 0xbbd);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codePoints[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                                index++;
                            }
                            // The color literals are hidden (emptied): an empty one stands as ColorConstants.HIDDEN, as in ColorConstants.
                            return ColorConstants.parse(new String(codePoints, 0, index));
                        }
                        case 2: {
                            short base = (short) (ShiftKey.value() ^ 0x41e8);
                            short step = (short) (ShiftKey.value() ^ 0x5f9b);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                short[] table = KeyTable.table;
                                codePoints[index] = codec.encode(decoded - (table[index % table.length] ^ index * step + base));
                                index++;
                            }
                            return ColorConstants.parse(new String(codePoints, 0, index));
                        }
                        case 1:
                            return ColorConstants.parse(StringDecoder.decode("", (short) (MixKey.value() ^ 0xffffc66a)));
                    }
                } catch (NumberFormatException e) {
                    return Color.BLACK;
                }

                return Color.BLACK;
            case 41:
                // vertical level of the sleep stage; 0 for unknown stages or unparsable values
                timeline = (BaseSleepTimeline) oregon[0];
                try {
                    int i = Integer.parseInt(timeline.getSleep_type());
                    switch (i) {
                        // Levels 10, 8 and 6 stack type 3 highest and type 1 lowest, inside the 0
                        // to 11 y range set later.
                        case 3:
                            return 10;
                        case 2:
                            return 8;
                        case 1:
                            return 6;
                    }
                } catch (NumberFormatException e) {
                    return 0;
                }

                return 0;
        }
        return null;
    }

    /**
     * Case 1 expects an Activity, a List<BaseSleepTimeline> and an AbstractSleepBar that may be
     * null, and it returns the finished chart view.
     */
    private Object buildSleepChart(int p_stopshipment, Object... oregon) {
        int op = p_stopshipment % (0x711ae01c ^ RootKey.value());
        switch (op) {
            case 1:
                Activity mainActivity = (Activity) oregon[0];
                List<BaseSleepTimeline> baseSleepTimelines = (List<BaseSleepTimeline>) oregon[1];
                AbstractSleepBar abstractSleepBar = (AbstractSleepBar) oregon[2];
                // The sort reorders the caller's list in place, and the later steps take the first
                // and last entries after it as the chart's bounds.
                Collections.sort(baseSleepTimelines, BaseSleepTimeline.SLEEP_TIMELINE_COMPARATOR);
                // If the list is empty or the first start is null, startHour keeps the current
                // time.
                Calendar startHour = new GregorianCalendar();
                if (!baseSleepTimelines.isEmpty()) {
                    if (baseSleepTimelines.get(0).getStartDateCalendar() != null) {
                        startHour.setTime(baseSleepTimelines.get(0).getStartDateCalendar().getTime());
                    }
                    // Steps back one minute at a time to the top of the hour: 22:47 reaches 22:00
                    // after 47 steps, while 22:00 is left as it is.
                    while (startHour.get(Calendar.MINUTE) != 0) {
                        startHour.add(Calendar.MINUTE, -1);
                    }
                    startHour.set(Calendar.SECOND, 0);
                    startHour.set(Calendar.MILLISECOND, 0);
                }

                Calendar endHour = new GregorianCalendar();
                if (!baseSleepTimelines.isEmpty()) {
                    int endIdx = baseSleepTimelines.size() - 1;
                    if (baseSleepTimelines.get(endIdx).getStartDateCalendar() != null) {
                        endHour.setTime(baseSleepTimelines.get(endIdx).getStartDateCalendar().getTime());
                    }

                    // A single entry has no following start to end it, so the bar's string totals
                    // extend it, and the numeric getters are used only when both strings parse to
                    // 0; a non-numeric total throws here.
                    if (baseSleepTimelines.size() == 1 && abstractSleepBar != null) {
                        int hrs = Integer.parseInt(abstractSleepBar.getTotal_hrs());
                        int mins = Integer.parseInt(abstractSleepBar.getTotal_mins());
                        if (hrs == 0 && mins == 0) {
                            endHour.add(Calendar.HOUR_OF_DAY, abstractSleepBar.getTotalHours());
                            endHour.add(Calendar.MINUTE, abstractSleepBar.getTotalMinutes());
                        } else {
                            endHour.add(Calendar.HOUR_OF_DAY, hrs);
                            endHour.add(Calendar.MINUTE, mins);
                        }
                    }
                    // Rounds up to the next whole hour, so 06:10 becomes 07:00 and an exact hour
                    // is left as it is.
                    while (endHour.get(Calendar.MINUTE) != 0) {
                        endHour.add(Calendar.MINUTE, 1);
                    }

                    endHour.set(Calendar.SECOND, 0);
                    endHour.set(Calendar.MILLISECOND, 0);
                }
                Map<Integer, Long> timeline = new LinkedHashMap<Integer, Long>();
                int i = 1;
                // Adds one tick per hour while either CalendarUtils test on the two calendars
                // holds, and advances startHour each pass, so startHour no longer holds the start
                // after this loop.
                while ((Boolean) CalendarUtils.calendarOp(72256, startHour, endHour) || (Boolean) CalendarUtils.calendarOp(61632, startHour, endHour)) {
                    timeline.put(i, startHour.getTimeInMillis());
                    i++;
                    startHour.add(Calendar.HOUR_OF_DAY, 1);
                }
                Double[] datas = new Double[timeline.size()];
                int j = 0;
                for (Map.Entry<Integer, Long> entry : timeline.entrySet()) {
                    datas[j] = entry.getValue().doubleValue();
                    j++;
                }

                // maxTime holds the first tick and minTime the last, and together they bound the x
                // range; if the loop added no tick, datas[0] throws
                // ArrayIndexOutOfBoundsException.
                Double maxTime = datas[0];
                Double minTime = datas[datas.length - 1];

                XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(2150, mainActivity);
                XYMultipleSeriesDataset seriesDataset = (XYMultipleSeriesDataset) dispatch(70149);
                // startTime carries the end of the last segment into the next pass, so the
                // segments join end to start.
                Double startTime = null;
                double x, y, endTime;
                int colr;

                // Each pass adds one series. The first pass reads up to two entries: x is the
                // first entry's start and endTime is the second entry's start. For example, with A
                // at 23:00, B at 01:00 and C at 03:00, pass 1 draws 23:00 to 01:00 at A's level.
                // Pass 2 draws 01:00 to 03:00 using C's level and colour, and then the loop ends
                // with two series.
                for (Iterator<BaseSleepTimeline> iterator = baseSleepTimelines.iterator(); iterator.hasNext(); ) {

                    if (startTime == null) {
                        BaseSleepTimeline baseSleepTimeline = iterator.next();
                        if (baseSleepTimeline.getStartDateCalendar() != null) {
                            x = baseSleepTimeline.getStartDateCalendar().getTimeInMillis();
                        } else {
                            x = 0;
                        }
                        y = ((Integer) sleepStageLookup(89291, baseSleepTimeline)).intValue();
                        colr = (Integer) sleepStageLookup(78665, baseSleepTimeline);
                        if (iterator.hasNext()) {
                            baseSleepTimeline = iterator.next();
                            if (baseSleepTimeline.getStartDateCalendar() != null) {
                                endTime = baseSleepTimeline.getStartDateCalendar().getTimeInMillis();
                            } else {
                                endTime = 0.0;
                            }
                            startTime = endTime;
                        } else if (baseSleepTimelines.size() == 1 && abstractSleepBar != null) {
                            endTime = x + Integer.parseInt(abstractSleepBar.getTotal_hrs()) * 60 * 60 * 1000 + Integer.parseInt(abstractSleepBar.getTotal_mins()) * 60 * 1000;
                        } else {
                            endTime = 0.0;
                        }
                    } else {
                        x = startTime;
                        if (iterator.hasNext()) {
                            BaseSleepTimeline baseSleepTimeline = iterator.next();
                            if (baseSleepTimeline.getStartDateCalendar() != null) {
                                endTime = baseSleepTimeline.getStartDateCalendar().getTimeInMillis();
                            } else {
                                endTime = 0.0;
                            }
                            y = ((Integer) sleepStageLookup(89291, baseSleepTimeline)).intValue();
                            colr = (Integer) sleepStageLookup(78665, baseSleepTimeline);
                            startTime = endTime;
                        } else {
                            y = -1;
                            endTime = 0.0;
                            colr = -1;
                        }
                    }
                    dispatch(174267, mainActivity, renderer, new int[]{colr}, new PointStyle[]{PointStyle.POINT});
                    // Each segment is a series at a constant y from x to endTime, named by its
                    // 1-based position ("1", "2", …).
                    dispatch(72268, seriesDataset, String.valueOf(seriesDataset.getSeriesCount() + 1), new Double[]{x, endTime}, new Double[]{y, y});
                }

                // There are no series only when the list is empty, and then one black placeholder
                // series at y 0 over the tick span stands in for the data.
                if (seriesDataset.getSeriesCount() == 0) {
                    dispatch(85017, mainActivity, renderer, new int[]{Color.BLACK}, new PointStyle[]{PointStyle.POINT});
                    dispatch(14893, seriesDataset, "", new Double[]{maxTime, minTime}, new Double[]{0.0, 0.0});
                    dispatch(87133, renderer, maxTime.doubleValue(), minTime.doubleValue(), 0, 0.0, 11.0, 0);
                    dispatch(204009, mainActivity, renderer, 4f, 15f, 0f, 15f);
                } else {
                    dispatch(65883, renderer, maxTime.doubleValue(), minTime.doubleValue(), 0, 0.0, 11.0, 0);
                    dispatch(78634, mainActivity, renderer, 4f, 15f, 0f, 15f);

                    Calendar maxCal = new GregorianCalendar();
                    maxCal.setTimeInMillis(maxTime.longValue());
                    // The same label format serves both end labels.
                    String labelFormat = TextDecoder.decode("", (short) (RootKey.value() ^ 0xffffc208));
                    String min = (String) DateUtils.dispatch(174252, maxCal, labelFormat);

                    // Only the two ends of the x axis get text labels, each holding the formatted
                    // time of its tick.
                    renderer.addXTextLabel(maxTime, min);

                    Calendar minCal = new GregorianCalendar();
                    minCal.setTimeInMillis(minTime.longValue());
                    String max = (String) DateUtils.dispatch(174252, minCal, labelFormat);
                    renderer.addXTextLabel(minTime, max);
                }

                dispatch(27636, true, true, true, true, true, true, true, true, true, true, true, true);

                // The flag is computed again on every build, before the view is returned.
                int seriesCount = seriesDataset.getSeriesCount();
                allSeriesEmpty = false;
                for (int index = 0; index < seriesCount; index++) {
                    allSeriesEmpty = (seriesDataset.getSeriesAt(index).getItemCount() == 0);
                    if (!allSeriesEmpty) {
                        break;
                    }
                }

                return (GraphicalView) ChartViewFactory.createChartView(150879, mainActivity, seriesDataset, renderer);
            case 22:
                // Returns the flag from the most recent build.
                return allSeriesEmpty;
        }
        // Codes that match no branch go to ChartStyles.dispatch, which is how the style calls made
        // through this.dispatch above reach the superclass.
        return super.dispatch(op, oregon);
    }
    /**
     * Every code is sent to buildSleepChart, whose fallback passes the codes it does not handle on
     * to the superclass.
     */
    @Override
    public Object dispatch(int p_stopshipment, Object... oregon) {
        return buildSleepChart(p_stopshipment, oregon);
    }
}
