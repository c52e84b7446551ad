/*
 * Drives height animations on one view. One case animates from the view's measured height to the
 * stored target height, and another animates to a height the caller passes. A third case only
 * records a visibility flag. Both animations use a DecelerateInterpolator and start on the view at
 * once, and the case reached depends on the code's remainder over a value derived from
 * MersenneRandom.randomInt().
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import app.reflect.MersenneRandom;

public abstract class AnimatedView {
    public int targetHeight;
    public View view;
    /**
     * Starts true and is changed only by the flag case of dispatch; neither animation case reads
     * it.
     */
    public boolean visible = true;

    public AnimatedView(int targetHeight, View view) {
        this.targetHeight = targetHeight;
        this.view = view;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6:
                int duration = ((Integer) args[0]).intValue();
                // The start height is the measured height, so an unmeasured view reports 0 and
                // grows from zero.
                Animation heightAnimation = new HeightAnimation(view, view.getMeasuredHeight(), targetHeight);
                heightAnimation.setDuration(duration);
                heightAnimation.setInterpolator(new DecelerateInterpolator());
                view.startAnimation(heightAnimation);
                return null;
            case 7:
                int customDuration = ((Integer) args[0]).intValue();
                int customHeight = ((Integer) args[1]).intValue();
                // This local shadows the field but refers to the same view.
                View view = this.view;
                Animation heightAnimation2 = new HeightAnimation(view, view.getMeasuredHeight(), customHeight);
                heightAnimation2.setDuration(customDuration);
                heightAnimation2.setInterpolator(new DecelerateInterpolator());
                this.view.startAnimation(heightAnimation2);
                return null;
            case 9:
                visible = ((Boolean) args[0]).booleanValue();
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
