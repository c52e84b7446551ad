/*
 * Lazily creates one shared DefaultProvider. Case 4 of getInstance builds it on first use while
 * holding the class lock, so concurrent callers of getInstance get the same object.
 */
package unnamed;

import app.reflect.MersenneRandom;

public abstract class ProviderBase
{
    public static ProviderBase instance;

    public static Object getInstance(int op, Object... args)
    {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
        case 4:
        {
            synchronized (ProviderBase.class)
            {
                if (instance == null)
                    instance = new DefaultProvider();
                return instance;
            }
        }
        }
        return null;
    }

    public abstract Object getValue(int op, Object... args);
}
