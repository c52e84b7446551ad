/*
 * Holds shared TimeInterpolator instances and a static dispatcher that interpolates linearly
 * between two floats or two ints by a float fraction. Ids whose reduced remainder matches no case
 * return null.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import decoder.SwitchKey;

public abstract class Interpolators {
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator overshootInterpolator = new OvershootCurve();
    public static final TimeInterpolator anticipateInterpolator = new AnticipateCurve();
    public static final TimeInterpolator bounceInterpolator = new BounceCurve();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static Object dispatchStatic(int id, Object... args) {
        Number number;
        switch (id % (0x711ae01c ^ SwitchKey.value())) {
            case 2:
                {
                    // Linear interpolation between two floats
                    float start = (Float) args[0];
                    float end = (Float) args[1];
                    // Example: start 10, end 20 and fraction 0.25 give 10 + 0.25 * 10 = 12.5.
                    // Fractions outside 0..1 extrapolate rather than clamp.
                    number = start + (Float) args[2] * (end - start);
                    break;
                }
            case 3:
                {
                    // Linear interpolation between two ints, rounded
                    int start = (Integer) args[0];
                    int end = (Integer) args[1];
                    // Only the offset is rounded, so start is kept exactly. Example: start 3, end
                    // 8 and fraction 0.5 give 3 + round(2.5) = 6, because Math.round rounds halves
                    // up.
                    number = start + Math.round(((Float) args[2]).floatValue() * (end - start));
                    break;
                }
            default:
                return null;
        }
        return number;
    }
}
