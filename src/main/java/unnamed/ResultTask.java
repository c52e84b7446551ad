/*
 * Implements a one-shot asynchronous result that ends with a value, an exception or a
 * cancellation, and notifies registered callbacks. Every operation runs through handle, keyed by
 * op codes reduced modulo a value derived from Seeds.seedInt(). Registration cases put an
 * executor-and-callback wrapper into queue and then re-dispatch to this task. Completion cases
 * change state under lock and notify queue after releasing it. Callbacks tied to an Activity are
 * also recorded in a CancelCallbackFragment so they can be cancelled together.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import codec.CharCodec;
import codec.CharCursor;
import codec.Crypto;
import unnamed.KeyProvider;
import app.reflect.PayloadUtil;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import codec.TextDecoder;

public final class ResultTask extends BaseTask {
    /**
     * Set once by a completion path. The try-style cases refuse to complete a second time.
     */
    public boolean complete;
    /**
     * Volatile, so the unlocked reads in the cancellation and state checks see writes made under
     * lock.
     */
    public volatile boolean cancelled;
    public Object result;
    public Exception exception;
    /**
     * Guards complete, cancelled, result and exception, and every write to them happens inside
     * synchronized (lock).
     */
    public final Object lock = new Object();
    public final Queue queue = new Queue();

    // Operation codes are reduced by a runtime key before being matched.
    private Object handle(int op, Object... args) {
        switch (op % (0x711ae01c ^ Seeds.seedInt())) {
            case 1: {
                Executor executor = (Executor) args[0];
                Callback callback = (Callback) args[1];
                // Each registration case queues its wrapper first, then re-enters dispatch with a
                // further op code, and returns this task for chaining.
                queue.dispatch(121127, new CancelableTask(executor, callback));
                dispatch(172149);
                return this;
            }
            case 2: {
                Listener listener = (Listener) args[0];
                // Supplies ThreadUtils.MAIN_EXECUTOR as the executor and re-dispatches with the
                // listener. Cases 6 and 9 follow the same pattern.
                return (BaseTask) dispatch(131753, ThreadUtils.MAIN_EXECUTOR, listener);
            }
            case 3: {
                Executor executor = (Executor) args[0];
                Listener listener = (Listener) args[1];
                queue.dispatch(116877, new ListenerTask(executor, listener));
                dispatch(57399);
                return this;
            }
            case 4: {
                Activity activity = (Activity) args[0];
                Dispatcher canceledListener = (Dispatcher) args[1];
                Executor mainExecutor = ThreadUtils.MAIN_EXECUTOR;
                ExecutorTask executorTask = new ExecutorTask(mainExecutor, canceledListener);
                queue.dispatch(40377, executorTask);
                ((CancelCallbackFragment) CancelCallbackFragment.getOrCreate(182753, activity)).dispatch(25501, executorTask);
                dispatch(150899);
                return this;
            }
            case 5: {
                Executor executor = (Executor) args[0];
                Dispatcher canceledListener = (Dispatcher) args[1];
                queue.dispatch(25502, new ExecutorTask(executor, canceledListener));
                dispatch(95649);
                return this;
            }
            case 6: {
                Receiver receiver = (Receiver) args[0];
                return (BaseTask) dispatch(106258, ThreadUtils.MAIN_EXECUTOR, receiver);
            }
            case 7: {
                Activity activity = (Activity) args[0];
                Receiver receiver = (Receiver) args[1];
                Executor mainExecutor = ThreadUtils.MAIN_EXECUTOR;
                ExecutorCanceller executorCanceller = new ExecutorCanceller(mainExecutor, receiver);
                queue.dispatch(34002, executorCanceller);
                ((CancelCallbackFragment) CancelCallbackFragment.getOrCreate(182753, activity)).dispatch(10626, executorCanceller);
                dispatch(97774);
                return this;
            }
            case 8: {
                Executor executor = (Executor) args[0];
                Receiver receiver = (Receiver) args[1];
                queue.dispatch(40377, new ExecutorCanceller(executor, receiver));
                dispatch(19149);
                return this;
            }
            case 9: {
                Continuation continuation = (Continuation) args[0];
                return (BaseTask) dispatch(10, ThreadUtils.MAIN_EXECUTOR, continuation);
            }
            case 10: {
                Executor executor = (Executor) args[0];
                Continuation continuation = (Continuation) args[1];
                // Chaining returns a new ResultTask that is passed to the ExecutorCallback, not
                // this one, so the caller receives a separate task.
                ResultTask ctx = new ResultTask();
                queue.dispatch(178502, new ExecutorCallback(executor, continuation, ctx));
                dispatch(199774);
                return ctx;
            }
            case 11:
                // Reading under lock makes the exception written by a completion path visible
                // here.
                synchronized (lock) {
                    return exception;
                }
            case 12:
                synchronized (lock) {
                    // Two follow-up dispatches run under lock before the outcome is read. A stored
                    // exception is rethrown wrapped in RuntimeExecutionException instead of
                    // returning result.
                    dispatch(191271);
                    dispatch(23398);
                    if (exception != null) {
                        throw new RuntimeExecutionException(exception);
                    }
                    return result;
                }
            case 13:
                return cancelled;
            case 14: {
                final boolean isComplete;
                synchronized (lock) {
                    isComplete = complete;
                }
                return isComplete;
            }
            case 15:
                synchronized (lock) {
                    // Success means completed, not cancelled and no exception. A task completed
                    // with a null result still counts as successful.
                    return complete && !cancelled && exception == null;
                }
            case 16: {
                Exception error = (Exception) args[0];
                // Decode the message for the null check.
                short salt = (short) (SeedTable.nextValue() ^ 0xffffe141);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec charCodec = CharCodec.of(ch);
                    // Each code is lowered by salt + salt + index, so the shift grows by one per
                    // character.
                    codes[index] = charCodec.fromCode(charCodec.toCode(ch) - (salt + salt + index));
                    index++;
                }
                // The check runs before lock is taken and before any field changes.
                Checks.check(119012, error, new String(codes, 0, index));
                synchronized (lock) {
                    dispatch(6397);
                    complete = true;
                    this.exception = error;
                }
                // queue is notified only after lock is released, here and in the other completion
                // cases.
                queue.dispatch(123251, this);
                return null;
            }
            case 17: {
                Object result = args[0];
                synchronized (lock) {
                    dispatch(40397);
                    complete = true;
                    this.result = result;
                }
                queue.dispatch(85001, this);
                return null;
            }
            case 18: {
                Exception error = (Exception) args[0];
                Checks.check(119012, error,
                        TextDecoder.decode("", (short) (RandomSource.nextValue() ^ 0xffffbcc5)));
                synchronized (lock) {
                    // Unlike the unconditional setters in cases 16 and 17, the try forms return
                    // false and change nothing once complete is set, so the first completion wins.
                    if (complete) {
                        return false;
                    }
                    complete = true;
                    this.exception = error;
                }
                queue.dispatch(23376, this);
                return true;
            }
            case 19: {
                Object result0 = args[0];
                synchronized (lock) {
                    if (complete) {
                        return false;
                    }
                    complete = true;
                    this.result = result0;
                }
                queue.dispatch(131751, this);
                return true;
            }
            case 20:
                synchronized (lock) {
                    if (complete) {
                        return false;
                    }
                    complete = true;
                    // Cancelling also sets complete, so later try-completions return false. result
                    // and exception are left as they were.
                    cancelled = true;
                }
                queue.dispatch(8501, this);
                return true;
            case 21: {
                // The completion flag is passed to Checks.check with a decoded message, and case
                // 22 passes its negation.
                boolean isComplete = complete;
                // Decode the message for the state check.
                short salt = (short) (SeedMixer.nextValue() ^ 0x2e5e);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec charCodec = CharCodec.of(ch);
                    codes[index] = charCodec.fromCode(salt + salt + index + charCodec.toCode(ch));
                    index++;
                }
                String message = new String(codes, 0, index);
                Checks.check(187014, isComplete, message);
                return null;
            }
            case 22: {
                boolean notComplete = !complete;
                // Decode the message for the state check.
                short salt = (short) (KeyProvider.nextValue() ^ 0xffffc9b4);
                short step = (short) (KeyProvider.nextValue() ^ 0xffffc744);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec charCodec = CharCodec.of(ch);
                    codes[index] = charCodec.fromCode((index * step ^ salt) + charCodec.toCode(ch));
                    index++;
                }
                String message = new String(codes, 0, index);
                Checks.check(187014, notComplete, message);
                return null;
            }
            case 23: {
                // A task that is not cancelled passes through. A cancelled one throws
                // CancellationException with a decoded message.
                if (!cancelled) {
                    return null;
                }
                // Decode the cancellation message.
                short salt = (short) (Seeds.seedInt() ^ 0xffff928e);
                short step = (short) (Seeds.seedInt() ^ 0xfffff4ca);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec charCodec = CharCodec.of(ch);
                    codes[index] = charCodec.fromCode(salt + index + charCodec.toCode(ch) + step);
                    index++;
                }
                String message = new String(codes, 0, index);
                throw new CancellationException(message);
            }
            case 24:
                synchronized (lock) {
                    // Nothing happens while pending. Once complete, queue is dispatched again with
                    // this task, outside lock.
                    if (!complete) {
                        return null;
                    }
                }
                queue.dispatch(74376, this);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    public static class CancelCallbackFragment extends LifecycleCallback {
        /**
         * Holds WeakReference entries, so registering here does not keep a cancellable reachable,
         * and entries already collected are skipped when cancelling.
         */
        public final List cancellables = new ArrayList<>();

        public CancelCallbackFragment(ActivityLauncher lifecycleFragment) {
            super(lifecycleFragment);
            b.dispatch(196111,
                    Crypto.decodeString("", (short) (KeyProvider.nextValue() ^ 0xffffe17c)),
                    this);
        }

        public static Object getOrCreate(int op, Object... args) {
            switch (op % (0x711ae01c ^ Seeds.seedInt())) {
                case 3: {
                    ActivityLauncher fragment = LifecycleCallback.d((Activity) args[0]);
                    CancelCallbackFragment node = (CancelCallbackFragment) fragment.dispatch(141466,
                            PayloadUtil.decodeTextAlt("", (short) (KeyProvider.nextValue() ^ 0xffffcd79)),
                            CancelCallbackFragment.class);
                    // An instance found for the activity's fragment under the decoded key and
                    // class is reused. Otherwise a new one is built, and its constructor passes
                    // itself to b.
                    return node == null ? new CancelCallbackFragment(fragment) : node;
                }
                default:
                    return null;
            }
        }

        private Object handle(int op, Object... args) {
            switch (op % (0x711ae01c ^ Seeds.seedInt())) {
                case 1: {
                    Cancellable cancellable = (Cancellable) args[0];
                    // Adding and the cancel pass both synchronize on the list itself, so a
                    // registration cannot interleave with the loop.
                    synchronized (cancellables) {
                        cancellables.add(new WeakReference(cancellable));
                    }
                    return null;
                }
                case 16:
                    synchronized (cancellables) {
                        for (WeakReference reference : (List<WeakReference>) cancellables) {
                            Cancellable cancellable = (Cancellable) reference.get();
                            if (cancellable != null) {
                                cancellable.cancel();
                            }
                        }
                        // Clearing after the pass means each registration is cancelled at most
                        // once through this instance.
                        cancellables.clear();
                    }
                    return null;
                default:
                    return null;
            }
        }

        public Object dispatch(int op, Object... args) {
            return handle(op, args);
        }

        @Override
        public void k() {
            // k() forwards a fixed op code into handle with no arguments.
            handle(144516);
        }
    }
}
