/*
 * A Runnable that captures a session, a stream and two ints for later execution. run() passes a
 * fixed signal to handle. The 1776 case forwards all four captured values to Session.M, and every
 * other case does nothing and returns null.
 */
package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import runtime.SwitchKey;

public final class SessionStreamRunnable6 implements Runnable {
    public final int mode;
    public final Session session;
    public final Stream stream;
    public final int reason;

    public SessionStreamRunnable6(Session session, Stream stream, int mode, int reason) {
        this.session = session;
        this.stream = stream;
        this.mode = mode;
        this.reason = reason;
    }

    private Object handle(int signal, Object... params) {
        // The divisor comes from SwitchKey, so which case a signal reaches depends on its value.
        switch (signal % (0x711ae01c ^ SwitchKey.value())) {
            case 1776:
                Session.M(session, stream, mode, reason);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int signal, Object... params) {
        return handle(signal, params);
    }

    @Override
    public final void run() {
        handle(167526);
    }
}
