/*
 * Builds a weekly sleep chart with achartengine. For each of six sources (the user plus the five
 * named by the color fields), fillSleepDurations fills seven day slots for light, sound, awake and
 * total sleep. buildChartView turns each source's slots into four XY series with its own colors
 * and x offsets, then draws the first three as heaped bars and the fourth as a line. Both methods
 * take an int selector and varargs. They reduce the selector modulo a value XORed with
 * MersenneRandom.randomInt(), and the remainder picks the case. Day slots start at
 * Double.MAX_VALUE, which every step reads as "no data": the fill step overwrites it and the
 * series builders skip it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.sleep.SleepWeekChartData;
import com.cynelix.healow.pojo.trackers.sleep.SleepWeekChartSleepBar;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.CombinedXYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import reflect.KeyTable;
import app.reflect.MersenneRandom;
import reflect.NameDecoder;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import reflect.StringDecoder;
import unnamed.TextDecoder;

/**
 * Extends ChartStyles so that selectors this class does not handle go on to super.dispatch. The
 * per-source color arrays are static finals built once at class load; the chart itself is built
 * per instance through dispatch.
 */
public class SleepWeekChartBuilder extends ChartStyles {

	/**
	 * Defines each app's series colors.
	 */
	// The color literals are hidden (emptied): an empty one stands as ColorConstants.HIDDEN, as in ColorConstants.
	public static final int[] userSeriesColors = {ColorConstants.ORANGE,
			ColorConstants.parse(StringDecoder.decode("", (short) (KeyProvider.key() ^ 0x554c), (short) (KeyProvider.key() ^ 0x6c20))),
			ColorConstants.parse(TextDecoder.decode("", (short) (KeyProvider.key() ^ 0xa61), (short) (KeyProvider.key() ^ 0x1de2))),
			(Integer) DisplayHelper.dispatch(206131, ReflectionHelper2.decodeKey("", (short) (PcgRandom.nextInt() ^ 0xffffb0b8)))};
	
	/**
	 * Each per-source array holds four ints and is assigned exactly once in the static block
	 * below. The first three come from ColorConstants.parse and the fourth from
	 * DisplayHelper.dispatch with selector 206131, cast to Integer.
	 */
	public static final int[] bedditSeriesColors;
	
	/**
	 * Same four-slot layout as the other per-source color arrays, with the first three slots
	 * parsed from the same strings as bedditSeriesColors.
	 */
	public static final int[] fitbitSeriesColors;
	
	public static final int[] ihealthSeriesColors;
	
	public static final int[] jawboneSeriesColors;
	
	public static final int[] withingsSeriesColors;

	static {
		// beddit and fitbit share their first three colors
		String firstColor = ReflectionHelper2.decodeName("", (short) (KeyProvider.key() ^ 0x3f29));
		// The three decoded strings are kept in locals so the fitbit block below can parse the
		// same text again. Each array therefore gets its own parsed ints with equal values.
		int bedditFirstColor = ColorConstants.parse(firstColor);
		// Both keys come from separate SeedTable.nextPosition() calls, each XORed with its own
		// constant and cast to short.
		String secondColor = IntegrityScanner.decodePair("", (short) (SeedTable.nextPosition() ^ 0xffffb1d4), (short) (SeedTable.nextPosition() ^ 0xfffff866));
		int bedditSecondColor = ColorConstants.parse(secondColor);
		String thirdColor = IntegrityScanner.decodeName("", (short) (KeyTable.key() ^ 0xffffdd79));
		int bedditThirdColor = ColorConstants.parse(thirdColor);
		// The (short) cast keeps only the low 16 bits, so only the lower half of the 0xffff....
		// constant affects the key: the result is the low 16 bits of nextPosition() XORed with
		// 0xb3cb.
		short bedditLastKey = (short) (SeedTable.nextPosition() ^ 0xffffb3cb);
		// The array is sized to the literal's char count. The loop writes one slot per character
		// the cursor yields, and bedditLastLength counts the filled slots, so new String reads
		// only that prefix.
		int[] bedditLastCodes = new int["".length()];
		CharCursor bedditLastCursor = new CharCursor("");
		int bedditLastLength = 0;
		while (bedditLastCursor.hasNext()) {
			int ch = bedditLastCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			// Java binds + tighter than ^, so the amount subtracted is table[i % len] ^ (key + i),
			// not (table ^ key) + i. The table index wraps: with a 4-entry table, position 5 reads
			// entry 1.
			bedditLastCodes[bedditLastLength] = codec.fromCode(code - (table[bedditLastLength % table.length] ^ bedditLastKey + bedditLastLength));
			bedditLastLength++;
		}
		// The fourth slot is the Integer returned by DisplayHelper.dispatch(206131, ...), unboxed
		// into the array. A non-Integer or null result would throw during class initialisation and
		// leave the class unusable.
		bedditSeriesColors = new int[]{bedditFirstColor, bedditSecondColor, bedditThirdColor, (Integer) DisplayHelper.dispatch(206131, new String(bedditLastCodes, 0, bedditLastLength))};
		
		int fitbitFirstColor = ColorConstants.parse(firstColor);
		int fitbitSecondColor = ColorConstants.parse(secondColor);
		int fitbitThirdColor = ColorConstants.parse(thirdColor);
		// This key comes from SeedMixer.mix() instead of SeedTable, so the fitbit fourth color is
		// decoded independently of the beddit one.
		short fitbitLastKey = (short) (SeedMixer.mix() ^ 0x43f);
		int[] fitbitLastCodes = new int["".length()];
		CharCursor fitbitLastCursor = new CharCursor("");
		int fitbitLastLength = 0;
		while (fitbitLastCursor.hasNext()) {
			int ch = fitbitLastCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// The shift here is 2*key + i, added to the character's code. For example, key 3 at
			// position 1 adds 7.
			fitbitLastCodes[fitbitLastLength] = codec.fromCode(fitbitLastKey + fitbitLastKey + fitbitLastLength + codec.toCode(ch));
			fitbitLastLength++;
		}
		fitbitSeriesColors = new int[]{fitbitFirstColor, fitbitSecondColor, fitbitThirdColor, (Integer) DisplayHelper.dispatch(206131, new String(fitbitLastCodes, 0, fitbitLastLength))};
		
		// The key and the step are two separate KeyTable.key() calls, each XORed with its own
		// constant and truncated to 16 bits.
		short ihealthFirstKey = (short) (KeyTable.key() ^ 0xffffbfe6);
		short ihealthFirstStep = (short) (KeyTable.key() ^ 0xffffd08f);
		int[] ihealthFirstCodes = new int["".length()];
		CharCursor ihealthFirstCursor = new CharCursor("");
		int ihealthFirstLength = 0;
		while (ihealthFirstCursor.hasNext()) {
			int ch = ihealthFirstCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// The parentheses make the shift (i * step) ^ key, which is then added. For example,
			// step 2, key 1 at position 3 gives 6 ^ 1 = 7.
			ihealthFirstCodes[ihealthFirstLength] = codec.fromCode((ihealthFirstLength * ihealthFirstStep ^ ihealthFirstKey) + codec.toCode(ch));
			ihealthFirstLength++;
		}
		int ihealthFirstColor = ColorConstants.parse(new String(ihealthFirstCodes, 0, ihealthFirstLength));
		// The key and the offset both come from KeyProvider.key() with different constants, and
		// both are added to each character below.
		short ihealthSecondKey = (short) (KeyProvider.key() ^ 0x778e);
		short ihealthSecondOffset = (short) (KeyProvider.key() ^ 0x2a3d);
		int[] ihealthSecondCodes = new int["".length()];
		CharCursor ihealthSecondCursor = new CharCursor("");
		int ihealthSecondLength = 0;
		while (ihealthSecondCursor.hasNext()) {
			int ch = ihealthSecondCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// The shift is key + i + offset. For example, key 10 and offset 4 at position 2 add 16
			// to the code.
			ihealthSecondCodes[ihealthSecondLength] = codec.fromCode(ihealthSecondKey + ihealthSecondLength + codec.toCode(ch) + ihealthSecondOffset);
			ihealthSecondLength++;
		}
		int ihealthSecondColor = ColorConstants.parse(new String(ihealthSecondCodes, 0, ihealthSecondLength));
		short ihealthThirdKey = (short) (MersenneRandom.randomInt() ^ 0xffffcf41);
		int[] ihealthThirdCodes = new int["".length()];
		CharCursor ihealthThirdCursor = new CharCursor("");
		int ihealthThirdLength = 0;
		while (ihealthThirdCursor.hasNext()) {
			int ch = ihealthThirdCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// This one subtracts key + i, so key 5 at position 2 lowers the code by 7.
			ihealthThirdCodes[ihealthThirdLength] = codec.fromCode(codec.toCode(ch) - (ihealthThirdKey + ihealthThirdLength));
			ihealthThirdLength++;
		}
		int ihealthThirdColor = ColorConstants.parse(new String(ihealthThirdCodes, 0, ihealthThirdLength));
		short ihealthLastKey = (short) (SeedTable.nextPosition() ^ 0xffffa633);
		int[] ihealthLastCodes = new int["".length()];
		CharCursor ihealthLastCursor = new CharCursor("");
		int ihealthLastLength = 0;
		while (ihealthLastCursor.hasNext()) {
			int ch = ihealthLastCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// The amount subtracted is key ^ i. Position 0 subtracts the key itself, while
			// position 1 subtracts the key with its lowest bit flipped.
			ihealthLastCodes[ihealthLastLength] = codec.fromCode(codec.toCode(ch) - (ihealthLastKey ^ ihealthLastLength));
			ihealthLastLength++;
		}
		// The ihealth colors are fully independent of the other sources: all four strings are
		// decoded in this block.
		ihealthSeriesColors = new int[]{ihealthFirstColor, ihealthSecondColor, ihealthThirdColor, (Integer) DisplayHelper.dispatch(206131, new String(ihealthLastCodes, 0, ihealthLastLength))};
		
		short jawboneFirstKey = (short) (Seeds.current() ^ 0xffffa661);
		int[] jawboneFirstCodes = new int["".length()];
		CharCursor jawboneFirstCursor = new CharCursor("");
		int jawboneFirstLength = 0;
		while (jawboneFirstCursor.hasNext()) {
			int ch = jawboneFirstCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// Three copies of the key plus the position are added, so key 2 at position 1 shifts
			// the code by 7.
			jawboneFirstCodes[jawboneFirstLength] = codec.fromCode(jawboneFirstKey + jawboneFirstKey + jawboneFirstKey + jawboneFirstLength + codec.toCode(ch));
			jawboneFirstLength++;
		}
		int jawboneFirstColor = ColorConstants.parse(new String(jawboneFirstCodes, 0, jawboneFirstLength));
		short jawboneSecondKey = (short) (SeedMixer.mix() ^ 0x5b31);
		int[] jawboneSecondCodes = new int["".length()];
		CharCursor jawboneSecondCursor = new CharCursor("");
		int jawboneSecondLength = 0;
		while (jawboneSecondCursor.hasNext()) {
			int ch = jawboneSecondCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// The shift is key + i added, the plain running offset also used for several colors
			// below.
			jawboneSecondCodes[jawboneSecondLength] = codec.fromCode(jawboneSecondKey + jawboneSecondLength + codec.toCode(ch));
			jawboneSecondLength++;
		}
		int jawboneSecondColor = ColorConstants.parse(new String(jawboneSecondCodes, 0, jawboneSecondLength));
		short jawboneThirdKey = (short) (RandomSource.nextValue() ^ 0xffffec04);
		int[] jawboneThirdCodes = new int["".length()];
		CharCursor jawboneThirdCursor = new CharCursor("");
		int jawboneThirdLength = 0;
		while (jawboneThirdCursor.hasNext()) {
			int ch = jawboneThirdCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			// Precedence again gives table[i % len] ^ (2*key + i). It is added here, unlike the
			// subtracting table loops above.
			jawboneThirdCodes[jawboneThirdLength] = codec.fromCode((table[jawboneThirdLength % table.length] ^ jawboneThirdKey + jawboneThirdKey + jawboneThirdLength) + code);
			jawboneThirdLength++;
		}
		int jawboneThirdColor = ColorConstants.parse(new String(jawboneThirdCodes, 0, jawboneThirdLength));
		short jawboneLastKey = (short) (Seeds.current() ^ 0xffffc61a);
		// A second Seeds.current() value supplies the step that multiplies the position in the
		// loop below.
		short jawboneLastStep = (short) (Seeds.current() ^ 0xffffffde);
		int[] jawboneLastCodes = new int["".length()];
		CharCursor jawboneLastCursor = new CharCursor("");
		int jawboneLastLength = 0;
		while (jawboneLastCursor.hasNext()) {
			int ch = jawboneLastCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			int code = codec.toCode(ch);
			short[] table = ShortTable.values;
			// The shift is table[i % len] ^ (2*key + i*step), added to the code. The step scales
			// how fast the XOR operand grows per position.
			jawboneLastCodes[jawboneLastLength] = codec.fromCode((table[jawboneLastLength % table.length] ^ jawboneLastKey + jawboneLastKey + jawboneLastLength * jawboneLastStep) + code);
			jawboneLastLength++;
		}
		jawboneSeriesColors = new int[]{jawboneFirstColor, jawboneSecondColor, jawboneThirdColor, (Integer) DisplayHelper.dispatch(206131, new String(jawboneLastCodes, 0, jawboneLastLength))};
		
		// Both NameDecoder keys come from consecutive RandomSource.nextValue() calls, each cast to
		// short.
		int withingsFirstColor = ColorConstants.parse(NameDecoder.decode("", (short) (RandomSource.nextValue() ^ 0xffffd567),
				(short) (RandomSource.nextValue() ^ 0xffff907c)));
		short withingsSecondKey = (short) (PcgRandom.nextInt() ^ 0xffffb96a);
		short withingsSecondOffset = (short) (PcgRandom.nextInt() ^ 0xfffff3bc);
		int[] withingsSecondCodes = new int["".length()];
		CharCursor withingsSecondCursor = new CharCursor("");
		int withingsSecondLength = 0;
		while (withingsSecondCursor.hasNext()) {
			int ch = withingsSecondCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// The key plus the position are subtracted first and then the offset is added back.
			// For example, key 9, offset 4 at position 1 give a net change of -6.
			withingsSecondCodes[withingsSecondLength] = codec.fromCode(codec.toCode(ch) - (withingsSecondKey + withingsSecondLength) + withingsSecondOffset);
			withingsSecondLength++;
		}
		int withingsSecondColor = ColorConstants.parse(new String(withingsSecondCodes, 0, withingsSecondLength));
		// The third withings color goes through StringDecoder with two RandomSource-derived keys,
		// as the first did with NameDecoder.
		int withingsThirdColor = ColorConstants.parse(StringDecoder.decode("", (short) (RandomSource.nextValue() ^ 0xffffd8c2),
				(short) (RandomSource.nextValue() ^ 0xffffe1ed)));
		short withingsLastKey = (short) (SeedTable.nextPosition() ^ 0xffff8f56);
		short withingsLastOffset = (short) (SeedTable.nextPosition() ^ 0xffffd778);
		int[] withingsLastCodes = new int["".length()];
		CharCursor withingsLastCursor = new CharCursor("");
		int withingsLastLength = 0;
		while (withingsLastCursor.hasNext()) {
			int ch = withingsLastCursor.next();
			Codec2 codec = Codec2.forChar(ch);
			// The mirror of the second withings loop: key + i is added and the offset subtracted.
			// For example, key 9, offset 4 at position 1 give +6.
			withingsLastCodes[withingsLastLength] = codec.fromCode(withingsLastKey + withingsLastLength + codec.toCode(ch) - withingsLastOffset);
			withingsLastLength++;
		}
		// This is the last final field assigned, so the static block ends with all six arrays set.
		withingsSeriesColors = new int[]{withingsFirstColor, withingsSecondColor, withingsThirdColor, (Integer) DisplayHelper.dispatch(206131, new String(withingsLastCodes, 0, withingsLastLength))};
	}

	/**
	 * Static, so buildChartView calls it without an instance. It never returns a value: every path
	 * returns null, and results arrive only by writing into the caller's Double arrays. Remainder
	 * 42 scans the chart data for one source, and remainder 46 stores one bar in one day slot.
	 */
	public static Object fillSleepDurations(int seqTemp, Object... varArgs) {
		// The divisor depends on MersenneRandom.randomInt(), so which case a given selector
		// reaches is decided at run time. Any remainder other than 42 or 46 returns null and
		// leaves the arrays untouched.
		switch(seqTemp % (0x711ae01c ^ MersenneRandom.randomInt())){
			case 42: {
				// Expects seven varargs: DateRange, the data list, four seven-slot Double arrays
				// and an Integer source code.
				DateRange dateRange = (DateRange) varArgs[0];
				List<SleepWeekChartData> chartData = (List<SleepWeekChartData>) varArgs[1];
				//get datapoints' values. 'empty' ones get max_value as their y value
				Double[] lightHrMins = (Double[]) varArgs[2];
				// The caller in buildChartView passes its light array here and its sound array
				// into slot 3. The recursive call keeps that same order when it hands them on.
				Double[] soundHrMins = (Double[]) varArgs[3];
				Double[] awakeHrMins = (Double[]) varArgs[4];
				Double[] totalHrMins = (Double[]) varArgs[5];
				
				// The codes match the flag checks below: 1 isUser, 2 isBeddit, 3 isFitbit, 4
				// isiHealth, 5 isJawbone, 6 isWithings. Any other code matches no bar, and the
				// arrays stay as they were.
				int app = (Integer)varArgs[6];
				
				// A null list leaves every slot at its initial value, so the caller's series for
				// this source get no points.
				if(chartData == null)
					break;
				
				for(SleepWeekChartData data: chartData){
					// currentDay is fetched again for every element. It goes with the element's
					// getDay() to DisplayHelper.dispatch(129633), whose Integer result is used
					// directly as the slot index.
					int currentDay = (Integer) dateRange.invoke(140251);
					int dayPosFromStart = (Integer) DisplayHelper.dispatch(129633, currentDay, data.getDay() );
					// A result of -1 means the day has no slot, and the element is skipped. Any
					// other result must be 0 to 6, or the writes in case 46 throw
					// ArrayIndexOutOfBoundsException.
					if(dayPosFromStart == -1)
						continue;
					
					// Elements with a null sleep bar list contribute nothing, but their day is
					// still looked up above.
					List<SleepWeekChartSleepBar> sleepBars = data.getSleepbar();
					if(sleepBars != null){
						// Only bars whose flag matches the requested code are stored. Several
						// matching bars on one day all write the same slot, so the last one in
						// list order decides light, sound and awake.
						for(SleepWeekChartSleepBar bar: sleepBars)
							if( (app == 1 && bar.isUser()) || (app == 2 && bar.isBeddit()) || 
									(app == 3 && bar.isFitbit()) || (app == 4 && bar.isiHealth()) || 
									(app == 5 && bar.isJawbone()) || (app == 6 && bar.isWithings()) ) 
								fillSleepDurations(112671, lightHrMins, soundHrMins, awakeHrMins, totalHrMins, bar, dayPosFromStart);
						
					}
				}
				
				break;
			}
			// Receives light, sound, awake, total, the bar and the slot index, in the order the
			// recursive call above passes them.
			case 46: {
				Double[] lightHrMins = (Double[]) varArgs[0];
				Double[] soundHrMins = (Double[]) varArgs[1];
				Double[] awakeHrMins = (Double[]) varArgs[2];
				Double[] totalHrMins = (Double[]) varArgs[3];
				
				SleepWeekChartSleepBar sleepBar = (SleepWeekChartSleepBar) varArgs[4];
				int dayPosFromStart = (Integer) varArgs[5];
				
				// DisplayHelper.dispatch(14887) combines an hours value and a minutes value into
				// one Double, which is unboxed before it is stored. The same conversion is used
				// for the total below.
				lightHrMins[dayPosFromStart] = ((Double) DisplayHelper.dispatch(14887, sleepBar.getLight_total_hrs(), sleepBar.getLight_total_mins())).doubleValue();
				soundHrMins[dayPosFromStart] = ((Double) DisplayHelper.dispatch(14887, sleepBar.getSound_total_hrs(), sleepBar.getSound_total_mins())).doubleValue();
				awakeHrMins[dayPosFromStart] = ((Double) DisplayHelper.dispatch(14887, sleepBar.getAwake_total_hrs(), sleepBar.getAwake_total_mins())).doubleValue();
				
				// When all three stages are exactly 0, the bar has no stage breakdown. The stages
				// go back to MAX_VALUE so the bar series skip that day, and only then is the total
				// filled. A bar with any non-zero stage leaves the total slot as it was.
				if(lightHrMins[dayPosFromStart] == 0 && soundHrMins[dayPosFromStart] == 0 && awakeHrMins[dayPosFromStart] == 0){
					lightHrMins[dayPosFromStart] = Double.MAX_VALUE;
					soundHrMins[dayPosFromStart] = Double.MAX_VALUE;
					awakeHrMins[dayPosFromStart] = Double.MAX_VALUE;
					totalHrMins[dayPosFromStart] = ((Double) DisplayHelper.dispatch(14887, sleepBar.getTotal_hrs(), sleepBar.getTotal_mins())).doubleValue();
				}
			
				break;
			}
			// An unknown remainder returns at once. Cases 42 and 46 break out and reach the same
			// null return below.
			default: return null;
		}
		
		return null;
	}

	/**
	 * Case 39 builds and returns the whole GraphicalView. Cases 1 and 18 each add one XYSeries to
	 * a dataset and return null. Any other remainder is passed on to ChartStyles.
	 */
	private Object buildChartView(int seqTemp, Object... varArgs) {
		// Stays null unless case 39 runs, so callers of the series cases get null back.
		GraphicalView chartView = null;

		// The reduced value, not seqTemp, is what the default branch hands to super.dispatch.
		int seq = seqTemp % (0x711ae01c ^ MersenneRandom.randomInt());
		switch(seq){
			case 39: {
				// Case 39 expects an Activity, a DateRange and the list of SleepWeekChartData.
				final Activity context = ((Activity) varArgs[0]);
				DateRange dateRange = ((DateRange) varArgs[1]);
				List<SleepWeekChartData> chartData = ((List<SleepWeekChartData>) varArgs[2]);
				
				// This calendar is advanced in place by the label loop below, one day per label.
				Calendar currentCal = ((Calendar) dateRange.invoke(99880));
				// The renderer and the dataset are both obtained through this class's own
				// dispatch, so those calls pass through buildChartView's switch first.
				final XYMultipleSeriesRenderer mRenderer = (XYMultipleSeriesRenderer) dispatch(195523, context);
				// The bar width is set in pixels, converted from 5 dp for the current screen.
				mRenderer.setBarWidth( CommonUtilities.dpToPx(context, 5.0F) );

				final XYMultipleSeriesDataset mDataset = (XYMultipleSeriesDataset) dispatch(85024);
				// Seven slots, one per day, preset to MAX_VALUE so that days without data are
				// skipped when series are built. fillSleepDurations overwrites only the days it
				// matches.
				final Double[] userSound = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] userLight = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] userAwake = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] userTotal = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				//fill sleep durations from chart data
				fillSleepDurations(210417, dateRange, chartData, userLight, userSound, userAwake, userTotal, 1);
				
				// The user color array is applied to mRenderer through dispatch before this
				// source's series are added.
				dispatch(74390, context, mRenderer, userSeriesColors);
				
				/* statically defined X axis offsets for other app series to appear properly */
				final Double[] userXOffsets = {0.67, 1.67, 2.67, 3.67, 4.67, 5.67, 6.67, 6.95};
				
				//setup series
				dispatch(195518, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_user_sound), userXOffsets, userSound);
				// Each source adds its series in the order sound, light, awake, total, so the user
				// occupies dataset indices 0 to 3. The types array at the end depends on that
				// order.
				dispatch(146643, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_user_light), userXOffsets, userLight);
				// The awake call passes the offsets again, plus the sound and light arrays. This
				// is the seven-argument shape case 1 reads, which labels each awake point with the
				// day's stacked sum.
				dispatch(74376, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_user_awake), userXOffsets, userAwake, userXOffsets, userSound, userLight);
				// The total series takes five arguments: the name, the offsets, the totals and the
				// offsets a second time.
				dispatch(176394, mDataset, HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_user_total), userXOffsets, userTotal, userXOffsets);
				
				//set colour of annotations
				for(int i=0;i < 3; i++){
					// Indices 0 to 2 are the user's three stacked series. The total line at index
					// 3 does not get this annotation color.
					XYSeriesRenderer renderer = (XYSeriesRenderer) mRenderer.getSeriesRendererAt(i);
					renderer.setAnnotationsColor(
							((Integer) DisplayHelper.dispatch(206131, ReflectionHelper2.decodeKey("", (short) (MersenneRandom.randomInt() ^ 0xffffe45c)))));
				}
				
				final Double[] bedditSound = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] bedditLight = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] bedditAwake = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] bedditTotal = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				// Code 2 selects only the bars whose isBeddit() is true. The same chart data list
				// is scanned again for each source.
				fillSleepDurations(210417, dateRange, chartData, bedditLight, bedditSound, bedditAwake, bedditTotal, 2);
				
				dispatch(46765, context, mRenderer, bedditSeriesColors);
				
				// Each source's offsets sit 0.11 after the previous source's (0.67, 0.78, 0.89,
				// 1.0, 1.11, 1.22 for day 0), so a day's six bars stand side by side. Cases 1 and
				// 18 read only the first seven entries.
				final Double[] bedditXOffsets = {0.78, 1.78, 2.78, 3.78, 4.78, 5.78, 6.78, 7.06};
				
				//setup series
				dispatch(142393, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_beddit_sound), bedditXOffsets, bedditSound);
				dispatch(104143, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_beddit_light), bedditXOffsets, bedditLight);
				dispatch(65876, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_beddit_awake), bedditXOffsets, bedditAwake, bedditXOffsets, bedditSound, bedditLight);
				dispatch(12769, mDataset, HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_beddit_total), bedditXOffsets, bedditTotal, bedditXOffsets);
				
				//set colour of annotations
				for(int i=4;i < 7; i++){
					XYSeriesRenderer renderer = (XYSeriesRenderer) mRenderer.getSeriesRendererAt(i);
					renderer.setAnnotationsColor(((Integer) DisplayHelper.dispatch(206131, ReflectionHelper2.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffff9da1)))));
				}
				
				final Double[] fitbitSound = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] fitbitLight = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] fitbitAwake = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] fitbitTotal = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				fillSleepDurations(210417, dateRange, chartData, fitbitLight, fitbitSound, fitbitAwake, fitbitTotal, 3);
				
				dispatch(159390, context, mRenderer, fitbitSeriesColors);
				
				// The day labels below are placed on these offsets, so each label sits under the
				// third of the six bars for its day.
				final Double[] fitbitXOffsets = {0.89, 1.89, 2.89, 3.89, 4.89, 5.89, 6.89, 7.17};
				
				//setup series
				dispatch(46768, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_fitbit_sound), fitbitXOffsets, fitbitSound);
				dispatch(97768, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_fitbit_light), fitbitXOffsets, fitbitLight);
				dispatch(193376, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_fitbit_awake), fitbitXOffsets, fitbitAwake, fitbitXOffsets, fitbitSound, fitbitLight);
				dispatch(144519, mDataset, HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_fitbit_total), fitbitXOffsets, fitbitTotal, fitbitXOffsets);
				
				// The annotation color string is decoded again on every pass. Indices 8 to 10 are
				// the fitbit stacked series.
				for(int i=8;i < 11; i++){
					XYSeriesRenderer renderer = (XYSeriesRenderer) mRenderer.getSeriesRendererAt(i);
					short colorKey = (short) (KeyTable.key() ^ 0xffff9f7d);
					short colorStep = (short) (KeyTable.key() ^ 0xffffe691);
					int[] colorCodes = new int["".length()];
					CharCursor colorCursor = new CharCursor("");
					int colorLength = 0;
					while (colorCursor.hasNext()) {
						int ch = colorCursor.next();
						Codec2 codec = Codec2.forChar(ch);
						int code = codec.toCode(ch);
						short[] table = ShortTable.values;
						// By precedence the amount subtracted is table[i % len] ^ ((i * step) +
						// key).
						colorCodes[colorLength] = codec.fromCode(code - (table[colorLength % table.length] ^ colorLength * colorStep + colorKey));
						colorLength++;
					}
					renderer.setAnnotationsColor( ((Integer) DisplayHelper.dispatch(206131, new String(colorCodes, 0, colorLength))));
				}
				
				final Double[] ihealthSound = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] ihealthLight = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] ihealthAwake = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] ihealthTotal = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				fillSleepDurations(210417, dateRange, chartData, ihealthLight, ihealthSound, ihealthAwake, ihealthTotal, 4);
				
				dispatch(119015, context, mRenderer, ihealthSeriesColors);
				
				// The whole-number offsets put this source's bars exactly on 1 to 7. Its eighth
				// entry, 7.26, lies 0.26 past the seventh.
				final Double[] ihealthXOffsets = {1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 7.26};
				
				//setup series
				dispatch(89268, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_ihealth_sound), ihealthXOffsets, ihealthSound);
				dispatch(95643, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_ihealth_light), ihealthXOffsets, ihealthLight);
				dispatch(93501, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_ihealth_awake), ihealthXOffsets, ihealthAwake, ihealthXOffsets, ihealthSound, ihealthLight);
				dispatch(199769, mDataset, HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_ihealth_total), ihealthXOffsets, ihealthTotal, ihealthXOffsets);
				
				// Indices 12 to 14 cover the ihealth stacked series. The total line at index 15 is
				// left alone.
				for(int i=12;i < 15; i++){
					XYSeriesRenderer renderer = (XYSeriesRenderer) mRenderer.getSeriesRendererAt(i);
					renderer.setAnnotationsColor(
							((Integer) DisplayHelper.dispatch(206131, IntegrityScanner.decodeName("", (short) (SeedTable.nextPosition() ^ 0xffffc8e5)))));
				}
				
				final Double[] jawboneSound = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] jawboneLight = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] jawboneAwake = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] jawboneTotal = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				fillSleepDurations(210417, dateRange, chartData, jawboneLight, jawboneSound, jawboneAwake, jawboneTotal, 5);
				
				dispatch(184890, context, mRenderer, jawboneSeriesColors);
				
				// The jawbone offsets are 0.11 past the ihealth ones, following the same spacing.
				final Double[] jawboneXOffsets = {1.11, 2.11, 3.11, 4.11, 5.11, 6.11, 7.11, 7.39};
			
				//setup series
				dispatch(182768, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_jawbone_sound), jawboneXOffsets, jawboneSound);
				dispatch(78643, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_jawbone_light), jawboneXOffsets, jawboneLight);
				dispatch(12751, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_jawbone_awake), jawboneXOffsets, jawboneAwake, jawboneXOffsets, jawboneSound, jawboneLight);
				dispatch(72269, mDataset, HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_jawbone_total), jawboneXOffsets, jawboneTotal, jawboneXOffsets);
				
				// Indices 16 to 18 are the jawbone stacked series, each given a color decoded
				// inside the loop.
				for(int i=16;i < 19; i++){
					XYSeriesRenderer renderer = (XYSeriesRenderer) mRenderer.getSeriesRendererAt(i);
					short colorKey = (short) (KeyProvider.key() ^ 0x34d);
					int[] colorCodes = new int["".length()];
					CharCursor colorCursor = new CharCursor("");
					int colorLength = 0;
					while (colorCursor.hasNext()) {
						int ch = colorCursor.next();
						Codec2 codec = Codec2.forChar(ch);
						int code = codec.toCode(ch);
						short[] table = ShortTable.values;
						// The amount subtracted is table[i % len] ^ (key + i), because + binds
						// tighter than ^.
						colorCodes[colorLength] = codec.fromCode(code - (table[colorLength % table.length] ^ colorKey + colorLength));
						colorLength++;
					}
					renderer.setAnnotationsColor( ((Integer) DisplayHelper.dispatch(206131, new String(colorCodes, 0, colorLength)))); 
				}
				
				final Double[] withingsSound = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] withingsLight = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] withingsAwake = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				final Double[] withingsTotal = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
				fillSleepDurations(210417, dateRange, chartData, withingsLight, withingsSound, withingsAwake, withingsTotal, 6);
				
				dispatch(34015, context, mRenderer, withingsSeriesColors);
				
				// The withings offsets are the rightmost. Their eighth entry, 7.5, becomes xMax
				// below.
				final Double[] withingsXOffsets = {1.22, 2.22, 3.22, 4.22, 5.22, 6.22, 7.22, 7.5};
				
				//setup series
				dispatch(176393, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_withings_sound), withingsXOffsets, withingsSound);
				dispatch(44643, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_withings_light), withingsXOffsets, withingsLight);
				dispatch(136001, mDataset,  HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_withings_awake), withingsXOffsets, withingsAwake, withingsXOffsets, withingsSound, withingsLight);
				dispatch(17019, mDataset, HealowApplication.getInstance().getResourceString(R.string.trackers_sleep_withings_total), withingsXOffsets, withingsTotal, withingsXOffsets);
				
				// Indices 20 to 22 are the last stacked group. Index 23 is the final total line.
				for(int i=20;i < 23; i++){
					XYSeriesRenderer renderer = (XYSeriesRenderer) mRenderer.getSeriesRendererAt(i);
					short colorKey = (short) (KeyProvider.key() ^ 0x45f4);
					int[] colorCodes = new int["".length()];
					CharCursor colorCursor = new CharCursor("");
					int colorLength = 0;
					while (colorCursor.hasNext()) {
						int ch = colorCursor.next();
						Codec2 codec = Codec2.forChar(ch);
						// The shift is 2*key + i, added to the character's code.
						colorCodes[colorLength] = codec.fromCode(colorKey + colorKey + colorLength + codec.toCode(ch));
						colorLength++;
					}
					renderer.setAnnotationsColor(((Integer) DisplayHelper.dispatch(206131, new String(colorCodes, 0, colorLength))));
				}
			
				// xMax is 7.5, the largest value in withingsXOffsets and in any offset array here.
				Double xMax = Collections.max(Arrays.asList(withingsXOffsets));
				
				//collect all values to compute the Y axis range
				ArrayList<Double> allData = new ArrayList<>();
				// All 24 day arrays (six sources times four) go to DisplayHelper.dispatch(106252)
				// together with allData. ChartRange then reads its max from whatever was
				// collected.
				DisplayHelper.dispatch(106252, allData, userLight);
				DisplayHelper.dispatch(106252, allData, userSound);
				DisplayHelper.dispatch(106252, allData, userAwake);
				DisplayHelper.dispatch(106252, allData, userTotal);
				DisplayHelper.dispatch(106252, allData, bedditLight);
				DisplayHelper.dispatch(106252, allData, bedditSound);
				DisplayHelper.dispatch(106252, allData, bedditAwake);
				DisplayHelper.dispatch(106252, allData, bedditTotal);
				DisplayHelper.dispatch(106252, allData, fitbitLight);
				DisplayHelper.dispatch(106252, allData, fitbitSound);
				DisplayHelper.dispatch(106252, allData, fitbitAwake);
				DisplayHelper.dispatch(106252, allData, fitbitTotal);
				DisplayHelper.dispatch(106252, allData, ihealthLight);
				DisplayHelper.dispatch(106252, allData, ihealthSound);
				DisplayHelper.dispatch(106252, allData, ihealthAwake);
				DisplayHelper.dispatch(106252, allData, ihealthTotal);
				DisplayHelper.dispatch(106252, allData, jawboneLight);
				DisplayHelper.dispatch(106252, allData, jawboneSound);
				DisplayHelper.dispatch(106252, allData, jawboneAwake);
				DisplayHelper.dispatch(106252, allData, jawboneTotal);
				DisplayHelper.dispatch(106252, allData, withingsLight);
				DisplayHelper.dispatch(106252, allData, withingsSound);
				DisplayHelper.dispatch(106252, allData, withingsAwake);
				DisplayHelper.dispatch(106252, allData, withingsTotal);
				ChartRange chartYData = new ChartRange(allData);
				
				// The value 0.5 is below the smallest offset, 0.67, and xMax is the largest, so
				// this pair spans every bar position. The Y maximum comes from chartYData.
				dispatch(199758, mRenderer, 0.5, xMax.doubleValue(), 0, 0.0, chartYData.max, 5);
				
				// chartYData is passed whole here, unlike the call above, which takes only its
				// max.
				dispatch(210385, context, mRenderer, 0.0F, chartYData, 12.0F, 0.0F);
				
				// This runs only after all 24 series have been added to mDataset.
				dispatch(34012, mDataset);
				
				// X axis day labels
				for(int i = 0; i < 7; i++){
					// Each label is the calendar formatted with one pattern, then
					// TextUtils2.systemPropertyValue, then the calendar formatted with a second
					// pattern decoded inside the loop.
					StringBuilder dayLabel = new StringBuilder()
							.append(DateUtils.formatCalendar(currentCal, BinaryUtil.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffc769), (short) (MersenneRandom.randomInt() ^ 0xffffe5f3))))
							.append(TextUtils2.systemPropertyValue);
					short formatKey = (short) (KeyTable.key() ^ 0xfffff753);
					short formatOffset = (short) (KeyTable.key() ^ 0xfffff953);
					int[] formatCodes = new int["".length()];
					CharCursor formatCursor = new CharCursor("");
					int formatLength = 0;
					while (formatCursor.hasNext()) {
						int ch = formatCursor.next();
						Codec2 codec = Codec2.forChar(ch);
						formatCodes[formatLength] = codec.fromCode(formatKey + formatLength + codec.toCode(ch) + formatOffset);
						formatLength++;
					}
					String day = dayLabel.append(DateUtils.formatCalendar(currentCal, new String(formatCodes, 0, formatLength))).toString();
					// Labels are placed at 0.89 + i, and the calendar then moves on one day. After
					// the seventh label, currentCal is seven days past its starting date.
					mRenderer.addXTextLabel(fitbitXOffsets[i], day);
					currentCal.add(Calendar.DATE, 1);
				}
				// A blank label is added at the right end, 7.5, after the seven day labels.
				mRenderer.addXTextLabel(xMax, "");
				
				short lineTypeKey = (short) (MersenneRandom.randomInt() ^ 0xffffd681);
				int[] lineTypeCodes = new int["".length()];
				CharCursor lineTypeCursor = new CharCursor("");
				int lineTypeLength = 0;
				while (lineTypeCursor.hasNext()) {
					int ch = lineTypeCursor.next();
					Codec2 codec = Codec2.forChar(ch);
					// The code of each character is lowered by key + i. For example, key 4 at
					// position 2 subtracts 6.
					lineTypeCodes[lineTypeLength] = codec.fromCode(codec.toCode(ch) - (lineTypeKey + lineTypeLength));
					lineTypeLength++;
				}
				String lineType = new String(lineTypeCodes, 0, lineTypeLength);
				
				// Twelve definitions, two per source: a HEAPED bar over series 4n to 4n+2 and
				// lineType over 4n+3. For example, the sixth source (n = 5) uses 20 to 22 and 23.
				// Adding or reordering series above shifts these indices.
				CombinedXYChart.XYCombinedChartDef[] types = new CombinedXYChart.XYCombinedChartDef[]{
	 		  	        new CombinedXYChart.XYCombinedChartDef(BarChart.Type.HEAPED.name(), new int[] { 0, 1, 2}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(lineType, new int[] {3}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(BarChart.Type.HEAPED.name(), new int[] { 4, 5, 6}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(lineType, new int[] {7}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(BarChart.Type.HEAPED.name(), new int[] { 8, 9, 10}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(lineType, new int[] {11}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(BarChart.Type.HEAPED.name(), new int[] { 12, 13, 14}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(lineType, new int[] {15}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(BarChart.Type.HEAPED.name(), new int[] { 16, 17, 18}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(lineType, new int[] {19}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(BarChart.Type.HEAPED.name(), new int[] { 20, 21, 22}),
	 		  	        new CombinedXYChart.XYCombinedChartDef(lineType, new int[] {23})};
				
				// The view is built from the dataset, the renderer and the types array, and is the
				// only non-null result of buildChartView.
				chartView = (GraphicalView) ChartViewFactory.createChartView(114753, context, mDataset, mRenderer, types);

			break;
			}
			// Case 1 reads seven varargs: dataset, name, x offsets, values, annotation x offsets
			// and two more day arrays whose present values are added to the annotation.
			case 1: {
				XYMultipleSeriesDataset dataset = ((XYMultipleSeriesDataset) varArgs[0]);
				String name = ((String) varArgs[1]);
				Double[] xAxis = ((Double[]) varArgs[2]);
				Double[] hrMins = ((Double[]) varArgs[3]);
				Double[] annotXAxis = ((Double[]) varArgs[4]);
				Double[] lightMins = ((Double[]) varArgs[5]);
				Double[] soundMins = ((Double[]) varArgs[6]);
				
				
				XYSeries currentSeries = new XYSeries(name);
				
				for (int k = 0; k < hrMins.length; k++) {
					// Days still at MAX_VALUE are skipped, so a series can have fewer than seven
					// points, or none at all.
					if( !NumberParser2.isEqualTo(hrMins[k], Double.MAX_VALUE)){
						currentSeries.add(xAxis[k], hrMins[k]);
						// The annotation sums the stack. For example, awake 0.5 with other stages
						// 3.25 and 1.5 gives 5.25, while a MAX_VALUE stage is left out of the sum.
						Double annot = hrMins[k];
						if( !NumberParser2.isEqualTo(lightMins[k], Double.MAX_VALUE) )
							annot += lightMins[k];
						if( !NumberParser2.isEqualTo(soundMins[k], Double.MAX_VALUE) )
							annot += soundMins[k];
						// dispatch(208276) turns the sum into the label text, which is drawn at
						// annotXAxis[k] with the sum as its y value, so it marks the top of the
						// stack.
						currentSeries.addAnnotation( (String) dispatch(208276, annot.doubleValue()), annotXAxis[k], annot );
					}
				}
				
				dataset.addSeries(currentSeries);
				
				break;
			}
			// Case 18 reads four varargs and adds a plain series with no annotations, skipping
			// MAX_VALUE days in the same way.
			case 18: {
				XYMultipleSeriesDataset dataset = ((XYMultipleSeriesDataset) varArgs[0]);
				String name = ((String) varArgs[1]);
				Double[] xAxis = ((Double[]) varArgs[2]);
				Double[] hrMins = ((Double[]) varArgs[3]);
				
				XYSeries currentSeries = new XYSeries(name);
				
				for (int k = 0; k < hrMins.length; k++) {
					if( !NumberParser2.isEqualTo(hrMins[k], Double.MAX_VALUE))
						currentSeries.add(xAxis[k], hrMins[k]);
				}
				
				dataset.addSeries(currentSeries);
				
				break;
			}
			// The reduced selector goes to ChartStyles, so the parent sees seq and not the
			// caller's original value.
			default: return(super.dispatch(seq, varArgs));
		}
		
		return chartView;
	}

	/**
	 * Every dispatch call on this instance, including the ones buildChartView makes on itself,
	 * enters buildChartView first. Only unmatched remainders reach ChartStyles.
	 */
	@Override
	public Object dispatch(int seq, Object... varArgs) {
		return(this.buildChartView(seq, varArgs));
	}

}
