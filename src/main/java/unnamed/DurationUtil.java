/*
 * Static helper whose matching case converts a millisecond count to whole seconds while passing -1
 * through unchanged.
 */
package unnamed;

import app.reflect.MersenneRandom;

public abstract class DurationUtil {
    public static Object toSeconds(int opcode, Object... args)
    {
        switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt()))
        {
            case 2:
                {
                    int ms = (Integer) args[0];
                    // The -1 check is needed because integer division would turn -1 into 0; other
                    // values truncate toward zero, so 1999 becomes 1.
                    return ms != -1 ? (ms / 1000) : -1;
                }
            default:
                break;
        }
        return null;
    }
}
