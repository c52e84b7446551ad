/*
 * Builds an AChartEngine line chart that compares monthly body temperatures from two sources, user
 * and withings, over the range a DateRangeSelector reports. The static initializer resolves the
 * two series colours through DisplayHelper and uses circle markers for both series. staticDispatch
 * holds two helpers. One expands a data list into one item per calendar month, inserting
 * Double.MAX_VALUE placeholders for missing months. The other turns those items into Celsius y
 * values and keeps the placeholders. handle's chart case fits these pieces together: it builds the
 * renderer and dataset, adds both series, sets axis ranges and month labels, and returns a
 * GraphicalView. Unmatched ids go to ChartStyles.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.temperature.Temperature3MonthChartData;
import com.cynelix.healow.pojo.trackers.temperature.Temperature3MonthChartDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class TemperatureChartBuilder extends ChartStyles {
   /**
    * chartIds holds two colours resolved from decoded names, user first and withings second.
    * handle passes them to the renderer setup together with pointStyles.
    */
   public static final int[] chartIds;
   public static final PointStyle[] pointStyles;

   static {
      // DisplayHelper.dispatchStatic turns the decoded name into an int colour.
      int userColor = (Integer) DisplayHelper.dispatchStatic(
         206131,
         BinaryUtil.decodeOffset("", (short) (RandomSource.getSeedInt() ^ 0xffffd702), (short) (RandomSource.getSeedInt() ^ 0xffff9cd8))
      );
      short key = (short) (MersenneRandom.randomInt() ^ 0xffffeace);
      short step = (short) (MersenneRandom.randomInt() ^ 0xffffbd87);
      int[] decrypted = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;

      while (cursor.hasMore()) {
         int cp = cursor.nextChar();
         Codec2 codec = Codec2.select(cp);
         int v = codec.offset(cp);
         // Multiplication binds tighter than XOR, so this is (i*step) ^ key. With step 3 and key
         // 5, position 2 subtracts 6^5 = 3.
         decrypted[i] = codec.decode(v - (i * step ^ key));
         i++;
      }

      int withingsColor = (Integer) DisplayHelper.dispatchStatic(206131, new String(decrypted, 0, i));
      chartIds = new int[]{userColor, withingsColor};
      PointStyle[] styles = new PointStyle[2];
      // The chained assignment gives both series the CIRCLE style.
      styles[1] = styles[0] = PointStyle.CIRCLE;
      pointStyles = styles;
   }

   public static java.lang.Object staticDispatch(int opId, java.lang.Object... inputs) {
      switch (opId % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 41: {
            // Builds the y values for each month; months without data stay at Double.MAX_VALUE.
            List items = (List) inputs[0];
            // length fixes the array size. The loop below reads items.get(i) up to length-1, so a
            // non-empty list must hold at least length items.
            int length = (Integer) inputs[1];
            Double[] values = new Double[length];

            for (int i = 0; i < length; i++) {
               // Double.MAX_VALUE marks a month with no reading. A null or empty list therefore
               // returns an array made up only of these markers.
               values[i] = Double.MAX_VALUE;
            }

            if (items != null && !items.isEmpty()) {
               for (int i = 0; i < length; i++) {
                  Temperature3MonthChartDataItem item = (Temperature3MonthChartDataItem) items.get(i);
                  double bodyTempInF = item.getBodyTemperature();
                  // A marker is copied through unconverted, so an empty month stays recognisable
                  // after conversion.
                  if (bodyTempInF == Double.MAX_VALUE) {
                     values[i] = bodyTempInF;
                  } else {
                     short key = (short) (MersenneRandom.randomInt() ^ 0xfffff19c);
                     short offset = (short) (MersenneRandom.randomInt() ^ 0xffffd0ab);
                     int[] chars = new int["".length()];
                     CharCursor cursor = new CharCursor("");
                     int j = 0;

                     while (cursor.hasMore()) {
                        int cp = cursor.nextChar();
                        Codec2 codec = Codec2.select(cp);
                        chars[j] = codec.decode(key + j + codec.offset(cp) - offset);
                        j++;
                     }

                     String decoded = new String(chars, 0, j);
                     // A real reading is converted by TemperatureConverter.convertToCelsius, with
                     // the decoded string as its second argument.
                     double bodyTempInC = TemperatureConverter.convertToCelsius(bodyTempInF, decoded);
                     values[i] = bodyTempInC;
                  }
               }
            }

            return values;
         }
         case 42: {
            // One item per month in the range, taken from the data or filled with an empty placeholder.
            Calendar startDate = (Calendar) inputs[0];
            Calendar endDate = (Calendar) inputs[1];
            List items = (List) inputs[2];
            // The bounds are copied into new calendars because startCal is advanced below. The
            // caller's Calendar objects are never changed.
            Calendar startCal = new GregorianCalendar();
            startCal.setTime(startDate.getTime());
            Calendar endCal = new GregorianCalendar();
            endCal.setTime(endDate.getTime());
            List chartItems = new ArrayList();

            // CalendarUtils.calendarOp decides whether startCal is still inside the range. Each
            // pass adds exactly one month's item.
            while ((Boolean) CalendarUtils.calendarOp(8508, startCal, endCal)) {
               Calendar firstDate = new GregorianCalendar();
               firstDate.setTime(startCal.getTime());
               // Field 5 is Calendar.DATE, so firstDate becomes the first day of startCal's month.
               firstDate.set(5, 1);
               short key = (short) (RandomSource.getSeedInt() ^ 0xfffffb63);
               int[] decrypted = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int i = 0;

               while (cursor.hasMore()) {
                  int cp = cursor.nextChar();
                  Codec2 codec = Codec2.select(cp);
                  int v = codec.offset(cp);
                  decrypted[i] = codec.decode(v - (key + key + key + i));
                  i++;
               }

               String decoded = new String(decrypted, 0, i);
               // The same decoded pattern formats both month bounds. The strings must match the
               // item's monthStart and monthEnd exactly for the item to be found.
               String startMonthAt = (String) DateUtils.staticDispatch(165758, firstDate, decoded);
               // getActualMaximum gives the real last day, for example 30 for April or 29 for
               // February in a leap year.
               firstDate.set(5, firstDate.getActualMaximum(5));
               String endMonthAt = (String) DateUtils.staticDispatch(165758, firstDate, decoded);
               boolean found = false;
               if (items != null) {
                  Iterator iterator = items.iterator();

                  while (iterator.hasNext()) {
                     Temperature3MonthChartDataItem item = (Temperature3MonthChartDataItem) iterator.next();
                     // Only the first item whose start and end both match is used, and the break
                     // skips any later duplicates for that month.
                     if (item != null && startMonthAt.equals(item.getMonthStart()) && endMonthAt.equals(item.getMonthEnd())) {
                        found = true;
                        chartItems.add(item);
                        break;
                     }
                  }
               }

               if (!found) {
                  // A month with no match gets a placeholder item with Double.MAX_VALUE, which the
                  // y-value helper keeps as a gap.
                  Temperature3MonthChartDataItem tempItem = new Temperature3MonthChartDataItem(
                     startMonthAt, endMonthAt, Double.MAX_VALUE
                  );
                  chartItems.add(tempItem);
               }

               // Field 2 is Calendar.MONTH. add clamps the day, so a range starting on 31 January
               // moves to 28 or 29 February and keeps that day from then on.
               startCal.add(2, 1);
            }

            return chartItems;
         }
         default:
            return null;
      }
   }

   private java.lang.Object handle(int opId, java.lang.Object... inputs) {
      int reducedId = opId % (0x711ae01c ^ MersenneRandom.randomInt());
      switch (reducedId) {
         case 1: {
            Activity context = (Activity) inputs[0];
            DateRangeSelector dateRangeSelector = (DateRangeSelector) inputs[1];
            Temperature3MonthChartData chartData = (Temperature3MonthChartData) inputs[2];
            // The two invoke calls on the selector give the range's lower and upper bounds.
            Calendar minDate = (Calendar) dateRangeSelector.invoke(65880);
            Calendar maxDate = (Calendar) dateRangeSelector.invoke(80753);
            Calendar startCal = new GregorianCalendar();
            startCal.setTime(minDate.getTime());
            XYMultipleSeriesRenderer multipleSeriesRenderer = (XYMultipleSeriesRenderer) dispatch(119025, new Object[]{context});
            XYMultipleSeriesDataset dataSet = (XYMultipleSeriesDataset) dispatch(127524);
            // Both sources are expanded over the same date range, so each list gets one entry per
            // month in it.
            List<Temperature3MonthChartDataItem> userDataFiltered = (List<Temperature3MonthChartDataItem>) TemperatureChartBuilder.staticDispatch(114792, new Object[]{minDate, maxDate, chartData.getUser()});
            List<Temperature3MonthChartDataItem> withingsDataFiltered = (List<Temperature3MonthChartDataItem>) TemperatureChartBuilder.staticDispatch(114792, new Object[]{minDate, maxDate, chartData.getWithings()});
            int requiredMonthDataCount = userDataFiltered.size();
            Double[] calibrationPoints;
            // The x positions are 1-based. Four months give five points, one spare, and any other
            // count gives four. The label loop reads xAxis by month index, so it relies on the
            // month count fitting inside xAxis.
            if (requiredMonthDataCount == 4) {
               calibrationPoints = new Double[]{ 1.0, 2.0, 3.0, 4.0, 5.0 };
            } else {
               calibrationPoints = new Double[]{ 1.0, 2.0, 3.0, 4.0 };
            }

            Double[] xAxis = calibrationPoints;
            // Both y arrays are sized by the user list's month count, so the withings list must be
            // at least that long.
            Double[] userYAxis = (Double[]) TemperatureChartBuilder.staticDispatch(165791, new Object[]{userDataFiltered, Integer.valueOf(requiredMonthDataCount)});
            Double[] withingsYAxis = (Double[]) TemperatureChartBuilder.staticDispatch(165791, new Object[]{withingsDataFiltered, Integer.valueOf(requiredMonthDataCount)});
            dispatch(87146, new Object[]{userYAxis});
            dispatch(199771, new Object[]{withingsYAxis});
            // Styles the renderer with the two colours and the circle markers before any series is
            // added.
            dispatch(
               44641,
               new Object[]{context, multipleSeriesRenderer, chartIds, pointStyles}
            );
            // Adds the user series under a localized title. xAxis is passed in two argument
            // positions.
            dispatch(
               210394,
               new Object[]{
                  dataSet,
                  HealowApplication.getInstance().getLocalizedString(R.string.general_user),
                  xAxis,
                  userYAxis,
                  xAxis
               }
            );
            short k = (short) (SeedMixer.newSeed() ^ 0xffffaedf);
            int[] decrypted = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;

            while (cursor.hasMore()) {
               int cp = cursor.nextChar();
               Codec2 codec = Codec2.select(cp);
               int v = codec.offset(cp);
               // The series-title decoder adds key XOR position to each offset.
               decrypted[i] = codec.decode((k ^ i) + v);
               i++;
            }

            String decodedSeriesTitle = new String(decrypted, 0, i);
            dispatch(80769, new Object[]{dataSet, decodedSeriesTitle, xAxis, withingsYAxis, xAxis});
            // userMax is the largest x position, 5.0 or 4.0 depending on the month count. It
            // bounds the x axis and places the trailing empty label.
            Double userMax = Collections.max(Arrays.asList(xAxis));
            ArrayList<Double> arrayList = new ArrayList<>();
            // Both y arrays are gathered into one list, which ChartRange uses.
            DisplayHelper.dispatchStatic(106252, new Object[]{arrayList, userYAxis});
            DisplayHelper.dispatchStatic(106252, new Object[]{arrayList, withingsYAxis});
            short k2 = (short) (SeedMixer.newSeed() ^ 0xfffffdaa);
            short keyStep = (short) (SeedMixer.newSeed() ^ 0xffffee92);
            int[] decrypted2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i2 = 0;

            while (cursor2.hasMore()) {
               int cp = cursor2.nextChar();
               Codec2 codec = Codec2.select(cp);
               int v = codec.offset(cp);
               short[] table = ShortTable.table;
               // This computes table[i2] ^ (i2*keyStep + k2), because multiplication and addition
               // bind tighter than XOR.
               decrypted2[i2] = codec.decode(v - (table[i2 % table.length] ^ i2 * keyStep + k2));
               i2++;
            }

            String decodedUnitArg = new String(decrypted2, 0, i2);
            // The fixed bounds 120 and 90 are converted with the same decoded argument as the
            // readings, so the y axis uses the readings' unit.
            double userMaxYAxis = TemperatureConverter.convertToCelsius(120.0, decodedUnitArg);
            double userMinYAxis = TemperatureConverter.convertToCelsius(90.0, decodedUnitArg);
            ChartRange chartRange = new ChartRange(arrayList, Double.valueOf(userMaxYAxis), 0.05);
            double singleRayLengthOrigin = userMax;
            // Sets the axes: x from 0.5 up to userMax, y between the converted bounds, with 5 as
            // the final argument.
            dispatch(114758, new Object[]{multipleSeriesRenderer, 0.5, singleRayLengthOrigin, 0, userMinYAxis, userMaxYAxis, 5});
            dispatch(104135, new Object[]{context, multipleSeriesRenderer, 0.0F, chartRange, 12.0F, 0.0F});
            dispatch(53138, new Object[]{dataSet});
            List<Integer> monthsList;
            monthsList = new ArrayList<>();
            monthsList.add(Integer.valueOf(userDataFiltered.size()));
            monthsList.add(Integer.valueOf(withingsDataFiltered.size()));
            // The loop runs to the longer of the two lists but reads dates only from the user
            // list, so that list must be the longer one or equal in length.
            int maxMonthsToDisplay = Collections.max(monthsList);

            for (int i3 = 0; i3 < maxMonthsToDisplay; i3++) {
               // Each label starts from the month's start date, parsed with a decoded pattern.
               Date date = DateUtils.parseDate(userDataFiltered.get(i3).getMonthStart(), IntegrityScanner.decodeName("", (short) (Seeds.seedInt() ^ 0x1fe8)));
               StringBuilder stringBuilder = new StringBuilder();
               String axisDateFormat;
               axisDateFormat = (String) DateUtils.staticDispatch(210378, new Object[]{date, ReflectionHelper.decryptString("", (short) (KeyProvider.nextKey() ^ 0x4f96))});
               stringBuilder.append(axisDateFormat);
               // A label is the date formatted one way, then TextUtils2.systemPropertyValue, then
               // the same date formatted with a second decoded pattern.
               stringBuilder.append(TextUtils2.systemPropertyValue);
               short key2 = (short) (SeedTable.nextPosition() ^ 0xffffe9e2);
               int[] decrypted3 = new int["".length()];
               CharCursor cursor3 = new CharCursor("");
               int i4 = 0;

               while (cursor3.hasMore()) {
                  int cp = cursor3.nextChar();
                  Codec2 codec2 = Codec2.select(cp);
                  int v = codec2.offset(cp);
                  decrypted3[i4] = codec2.decode(key2 + key2 + i4 + v);
                  i4++;
               }

               String decodedLabelArg = new String(decrypted3, 0, i4);
               String xLabel = stringBuilder.append((String) DateUtils.staticDispatch(210378, new Object[]{date, decodedLabelArg})).toString();
               multipleSeriesRenderer.addXTextLabel(xAxis[i3], xLabel);
            }

            // The spare last x position gets an empty label, so no default tick text shows there.
            multipleSeriesRenderer.addXTextLabel(userMax, "");
            GraphicalView graphicalView = (GraphicalView) ChartViewFactory.createChartView(150879, new Object[]{context, dataSet, multipleSeriesRenderer});
            return graphicalView;
         }
         default:
            // The reduced id, not the original opId, is passed on to ChartStyles.dispatch.
            return super.dispatch(reducedId, inputs);
      }
   }

   @Override
   public java.lang.Object dispatch(int cid, java.lang.Object... args) {
      return handle(cid, args);
   }
}
