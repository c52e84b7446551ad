/*
 * Pairs an executor with a failure listener so that a notification can be posted or suppressed.
 * One dispatcher case clears the listener under the shared lock. Another checks it under the same
 * lock and, if it is still set, posts a ListenerNotifier for a given BaseTask to the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import app.reflect.MersenneRandom;

public final class CancelableTask implements Cancellable {
    /**
     * Guards the dispatcher's check and clearing of callback, so these two cases never interleave
     * with each other.
     */
    public final Object lock = new Object();
    public final Executor executor;
    public FailureListener callback;

    public CancelableTask(Executor executor, FailureListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        dispatchExecute(130132);
    }

    public static Object readField(int i, Object... args) {
        // Static field accessor that reduces the index by the same runtime-derived divisor as the
        // dispatcher; an unmatched index yields null.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                return ((CancelableTask) args[0]).lock;
            case 3:
                return ((CancelableTask) args[0]).callback;
        }
        return null;
    }

    private Object dispatchExecute(int action, Object... args) {
        switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 332:
                BaseTask task = (BaseTask) args[0];
                synchronized (lock) {
                    // Once the listener has been cleared, no notifier is posted. Only this check
                    // is locked; the executor submission happens after the lock is released.
                    if (callback == null) {
                        return null;
                    }
                }
                this.executor.execute(new ListenerNotifier(this, task));
                return null;
            case 507:
                synchronized (lock) {
                    callback = null;
                }
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int action, Object... args) {
        return this.dispatchExecute(action, args);
    }
}
