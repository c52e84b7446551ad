/*
 * Runnable that holds a Session, two strings and a Connection. When run, it passes all four, in
 * that order, to Session's static B method through an opcode switch, so the call happens on
 * whichever thread executes the task.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionConnectionTask implements Runnable {
    public final Session sessionRef;
    public final String signal;
    public final String payload;
    /**
     * All four fields are final and set only in the constructor, so run() uses exactly the values
     * given at creation.
     */
    public final Connection connection;

    public SessionConnectionTask(Session sessionRef, String signal, String payload, Connection connection) {
        this.sessionRef = sessionRef;
        this.signal = signal;
        this.payload = payload;
        this.connection = connection;
    }

    // The effective case is the opcode modulo a key computed at runtime.
    private Object runConnectionTask(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.B(sessionRef, signal, payload, connection);
                return null;
            default:
                return null;
        }
    }

    /**
     * Callers may send any opcode; the result is always null.
     */
    public Object dispatch(int opcode, Object... params) {
        return runConnectionTask(opcode, params);
    }

    @Override
    public final void run() {
        runConnectionTask(169651);
    }
}
