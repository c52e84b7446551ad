/*
 * Contract for objects that accept a Rect plus an integer-coded dispatch entry point.
 */
package unnamed;

import android.graphics.Rect;

public interface RectTarget {
  void applyRect(Rect r);
  Object dispatch(int act, Object... data);
}
