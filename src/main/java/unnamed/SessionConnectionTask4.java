/*
 * Runnable that binds a Session and a Connection at construction and, when run, hands both to
 * Session.j through the id dispatch.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionConnectionTask4 implements Runnable {
    public final Session session;
    public final Connection connection;

    public SessionConnectionTask4(Session session, Connection connection) {
        this.session = session;
        this.connection = connection;
    }

    private Object handleCall(int id, Object... args) {
        // The id is reduced modulo a value mixed from MersenneRandom.randomInt(); any other
        // remainder returns null without touching the session.
        switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
        default:
            return(null);
        case 1776:
            Session.j(this.session, this.connection);
            break;
        }
        return(null);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public final void run() {
        handleCall(52776);
    }
}
