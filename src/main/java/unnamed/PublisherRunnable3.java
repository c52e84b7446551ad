/*
 * Runnable that captures a Publisher and an audio amplitude at construction and, when run, passes
 * both to Publisher.E through the id dispatch.
 */
package unnamed;

import com.opentok.android.Publisher;

import app.reflect.MersenneRandom;

public final class PublisherRunnable3 implements Runnable {
    public final Publisher publisher;
    /**
     * Captured once, so a later run uses the value from construction time.
     */
    public final int audioAmplitude;

    public PublisherRunnable3(Publisher publisher, int audioAmplitude) {
        this.publisher = publisher;
        this.audioAmplitude = audioAmplitude;
    }

    private Object handleCall(int id, Object... args) {
        // The id is reduced modulo a value mixed from MersenneRandom.randomInt(); a remainder
        // without the one case does nothing and returns null.
        switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
        default:
            return(null);
        case 1776:
            Publisher.E(this.publisher, this.audioAmplitude);
            break;
        }
        return(null);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public final void run() {
        handleCall(125026);
    }
}
