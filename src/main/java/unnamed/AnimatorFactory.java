package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

import app.reflect.MersenneRandom;

/**
 * Provides a utility method for animator creation.
 */
public abstract class AnimatorFactory {

    /**
     * Creates an object animator along a path from the target, property and path arguments.
     *
     * @return new object animator instance; {@code null} for unknown call codes.
     */
    public static Object createAnimator(int n, Object... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return ObjectAnimator.ofObject(objectArray[0], (Property) objectArray[1], null, (Path) objectArray[2]);
        }
        return null;
    }
}
