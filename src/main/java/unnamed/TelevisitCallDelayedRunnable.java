package unnamed;

import com.cynelix.healow.modules.televisit.TelevisitCallActivity;

/** Puts the subscriber's view back once the call screen is laid out again. */
public final class TelevisitCallDelayedRunnable implements Runnable {
    public final TelevisitCallActivity activity;

    public TelevisitCallDelayedRunnable(TelevisitCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TelevisitCallActivity.accessActivityField(2177, activity);
    }
}
