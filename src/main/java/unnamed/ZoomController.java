/*
 * Applies one zoom step to an achartengine chart and then reports it through dispatch. For an
 * XYChart, each renderer scale takes its current range and shrinks it (zoom in) or widens it (zoom
 * out) by scale around its centre. The range is kept from falling below a floor built from the
 * renderer's zoom-in and zoom limits, then handed back per axis. For any other chart the code
 * casts to RoundChart and multiplies or divides the renderer scale instead. The constructor stores
 * the direction and passes the zoom rate through dispatch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.reflect.MersenneRandom;
import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.RoundChart;
import org.achartengine.chart.XYChart;
import org.achartengine.renderer.DefaultRenderer;

public class ZoomController extends ChartAxisHelper {

    public boolean zoomIn;
    // zoom factor applied on each step
    public float scale;
    // whether the visible range already reaches the zoom limits
    public boolean xLimited = false;
    public boolean yLimited = false;
    /**
     * Registered listeners, read under this object's monitor in cases 2 and 3.
     */
    public List listeners = new ArrayList();

    public ZoomController(AbstractChart chart, boolean zoomIn, float zoomRate) {
        super(chart);
        this.zoomIn = zoomIn;
        dispatch(19133, zoomRate);
    }

    private Object dispatchZoom(int opcode, Object... args) {
        int tag = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (tag) {
            case 1: {
                // zoomType 0 affects both axes, 1 only X and 2 only Y.
                int zoomType = (int) args[0];
                if (this.chart instanceof XYChart) {
                    int length = this.renderer.getScalesCount();
                    for (int i = 0; i < length; i++) {
                        double[] range = (double[]) dispatch(110505, i);
                        dispatch(182754,range, i);
                        double[] limits = this.renderer.getZoomLimits();
                        double minX = range[0];
                        double maxX = range[1];
                        double centerX = (minX + maxX) / 2;
                        double minY = range[2];
                        double maxY = range[3];
                        double centerY = (minY + maxY) / 2;
                        // newRange starts as the current width and height, so with no change
                        // below, the range written back equals the current one.
                        double newRangeX = maxX - minX;
                        double newRangeY = maxY - minY;
                        double newMinX = centerX - newRangeX / 2;
                        double newMaxX = centerX + newRangeX / 2;
                        double newMinY = centerY - newRangeY / 2;
                        double newMaxY = centerY + newRangeY / 2;
                        // The limit flags are computed only from scale 0 and are reused for every
                        // later scale.
                        if (i == 0) {
                            this.xLimited = limits != null && (newMinX <= limits[0] || newMaxX >= limits[1]);
                            this.yLimited = limits != null && (newMinY <= limits[2] || newMaxY >= limits[3]);
                        }

                        // Zooming in divides the range: width 10 with scale 2 becomes 5. At a
                        // limit it still divides when scale is at least 1.
                        if (zoomIn) {
                            if (this.renderer.isZoomXEnabled() && (zoomType == 1 || zoomType == 0)
                                    && (! this.xLimited || !(this.scale < 1))) {
                                newRangeX /= this.scale;
                            }
                            if (this.renderer.isZoomYEnabled() && (zoomType == 2 || zoomType == 0)
                                    && (!this.yLimited || !(this.scale < 1))) {
                                newRangeY /= this.scale;
                            }
                        } else {
                            // Zooming out multiplies the range, so width 10 with scale 2 becomes
                            // 20; it is skipped entirely on an axis already at its limit.
                            if (this.renderer.isZoomXEnabled() && !this.xLimited && (zoomType == 1 || zoomType == 0)) {
                                newRangeX *= this.scale;
                            }
                            if (this.renderer.isZoomYEnabled() && !this.yLimited && (zoomType == 2 || zoomType == 0)) {
                                newRangeY *= this.scale;
                            }
                        }
                        double maxRangeX, maxRangeY;
                        // The floor is the smaller of the renderer's zoom-in limit and the full
                        // span of the zoom limits, or the zoom-in limit alone when no limits are
                        // set.
                        if (limits != null) {
                            maxRangeX = Math.min(this.renderer.getZoomInLimitX(), limits[1] - limits[0]);
                            maxRangeY = Math.min(this.renderer.getZoomInLimitY(), limits[3] - limits[2]);
                        } else {
                            maxRangeX = this.renderer.getZoomInLimitX();
                            maxRangeY = this.renderer.getZoomInLimitY();
                        }
                        // Math.max stops the range from falling below that floor: a new width of 5
                        // with a floor of 8 becomes 8.
                        newRangeX = Math.max(newRangeX, maxRangeX);
                        newRangeY = Math.max(newRangeY, maxRangeY);
                        if (this.renderer.isZoomXEnabled() && (zoomType == 1 || zoomType == 0)) {
                            // The new range is recentred, so X range 0 to 10 zoomed in by 2
                            // becomes 2.5 to 7.5, or 1 to 9 with a floor of 8.
                            newMinX = centerX - newRangeX / 2;
                            newMaxX = centerX + newRangeX / 2;
                            dispatch(121131, newMinX, newMaxX, i);
                        }
                        if (this.renderer.isZoomYEnabled() && (zoomType == 2 || zoomType == 0)) {
                            newMinY = centerY - newRangeY / 2;
                            newMaxY = centerY + newRangeY / 2;
                            dispatch(125382, newMinY, newMaxY, i);
                        }
                    }

                } else {
                    RoundChart mChart = (RoundChart) this.chart;
                    DefaultRenderer mRenderer = mChart.getRenderer();
                    if (this.zoomIn) {
                        // Zooming in multiplies the renderer scale and zooming out divides it: 1.0
                        // with factor 1.5 becomes 1.5 or about 0.667.
                        mRenderer.setScale(mRenderer.getScale() * this.scale);
                    } else {
                        mRenderer.setScale(mRenderer.getScale() / this.scale);
                    }
                }
                // Reports the step as a FlaggedWeight carrying the direction and factor.
                dispatch(63752,new FlaggedWeight(this.zoomIn, this.scale));
                break;
            }
            case 2: {
                FlaggedWeight mFlaggedBoolean = (FlaggedWeight) args[0];
                synchronized (this) {
                    Iterator it = this.listeners.iterator();
                    // Both this case and case 3 do nothing when listeners is empty.
                    if (it.hasNext()) {
                        ErrorReporter.invoke(110501,it.next());
                        throw null;
                    }
                }
                break;
            }
            case 3: {
                synchronized (this) {
                    Iterator it = this.listeners.iterator();
                    if (it.hasNext()) {
                        ErrorReporter.invoke(110501,it.next());
                        throw null;
                    }
                }
                break;
            }
            case 8: {
                this.scale = (Float) args[0];
                break;
            }
            default: {
                return super.dispatch(tag,args);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchZoom(opcode, args);
    }
}
