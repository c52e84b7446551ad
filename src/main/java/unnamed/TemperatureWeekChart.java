/*
 * Builds a seven-day temperature line chart with two series and returns it as a chart view.
 * dispatch hands every call to buildChart, which fills a per-day array for each list in the chart
 * data through collectDailyTemperatures. It then configures a dataset and renderer through
 * inherited dispatch calls, converts the fixed y bounds and labels each day's x position with a
 * date that starts from the week calendar's date. The static colors and pointStyles arrays hold
 * two entries each, one per series. Selectors that match no case go to the superclass.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureWeekChartData;
import com.cynelix.healow.pojo.trackers.temperature.TemperatureWeekChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import guard.CharCodec;
import guard.CharCursor;
import app.reflect.IntegrityScanner;
import guard.ModulusSource;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import guard.SeedCounter;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.SignatureUtils;

public class TemperatureWeekChart extends ChartStyles
{

  /**
   * Built once at class load from two strings passed through DisplayHelper; the first entry styles
   * the first series and the second styles the other.
   */
  public static final int[] colors;

  public static final PointStyle[] pointStyles;

  @Override
  public Object dispatch(int i, Object... args)
  {
    return buildChart(i, args);
  }

  /**
   * Maps readings onto a seven-slot array indexed by weekday offset from the calendar's first
   * weekday. Any selector other than case 41 returns null.
   */
  public static Object collectDailyTemperatures(int i, Object... args)
  {
    switch (i % (0x711ae01c ^ ModulusSource.value()))
    {
    case 41:
      WeekCalendar weekCalendar = (WeekCalendar) args[0];
      List<TemperatureWeekChartDataItem> temperatures = (List<TemperatureWeekChartDataItem>) args[1];

      // Days without a reading keep Double.MAX_VALUE
      Double minTemperature = Double.MAX_VALUE;
      Double[] result =
      {minTemperature, minTemperature, minTemperature, minTemperature, minTemperature, minTemperature, minTemperature};

      // A null list returns the array with every slot still at its sentinel.
      if (temperatures != null)
      {
        for (TemperatureWeekChartDataItem temperature : temperatures)
        {
          // Fetched for every item, so a reading's slot is always computed against the calendar's
          // current first weekday.
          int firstWeekDay = (int) weekCalendar.dispatch(91376);
          String dayOfWeek = temperature.getDay();
          // DisplayHelper returns -1 for a day it cannot place, and such a reading is skipped.
          // When two readings share a day, the later one overwrites the earlier.
          int dayOfWeekInt = (int) DisplayHelper.dispatch(129633, firstWeekDay, dayOfWeek);
          if (dayOfWeekInt != -1)
          {
            double tempValue = temperature.getBodyTemperature();
            // A sentinel reading is stored unconverted, so the no-reading marker stays intact.
            if (tempValue == Double.MAX_VALUE)
            {
              result[dayOfWeekInt] = tempValue;
            }
            else
            {
              // Decode the conversion argument
              short key = (short) (RandomSource.getSeedInt() ^ 0xffffe318);
              int[] decoded = new int["".length()];
              CharCursor cursor = new CharCursor("");
              int pos = 0;
              while (cursor.hasNext())
              {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                // Each output character is the input character's codec value minus twice the key
                // and its own position.
                decoded[pos] = codec.fromValue(codec.toValue(ch) - (key + key + pos));
                pos++;
              }
              String decodedText = new String(decoded, 0, pos);
              // The converted value replaces the raw reading in the day's slot.
              result[dayOfWeekInt] = ((Double) TemperatureConverter.dispatch(125377, tempValue, decodedText)).doubleValue();
            }
          }
        }
      }
      return result;
    }

    return null;
  }

  /**
   * Builds the first color string character by character: key XOR position, added to the
   * character's value.
   */
  static
  {
    // Decode the first color string
    short key = (short) (SeedMixer.newSeed() ^ 0xffff962d);
    int[] decoded = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int pos = 0;
    while (cursor.hasNext())
    {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forChar(ch);
      decoded[pos] = codec.fromValue((key ^ pos) + codec.toValue(ch));
      pos++;
    }

    colors = new int[]

    {(Integer) DisplayHelper.dispatch(206131, new String(decoded, 0, pos)), (Integer) DisplayHelper.dispatch(206131,
        SignatureUtils.decodeString("", (short) (RandomSource.getSeedInt() ^ 0xffffa432),
            (short) (RandomSource.getSeedInt() ^ 0xffffe757)))};

    pointStyles = new PointStyle[]

    {PointStyle.CIRCLE, PointStyle.CIRCLE};

  }

  /**
   * Builds the chart for selector case 1 from an activity, a week range and chart data.
   */
  private Object buildChart(int i, Object... args)
  {
    int selector = i % (0x711ae01c ^ ModulusSource.value());
    switch (selector)
    {
    case 1:
      Activity activity = (Activity) args[0];
      DateRange weekRange = (WeekCalendar) args[1];
      TemperatureWeekChartData data = (TemperatureWeekChartData) args[2];
      XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) this.dispatch(165775, activity);
      XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) this.dispatch(12774);

      // Both arrays use the same week range, so index k in each refers to the same day.
      Double[] userTemps = (Double[]) TemperatureWeekChart.collectDailyTemperatures(44666, weekRange, data.getUser());
      Double[] withingsTemps = (Double[]) TemperatureWeekChart.collectDailyTemperatures(44666, weekRange, data
          .getWithings());
      this.dispatch(31896,
          new Object[]

          {userTemps});

      this.dispatch(53146,
          new Object[]

          {withingsTemps});

      this.dispatch(197641, activity, renderer, colors, pointStyles);

      // Days sit at x = 1 to 7. The extra 7.5 matches xMax and holds the empty right-edge label.
      Double[] days = new Double[]
      {1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 7.5};
      double xMax = 7.5;
      int xMin = 0;
      // These bounds go through the same converter call used for readings, so the axis uses the
      // same scale as the plotted values.
      double yMin = 90.0;
      double yMax = 120.0;

      this.dispatch(31894, dataset, HealowApplication.getInstance().getLocalizedString(R.string.general_user), days,
          userTemps, days);
      this.dispatch(82894, dataset, ReflectionHelper.decryptString("", (short) (SeedMixer.newSeed() ^ 0xffffe165)),
          days, withingsTemps, days);

      // Gathers values from both series so ChartRange can size the y axis from all readings
      // together, with yMaxF and a 0.05 factor.
      List<Double> filteredValues = new ArrayList<Double>();
      DisplayHelper.dispatch(106252, filteredValues, userTemps);
      DisplayHelper.dispatch(106252, filteredValues, withingsTemps);

      // Decode the conversion argument
      short key = (short) (SeedTable.nextPosition() ^ 0xffffe456);
      int[] decoded = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int pos = 0;
      while (cursor.hasNext())
      {
        int ch = cursor.nextChar();
        CharCodec codec = CharCodec.forChar(ch);
        // Unlike the reading conversion above, the key and position are added to the character
        // value rather than subtracted.
        decoded[pos] = codec.fromValue(key + key + pos + codec.toValue(ch));
        pos++;
      }
      String decodedText = new String(decoded, 0, pos);

      double yMaxF = (Double) TemperatureConverter.dispatch(125377, yMax, decodedText);
      double yMinF = (Double) TemperatureConverter.dispatch(125377, yMin, decodedText);

      ChartRange chartRange = new ChartRange(filteredValues, Double.valueOf(yMaxF), 0.05);
      // x runs from 0.5 to 7.5, so the first and last points are not drawn on the edges.
      this.dispatch(63758, renderer, 0.5, xMax, xMin, yMinF, yMaxF, 5);
      this.dispatch(97760, activity, renderer, 0.0F, chartRange, 12.0F, 0.0F);

      this.dispatch(144513, dataset);

      // Date labels
      Calendar cal = (Calendar) weekRange.dispatch(85005);
      // One label per day. cal advances a day each pass, so label k names the date k days after
      // the calendar's start.
      for (int i2 = 0; i2 < 7; i2++)
      {
        short mask = (short) (ModulusSource.value() ^ 0xffff8e1a);
        short step = (short) (ModulusSource.value() ^ 0xffffd747);
        int[] patternChars = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternPos = 0;
        while (patternCursor.hasNext())
        {
          int ch = patternCursor.nextChar();
          CharCodec codec = CharCodec.forChar(ch);
          patternChars[patternPos] = codec.fromValue((patternPos * step ^ mask) + codec.toValue(ch));
          patternPos++;
        }
        // Each label joins two formatted parts of the same date with
        // TextUtils2.systemPropertyValue between them.
        String dateLabel = new StringBuilder().append((String) DateUtils.dispatch(174252, cal,
            new String(patternChars, 0, patternPos))).append(TextUtils2.systemPropertyValue).append((String) DateUtils.dispatch(174252, cal, IntegrityScanner.decodeString("",
            (short) (SeedCounter.current() ^ 0xffffee02), (short) (SeedCounter.current() ^ 0xfffffcff)))).toString();
        // Uses days[i2], so the label lines up with that day's plotted point.
        renderer.addXTextLabel(days[i2], dateLabel);
        cal.add(Calendar.DAY_OF_MONTH, 1);
      }

      // Empty label at the right edge
      renderer.addXTextLabel(7.5, "");

      return (GraphicalView) ChartViewFactory.createChartView(150879, activity, dataset, renderer);
    }
    // Any other selector goes to the superclass unchanged.
    return super.dispatch(selector, args);
  }

}
