/*
 * Runnable that calls PublisherKit.n with the captured publisher and stream name. run goes through
 * execute, whose switch picks a branch by the opcode's remainder against a constant mixed with
 * MersenneRandom.randomInt(), and invoke exposes that same switch.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherRunnable2 implements Runnable {
    public final PublisherKit publisher;
    public final String streamName;

    public PublisherRunnable2(PublisherKit publisher, String streamName) {
        this.publisher = publisher;
        this.streamName = streamName;
    }

    private Object execute(int opcode, Object... args) {
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 1776:
                PublisherKit.n(publisher, streamName);
                return null;
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return execute(opcode, args);
    }

    @Override
    public final void run() {
        execute(91026);
    }
}
