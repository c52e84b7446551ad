/*
 * Click listener that forwards each click on its view, together with the AddOREditEnvActivity it
 * was built with, to that activity's static keyed dispatcher.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;
import com.cynelix.healow.authentication.AddOREditEnvActivity;

public final class AddEditEnvClickListener implements View.OnClickListener {
    public final AddOREditEnvActivity activity;

    public AddEditEnvClickListener(AddOREditEnvActivity addOREditEnvActivity) {
        this.activity = addOREditEnvActivity;
    }

    @Override
    public final void onClick(View view) {
        // Routes through the keyed switch, so a key that does not match case 1398 makes the click
        // do nothing.
        dispatchInternal(63023, view);
    }

    // Case keys are reduced by a runtime-computed modulus before matching.
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) objArr[0];
                // The activity goes first and the clicked view second, the order the static
                // handler receives.
                AddOREditEnvActivity.dispatchStatic(125430, this.activity, view);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
