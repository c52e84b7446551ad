package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamTask8 implements Runnable {

    public final Session session;
    public final Stream stream;
    public final int width;
    public final int height;

    public SessionStreamTask8(Session session, Stream stream, int width, int height) {
        this.session = session;
        this.stream = stream;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        dispatchStreamCall(3901);
    }

    private Object dispatchStreamCall(int code, Object... args) {
        // Each code reaches its case modulo a runtime key
        switch (code % (MersenneRandom.randomInt() ^ 0x711AE01C)) {
            case 1776: {
                Session.F(session, stream, width, height);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchStreamCall(code, args);
    }
}
