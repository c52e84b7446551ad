/*
 * Defers a call to ApiClientConnection.staticDispatch, with the stored source and target, until
 * run() executes. Both run() and invoke() go through the private dispatch.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class DispatchRunnable implements Runnable {
    public final ApiClientConnection source;
    public final ParcelableConnectionResult target;

    public DispatchRunnable(ApiClientConnection source, ParcelableConnectionResult target) {
        super();
        this.source = source;
        this.target = target;
    }

    private Object dispatch(int opcode, Object... args) {
        // Only a remainder of 1776 makes the call, and every opcode returns null.
        if(opcode % (0x711AE01C ^ MersenneRandom.randomInt()) == 1776) {
            ApiClientConnection.staticDispatch(174261, this.source, this.target);
        }

        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }

    @Override
    public final void run() {
        this.dispatch(205776);
    }
}
