/*
 * Wraps a Session so that running this Runnable calls Session.x on it. run sends the fixed opcode
 * 129276, which only takes effect when its remainder, taken against the divisor computed at call
 * time, is 1776.
 */
package unnamed;

import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionRunnable implements Runnable {
    public final Session session;

    public SessionRunnable(Session session) {
        this.session = session;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.x(this.session);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public final void run() {
        dispatch(129276, new Object[0]);
    }
}
