/*
 * Starts view animations from a static switch: a flip between two views, and slide-out or slide-in
 * transitions for a ViewGroup built from fade and translate steps. The call, dispatch and
 * dispatchStatic wrappers all forward to animate, which reduces its opcode and returns null on
 * every path.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import app.reflect.MersenneRandom;

public abstract class AnimationHelper {
    public static Object animate(int opcode, Object... args) {
        Animation translateAnim;
        // The opcode is reduced modulo the XOR of a constant and MersenneRandom.randomInt().
        // Results outside 1 to 3 animate nothing.
        int code = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (code) {
            case 1:
                // args holds, in order: the view to animate, the two views given to FlipAnimation,
                // a reverse flag, a duration in milliseconds and an animation listener.
                View image = (View) args[0];
                boolean reverse = ((Boolean) args[3]).booleanValue();
                long duration = ((Long) args[4]).longValue();
                FlipAnimation rotation = new FlipAnimation(
                        (View) args[1], (View) args[2]);
                // When reverse is set, the flip gets an extra dispatch call before its duration
                // and listener are applied and before it starts.
                if (reverse) {
                    rotation.dispatch(199751);
                }
                rotation.setDuration(duration);
                rotation.setAnimationListener((Animation.AnimationListener) args[5]);
                image.startAnimation(rotation);
                break;
            case 2:
                ViewGroup outView = (ViewGroup) args[0];
                AnimationSet outSet = new AnimationSet(true);
                Animation outAlpha = new AlphaAnimation(0.0f, 1.0f);
                outAlpha.setDuration(100);
                outSet.addAnimation(outAlpha);
                // Type 1 is Animation.RELATIVE_TO_SELF, so Y moves from 0 to 1.0 of the view's own
                // height. The group slides down by its full height over 500 ms.
                translateAnim = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
                translateAnim.setDuration(500);
                outSet.addAnimation(translateAnim);
                // Clearing first drops any animation still attached to the view before the new one
                // is set.
                outView.clearAnimation();
                outView.setAnimation(translateAnim);
                break;
            case 3:
                ViewGroup popupView = (ViewGroup) args[0];
                AnimationSet set = new AnimationSet(true);
                Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                alpha.setDuration(100);
                set.addAnimation(alpha);
                // Here Y runs from 1.0 to 0 of the view's own height, so the group slides up into
                // place from one height below, the reverse of case 2.
                translateAnim = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
                translateAnim.setDuration(500);
                set.addAnimation(translateAnim);
                popupView.clearAnimation();
                popupView.setAnimation(translateAnim);
                break;
        }
        return null;
    }

    // the same entry point under the name its callers use
    public static Object call(int op, Object... args) {
        return animate(op, args);
    }

    // the same entry point under the name its callers use
    public static Object dispatch(int op, Object... args) {
        return animate(op, args);
    }

    // the same entry point under the name its callers use
    public static Object dispatchStatic(int op, Object... args) {
        return animate(op, args);
    }
}
