/*
 * Runnable that carries an OpenTok publisher and stream, and passes both to PublisherKit.o when
 * run.
 */
package unnamed;

import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class StreamPublishRunnable2 implements Runnable {
    public final PublisherKit publisher;
    public final Stream stream;

    public StreamPublishRunnable2(PublisherKit publisherKit, Stream stream) {
        this.publisher = publisherKit;
        this.stream = stream;
    }

    @Override
    public final void run() {
        // Nothing is passed in; the case uses only the two fields.
        dispatchInternal(122901);
    }

    // Case keys are reduced by a runtime-computed modulus before matching.
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                // The publisher goes first and the stream second, matching the constructor order.
                PublisherKit.o(this.publisher, this.stream);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
