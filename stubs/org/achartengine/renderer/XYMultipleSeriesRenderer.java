// Stand-in for the achartengine library's XYMultipleSeriesRenderer: axes, ranges, labels and bars of an XY chart.
package org.achartengine.renderer;

import android.graphics.Paint;

import java.util.Map;
import java.util.TreeMap;

public class XYMultipleSeriesRenderer extends DefaultRenderer {
    private double xMin = Double.NaN;
    private double xMax = Double.NaN;
    private double yMin = Double.NaN;
    private double yMax = Double.NaN;
    private int xLabels = 5;
    private int yLabels = 5;
    private final Map<Double, String> xTextLabels = new TreeMap<>();
    private int xAxisColor = 0xffaaaaaa;
    private int yAxisColor = 0xffaaaaaa;
    private int xLabelsColor = 0xffaaaaaa;
    private int yLabelsColor = 0xffaaaaaa;
    private Paint.Align xLabelsAlign = Paint.Align.CENTER;
    private Paint.Align yLabelsAlign = Paint.Align.CENTER;
    private float xLabelsPadding;
    private float yLabelsPadding;
    private boolean showTickMarks = true;
    private boolean displayValues;
    private int marginsColor;
    private float barWidth = -1;
    private double barSpacing;
    private float pointSize = 3;
    private boolean panXEnabled = true;
    private boolean panYEnabled = true;
    private boolean zoomXEnabled = true;
    private boolean zoomYEnabled = true;

    public double getXAxisMin() {
        return xMin;
    }

    public void setXAxisMin(double min) {
        this.xMin = min;
    }

    public boolean isMinXSet() {
        return !Double.isNaN(xMin);
    }

    public double getXAxisMax() {
        return xMax;
    }

    public void setXAxisMax(double max) {
        this.xMax = max;
    }

    public boolean isMaxXSet() {
        return !Double.isNaN(xMax);
    }

    public double getYAxisMin() {
        return yMin;
    }

    public void setYAxisMin(double min) {
        this.yMin = min;
    }

    public boolean isMinYSet() {
        return !Double.isNaN(yMin);
    }

    public double getYAxisMax() {
        return yMax;
    }

    public void setYAxisMax(double max) {
        this.yMax = max;
    }

    public boolean isMaxYSet() {
        return !Double.isNaN(yMax);
    }

    public int getXLabels() {
        return xLabels;
    }

    public void setXLabels(int count) {
        this.xLabels = count;
    }

    public int getYLabels() {
        return yLabels;
    }

    public void setYLabels(int count) {
        this.yLabels = count;
    }

    public void addXTextLabel(double x, String text) {
        xTextLabels.put(x, text);
    }

    /** The text labels of the X axis, by position. */
    public Map<Double, String> getXTextLabels() {
        return xTextLabels;
    }

    public int getXAxisColor() {
        return xAxisColor;
    }

    public void setXAxisColor(int color) {
        this.xAxisColor = color;
    }

    public int getYAxisColor() {
        return yAxisColor;
    }

    public void setYAxisColor(int color) {
        this.yAxisColor = color;
    }

    public int getXLabelsColor() {
        return xLabelsColor;
    }

    public void setXLabelsColor(int color) {
        this.xLabelsColor = color;
    }

    public int getYLabelsColor() {
        return yLabelsColor;
    }

    /** This chart has one Y scale, so the scale index is not kept. */
    public void setYLabelsColor(int scale, int color) {
        this.yLabelsColor = color;
    }

    public Paint.Align getXLabelsAlign() {
        return xLabelsAlign;
    }

    public void setXLabelsAlign(Paint.Align align) {
        this.xLabelsAlign = align;
    }

    public Paint.Align getYLabelsAlign() {
        return yLabelsAlign;
    }

    public void setYLabelsAlign(Paint.Align align) {
        this.yLabelsAlign = align;
    }

    public float getXLabelsPadding() {
        return xLabelsPadding;
    }

    public void setXLabelsPadding(float padding) {
        this.xLabelsPadding = padding;
    }

    public float getYLabelsPadding() {
        return yLabelsPadding;
    }

    public void setYLabelsPadding(float padding) {
        this.yLabelsPadding = padding;
    }

    public boolean isShowTickMarks() {
        return showTickMarks;
    }

    public void setShowTickMarks(boolean show) {
        this.showTickMarks = show;
    }

    public boolean isDisplayValues() {
        return displayValues;
    }

    public void setDisplayValues(boolean display) {
        this.displayValues = display;
    }

    public int getMarginsColor() {
        return marginsColor;
    }

    public void setMarginsColor(int color) {
        this.marginsColor = color;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public double getBarSpacing() {
        return barSpacing;
    }

    public void setBarSpacing(double spacing) {
        this.barSpacing = spacing;
    }

    public float getPointSize() {
        return pointSize;
    }

    public void setPointSize(float size) {
        this.pointSize = size;
    }

    public void setPanEnabled(boolean x, boolean y) {
        this.panXEnabled = x;
        this.panYEnabled = y;
    }

    public boolean isPanEnabled() {
        return panXEnabled || panYEnabled;
    }

    public void setZoomEnabled(boolean x, boolean y) {
        this.zoomXEnabled = x;
        this.zoomYEnabled = y;
    }

    public boolean isZoomEnabled() {
        return zoomXEnabled || zoomYEnabled;
    }
}
