/*
 * Runs one step on the held PIN activity: run goes through an op-code dispatcher whose only
 * handled case passes the activity to that class's static dispatcher, and other codes do nothing.
 */
package unnamed;

import com.cynelix.healow.authentication.PINActivity;

import codec.DispatchKey;

final public class PinRunnable implements Runnable{


    public final PINActivity activity;

    public PinRunnable(PINActivity activity) {
        this.activity = activity;
    }

    private Object dispatchRun(int op, Object... a) {
        switch (op % (0x711ae01c ^ DispatchKey.get())) {
            case 1776:
                PINActivity.dispatchStatic(174280, activity);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Exposes the same dispatcher to outside callers and always returns null.
     */
    public Object invoke(int op, Object... args) {
        return dispatchRun(op, args);
    }

    @Override
    public final void run() {
        dispatchRun(82526);
    }
}
