/*
 * A focus listener bound to one AddStepActivity that routes each onFocusChange through handle with
 * a fixed signal. The 1444 case passes the activity, the view and the focus flag to
 * AddStepActivity.staticDispatch, and every other case returns null without effect.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.trackers.steps.AddStepActivity;

import runtime.SwitchKey;

public final class StepFieldFocusListener implements View.OnFocusChangeListener {
    public final AddStepActivity activity;

    public StepFieldFocusListener(AddStepActivity activity) {
        this.activity = activity;
    }

    private Object handle(int signal, Object... params) {
        switch (signal % (0x711ae01c ^ SwitchKey.value())) {
            case 1444: {
                View v = (View) params[0];
                // The flag arrives boxed in the varargs array and is unboxed here.
                boolean hasFocus = (Boolean) params[1];
                AddStepActivity.staticDispatch(159388, activity, v, hasFocus);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int signal, Object... params) {
        return handle(signal, params);
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        handle(109819, v, hasFocus);
    }
}
