/*
 * A Runnable that takes a lock object obtained from ExecutorCanceller. If a Receiver is present,
 * it feeds that Receiver the result of invoking the DispatchBase4 callback with a fixed key.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class CallbackRunnable2 implements Runnable {
    public final ExecutorCanceller target;
    public final DispatchBase4 callback;

    public CallbackRunnable2(ExecutorCanceller target, DispatchBase4 callback) {
        this.target = target;
        this.callback = callback;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                // The receiver is read, null-checked and used while holding this lock. This keeps
                // those steps consistent with any other code that synchronizes on the same object.
                synchronized (ExecutorCanceller.accessState(208252, target)) {
                    if ((Receiver) ExecutorCanceller.accessState(189128, target) != null) {
                        ((Receiver) ExecutorCanceller.accessState(189128, target)).accept(callback.invoke(14887));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object adapter(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public final void run() {
        handle(184526);
    }
}
