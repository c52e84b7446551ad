/*
 * Runnable that calls Session.p with the captured session and stream. run goes through execute,
 * whose switch picks a branch by the opcode's remainder against a constant mixed with
 * MersenneRandom.randomInt(), and invoke exposes that same switch.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamRunnable4 implements Runnable {
    public final Session session;
    public final Stream stream;

    public SessionStreamRunnable4(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
    }

    private Object execute(int opcode, Object... args) {
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.p(session, stream);
                return null;
        }
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return execute(opcode, args);
    }

    @Override
    public final void run() {
        execute(57026);
    }
}
