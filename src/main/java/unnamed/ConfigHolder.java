/*
 * Keeps a process-wide DispatchTarget that starts as a DefaultDispatchTarget built with null; case
 * 2 of the dispatcher returns whichever one is current.
 */
package unnamed;

import app.reflect.MersenneRandom;

public abstract class ConfigHolder
{
    public static final DispatchTarget defaultValue = new DefaultDispatchTarget(null);
    /**
     * volatile so a replacement assigned on one thread is seen by readers on other threads.
     */
    public static volatile DispatchTarget current = ConfigHolder.defaultValue;

    public static Object dispatch(int op, Object... args)
    {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
        case 2:
            return current;
        default:
            return null;
        }
    }
}
