/*
 * Runnable that carries a SubscriberKit, a stream id and an audio flag, all fixed at construction.
 * run sends a fixed message code, and a matching remainder passes the three values to the static
 * SubscriberKit.c. dispatch lets callers send other codes through the same routine.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.RandomSource;

public final class SubscriberCallback implements Runnable {
    public final SubscriberKit subscriber;
    public final String streamId;
    public final boolean audio;

    public SubscriberCallback(SubscriberKit subscriber, String streamId, boolean audio) {
        this.subscriber = subscriber;
        this.streamId = streamId;
        this.audio = audio;
    }

    @Override
    public final void run() {
        invoke(210026);
    }

    private Object invoke(int message, Object... args) {
        // The code is reduced modulo a seed-derived value, and only one remainder triggers the
        // call.
        int op = message % (RandomSource.getSeedInt() ^ 0x711ae01c);
        switch (op) {
        case 1776:
            SubscriberKit.c(subscriber, streamId, audio);
            return null;
        }
        // Any other remainder does nothing and returns null.
        return null;
    }

    public Object dispatch(int message, Object... args) {
        return invoke(message, args);
    }

}
