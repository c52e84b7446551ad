/*
 * Static keyed helper for ViewGroups. One key wraps the group in a new ViewOverlayWrapper. Another
 * passes the group and a boolean to LayoutSuppressHelper.handleSuppress and then falls through to
 * return null, as every other key does.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewFactory {

    public static Object dispatchViewFactory(int i, Object ...args) {
        Object result = null;
        switch(i % (0x711ae01c ^ BuildSeed.ConstantsVk.randomInt())) {
            case 1:
                result = new ViewOverlayWrapper((ViewGroup)args[0]);
                break;
            case 2:
                LayoutSuppressHelper.handleSuppress(208252,(ViewGroup)args[0], ((Boolean)args[1]).booleanValue());
            default:
                result = null;
        }

        return result;
    }
}
