/*
 * Keeps one shared ValueListenerImpl factory and a volatile current instance that starts as
 * defaultInstance; getInstance returns that current instance only from its case 3 branch,
 * otherwise null.
 */
package unnamed;

import app.reflect.MersenneRandom;

public final class InstanceHolder {
    public static final ValueListener factory = new ValueListenerImpl();
    public static final InstanceHolder defaultInstance = new InstanceHolder();
    public static volatile InstanceHolder instance = InstanceHolder.defaultInstance;

    public static Object getInstance(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                return instance;
            default:
                return null;
        }
    }
}
