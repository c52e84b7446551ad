package unnamed;

import android.content.Context;

import org.achartengine.ChartFactory;
import org.achartengine.chart.BarChart;
import org.achartengine.chart.CombinedXYChart;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.MersenneRandom;

/**
 * Makes the view of a tracker chart: a bar, combined or line chart of the given series.
 */
public class ChartViewFactory {

    public static Object createChartView(int code, Object... args) {
        Context context = (Context) args[0];
        XYMultipleSeriesDataset dataset = (XYMultipleSeriesDataset) args[1];
        XYMultipleSeriesRenderer renderer = (XYMultipleSeriesRenderer) args[2];
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                return ChartFactory.getBarChartView(context, dataset, renderer, (BarChart.Type) args[3]);
            case 3:
                return ChartFactory.getCombinedXYChartView(context, dataset, renderer,
                        (CombinedXYChart.XYCombinedChartDef[]) args[3]);
            case 4:
                return ChartFactory.getLineChartView(context, dataset, renderer);
        }
        return null;
    }
}
