/*
 * A Runnable that, when run, calls PublisherKit.B on the publisher given at construction. run
 * sends a fixed code to the private handle, whose one case is chosen by a remainder modulo a value
 * based on MersenneRandom.randomInt().
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.opentok.android.PublisherKit;

public final class PublisherRunnable
        implements Runnable {
    public final PublisherKit publisher;

    public PublisherRunnable(PublisherKit publisher) {
        this.publisher = publisher;
    }

    private Object handle(int code, Object... arguments) {
        switch (code % (0x711AE01C ^ MersenneRandom.randomInt())) {
            default:

                return null;
            case 1776:

                PublisherKit.B(publisher);

                return null;
        }
    }

    public Object dispatch(int code, Object... arguments) {
        return handle(code, arguments);
    }

    @Override
    public final void run() {
        handle(69776);
    }
}
