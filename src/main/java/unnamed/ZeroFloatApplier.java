/*
 * Passes the first float argument, paired with zero as the second value, to the dispatch of the
 * ChartValue given as the third argument.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class ZeroFloatApplier {
    private Object applyZeroFloat(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                float floatValue = ((Float) args[0]).floatValue();
                ((Float) args[1]).floatValue();
                ((ChartValue) args[2]).dispatch(199753, floatValue, 0.0f);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return applyZeroFloat(i, args);
    }
}
