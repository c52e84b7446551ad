/*
 * An animator update listener that copies the animator's current value onto both the x and y scale
 * of one TextView, so the text resizes evenly. onAnimationUpdate reaches this through dispatch
 * case 1373.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import guard.DispatchSeed;

public class TextScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextScaleTransition transition;
    public final TextView view;

    private Object applyScale(int dispatchId, Object... args) {
        switch (dispatchId % (0x711ae01c ^ DispatchSeed.value())) {
            case 1373: {
                ValueAnimator animation = (ValueAnimator) args[0];
                // The cast assumes a float animator, such as the one built with
                // ValueAnimator.ofFloat in TextScaleTransition. Any other value type throws
                // ClassCastException.
                Float scale = (Float) animation.getAnimatedValue();
                view.setScaleX(scale);
                view.setScaleY(scale);
                return null;
            }
        }

        return null;
    }

    public TextScaleUpdateListener(TextScaleTransition textScaleTransition, TextView textView) {
        transition = textScaleTransition;
        view = textView;
    }

    public Object dispatch(int dispatchId, Object... args) {
        return applyScale(dispatchId, args);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        applyScale(84248, valueAnimator);
    }
}
