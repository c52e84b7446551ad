/*
 * Submits a failure callback to an executor for a finished task, and lets the callback be dropped
 * by cancelling. dispatch reads the task's two boolean flags and, if both are false and the
 * callback is still set, queues a FailureRunnable built from this object and the task. cancel
 * clears the callback under the shared lock, so any later check sees null and schedules nothing.
 */
package unnamed;

import java.util.concurrent.Executor;

import app.reflect.MersenneRandom;

public final class ExecutorTask implements Cancellable {
    public final Executor executor;
    /**
     * Guards every read and write of callback, both here and in the static getField accessor path.
     */
    public final Object lock = new Object();
    /**
     * Becomes null after cancelTask runs; a null value means no failure runnable may be scheduled.
     */
    public Dispatcher20 callback;

    public ExecutorTask(Executor executor, Dispatcher20 onFailureListener) {
        this.executor = executor;
        this.callback = onFailureListener;
    }

    /**
     * Clearing under the lock means a dispatch that checks callback after this point returns
     * without executing anything.
     */
    private void cancelTask() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }

    @Override
    public final void cancel() {
        dispatch(162007, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Remainder 332 schedules the failure runnable and 507 cancels; every other remainder
        // returns null.
        int i2 = i % (0x711ae01c ^ MersenneRandom.randomInt());
        if (i2 != 332) {
            if (i2 == 507) {
                cancelTask();
            }
            return null;
        } else {
            DispatchBase4 task = (DispatchBase4) objArr[0];
            // The failure path runs only when both flags the task reports through dispatch(70140)
            // and dispatch(59513) are false; if either is true nothing is queued.
            if (!((Boolean) task.dispatch(70140)) && !((Boolean) task.dispatch(59513))) {
                // The lock is held only for the null check; the runnable is submitted after the
                // lock is released.
                synchronized (this.lock) {
                    if (this.callback == null) {
                        return null;
                    }
                }
                // FailureRunnable receives this object and the task, so it can reach the callback
                // and the task when the executor runs it.
                this.executor.execute(new FailureRunnable(this, task));
                return null;
            }
            return null;
        }
    }

    /**
     * Static field reader: remainder 2 returns the lock and 3 returns the callback of the
     * ExecutorTask passed at index 0; any other remainder returns null.
     */
    public static Object getField(int i, Object... objArr) {
        Object value;
        int i2 = i % (0x711ae01c ^ MersenneRandom.randomInt());
        if (i2 == 2) {
            value = ((ExecutorTask) objArr[0]).lock;
        } else if (i2 != 3) {
            return null;
        } else {
            value = ((ExecutorTask) objArr[0]).callback;
        }
        return value;
    }
}
