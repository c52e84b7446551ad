/*
 * A Runnable that, when run, passes the SubscriberKit captured at construction to SubscriberKit.o
 * through the modulo-selected dispatch. The work runs on whichever thread executes the Runnable.
 * Any other reduced code does nothing.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberTask implements Runnable {

    public SubscriberTask(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    @Override public final void run() {
        dispatchImpl(67651); }

    private Object dispatchImpl(int op, Object... params) {
        switch (op % (0x711ae01c ^ MersenneRandom.value())) {
            case 1776:
                SubscriberKit.o(subscriber);
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return dispatchImpl(op, params);
    }

    public final SubscriberKit subscriber;
}
