/*
 * Packages a session, a stream and an int reason as a Runnable. run sends a fixed opcode through
 * dispatchSession, and only a reduced opcode equal to 1776 passes the three fields to Session.k.
 * Any other value does nothing and returns null.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamRunnable implements Runnable {

    public final Session session;
    public final Stream stream;
    public final int reason;

    public SessionStreamRunnable(final Session paramSession, final Stream paramStream,
            final int paramReason) {
        session = paramSession;
        stream = paramStream;
        reason = paramReason;
    }

    private Object dispatchSession(final int opcode, final Object... parameters) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.k(session, stream, reason);
                break;
        }

        return null;
    }

    public Object dispatch(final int opcode, final Object... parameters) {
        return dispatchSession(opcode, parameters);
    }

    @Override
    public final void run() {
        dispatchSession(95276);
    }

}
