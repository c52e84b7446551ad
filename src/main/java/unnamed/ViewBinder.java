/*
 * Binds data to a view, with an added generic code-based dispatcher.
 */
package unnamed;

import android.view.View;

public interface ViewBinder {
    void bind(View view, Object obj);

    Object dispatch(int i, Object... objArr);
}
