/*
 * Reads and writes the per-series axis bounds of a chart's XYMultipleSeriesRenderer through a
 * single opcode switch. The constructor takes the renderer only from an XYChart. dispatch forwards
 * to dispatchAxis, which reduces the opcode modulo a value mixed from MersenneRandom.randomInt()
 * and runs the matching case. Bounds are handled as four doubles in the order x min, x max, y min,
 * y max.
 */
package unnamed;

import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.XYChart;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

import app.reflect.MersenneRandom;

public abstract class ChartAxisHelper {
    public AbstractChart chart;
    /**
     * Stays null when the constructed chart is not an XYChart; the getter and setter cases use it
     * without a check, so they need an XY chart.
     */
    public XYMultipleSeriesRenderer renderer;

    private Object dispatchAxis(final int opcode, final Object... parameters) {
        Object returnValue = null;

        // A reduced opcode that matches no case leaves returnValue null.
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                // The caller's four-slot array is filled in place. Any bound the renderer has not
                // had set explicitly is taken from the chart's calculated range and written back
                // to the renderer, so later reads return it. Explicitly set bounds keep whatever
                // value the caller put in the array.
                final double axis[] = (double[]) parameters[0];
                final int seriesIndex2 = (Integer) parameters[1];
                if (chart instanceof XYChart) {
                    XYChart xyChart = (XYChart) chart;
                    final double[] calcAxis = xyChart.getCalcRange(seriesIndex2);
                    if (calcAxis != null) {
                        if (!renderer.isMinXSet(seriesIndex2)) {
                            axis[0] = calcAxis[0];
                            renderer.setXAxisMin(axis[0], seriesIndex2);
                        }
                        if (!renderer.isMaxXSet(seriesIndex2)) {
                            axis[1] = calcAxis[1];
                            renderer.setXAxisMax(axis[1], seriesIndex2);
                        }
                        if (!renderer.isMinYSet(seriesIndex2)) {
                            axis[2] = calcAxis[2];
                            renderer.setYAxisMin(axis[2], seriesIndex2);
                        }
                        if (!renderer.isMaxYSet(seriesIndex2)) {
                            axis[3] = calcAxis[3];
                            renderer.setYAxisMax(axis[3], seriesIndex2);
                        }
                    }
                }
                break;

            case 5:
                final int seriesIndex3 = (Integer) parameters[0];
                // Returns a new array in the same four-slot order that the fill case uses.
                returnValue = new double[]{renderer.getXAxisMin(seriesIndex3),
                        renderer.getXAxisMax(seriesIndex3),
                        renderer.getYAxisMin(seriesIndex3),
                        renderer.getYAxisMax(seriesIndex3)};
                break;
            case 6:
                final double xMin = (Double) parameters[0];
                final double xMax = (Double) parameters[1];
                final int seriesIndex = (Integer) parameters[2];
                renderer.setXAxisMin(xMin, seriesIndex);
                renderer.setXAxisMax(xMax, seriesIndex);
                break;

            case 7:
                // Parameters arrive as (yMin, yMax, seriesIndex), the same layout as the X case;
                // they are read out of order here but still bound correctly.
                final double yMax = (Double) parameters[1];
                final double yMin = (Double) parameters[0];
                final int seriesIndex1 = (Integer) parameters[2];
                renderer.setYAxisMin(yMin, seriesIndex1);
                renderer.setYAxisMax(yMax, seriesIndex1);
                break;
        }

        return returnValue;
    }

    public Object dispatch(final int opcode, final Object... parameters) {
        return dispatchAxis(opcode, parameters);
    }

    public ChartAxisHelper(final AbstractChart chart) {
        this.chart = chart;
        if (chart instanceof XYChart) {
            renderer = ((XYChart) chart).getRenderer();
        }
    }

}
