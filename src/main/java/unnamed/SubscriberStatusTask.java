/*
 * Runnable that hands its SubscriberKit and message to the static SubscriberKit.h when the opcode
 * remainder selects case 1776. run supplies the opcode, so the task can be posted to a handler or
 * executor. Both fields are final and set only in the constructor.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

// SubscriberStatusTask.java — package: unnamed
public final class SubscriberStatusTask implements Runnable {
    public final SubscriberKit subscriber;
    public final String message;

    public SubscriberStatusTask(SubscriberKit subscriber, String message) {
        this.subscriber = subscriber;
        this.message = message;
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776: // void run()
                SubscriberKit.h(this.subscriber, this.message);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatch(10276);
    }
}
