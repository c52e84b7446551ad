package unnamed;

import com.opentok.android.Session;
import com.opentok.android.Stream;

import app.reflect.MersenneRandom;

public final class SessionStreamTask4 implements Runnable {
    public final Session session;
    public final Stream stream;

    public SessionStreamTask4(Session session, Stream stream) {
        this.session = session;
        this.stream = stream;
    }

    private Object dispatchRun(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                Session.I(this.session, this.stream);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchRun(i, objArr);
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatchRun(97401);
    }
}
