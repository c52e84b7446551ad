/*
 * Answers flag queries through a static dispatcher. Cases 1 through 9 each return true, and a code
 * whose remainder matches none of them yields null, so a caller that unboxes the result must reach
 * one of those cases.
 */
package unnamed;

import app.reflect.MersenneRandom;

public abstract class ConstantFlags {
    // The operation code is reduced modulo a runtime value to pick the case.
    public static Object dispatchFlag(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return true;
            case 2:
                return true;
            case 3:
                return true;
            case 4:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            case 7:
                return true;
            case 8:
                return true;
            case 9:
                return true;
        }
        return null;
    }
}
