/*
 * Builds a week-by-week heart-rate chart for a date window, with one series for the user and one
 * for each of five other sources. buildSeriesData aligns each source's week items to whole
 * Sunday-to-Saturday weeks, filling missing weeks with Double.MAX_VALUE. It then turns each
 * aligned list into a Double array of chart values. buildChart, reached through dispatch, feeds
 * those arrays to the dataset and renderer, sets the axis ranges from the pooled values, and
 * writes a label for each week. Selectors that buildChart does not handle pass on to ChartStyles.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateMonthChartData;
import com.cynelix.healow.pojo.trackers.heartrate.HeartRateMonthChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.BinaryUtil;
import reflect.CharCodec;
import reflect.CharCursor;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import reflect.LiteralDecoder;
import reflect.LiteralUnmasker;
import reflect.MaskSource;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import reflect.SaltProvider;
import app.reflect.SeedMixer;
import app.reflect.ShortTable;
import reflect.StringDecoder;
import reflect.StringUnmasker;
import unnamed.TextDecoder;

/**
 * Callers pass an int selector plus arguments; the selector is reduced modulo a seed-derived value
 * to pick a case.
 */
public class HeartRateChartBuilder extends ChartStyles {
	/**
	 * Six colors, one per series in buildChart, filled in the static block.
	 */
	public static final int[] seriesColors;
	/**
	 * All six series use circle markers; the count matches seriesColors.
	 */
	public static final PointStyle[] pointStyles;
	
	public static Object buildSeriesData(int x, Object... args){
		// The divisor depends on RandomSource's seed, so which case a selector reaches is fixed by
		// that seed; at each call site the arguments match the shape the intended case reads.
		int p = x % (0x711ae01c ^ RandomSource.getSeedInt());
		switch (p) {
			case 41:
				// Case 41 takes an aligned week list and a count, and returns size + 1 chart
				// values.
				List<HeartRateMonthChartDataItem> defaultSeries = (List<HeartRateMonthChartDataItem>) args[0];
				int size = (Integer) args[1];
				
				// One slot beyond the weeks is never written, so it stays Double.MAX_VALUE; for
				// example, size 5 gives indexes 0–4 for weeks and index 5 as the trailing
				// placeholder.
				Double[] series = new Double[size + 1];
				
				for (int i = 0; i < size; i++)
					series[i] = Double.MAX_VALUE;
				
				series[size] = Double.MAX_VALUE;
				
				// A null or empty list still yields a full-length array of placeholders, so every
				// series has the same length.
				if (defaultSeries == null || defaultSeries.isEmpty())
					return series;
				
				// Items are read by index, so a non-empty list needs at least size entries; lists
				// from case 42 for the same dates have one entry per week.
				for (int i = 0; i < size; i++) {
					double value = defaultSeries.get(i).getHeart_rate();
					
					// A value that NumberParser2.isEqual matches to the placeholder leaves the
					// slot at Double.MAX_VALUE.
					if (NumberParser2.isEqual(value, Double.MAX_VALUE))
						continue;
					
					series[i] = value;
				}
				
				return series;
			case 42:
				// Case 42 takes start and end calendars plus a source list, and returns one item
				// per calendar week across the window.
				Calendar startDate = (Calendar) args[0];
				Calendar endDate = (Calendar) args[1];
				List<HeartRateMonthChartDataItem> source = (List<HeartRateMonthChartDataItem>) args[2];
				
				// The work is done on copies, so the day shifts below do not move the caller's
				// calendars.
				Calendar start_date = new GregorianCalendar();
				start_date.setTime(startDate.getTime());
				Calendar end_date = new GregorianCalendar();
				end_date.setTime(endDate.getTime());
		 
				// DAY_OF_WEEK 1 is Calendar.SUNDAY, so the start steps back to the Sunday on or
				// before it; a Wednesday (4) moves back three days.
				int startday=start_date.get(Calendar.DAY_OF_WEEK); 
				while(startday!=1){
					start_date.add(Calendar.DATE, -1);
					startday=start_date.get(Calendar.DAY_OF_WEEK);
				}
		
				// DAY_OF_WEEK 7 is Calendar.SATURDAY, so the end steps forward to the Saturday on
				// or after it and the window covers whole weeks.
				int endday=end_date.get(Calendar.DAY_OF_WEEK); 
				while(endday!=7){
					end_date.add(Calendar.DATE, 1);
					endday=end_date.get(Calendar.DAY_OF_WEEK);
				}
				
				List<HeartRateMonthChartDataItem> result = new ArrayList<HeartRateMonthChartDataItem>();
				
				// The loop runs once per week while either CalendarUtils test on start_date and
				// end_date holds; start_date advances one week at the bottom of the loop.
				while ((Boolean) CalendarUtils.calendarOp(155129, start_date, end_date)
						|| (Boolean) CalendarUtils.calendarOp(82880, start_date, end_date)) {
					Calendar week_start_date = new GregorianCalendar();
					week_start_date.setTime(start_date.getTime());
					
					// decode the obfuscated literal
					short key = (short) (RandomSource.getSeedInt() ^ 0xffff8e2a);
					short step = (short) (RandomSource.getSeedInt() ^ 0xffff9ad9);
					int[] chars = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int c = cursor.next();
						CharCodec codec = CharCodec.of(c);
						int base = codec.decode(c);
						short[] table = ShortTable.data;
						chars[length] = codec.encode((table[length % table.length] ^ key + key + length * step) + base);
						length++;
					}
					// This same pattern formats both week bounds and the placeholder dates, so it
					// must match the format of the source items' week strings or no week will
					// match.
					String pattern = new String(chars, 0, length);
					
					// The Sunday is formatted first; the copy then moves six days ahead to format
					// the Saturday.
					String week_start = (String)DateUtils.dispatch(165758, week_start_date, pattern);
					week_start_date.add(Calendar.DAY_OF_MONTH, 6);
					String week_end = (String)DateUtils.dispatch(165758, week_start_date, pattern);
					
					boolean found = false;
					
					if (source != null) {
						// The first item whose start and end strings both match is taken; null
						// items are skipped and later duplicates for that week are ignored.
						for (HeartRateMonthChartDataItem item : source) {
							if (item != null && week_start.equals(item.getWeek_start()) 
									&& week_end.equals(item.getWeek_end())) {
								result.add(item);
								found = true;
								break;
							}
						}
					}
					
					// A week with no match gets a placeholder item with heart rate
					// Double.MAX_VALUE, which case 41 leaves as a gap.
					if (!found) {
						String from = (String)DateUtils.dispatch(165758, start_date, pattern);
						start_date.add(Calendar.DAY_OF_MONTH, 6);
						String to = (String)DateUtils.dispatch(165758, start_date, pattern);
						// Stepping back six days restores start_date, so the weekly advance lands
						// on the next Sunday.
						start_date.add(Calendar.DAY_OF_MONTH, -6);
						
						result.add(new HeartRateMonthChartDataItem(from, to, Double.MAX_VALUE));
					}
					
					start_date.add(Calendar.WEEK_OF_YEAR, 1);
				}
				
				// Weeks appear in date order.
				return result;
			default:
				return null;
		}
	}
	
	/**
	 * Case 1 builds the chart view; any other remainder goes to ChartStyles.
	 */
	private Object buildChart(int x, Object... args){
		int p = x % (0x711ae01c ^ RandomSource.getSeedInt());
		switch (p) {
			case 1:
				Activity activity = (Activity) args[0];
				CalendarWindow monthDataModel = (CalendarWindow) args[1];
				// weekBefore supplies every source's week list and must not be null.
				HeartRateMonthChartData weekBefore = (HeartRateMonthChartData) args[2];
				
				Double[] seriesUser = null;
				Double[] seriesFitbit = null;
				Double[] seriesJawbone = null;
				Double[] seriesiHealth = null;
				Double[] seriesDataQardio = null;
				Double[] seriesDataWithings = null;
                // -1 matches no Calendar.MONTH value (0–11), so the first week's label always
                // includes a month.
                int lastMonth=-1;
				
				Calendar startDate1 = (Calendar) monthDataModel.invoke(44630);
				Calendar endDate1 = (Calendar) monthDataModel.invoke(8503);
				
				XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) 
                    dispatch(112650, activity);
				XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(123274);
				
				// All six sources are aligned over the same dates, so their lists line up by
				// index.
				List<HeartRateMonthChartDataItem> userHeartRateMonthData = (List<HeartRateMonthChartDataItem>) buildSeriesData(187042, startDate1, endDate1, weekBefore.getUser());
				
				List<HeartRateMonthChartDataItem> fitbitHeartRateMonthData = (List<HeartRateMonthChartDataItem>) buildSeriesData(187042, startDate1, endDate1, weekBefore.getFitbit()); 
					
				List<HeartRateMonthChartDataItem> iHealthHeartRateMonthData = (List<HeartRateMonthChartDataItem>) buildSeriesData(187042, startDate1, endDate1, weekBefore.getiHealth());
				
				List<HeartRateMonthChartDataItem> jawboneHeartRateMonthData = (List<HeartRateMonthChartDataItem>) buildSeriesData(187042, startDate1, endDate1, weekBefore.getJawbone());
				
				List<HeartRateMonthChartDataItem> qardioHeartRateMonthData = (List<HeartRateMonthChartDataItem>) buildSeriesData(187042, startDate1, endDate1, weekBefore.getQardio());
				
				List<HeartRateMonthChartDataItem> withingsHeartRateMonthData = (List<HeartRateMonthChartDataItem>) buildSeriesData(187042, startDate1, endDate1, weekBefore.getWithings());
				
				// The user list's length sets the array length for all six series.
				int size = userHeartRateMonthData.size();
				
				seriesUser = (Double[]) buildSeriesData(201916, userHeartRateMonthData, size);
				seriesFitbit = (Double[]) buildSeriesData(201916, fitbitHeartRateMonthData, size);
				seriesiHealth = (Double[]) buildSeriesData(201916, iHealthHeartRateMonthData, size);
				seriesJawbone = (Double[]) buildSeriesData(201916, jawboneHeartRateMonthData, size);
				seriesDataQardio = (Double[]) buildSeriesData(201916, qardioHeartRateMonthData, size);
				seriesDataWithings = (Double[]) buildSeriesData(201916, withingsHeartRateMonthData, size);
				
				dispatch(2146, (Object) seriesUser);
				dispatch(10646, (Object) seriesFitbit);
				dispatch(85021, (Object) seriesiHealth);
				dispatch(131771, (Object) seriesJawbone);
				dispatch(184896, (Object) seriesDataQardio);
				dispatch(12771, (Object) seriesDataWithings);
                
                dispatch(44641, activity, renderer, seriesColors, pointStyles);
				
				// The weeks sit at positions 1–6, and 6.5 is a final position that gets no label;
				// a size above seven would run past X in the label loop.
				final Double[] X = {1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 6.5};
				
				dispatch(29769, dataset, HealowApplication.getInstance().getResourceString(R.string.general_user), X, seriesUser, X);
				dispatch(182769, dataset, HealowApplication.getInstance().getResourceString(R.string.general_fitbit), X, seriesFitbit, X);
				dispatch(19144, dataset, HealowApplication.getInstance().getResourceString(R.string.general_ihealth), X, seriesiHealth, X);
				dispatch(187019, dataset, HealowApplication.getInstance().getResourceString(R.string.general_jawbone), X, seriesJawbone, X);
				dispatch(85019, dataset, HealowApplication.getInstance().getResourceString(R.string.trackers_bmi_qardio), X, seriesDataQardio, X);
				
				// decode the obfuscated series title
				short labelKey = (short) (SeedMixer.newSeed() ^ 0xffffa578);
				short labelOffset = (short) (SeedMixer.newSeed() ^ 0xffffe2bd);
				// Each character is shifted down by labelKey plus its index and by labelOffset to
				// build the Withings series title, where the other series use resource strings.
				int[] labelChars = new int["".length()];
				CharCursor labelCursor = new CharCursor("");
				int labelLength = 0;
				while (labelCursor.hasNext()) {
					int c = labelCursor.next();
					CharCodec codec = CharCodec.of(c);
					labelChars[labelLength] = codec.encode(codec.decode(c) - (labelKey + labelLength) - labelOffset);
					labelLength++;
				}
				
				dispatch(61644, dataset, new String(labelChars, 0, labelLength), X, seriesDataWithings, X);
                
                // Values from all six series are pooled so that ChartRange can set a single y
                // range for the chart.
                List<Double> allElements = new ArrayList<Double>();
                
                DisplayHelper.dispatch(106252, allElements, seriesUser);
                DisplayHelper.dispatch(106252, allElements, seriesFitbit);
                DisplayHelper.dispatch(106252, allElements, seriesiHealth);
                DisplayHelper.dispatch(106252, allElements, seriesJawbone);
                DisplayHelper.dispatch(106252, allElements, seriesDataQardio);
                DisplayHelper.dispatch(106252, allElements, seriesDataWithings);
				
				ChartRange chartRange = new ChartRange(allElements);
				
				// The x axis runs from 0.5, half a step before the first week, to X[6] = 6.5; the
				// y axis runs from 0 to chartRange.max.
				dispatch(106258, renderer, 0.5, X[X.length - 1], 0, 0.0, chartRange.max, 5);
		        
				dispatch(178510, activity, renderer, 0.0F, chartRange, 12.0F, 0.0F);
		        
				dispatch(146638, dataset);
		        
				// Each week gets one label, and the three branches differ only in the month name.
				// A week starting in a new month shows the start month, and a week ending in a new
				// month shows the end month. A week inside the last month seen shows only day
				// numbers. For example, with lastMonth set to March, 29 March–4 April takes the
				// second branch, shows April and sets lastMonth to April; 5–11 April then takes
				// the third branch.
				for (int i = 0; i < size; i++)
		        {
		        	HeartRateMonthChartDataItem dataItem = userHeartRateMonthData.get(i);
		        	
		        	String strWeekStart = dataItem.getWeek_start();
		        	String strWeekEnd = dataItem.getWeek_end();
		        	
		        	// Each week's start and end strings are parsed back into calendars so their
		        	// day and month can be read.
		        	String datePattern = BinaryUtil.decodeOffset("", (short)(PcgRandom.getIntValue() ^ 0xffffb4b0), (short)(PcgRandom.getIntValue() ^ 0xffffbcda));
		         	Calendar calendarFromMonth = DateUtils.parseCalendar(strWeekStart, datePattern);
	        		Calendar calendarToMonth = DateUtils.parseCalendar(strWeekEnd, datePattern);
		        	
		        	String pattern = EnvironmentChecks.decodeString("", (short)(PcgRandom.getIntValue() ^ 0xffffb7f4), (short)(PcgRandom.getIntValue() ^ 0xffffee8e));
		        	String separation = CryptoUtils.decodeShift("", (short)(PcgRandom.getIntValue() ^ 0xffffb909), (short)(PcgRandom.getIntValue() ^ 0xffffe43e));
		        	String separationColumn = ReflectionHelper2.decodeKey("", (short)(SaltProvider.getSalt() ^ 0x6bec));
		        
		            if (lastMonth != calendarFromMonth.get(Calendar.MONTH)) {
		            	renderer.addXTextLabel(X[i], ""+HealowApplication.getInstance().getResourceString(R.string.general_w)+(i+1)+TextUtils2.systemPropertyValue+""+calendarFromMonth.get(Calendar.DATE)+""+ separation + "" + DateUtils.formatCalendar(calendarFromMonth, pattern) +""+ separationColumn +""+ calendarToMonth.get(Calendar.DATE) +""); 
		                lastMonth = calendarFromMonth.get(Calendar.MONTH);
		            } else if (lastMonth != calendarToMonth.get(Calendar.MONTH)) {
		            	renderer.addXTextLabel(X[i], ""+HealowApplication.getInstance().getResourceString(R.string.general_w)+(i+1)+TextUtils2.systemPropertyValue+""+calendarFromMonth.get(Calendar.DATE)+""+ separation + "" + DateUtils.formatCalendar(calendarToMonth, pattern) +""+ separationColumn +""+ calendarToMonth.get(Calendar.DATE) +"");	
		                lastMonth = calendarToMonth.get(Calendar.MONTH);
		            } else {
		            	 renderer.addXTextLabel(X[i], ""+HealowApplication.getInstance().getResourceString(R.string.general_w)+(i+1)+TextUtils2.systemPropertyValue+""+calendarFromMonth.get(Calendar.DATE)+""+ separationColumn +""+calendarToMonth.get(Calendar.DATE)+"");
		            	 lastMonth=calendarFromMonth.get(Calendar.MONTH);
		            }
		        }
		        // The 6.5 position is given an empty label.
		        renderer.addXTextLabel(X[X.length - 1], "");
				
		        // The filled dataset and renderer are combined into the returned GraphicalView.
		        return (GraphicalView) ChartViewFactory.createChartView(150879, activity,
		                dataset, renderer);
		}
		// The reduced value p, not x, is passed on to ChartStyles.
		return super.dispatch(p, args);
	}

	/**
	 * Every selector goes through buildChart first, including the dispatch calls made inside
	 * buildChart itself.
	 */
	@Override
	public Object dispatch(int x, Object... args) {
		return buildChart(x, args);
	}
	
	static {
		// Each color comes from DisplayHelper for a string decoded with its own method and key, in
		// the order of the series in buildChart.
		int[] colors = new int[6];
		colors[0] = (Integer) DisplayHelper.dispatch(206131, StringDecoder.decode("",
				(short) (RandomSource.getSeedInt() ^ 0xffffbfc5), (short) (RandomSource.getSeedInt() ^ 0xffff9b80)));
		colors[1] = (Integer) DisplayHelper.dispatch(206131, LiteralDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffffce14)));
		colors[2] = (Integer) DisplayHelper.dispatch(206131, TextDecoder.decode("", (short) (PcgRandom.getIntValue() ^ 0xffff83f0)));
		colors[3] = (Integer) DisplayHelper.dispatch(206131, StringUnmasker.unmask("", (short) (KeyProvider.getKey() ^ 0xffffc5a9)));
		colors[4] = (Integer) DisplayHelper.dispatch(206131, LiteralUnmasker.unmask("", (short) (PcgRandom.getIntValue() ^ 0xffffe998)));
		// decode the obfuscated literal
		short key = (short) (MaskSource.getMask() ^ 0xffffc961);
		int[] chars = new int["".length()];
		CharCursor cursor = new CharCursor("");
		int length = 0;
		while (cursor.hasNext()) {
			int c = cursor.next();
			CharCodec codec = CharCodec.of(c);
			int base = codec.decode(c);
			short[] table = ShortTable.data;
			// Uses the same scheme as the week loop in buildSeriesData, with the index itself as
			// the step.
			chars[length] = codec.encode((table[length % table.length] ^ key + key + length) + base);
			length++;
		}
		colors[5] = (Integer) DisplayHelper.dispatch(206131, new String(chars, 0, length));
		seriesColors = colors;
		pointStyles = new PointStyle[] { PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE,
				PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE };
	}
}
