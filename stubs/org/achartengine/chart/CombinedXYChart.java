// Stand-in for the achartengine library's CombinedXYChart: draws some series as bars and others as lines.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class CombinedXYChart extends XYChart {
    /** A chart type, by name, and the indexes of the series drawn with it. */
    public static class XYCombinedChartDef {
        private final String type;
        private final int[] seriesIndex;

        public XYCombinedChartDef(String type, int... seriesIndex) {
            this.type = type;
            this.seriesIndex = seriesIndex;
        }

        public String getType() {
            return type;
        }

        public int[] getSeriesIndex() {
            return seriesIndex;
        }
    }

    private final XYCombinedChartDef[] chartDefinitions;
    private final XYChart[] charts;

    /** A definition whose type names a bar type draws bars; any other draws lines. */
    public CombinedXYChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer,
                           XYCombinedChartDef[] chartDefinitions) {
        super(dataset, renderer);
        this.chartDefinitions = chartDefinitions;
        this.charts = new XYChart[chartDefinitions.length];
        for (int i = 0; i < chartDefinitions.length; i++) {
            BarChart.Type barType = null;
            for (BarChart.Type type : BarChart.Type.values()) {
                if (type.name().equals(chartDefinitions[i].getType())) {
                    barType = type;
                }
            }
            charts[i] = barType != null ? new BarChart(dataset, renderer, barType) : new LineChart(dataset, renderer);
        }
    }

    @Override
    void drawSeries(Canvas canvas, Paint paint, Frame frame, XYSeries series, SimpleSeriesRenderer seriesRenderer, int index) {
        for (int i = 0; i < chartDefinitions.length; i++) {
            int[] indexes = chartDefinitions[i].getSeriesIndex();
            for (int place = 0; place < indexes.length; place++) {
                if (indexes[place] != index) {
                    continue;
                }
                if (charts[i] instanceof BarChart) {
                    ((BarChart) charts[i]).drawBars(canvas, paint, frame, series, seriesRenderer, place, indexes.length);
                } else {
                    charts[i].drawSeries(canvas, paint, frame, series, seriesRenderer, index);
                }
            }
        }
    }
}
