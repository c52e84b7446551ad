/*
 * Runnable that passes a PublisherKit and a name string to PublisherKit.l when run, routed through
 * a reduced-op switch.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherTask implements Runnable {
    public final PublisherKit publisher;
    public final String streamName;

    public PublisherTask(PublisherKit publisherKit, String str) {
        this.publisher = publisherKit;
        this.streamName = str;
    }

    private Object runDispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                // Both values come from the constructor and are not checked for null here.
                PublisherKit.l(this.publisher, this.streamName);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runDispatch(i, objArr);
    }

    @Override
    public final void run() {
        // A remainder other than the handled case makes run do nothing.
        runDispatch(86776);
    }
}
