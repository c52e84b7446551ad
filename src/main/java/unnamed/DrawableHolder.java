/*
 * Contract for objects that expose a settable Drawable plus an integer-coded dispatch entry point.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
  Drawable getDrawable();
  void setDrawable(Drawable d);
  Object dispatch(int code, Object... rest);
}
