/*
 * Packs an OpenTok SubscriberKit and an OpentokError into a Runnable. When run, it passes both to
 * the static SubscriberKit.z through dispatch, so the call can be queued as a task and carried out
 * later on whatever thread runs it.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.SubscriberKit;

public final class SessionErrorNotifier implements Runnable {
    /**
     * Both fields are final and set only in the constructor, so the pair delivered is the one
     * captured when the task was created.
     */
    public final SubscriberKit session;
    public final OpentokError error;

    public SessionErrorNotifier(SubscriberKit session, OpentokError error) {
        this.session = session;
        this.error = error;
    }

    private Object dispatch(int serialNumber,  Object... parameters) {
        switch (serialNumber % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1776:

                SubscriberKit.z(session, error);
                return null;
        }
        return null;
    }

    public Object invoke(int serialNumber, Object... objects) {
        return dispatch(serialNumber, objects);
    }

    @Override
    public final void run() {
        dispatch(137776);
    }
}
