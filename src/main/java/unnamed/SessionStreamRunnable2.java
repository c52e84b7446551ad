/*
 * Runnable that carries an OpenTok session, a stream and an int state, and passes all three to
 * Session.z when run.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamRunnable2 implements Runnable {
    public final int newState;
    public final Stream stream;
    public final Session session;

    public SessionStreamRunnable2(Session session, Stream stream, int i) {
        this.session = session;
        this.stream = stream;
        this.newState = i;
    }

    @Override
    public final void run() {
        // The call has an empty argument list; the case reads only fields set in the constructor.
        dispatchInternal(46401);
    }

    // Case keys are reduced by a runtime-computed modulus before matching.
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                // The state int is passed unchanged, as given to the constructor.
                Session.z(this.session, this.stream, this.newState);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
