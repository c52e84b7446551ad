/*
 * A Runnable that, when run, calls PublisherKit.i with the captured publisher and stream. run
 * sends a fixed code through runPublish, whose branch is chosen by the remainder against a
 * MersenneRandom-derived divisor.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.opentok.android.PublisherKit;
import com.opentok.android.Stream;

public final class StreamPublishTask implements Runnable {

     public final PublisherKit publisher;

     public final Stream stream;

     public StreamPublishTask(PublisherKit publisher, Stream stream) {
          this.publisher = publisher;
          this.stream = stream;
     }

     private Object runPublish(int i, Object... args) {
          switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
               case 1776:
                    PublisherKit.i(this.publisher, this.stream);
                    return null;
               default:
                    return null;
          }
     }

     /**
      * Exposes the same switch to callers with their own code. The argument list is ignored, and
      * every path returns null.
      */
     public Object dispatch(int i, Object... args) {
          return runPublish(i, args);
     }

     @Override
     public final void run() {
          runPublish(63401);
     }
}
