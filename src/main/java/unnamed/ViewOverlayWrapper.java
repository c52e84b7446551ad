/*
 * Adapts a ViewGroup's ViewGroupOverlay to the ViewCallback interface. Views and drawables can
 * then be added to or removed from the overlay, which is drawn above the group's children without
 * being laid out with them.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import app.reflect.PrimaryKeys;

public class ViewOverlayWrapper implements ViewCallback {
	public final ViewGroupOverlay overlay;

	public ViewOverlayWrapper(ViewGroup viewGroup) {
		// The overlay is taken once at construction and reused, so every call affects the same
		// group.
		overlay = viewGroup.getOverlay();
	}

	@Override
	public void attachView(View view) {
		route(66178, view);
	}

	@Override
	public void detachView(View view) {
		route(134360, view);
	}

	@Override
	public Object dispatch(int key, Object... args) {
		return route(key, args);
	}

	private Object route(int key, Object... args) {
		// Every branch returns null, and a remainder that matches no branch is ignored.
		switch (key % (0x711ae01c ^ PrimaryKeys.value())) {
			case 303: { /* add view */
				View view = (View)args[0];
				overlay.add(view);
				break;
			}
			case 440: { /* add drawable */
				Drawable drawable = (Drawable)args[0];
				overlay.add(drawable);
				break;
			}
			case 485: { /* remove view */
				View view = (View)args[0];
				overlay.remove(view);
				break;
			}
			case 602: { /* remove drawable */
				Drawable drawable = (Drawable)args[0];
				overlay.remove(drawable);
				break;
			}
			default:
				return null;
		}

		return null;
	}
}
