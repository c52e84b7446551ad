/*
 * Runnable that carries an OpenTok session and error so the two can be handed to Session.C later,
 * on whatever thread runs it.
 */
package unnamed;

import com.opentok.android.OpentokError;
import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionErrorRunnable implements Runnable {
    public final OpentokError opentokError;
    public final Session session;

    public SessionErrorRunnable(Session session, OpentokError opentokError) {
        this.session = session;
        this.opentokError = opentokError;
    }

    @Override
    public final void run() {
        // No arguments are passed; everything the case needs comes from the fields.
        dispatchInternal(20901);
    }

    // Case keys are reduced by a runtime-computed modulus before matching.
    private Object dispatchInternal(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                // Session and error reach the static call in constructor order.
                Session.C(this.session, this.opentokError);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
