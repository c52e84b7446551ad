/*
 * Animation listener for the second half of a height pulse. One handled case starts
 * shrinkAnimation on the HeightAnimator's view, while the other cases read the animation argument
 * and return null. Each callback enters dispatchCore with its own opcode, and the animator and
 * follow-up animation are fixed at construction.
 */
package unnamed;

import android.view.animation.Animation;

import app.reflect.MersenneRandom;

public class HeightAnimationListener implements Animation.AnimationListener {
    public final HeightAnimator outer;
    public final HeightAnimation shrinkAnimation;

    private Object dispatchCore(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1365:
                Animation animation = (Animation) args[0];
                // startAnimation on the shared view replaces whatever animation is set on it, here
                // the one that just ended.
                this.outer.view.startAnimation(shrinkAnimation);
                return null;
            case 1368:
                Animation repeatedAnimation = (Animation) args[0];
                return null;
            case 1372:
                Animation startedAnimation = (Animation) args[0];
                return null;
            default:
                return null;
        }
    }
    public Object dispatch(int opcode, Object... args) {
        return dispatchCore(opcode, args);
    }

    public HeightAnimationListener(HeightAnimator outer, HeightAnimation shrinkAnimation) {
        this.outer = outer;
        this.shrinkAnimation = shrinkAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dispatchCore(43865, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        dispatchCore(196868, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        dispatchCore(158622, animation);
    }

}
