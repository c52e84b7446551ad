/*
 * Animates a view's height in a repeating bounce. The bounce case builds two HeightAnimations, one
 * between targetHeight and 95% of it and one the other way. It starts the second at once, and
 * ChainedAnimationListener starts the first from its callback. A BounceRepeater posted two seconds
 * later invokes this object with one fewer remaining. Another case grows the view's layout height
 * by a step, and unmatched keys go to AnimatedView.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.RelativeLayout;

import reflect.DispatchKey;

public class ViewBounceAnimator extends AnimatedView {

    public ViewBounceAnimator(
            int targetHeight, View view) {
        super(targetHeight, view);
    }


    private Object dispatchBounce(int opcode, Object... params) {
        // Opcodes are reduced by a runtime key before being matched
        int key = opcode % (0x711ae01c ^ DispatchKey.randomInt());
        switch (key) {
            case 10: {
                View view = (View) params[0];
                int fromHeight = (Integer) params[1];
                int dy = (Integer) params[2];
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
                int currentHeight = lp.height;
                // Height grows by dy only when it is already at least fromHeight; otherwise the
                // same params are set again unchanged.
                if (currentHeight >= fromHeight) {
                    lp.height = currentHeight + dy;
                }
                view.setLayoutParams(lp);
                break;
            }
            case 8: {
                int bounceTimes = (Integer) params[0];
                // A count of zero or a hidden view ends the chain, so the repeater's countdown
                // stops here.
                if (bounceTimes == 0 || !visible) {
                    break;
                }
                // secondDuration holds a height, 95% of targetHeight truncated: 200 gives 190, 199
                // gives 189.
                int secondDuration = (int) (targetHeight * 0.95);
                HeightAnimation firstHalf = new HeightAnimation(view, secondDuration, targetHeight);
                long half = 300;
                firstHalf.setDuration(half);
                firstHalf.setInterpolator(new BounceInterpolator());
                // The 300 ms start offset delays firstHalf after the listener starts it.
                firstHalf.setStartOffset(half);
                HeightAnimation secondHalf = new HeightAnimation(view, targetHeight, secondDuration);
                secondHalf.setDuration(half);
                secondHalf.setInterpolator(new AccelerateDecelerateInterpolator());
                // secondHalf runs first, and the listener starts firstHalf from its callback.
                secondHalf.setAnimationListener(new ChainedAnimationListener(this, firstHalf));
                view.startAnimation(secondHalf);
                // The repeater runs 2000 ms later with the same count and subtracts one itself.
                view.postDelayed(new BounceRepeater(this, bounceTimes), 2000L);
                break;
            }
            default:
                return super.invoke(key, params);
        }
        return null;
    }

    @Override
    public Object invoke(int opcode, Object... params) {
        return dispatchBounce(opcode, params);
    }

}
