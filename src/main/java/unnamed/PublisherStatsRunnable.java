/*
 * Runnable holding an OpenTok publisher and a stats array. run goes through a keyed dispatcher
 * whose only active case passes both to PublisherKit.h; any other remainder does nothing.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherStatsRunnable implements Runnable {
  public final PublisherKit publisher;
  /**
   * Only the array reference is stored, so the callee sees the same array the creator passed in.
   */
  public final PublisherKit.PublisherRtcStats[] stats;

  public PublisherStatsRunnable(PublisherKit publisher, PublisherKit.PublisherRtcStats[] stats) {
      this.publisher = publisher;
      this.stats = stats;
  }

    private Object dispatch(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                PublisherKit.h(publisher, stats);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... args) {
        return dispatch(key, args);
    }

  @Override
  public final void run() {
      dispatch(133526);
  }
}
