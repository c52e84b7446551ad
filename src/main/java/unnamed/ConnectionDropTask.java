/*
 * A Runnable that holds a session and a connection and, when run, passes both to Session.u through
 * its id-keyed dispatch.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class ConnectionDropTask implements Runnable {
    public final Session arg;
    public final Connection connection;

    public ConnectionDropTask(Session session, Connection connection) {
        this.arg = session;
        this.connection = connection;
    }

    private Object dispatchAction(int method, Object... args) {
        switch (method % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.u(arg, connection);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int method, Object... args) {
        return dispatchAction(method, args);
    }

    @Override
    public final void run() {
        // Only a remainder of 1776 calls Session.u, and any other remainder returns null without
        // doing anything.
        dispatchAction(116526);
    }
}
