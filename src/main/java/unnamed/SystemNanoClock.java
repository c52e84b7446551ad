/*
 * Stateless shared clock whose dispatch returns the current wall-clock time in nanoseconds, or a
 * decoded label used by toString. Both getInstance and dispatch reduce their selector modulo a
 * runtime value and return null when nothing matches.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.SignatureUtils;

public final class SystemNanoClock extends DispatchableBase {
    public static final SystemNanoClock INSTANCE = new SystemNanoClock();

    public static Object getInstance(int arg, Object... args) {
        switch (arg % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object dispatchImpl(int arg, Object... args) {
        Object obj;
        switch (arg % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // Wall-clock milliseconds are scaled to nanoseconds, so the resolution stays at
                // one millisecond. For example, 1500 ms becomes 1500000000.
                obj = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
                break;
            case 2011:
                // The label comes from a decoder seeded by two values taken from SeedMixer.
                obj = SignatureUtils.decode("",
                        (short) (SeedMixer.newSeed() ^ 0xffff918c), (short) (SeedMixer.newSeed() ^ 0xffffdd86));
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public Object dispatch(int arg, Object... args) {
        return dispatchImpl(arg, args);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(10511);
    }
}
