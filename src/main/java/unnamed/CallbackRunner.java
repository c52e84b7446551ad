/*
 * Lets an ApiClientManager.ApiClientState run as a Runnable. run sends a fixed code through
 * runDispatch, which reduces it modulo a value derived from DispatchKey; remainder 1776 hands the
 * held state to the static dispatchStateStatic with code 167907, and every other remainder does
 * nothing and returns null.
 */
package unnamed;

import codec.DispatchKey;

public final class CallbackRunner implements Runnable {
    /**
     * The state passed to dispatchStateStatic on each matching dispatch; it is set once by the
     * constructor.
     */
    public final ApiClientManager.ApiClientState callback;

    public CallbackRunner(ApiClientManager.ApiClientState client) {
        this.callback = client;
    }

    private Object runDispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ DispatchKey.get())) {
            case 1776:
                ApiClientManager.ApiClientState.dispatchStateStatic(167907, this.callback);
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        runDispatch(169651);
    }

    public Object invoke(int code, Object... args) {
        return runDispatch(code, args);
    }
}
