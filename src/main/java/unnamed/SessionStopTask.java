/*
 * Runnable that, when run, calls Session.e on the session captured at construction.
 */
package unnamed;

import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionStopTask implements Runnable {
    public final Session session;

    public SessionStopTask(Session session) {
        this.session = session;
    }

    private Object dispatch(int id, Object... args) {
        // Ids are reduced against a runtime random value, and only a result of 1776 makes the
        // call.
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.e(this.session);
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
        this.dispatch(46401);
    }
}
