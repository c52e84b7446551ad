/*
 * Builds a weekly bar chart that compares two series of per-day floor values, user and Fitbit,
 * across seven days taken from a WeekCalendar. The chart case of buildChart gets a renderer and a
 * dataset back through dispatch, and fills a seven-slot array per series with collectDailyValues.
 * It then adds both series, sets axis ranges from the combined values, labels each day, and
 * returns a GraphicalView. The static colors pair is built once at class load and handed to the
 * renderer setup. Cases are picked by the int code modulo a value derived from
 * MersenneRandom.randomInt.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.floors.FloorWeekChartData;
import com.cynelix.healow.pojo.trackers.floors.FloorWeekChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import unnamed.KeyProvider;
import app.reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;
import app.reflect.ShortTable;

public class FloorWeekChartView extends ChartStyles {
	/**
	 * Two int colours, each resolved through DisplayHelper from a string built at class load.
	 */
	public static final int colors[];

	static {
		// The key depends on MersenneRandom.randomInt. Each code point is shifted by the key plus
		// its index before the string is rebuilt.
		short firstColorKey = (short) (MersenneRandom.randomInt() ^ 0xffffd5f7);
		int[] firstColorCodes = new int["".length()];
		CharCursor firstColorCursor = new CharCursor("");
		int firstColorLength = 0;
		while (firstColorCursor.hasNext()) {
			int codePoint = firstColorCursor.nextCodePoint();
			Codec2 codec = Codec2.forCodePoint(codePoint);
			firstColorCodes[firstColorLength] = codec.fromValue(firstColorKey + firstColorLength + codec.toValue(codePoint));
			firstColorLength++;
		}
		// The Integer cast throws if DisplayHelper returns anything other than an Integer.
		int a=(Integer) DisplayHelper.dispatch(206131, new String(firstColorCodes, 0, firstColorLength));
		short secondColorKey = (short) (SeedTable.key() ^ 0xffff8787);
		int[] secondColorCodes = new int["".length()];
		CharCursor secondColorCursor = new CharCursor("");
		int secondColorLength = 0;
		while (secondColorCursor.hasNext()) {
			int codePoint = secondColorCursor.nextCodePoint();
			Codec2 codec = Codec2.forCodePoint(codePoint);
			int value = codec.toValue(codePoint);
			short[] table = ShortTable.values;
			// Because + binds tighter than ^, the shift is the table entry XOR (2·key + index),
			// which is then added to the code point value.
			secondColorCodes[secondColorLength] = codec.fromValue((table[secondColorLength % table.length] ^ secondColorKey + secondColorKey + secondColorLength) + value);
			secondColorLength++;
		}
		int b=(Integer) DisplayHelper.dispatch(206131, new String(secondColorCodes, 0, secondColorLength));
		colors = new int[] { a,b };
		
	}

	public FloorWeekChartView() {
		super();
	}

	/**
	 * Expects args Activity, WeekCalendar and FloorWeekChartData for the chart case; every other
	 * code goes to ChartStyles.
	 */
	private Object buildChart(int x, Object... args)
	{
		final Object result;
		
		// Only the remainder travels on, so the default branch forwards xh, not x, to the
		// superclass.
		int xh = x % (0x711ae01c ^ MersenneRandom.randomInt());
	    switch (xh)
	    {
	    case 1: {

		final Activity context = (Activity) args[0];
		final WeekCalendar weekCalendar = (WeekCalendar) args[1];
		final FloorWeekChartData data = (FloorWeekChartData) args[2];
		
		// These calls re-enter dispatch, so any code that does not reduce to the chart case ends
		// up in ChartStyles through the default branch.
		final XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) dispatch(29773, context);
		final XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(89274);
		// Each returned array has seven slots, and any day with no matching item keeps
		// Double.MAX_VALUE.
		final Double[] userValues = (Double[]) collectDailyValues(146666, weekCalendar, data.getUser());
		final Double[] fitbitValues = (Double[]) collectDailyValues(146666, weekCalendar, data.getFitbit());
		dispatch(146640, context, renderer, colors);
		// Eight x positions: the seven day slots plus 7.5, which gets an empty label below and
		// serves as the x-axis maximum.
		final Double[] xSeries = { 1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 7.5 };
		
		// Each position here sits 0.15 left of its day (0.2 for the seventh), with seven entries
		// against xSeries' eight. Only the user series receives it; the Fitbit call passes xSeries
		// in the same slot.
		Double va[]=new Double[] { 0.85, 1.85, 2.85, 3.85, 4.85, 5.85, 6.8 };
		
		
		dispatch(36144, dataset, HealowApplication.getInstance().getResourceString(R.string.general_user), xSeries, userValues, va);
		
		
		
		dispatch(140269, dataset, HealowApplication.getInstance().getResourceString(R.string.general_fitbit), xSeries, fitbitValues, xSeries);
		final ArrayList<Double[]> list1 = new ArrayList<>();
		// Both arrays go into one list so ChartRange sees every value, including any MAX_VALUE
		// placeholders.
		DisplayHelper.dispatch(106252,list1, userValues);
		DisplayHelper.dispatch(106252,list1, fitbitValues);
		final ChartRange range = new ChartRange(list1);
		// The x range runs from 0.5 to the last xSeries entry, 7.5, and the y maximum comes from
		// range.max over both series.
		dispatch(208258, renderer, 0.5, xSeries[xSeries.length - 1], 0, 0.0, range.max, 5);
		dispatch(59510, context, renderer, 0.0F, range, 12.0F, 0.0F);
		dispatch(12763, dataset);
		// The loop advances this Calendar one day per label (field 5 is Calendar.DATE), so the
		// instance returned by invoke is changed.
		final Calendar c = (Calendar) weekCalendar.invoke(121130);
		for (int i = 0; i < 7; ++i) {
			final Date date = c.getTime();
			
			// Each label joins two DateUtils-formatted pieces of the same date with
			// TextUtils2.systemPropertyValue between them.
			String t3=(String) DateUtils.dispatch(210378,date, CryptoUtils.decodeXor("", (short) (KeySource.key() ^ 0x652a), (short) (KeySource.key() ^ 0x5a8b)));
			String t4=TextUtils2.systemPropertyValue;
			String t5= (String) DateUtils.dispatch(210378,date, DeviceProbe.decodeText("", (short) (KeyProvider.key() ^ 0xffffa9d9), (short) (KeyProvider.key() ^ 0xffff8329)));
			final String tempDayStr = t3+t4+t5;
			 
			renderer.addXTextLabel(xSeries[i], tempDayStr);
			c.add(5, 1);
		}
		// The 7.5 edge position gets an empty label.
		renderer.addXTextLabel(xSeries[xSeries.length - 1], "");
		
		// ChartViewFactory builds the view from the dataset and renderer as a default BarChart,
		// and the cast requires a GraphicalView.
		result = (GraphicalView) ChartViewFactory.createChartView(193377,context,dataset, renderer, BarChart.Type.DEFAULT);
		break;
	    }
	    default:
		    	result=super.dispatch(xh,args);
		    	break;
	    }
		
		return result;
	}
	
	/**
	 * Maps a list of FloorWeekChartDataItem onto seven day slots. A null list gives an array of
	 * only placeholders, and a code that does not reduce to 41 returns null.
	 */
	public static Object collectDailyValues(int x, Object... args)
	{
		final Object result;
		
	    switch (x % (0x711ae01c ^ MersenneRandom.randomInt()))
	    {
	    case 41: {
		final WeekCalendar weekCalendar = (WeekCalendar) args[0];
		final List<FloorWeekChartDataItem> data = (List<FloorWeekChartDataItem>) args[1];

		final Double[] values = { Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE,
				Double.MAX_VALUE, Double.MAX_VALUE };
		if (data != null) {
			for (final FloorWeekChartDataItem item : data) {
				// Fetched again for every item, inside the loop.
				final int current = (Integer) weekCalendar.invoke(78626);
				final String tempDayStr = item.getDay();
				// DisplayHelper turns the item's day into a slot index relative to current. A
				// result of -1 skips the item, and any other result must be 0–6 or the store
				// throws. A later item for the same day overwrites an earlier one.
				final int i=(Integer) DisplayHelper.dispatch(129633,current,tempDayStr);
					
				
				 
				if (i != -1) {
					values[i] = item.getValue();
				}
			}
		}
		
		result=values;
		break;
	    }
	    default: result=null;
	    break;
	    }
		return result;
	}
	
	/**
	 * Every code goes through buildChart, so codes ChartStyles sends back to dispatch can reach
	 * the chart case too.
	 */
	@Override
	public Object dispatch(int x, Object... args)
	{
		return buildChart(x, args);
	}

}
