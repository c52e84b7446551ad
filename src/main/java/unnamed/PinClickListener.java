/*
 * A click listener that forwards each click to a static PINActivity entry point. It passes along
 * the clicked view and the captured PINActivity through a key-switched handler.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.PINActivity;

import app.reflect.MersenneRandom;

public final class PinClickListener implements View.OnClickListener {
    public final PINActivity activity;

    public PinClickListener(PINActivity activity) {
        this.activity = activity;
    }

    /**
     * Only remainder 1398 forwards the click, and every path returns null. adapter exposes this
     * same handler to other callers.
     */
    private Object handle(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                {
                    View view = (View) args[0];
                    PINActivity.dispatchStatic(174279, activity, view);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object adapter(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public final void onClick(View view) {
        handle(186273, view);
    }
}
