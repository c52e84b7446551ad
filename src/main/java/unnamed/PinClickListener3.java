/*
 * A click listener that passes the clicked view, with the PINActivity it holds, to a static
 * PINActivity handler. onClick goes through the private handle, whose single case is selected by
 * the code's remainder modulo a value based on MersenneRandom.randomInt(); anything else returns
 * null.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.authentication.PINActivity;

public final class PinClickListener3
        implements View.OnClickListener {
    public final PINActivity activity;

    public PinClickListener3(PINActivity activity) {
        this.activity = activity;
    }

    private Object handle(int type, Object... arguments) {
        switch (type % (0x711AE01C ^ MersenneRandom.randomInt())) {
            default:

                return null;

            case 1398:

                PINActivity.staticDispatch(2156, activity, (View) arguments[0]);

                return null;
        }
    }

    public Object dispatch(int paramInt, Object... paramVarArgs) {
        return handle(paramInt, paramVarArgs);
    }

    @Override
    public final void onClick(View paramView) {
        handle(50273, new Object[]{paramView});
    }
}
