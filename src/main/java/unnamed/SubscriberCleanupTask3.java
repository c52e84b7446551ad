/*
 * Runnable that holds a SubscriberKit from construction and, when run, passes it to
 * SubscriberKit.k through the id dispatch.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberCleanupTask3 implements Runnable {

    /// Data ///

    public final SubscriberKit subscriber;


    /// Construction ///

    public SubscriberCleanupTask3(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }


    /// Type Command (task) ///

    private Object handleCall(int id, Object... args) {
        // The id is reduced modulo a value mixed from MersenneRandom.randomInt(); any other
        // remainder returns null without a call.
        switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
        default:
            return(null);
        case 1776:
            SubscriberKit.k(this.subscriber);
            break;
        }
        return(null);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public final void run() {
        handleCall(20901);
    }
}
