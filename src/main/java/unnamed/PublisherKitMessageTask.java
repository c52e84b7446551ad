/*
 * Runnable that captures a PublisherKit and a message string and, when run, passes both to the
 * static PublisherKit.x through its dispatcher. This lets the pair be handed to anything that
 * accepts a Runnable. Ids whose reduced remainder matches no case do nothing.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import decoder.SwitchKey;

public final class PublisherKitMessageTask implements Runnable {
    public final PublisherKit publisherKit;
    public final String message;

    public PublisherKitMessageTask(PublisherKit publisherKit, String message) {
        this.publisherKit = publisherKit;
        this.message = message;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 1776:
                PublisherKit.x(publisherKit, message);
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
        dispatchInternal(152651);
    }
}
