package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.reflect.MersenneRandom;

public abstract class AnimatorControl {

    public static Object controlAnimator(int secretId, Object... payload) {
        switch (secretId
                % (0x711ae01c ^ MersenneRandom.randomInt())) {
        case 1:
            ((Animator) payload[0])
                    .addPauseListener((AnimatorListenerAdapter) payload[1]);
            return null;
        case 2:
            ((Animator) payload[0]).pause();
            return null;
        case 3:
            ((Animator) payload[0]).resume();
            return null;
        }
        return null;
    }
}
