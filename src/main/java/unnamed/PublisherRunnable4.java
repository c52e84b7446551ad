/*
 * Runnable that holds a PublisherKit and a stream id string. run passes a fixed code into
 * runPublish, which reduces it modulo a key from MersenneRandom.randomInt(). On remainder 1776 it
 * calls PublisherKit.b with both values; any other remainder does nothing.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherRunnable4 implements Runnable {
    public final String streamId;
    public final PublisherKit publisher;

    public PublisherRunnable4(PublisherKit publisherKit, String str) {
        this.publisher = publisherKit;
        this.streamId = str;
    }

    private Object runPublish(int operationCode, Object... args) {
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                PublisherKit.b(this.publisher, this.streamId);
                break;
        }
        return null;
    }

    public Object dispatch(int operationCode, Object... args) {
        return runPublish(operationCode, args);
    }

    @Override
    public final void run() {
        runPublish(163276);
    }
}
