/*
 * Menu whose addSubMenu builds the entry through the inherited menu code, pairs it with a
 * CheckableMenuBuilder and returns that builder as the submenu.
 */
package unnamed;

import android.content.Context;
import android.view.SubMenu;

import app.reflect.MersenneRandom;

public class NestedMenu extends androidx.appcompat.view.menu.e {
    public NestedMenu(Context context) {
        super(context);
    }

    private Object addItemWrapper(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 374:
                // The four addSubMenu arguments (group, item id, order, title) go to a, and its
                // result is cast to g.
                androidx.appcompat.view.menu.g item = (androidx.appcompat.view.menu.g) a((Integer) objArr[0], (Integer) objArr[1], (Integer) objArr[2], (CharSequence) objArr[3]);
                // The builder takes w(), this menu and the item, and is attached to the item
                // through x before being returned.
                CheckableMenuBuilder checkableMenuBuilder = new CheckableMenuBuilder(w(), this, item);
                item.x(checkableMenuBuilder);
                return checkableMenuBuilder;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return addItemWrapper(i, objArr);
    }

    @Override // android.view.Menu
    public SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        // A null from the default case comes back as a null SubMenu.
        return (SubMenu) addItemWrapper(108749, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), charSequence);
    }
}
