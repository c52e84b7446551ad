/*
 * Holds a PendingResultRegistry and, when dispatched with a BasePendingResult, removes that result
 * from the registry's pendingResults collection. This changes state the registry owns directly,
 * with no copy.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import app.reflect.MersenneRandom;

public final class PendingResultRemover implements Dispatchable2 {
    public final PendingResultRegistry registry;

    private Object dispatchOp(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 314:
                BasePendingResult basePendingResult = (BasePendingResult) args[0];
                // Removing a result that is not present leaves the collection unchanged, so
                // repeated calls have no further effect.
                registry.pendingResults.remove(basePendingResult);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchOp(opcode, args);
    }

    public PendingResultRemover(PendingResultRegistry registry) {
        super();
        this.registry = registry;
    }
}
