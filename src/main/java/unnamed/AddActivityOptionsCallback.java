/*
 * Adapts a single-choice dialog's item-chosen callback to AddActivityActivity, forwarding the
 * chosen key, value and container view to onActivitySelected through a selector-based dispatch
 * step.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.trackers.activity.AddActivityActivity;

import decoding.DispatchKey;

public final class AddActivityOptionsCallback implements SingleChoiceDialog.OnItemChosenListener {

    public final AddActivityActivity activity;

    public AddActivityOptionsCallback(AddActivityActivity activity) {
        this.activity = activity;
    }

    /**
     * The selector is reduced modulo a key-derived divisor; only the matching case forwards the
     * choice, and any other selector returns null with no effect.
     */
    private Object handle(int what, Object ... args) {
        switch (what % (0x711ae01c ^ DispatchKey.key())) {
            case 298:
                dispatchOnItemChosen(((java.lang.Integer) args[0]), (java.lang.Object) args[1], (android.view.View) args[2]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int what, Object ... args) {
        return handle(what, args);
    }

    @Override
    public final void onItemChosen(int key, Object value, View container) {
        dispatch(170298, key, value, container);
    }

    private void dispatchOnItemChosen(int key, Object value, View container) {
        activity.onActivitySelected(key, value, container);
    }

}
