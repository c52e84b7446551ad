package unnamed;

import com.cynelix.healow.authentication.PINActivity;

import app.reflect.MersenneRandom;

/**
 * Task that hands the PIN activity to its handler when run.
 */
public final class PinCheckTask implements Runnable {

    /**
     * PIN activity.
     */
    public final PINActivity activity;

    /**
     * Constructor.
     *
     * @param activity the PIN activity.
     */
    public PinCheckTask(PINActivity activity) {
        this.activity = activity;
    }

    private Object checkPin(int n, Object... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                PINActivity.dispatch(48911, this.activity);
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... object) {
        return this.checkPin(i, object);
    }

    @Override
    public final void run() {
        this.checkPin(176026);
    }
}
