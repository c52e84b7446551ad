/*
 * Holds a mutable start and end pair, both zero by default, and answers range queries through
 * dispatch. It can return the stored bounds, run an inclusive membership test, or give a sum of
 * two values less one.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class IntRange {
    public int end;
    public int start;

    public IntRange() {
        this(0, 0);
    }

    public IntRange(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    private Object dispatchRangeOp(int n, Object... args) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                int intValue = ((Integer) args[0]).intValue();
                // The two bounds come from further dispatch calls, and the test is inclusive at
                // both ends. With bounds 3 and 5, the values 3 through 5 pass.
                return Boolean.valueOf(intValue >= ((Integer) dispatch(163628)).intValue() && intValue <= ((Integer) dispatch(138129)).intValue());
            case 2:
                return Integer.valueOf(this.end);
            case 3:
                return Integer.valueOf(this.start);
            case 4:
                // Adds two dispatched values and subtracts one, so 4 and 3 give 6.
                return Integer.valueOf((((Integer) dispatch(191253)).intValue() + ((Integer) dispatch(17002)).intValue()) - 1);
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return dispatchRangeOp(n, args);
    }
}
