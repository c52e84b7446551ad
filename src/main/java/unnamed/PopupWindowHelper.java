/*
 * Forwards calls to android.widget.PopupWindow methods. The method is chosen by an op code taken
 * modulo a key-derived divisor, and its arguments arrive as Objects cast to the expected types.
 * setLayoutType is the typed entry point for setting the window layout type. Unmatched codes do
 * nothing, and every path returns null.
 */
package unnamed;

import decoder.KeySource;

public abstract class PopupWindowHelper {
    public static Object dispatch(int pos, Object... args) {
        switch (pos % (0x711ae01c ^ KeySource.value()))
        {
            case 3:
                ((android.widget.PopupWindow) args[0]).showAsDropDown((android.view.View) args[1], ((java.lang.Integer) args[2]).intValue(), ((java.lang.Integer) args[3]).intValue(), ((java.lang.Integer) args[4]).intValue());
                break;
            case 2:
                ((android.widget.PopupWindow) args[0]).setWindowLayoutType((java.lang.Integer) args[1]);
                break;
            case 1:
                ((android.widget.PopupWindow) args[0]).setOverlapAnchor((java.lang.Boolean) args[1]);
                break;
        }
        return null;
    }

    public static void setLayoutType(android.widget.PopupWindow popupWindow, int layoutType) {
        dispatch(204002, popupWindow, layoutType);
    }

}
