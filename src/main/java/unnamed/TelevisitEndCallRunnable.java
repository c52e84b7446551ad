/*
 * A Runnable that holds one TelevisitCallActivity. When run, it passes that activity to the
 * activity's static accessActivityField call with a fixed id, through dispatch case 1776.
 */
package unnamed;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

import guard.DispatchSeed;

public final class TelevisitEndCallRunnable implements Runnable {

    private Object runEndCall(int dispatchId, Object... args) {
        switch (dispatchId % (0x711ae01c ^ DispatchSeed.value())) {
            case 1776: {
                TelevisitCallActivity.accessActivityField(201933, activity);
                return null;
            }
        }

        return null;
    }

    public final TelevisitCallActivity activity;

    public TelevisitEndCallRunnable(TelevisitCallActivity televisitCallActivity) {
        activity = televisitCallActivity;
    }

    public Object dispatch(int dispatchId, Object... args) {
        return runEndCall(dispatchId, args);
    }

    @Override
    public final void run() {
        // The fixed id must reduce to 1776, or run returns without touching the activity.
        runEndCall(142026, new Object[0]);
    }
}
