/*
 * Forwards clicks to TelevisitChatFragment. onClick hands the view to a private dispatcher, which
 * calls TelevisitChatFragment.getCallActivity with the owner fragment and that view.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public final class ForwardingClickListener implements View.OnClickListener {
    public final TelevisitChatFragment owner;

    public ForwardingClickListener(TelevisitChatFragment owner) {
        this.owner = owner;
    }

    /**
     * Acts only when op modulo a MersenneRandom-derived value is 1398, and always returns null.
     */
    private Object dispatch(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) args[0];
                TelevisitChatFragment.getCallActivity(157256, owner, view);
                return null;
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public final void onClick(View view) {
        dispatch(133148, view);
    }
}
