/*
 * Runnable that, when run, passes its stored SubscriberKit to the static SubscriberKit.s through
 * dispatch. Ids that do not reduce to that one case return null with no effect.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberReleaseRunnable implements Runnable {
    /**
     * Fixed at construction; every run acts on this same subscriber.
     */
    public final SubscriberKit subscriber;

    public SubscriberReleaseRunnable(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    private Object dispatch(int methodID, Object... params) {
        switch (methodID % (0x711ae01c ^ MersenneRandom.key())) {
            case 1776:
                SubscriberKit.s(subscriber);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int methodID, Object... params) {
        return dispatch(methodID, params);
    }

    @Override
    public final void run() {
        dispatch(14526);
    }
}
