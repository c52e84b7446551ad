/*
 * Implements LifecycleDelegate.PendingAction by routing both invoke and priority through one
 * private selector, resolveCount, which reduces the op code modulo a value mixed with
 * MersenneRandom.randomInt() and branches on the remainder.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class CountProvider implements LifecycleDelegate.PendingAction {

    public final LifecycleDelegate delegate;

    public CountProvider(LifecycleDelegate delegate) {
        this.delegate = delegate;
    }

    private Object resolveCount(int number, Object... args) {
        switch (number % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 453:
                FragmentLifecycle lifecycle = (FragmentLifecycle) args[0];
                // Fetches the FragmentLifecycle from the held delegate through
                // LifecycleDelegate.accessState and starts it, after which this branch falls out
                // and returns null.
                lifecycle = (FragmentLifecycle) LifecycleDelegate.accessState(
                        76527,
                        delegate
                );
                lifecycle.onStart();
                break;
            case 260:
                return 5;
        }
        return null;
    }

    @Override
    public Object invoke(int op, Object... args) {
        return resolveCount(op, args);
    }

    @Override
    public int priority() {
        return  (Integer) resolveCount(55510);
    }

}
