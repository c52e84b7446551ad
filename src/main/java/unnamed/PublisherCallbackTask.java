/*
 * Runnable that keeps a PublisherKit and a list of streams and, when run, passes both to
 * PublisherKit's static v method through an opcode switch. This lets that call run later, on
 * whichever thread executes the task.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import java.util.ArrayList;

import app.reflect.MersenneRandom;

public final class PublisherCallbackTask implements Runnable {
    public final PublisherKit publisher;
    /**
     * Stored by reference, so changes made to the list before run() are seen by the call.
     */
    public final ArrayList streams;

    public PublisherCallbackTask(PublisherKit publisher, ArrayList streams) {
        this.publisher = publisher;
        this.streams = streams;
    }

    // The effective case is the opcode modulo a key computed at runtime.
    private Object runTask(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                PublisherKit.v(publisher, streams);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runTask(46401);
    }

    /**
     * Any opcode may be sent; the result is always null.
     */
    public Object dispatch(int opcode, Object... params) {
        return runTask(opcode, params);
    }
}
