/*
 * Runnable that, when run, passes its captured session, stream and index to Session.E through a
 * branch of invoke chosen by code. dispatch gives outside callers the same router. A code whose
 * remainder matches no case returns null with no side effects.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamRunnable3 implements Runnable {
    public final Session session;
    public final Stream stream;
    public final int index;

    public SessionStreamRunnable3(Session session, Stream stream, int i) {
        this.session = session;
        this.stream = stream;
        this.index = i;
    }

    // Routes an operation code to its implementation.
    private Object invoke(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.E(this.session, this.stream, this.index);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public final void run() {
        // run passes no arguments, so the branch it reaches can use only the fields captured at
        // construction.
        invoke(148401);
    }
}
