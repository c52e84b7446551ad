/*
 * Builds a line chart of monthly BMI or converted weight values for five data sources over a date
 * range. Each source list is first normalized to one item per month, with Double.MAX_VALUE marking
 * months that have no reading. Each list then becomes a Double array of chart values. The arrays
 * are styled, added to the dataset in a fixed series order and scanned together for the y range.
 * Calls to this.dispatch with codes buildChart does not handle fall through to
 * ChartStyles.dispatch, which supplies the renderer, the dataset and the styling steps.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.trackers.bmi.Bmi3MonthChartData;
import com.cynelix.healow.pojo.trackers.bmi.Bmi3MonthChartDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import codec.CharCodec;
import codec.CipherDecoder;
import codec.CodePointReader;
import codec.DispatchKey;
import codec.IndexDecoder;
import codec.KeyMask;
import codec.KeyOffset;
import codec.KeySalt;
import codec.KeySeed;
import codec.KeyShift;
import codec.KeyStep;
import codec.OffsetDecoder;
import codec.PairDecoder;
import codec.RotateDecoder;
import codec.StepDecoder;
import codec.TableDecoder;

public class BmiChartFragment extends ChartStyles
{
	/**
	 * Holds five series ids, each resolved once by DisplayHelper.dispatch(206131, name). Their
	 * order matches the order in which the series are added in buildChart.
	 */
	public static final int[]	seriesIds;

	/**
	 * Five styles, one for each series, in the same order as seriesIds.
	 */
	public static final PointStyle[]	pointStyles	= new PointStyle[] { PointStyle.CIRCLE, PointStyle.CIRCLE,
			PointStyle.CIRCLE, PointStyle.CIRCLE, PointStyle.CIRCLE };

	static
	{
		int userSeriesId = (Integer) DisplayHelper.dispatch(206131,
			PairDecoder.decodeText("", (short) (KeySeed.value() ^ 0xffffde16), (short) (KeySeed.value() ^ 0xffffae27)));
		int fitbitSeriesId = (Integer) DisplayHelper.dispatch(206131,
			OffsetDecoder.decodeOffset("", (short) (KeySalt.value() ^ 0xffffbf6c), (short) (KeySalt.value() ^ 0xffffdaa4)));
		int ihealthSeriesId = (Integer) DisplayHelper.dispatch(206131,
			StepDecoder.decodeString("", (short) (KeyOffset.value() ^ 0xffffc964), (short) (KeyOffset.value() ^ 0xffffd75f)));

		short idKey = (short) (DispatchKey.randomInt() ^ 0xffffd905);
		short idOffset = (short) (DispatchKey.randomInt() ^ 0xffffa056);
		// The output array is sized to the source length, and only the first idLength entries
		// become the string. Each code point is shifted by the key plus its position, minus the
		// offset.
		int[] idChars = new int["".length()];
		CodePointReader idReader = new CodePointReader("");
		int idLength = 0;

		while (idReader.hasNext())
		{
			int codePoint = idReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			idChars[idLength] = codec.fromInt(idKey + idLength + codec.toInt(codePoint) - idOffset);
			idLength++;
		}

		int qardioSeriesId = (Integer) DisplayHelper.dispatch(206131, new String(idChars, 0, idLength));

		short lastKey = (short) (KeyShift.value() ^ 0xffffe882);
		int[] lastChars = new int["".length()];
		CodePointReader lastReader = new CodePointReader("");
		int lastLength = 0;

		while (lastReader.hasNext())
		{
			int codePoint = lastReader.next();
			CharCodec codec = CharCodec.forCodePoint(codePoint);
			// Here each code point is shifted down by three times the key plus its position.
			lastChars[lastLength] = codec.fromInt(codec.toInt(codePoint) - (lastKey + lastKey + lastKey + lastLength));
			lastLength++;
		}

		seriesIds = new int[] { userSeriesId, fitbitSeriesId, ihealthSeriesId, qardioSeriesId,
				(Integer) DisplayHelper.dispatch(206131, new String(lastChars, 0, lastLength)) };
	}

	/**
	 * Case 1 takes an Activity, a DateRangeSelector, the chart data and a data type, and returns
	 * the GraphicalView. Every other index goes to ChartStyles.dispatch.
	 */
	private Object buildChart(int what, Object... parameters)
	{
		Object result = null;

		switch (what %= 0x711ae01c ^ DispatchKey.randomInt())
		{
			case 1:
			{
				Activity activity = (Activity) parameters[0];
				DateRange dates = (DateRangeSelector) parameters[1];
				Bmi3MonthChartData data = (Bmi3MonthChartData) parameters[2];
				int dataType = (int) parameters[3];
				Calendar qc1 = (Calendar) dates.invoke(206130);
				Calendar qc2 = (Calendar) dates.invoke(12753);
				new GregorianCalendar().setTime(qc1.getTime());

				XYMultipleSeriesRenderer multipleSeriesRenderer = (XYMultipleSeriesRenderer) dispatch(174275, activity);
				XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) dispatch(55274);
				// Every source list is built over the same months with one item each, so all five
				// lists have the same length as chartData0.
				List<Bmi3MonthChartDataItem> chartData0 = (List<Bmi3MonthChartDataItem>) getMonthlyData(108417, qc1,
					qc2, data.getUser());
				List<Bmi3MonthChartDataItem> chartData1 = (List<Bmi3MonthChartDataItem>) getMonthlyData(108417, qc1,
					qc2, data.getFitbit());
				List<Bmi3MonthChartDataItem> chartData2 = (List<Bmi3MonthChartDataItem>) getMonthlyData(108417, qc1, qc2, data.getiHealth());
				List<Bmi3MonthChartDataItem> chartData3 = (List<Bmi3MonthChartDataItem>) getMonthlyData(108417, qc1, qc2, data.getQardio());
				List<Bmi3MonthChartDataItem> chartData4 = (List<Bmi3MonthChartDataItem>) getMonthlyData(108417, qc1, qc2, data.getWithings());
				int size = chartData0.size();

				Double[] xValues;

				// A four-item list gets five x positions and any other size gets four, so xMax is
				// 5.0 or 4.0.
				if (size == 4)
				{
					xValues = new Double[] { 1.0, 2.0, 3.0, 4.0, 5.0 };
				}
				else
				{
					xValues = new Double[] { 1.0, 2.0, 3.0, 4.0 };
				}

				// Each array has size entries, and Double.MAX_VALUE remains wherever a month has
				// no reading.
				Double[] userDates = (Double[]) getMonthlyData(25541, chartData0, size, dataType);
				Double[] fitbitDates = (Double[]) getMonthlyData(25541, chartData1, size, dataType);
				Double[] ihealthDates = (Double[]) getMonthlyData(25541, chartData2, size, dataType);
				Double[] qardioDates = (Double[]) getMonthlyData(25541, chartData3, size, dataType);
				Double[] umWithingsDates = (Double[]) getMonthlyData(25541, chartData4, size, dataType);

				dispatch(133896, new Object[] { userDates });
				dispatch(17021, new Object[] { fitbitDates });
				dispatch(42521, new Object[] { ihealthDates });
				dispatch(144521, new Object[] { qardioDates });
				dispatch(2146, new Object[] { umWithingsDates });
				// Styling runs with seriesIds and pointStyles before any series is added, so all
				// three sequences must stay in the same order.
				dispatch(142391, activity, multipleSeriesRenderer, seriesIds,
					pointStyles);

				// Each series gets a name, the x positions and its values. The fifth name comes
				// from a decoded string rather than from a resource.
				dispatch(172144, dataset, HealowApplication.getInstance().getResourceString(R.string.general_user), xValues, userDates, xValues);
				dispatch(127519, dataset, HealowApplication.getInstance().getResourceString(R.string.general_fitbit), xValues, fitbitDates, xValues);
				dispatch(129644, dataset, HealowApplication.getInstance().getResourceString(R.string.general_ihealth), xValues, ihealthDates, xValues);
				dispatch(70144, dataset, HealowApplication.getInstance().getResourceString(R.string.trackers_bmi_qardio), xValues, qardioDates, xValues);
				dispatch(133894, dataset, TableDecoder.decodeName("", (short) (KeyMask.value() ^ 0xffffc048)), xValues, umWithingsDates, xValues);

				Double xMax = Collections.max(Arrays.asList(xValues));

				// All five arrays are collected so that ChartRange can compute one y maximum
				// across every series.
				ArrayList<Double[]> yValues = new ArrayList<Double[]>();
				DisplayHelper.dispatch(106252, yValues, userDates);
				DisplayHelper.dispatch(106252, yValues, fitbitDates);
				DisplayHelper.dispatch(106252, yValues, ihealthDates);
				DisplayHelper.dispatch(106252, yValues, qardioDates);
				DisplayHelper.dispatch(106252, yValues, umWithingsDates);

				ChartRange range = new ChartRange(yValues);
				dispatch(159383, multipleSeriesRenderer, 0.5d, (double) xMax, 0, 0.0d, range.max, 5);
				dispatch(85010, activity, multipleSeriesRenderer, 0.0f, range, 12.0f, 0.0f);
				dispatch(2138, dataset);

				ArrayList<Integer> arr = new ArrayList<Integer>();
				arr.add(chartData0.size());
				arr.add(chartData1.size());
				arr.add(chartData2.size());
				arr.add(chartData3.size());
				arr.add(chartData4.size());
				// Because all list sizes match, maxSize equals size. The loop reads
				// chartData0.get(i) and xValues[i], and xValues always has at least size entries.
				int maxSize = (int) Collections.max(arr);

				for (int i = 0; i < maxSize; i++)
				{
					// Parses the item's month-start string into a Date, then builds the label from
					// two formatted parts joined by TextUtils2.systemPropertyValue.
					Date date = (Date) DateUtils.dispatch(121144, chartData0.get(i).getMonth_start(),
						CipherDecoder.decryptString("", (short) (KeyMask.value() ^ 0xffffb236)));
					StringBuilder label = new StringBuilder()
						.append((String) DateUtils.dispatch(210378, date, IndexDecoder.decodeString("", (short) (KeyMask.value() ^ 0xffffb2fb))))
						.append(TextUtils2.systemPropertyValue);

					// Pattern for the second date of the month label
					short labelKey = (short) (KeyStep.value() ^ 0x976);
					short labelStep = (short) (KeyStep.value() ^ 0x13ed);
					int[] labelChars = new int["".length()];
					CodePointReader labelReader = new CodePointReader("");
					int labelLength = 0;

					while (labelReader.hasNext())
					{
						int codePoint = labelReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						labelChars[labelLength] = codec.fromInt((labelLength * labelStep ^ labelKey) + codec.toInt(codePoint));
						labelLength++;
					}

					String date_e = label.append((String) DateUtils.dispatch(210378, date, new String(labelChars, 0, labelLength))).toString();
					multipleSeriesRenderer.addXTextLabel(xValues[i], date_e);
				}

				// Gives the last x position an empty label. With four months that position is 5.0,
				// and the loop above never labels it.
				multipleSeriesRenderer.addXTextLabel(xMax, "");

				result = (GraphicalView) ChartViewFactory.createChartView(150879, activity, dataset, multipleSeriesRenderer);
			}
			break;
			default:
				result = super.dispatch(what, parameters);
			break;
		}

		return result;
	}

	/**
	 * This method works in two steps. Case 42 normalizes one source list to the months of a range,
	 * and case 41 turns such a list into a Double array. Other indices return null.
	 */
	public static Object getMonthlyData(int what, Object... parameters)
	{
		Object result = null;

		switch (what % (0x711ae01c ^ DispatchKey.randomInt()))
		{
			case 41:
			{
				// Parameters are the normalized list, the array length and the data type.
				List<Bmi3MonthChartDataItem> source = (List<Bmi3MonthChartDataItem>) parameters[0];
				int size = (int) parameters[1];
				int dataType = (int) parameters[2];
				Double data[] = new Double[size];
				result = data;

				for (int i = 0; i < size; ++i)
				{
					data[i] = Double.MAX_VALUE;
				}

				// A null or empty source leaves every entry at Double.MAX_VALUE. Otherwise
				// source.get(i) is read for every i below size, so the list must hold at least
				// size items.
				if (source != null && !source.isEmpty())
				{
					for (int i = 0; i < size; i++)
					{
						Bmi3MonthChartDataItem d = source.get(i);

						// Data type 2 converts the weight with
						// TemperatureConverter.convertToCelsius, using a decoded unit string, and
						// skips weights equal to Double.MAX_VALUE. Any other type copies the BMI
						// unchanged, placeholders included.
						if (dataType == 2)
						{
							double wt = d.getWt();

							if (!NumberParser2.isEqual(wt, Double.MAX_VALUE))
							{
								data[i] = TemperatureConverter.convertToCelsius(wt, RotateDecoder.decodeName("", (short) (KeyMask.value() ^ 0xffff9f90)));
							}
						}
						else
						{
							data[i] = d.getBmi();
						}
					}
				}
			}
			break;
			case 42:
			{
				Calendar startDate = (Calendar) parameters[0];
				Calendar endDate = (Calendar) parameters[1];
				List<Bmi3MonthChartDataItem> items = (List<Bmi3MonthChartDataItem>) parameters[2];
				// Works on copies, so advancing s2 by a month each pass never changes the caller's
				// calendars.
				Calendar s2 = new GregorianCalendar();
				s2.setTime(startDate.getTime());

				Calendar e2 = new GregorianCalendar();
				e2.setTime(endDate.getTime());
				List<Bmi3MonthChartDataItem> all = new ArrayList<Bmi3MonthChartDataItem>();
				result = all;

				String monthStart;
				String monthEnd;
				boolean exists;

				// One item per month in the range, a placeholder where no data exists
				while ((boolean) CalendarUtils.calendarOp(8508, s2, e2))
				{
					Calendar tmp = new GregorianCalendar();
					tmp.setTime(s2.getTime());
					// The month's first and last days are formatted with one pattern, and
					// getActualMaximum handles month length, so a leap-year February ends on day
					// 29. An item matches only when both strings equal its own.
					tmp.set(Calendar.DAY_OF_MONTH, 1);

					String monthFormat = TableDecoder.decodeString("", (short) (DispatchKey.randomInt() ^ 0xfffff89f),
						(short) (DispatchKey.randomInt() ^ 0xffffb90f));
					monthStart = (String) DateUtils.dispatch(165758, tmp, monthFormat);
					tmp.set(Calendar.DAY_OF_MONTH, tmp.getActualMaximum(Calendar.DAY_OF_MONTH));
					monthEnd = (String) DateUtils.dispatch(165758, tmp, monthFormat);

					exists = false;

					if (items != null)
					{
						for (Bmi3MonthChartDataItem chartDataItem : items)
						{
							// Null items are skipped, and the first match for a month wins, so
							// later duplicates for the same month are ignored.
							if (chartDataItem != null && monthStart.equals(chartDataItem.getMonth_start())
									&& monthEnd.equals(chartDataItem.getMonth_end()))
							{
								all.add(chartDataItem);
								exists = true;
								break;
							}
						}
					}

					if (!exists)
					{
						// The placeholder carries Double.MAX_VALUE, which case 41 treats as no
						// reading.
						all.add(new Bmi3MonthChartDataItem(monthStart, monthEnd, Double.MAX_VALUE));
					}

					s2.add(Calendar.MONTH, 1);
				}
			}
			break;
		}

		return result;
	}

	/**
	 * Every dispatch call, including the class's own, goes through buildChart first, which then
	 * falls back to ChartStyles.
	 */
	@Override
	public Object dispatch(int what, Object... parameters)
	{
		return buildChart(what, parameters);
	}
}
