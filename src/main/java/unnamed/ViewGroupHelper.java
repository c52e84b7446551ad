/*
 * Static helper whose single switch branch reports ViewGroup.isTransitionGroup for args[0], boxed;
 * any other result of the switch is null.
 */
package unnamed;

import android.view.ViewGroup;

import app.reflect.MersenneRandom;

public abstract class ViewGroupHelper {
    public static Object isTransitionGroup2(int operation, Object... params) {
        switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                ViewGroup viewGroup = (ViewGroup) params[0];
                return viewGroup.isTransitionGroup();
        }
        return null;
    }
}
