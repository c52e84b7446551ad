package unnamed;

import android.view.View;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

import app.reflect.MersenneRandom;

// Name field of the environment screen: checks the name when the field loses focus.
public final class EnvNameFocusListener implements View.OnFocusChangeListener {

    public final AddOREditEnvActivity activity;

    public EnvNameFocusListener(AddOREditEnvActivity activity) {
        this.activity = activity;
    }

    private Object onFocusChanged(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1444:
                AddOREditEnvActivity.dispatchStatic(18, activity, (View) args[0], (Boolean) args[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return onFocusChanged(code, args);
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        onFocusChanged(1444, view, hasFocus);
    }
}
