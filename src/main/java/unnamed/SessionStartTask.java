/*
 * Runnable that, when run, calls Session.K with the session, session id and token captured at
 * construction, so the call can be queued as a task.
 */
package unnamed;

import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionStartTask implements Runnable {
    public final Session session;
    public final String sessionId;
    public final String token;

    public SessionStartTask(Session session, String sessionId, String token) {
        this.session = session;
        this.sessionId = sessionId;
        this.token = token;
    }

    private Object dispatch(int id, Object... args) {
        // Ids are reduced against a runtime random value; only a result of 1776 makes the call,
        // and any other result does nothing.
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.K(this.session, this.sessionId, this.token);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }

    @Override
    public final void run() {
        this.dispatch(27276);
    }
}
