/*
 * Holds one session; run() passes a fixed code to handle, whose only working case hands the
 * session to the static Session.D.
 */
package unnamed;

import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionDisconnectRunnable implements Runnable {
    /**
     * Final and set once, so each runnable always acts on the session it was built with.
     */
    public final Session session;

    public SessionDisconnectRunnable(Session session2) {
        session = session2;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.D(session);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public final void run() {
        handle(180276);
    }
}
