/*
 * Runnable that, when run, passes one listener to the handler currently held by a CancelableTask.
 * While holding the task's lock object, it reads the handler field and, if the field is non-null,
 * reads it again and dispatches the listener to it.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ListenerNotifier
implements Runnable {
    public final DispatchBase4 listener;
    public final CancelableTask owner;

    public ListenerNotifier(CancelableTask owner, DispatchBase4 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.dispatchNotify(188776, new Object[0]);
    }

    private Object dispatchNotify(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776: {
                // Both reads of the handler happen under this lock, so the null check and the call
                // see one value as long as code that changes the field takes the same lock.
                Object lock = CancelableTask.readField(104127, new Object[]{this.owner});
                synchronized (lock) {
                    if ((Dispatcher18)CancelableTask.readField(89253, new Object[]{this.owner}) != null) {
                        ((Dispatcher18)CancelableTask.readField(89253, new Object[]{this.owner})).dispatch(61957, new Object[]{this.listener});
                    }
                    return null;
                }
            }
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchNotify(id, args);
    }
}
