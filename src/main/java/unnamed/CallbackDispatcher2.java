/*
 * Drains the pending-callback queue of a shared LifecycleDelegate that this class holds but does
 * not create. On a matching selector it hands the given FragmentLifecycle to the delegate, calls
 * each queued PendingCallback with the delegate's state, then empties the queue and clears the
 * delegate's saved state.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;

import app.reflect.MersenneRandom;

public final class CallbackDispatcher2 implements Dispatchable12 {

    public final LifecycleDelegate callbacks;

    public CallbackDispatcher2(LifecycleDelegate owner) {
        callbacks = owner;
    }

    private Object dispatchCallbacks(int opcode, Object... args) {
        int code = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 319: {
                FragmentLifecycle state = (FragmentLifecycle) args[0];
                FragmentLifecycle myState = (FragmentLifecycle) LifecycleDelegate.accessState(155149, callbacks, state);
                // The queue is cleared only after the loop ends, so nothing is removed while the
                // iterator is still walking it.
                Iterator it = ((LinkedList) LifecycleDelegate.accessState(180651, callbacks)).iterator();
                while (it.hasNext()) {
                    Object act = it.next();
                    LifecycleDelegate.PendingCallback d2 = (LifecycleDelegate.PendingCallback) act;
                    // The state is fetched from the delegate again for every callback rather than
                    // once before the loop.
                    d2.invoke(127953, (FragmentLifecycle) LifecycleDelegate.accessState(76527, callbacks));
                }
                ((LinkedList) LifecycleDelegate.accessState(180651, callbacks)).clear();
                // Runs after the queue is emptied, so saved state is dropped only once every
                // queued callback has run.
                LifecycleDelegate.clearSavedState(callbacks, null);
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCallbacks(opcode, args);
    }
}
