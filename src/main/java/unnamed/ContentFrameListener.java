/*
 * Implements ContentFrameLayout.a for an ActivityWindowHelper owner: both callbacks feed fixed
 * codes into one switch, where one case forwards a code to the owner.
 */
package unnamed;

import androidx.appcompat.widget.ContentFrameLayout;

import app.reflect.MersenneRandom;

public class ContentFrameListener implements ContentFrameLayout.a {
    public final ActivityWindowHelper owner;

    public ContentFrameListener(ActivityWindowHelper owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        dispatch(78918);
    }

    @Override
    public void onDetachedFromWindow() {
        dispatch(71546);
    }

    private Object dispatch(int id, Object... args) {
        // Remainder 1421 invokes the owner with code 197675; 293 and every other remainder return
        // null with no effect.
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 293:
                break;
            case 1421:
                owner.invoke(197675);
                break;
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
