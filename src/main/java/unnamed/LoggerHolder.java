/*
 * Holds a replaceable global InstanceProvider that starts as a no-op ExecutorFactory, and hands
 * out the current one when asked.
 */
package unnamed;

public abstract class LoggerHolder {
    public static final InstanceProvider NO_OP = new ExecutorFactory(null);
    /**
     * volatile, so a replacement written on one thread is seen by readers on other threads.
     */
    public static volatile InstanceProvider instance = NO_OP;

    public static Object currentInstance(int opcode, Object... params) {
        int key = 0x711ae01c ^ app.reflect.MersenneRandom.randomInt();
        int rnd = opcode % key;
        switch (rnd) {
            case 2:
                return instance;
            default:
                return null;
        }
    }
}
