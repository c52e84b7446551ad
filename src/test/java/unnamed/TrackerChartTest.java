package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.BarChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackerChartTest {

    @Test
    public void yAxisReachesAboveTheLargestValueOfAllSources() {
        // the week's steps of the user and of a device, gathered as the chart builders do
        List<Double> values = new ArrayList<>(Arrays.asList(4200d, 9100d, 12000d, 800d));
        ChartRange range = new ChartRange(values);
        assertEquals(12000d, range.span, 0);
        assertEquals(13200d, range.max, 1e-9);
    }

    @Test
    public void yAxisKeepsItsLeastTopAndShowsAnEmptyChart() {
        List<Double> temperatures = new ArrayList<>();
        temperatures.add(36.6d);
        assertEquals(48.9d, new ChartRange(temperatures, 48.9d, 0.05).max, 1e-9);
        assertEquals(5d, new ChartRange(new ArrayList<Double>()).max, 0);
    }

    @Test
    public void makesTheViewOfALineAndABarChart() {
        XYMultipleSeriesDataset dataset = new XYMultipleSeriesDataset();
        XYSeries series = new XYSeries("steps");
        series.add(1, 4200);
        series.add(2, 9100);
        dataset.addSeries(series);
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.addSeriesRenderer(new XYSeriesRenderer());
        Application context = RuntimeEnvironment.getApplication();
        assertTrue(ChartViewFactory.createChartView(150879, context, dataset, renderer) instanceof GraphicalView);
        assertTrue(ChartViewFactory.createChartView(193377, context, dataset, renderer, BarChart.Type.DEFAULT)
                instanceof GraphicalView);
    }
}
