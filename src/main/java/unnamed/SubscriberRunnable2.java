/*
 * Runnable that, when run, sends a fixed selector through its own switch; the matching case calls
 * SubscriberKit.u with the stored subscriber, and every other selector does nothing and returns
 * null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberRunnable2 implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberRunnable2(final SubscriberKit subscriberKit) {
        this.subscriber = subscriberKit;
    }

    private Object dispatchUnpublish(final int n, final Object... array) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776: {
                SubscriberKit.u(subscriber);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.dispatchUnpublish(n, array);
    }

    @Override
    public final void run() {
        this.dispatchUnpublish(131401, new Object[0]);
    }
}
