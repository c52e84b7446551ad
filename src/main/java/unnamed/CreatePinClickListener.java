/*
 * A click listener that forwards each click, together with its view, to CreatePINActivity's static
 * access method for the activity it was built with.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.CreatePINActivity;

public final class CreatePinClickListener implements View.OnClickListener {
    public final CreatePINActivity pinActivity;

    public CreatePinClickListener(CreatePINActivity pinActivity) {
        this.pinActivity = pinActivity;
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) args[0];
                CreatePINActivity.access(44637, this.pinActivity, view);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // onClick passes a fixed code. The switch reduces that code before matching, and only the
        // matching case forwards the click.
        handleClick(84273, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }
}
