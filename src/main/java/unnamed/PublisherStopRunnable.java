/*
 * Runnable holding a PublisherKit. run routes a code whose matching case passes the publisher to
 * PublisherKit.p; every other case does nothing and returns null.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherStopRunnable implements Runnable {
  public final PublisherKit publisher;

  public PublisherStopRunnable(PublisherKit publisher) {
    this.publisher = publisher;
  }

  private Object route(int code, Object... args) {
    // The case is picked by the remainder against a divisor derived from
    // MersenneRandom.randomInt().
    switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1776:
        PublisherKit.p(this.publisher);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int code, Object... args) {
    return route(code, args);
  }

  @Override
  public final void run() {
    route(69776);
  }
}
