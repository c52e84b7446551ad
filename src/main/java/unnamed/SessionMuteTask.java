/*
 * Runnable pairing a Session with a MuteForcedInfo. run dispatches a fixed code, the matching case
 * passes both to the static Session.J, and other remainders do nothing.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.opentok.android.MuteForcedInfo;
import com.opentok.android.Session;

/**
 * Both fields are set once at construction and read only when the task runs.
 */
public final class SessionMuteTask implements Runnable {
    public final MuteForcedInfo muteInfo;
    public final Session session;

    public SessionMuteTask(Session session, MuteForcedInfo muteForcedInfo) {
        this.session = session;
        muteInfo = muteForcedInfo;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.J(session, muteInfo);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public final void run() {
        dispatch(8151);
    }
}
