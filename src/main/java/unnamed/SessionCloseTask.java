/*
 * Runnable that holds a Session and, when run, passes it to the static Session.w through its
 * dispatcher. Ids whose reduced remainder matches no case do nothing and return null.
 */
package unnamed;

import com.opentok.android.Session;

import decoder.SwitchKey;

public final class SessionCloseTask implements Runnable {
    public final Session session;

    public SessionCloseTask(Session session) {
        this.session = session;
    }

    private Object dispatchInternal(int id, Object... args) {
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 1776:
                Session.w(session);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final void run() {
        dispatchInternal(197276);
    }
}
