/*
 * Runnable that binds a Session and a Stream at construction and, when run, hands both to
 * Session.a through the id dispatch.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamTask6 implements Runnable {
    public final Session session;
    public final Stream stream;

    public SessionStreamTask6(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
    }

    private Object handleCall(int id, Object... args) {
        // The id is reduced modulo a value mixed from MersenneRandom.randomInt(); any other
        // remainder returns null without a call.
        switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
        default:
            return(null);
        case 1776:
            Session.a(this.session, this.stream);
            break;
        }
        return(null);
    }

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public final void run() {
        handleCall(35776);
    }
}
