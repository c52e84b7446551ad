/*
 * Runs a Callable for BackgroundRunner's blocking call and stores its result in the shared
 * AtomicReference. It then clears the shared running flag and signals the waiting thread while
 * holding the shared lock. Clearing the flag under the same lock the waiter uses means the waiter
 * either sees false before it waits or is woken by the signal. All six collaborators are supplied
 * by the runner and shared with its waiting thread.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.reflect.MersenneRandom;

public class BlockingTask implements Runnable {
    public final BackgroundRunner this$0;
    public final Callable callable;
    public final Condition condition;
    public final AtomicBoolean completed;
    public final ReentrantLock lock;
    public final AtomicReference reference;

    public BlockingTask(BackgroundRunner runner, AtomicReference atomicReference, Callable callable, ReentrantLock reentrantLock, AtomicBoolean atomicBoolean, Condition cond) {
        this.this$0 = runner;
        this.reference = atomicReference;
        this.callable = callable;
        this.lock = reentrantLock;
        this.completed = atomicBoolean;
        this.condition = cond;
    }

    private Object runAndSignal(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                try {
                    // An exception from the callable is swallowed and leaves the reference unset,
                    // yet the waiter is still signalled. A failure therefore returns whatever the
                    // reference held, null for a fresh one.
                    this.reference.set(this.callable.call());
                } catch (Exception e) {
                }
                this.lock.lock();
                try {
                    // false means finished. The waiter checks this flag rather than relying on the
                    // signal alone.
                    this.completed.set(false);
                    this.condition.signal();
                    return null;
                } finally {
                    this.lock.unlock();
                }
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return runAndSignal(opcode, args);
    }

    @Override
    public void run() {
        runAndSignal(91026);
    }
}
