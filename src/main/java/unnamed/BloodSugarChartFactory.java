/*
 * Builds a bar chart of weekly blood-sugar readings from four data sources, each with a pre-meal
 * and a post-meal series. buildChart is reached through dispatch. It has buildWeeklyItems lay each
 * source's entries onto a grid of Sunday-to-Saturday weeks, then copies the readings into per-week
 * Double arrays where Double.MAX_VALUE marks a week with no value. It then colours and adds eight
 * series, sizes the axes from all values combined, and labels each week slot before handing
 * dataset and renderer to ChartViewFactory. Every case selector reduces its id modulo a value
 * taken from DispatchKey.value().
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarMonthChartData;
import com.cynelix.healow.pojo.trackers.bloodsugar.BloodSugarMonthChartDataItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import decoder.CharCursor;
import app.reflect.Codec2;
import decoder.DispatchKey;
import decoder.DualKeyDecoder;
import unnamed.KeyProvider;
import decoder.MaskProvider;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import decoder.SaltSource;
import app.reflect.SeedTable;
import decoder.ShiftSource;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;
import decoder.TextDecoder;

/**
 * 血糖-月图（按周）
 */
public class BloodSugarChartFactory extends ChartStyles {
	
    @Override
    public Object dispatch(int fnId, Object... args) {
    	// Ids that buildChart does not handle are passed on to ChartStyles through the super call
    	// at the end of buildChart.
    	return buildChart(fnId, args);
    }
    
    private Object buildChart(int fnId, Object... args) {
    	// Because the id is reduced with a modulus, different raw ids can reach the same case; the
    	// calls at 93 and 98 pass the same id for different arrays.
    	int methodId = fnId % (0x711ae01c ^ DispatchKey.value());
    	switch (methodId) {
		case 1:
			Activity context = (Activity)args[0];
			CalendarWindow range = (CalendarWindow)args[1];
			BloodSugarMonthChartData data = (BloodSugarMonthChartData)args[2];
			
			// Both calendars come from the window's invoke calls, and all four week lists below
			// are built from this same pair.
			Calendar beginCalTmp = (Calendar)range.invoke(138130);
			Calendar endCalTmp = (Calendar)range.invoke(150878);
			
			//创建chart renderer
			XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer)dispatch(102023, context);
			//创建数据集
			XYMultipleSeriesDataset dataSet = (XYMultipleSeriesDataset)dispatch(29774);

			// count is taken from the first list alone, so the fill step below reads the first
			// count entries of every list and assumes none is shorter.
			List<BloodSugarMonthChartDataItem> items1 = (List<BloodSugarMonthChartDataItem>)buildWeeklyItems(85041, beginCalTmp, endCalTmp, data.getUser());
			List<BloodSugarMonthChartDataItem> items2 = (List<BloodSugarMonthChartDataItem>)buildWeeklyItems(85041, beginCalTmp, endCalTmp, data.getGlooko());
			List<BloodSugarMonthChartDataItem> items3 = (List<BloodSugarMonthChartDataItem>)buildWeeklyItems(85041, beginCalTmp, endCalTmp, data.getiHealth());
			List<BloodSugarMonthChartDataItem> items4 = (List<BloodSugarMonthChartDataItem>)buildWeeklyItems(85041, beginCalTmp, endCalTmp, data.getTelcare());

			int count = items1.size();
			// Each array has count + 1 slots. The fill step always sets the extra slot at index
			// count to MAX_VALUE, so every series ends with an empty position.
			Double user_pre_meal_glucose[] = new Double[count + 1];
			Double user_post_meal_glucose[] = new Double[count + 1];
			Double glooko_pre_meal_glucose[] = new Double[count + 1];
			Double glooko_post_meal_glucose[] = new Double[count + 1];
			Double ihealth_pre_meal_glucose[] = new Double[count + 1];
			Double ihealth_post_meal_glucose[] = new Double[count + 1];
			Double telcare_pre_meal_glucose[] = new Double[count + 1];
			Double telcare_post_meal_glucose[] = new Double[count + 1];
			
			// Pre-filling with MAX_VALUE keeps weeks without a reading marked as missing, because
			// the fill step only overwrites a slot when the item's reading is not MAX_VALUE.
			for(int i = 0; i < count; i++) {
				user_pre_meal_glucose[i] = Double.MAX_VALUE;
				user_post_meal_glucose[i] = Double.MAX_VALUE;
				glooko_pre_meal_glucose[i] = Double.MAX_VALUE;
				glooko_post_meal_glucose[i] = Double.MAX_VALUE;
				ihealth_pre_meal_glucose[i] = Double.MAX_VALUE;
				ihealth_post_meal_glucose[i] = Double.MAX_VALUE;
				telcare_pre_meal_glucose[i] = Double.MAX_VALUE;
				telcare_post_meal_glucose[i] = Double.MAX_VALUE;
			}
			
			// One call per source copies that list's pre-meal and post-meal readings into its
			// array pair and sets the trailing slot.
			buildWeeklyItems(59540, items1, user_pre_meal_glucose, user_post_meal_glucose, count);
			buildWeeklyItems(59540, items2, glooko_pre_meal_glucose, glooko_post_meal_glucose, count);
			buildWeeklyItems(59540, items3, ihealth_pre_meal_glucose, ihealth_post_meal_glucose, count);
			buildWeeklyItems(59540, items4, telcare_pre_meal_glucose, telcare_post_meal_glucose, count);
			
			// Each flag is treated below as "this series has nothing to draw". A series with the
			// flag set gets no bar style and is not counted in len.
			boolean user_pre_blood_sugar_empty = (Boolean)dispatch(65878, (Object)user_pre_meal_glucose);
			boolean user_post_blood_sugar_empty = (Boolean)dispatch(25503, (Object)user_post_meal_glucose);
			boolean glooko_pre_blood_sugar_empty = (Boolean)dispatch(46753, (Object)glooko_pre_meal_glucose);
			boolean glooko_post_blood_sugar_empty = (Boolean)dispatch(97753, (Object)glooko_post_meal_glucose);
			boolean ihealth_pre_blood_sugar_empty = (Boolean)dispatch(91378, (Object)ihealth_pre_meal_glucose);
			boolean ihealth_post_blood_sugar_empty = (Boolean)dispatch(65878, (Object)ihealth_post_meal_glucose);
			boolean telcare_pre_blood_sugar_empty = (Boolean)dispatch(138128, (Object)telcare_pre_meal_glucose);
			boolean telcare_post_blood_sugar_empty = (Boolean)dispatch(206128, (Object)telcare_post_meal_glucose);
			
			// 解码各数据源餐前数据的颜色，并设置各序列的颜色
			short userColorKey = (short)(SeedTable.nextPosition() ^ 0xfffff470);
			int[] userColorChars = new int["".length()];
			CharCursor userColorCursor = new CharCursor("");
			int j1 = 0;
			while(userColorCursor.hasMore()) {
				int codeUnit = userColorCursor.nextChar();
				Codec2 codec = Codec2.select(codeUnit);
				userColorChars[j1] = codec.decode(userColorKey + userColorKey + j1 + codec.offset(codeUnit));
				j1++;
			}
			int userPreMealColor = (Integer)DisplayHelper.dispatch(206131, new String(userColorChars, 0, j1));
			// Pre-meal series take a decoded colour and post-meal series take a fixed ChartStyles
			// colour. These eight renderer calls run in the same source order as the eight dataset
			// calls further down; keep the two orders in step when adding or moving a source.
			dispatch(129639, context, renderer, user_pre_blood_sugar_empty, userPreMealColor);
			dispatch(167889, context, renderer, user_post_blood_sugar_empty, ChartStyles.textColor);
			int glookoPreMealColor = (Integer)DisplayHelper.dispatch(206131,
					DualKeyDecoder.decode("", (short)(DispatchKey.value() ^ 0xffffc4b3), (short)(DispatchKey.value() ^ 0xffff9db8)));
			dispatch(12764, context, renderer, glooko_pre_blood_sugar_empty, glookoPreMealColor);
			dispatch(72264, context, renderer, glooko_post_blood_sugar_empty, ChartStyles.highlightColor);
			short ihealthColorKey1 = (short)(SaltSource.value() ^ 0xffffe816);
			short ihealthColorKey2 = (short)(SaltSource.value() ^ 0xffffe148);
			int[] ihealthColorChars = new int["".length()];
			CharCursor ihealthColorCursor = new CharCursor("");
			int j2 = 0;
			while(ihealthColorCursor.hasMore()) {
				int codeUnit = ihealthColorCursor.nextChar();
				Codec2 codec = Codec2.select(codeUnit);
				ihealthColorChars[j2] = codec.decode(ihealthColorKey1 + j2 + codec.offset(codeUnit) + ihealthColorKey2);
				j2++;
			}
			int ihealthPreMealColor = (Integer)DisplayHelper.dispatch(206131, new String(ihealthColorChars, 0, j2));
			dispatch(12764, context, renderer, ihealth_pre_blood_sugar_empty, ihealthPreMealColor);
			dispatch(195514, context, renderer, ihealth_post_blood_sugar_empty, ChartStyles.seriesColorA);
			short telcareColorKey = (short)(ShiftSource.value() ^ 0xffffe55e);
			int[] telcareColorChars = new int["".length()];
			CharCursor telcareColorCursor = new CharCursor("");
			int j3 = 0;
			while(telcareColorCursor.hasMore()) {
				int codeUnit = telcareColorCursor.nextChar();
				Codec2 codec = Codec2.select(codeUnit);
				telcareColorChars[j3] = codec.decode(codec.offset(codeUnit) - (telcareColorKey + j3));
				j3++;
			}
			int telcarePreMealColor = (Integer)DisplayHelper.dispatch(206131, new String(telcareColorChars, 0, j3));
			dispatch(140264, context, renderer, telcare_pre_blood_sugar_empty, telcarePreMealColor);
			dispatch(4264, context, renderer, telcare_post_blood_sugar_empty, ChartStyles.seriesColorB);
			
			// 绘制血糖值
			Double[] XTextLabel = new Double[] {1D, 2D, 3D, 4D, 5D, 6D, 6.5D};
			// len counts the series that have data. Each such series then gets the next 1-based
			// index, so its bars can be placed among len bars per slot. Example: if only the user
			// pre-meal and user post-meal series have data, len = 2 and they get indexes 1 and 2.
			int len = 0;
			
			if( !user_pre_blood_sugar_empty ) {
				len++;
			}
			if( !user_post_blood_sugar_empty ) {
				len++;
			}
			if( !glooko_pre_blood_sugar_empty ) {
				len++;
			}
			if( !glooko_post_blood_sugar_empty ) {
				len++;
			}
			if( !ihealth_pre_blood_sugar_empty ) {
				len++;
			}
			if( !ihealth_post_blood_sugar_empty ) {
				len++;
			}
			if( !telcare_pre_blood_sugar_empty ) {
				len++;
			}
			if( !telcare_post_blood_sugar_empty ) {
				len++;
			}
			
			String language = HealowApplication.getInstance().getResourceString(R.string.general_user);

			int index = 0;
			// style starts as null, and every later branch resets it to null for an empty series,
			// so a series never reuses the style of the one before it.
			Double[] style = null;
			if( !user_pre_blood_sugar_empty ) {
				style = (Double[])dispatch(27653, len, ++index);
			}
			// Every series is added, empty or not, so the dataset always holds eight series in
			// this fixed order. Only style tells the empty ones apart.
			dispatch(114769, dataSet, language, XTextLabel, user_pre_meal_glucose, style);
			language = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_user_post_meal);
			if( !user_post_blood_sugar_empty ) {
				style = (Double[])dispatch(31903, len, ++index);
			} else {
				style = null;
			}
			dispatch(133894, dataSet, language, XTextLabel, user_post_meal_glucose, style);
			language = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_glooko);
			if( !glooko_pre_blood_sugar_empty ) {
				style = (Double[])dispatch(191278, len, ++index);
			} else {
				style = null;
			}
			dispatch(57394, dataSet, language, XTextLabel, glooko_pre_meal_glucose, style);
			language = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_glooko_post_meal);
			if( !glooko_post_blood_sugar_empty ) {
				style = (Double[])dispatch(68028, len, ++index);
			} else {
				style = null;
			}
			dispatch(25519, dataSet, language, XTextLabel, glooko_post_meal_glucose, style);
			language = HealowApplication.getInstance().getResourceString(R.string.general_ihealth);
			if( !ihealth_pre_blood_sugar_empty ) {
				style = (Double[])dispatch(46778, len, ++index);
			} else {
				style = null;
			}
			dispatch(17019, dataSet, language, XTextLabel, ihealth_pre_meal_glucose, style);
			language = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_ihealth_post_meal);
			if( !ihealth_post_blood_sugar_empty ) {
				style = (Double[])dispatch(95653, len, ++index);
			} else {
				style = null;
			}
			dispatch(174269, dataSet, language, XTextLabel, ihealth_post_meal_glucose, style);
			language = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_telcare);
			if( !telcare_pre_blood_sugar_empty ) {
				style = (Double[])dispatch(42528, len, ++index);
			} else {
				style = null;
			}
			dispatch(46769, dataSet, language, XTextLabel, telcare_pre_meal_glucose, style);
			language = HealowApplication.getInstance().getResourceString(R.string.trackers_blood_sugar_telcare_post_meal);
			if( !telcare_post_blood_sugar_empty ) {
				style = (Double[])dispatch(163653, len, ++index);
			} else {
				style = null;
			}
			dispatch(82894, dataSet, language, XTextLabel, telcare_post_meal_glucose, style);
			
			// 汇总全部数据，用于计算坐标范围
			ArrayList<Double> list = new ArrayList<Double>();
			DisplayHelper.dispatch(106252, list, user_pre_meal_glucose);
			DisplayHelper.dispatch(106252, list, user_post_meal_glucose);
			DisplayHelper.dispatch(106252, list, glooko_pre_meal_glucose);
			DisplayHelper.dispatch(106252, list, glooko_post_meal_glucose);
			DisplayHelper.dispatch(106252, list, ihealth_pre_meal_glucose);
			DisplayHelper.dispatch(106252, list, ihealth_post_meal_glucose);
			DisplayHelper.dispatch(106252, list, telcare_pre_meal_glucose);
			DisplayHelper.dispatch(106252, list, telcare_post_meal_glucose);
			
			ChartRange minMax = new ChartRange(list);
			
			// maxX matches the last entry of XTextLabel and is used for the axis setup and for the
			// final empty label.
			double maxX = 6.5D;
			double pixelLeft = minMax.max;
			float barLength = 12f;
			float height = 0;
			
			// The axis call gets 0.5 as its first x value, half a slot before week 1, and the
			// combined maximum from minMax.
			dispatch(199758, renderer, 0.5D, maxX, 0, 0.0D, pixelLeft, 5);
			dispatch(36135, context, renderer, 0f, minMax, barLength, height);
			
			dispatch(144512, dataSet);

			// 设置X坐标对应的标签
			int weeky = -1;
			for(int i = 0; i < count; i++) {
				BloodSugarMonthChartDataItem item = items1.get(i);
				String weekStart = item.getWeek_start();
				// The decoded pattern parses the item's week_start and week_end strings back into
				// calendars.
				String pattern = TextDecoder.decode("", (short)(KeyProvider.value() ^ 0xfffff4ca));
				Calendar weekStartCal = DateUtils.parseCalendar(weekStart, pattern);
				String weekEnd	 = item.getWeek_end();
				Calendar weekEndCal = DateUtils.parseCalendar(weekEnd, pattern);
				int startMonth = weekStartCal.get(Calendar.MONTH);
				
				String baseDateFormat = SignatureUtils2.decodeString("", (short)(SeedTable.nextPosition() ^ 0xffff9b71));
				short idx2 = (short)(SeedTable.nextPosition() ^ 0xffff8703);
				// Each code unit is decoded using idx2 plus its position. The resulting infix goes
				// between the start day and the formatted date in the longer label forms.
				int[] infixChars = new int["".length()];
				int j13 = 0;
				CharCursor cursor = new CharCursor("");
				while(cursor.hasMore()) {
					int codeUnit = cursor.nextChar();
					Codec2 codec = Codec2.select(codeUnit);
					int offset = codec.offset(codeUnit);
					infixChars[j13] = codec.decode(idx2 + j13 + offset);
					j13++;
				}
				String decodedInfix = new String(infixChars, 0, j13);
				String decodeString = PayloadUtil.decodeText("", (short)(RandomSource.getSeedInt() ^ 0xffffa045));
				String newWeekStart;
				// Three label shapes. A week whose start month differs from weeky shows the start
				// date formatted with baseDateFormat. A week that starts in weeky's month but ends
				// in another shows the end date formatted. Any other week shows only the two day
				// numbers. Example: a week from the 26th to the 2nd of the next month, following a
				// week within the same month, takes the second branch and moves weeky to the new
				// month. The week after it takes the third branch.
				if(weeky != startMonth) {
					newWeekStart = HealowApplication.getInstance().getResourceString(R.string.general_w)+(i+1)
							+TextUtils2.systemPropertyValue+weekStartCal.get(Calendar.DAY_OF_MONTH)
							+decodedInfix
							+DateUtils.formatCalendar(weekStartCal, baseDateFormat)
							+decodeString+weekEndCal.get(Calendar.DAY_OF_MONTH);
					// weeky follows the start month here and in the third branch, but the end
					// month in the second branch, so the next week compares against the month the
					// last label reached.
					weeky = weekStartCal.get(Calendar.MONTH);
				} else if (weeky != weekEndCal.get(Calendar.MONTH)){
					newWeekStart = HealowApplication.getInstance().getResourceString(R.string.general_w)+(i+1)
							+TextUtils2.systemPropertyValue+weekStartCal.get(Calendar.DAY_OF_MONTH)
							+decodedInfix
							+DateUtils.formatCalendar(weekEndCal, baseDateFormat)
							+decodeString+weekEndCal.get(Calendar.DAY_OF_MONTH);
					weeky = weekEndCal.get(Calendar.MONTH);
				} else {
					newWeekStart = HealowApplication.getInstance().getResourceString(R.string.general_w)+(i+1)
							+TextUtils2.systemPropertyValue+weekStartCal.get(Calendar.DAY_OF_MONTH)
							+decodeString+weekEndCal.get(Calendar.DAY_OF_MONTH);
					weeky = weekStartCal.get(Calendar.MONTH);
				}
				// XTextLabel[i] is i + 1 for i below 6, so week i's label lands on its bar slot.
				renderer.addXTextLabel(XTextLabel[i], newWeekStart);
				
			}
			// An empty label is added at maxX, the right edge past the last week slot.
			renderer.addXTextLabel(maxX, "");
			return (GraphicalView)ChartViewFactory.createChartView(193377, context, dataSet, renderer, BarChart.Type.DEFAULT);
		}
		// methodId, not the raw fnId, is passed on to the parent dispatch.
		return super.dispatch(methodId, args);
	}
    
    /**
     * 40：将items中的餐前/餐后血糖值填入对应数组，等于double最大值的值不填
     * 41：按周（周日到周六）生成beginCal到endCal之间的条目，缺少数据的周以double最大值补齐
     */
	public static Object buildWeeklyItems(int fnId, Object...args) {
		int methodId = fnId % (0x711ae01c ^ DispatchKey.value());
		switch (methodId) {
		case 40: {
			List<BloodSugarMonthChartDataItem> items = (List<BloodSugarMonthChartDataItem>)args[0];
			Double[] mealGlucose = (Double[])args[1];
			Double[] postMealGlucose = (Double[])args[2];
			int count = (Integer)args[3];
			
			// Slot count is set even when items is null or empty. Both arrays must therefore be at
			// least count + 1 long, or this line throws ArrayIndexOutOfBoundsException.
			postMealGlucose[count] = mealGlucose[count] = Double.MAX_VALUE;
			
			// For a null or empty list the arrays keep whatever the caller put there. Otherwise
			// items.get(i) is read for every i below count.
			if(items != null && ! items.isEmpty()) {
				for(int i = 0; i < count; i++) {
					BloodSugarMonthChartDataItem item = (items.get(i));
					
					double dMealGlucose = item.getPre_meal_glucose();
					// MAX_VALUE is the placeholder that case 41 gives weeks without an entry, so
					// those readings leave the slot untouched.
					if (!NumberParser2.isEqual( dMealGlucose , Double.MAX_VALUE)) {
						mealGlucose[i] = dMealGlucose;
					}

					double dPostMealGlucose = item.getPost_meal_glucose();
					if (!NumberParser2.isEqual( dPostMealGlucose , Double.MAX_VALUE)) {
						postMealGlucose[i] = dPostMealGlucose;
					}
				}
			}
			break;
		}
		case 41: {
			Calendar beginCal = (Calendar)args[0];
			Calendar endCal = (Calendar)args[1];
			List<BloodSugarMonthChartDataItem> value = (List<BloodSugarMonthChartDataItem>)args[2];
			
			// The working calendars are copies, so the caller's begin and end calendars are not
			// moved by the adjustments below.
			Calendar weekCal = new GregorianCalendar();
			weekCal.setTime(beginCal.getTime());
			Calendar lastCal = new GregorianCalendar();
			lastCal.setTime(endCal.getTime());
			
			// Widening to the Sunday on or before the begin date and the Saturday on or after the
			// end date makes the grid whole weeks. Example: a range from a Wednesday to the
			// Thursday four weeks and one day later widens back three days and forward two, and
			// yields five weeks.
			while(weekCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
				weekCal.add(Calendar.DAY_OF_MONTH, -1);
			}
			
			while(lastCal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
				lastCal.add(Calendar.DAY_OF_MONTH, 1);
			}
			
			List<BloodSugarMonthChartDataItem> items = new ArrayList<BloodSugarMonthChartDataItem>();
			
			// Either CalendarUtils check is enough to run the loop again; they compare the current
			// week start with the widened end.
			while((Boolean) CalendarUtils.calendarOp(155129, weekCal, lastCal) ||
					((Boolean) CalendarUtils.calendarOp(82880, weekCal, lastCal))) {
				// The copy moves six days ahead to the Saturday, while weekCal stays on the week's
				// Sunday.
				Calendar calendar3 = new GregorianCalendar();
				calendar3.setTime(weekCal.getTime());
				
				// Each code unit is decoded with patternKey, its position and the ShortTable entry
				// for that position; the result is the date pattern for week strings.
				short patternKey = (short)(MaskProvider.getKeyValue() ^ 0x1ade);
				int[] patternChars = new int["".length()];
				int i9 = 0;
				CharCursor cursor = new CharCursor("");
				while(cursor.hasMore()) {
					int codeUnit = cursor.nextChar();
					Codec2 codec = Codec2.select(codeUnit);
					int j2 = codec.offset(codeUnit);
					short[] shtable = ShortTable.table;
					patternChars[i9] = codec.decode(j2 - (shtable[i9 % shtable.length] ^ patternKey + i9));
					i9++;
				}
				String pattern = new String(patternChars, 0, i9);
				// Entries are matched by exact string equality on week_start and week_end. A
				// source's dates must therefore be formatted exactly as this pattern formats them,
				// or every week falls back to a placeholder.
				String item1 = (String)DateUtils.dispatch(165758, calendar3, pattern);
				calendar3.add(Calendar.DATE, 6);
				String item2 = (String)DateUtils.dispatch(165758, calendar3, pattern);
				
				// 查找起止日期与本周一致的条目
				boolean exist = false;
				if(value != null) {
					for(BloodSugarMonthChartDataItem currentItem : value) {
						// Null entries are skipped. Only the first entry matching a week is used,
						// so duplicates for the same week are ignored.
						if(currentItem != null && item1.equals(currentItem.getWeek_start()) && item2.equals(currentItem.getWeek_end())) {
							items.add(currentItem);
							exist = true;
							break;
						}
					}
				
				}
				
				// A placeholder is built with both readings set to MAX_VALUE. weekCal is moved six
				// days ahead and back again, so it still sits on the Sunday for the week step
				// below.
				if( ! exist ) {
					item1 = (String)DateUtils.dispatch(165758, weekCal, pattern);
					weekCal.add(Calendar.DATE, 6);
					item2 = (String)DateUtils.dispatch(165758, weekCal, pattern);
					weekCal.add(Calendar.DATE, -6);
					items.add(new BloodSugarMonthChartDataItem(item1, item2, Double.MAX_VALUE, Double.MAX_VALUE));
				}
				
				// Steps one week ahead; the loop ends once the checks above fail.
				weekCal.add(Calendar.WEEK_OF_YEAR, 1);
			}
			return items;
		}
		}
		// Case 40, and any id matching neither case, returns null; only case 41 returns a list.
		return null;
	}
}
