/*
 * Connection state whose reduced token 1 sends a new StatusResult2(16, null) to the stored
 * BindingCallbacks through dispatch(38709). Other tokens go to ConnectionStateBase, which is built
 * with the given state machine.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ConnectionFailureForwarder
        extends ConnectionStateBase {

    public final ServiceClient.BindingCallbacks connectionCallbacks;

    public ConnectionFailureForwarder(
            ClientConnectionHelper manager,
            Lifecycle2 stateMachine,
            ServiceClient.BindingCallbacks listener) {

        super(stateMachine);
        this.connectionCallbacks = listener;
    }

    @Override
    public Object dispatch(int token, Object... args) {
        token = token % (0x711ae01c ^ MersenneRandom.randomInt());

        switch (token) {
            case 1:
                connectionCallbacks.dispatch(38709,
                        new StatusResult2(16, null));
                return null;
            default:
                return super.dispatch(token, args);
        }
    }
}
