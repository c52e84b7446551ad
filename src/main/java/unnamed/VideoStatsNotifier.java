/*
 * A Runnable that passes its captured PublisherKit and array of publisher video statistics to the
 * static PublisherKit.a method. The call is deferred to whichever thread or executor runs it.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class VideoStatsNotifier implements Runnable {
    public final PublisherKit publisher;
    /**
     * The constructor stores the array reference as given, so changes made to that array before
     * run are seen by the call.
     */
    public final PublisherKit.PublisherVideoStats[] stats;

    public VideoStatsNotifier(PublisherKit publisher, PublisherKit.PublisherVideoStats[] stats) {
        this.publisher = publisher;
        this.stats = stats;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                PublisherKit.a(publisher, stats);
                return null;
            default:
                return null;
        }
    }

    public Object adapter(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public final void run() {
        handle(67651);
    }
}
