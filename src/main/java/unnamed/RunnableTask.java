/*
 * Runnable that, when run, gets a Dispatcher3 from ApiClientConnection for its target and sends it
 * a new StatusResult2 with code 4. run and invoke share one selector handler, and unmatched
 * selectors do nothing.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class RunnableTask implements Runnable {

    public final ApiClientConnection target;

    public RunnableTask(ApiClientConnection target) {
        this.target = target;
    }

    private Object dispatchRun(int selector, Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                ((Dispatcher3) ApiClientConnection.staticDispatch(53135, target))
                        .dispatch(0 ^ 200243, new StatusResult2(0 ^ 4));
                return null;
        }
        return null;
    }

    @Override
    public final void run() {
        dispatchRun(74026);
    }

    public Object invoke(int selector, Object... args) {
        return this.dispatchRun(selector, args);
    }
}
