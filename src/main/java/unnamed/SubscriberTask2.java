package unnamed;

import com.opentok.android.SubscriberKit;

import app.reflect.MersenneRandom;

/**
 * A Runnable that holds a SubscriberKit and, when run, passes it to the static SubscriberKit.y
 * through its id-based dispatcher.
 */
public final class SubscriberTask2 implements Runnable {
  public final SubscriberKit subscriber;


  public SubscriberTask2(SubscriberKit subscriber) {
    this.subscriber = subscriber;
  }

  private Object executeInternal(final int methodId, final Object... params) {
    switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1776:
        // With no break, the code falls into default, so this case also returns null.
        SubscriberKit.y(this.subscriber);
      default:
        return null;
    }
  }

  public Object execute(int methodId, Object... params) {
    return this.executeInternal(methodId, params);
  }

  @Override
  public final void run() {
    // run passes a fixed id through the same modulo dispatch as execute.
    this.executeInternal(133526);
  }
}
