/*
 * Holds a Session, a Stream and an int and, when run, passes all three to the static Session.L
 * through handle, in the order session, stream, mode.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamTask implements Runnable {
    /**
     * Passed unchanged as the third argument to Session.L.
     */
    public final int mode;
    public final Session session;
    public final Stream stream;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.L(this.session, this.stream, this.mode);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final void run() {
        handle(188776);
    }

    public SessionStreamTask(Session session2, Stream stream2, int i) {
        this.session = session2;
        this.stream = stream2;
        this.mode = i;
    }
}
