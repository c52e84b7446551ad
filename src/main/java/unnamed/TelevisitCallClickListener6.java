/*
 * Routes a click in the televisit call screen to TelevisitCallActivity. onClick passes the clicked
 * view to handleClick, whose branch is picked by the selector's remainder against a
 * MersenneRandom-derived divisor. That branch hands the held activity and the view to the
 * activity's static accessActivityField, and remainders without a case ignore the click.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

public final class TelevisitCallClickListener6 implements View.OnClickListener {
    public final TelevisitCallActivity activity;

    public TelevisitCallClickListener6(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1398:
                View view = (View) args[0];
                TelevisitCallActivity.accessActivityField(2181, this.activity, view);
                break;
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return handleClick(selector, args);
    }

    @Override
    public void onClick(View view) {
        handleClick(14148, view);
    }
}
