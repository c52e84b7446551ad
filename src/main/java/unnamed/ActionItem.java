package unnamed;

import android.graphics.drawable.Drawable;

import app.reflect.MersenneRandom;

/**
 * An item of a {@link PopupMenu}: its action id, title and icon, and whether the menu stays open when it is tapped.
 */
public class ActionItem {
    public int actionId;
    public String title;
    public Drawable icon;
    public boolean sticky;

    public ActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return actionId;
            case 2:
                return icon;
            case 3:
                return title;
            case 4:
                return sticky;
            case 5:
                sticky = (Boolean) args[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
