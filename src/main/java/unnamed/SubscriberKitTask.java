/*
 * Stores a subscriber, a string and a flag, and when run passes them to SubscriberKit.x through an
 * integer-coded dispatcher. Both run() and dispatch go through the private run(int, Object...).
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberKitTask implements Runnable {
    public final SubscriberKit subscriberKit;
    public final String value;
    public final boolean flag;

    public SubscriberKitTask(SubscriberKit subscriberKit, String value, boolean flag) {
        this.subscriberKit = subscriberKit;
        this.value = value;
        this.flag = flag;
    }


    private Object run(int invocationId, Object... arguments) {
        // The remainder of the code, modulo a constant mixed with MersenneRandom.randomInt(),
        // picks the case; any other remainder does nothing and returns null.
        switch (invocationId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                SubscriberKit.x(subscriberKit, value, flag);

                return null;
        }

        return null;
    }

    @Override
    public final void run()
    {
        // run() always passes the fixed code 12401 and no arguments.
        run(12401);
    }

    public Object dispatch(int opcode, Object... arguments) {
        return run(opcode, arguments);
    }
}
