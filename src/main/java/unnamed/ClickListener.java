/*
 * Forwards clicks on a view to LoginFragment. onClick sends a fixed code through handleClick, and
 * the branch that code selects passes the stored fragment and the clicked view to
 * LoginFragment.dispatchStatic.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public final class ClickListener implements View.OnClickListener {

    public final LoginFragment target;

    public ClickListener(LoginFragment target) {
        this.target = target;
    }

    private Object handleClick(int i, Object ... args) {
        // The code is reduced modulo a divisor computed at run time from MersenneRandom. Only
        // remainder 1398 acts; every other remainder does nothing and returns null.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) args[0];
                LoginFragment.dispatchStatic(12910, target, view);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object ... args)
    {
        return handleClick(i, args);
    }

    @Override
    public final void onClick(View view) {
        handleClick(20523, view);
    }

}
