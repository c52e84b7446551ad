/*
 * Resets a chart's visible ranges. For an XY chart, each scale is restored to its initial range
 * when initial ranges were set; otherwise each scale is fitted to the bounds of the series
 * assigned to it, plus a small margin. For a round chart, the renderer's original scale is
 * restored. The work runs in the integer-coded applyAutoRange using the inherited chart and
 * renderer fields, and codes it does not handle pass to the parent's dispatch.
 */
package unnamed;

import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.RoundChart;
import org.achartengine.chart.XYChart;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.DefaultRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.MersenneRandom;

public class ChartScaleAdjuster extends ChartAxisHelper {
    public ChartScaleAdjuster(AbstractChart abstractChart) {
        super(abstractChart);
    }

    private Object applyAutoRange(int op, Object... args) {
        int mode = op % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (mode) {
            case 1:
                if ((this.chart instanceof XYChart)) {
                    // Without a dataset, nothing is changed.
                    if (((XYChart) this.chart).getDataset() != null) {
                        int scaleCount = this.renderer.getScalesCount();
                        // When initial ranges exist, only scales that have their own initial range
                        // are reset. The other scales keep their current range, and no fitting is
                        // done.
                        if (this.renderer.isInitialRangeSet()) {
                            for (int i = 0; i < scaleCount; i++) {
                                if (this.renderer.isInitialRangeSet(i)) {
                                    XYMultipleSeriesRenderer xYMultipleSeriesRenderer = this.renderer;
                                    xYMultipleSeriesRenderer.setRange(xYMultipleSeriesRenderer.getInitialRange(i), i);
                                }
                            }
                        } else {
                            XYSeries[] xYSeries = ((XYChart) this.chart).getDataset().getSeries();
                            int length = xYSeries.length;
                            // With no series there is nothing to fit, so all ranges are left as
                            // they are.
                            if (length > 0) {
                                for (int j = 0; j < scaleCount; j++) {
                                    // Bounds start at the extremes in the order minX, maxX, minY,
                                    // maxY, so the first series on this scale replaces them.
                                    double[] dArr = {Double.MAX_VALUE, -1.7976931348623157E308d, Double.MAX_VALUE, -1.7976931348623157E308d};
                                    for (int scaleNumber = 0; scaleNumber < length; scaleNumber++) {
                                        if (j == xYSeries[scaleNumber].getScaleNumber()) {
                                            dArr[0] = Math.min(dArr[0], xYSeries[scaleNumber].getMinX());
                                            dArr[1] = Math.max(dArr[1], xYSeries[scaleNumber].getMaxX());
                                            dArr[2] = Math.min(dArr[2], xYSeries[scaleNumber].getMinY());
                                            dArr[3] = Math.max(dArr[3], xYSeries[scaleNumber].getMaxY());
                                        }
                                    }
                                    // The margin is one fortieth of each span, applied on both
                                    // sides. For example, x running from 0 to 80 gets a pad of 2,
                                    // which gives a range of -2 to 82.
                                    double abs = Math.abs(dArr[1] - dArr[0]) / 40.0d;
                                    double abs2 = Math.abs(dArr[3] - dArr[2]) / 40.0d;
                                    this.renderer.setRange(new double[]{dArr[0] - abs, dArr[1] + abs, dArr[2] - abs2, dArr[3] + abs2}, j);
                                }
                            }
                        }
                    }
                } else {
                    // Any chart that is not an XYChart is cast to RoundChart, so another chart
                    // type throws ClassCastException here.
                    DefaultRenderer renderer = ((RoundChart) this.chart).getRenderer();
                    renderer.setScale(renderer.getOriginalScale());
                }
                return null;
            default:
                // Unhandled codes reach ChartAxisHelper's dispatch as the reduced value, not as
                // the original code.
                return super.dispatch(mode, args);
        }
    }

    @Override
    public Object dispatch(int batchNumber, Object... data) {
        return applyAutoRange(batchNumber, data);
    }
}
