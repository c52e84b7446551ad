package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamRunnable5
        implements
        Runnable {

    public final Stream stream;

    public final Session session;

    public SessionStreamRunnable5(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
    }

    private Object handleRun(int secretId, Object... payload) {
        switch (secretId
                % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1776:
            Session.n(session, stream);
            return null;
        }
        return null;
    }

    public Object dispatch(int secretId, Object... payload) {
        return handleRun(secretId, payload);
    }

    @Override
    public final void run() {
        handleRun(131401);
    }
}
