/*
 * Turns touch events on a chart view into panning, pinch zooming and taps on the view's zoom
 * buttons. The constructor takes the renderer from the chart and the zoom rectangle from the view,
 * and creates a pan helper and a zoom helper only for the features the renderer enables. dispatch
 * keeps the last positions of up to two pointers between calls. It compares each move with them to
 * choose between panning and zooming, then stores the new positions for the next event. Zoom
 * ratios found on a move are passed back into dispatch together with an axis type.
 */
package unnamed;

import android.graphics.RectF;
import android.view.MotionEvent;

import org.achartengine.GraphicalView;
import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.RoundChart;
import org.achartengine.chart.XYChart;
import org.achartengine.renderer.DefaultRenderer;

import app.reflect.MersenneRandom;

public class ChartTouchListener implements DispatchHandler {
    public GraphicalView graphicalView;
    public DefaultRenderer renderer;

    /**
     * Replaced in the constructor by the view's own rectangle; taps inside it are split into
     * thirds to pick a zoom button action.
     */
    public RectF zoomRectangle = new RectF();

    public PanTool panListener;
    public ZoomController zoomListener;

    /**
     * Last position of the first pointer. After a pointer goes up both are -1, and later moves
     * count as unhandled until the next ACTION_DOWN records a new start.
     */
    public float touchX;
    public float touchY;

    /**
     * Last position of the second pointer. A pinch is measured against these whenever either is
     * non-negative, and that includes the 0 they are reset to after a pan or a lift.
     */
    public float secondTouchX;
    public float secondTouchY;


    public ChartTouchListener(GraphicalView graphicalView, AbstractChart chart) {
        this.graphicalView = graphicalView;
        zoomRectangle = graphicalView.getZoomRectangle();
        // Any chart that is not an XYChart is cast to RoundChart, so other chart kinds fail here
        // with ClassCastException.
        if (chart instanceof XYChart) {
            renderer = ((XYChart) chart).getRenderer();
        } else {
            renderer = ((RoundChart) chart).getRenderer();
        }
        if (renderer.isPanEnabled()) {
            panListener = new PanTool(chart);
        }
        if (renderer.isZoomEnabled()) {
            zoomListener = new ZoomController(chart, true, 1);
        }
    }

    @Override
    public Object dispatch(int n, Object... argArray) {
        boolean eventHandled = true;
        // The code is reduced by a modulus computed at run time, and the remainder picks the case;
        // remainders with no case return null.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 339: {
                MotionEvent event = (MotionEvent) argArray[0];

                int action = event.getAction();
                // A move is only acted on while a start position is known; after ACTION_POINTER_UP
                // both values are -1, so the move goes to the unhandled branch.
                if (renderer != null && action == MotionEvent.ACTION_MOVE) {
                    if (touchX >= 0 || touchY >= 0) {
                        float x = event.getX(0);
                        float y = event.getY(0);
                        if (event.getPointerCount() > 1
                                && (secondTouchX >= 0 || secondTouchY >= 0)
                                && renderer.isZoomEnabled()) {
                            float x2 = event.getX(1);
                            float y2 = event.getY(1);
                            float newDiffX = Math.abs(x - x2);
                            float newDiffY = Math.abs(y - y2);
                            float oldDiffX = Math.abs(touchX - secondTouchX);
                            float oldDiffY = Math.abs(touchY - secondTouchY);
                            // Slope of each pointer's own movement. With no sideways movement the
                            // division gives infinity, and with no movement at all it gives NaN;
                            // NaN fails both tests below and lands in the diagonal branch.
                            float tanPinch = Math.abs(y - touchY) / Math.abs(x - touchX);
                            float tanPinch2 = Math.abs(y2 - secondTouchY)
                                    / Math.abs(x2 - secondTouchX);
                            // Mostly horizontal, mostly vertical or diagonal pinch
                            if (tanPinch <= 0.25 && tanPinch2 <= 0.25) {
                                // A slope of at most 0.25 is within about 14 degrees of horizontal
                                // and one of at least 3.73 is within about 15 degrees of vertical,
                                // and both pointers must agree. Example: an old horizontal span of
                                // 100 and a new one of 105 send 1.05 with axis type 1.
                                dispatch(121126, newDiffX / oldDiffX, 1);
                            } else if (tanPinch >= 3.73 && tanPinch2 >= 3.73) {
                                dispatch(12751, newDiffY / oldDiffY, 2);
                            } else {
                                // Diagonal pinch: the axis along which the first pointer moved
                                // further decides which span ratio is used, and the axis type is
                                // 0.
                                float zoom = Math.abs(x - touchX) >= Math.abs(y - touchY)
                                        ? newDiffX / oldDiffX
                                        : newDiffY / oldDiffY;
                                dispatch(4251, zoom, 0);
                            }
                            secondTouchX = x2;
                            secondTouchY = y2;
                        } else if (renderer.isPanEnabled()) {
                            // Passes the previous and current first-pointer positions to the pan
                            // helper. A single-pointer move with panning disabled does nothing
                            // here but still updates the stored position below.
                            panListener.dispatch(163626, touchX, touchY, x, y);
                            secondTouchX = 0;
                            secondTouchY = 0;
                        }
                        touchX = x;
                        touchY = y;
                        graphicalView.a();
                    } else {
                        eventHandled = !renderer.isClickEnabled();
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    // ACTION_DOWN always records the start position, even when the tap then goes
                    // to a zoom button.
                    touchX = event.getX(0);
                    touchY = event.getY(0);
                    if (renderer != null
                            && renderer.isZoomEnabled()
                            && zoomRectangle.contains(touchX, touchY)) {
                        // The zoom rectangle is split into equal thirds by x. Example: with left
                        // 100 and width 90, x below 130 goes to b(), x below 160 goes to c(), and
                        // the rest goes to d().
                        if (touchX < zoomRectangle.left + zoomRectangle.width() / 3) {
                            graphicalView.b();
                        } else if (touchX < zoomRectangle.left + zoomRectangle.width() * 2 / 3) {
                            graphicalView.c();
                        } else {
                            graphicalView.d();
                        }
                    } else {
                        eventHandled = !renderer.isClickEnabled();
                    }
                } else {
                    if (action == MotionEvent.ACTION_UP
                            || action == MotionEvent.ACTION_POINTER_UP) {
                        // ACTION_UP clears both pointers to 0, which still counts as a known
                        // start. A pointer lift instead sets the first pointer to -1, so moves are
                        // ignored until a new ACTION_DOWN.
                        touchX = 0;
                        touchY = 0;
                        secondTouchX = 0;
                        secondTouchY = 0;
                        if (action == MotionEvent.ACTION_POINTER_UP) {
                            touchX = -1;
                            touchY = -1;
                        }
                    }
                    // Unhandled events report false when the renderer enables clicks and true
                    // otherwise.
                    eventHandled = !renderer.isClickEnabled();
                }
                return eventHandled;
            }
            case 1: {
                float zoomRate = (Float) argArray[0];
                int type = (Integer) argArray[1];
                // The rate is clamped to 0.9..1.1, yet only values strictly inside pass the next
                // test, so a change of 10 percent or more is dropped rather than capped, and NaN
                // fails too. Example: 1.05 zooms, while 1.3 becomes 1.1 and is ignored.
                zoomRate = Math.min(Math.max(zoomRate, 0.9f), 1.1f);

                if (zoomListener != null && zoomRate > 0.9 && zoomRate < 1.1) {
                    // The rate is sent before the axis type; nothing happens when zooming is
                    // disabled and the helper is null.
                    zoomListener.dispatch(178508, zoomRate);
                    zoomListener.dispatch(182751, type);
                }
            }
        }
        return null;
    }
}
