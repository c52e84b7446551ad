/*
 * A click listener that passes the clicked view, with the LoginFragment it holds, to a static
 * handler on LoginFragment. onClick calls the private handle with a fixed code, and handle selects
 * its one case from the code's remainder modulo a value based on MersenneRandom.randomInt().
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public final class OwnerClickListener2
        implements View.OnClickListener {
    public final LoginFragment owner;

    public OwnerClickListener2(LoginFragment paramLoginFragment) {
        this.owner = paramLoginFragment;
    }

    private Object handle(int rand, Object... uniqueKey) {
        switch (rand % (0x711AE01C ^ MersenneRandom.randomInt())) {
            default:

                return null;

            case 1398:

                LoginFragment.staticDispatch(165911, owner, (View) uniqueKey[0]);

                return null;
        }
    }

    public Object dispatch(int rand, Object... uniqueKey) {
        return this.handle(rand, uniqueKey);
    }

    @Override
    public final void onClick(View v) {
        handle(73648, v);
    }
}
