// Stand-in for the achartengine library's XYChart: draws the background, axes, grid and labels, then each series.
package org.achartengine.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.SimpleSeriesRenderer;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.text.NumberFormat;
import java.util.Map;

public abstract class XYChart extends AbstractChart {
    protected final XYMultipleSeriesDataset dataset;
    protected final XYMultipleSeriesRenderer renderer;

    /** The plot area of one drawing and the values at its edges. */
    static final class Frame {
        float left, top, right, bottom;
        double minX, maxX, minY, maxY;

        float x(double value) {
            return (float) (left + (value - minX) * (right - left) / (maxX - minX));
        }

        float y(double value) {
            return (float) (bottom - (value - minY) * (bottom - top) / (maxY - minY));
        }
    }

    protected XYChart(XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        this.dataset = dataset;
        this.renderer = renderer;
    }

    public XYMultipleSeriesDataset getDataset() {
        return dataset;
    }

    public XYMultipleSeriesRenderer getRenderer() {
        return renderer;
    }

    /** Draws one series of the dataset into the plot area. */
    abstract void drawSeries(Canvas canvas, Paint paint, Frame frame, XYSeries series, SimpleSeriesRenderer seriesRenderer, int index);

    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(true);
        float textSize = renderer.getLabelsTextSize();
        int[] margins = renderer.getMargins();
        Frame frame = new Frame();
        frame.left = x + margins[1];
        frame.top = y + margins[0];
        frame.right = x + width - margins[3];
        frame.bottom = y + height - margins[2] - textSize * 4 / 3 - renderer.getXLabelsPadding();
        if (frame.right <= frame.left || frame.bottom <= frame.top) {
            return;
        }
        if (renderer.isApplyBackgroundColor()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(renderer.getMarginsColor());
            canvas.drawRect(x, y, x + width, y + height, paint);
            paint.setColor(renderer.getBackgroundColor());
            canvas.drawRect(frame.left, frame.top, frame.right, frame.bottom, paint);
        }
        setRange(frame);
        drawLabels(canvas, paint, frame, textSize);
        for (int i = 0; i < dataset.getSeriesCount(); i++) {
            XYSeries series = dataset.getSeriesAt(i);
            SimpleSeriesRenderer seriesRenderer = i < renderer.getSeriesRendererCount()
                    ? renderer.getSeriesRendererAt(i) : new XYSeriesRenderer();
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            drawSeries(canvas, paint, frame, series, seriesRenderer, i);
            drawTexts(canvas, paint, frame, series, seriesRenderer);
        }
    }

    private void setRange(Frame frame) {
        double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int i = 0; i < dataset.getSeriesCount(); i++) {
            XYSeries series = dataset.getSeriesAt(i);
            if (series.getItemCount() > 0) {
                minX = Math.min(minX, series.getMinX());
                maxX = Math.max(maxX, series.getMaxX());
                minY = Math.min(minY, series.getMinY());
                maxY = Math.max(maxY, series.getMaxY());
            }
        }
        frame.minX = renderer.isMinXSet() ? renderer.getXAxisMin() : minX == Double.MAX_VALUE ? 0 : minX;
        frame.maxX = renderer.isMaxXSet() ? renderer.getXAxisMax() : maxX == -Double.MAX_VALUE ? 1 : maxX;
        frame.minY = renderer.isMinYSet() ? renderer.getYAxisMin() : minY == Double.MAX_VALUE ? 0 : minY;
        frame.maxY = renderer.isMaxYSet() ? renderer.getYAxisMax() : maxY == -Double.MAX_VALUE ? 1 : maxY;
        if (frame.maxX <= frame.minX) {
            frame.minX -= 1;
            frame.maxX = frame.minX + 2;
        }
        if (frame.maxY <= frame.minY) {
            frame.maxY = frame.minY + 1;
        }
    }

    private void drawLabels(Canvas canvas, Paint paint, Frame frame, float textSize) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        paint.setTextSize(textSize);
        paint.setStrokeWidth(0);
        int yCount = renderer.getYLabels();
        for (int i = 0; yCount > 0 && i <= yCount; i++) {
            double value = frame.minY + i * (frame.maxY - frame.minY) / yCount;
            float py = frame.y(value);
            if (renderer.isShowGridX() && i > 0) {
                paint.setColor(renderer.getGridColor());
                canvas.drawLine(frame.left, py, frame.right, py, paint);
            }
            paint.setColor(renderer.getYLabelsColor());
            if (renderer.isShowTickMarks()) {
                canvas.drawLine(frame.left - 4, py, frame.left, py, paint);
            }
            paint.setTextAlign(renderer.getYLabelsAlign());
            canvas.drawText(format.format(value), frame.left - 4 - renderer.getYLabelsPadding(), py + textSize / 3, paint);
        }
        float textY = frame.bottom + textSize * 4 / 3 + renderer.getXLabelsPadding();
        paint.setTextAlign(renderer.getXLabelsAlign());
        Map<Double, String> textLabels = renderer.getXTextLabels();
        if (textLabels.isEmpty()) {
            int xCount = renderer.getXLabels();
            for (int i = 0; xCount > 0 && i <= xCount; i++) {
                double value = frame.minX + i * (frame.maxX - frame.minX) / xCount;
                drawXLabel(canvas, paint, frame, frame.x(value), textY, format.format(value));
            }
        } else {
            for (Map.Entry<Double, String> label : textLabels.entrySet()) {
                if (label.getKey() >= frame.minX && label.getKey() <= frame.maxX) {
                    drawXLabel(canvas, paint, frame, frame.x(label.getKey()), textY, label.getValue());
                }
            }
        }
        paint.setColor(renderer.getXAxisColor());
        canvas.drawLine(frame.left, frame.bottom, frame.right, frame.bottom, paint);
        paint.setColor(renderer.getYAxisColor());
        canvas.drawLine(frame.left, frame.top, frame.left, frame.bottom, paint);
    }

    private void drawXLabel(Canvas canvas, Paint paint, Frame frame, float px, float textY, String text) {
        if (renderer.isShowGridY()) {
            paint.setColor(renderer.getGridColor());
            canvas.drawLine(px, frame.top, px, frame.bottom, paint);
        }
        paint.setColor(renderer.getXLabelsColor());
        if (renderer.isShowTickMarks()) {
            canvas.drawLine(px, frame.bottom, px, frame.bottom + 4, paint);
        }
        canvas.drawText(text, px, textY, paint);
    }

    /** The values of the series, if its renderer asks for them, and its annotations. */
    private void drawTexts(Canvas canvas, Paint paint, Frame frame, XYSeries series, SimpleSeriesRenderer seriesRenderer) {
        paint.setStyle(Paint.Style.FILL);
        if (seriesRenderer.isDisplayChartValues()) {
            NumberFormat format = NumberFormat.getNumberInstance();
            paint.setColor(seriesRenderer.getColor());
            paint.setTextSize(seriesRenderer.getChartValuesTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < series.getItemCount(); i++) {
                canvas.drawText(format.format(series.getY(i)), frame.x(series.getX(i)), frame.y(series.getY(i)) - 4, paint);
            }
        }
        if (seriesRenderer instanceof XYSeriesRenderer) {
            XYSeriesRenderer xyRenderer = (XYSeriesRenderer) seriesRenderer;
            paint.setColor(xyRenderer.getAnnotationsColor());
            paint.setTextSize(xyRenderer.getAnnotationsTextSize());
            paint.setTextAlign(xyRenderer.getAnnotationsTextAlign());
            for (int i = 0; i < series.getAnnotationCount(); i++) {
                canvas.drawText(series.getAnnotationAt(i), frame.x(series.getAnnotationX(i)),
                        frame.y(series.getAnnotationY(i)) - 4, paint);
            }
        }
    }
}
