/*
 * Hands out the current wall-clock time through the dispatch interface. getInstance returns the
 * shared INSTANCE for one remainder and null otherwise. dispatch returns
 * System.currentTimeMillis() boxed as a Long for one remainder and null for every other.
 */
package unnamed;

import decoding.KeySource;

public class SystemClock2 implements Dispatchable6 {

    public static final SystemClock2 INSTANCE = new SystemClock2();

    public static Object getInstance(final int dispatchVersion, Object... args) {
        switch (dispatchVersion % (0x711ae01c ^ KeySource.get())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object currentTimeMillis(int dispatchVersion, Object... args) {
        switch (dispatchVersion % (0x711ae01c ^ KeySource.get())) {
            case 264:
                return System.currentTimeMillis();
        }
        return null;
    }

    @Override
    public Object dispatch(int dispatchVersion, Object... args) {
        return currentTimeMillis(dispatchVersion, args);
    }
}
