/*
 * Runnable that captures a PublisherKit and a float volume at construction and, when run, passes
 * both to PublisherKit.u through the id dispatch.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import app.reflect.MersenneRandom;

public final class PublisherVolumeRunnable implements Runnable {
    public final PublisherKit publisherKit;
    /**
     * Fixed at construction; the task carries a snapshot of the value and does not read it again
     * when run.
     */
    public final float volume;

    public PublisherVolumeRunnable(PublisherKit publisherKit, float volume) {
        this.publisherKit = publisherKit;
        this.volume = volume;
    }

    private Object handleCall(int id, Object... args) {
        // The id is reduced modulo a value mixed from MersenneRandom.randomInt(); any other
        // remainder returns null without a call.
        switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
        default:
            return(null);
        case 1776:
            PublisherKit.u(this.publisherKit, this.volume);
            break;
        }
        return(null);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public final void run() {
        handleCall(3901);
    }
}
