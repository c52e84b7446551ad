package unnamed;

import android.view.View;

import com.cynelix.healow.trackers.steps.AddStepActivity;

import app.reflect.MersenneRandom;

/**
 * Forwards focus changes on the distance field to AddStepActivity, which swaps the text watchers.
 */
public final class DistanceFocusListener implements View.OnFocusChangeListener {
    public final AddStepActivity activity;

    public DistanceFocusListener(AddStepActivity activity) {
        this.activity = activity;
    }

    private Object handle(int signal, Object... params) {
        switch (signal % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1444:
                AddStepActivity.staticDispatch(121131, this.activity, (View) params[0], (Boolean) params[1]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int signal, Object... params) {
        return handle(signal, params);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        handle(88569, v, hasFocus);
    }
}
