/*
 * Holds a ServiceInterface that has passed Preconditions4.check, and returns it from dispatch for
 * key 1.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class ServiceInterfaceWrapper {
    public final ServiceInterface wrapped;

    // Case keys are reduced by a runtime-computed modulus before matching.
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Any other reduced key gives null, not the wrapped value.
                return this.wrapped;
            default:
                return null;
        }
    }

    public ServiceInterfaceWrapper(ServiceInterface serviceInterface) {
        this.wrapped = (ServiceInterface) Preconditions4.check(119011, serviceInterface);
    }
}
