// Stand-in for the achartengine library's XYSeries: a titled list of (x, y) points with text annotations.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
    private final String title;
    private final List<double[]> points = new ArrayList<>();
    private final List<String> annotations = new ArrayList<>();
    private final List<double[]> annotationPoints = new ArrayList<>();

    public XYSeries(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void add(double x, double y) {
        points.add(new double[]{x, y});
    }

    public int getItemCount() {
        return points.size();
    }

    public double getX(int index) {
        return points.get(index)[0];
    }

    public double getY(int index) {
        return points.get(index)[1];
    }

    public void addAnnotation(String text, double x, double y) {
        annotations.add(text);
        annotationPoints.add(new double[]{x, y});
    }

    public int getAnnotationCount() {
        return annotations.size();
    }

    public String getAnnotationAt(int index) {
        return annotations.get(index);
    }

    public double getAnnotationX(int index) {
        return annotationPoints.get(index)[0];
    }

    public double getAnnotationY(int index) {
        return annotationPoints.get(index)[1];
    }

    public double getMinX() {
        return bound(0, true);
    }

    public double getMaxX() {
        return bound(0, false);
    }

    public double getMinY() {
        return bound(1, true);
    }

    public double getMaxY() {
        return bound(1, false);
    }

    private double bound(int axis, boolean min) {
        double result = min ? Double.MAX_VALUE : -Double.MAX_VALUE;
        for (double[] point : points) {
            result = min ? Math.min(result, point[axis]) : Math.max(result, point[axis]);
        }
        return result;
    }
}
