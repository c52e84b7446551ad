package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.cynelix.healow.authentication.HomeDashboardFragment;

/** Touches on the dashboard's health cards: the dashboard hands them to its gesture detector. */
public final class HealthCardsTouchListener implements View.OnTouchListener {

    public final HomeDashboardFragment owner;
    public final GestureDetector detector;

    public HealthCardsTouchListener(HomeDashboardFragment f, GestureDetector detector) {
        owner = f;
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return (Boolean) HomeDashboardFragment.dispatchStatic(108536, owner, detector, v, event);
    }
}
