/*
 * Sends a task to a Receiver callback on an Executor until it is cancelled. Cancelling clears the
 * callback under the lock. For a task, a CallbackRunnable2 is queued on the executor only when the
 * task's check returns true and the callback is still set.
 */
package unnamed;

import java.util.concurrent.Executor;

import app.reflect.MersenneRandom;

public final class ExecutorCanceller implements Cancellable {
    public final Object lock = new Object();
    public final Executor executor;
    public Receiver callback;

    public ExecutorCanceller(Executor executor, Receiver callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        dispatchTask(149257);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return dispatchTask(token, args);
    }

    private Object dispatchTask(int token, Object... args) {
        switch (token % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 332: {
                DispatchBase4 task = (DispatchBase4) args[0];
                if ((Boolean) task.invoke(10640)) {
                    // The callback is read under the same lock that cancel uses to clear it, so a
                    // cancelled callback stops later submissions.
                    synchronized (lock) {
                        if (callback == null) {
                            return null;
                        }
                    }
                    executor.execute(new CallbackRunnable2(this, task));
                }

                return null;
            }
            case 507:
                synchronized (lock) {
                    callback = null;
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Exposes the lock and the callback to other classes.
     */
    public static Object accessState(int token, Object... args) {
        switch (token % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                return ((ExecutorCanceller) args[0]).lock;
            case 3:
                return ((ExecutorCanceller) args[0]).callback;
            default:
                return null;
        }
    }
}
