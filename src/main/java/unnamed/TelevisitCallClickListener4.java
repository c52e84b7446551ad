/*
 * Forwards clicks on a view to TelevisitCallActivity. onClick hands the view to handleClick, whose
 * matching branch passes it with the held activity to the activity's static accessActivityField.
 */
package unnamed;

import android.view.View;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

import app.reflect.MersenneRandom;

public final class TelevisitCallClickListener4 implements View.OnClickListener {
    /**
     * Held strongly, so the activity stays reachable for as long as a view keeps this listener.
     */
    public final TelevisitCallActivity activity;

    private Object handleClick(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) args[0];
                TelevisitCallActivity.accessActivityField(85059, this.activity, view);
                return null;
            default:
                return null;
        }
    }

    public TelevisitCallClickListener4(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    public Object dispatch(int code, Object... args) {
        return this.handleClick(code, args);
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(88523, view);
    }
}
