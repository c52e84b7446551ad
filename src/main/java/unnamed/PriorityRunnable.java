/*
 * When run, this Runnable goes through its own dispatch to set the current thread's priority and
 * then run the wrapped task. This happens only when the run-time remainder is 1776; otherwise run
 * does nothing.
 */
package unnamed;

/**
 * Runnable wrapper that sets thread priority before execution.
 */
public final class PriorityRunnable implements Runnable {

    public final Runnable delegate;

    public final int priority;

    public PriorityRunnable(Runnable delegate, int priority) {
        this.delegate = delegate;
        this.priority = priority;
    }

    @Override
    public void run() {
        dispatch(127151);
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1776:
                // The priority is set on the calling thread and is not restored after delegate.run
                // returns.
                android.os.Process.setThreadPriority(priority);
                delegate.run();
                break;
        }
        return null;
    }
}
