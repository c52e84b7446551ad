/*
 * Bridges AddOREditEnvActivity.ResponseCallback to the activity: onResponse boxes the selected
 * value and hands it, with the held activity, to AddOREditEnvActivity's static dispatch. Both
 * onResponse and dispatch go through one private switch, which reduces the code first and returns
 * null.
 */
package unnamed;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

import app.reflect.MersenneRandom;

public final class EnvSelectionListener implements AddOREditEnvActivity.ResponseCallback {
    public final AddOREditEnvActivity activity;

    public EnvSelectionListener(AddOREditEnvActivity activity) {
        this.activity = activity;
    }

    private Object dispatchSelection(int opcode, Object... args) {
        // Only the reduced code 294 acts. Every other code is ignored.
        int code = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 294:
                int selection = ((Integer) args[0]).intValue();
                AddOREditEnvActivity.dispatchStatic(27644, this.activity, Integer.valueOf(selection));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int task, Object... params) {
        return dispatchSelection(task, params);
    }

    @Override
    public final void onResponse(int selection) {
        dispatchSelection(142669, Integer.valueOf(selection));
    }
}
