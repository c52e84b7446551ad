/*
 * Click listener bound to a TelevisitCallActivity: onClick passes the view into the private
 * handleClick switch, whose branch hands the activity and view to
 * TelevisitCallActivity.accessActivityField with opcode 172192.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

public final class TelevisitCallClickListener implements View.OnClickListener {
    /**
     * Kept so each click is routed back to the activity this listener was created for.
     */
    public final TelevisitCallActivity activity;

    public TelevisitCallClickListener(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        handleClick(150148, v);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.handleClick(opcode, args);
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View v = (View) args[0];
                TelevisitCallActivity.accessActivityField(172192, activity, v);
                return null;
        }
        return null;
    }
}
