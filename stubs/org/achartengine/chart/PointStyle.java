// Stand-in for the achartengine library's PointStyle: the mark drawn at each point of a line.
package org.achartengine.chart;

public enum PointStyle {
    POINT, CIRCLE, TRIANGLE
}
