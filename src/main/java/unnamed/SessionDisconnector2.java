/*
 * Runnable that holds an OpenTok Session. run forwards to dispatch, where only the case numbered
 * 1776 acts, passing the stored session to Session.l; every other id does nothing and returns
 * null.
 */
package unnamed;

import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionDisconnector2 implements Runnable {
    public final Session session;

    public SessionDisconnector2(Session session) {
        this.session = session;
    }

    @Override
    public final void run() {
        dispatch(150526);
    }

    public Object dispatch(int methodId, Object... args) {
        switch (methodId % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.l(session);
                return null;
        }
        return null;
    }
}
