/*
 * Wraps a stored owner and position as a Runnable. run sends a fixed opcode through dispatchEnv,
 * and only a reduced opcode equal to 1776 forwards both values to
 * AddOREditEnvActivity.dispatchStatic; any other value does nothing and yields null.
 */
package unnamed;

import com.cynelix.healow.authentication.AddOREditEnvActivity;

import app.reflect.MersenneRandom;

public final class EnvSelectRunnable implements Runnable {

    public final AddOREditEnvActivity.ResponseCallback owner;
    public final int position;

    public EnvSelectRunnable(final AddOREditEnvActivity.ResponseCallback paramOwner, final int paramPosition) {
        owner = paramOwner;
        position = paramPosition;
    }

    private Object dispatchEnv(final int opcode, final Object... parameters) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1776:
                AddOREditEnvActivity.dispatchStatic(14890, owner, position);
                break;
        }

        return null;
    }

    public Object dispatch(final int opcode, final Object... parameters) {
        return dispatchEnv(opcode, parameters);
    }

    @Override

    public final void run() {
        dispatchEnv(186651);
    }

}
