/*
 * Runnable that captures a subscriber and a stream id and, when it runs, passes both to the static
 * SubscriberKit.f through its dispatch method.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberEventTask implements Runnable {
    public final SubscriberKit subscriber;
    public final String streamId;

    public SubscriberEventTask(SubscriberKit subscriber, String streamId) {
        this.subscriber = subscriber;
        this.streamId = streamId;
    }

    private Object dispatchImpl(int arg, Object... args) {
        switch (arg % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                SubscriberKit.f(subscriber, streamId);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int arg, Object... args) {
        return dispatchImpl(arg, args);
    }

    @Override
    public final void run() {
        // run uses a fixed selector and reaches SubscriberKit.f only when that selector reduces to
        // 1776. Any other reduced value returns without acting.
        dispatchImpl(169651);
    }
}
