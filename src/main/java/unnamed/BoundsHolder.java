/*
 * Holds a rectangle with a start value and an end value. The values can be read from the public
 * fields or through dispatch, where reduced ids 1, 2 and 3 return the bounds, the start value and
 * the end value, and any other id returns null.
 */
package unnamed;

import android.graphics.RectF;

import guard.DispatchSeed;

public class BoundsHolder {
    public double endValue;
    public RectF bounds;
    public double startValue;

    private Object read(int dispatchId, Object... args) {
        switch (dispatchId % (0x711ae01c ^ DispatchSeed.value())) {
            case 1:
                return bounds;

            case 2:
                return startValue;

            case 3:
                return endValue;

        }

        return null;
    }

    public BoundsHolder(RectF rectF, double d, double d2) {
        bounds = rectF;
        startValue = d;
        endValue = d2;
    }

    public Object dispatch(int dispatchId, Object... args) {
        return read(dispatchId, args);
    }
}
