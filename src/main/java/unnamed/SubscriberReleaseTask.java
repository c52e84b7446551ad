package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

/**
 * Holds a SubscriberKit and, when run, passes it to the static SubscriberKit.g through handle. The
 * call happens on whichever thread runs this Runnable.
 */
public final class SubscriberReleaseTask implements Runnable {
    public final SubscriberKit subscriber;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                SubscriberKit.g(this.subscriber);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void run() {
        handle(173901);
    }

    public SubscriberReleaseTask(SubscriberKit subscriberKit) {
        this.subscriber = subscriberKit;
    }
}
