/*
 * Captures a session, two strings and a connection. run() passes a fixed code to handle, whose
 * only working case hands these fields, in constructor order, to the static Session.o.
 */
package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionConnectionRunnable implements Runnable {
    public final Session session;
    public final String apiKey;
    public final String sessionId;
    public final Connection connection;

    public SessionConnectionRunnable(Session session, String str, String str2, Connection connection2) {
        this.session = session;
        apiKey = str;
        sessionId = str2;
        connection = connection2;
    }

    private Object handle(int i, Object... objArr) {
        // Both the matching case and the default return null, so a dispatch result never carries
        // data.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.o(session, apiKey, sessionId, connection);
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
        handle(110151);
    }
}
