/*
 * Contract for taking a view's insets and returning adjusted insets.
 */
package unnamed;

import android.view.View;

public interface ViewListener {
    Object dispatch(int i, Object... objArr);

    ViewInsets onApplyWindowInsets(View view, ViewInsets insets);
}
