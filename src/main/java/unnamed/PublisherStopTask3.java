/*
 * Wraps a PublisherKit in a Runnable, so that whichever thread runs it calls PublisherKit.A on
 * that publisher.
 */
package unnamed;

import com.opentok.android.PublisherKit;

public final class PublisherStopTask3 implements Runnable {

    public final PublisherKit publisher;

    public PublisherStopTask3(PublisherKit publisher) {
        this.publisher = publisher;
    }

    private Object dispatchTask(int selector, Object... args) {
        // Only a remainder of 1776 makes the call; other remainders do nothing and return null.
        int op = selector % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (op) {
            case 1776:
                PublisherKit.A(publisher);
                return null;
        }
        return null;
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatchTask(selector, args);
    }

    @Override
    public final void run() {
        // Whether 118651 yields 1776 depends on the runtime divisor.
        this.dispatchTask(118651);
    }
}
