/*
 * A Runnable that, when run, calls PublisherKit.f on the publisher given to its constructor. run
 * passes its dispatch code to runPublisherStart, which acts only for remainder 1776 and otherwise
 * returns without calling anything.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherStartRunnable implements Runnable {
    public final PublisherKit publisher;

    @Override
    public final void run() {
        dispatch(114401, new Object[0]);
    }

    private Object runPublisherStart(int i, Object... objArr) {
        if (i % (0x711ae01c ^ MersenneRandom.randomInt()) != 1776) {
            return null;
        }
        // f is static, so the publisher is passed as an argument rather than used as the receiver.
        PublisherKit.f(this.publisher);
        return null;
    }

    public PublisherStartRunnable(PublisherKit publisherKit) {
        this.publisher = publisherKit;
    }

    public Object dispatch(int i, Object... objArr) {
        return runPublisherStart(i, objArr);
    }
}
