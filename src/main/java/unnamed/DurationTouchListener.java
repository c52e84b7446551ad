package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cynelix.healow.trackers.activity.EditActivityActivity;

import app.reflect.MersenneRandom;

/**
 * Hands touches on the duration field to EditActivityActivity, which makes the field editable.
 */
public final class DurationTouchListener implements View.OnTouchListener {
    public final EditActivityActivity activity;

    public DurationTouchListener(EditActivityActivity activity) {
        this.activity = activity;
    }

    private Object handleTouch(int operation, Object... params) {
        switch (operation % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1574:
                return EditActivityActivity.dispatchStatic(121138, this.activity, (View) params[0], (MotionEvent) params[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int action, Object... args) {
        return handleTouch(action, args);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return ((Boolean) handleTouch(122699, view, motionEvent)).booleanValue();
    }
}
