/*
 * Builds a PropertyValuesHolder that animates an object property along a Path, chosen by opcode;
 * other opcodes yield null.
 */
package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.util.Property;

import app.reflect.MersenneRandom;

public abstract class PathValuesFactory {
    public static Object createPathAnimator(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                // params[0] is the Property and params[1] the Path. With a null converter, the
                // Property must take PointF values.
                return PropertyValuesHolder.ofObject((Property) params[0], null, (Path) params[1]);
            default:
                return null;
        }
    }
}
