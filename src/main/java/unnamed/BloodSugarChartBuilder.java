/*
 * Builds a monthly bar chart of pre-meal and post-meal blood sugar for the user and three further
 * sources held in a BloodSugar3MonthChartData. One static case lays out one item per month between
 * the selector's start and end, and it fills months that have no data with Double.MAX_VALUE
 * placeholders. Another static case copies those items into separate pre-meal and post-meal
 * arrays. The chart case then computes a flag per array, passes each flag with a colour to the
 * renderer setup, hands all eight series to the dataset, derives the y range, labels each month
 * and wraps everything in a chart view. Remainders not handled here go to ChartStyles.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugar3MonthChartData;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugar3MonthChartDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import guard.CharCursor;
import guard.CharShifter;
import guard.DispatchKey;
import guard.DoubleKeyDecoder;
import guard.LabelSeed;
import guard.OffsetDecoder;
import guard.PatternDecoder;
import guard.ResourceSeed;
import guard.ShiftDecoder;
import guard.SingleKeyDecoder;
import guard.StringSeed;
import guard.TextSeed;

public class BloodSugarChartBuilder extends ChartStyles {
    
	/**
	 * A static dispatcher for the per-source helpers, selected by the remainder of x against a
	 * modulus from DispatchKey.
	 */
	public static Object buildMonthlySeries(int x, Object... args) {
    	Object result = null;
    	switch(x % (0x711ae01c ^ DispatchKey.current())) {
	    	case 40:
	
	    		List<BloodSugar3MonthChartDataItem> source = (List<BloodSugar3MonthChartDataItem>) args[0];
	    	    Double[] pre_meal = (Double[]) args[1];
	    	    Double[] post_meal = (Double[]) args[2];
	    	    int dataLength = (Integer) args[3];
	    	    
	    	    // Double.MAX_VALUE marks a slot with no reading, so a null or empty source leaves
	    	    // every slot as a placeholder.
	    	    for(int i=0; i<dataLength; i++){
	                pre_meal[i] = Double.MAX_VALUE;
	                post_meal[i] = Double.MAX_VALUE;
	            }
	            
	            if(source!=null&&!source.isEmpty()){
	                // Reads the first dataLength items by index, so source must hold at least that
	                // many. In the chart case all four month lists come from the same walk over
	                // the same start and end, so their sizes equal dataLength.
	                for(int i=0; i<dataLength; i++){
	                    BloodSugar3MonthChartDataItem item = source.get(i);
	                    pre_meal[i] = item.getPre_meal_glucose();
	                    post_meal[i] = item.getPost_meal_glucose();
	                }
	            }
	    		break;
	    	
	    	case 41:
	    		Calendar start = (Calendar) args[0];
		        Calendar end = (Calendar) args[1];
		        List<BloodSugar3MonthChartDataItem> list = (List<BloodSugar3MonthChartDataItem>) args[2];
		              
		        // Works on copies, so the caller's start and end calendars are not moved by the
		        // stepping below.
		        final Calendar iterator = new GregorianCalendar();
		        iterator.setTime(start.getTime());
		        final Calendar endCal = new GregorianCalendar();
		        endCal.setTime(end.getTime());
		        String monthStart = null;
		        String monthEnd = null;
		        result = new ArrayList<BloodSugar3MonthChartDataItem>();
		        // The loop runs while the calendar comparison returns true. Each pass adds exactly
		        // one item, so the result has one entry per month visited, in order.
		        while((Boolean)CalendarUtils.calendarOp(8508, iterator, endCal )) {    	            
		        	final Calendar monthIterator = new GregorianCalendar();
		            monthIterator.setTime(iterator.getTime());
		            // Only the month counts here: this copy is set to day 1 for the start string
		            // and to the month's last day (28 to 31) for the end string, whatever day the
		            // walk is on.
		            monthIterator.set(Calendar.DAY_OF_MONTH, 1);
		            String iFormat = SingleKeyDecoder.decode("", (short)(TextSeed.current() ^ 0xfffff2ef));
		            monthStart = (String) DateUtils.dispatch(165758, monthIterator, iFormat);
		            monthIterator.set(Calendar.DAY_OF_MONTH, monthIterator.getActualMaximum(Calendar.DAY_OF_MONTH));
		            monthEnd = (String) DateUtils.dispatch(165758, monthIterator, iFormat);
		            
		            boolean found_match = false;
		            if(list!=null){
		            	// Takes the first non-null item whose start and end strings both equal
		            	// this month's; later items for the same month are ignored.
		            	for(BloodSugar3MonthChartDataItem i:list){
		            		if(i!=null&&monthStart.equals(i.getMonth_start())&&monthEnd.equals(i.getMonth_end())) {
		            			((ArrayList<BloodSugar3MonthChartDataItem>) result).add(i);
		            			found_match = true;
		            			break;
		            		}
		            	}
		            }
		            // A month with no match gets a placeholder carrying Double.MAX_VALUE for both
		            // readings, so every month still has a slot.
		            if(!found_match) {
		            	((ArrayList<BloodSugar3MonthChartDataItem>) result).add(new BloodSugar3MonthChartDataItem(monthStart, monthEnd, Double.MAX_VALUE, Double.MAX_VALUE));
		            }
		            // Calendar.add clamps the day, so 31 January plus one month lands at the end
		            // of February. The month strings are unaffected, because the day is reset
		            // above.
		            iterator.add(Calendar.MONTH, 1);       	            
		        }  		
	    		break;
	    	default: break;
    	}
    	
    	return result;

    } 	
      
    private  Object buildChart(int x, Object... args) {
    	Object result = null;
    	// This is the remainder of x against the DispatchKey-derived modulus. The default case
    	// forwards this value, not x, to ChartStyles.
    	int op = x % (0x711ae01c ^ DispatchKey.current());
    	switch (op){
	    	case 1:
	    		Activity activity = (Activity)args[0];
	            DateRangeSelector dates = (DateRangeSelector)args[1];
	            BloodSugar3MonthChartData forecast = (BloodSugar3MonthChartData)args[2];
	             
	            // The range start and end come from the selector's own dispatcher.
	            Calendar start = (Calendar) dates.invoke(38255);
	            Calendar end = (Calendar) dates.invoke(12753);            
	            
	            XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) invoke(163648, activity);        
	            XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) invoke(14899);
	            
	            // All four sources are laid out over the same start and end, so their month lists
	            // line up month by month.
	            List<BloodSugar3MonthChartDataItem> userMonthlySrc = (List<BloodSugar3MonthChartDataItem>) buildMonthlySeries(8541,start, end, forecast.getUser());
	            List<BloodSugar3MonthChartDataItem> glookoSrc = (List<BloodSugar3MonthChartDataItem>) buildMonthlySeries(8541,start, end, forecast.getGlooko());
	            List<BloodSugar3MonthChartDataItem> ihealthSrc = (List<BloodSugar3MonthChartDataItem>) buildMonthlySeries(8541,start, end, forecast.getiHealth());
	            List<BloodSugar3MonthChartDataItem> telcareSrc = (List<BloodSugar3MonthChartDataItem>) buildMonthlySeries(8541,start, end, forecast.getTelcare());        
	
	            // The number of monthly slots; every per-series array below has this length.
	            int dataLength = userMonthlySrc.size();
	            
	            // Bar positions start at 1. With four months a fifth position is added; it later
	            // gets an empty label and sets the right edge of the x range. Any other count uses
	            // four positions.
	            Double[] xLabels = dataLength==4 ? new Double[]{1d, 2d, 3d, 4d, 5d} : new Double[]{1d, 2d, 3d, 4d};        
	            
	            Double[] current_user_pre_meal = new Double[dataLength];
	            Double[] current_user_post_meal = new Double[dataLength];    
	            Double[] current_glooko_pre_meal = new Double[dataLength];
	            Double[] current_glooko_post_meal = new Double[dataLength];
	            Double[] current_ihealth_pre_meal = new Double[dataLength];
	            Double[] current_ihealth_post_meal = new Double[dataLength];        
	            Double[] current_telcare_pre_meal = new Double[dataLength];
	            Double[] current_telcare_post_meal = new Double[dataLength];
	            
	            // Placeholder fill as in the copy case; any slot not overwritten there stays at
	            // Double.MAX_VALUE.
	            for(int i=0; i<dataLength; i++){
	                current_user_pre_meal[i] = Double.MAX_VALUE;
	                current_user_post_meal[i] = Double.MAX_VALUE;
	                current_glooko_pre_meal[i] = Double.MAX_VALUE;
	                current_glooko_post_meal[i] = Double.MAX_VALUE;
	                current_ihealth_pre_meal[i] = Double.MAX_VALUE;
	                current_ihealth_post_meal[i] = Double.MAX_VALUE;
	                current_telcare_pre_meal[i] = Double.MAX_VALUE;
	                current_telcare_post_meal[i] = Double.MAX_VALUE;        
	            }
	
	            buildMonthlySeries(91415, userMonthlySrc, current_user_pre_meal, current_user_post_meal, dataLength);
	            buildMonthlySeries(91415, glookoSrc, current_glooko_pre_meal, current_glooko_post_meal, dataLength);
	            buildMonthlySeries(91415, ihealthSrc, current_ihealth_pre_meal, current_ihealth_post_meal, dataLength);
	            buildMonthlySeries(91415, telcareSrc, current_telcare_pre_meal, current_telcare_post_meal, dataLength);
	                    
	            // Each array yields a flag. A true flag later keeps that series out of the count
	            // and gives it no y labels.
	            boolean currentUserPreMealEmpty = (Boolean) invoke(127503, (Object)current_user_pre_meal);
	            boolean currentUserPostMealEmpty = (Boolean) invoke(4253, (Object)current_user_post_meal);
	            
	            boolean currentGlookoPreMealEmpty = (Boolean) invoke(123253, (Object)current_glooko_pre_meal);
	            boolean currentGlookoPostMealEmpty = (Boolean) invoke(108378, (Object)current_glooko_post_meal);       
	            
	            boolean currentIhealthPreMealEmpty = (Boolean) invoke(189128, (Object)current_ihealth_pre_meal);
	            boolean currentIhealthPostMealEmpty = (Boolean) invoke(148753, (Object)current_ihealth_post_meal);
	             		
	            boolean currentTelcarePreMealEmpty = (Boolean) invoke(204003, (Object)current_telcare_pre_meal);
	            boolean currentTelcarePostMealEmpty = (Boolean) invoke(65878, (Object)current_telcare_post_meal);       
	            
	            // Pre-meal colours are looked up through DisplayHelper from decoded strings;
	            // post-meal colours come from ChartStyles fields.
	            invoke(112639, activity, renderer, currentUserPreMealEmpty, Integer.valueOf(((Integer)DisplayHelper.dispatch( 206131, SingleKeyDecoder.decodeKey("", (short)(StringSeed.current() ^ 0xffff9212)))).intValue()));
	            invoke(210389, activity, renderer, currentUserPostMealEmpty, Integer.valueOf(
	            		ChartStyles.textColor));      
	
	            invoke(21264, activity, renderer, currentGlookoPreMealEmpty, Integer.valueOf(((Integer)DisplayHelper.dispatch( 206131, DoubleKeyDecoder.decodeKey("", (short)(LabelSeed.current() ^ 0xfffff556), (short)(LabelSeed.current() ^ 0xfffff212)))).intValue()));
	            invoke(42514, activity, renderer, currentGlookoPostMealEmpty, Integer.valueOf(ChartStyles.highlightColor));       
	            
	            invoke(127514, activity, renderer, currentIhealthPreMealEmpty, Integer.valueOf(((Integer)DisplayHelper.dispatch( 206131, ShiftDecoder.decode("", (short)(ResourceSeed.current() ^ 0x517e), (short)(ResourceSeed.current() ^ 0x2636)))).intValue()));
	            invoke(89264, activity, renderer, currentIhealthPostMealEmpty, Integer.valueOf(ChartStyles.seriesColorA));       
	    
	
	            invoke(40389, activity, renderer, currentTelcarePreMealEmpty, Integer.valueOf(((Integer)DisplayHelper.dispatch( 206131, OffsetDecoder.decode("", (short)(TextSeed.current() ^ 0xffffd874), (short)(TextSeed.current() ^ 0xfffff639)))).intValue()));
	            invoke(40389, activity, renderer, currentTelcarePostMealEmpty, Integer.valueOf(ChartStyles.seriesColorB));       
	            
	            // index counts the series whose flag is false (0 to 8). dataSeriesIndex is the
	            // current series' 1-based position among the counted series.
	            int index = 0;
	            int dataSeriesIndex = 0;
	            
	            index += 	currentUserPreMealEmpty	? 0 : 1;
	            index += 	currentUserPostMealEmpty ? 0 : 1;        
	            index += 	currentGlookoPreMealEmpty ? 0 : 1;
	            index += 	currentGlookoPostMealEmpty ? 0 : 1;
	            index += 	currentIhealthPreMealEmpty ? 0 : 1;
	            index += 	currentIhealthPostMealEmpty ? 0 : 1;
	            index += 	currentTelcarePreMealEmpty ? 0 : 1;
	            index += 	currentTelcarePostMealEmpty ? 0 : 1;
	            
	            // Advances only for a counted series. Example: if only the first two flags are
	            // false, index is 2 and those series get positions 1 and 2; the rest keep position
	            // 2 and get null yLabels.
	            dataSeriesIndex = currentUserPreMealEmpty ? dataSeriesIndex : ++dataSeriesIndex;

	        	/* User */
	        	String title = com.cynelix.healow.HealowApplication.getInstance().getResourceString(com.cynelix.healow.ae.R.string.general_user); 
	            // Labels for a counted series are computed from the total count, the series
	            // position and the month count.
	            Double[] yLabels = currentUserPreMealEmpty ? null : (Double[]) invoke( 27, index,dataSeriesIndex, dataLength);
	            // Every series, flagged or not, is handed to the dataset call in a fixed order:
	            // user pre-meal, user post-meal, then pre-meal and post-meal for each further
	            // source.
	            invoke(144519, dataset, title, xLabels, current_user_pre_meal, yLabels);

	            dataSeriesIndex = currentUserPostMealEmpty ? dataSeriesIndex : ++dataSeriesIndex;
	            title = com.cynelix.healow.HealowApplication.getInstance().getResourceString(com.cynelix.healow.ae.R.string.trackers_blood_sugar_user_post_meal);        
	            yLabels = currentUserPostMealEmpty ? null : (Double[]) invoke(112652, index,dataSeriesIndex, dataLength);
	            invoke(127519, dataset, title, xLabels, current_user_post_meal, yLabels);
	        
	          	/* Glooko */
	            dataSeriesIndex = currentGlookoPreMealEmpty ? dataSeriesIndex : ++dataSeriesIndex;
	            title = com.cynelix.healow.HealowApplication.getInstance().getResourceString(com.cynelix.healow.ae.R.string.trackers_blood_sugar_glooko);        
	            yLabels = currentGlookoPreMealEmpty ? null : (Double[]) invoke(121152, index,dataSeriesIndex, dataLength);
	            invoke(36144, dataset, title, xLabels, current_glooko_pre_meal, yLabels);
	            
	            dataSeriesIndex = currentGlookoPostMealEmpty ? dataSeriesIndex : ++dataSeriesIndex;
	            title = com.cynelix.healow.HealowApplication.getInstance().getResourceString(com.cynelix.healow.ae.R.string.trackers_blood_sugar_glooko_post_meal);        
	            yLabels = currentGlookoPostMealEmpty ? null : (Double[]) invoke(48902, index,dataSeriesIndex, dataLength);
	            invoke(108394, dataset, title, xLabels, current_glooko_post_meal, yLabels);
	                    
	            /* iHealth */
	            dataSeriesIndex = currentIhealthPreMealEmpty ? dataSeriesIndex : ++dataSeriesIndex;
	            title = com.cynelix.healow.HealowApplication.getInstance().getResourceString(com.cynelix.healow.ae.R.string.general_ihealth);        
	            yLabels = currentIhealthPreMealEmpty ? null : (Double[]) invoke(19152, index,dataSeriesIndex, dataLength);
	            invoke(29769, dataset, title, xLabels, current_ihealth_pre_meal, yLabels);
	            
	            dataSeriesIndex = currentIhealthPostMealEmpty ? dataSeriesIndex : ++dataSeriesIndex;
	            title = com.cynelix.healow.HealowApplication.getInstance().getResourceString(com.cynelix.healow.ae.R.string.trackers_blood_sugar_ihealth_post_meal);        
	            yLabels = currentIhealthPostMealEmpty ? null : (Double[]) invoke(204027, index,dataSeriesIndex, dataLength);
	            invoke(91394, dataset, title, xLabels, current_ihealth_post_meal, yLabels);
	
	            /* Telcare */
	            dataSeriesIndex = currentTelcarePreMealEmpty ? dataSeriesIndex : ++dataSeriesIndex;
	            title = com.cynelix.healow.HealowApplication.getInstance().getResourceString(com.cynelix.healow.ae.R.string.trackers_blood_sugar_telcare);        
	            yLabels = currentTelcarePreMealEmpty ? null : (Double[]) invoke(57402, index,dataSeriesIndex, dataLength);
	            invoke(140269, dataset, title, xLabels, current_telcare_pre_meal, yLabels);
	            
	            dataSeriesIndex = currentTelcarePostMealEmpty ? dataSeriesIndex : ++dataSeriesIndex;
	            title = com.cynelix.healow.HealowApplication.getInstance().getResourceString(com.cynelix.healow.ae.R.string.trackers_blood_sugar_telcare_post_meal);        
	            yLabels = currentTelcarePostMealEmpty ? null : (Double[]) invoke(182777, index,dataSeriesIndex, dataLength);
	            invoke(55269, dataset, title, xLabels, current_telcare_post_meal, yLabels);
	            
	            // The right edge of the x axis: 5 when four months are shown, otherwise 4.
	            double maxXRange = Collections.max(Arrays.asList(xLabels));
	            double maxYRange;
	            double minYRange;
	            List<Double> values = new ArrayList<Double>();
	                    
	            DisplayHelper.dispatch(106252, values, current_user_pre_meal);
	            DisplayHelper.dispatch(106252, values, current_user_post_meal);        
	            
	            DisplayHelper.dispatch(106252, values, current_glooko_pre_meal);
	            DisplayHelper.dispatch(106252, values, current_glooko_post_meal);       
	            
	            DisplayHelper.dispatch(106252, values, current_ihealth_pre_meal);
	            DisplayHelper.dispatch(106252, values, current_ihealth_post_meal);       
	            
	            DisplayHelper.dispatch(106252, values, current_telcare_pre_meal);
	            DisplayHelper.dispatch(106252, values, current_telcare_post_meal);       
	            
	            // The collected values supply only the maximum; the minimum is fixed at 0 and is
	            // not taken from the data.
	            ChartRange r = new ChartRange(values);
	            maxYRange = r.max;
	            minYRange = 0.0;
	            invoke(29758, renderer, 0.5, maxXRange, 0, minYRange, maxYRange, 5);
	            invoke(176385, activity, renderer, 10f, r, 12f, 0f);
	            invoke(199762, dataset);
	            
	            List<Integer> dataLengths = new ArrayList<Integer>();
	            dataLengths.add(userMonthlySrc.size());
	            dataLengths.add(glookoSrc.size());
	            dataLengths.add(ihealthSrc.size());
	            dataLengths.add(telcareSrc.size());
	            // The label loop runs over the longest list. Because all lists share one month
	            // walk, this equals dataLength.
	            int maxDataLength = (int)Collections.max(dataLengths);
	            
	            for(int j=0; j<maxDataLength; j++){
	            	Double xPosition = xLabels[j];        	
	            	// Month labels are built from the user list's month start. The string is
	            	// parsed with one decoded pattern, formatted with a second, joined with a
	            	// TextUtils2 value, and formatted again with a third pattern built from a
	            	// shifted literal.
	            	Date monthDate = DateUtils.parseDate(userMonthlySrc.get(j).getMonth_start(), PatternDecoder.decode("", (short)(LabelSeed.current() ^ 0xffffd36f), (short)(LabelSeed.current() ^ 0xfffff8f7)));        	
	            	StringBuilder labelBuilder = new StringBuilder().append((String) DateUtils.dispatch(210378, monthDate, DoubleKeyDecoder.decode("", (short)(ResourceSeed.current() ^ 0x66c6), (short)(ResourceSeed.current() ^ 0x652f)))).append(TextUtils2.systemPropertyValue);
	            	short labelKey = (short)(LabelSeed.current() ^ 0xffffe503);
	            	int[] codePoints = new int["CDEF".length()];
	            	CharCursor cursor = new CharCursor("CDEF");
	            	int count = 0;
	            	while (cursor.hasNext()) {
	            		int c = cursor.next();
	            		CharShifter shifter = CharShifter.forChar(c);
	            		// Each character is moved by three times the key plus its position in the
	            		// literal.
	            		codePoints[count] = shifter.fromOffset(shifter.toOffset(c) - (labelKey + labelKey + labelKey + count));
	            		count++;
	            	}
					String monthLabel = labelBuilder.append((String) DateUtils.dispatch(210378, monthDate, new String(codePoints, 0, count))).toString();
					renderer.addXTextLabel(xPosition, monthLabel);
	            }
	                   
	            // Adds an empty label at maxXRange; with four months this is the fifth, barless
	            // position.
	            renderer.addXTextLabel(maxXRange, "");            
	            
	            // Wraps the dataset and renderer in a default-type bar chart view, which is
	            // returned to the caller.
	            result = (GraphicalView) ChartViewFactory.createChartView(193377, activity, dataset, renderer, BarChart.Type.DEFAULT); 
	    		break;
    		// Other remainders are passed to ChartStyles, which therefore serves the helper invoke
    		// calls above whenever their remainder is not 1.
    		default: result = super.dispatch(op, args); break;
    	}
    	return result;
    }	
    

	/**
	 * The internal calls above go through here, so they also reach the ChartStyles fallback.
	 */
	public Object invoke(int x, Object... args) {
		return buildChart(x, args);
	} 

	// the same entry point under the name the chart fragments use
	@Override
	public Object dispatch(int x, Object... args) {
		return buildChart(x, args);
	}

}
