/*
 * Runnable that, when run, reads each held view's transition name and applies to the view the
 * value the map gives for that name. FragmentTransitionImpl creates it with its own view list and
 * map and attaches it to a one-shot pre-draw listener.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class ViewNameRestorer implements Runnable {

    public final Map nameMap;
    public final FragmentTransitionImpl transition;
    public final ArrayList views;

    public ViewNameRestorer(FragmentTransitionImpl transitionImpl, ArrayList arrayList, Map transitionNameMap) {
        this.transition = transitionImpl;
        this.views = arrayList;
        this.nameMap = transitionNameMap;
    }

    private Object dispatch(int num, Object... args) {
        switch (num % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 1776:
                int count = this.views.size();
                for (int i = 0; i < count; i++) {
                    View view = (View) this.views.get(i);
                    String str = (String) AttributeApplier.dispatch(40444, view);
                    // Map.get returns null for a name with no entry, so such views get null
                    // applied.
                    AttributeApplier.dispatch(80807, view, (String) this.nameMap.get(str));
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
        dispatch(161151);
    }
}
