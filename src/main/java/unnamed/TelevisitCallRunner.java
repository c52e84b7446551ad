/*
 * A Runnable that holds a TelevisitCallActivity and, when run, passes it to
 * TelevisitCallActivity.accessActivityField with a fixed serial through dispatch. This lets that
 * activity call be scheduled as a task on another thread or queue.
 */
package unnamed;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

public final class TelevisitCallRunner implements Runnable {
    /**
     * Final and set once, so every run acts on the activity given at construction.
     */
    public final TelevisitCallActivity activity;

    public TelevisitCallRunner(TelevisitCallActivity televisitCallActivity) {
        this.activity = televisitCallActivity;
    }

    private Object dispatch(int serialNumber,  Object... parameters) {
        switch (serialNumber % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1776:
                TelevisitCallActivity.accessActivityField(182811, activity);
                return null;
        }
        return null;
    }

    public Object invoke(int serialNumber, Object... objects) {
        return dispatch(serialNumber, objects);
    }

    @Override
    public final void run() {
        dispatch(207901);
    }
}
