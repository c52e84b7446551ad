/*
 * Declares the toolbar operations a window-level caller relies on: menu and overflow state
 * queries, popup dismissal, and setup of the title, icon, menu and window callback, plus a
 * selector-based dispatch.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuPresenter;

public interface ToolbarWrapper {

	public Object dispatch(int n, Object... args);

	boolean isMenuVisible();

	boolean canShowOverflow();

	boolean hasExpandedActionView();

	boolean isOverflowMenuShowing();

	boolean showOverflowMenu();

	void dismissPopups();

	void setMenuPrepared();

	void setWindowTitle(CharSequence title);

	void setMenu(Menu menu, MenuPresenter.Callback callback);

	void setIcon(int resId);

	void setWindowCallback(Window.Callback callback);

}
