/*
 * Defers a session call to whatever runs this Runnable. When run, the key-reduced code selects the
 * case that passes the stored session and identifier to Session.i and discards any result.
 */
package unnamed;

import com.opentok.android.Session;

public final class SessionConnector implements Runnable {

    public final Session session;
    public final String sessionId;

    public SessionConnector(Session session, String sessionId) {

        this.session = session;
        this.sessionId = sessionId;

    }

    @Override
    public final void run() {
        // run always uses this fixed code. invoke lets callers pick another, and unmatched codes
        // return null.
        connectSession(57026);
    }

    // The operation code is reduced by the runtime key before dispatch
    private Object connectSession(int opCode, Object... args) {
        switch (opCode % (0x711ae01c ^ SwitchKey.INSTANCE.value())) {
            case 1776:

                    Session.i(session, sessionId);


                return null;

            default:

                return null;
        }
    }

    public Object invoke(int opCode, Object... args) {
        return connectSession(opCode, args);
    }
}
