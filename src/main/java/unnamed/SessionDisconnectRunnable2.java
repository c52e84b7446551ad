/*
 * Runnable that holds one Session. run passes a fixed code into runSession, which reduces it
 * modulo a key from MersenneRandom.randomInt() and, on remainder 1776, calls Session.y with that
 * session.
 */
package unnamed;

import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionDisconnectRunnable2 implements Runnable {
    public final Session session;

    public SessionDisconnectRunnable2(Session session) {
        this.session = session;
    }

    private Object runSession(int operationCode, Object... args) {
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.y(this.session);
                break;
        }
        return null;
    }

    public Object dispatch(int operationCode, Object... args) {
        return runSession(operationCode, args);
    }

    @Override
    public final void run() {
        runSession(118651);
    }
}
