package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamTask5 implements Runnable {
    public final Session session;
    public final Stream stream;

    public SessionStreamTask5(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
    }

    private Object runStreamTask(int operation, Object... params) {
        int code = operation % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 1776:
                Session.v(this.session, this.stream);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int task, Object... params) {
        return runStreamTask(task, params);
    }

    @Override
    public final void run() {
        runStreamTask(156901, new Object[0]);
    }
}
