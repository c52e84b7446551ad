/*
 * Runnable that keeps one ApiClientRegistry.ApiClientState and, when run, sends a fixed token
 * through dispatch. A reduced token of 1776 passes that state to the static dispatchStateStatic,
 * and any other does nothing.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ListenerReleaseTask
        implements Runnable {

    public final ApiClientRegistry.ApiClientState listener;

    public ListenerReleaseTask(
            ApiClientRegistry.ApiClientState listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        dispatch(125026);
    }

    public Object dispatch(int token, Object... args) {
        token = token % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (token) {
            case 1776:
                ApiClientRegistry.ApiClientState.dispatchStateStatic(155158, listener);
                return null;
            default:
                return null;
        }
    }
}
