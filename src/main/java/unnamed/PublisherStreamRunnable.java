/*
 * Packages a PublisherKit and a Stream so that a later run, on whichever thread executes it, hands
 * both to PublisherKit.C.
 */
package unnamed;

import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class PublisherStreamRunnable implements Runnable {
    public final PublisherKit publisher;
    public final Stream stream;

    public PublisherStreamRunnable(PublisherKit publisher, Stream stream) {
      this.publisher = publisher;
      this.stream = stream;
    }

    @Override
    public final void run() {
      dispatch(50651 /*0xc5db*/);
    }

    public Object dispatch(int selector, Object... args) {
      switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1776: {
          // Both values are fixed at construction, so repeated runs pass the same publisher and
          // stream.
          PublisherKit.C(this.publisher, this.stream);
          return null;
        }
      }
      return null;
    }
  }
