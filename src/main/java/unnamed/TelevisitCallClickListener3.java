/*
 * A click listener that forwards each click, together with its view, to TelevisitCallActivity's
 * static accessActivityField for the activity it was built with.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

public final class TelevisitCallClickListener3 implements View.OnClickListener {
    public final TelevisitCallActivity activity;

    public TelevisitCallClickListener3(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) args[0];
                TelevisitCallActivity.accessActivityField(206175, this.activity, view);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fixed code is reduced by the switch before matching. Only the matching case forwards
        // the click; any other result does nothing.
        handleClick(7773, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }
}
