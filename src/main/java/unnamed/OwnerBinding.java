/*
 * Binds a connection owner and a status callback to a lifecycle held by the base class.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class OwnerBinding extends ConnectionStateBase {
    // ***************************************************************
    // Member variables.
    // ***************************************************************
    public final ConnectionOwner owner;
    /**
     * Passed, together with the owner's connection, to ConnectionManager whenever case 1 is
     * dispatched.
     */
    public final StatusResult2 callback;

    // ***************************************************************
    // Public methods.
    // ***************************************************************
    public OwnerBinding(ConnectionOwner owner, Lifecycle2 lifecycle, StatusResult2 callback) {
        super(lifecycle);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object dispatch(int code, Object... rest) {
        // Reduced once here. Unmatched codes reach the base class as the remainder, not the
        // original code.
        int reduced = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reduced) {
            case 1:
                ConnectionManager.dispatchStatic(38275, owner.connection, callback);
                return null;
        }
        return super.dispatch(reduced, rest);
    }
}
