/*
 * Forwards connection callbacks to a DualClientManager and does all of that work while holding a
 * Lock that the manager supplies. onConnected hands the incoming Bundle to the manager and then
 * records a status. dispatch routes a request code either to a status update with a caller-given
 * status, or to a suspension path chosen by the manager's current state. Each path takes the lock
 * before touching the manager and releases it in a finally block, so a throwing manager call still
 * unlocks.
 */
package unnamed;

import android.os.Bundle;

import app.reflect.MersenneRandom;

import java.util.concurrent.locks.Lock;

public final class ConnectionCallbacks implements ConnectionHost {

    /**
     * The manager whose lock, status and callbacks every method here goes through.
     */
    public final DualClientManager manager;

    public ConnectionCallbacks(DualClientManager dualClientManager) {
        this.manager = dualClientManager;
    }

    public ConnectionCallbacks(DualClientManager dualClientManager, AbstractWorker abstractWorker) {
        this(dualClientManager);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((Lock) DualClientManager.dispatchStatic(108386, this.manager)).lock();
        try {
            // The order matters: first the bundle, then the UNKNOWN status, then the follow-up
            // call at 195517, all inside one locked section.
            DualClientManager.deliverBundle(this.manager, bundle);
            StatusResult2 previous = (StatusResult2) DualClientManager.dispatchStatic(80760, this.manager, StatusResult2.UNKNOWN);
            DualClientManager.dispatchStatic(195517, this.manager);
        } finally {
            ((Lock) DualClientManager.dispatchStatic(108386, this.manager)).unlock();
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // The request code is reduced modulo a key derived from the runtime seed, and the
        // remainder picks the case; any other remainder returns null.
        switch (i % (0x711ae01c ^ MersenneRandom.seed())) {
            case 493:
                StatusResult2 statusResult = (StatusResult2) objArr[0];
                ((Lock) DualClientManager.dispatchStatic(108386, this.manager)).lock();
                try {
                    // This is the same status update as onConnected, but it stores the
                    // StatusResult2 given as the first argument.
                    StatusResult2 previous = (StatusResult2) DualClientManager.dispatchStatic(80760, this.manager, statusResult);
                    DualClientManager.dispatchStatic(195517, this.manager);
                    break;
                } finally {
                    ((Lock) DualClientManager.dispatchStatic(108386, this.manager)).unlock();
                }
            case 299:
                int intValue = ((Integer) objArr[0]).intValue();
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                ((Lock) DualClientManager.dispatchStatic(108386, this.manager)).lock();
                try {
                    // The first branch runs if the manager's 136019 flag is set, its 133895 status
                    // is null, or that status answers false for 170005; only when all three fail
                    // does the suspension go to the ClientManager.
                    if (((Boolean) DualClientManager.dispatchStatic(136019, this.manager)).booleanValue() || (StatusResult2) DualClientManager.dispatchStatic(133895, this.manager) == null || !((Boolean) ((StatusResult2) DualClientManager.dispatchStatic(133895, this.manager)).dispatch(170005)).booleanValue()) {
                        ((Boolean) DualClientManager.dispatchStatic(99890, this.manager, false)).booleanValue();
                        // The suspension cause and flag go back to the manager after its 99890
                        // flag is set to false; the else branch sets that flag to true instead.
                        DualClientManager.dispatchStatic(48888, this.manager, intValue, booleanValue);
                        break;
                    } else {
                        ((Boolean) DualClientManager.dispatchStatic(99890, this.manager, true)).booleanValue();
                        ((ClientManager) DualClientManager.dispatchStatic(210396, this.manager)).onConnectionSuspended(intValue);
                        break;
                    }
                } finally {
                    ((Lock) DualClientManager.dispatchStatic(108386, this.manager)).unlock();
                }
            default:
                return null;
        }
        return null;
    }
}
