/*
 * A focus listener that forwards each focus change to a static handler on AddOREditEnvActivity,
 * passing the held activity, the view and the focus flag.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

public final class EnvFocusListener2
        implements View.OnFocusChangeListener {
    public final AddOREditEnvActivity activity;

    public EnvFocusListener2(AddOREditEnvActivity activity) {
        this.activity = activity;
    }

    /**
     * The case comes from the code's remainder modulo a value based on MersenneRandom.randomInt();
     * any other remainder does nothing and returns null.
     */
    private Object handle(int paramInt, Object... paramVarArgs) {
        switch (paramInt % (0x711AE01C ^ MersenneRandom.randomInt())) {
            default:

                return null;

            case 1444:

                AddOREditEnvActivity.dispatchStatic(191267, activity, (View) paramVarArgs[0], ((Boolean) paramVarArgs[1]).booleanValue());

                return null;
        }
    }

    public Object dispatch(int buffer, Object... rand) {
        return handle(buffer, rand);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        handle(35444, new Object[]{view, Boolean.valueOf(hasFocus)});
    }
}
