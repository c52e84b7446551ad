/*
 * Static entry point for view transitions. Case 1 asks ViewReflector to build a Transition2 from a
 * view, a parent group and a matrix, and returns it. Case 2 passes one view to ViewReflector and
 * returns null, as do unmatched selectors.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

import app.reflect.MersenneRandom;

public abstract class TransitionHelper {

    public static Object transitionFor(int selector, Object... args) {
        Transition2 transition = null;
        switch (selector % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                View view = (View) args[0];
                ViewGroup group = (ViewGroup) args[1];
                Matrix matrix = (Matrix) args[2];
                transition = (Transition2) ViewReflector.dispatchReflection(82877, view, group, matrix);
                break;
            case 2:
                View view2 = (View) args[0];
                ViewReflector.dispatchReflection(127506, view2);
                break;
            default:
                return null;
        }
        return transition;
    }

}
