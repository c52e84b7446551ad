// Stand-in for the achartengine library's BarChart: a bar for each point, side by side, overlapping or heaped.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import java.util.HashMap;
import java.util.Map;

public class BarChart extends XYChart {
    /** DEFAULT puts the bars of the series side by side, STACKED over each other, HEAPED each on the one before. */
    public enum Type {
        DEFAULT, STACKED, HEAPED
    }

    private final Type type;
    private final Map<Double, Double> heaps = new HashMap<>();

    public BarChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer, Type type) {
        super(dataset, renderer);
        this.type = type;
    }

    @Override
    void drawSeries(Canvas canvas, Paint paint, Frame frame, XYSeries series, SimpleSeriesRenderer seriesRenderer, int index) {
        drawBars(canvas, paint, frame, series, seriesRenderer, index, dataset.getSeriesCount());
    }

    /** Draws the bars of the series at the given place among the count series that share the bars' slots. */
    void drawBars(Canvas canvas, Paint paint, Frame frame, XYSeries series, SimpleSeriesRenderer seriesRenderer,
                  int place, int count) {
        if (place == 0) {
            heaps.clear();
        }
        int slots = 1;
        for (int i = 0; i < dataset.getSeriesCount(); i++) {
            slots = Math.max(slots, dataset.getSeriesAt(i).getItemCount());
        }
        float width = renderer.getBarWidth();
        if (width <= 0) {
            width = (float) ((frame.right - frame.left) / slots * (1 - renderer.getBarSpacing()));
            if (type == Type.DEFAULT) {
                width /= count;
            }
        }
        float shift = type == Type.DEFAULT ? (place - (count - 1) / 2f) * width : 0;
        double base = Math.max(frame.minY, Math.min(0, frame.maxY));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(seriesRenderer.getColor());
        for (int i = 0; i < series.getItemCount(); i++) {
            double x = series.getX(i);
            double from = base;
            double to = series.getY(i);
            if (type == Type.HEAPED) {
                Double heap = heaps.get(x);
                from = heap == null ? base : heap;
                to = from + series.getY(i) - base;
                heaps.put(x, to);
            }
            float center = frame.x(x) + shift;
            canvas.drawRect(center - width / 2, Math.min(frame.y(from), frame.y(to)),
                    center + width / 2, Math.max(frame.y(from), frame.y(to)), paint);
        }
    }
}
