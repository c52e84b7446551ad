/*
 * Runnable that, when run, passes the map and each named view's transition name to
 * FragmentTransitionImpl.viewUtil and applies the string it returns to that view.
 * FragmentTransitionImpl attaches it to a one-shot pre-draw listener with the list and map it was
 * given.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class ViewNameReverser implements Runnable {

    public final Map nameMap;
    public final FragmentTransitionImpl transition;
    public final ArrayList views;

    public ViewNameReverser(FragmentTransitionImpl impl, ArrayList arrayList, Map transitionNameMap) {
        this.transition = impl;
        this.views = arrayList;
        this.nameMap = transitionNameMap;
    }

    private Object dispatch(int mode, Object... args) {
        switch (mode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1776:
                int count = this.views.size();
                for (int i = 0; i < count; i++) {
                    View view = (View) this.views.get(i);
                    String name = (String) AttributeApplier.dispatch(40444, view);
                    // Unnamed views are skipped, so the lookup is never given a null name.
                    if (name != null) {
                        AttributeApplier.dispatch(80807, view, (String) FragmentTransitionImpl.viewUtil(2155, this.nameMap, name));
                    }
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
        dispatch(127151);
    }
}
