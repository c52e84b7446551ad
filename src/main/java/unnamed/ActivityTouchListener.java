/*
 * Forwards touch events on a view to AddActivityActivity.onDurationTouched and returns that
 * method's boolean as the touch result. Both onTouch and dispatch go through one private switch,
 * which reduces the operation code before it picks a case.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cynelix.healow.trackers.activity.AddActivityActivity;

import app.reflect.MersenneRandom;

public final class ActivityTouchListener implements View.OnTouchListener {
    public final AddActivityActivity activity;

    public ActivityTouchListener(AddActivityActivity activity) {
        this.activity = activity;
    }

    private Object handleTouch(int operation, Object... params) {
        // Only the reduced code 1574 does any work, and it boxes the activity's answer. onTouch
        // unboxes whatever comes back, so it relies on its fixed code landing in that case.
        int opcode = operation % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (opcode) {
            case 1574:
                return Boolean.valueOf(this.activity.onDurationTouched((View) params[0], (MotionEvent) params[1]));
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
