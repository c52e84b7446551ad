/*
 * Runnable that, when run, passes its SubscriberKit to SubscriberKit.p. The call happens only if
 * 44276 modulo 0x711ae01c XOR MersenneRandom.randomInt() equals 0x6f0. Every code path returns
 * null.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

public final class SubscriberReleaseTask2 implements Runnable {
    public final SubscriberKit subscriber;

    public SubscriberReleaseTask2(SubscriberKit subscriber) {
        this.subscriber = subscriber;
    }

    private Object dispatchRelease(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 0x6f0:
                SubscriberKit.p(subscriber);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatchRelease(i, args);
    }

    @Override
    public final void run() {
        dispatchRelease(44276);
    }
}
