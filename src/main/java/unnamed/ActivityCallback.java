/*
 * Adapts a single-choice dialog's item callback onto LoginFragment. The chosen position, item and
 * view are packed into an argument array and routed through a key-switched handler. That handler
 * forwards them, with the captured activity, to a static LoginFragment entry point.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.reflect.MersenneRandom;

public final class ActivityCallback implements SingleChoiceDialog.OnItemChosenListener {
    public final LoginFragment owner;
    public final Activity activity;

    public ActivityCallback(LoginFragment owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * The key is reduced modulo a value mixed from MersenneRandom at run time. Only remainder 298
     * does any work, and every path returns null.
     */
    private Object handle(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 298:
                {
                    int position = (Integer) args[0];
                    Object item = args[1];
                    View view = (View) args[2];
                    LoginFragment.dispatchStatic(189288, owner, activity, position, item, view);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public final void onItemChosen(int position, Object item, View view) {
        handle(87423, position, item, view);
    }
}
