/*
 * Wraps a SubscriberKit as a Runnable: run() sends a fixed call code through a dispatcher whose
 * only working case passes the stored subscriber to a static SubscriberKit method.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberCleanupTask implements Runnable {

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default:
                return null;

            case 1776:
                SubscriberKit.m(subscriber);
                return null;
        }
    }

    @Override
    public final void run() {
        dispatchInternal(201526);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    /**
     * Set once in the constructor, so a task always acts on the same subscriber.
     */
    public final SubscriberKit subscriber;

    public SubscriberCleanupTask(SubscriberKit subscriberkit) {
        subscriber = subscriberkit;
    }
}
