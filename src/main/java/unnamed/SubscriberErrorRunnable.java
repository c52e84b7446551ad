/*
 * A Runnable that carries a subscriber and an error. When run, it hands both to the static
 * SubscriberKit.e through dispatch case 1776.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.SubscriberKit;

import guard.DispatchSeed;

public final class SubscriberErrorRunnable implements Runnable {

    private Object runTask(int dispatchId, Object... args) {
        switch (dispatchId % (0x711ae01c ^ DispatchSeed.value())) {
            case 1776: {
                SubscriberKit.e(subscriber, error);
                return null;
            }
        }

        return null;
    }

    public final SubscriberKit subscriber;
    public final OpentokError error;

    public SubscriberErrorRunnable(SubscriberKit subscriberKit, OpentokError opentokError) {
        subscriber = subscriberKit;
        error = opentokError;
    }

    public Object dispatch(int dispatchId, Object... args) {
        return runTask(dispatchId, args);
    }

    @Override
    public final void run() {
        // run does nothing unless its fixed id reduces to 1776 under the runtime key. The empty
        // array keeps the varargs call free of extra arguments.
        runTask(25151, new Object[0]);
    }
}
