/*
 * Routes a view click to AddOREditEnvActivity through an opcode switch: onClick passes a fixed
 * opcode and the view to handleClick, whose matching case hands the activity and view to the
 * activity's static dispatcher.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

import app.reflect.MersenneRandom;

public final class AddEnvClickListener implements View.OnClickListener {
    /**
     * Activity that the handled case passes along with the clicked view; set once at construction.
     */
    public final AddOREditEnvActivity activity;

    public AddEnvClickListener(AddOREditEnvActivity activity) {
        this.activity = activity;
    }

    // The effective case is the opcode modulo a key computed at runtime.
    private Object handleClick(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398: {
                View view = (View) params[0];
                AddOREditEnvActivity.dispatchStatic(129675, activity, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handleClick(160773, v);
    }

    /**
     * Lets other code run handleClick with any opcode; it always returns null, since every path of
     * handleClick does.
     */
    public Object dispatch(int opcode, Object... params) {
        return handleClick(opcode, params);
    }
}
