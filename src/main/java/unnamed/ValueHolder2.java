/*
 * Wraps a ServiceInterface that is passed through Preconditions4.check when constructed. dispatch
 * returns it when the id reduces to 1 and returns null otherwise.
 */
package unnamed;

import guard.DispatchSeed;

public final class ValueHolder2 {

    private Object getValue(int dispatchId, Object... args) {
        switch (dispatchId % (0x711ae01c ^ DispatchSeed.value())) {
            case 1:
                return value;
        }

        return null;
    }
    public final ServiceInterface value;

    public ValueHolder2(ServiceInterface service) {
        value = (ServiceInterface) (Object) Preconditions4.check(119011, service);
    }

    public Object dispatch(int dispatchId, Object... args) {
        return getValue(dispatchId, args);
    }
}
