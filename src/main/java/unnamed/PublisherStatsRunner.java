/*
 * A Runnable that, when run, passes the captured publisher and its audio statistics array to
 * PublisherKit.g through selector-based dispatch.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import decoding.DispatchKey;

public final class PublisherStatsRunner implements Runnable {

    public final PublisherKit mPublisher;
    /**
     * Stored as given and read only when the run selector matches, which then hands it to
     * PublisherKit.g.
     */
    public final PublisherKit.PublisherAudioStats[] mStats;

    public PublisherStatsRunner(PublisherKit publisher, PublisherKit.PublisherAudioStats[] stats) {
        mPublisher = publisher;
        mStats = stats;
    }

    private Object dispatch(int what, Object ... args) {
        switch (what % (0x711ae01c ^ DispatchKey.key())) {
            case 1776:
                PublisherKit.g(mPublisher, mStats);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int what, Object ... args) {
        return dispatch(what, args);
    }

    @Override
    public final void run() {
        dispatch(144151);
    }

}
