/*
 * Runnable that captures a Publisher and an OpentokError and, when run, passes both to the static
 * Publisher.D through its dispatcher. This lets the pair be handed to anything that accepts a
 * Runnable. Ids whose reduced remainder matches no case do nothing.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;

import decoder.SwitchKey;

public final class PublisherErrorTask2 implements Runnable {
    public final Publisher publisher;
    public final OpentokError error;

    public PublisherErrorTask2(Publisher publisher, OpentokError error) {
        this.publisher = publisher;
        this.error = error;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 1776:
                Publisher.D(publisher, error);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final void run() {
        dispatchInternal(14526);
    }
}
