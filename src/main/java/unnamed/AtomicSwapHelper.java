/*
 * Performs a compare-and-set on an AtomicReference taken from the argument array and reports
 * whether the swap took effect. The operation code is reduced by a modulus computed at run time.
 * Only a remainder of 1 does the swap; any other remainder returns null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicSwapHelper {

    public static Object compareAndSwap(int op, Object... args) {
        switch (op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1:
                AtomicReference ref = (AtomicReference) args[0];
                Object expect = args[1];
                Object newValue = args[2];
                boolean success;
                // The loop retries when compareAndSet fails but the reference still holds expect,
                // compared by identity. It gives up with false once the held value is a different
                // object.
                while (true) {
                    if (ref.compareAndSet(expect, newValue)) {
                        success = true;
                        break;
                    } else {
                        if (ref.get() != expect) {
                            success = false;
                            break;
                        }
                    }
                }
                return success;
        }
        return null;
    }
}
