package unnamed;

import com.opentok.android.Connection;
import com.opentok.android.Session;

import app.reflect.MersenneRandom;

public final class SessionConnectionTask3 implements Runnable {
    public final Connection connection;
    public final Session session;

    public SessionConnectionTask3(Session session, Connection connection) {
        this.session = session;
        this.connection = connection;
    }

    private Object runConnectionTask(int operation, Object... params) {
        int code = operation % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 1776:
                Session.q(this.session, this.connection);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int task, Object... params) {
        return runConnectionTask(task, params);
    }

    @Override
    public final void run() {
        runConnectionTask(176026, new Object[0]);
    }
}
