/*
 * Maps an attempt level to a backoff delay in milliseconds through a selector-dispatched static
 * method that returns a boxed Long, or null.
 */
package unnamed;

public abstract class DelayUtils {

    public static Object backoffDelay(int selector, Object... args) {
        // The remainder of selector over a runtime-computed divisor picks the case; only 1 reaches
        // the delay table.
        int op = selector % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt());
        switch (op) {
            case 1: {
                // Maps a level (3 to 6) to a delay in milliseconds; any other level gives 0
                int attempt = (Integer) args[0];
                switch (attempt) {
                    case 3:
                        return 180000L;
                    case 4:
                        return 360000L;
                    case 5:
                        return 900000L;
                    case 6:
                        // 3600000 ms is one hour, the longest delay.
                        return 3600000L;
                    default:
                        return 0L;
                }
            }
        }
        return null;
    }
}
