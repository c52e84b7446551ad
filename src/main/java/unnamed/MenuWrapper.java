/*
 * Keeps a cache from menu item wrapper objects to MenuItemAdapter instances, together with a
 * second map that is only cleared, all bound to one Context. Requests arrive through dispatch as a
 * numeric code reduced modulo a runtime-derived divisor; codes without a case return null. The
 * maps are created lazily, so every case first handles a null map.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import app.reflect.MersenneRandom;

public abstract class MenuWrapper {
    /**
     * Cache from MenuItemWrapper to its adapter; null until the first wrapper item is looked up.
     */
    public AnimatorMap menuItemWrappers;
    public AnimatorMap subMenuWrappers;
    public final Context context;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    private Object dispatchMenu(int n, Object ... objectArray) {
        // Unmatched codes return null, as does every case here except the two that return a menu
        // object.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5: {
                int n3;
                int n2 = (Integer)objectArray[0];
                // First match only: after the call at the first index whose item id matches, the
                // loop returns, so later items with the same id are left alone.
                if (this.menuItemWrappers == null) return null;
                int n4 = 0;
                while (n4 < this.menuItemWrappers.size()) {
                    if (((MenuItemWrapper)this.menuItemWrappers.dispatch(27631, n4)).getItemId() == n2) {
                        this.menuItemWrappers.dispatch(148758, n4);
                        return null;
                    }
                    n3 = n4;
                    n4 = n3 + 1;
                }
                return null;
            }
            case 2: {
                SubMenu subMenu = (SubMenu)objectArray[0];
                // Submenus are returned unchanged and subMenuWrappers is not consulted.
                return subMenu;
            }
            case 3: {
                if (this.menuItemWrappers != null) {
                    this.menuItemWrappers.clear();
                }
                if (this.subMenuWrappers != null) {
                    this.subMenuWrappers.clear();
                }
                return null;
            }
            case 1: {
                MenuItem menuItem = (MenuItem)objectArray[0];
                // Only MenuItemWrapper items are adapted; on a cache miss a new MenuItemAdapter is
                // created and stored, so later lookups of the same item return the same adapter.
                // Other items are returned unchanged.
                if (menuItem instanceof MenuItemWrapper) {
                    MenuItemWrapper menuItemWrapper = (MenuItemWrapper)menuItem;
                    if (this.menuItemWrappers == null) {
                        this.menuItemWrappers = new AnimatorMap();
                    }
                    MenuItem menuItem2 = (MenuItem)this.menuItemWrappers.get(menuItem);
                    if (menuItem2 == null) {
                        menuItem2 = new MenuItemAdapter(this.context, menuItemWrapper);
                        this.menuItemWrappers.put(menuItemWrapper, menuItem2);
                    }
                    MenuItem menuItem3 = menuItem2;
                    return menuItem3;
                }
                MenuItem menuItem4 = menuItem;
                return menuItem4;
            }
            case 4: {
                int n5;
                int n2 = (Integer)objectArray[0];
                if (this.menuItemWrappers == null) {
                    return null;
                }
                int n6 = 0;
                while (n6 < this.menuItemWrappers.size()) {
                    if (((MenuItemWrapper)this.menuItemWrappers.dispatch(129631, n6)).getGroupId() == n2) {
                        this.menuItemWrappers.dispatch(70133, n6);
                        // After the call at a matching index the index is stepped back by one, so
                        // the same slot is checked again; if that call removes the entry, groups
                        // [7, 7, 3] with id 7 check slot 0 twice and then stop at 3.
                        n5 = n6 + -1;
                    } else {
                        n5 = n6;
                    }
                    n6 = n5 + 1;
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.dispatchMenu(n, objectArray);
    }

}
