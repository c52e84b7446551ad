/*
 * Runnable that, when run, passes through its own dispatch to a single dispatch call on the
 * ServiceConnectionManager it was built with. It holds no other state, so the same call can be
 * posted and run later.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class DeferredRunner implements Runnable {
    public final ServiceConnectionManager target;

    public Object dispatch(int i, Object... args) {
        switch (i % (1897586716 ^ MersenneRandom.randomInt())) {
            case 1776:
                this.target.dispatch(121132);
                return null;
            default:
                return null;
        }
    }

    public DeferredRunner(ServiceConnectionManager serviceConnectionManager) {
        this.target = serviceConnectionManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(173901, new Object[0]);
    }
}
