/*
 * Passes foreground-state changes to the GoogleApiManager's Handler. onForegroundChanged boxes the
 * flag and routes it through dispatchOp. The handled case fetches the handler from the manager and
 * sends it a message with what 1 and the boolean as its obj. The manager reference is set once in
 * the constructor and used for that lookup.
 */
package unnamed;

import android.os.Handler;

import app.reflect.MersenneRandom;

public final class HandlerNotifier implements ForegroundTracker.ForegroundListener {
    private Object dispatchOp(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 335:
                boolean foreground = (Boolean) args[0];
                ((Handler) GoogleApiManager.dispatchStatic(114768, liveGoogleApiManager)).sendMessage(((Handler) GoogleApiManager.dispatchStatic(114768, liveGoogleApiManager)).obtainMessage(1, Boolean.valueOf(foreground)));
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchOp(opcode, args);
    }

    public HandlerNotifier(GoogleApiManager googleApiManager) {
        liveGoogleApiManager = googleApiManager;
    }

    public final
    GoogleApiManager liveGoogleApiManager;

    @Override
    public final void onForegroundChanged(boolean foreground) {
        dispatchOp(142710, foreground);
    }
}
