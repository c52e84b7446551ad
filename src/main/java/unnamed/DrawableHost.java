/*
 * Contract for an object that owns a View and a Drawable, takes bounds, reports whether it is
 * active and visible, and accepts dispatch calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableHost {
    Object dispatch(int arg, Object... args);

    void setBounds(int left, int top, int right, int bottom);

    View getView();

    boolean isActive();

    Drawable getDrawable();

    void setDrawable(Drawable drawable);

    boolean isVisible();
}
