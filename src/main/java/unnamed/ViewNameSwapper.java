/*
 * Runnable that, when run, walks the first count positions of two view lists in step and applies
 * to each view the name at the same position in its paired name list. FragmentTransitionImpl
 * builds it after renaming shared-element views and attaches it to a one-shot pre-draw listener.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class ViewNameSwapper implements Runnable {

    public final ArrayList namesA;
    public final FragmentTransitionImpl transition;
    public final int count;
    public final ArrayList viewsA;
    public final ArrayList namesB;
    public final ArrayList viewsB;

    public ViewNameSwapper(FragmentTransitionImpl transition, int length, ArrayList array1, ArrayList strings1, ArrayList array2, ArrayList strings2) {
        this.transition = transition;
        this.count = length;
        this.viewsA = array1;
        this.namesA = strings1;
        this.viewsB = array2;
        this.namesB = strings2;
    }

    private Object dispatch(int mode, Object... args) {
        switch (mode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1776:
                // All four lists must hold at least count entries, or get throws
                // IndexOutOfBoundsException.
                for (int i = 0; i < this.count; i++) {
                    AttributeApplier.dispatch(80807, (View) this.viewsA.get(i), (String) this.namesA.get(i));
                    AttributeApplier.dispatch(80807, (View) this.viewsB.get(i), (String) this.namesB.get(i));
                }
                return null;
            default:
                return null;
        }
    }

    public Object extFast(int key, Object... args) {
        return dispatch(key, args);
    }

    @Override
    public void run() {
        dispatch(86776);
    }
}
