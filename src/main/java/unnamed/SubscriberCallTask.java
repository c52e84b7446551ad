/*
 * Runnable that holds a SubscriberKit and a string and, when run, passes both to SubscriberKit.D
 * through an id dispatcher.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberCallTask implements Runnable {

    public final SubscriberKit subscriber;
    public final String text;

    public SubscriberCallTask(SubscriberKit subscriber, String text) {
        this.subscriber = subscriber;
        this.text = text;
    }

    private Object dispatchTask(int methodId, Object... args) {
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                SubscriberKit.D(subscriber, text);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchTask(methodId, args);
    }

    @Override
    public final void run() {
        // Sends a fixed id; only the reduced remainder picks the case, and any remainder other
        // than 1776 makes run do nothing.
        dispatchTask(122901);
    }
}
