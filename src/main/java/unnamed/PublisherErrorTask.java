/*
 * Runnable that carries a publisher and an error and, when run, dispatches a fixed id. Only when
 * that id's remainder against the runtime divisor is 1776 are both passed to PublisherKit.t; any
 * other remainder does nothing.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherErrorTask implements Runnable {
    public final PublisherKit publisher;
    public final OpentokError error;

    public PublisherErrorTask(PublisherKit publisher, OpentokError error) {
        this.publisher = publisher;
        this.error = error;
    }

    @Override
    public final void run() {
        dispatchTask(137776);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchTask(methodId, args);
    }

    private Object dispatchTask(int methodId, Object... args) {
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                PublisherKit.t(publisher, error);
                return null;
            default:
                return null;
        }
    }
}
