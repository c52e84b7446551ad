/*
 * Watches a remote binder for death. It holds the binder, a pending result and a result listener
 * only through weak references, so the watcher keeps none of them alive. When the binder dies,
 * binderDied forwards to the shared dispatcher. One of its branches passes the listener to
 * ErrorReporter and then unlinks this recipient from the binder if the binder is still reachable.
 * The four-argument constructor does not keep its remover argument.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;

import app.reflect.MersenneRandom;

public final class BinderDeathListener implements IBinder.DeathRecipient, Dispatchable2 {
    public final WeakReference binderRef;
    public final WeakReference resultRef;
    public final WeakReference listenerRef;

    public BinderDeathListener(BasePendingResult basePendingResult, ResultListener listener, IBinder iBinder) {
        this.listenerRef = new WeakReference(listener);
        this.resultRef = new WeakReference(basePendingResult);
        this.binderRef = new WeakReference(iBinder);
    }

    public BinderDeathListener(BasePendingResult basePendingResult, ResultListener listener, IBinder iBinder, PendingResultRemover remover) {
        this(basePendingResult, listener, iBinder);
    }

    private Object dispatchEvent(int n, Object... args) {
        // The branch is chosen by the remainder of n against a divisor built from
        // MersenneRandom.randomInt(), so which case a given code reaches depends on that value.
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                BasePendingResult basePendingResult = (BasePendingResult) this.resultRef.get();
                ErrorReporter.dispatchStatic(110501, this.listenerRef.get());
                IBinder iBinder = (IBinder) this.binderRef.get();
                // The weak reference may already be cleared, and then unlinking is skipped. A
                // NoSuchElementException thrown because the recipient is no longer registered is
                // swallowed.
                if (iBinder != null) {
                    try {
                        iBinder.unlinkToDeath(this, 0);
                    } catch (NoSuchElementException e) {
                        // The recipient was not linked anymore
                    }
                }
                return null;
            case 314:
                BasePendingResult pendingResult = (BasePendingResult) args[0];
                dispatch(70126);
                return null;
            case 471:
                dispatch(19126);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchEvent(n, args);
    }

    @Override
    public final void binderDied() {
        dispatchEvent(108846);
    }
}
