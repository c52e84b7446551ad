// Stand-in for the achartengine library's XYSeriesRenderer: how one series of an XY chart is drawn.
package org.achartengine.renderer;

import android.graphics.Paint;

import org.achartengine.chart.PointStyle;

import java.util.ArrayList;
import java.util.List;

public class XYSeriesRenderer extends SimpleSeriesRenderer {
    private PointStyle pointStyle = PointStyle.POINT;
    private boolean fillPoints;
    private float pointStrokeWidth = 1;
    private float lineWidth = 1;
    private int annotationsColor = 0xff000000;
    private float annotationsTextSize = 10;
    private Paint.Align annotationsTextAlign = Paint.Align.CENTER;
    private final List<FillOutsideLine> fillOutsideLines = new ArrayList<>();

    public static class FillOutsideLine {
        public enum Type {
            BELOW
        }

        private final Type type;
        private int color = 0x7d00c8c8;

        public FillOutsideLine(Type type) {
            this.type = type;
        }

        public Type getType() {
            return type;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    public void setPointStyle(PointStyle style) {
        this.pointStyle = style;
    }

    public boolean isFillPoints() {
        return fillPoints;
    }

    public void setFillPoints(boolean fill) {
        this.fillPoints = fill;
    }

    public float getPointStrokeWidth() {
        return pointStrokeWidth;
    }

    public void setPointStrokeWidth(float width) {
        this.pointStrokeWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public int getAnnotationsColor() {
        return annotationsColor;
    }

    public void setAnnotationsColor(int color) {
        this.annotationsColor = color;
    }

    public float getAnnotationsTextSize() {
        return annotationsTextSize;
    }

    public void setAnnotationsTextSize(float textSize) {
        this.annotationsTextSize = textSize;
    }

    public Paint.Align getAnnotationsTextAlign() {
        return annotationsTextAlign;
    }

    public void setAnnotationsTextAlign(Paint.Align align) {
        this.annotationsTextAlign = align;
    }

    public void addFillOutsideLine(FillOutsideLine fill) {
        fillOutsideLines.add(fill);
    }

    public FillOutsideLine[] getFillOutsideLine() {
        return fillOutsideLines.toArray(new FillOutsideLine[0]);
    }
}
