/*
 * Contract for a popup list that can be shown, dismissed and queried.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    Object dispatch(int i, Object... args);

    boolean isShowing();

    void dismiss();

    void show();

    ListView getListView();
}
