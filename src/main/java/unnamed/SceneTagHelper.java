/*
 * Reads or stores a SceneTagHelper under the view tag key TransitionIds.transition_current_scene.
 * Remainder 1 passes the view's stored tag to ErrorReporter.staticDispatch, remainder 2 stores
 * args[1], and every call returns null.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

public abstract class SceneTagHelper {
    public static Object handleTag(int operationCode, Object... args) {
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                ErrorReporter.staticDispatch(110501, ((View) args[0]).getTag(TransitionIds.transition_current_scene));
                break;
            case 2:
                ((View) args[0]).setTag(TransitionIds.transition_current_scene, (SceneTagHelper) args[1]);
                break;
        }
        return null;
    }
}
