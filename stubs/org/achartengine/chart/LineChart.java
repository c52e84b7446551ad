// Stand-in for the achartengine library's LineChart: joins the points of each series and marks them.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class LineChart extends XYChart {
    public LineChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(dataset, renderer);
    }

    @Override
    void drawSeries(Canvas canvas, Paint paint, Frame frame, XYSeries series, SimpleSeriesRenderer seriesRenderer, int index) {
        int count = series.getItemCount();
        if (count == 0) {
            return;
        }
        XYSeriesRenderer xyRenderer = seriesRenderer instanceof XYSeriesRenderer
                ? (XYSeriesRenderer) seriesRenderer : new XYSeriesRenderer();
        Path line = new Path();
        line.moveTo(frame.x(series.getX(0)), frame.y(series.getY(0)));
        for (int i = 1; i < count; i++) {
            line.lineTo(frame.x(series.getX(i)), frame.y(series.getY(i)));
        }
        for (XYSeriesRenderer.FillOutsideLine fill : xyRenderer.getFillOutsideLine()) {
            Path area = new Path(line);
            area.lineTo(frame.x(series.getX(count - 1)), frame.bottom);
            area.lineTo(frame.x(series.getX(0)), frame.bottom);
            area.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fill.getColor());
            canvas.drawPath(area, paint);
        }
        paint.setColor(seriesRenderer.getColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(xyRenderer.getLineWidth());
        canvas.drawPath(line, paint);
        paint.setStyle(xyRenderer.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(xyRenderer.getPointStrokeWidth());
        float size = renderer.getPointSize();
        for (int i = 0; i < count; i++) {
            float px = frame.x(series.getX(i));
            float py = frame.y(series.getY(i));
            switch (xyRenderer.getPointStyle()) {
                case CIRCLE:
                    canvas.drawCircle(px, py, size, paint);
                    break;
                case TRIANGLE:
                    Path triangle = new Path();
                    triangle.moveTo(px, py - size);
                    triangle.lineTo(px - size, py + size);
                    triangle.lineTo(px + size, py + size);
                    triangle.close();
                    canvas.drawPath(triangle, paint);
                    break;
                default:
                    canvas.drawPoint(px, py, paint);
                    break;
            }
        }
    }
}
