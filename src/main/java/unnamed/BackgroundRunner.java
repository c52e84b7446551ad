/*
 * Runs work on a HandlerThread that is created on first use and torn down when idle. A submitted
 * Runnable travels as a what 1 message. After a runnable has run, a what 0 message is scheduled
 * timeoutMs later, and handling it quits the thread if no what 1 message is queued. The message
 * callback forwards both kinds of message back into dispatch. The thread and its handler are
 * shared under lock and are always created or cleared together. Callables can be run either with
 * their result posted back to the caller's Handler or with the caller blocking up to a timeout.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import app.reflect.EnvironmentChecks;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;

public class BackgroundRunner {
    /**
     * Thread name given to each HandlerThread this runner creates.
     */
    public final String name;
    /**
     * Thread priority given to each new HandlerThread.
     */
    public final int priority;
    /**
     * Delay in milliseconds between a runnable finishing and the idle message that may shut the
     * thread down.
     */
    public final int timeoutMs;
    /**
     * Guards handler and handlerThread, which are read, created and cleared only while holding it.
     */
    public final Object lock;
    public Handler handler;
    public HandlerThread handlerThread;
    /**
     * Number of HandlerThreads started so far. It grows by one only when a new thread is created,
     * not for each submission.
     */
    public int startCount;

    public Handler.Callback callback;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public BackgroundRunner(String str, int i, int i2) {
        this.lock = new Object();
        this.callback = new Handler.Callback() {
            public Object dispatch(int opcode, Object... args) {
                switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                    case 1074:
                        Message message = (Message) args[0];
                        switch (message.what) {
                            case 0:
                                BackgroundRunner.this.dispatch(189126, new Object[0]);
                                break;
                            case 1:
                                BackgroundRunner.this.dispatch(189127, (Runnable) message.obj);
                                break;
                        }
                        // Returning true marks the message as handled for both what values, and
                        // for any other what as well.
                        return true;
                }
                return null;
            }

            @Override
            public boolean handleMessage(Message message) {
                return (Boolean) dispatch(196574, message);
            }
        };
        this.name = str;
        this.priority = i;
        this.timeoutMs = i2;
        this.startCount = 0;
    }

    private Object execute(int opcode, Object... args) {
        try {
            switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    synchronized (this.lock) {
                        // While a what 1 message is still queued the thread is kept. Otherwise it
                        // quits and both references are nulled, so the next submission starts a
                        // fresh thread.
                        if (!this.handler.hasMessages(1)) {
                            this.handlerThread.quit();
                            this.handlerThread = null;
                            this.handler = null;
                        }
                    }
                    return null;
                case 2:
                    ((Runnable) args[0]).run();
                    synchronized (this.lock) {
                        // Removing any pending what 0 first keeps a single idle message, timed
                        // from the latest run. With timeoutMs 5000, the idle check fires 5000 ms
                        // after the last runnable finishes.
                        this.handler.removeMessages(0);
                        this.handler.sendMessageDelayed(this.handler.obtainMessage(0), (long) this.timeoutMs);
                    }
                    return null;
                case 3:
                    Runnable runnable = (Runnable) args[0];
                    synchronized (this.lock) {
                        // The Handler is bound to the new thread's Looper and to the shared
                        // callback, so messages sent here are handled on that thread.
                        if (this.handlerThread == null) {
                            this.handlerThread = new HandlerThread(this.name, this.priority);
                            this.handlerThread.start();
                            this.handler = new Handler(this.handlerThread.getLooper(), this.callback);
                            this.startCount++;
                        }
                        // Any pending idle message is dropped before the runnable is queued as a
                        // what 1 message carrying it in obj.
                        this.handler.removeMessages(0);
                        this.handler.sendMessage(this.handler.obtainMessage(1, runnable));
                    }
                    return null;
                case 4:
                    Callable callable = (Callable) args[0];
                    // new Handler() binds to the calling thread's Looper, so the result is
                    // delivered on the caller's thread. A caller without a Looper makes that
                    // constructor throw.
                    dispatch(74378, new CallableTask(this, callable, new Handler(), (ResultListener) args[1]));
                    return null;
                case 5:
                    Callable callable2 = (Callable) args[0];
                    int i = (Integer) args[1];
                    ReentrantLock reentrantLock = new ReentrantLock();
                    Condition cond = reentrantLock.newCondition();
                    AtomicReference atomicReference = new AtomicReference();
                    // completed starts true and is set false by BlockingTask once the callable is
                    // done, so true here means the task is still running.
                    AtomicBoolean atomicBoolean = new AtomicBoolean(true);
                    dispatch(125378, new BlockingTask(this, atomicReference, callable2, reentrantLock, atomicBoolean, cond));
                    reentrantLock.lock();
                    try {
                        // If the task finished before this thread took the lock, the result is
                        // returned without waiting.
                        if (atomicBoolean.get()) {
                            long nanos = TimeUnit.MILLISECONDS.toNanos((long) i);
                            do {
                                try {
                                    // awaitNanos returns the time still left, so wakeups and
                                    // interrupts loop with the shrinking budget. For example, i =
                                    // 200 gives 200,000,000 ns in total across all waits.
                                    long awaitNanos = cond.awaitNanos(nanos);
                                    nanos = awaitNanos;
                                } catch (InterruptedException e) {
                                }
                                if (!atomicBoolean.get()) {
                                    return atomicReference.get();
                                }
                            } while (nanos > 0);
                            // The budget ran out while the task was still running, so the wait
                            // ends with an InterruptedException instead of a result.
                            String str = EnvironmentChecks.decodeString("\n,*{?\u0017\u0010", (short) (KeyProvider.nextValue() ^ 2551), (short) (KeyProvider.nextValue() ^ 10003));
                            throw new InterruptedException(str);
                        }
                        return atomicReference.get();
                    } finally {
                        reentrantLock.unlock();
                    }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Checked exceptions, such as the InterruptedException from the timed wait, leave
            // execute through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return execute(opcode, args);
    }

    public interface ResultListener {
        Object dispatch(int opcode, Object... args);

        void deliver(Object resultValue);
    }
}
