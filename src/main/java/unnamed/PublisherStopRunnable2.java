/*
 * A Runnable that, when run, calls PublisherKit.q on the publisher given to its constructor. run
 * sends its dispatch code to runPublisherStop, which acts only for remainder 1776 and otherwise
 * returns without doing anything.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherStopRunnable2 implements Runnable {
    public final PublisherKit publisher;

    @Override
    public final void run() {
        dispatch(71901, new Object[0]);
    }

    private Object runPublisherStop(int i, Object... objArr) {
        if (i % (0x711ae01c ^ MersenneRandom.randomInt()) != 1776) {
            return null;
        }
        // q is static, so the stored publisher is passed in explicitly.
        PublisherKit.q(this.publisher);
        return null;
    }

    public PublisherStopRunnable2(PublisherKit publisherKit) {
        this.publisher = publisherKit;
    }

    public Object dispatch(int i, Object... objArr) {
        return runPublisherStop(i, objArr);
    }
}
