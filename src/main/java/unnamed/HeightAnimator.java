/*
 * Plays a repeating height pulse on a view and can also step a view's layout height down. The
 * pulse case starts growAnimation, whose listener starts shrinkAnimation when it ends. It then
 * posts a DelayedHeightDecrement that calls invoke with the count one lower two seconds later. The
 * fields visible, targetHeight and view come from AnimatedView, and unmatched ops go to its
 * invoke.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import app.reflect.MersenneRandom;

public class HeightAnimator extends AnimatedView {
    public HeightAnimator(int height, View view) {
        super(height, view);
    }

    private Object dispatchCore(int opcode, Object... args) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 0x8:
                int count = (Integer) args[0];
                // A zero count or a false visible skips both the animation and the repost, which
                // ends the chain.
                if (count != 0 && visible) {
                    // Truncated to int: a targetHeight of 200 gives 190, and 101 gives 95 (95.95
                    // rounded down).
                    int height2 = (int) (((double) targetHeight) * 0.95d);
                    HeightAnimation shrinkAnimation = new HeightAnimation(this.view, height2, targetHeight);
                    shrinkAnimation.setDuration((long) 300);
                    shrinkAnimation.setInterpolator(new BounceInterpolator());
                    // The 300 ms offset counts from when the listener starts it at the end of
                    // growAnimation, so one pulse takes about 900 ms of the 2000 ms gap.
                    shrinkAnimation.setStartOffset(300);
                    HeightAnimation growAnimation = new HeightAnimation(view, targetHeight, height2);

                    growAnimation.setDuration((long) 300);
                    AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                    growAnimation.setInterpolator(interpolator);
                    // The listener holds shrinkAnimation, so the two animations play back to back.
                    growAnimation.setAnimationListener(new HeightAnimationListener(this, shrinkAnimation));
                    this.view.startAnimation(growAnimation);
                    // Repeat with one fewer pass after a delay
                    this.view.postDelayed(new DelayedHeightDecrement(this, count), 2000L);
                }
                return null;
            case 10:
                View targetView = (View)args[0];
                int minHeight = ((Integer)args[1]).intValue();
                int decrement = ((Integer)args[2]).intValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
                // The check comes before the subtraction, so the height can end below minHeight:
                // height 50, min 40 and decrement 15 give 35.
                if (layoutParams.height >= minHeight) {
                    layoutParams.height -= decrement;
                }
                // The params are set back even when unchanged; the cast above requires the view's
                // params to be RelativeLayout.LayoutParams.
                targetView.setLayoutParams(layoutParams);
                return null;
            default:
                return super.invoke(op, args);
        }
    }
    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatchCore(opcode, args);
    }

}
