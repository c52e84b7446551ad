/*
 * Receives value callbacks through a dispatcher; every path returns null, so callers never get a
 * result back.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ValueListenerImpl implements Dispatchable14 {
    private Object dispatchValue(int action, Object... args) {
        switch (action % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 290:
                // The first argument must be a String and the second an Integer; any other type
                // throws ClassCastException before the case returns.
                String valueMap = (String) args[0];
                ((Integer) args[1]).intValue();
                return null;
            case 434:
                final String operationId = (String) args[0];
                return null;
        }
        return null;
    }

    @Override
    public Object invoke(int action, Object... args) {
        return this.dispatchValue(action, args);
    }
}
