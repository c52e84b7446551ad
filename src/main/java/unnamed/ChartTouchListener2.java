/*
 * Turns touch events on a chart view into panning, zoom-button presses and redraws, keeping the
 * last touch point between events. The renderer comes from either chart kind, and a PanTool exists
 * only if panning was enabled at construction. Events reach onTouch3 through dispatch, and its
 * Boolean reports whether the event was consumed.
 */
package unnamed;

import android.graphics.RectF;
import android.view.MotionEvent;

import org.achartengine.GraphicalView;
import org.achartengine.chart.AbstractChart;
import org.achartengine.chart.RoundChart;
import org.achartengine.chart.XYChart;
import org.achartengine.renderer.DefaultRenderer;

import reflect.SwitchKey;

public class ChartTouchListener2 implements TouchHandler {
	public float lastX;
	public float lastY;
	public RectF zoomRectangle = new RectF();
	public GraphicalView chartView;
	public DefaultRenderer renderer;
	public PanTool panListener;

	public ChartTouchListener2(GraphicalView view, AbstractChart chart) {
		this.chartView = view;
		this.zoomRectangle = view.getZoomRectangle();
		if (chart instanceof XYChart) {
			this.renderer = ((XYChart) chart).getRenderer();
		} else {
			this.renderer = ((RoundChart) chart).getRenderer();
		}
		if (this.renderer.isPanEnabled()) {
			this.panListener = new PanTool(chart);
		}
	}

	@Override
	public Object dispatch(int n, Object... args) {
		switch (n % (0x711ae01c ^ SwitchKey.value())) {
		case 339:
			MotionEvent event = (MotionEvent) args[0];
			return onTouch3(event);
		default:
			return null;
		}
	}

	private Object onTouch3(MotionEvent event) {
		int action = event.getAction();
		boolean handled = true;
		// Action 2 is ACTION_MOVE: the previous point and the new one go to the pan tool, and then
		// the new point becomes the last point.
		if (renderer != null && action == 2) {
			if (lastX >= 0.0F || lastY >= 0.0F) {
				float xF = event.getX();
				float yF = event.getY();
				if (renderer.isPanEnabled()) {
					panListener.dispatch(80751, Float.valueOf(lastX), Float.valueOf(lastY), Float.valueOf(xF), Float.valueOf(yF));
				}
				lastX = xF;
				lastY = yF;
				chartView.a();
			} else {
				handled = !renderer.isClickEnabled();
			}
		} else if (action == 0) {
			lastX = event.getX();
			lastY = event.getY();
			// On ACTION_DOWN inside the zoom rectangle, the press x picks a third: with left 0 and
			// width 90, x 20 calls b, 50 calls c and 80 calls d.
			if (renderer != null && renderer.isZoomEnabled() && zoomRectangle.contains(lastX, lastY)) {
				// the zoom rectangle is split into three buttons
				if (lastX < zoomRectangle.left + zoomRectangle.width() / 3.0F) {
					chartView.b();
				} else if (lastX < zoomRectangle.left + zoomRectangle.width() * 2.0F / 3.0F) {
					chartView.c();
				} else {
					chartView.d();
				}
			} else {
				handled = !renderer.isClickEnabled();
			}
		} else {
			// ACTION_UP resets the stored point to zero, and any action not handled above falls to
			// the click check.
			if (action == 1) {
				lastX = 0.0F;
				lastY = 0.0F;
			}
			handled = !renderer.isClickEnabled();
		}
		return handled;
	}

}
