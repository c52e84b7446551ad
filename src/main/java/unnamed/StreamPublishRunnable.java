/*
 * Captures a publisher and a stream so that PublisherKit.w can be called with both later, on
 * whichever thread or queue runs this Runnable.
 */
package unnamed;

import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

public final class StreamPublishRunnable implements Runnable {
    public final com.opentok.android.PublisherKit publisher;
    public final com.opentok.android.Stream stream;

    public StreamPublishRunnable(PublisherKit publisher, Stream stream) {
        this.publisher = publisher;
        this.stream = stream;
    }

    @Override
    public final void run() {
        PublisherKit.w(publisher, stream);
    }
}
