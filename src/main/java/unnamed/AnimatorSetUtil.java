/*
 * Makes an AnimatorSet play a list of animators together while lasting as long as the child that
 * ends last. The single operation runs only when the code, reduced modulo a key from
 * MersenneRandom.randomInt(), leaves 1. Any other remainder does nothing, and every call returns
 * null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.List;

import app.reflect.MersenneRandom;

public abstract class AnimatorSetUtil {
    public static Object playSequentially(int operationCode, Object... args) {
        switch (operationCode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                AnimatorSet set = (AnimatorSet) args[0];
                List<Animator> list = (List<Animator>) args[1];
                long totalDuration = 0;
                int listSize = list.size();
                for (int i = 0; i < listSize; i++) {
                    Animator animator = (Animator) list.get(i);
                    // Each child ends at start delay plus duration. For example, delays 100 and 0
                    // with durations 200 and 250 end at 300 and 250, so totalDuration becomes 300.
                    totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
                }
                // Placeholder animator that spans the longest child so the set lasts that long
                Animator totalDurationAnimator = ValueAnimator.ofInt(new int[]{0, 0});
                totalDurationAnimator.setDuration(totalDuration);
                // The caller's list is changed in place: it grows by one at index 0, so it must be
                // modifiable.
                list.add(0, totalDurationAnimator);
                set.playTogether(list);
                break;
        }
        return null;
    }
}
