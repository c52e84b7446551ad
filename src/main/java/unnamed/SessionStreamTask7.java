/*
 * Runnable that, when run, calls Session.b with the held OpenTok session and stream, but only if
 * the reduced opcode in dispatch is 1776.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.opentok.android.Session;
import com.opentok.android.Stream;

public final class SessionStreamTask7 implements Runnable {

    public final Session session;
    public final Stream stream;

    public SessionStreamTask7(Session s, Stream st) {
        session = s;
        stream = st;
    }

    @Override
    public final void run() {
        dispatch(0x0001d7c8);
    }

    public Object dispatch(int opcode, Object... params) {
        // The divisor mixes a constant with a random int, so which case matches is decided at run
        // time.
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (op) {
            case 1776: {
                Session.b(session, stream);
                return null;
            }

            default: {
                return null;
            }
        }
    }

}
