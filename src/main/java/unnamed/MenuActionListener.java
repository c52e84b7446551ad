/*
 * Two callbacks that each receive the menu object and a MenuItem, plus id-keyed dispatch.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuActionListener {
    void onMenuItemExpanded(androidx.appcompat.view.menu.e menu, MenuItem item);

    void onMenuItemCollapsed(androidx.appcompat.view.menu.e menu, MenuItem item);

    Object dispatch(int eventId, Object... args);
}
