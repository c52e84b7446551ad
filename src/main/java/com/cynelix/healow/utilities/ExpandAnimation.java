/*
 * Grows a view's height linearly from zero toward a target. On each frame applyTransformation sets
 * the layout height from the interpolated time. willChangeBounds reports true so the framework
 * treats the animation as changing bounds.
 */
package com.cynelix.healow.utilities;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.reflect.RandomSource;

public class ExpandAnimation extends Animation {
    public final View view;
    /**
     * Height the view is scaled toward during the animation; it is not used at the final frame.
     */
    public final int targetHeight;

    public ExpandAnimation(View view, int heightDiff) {
        this.view = view;
        this.targetHeight = heightDiff;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        handleOperation(87127, interpolatedTime, transformation);
    }

    @Override
    public boolean willChangeBounds() {
        return (Boolean) handleOperation(127503);
    }

    public Object dispatch(int operation, Object... data) {
        return handleOperation(operation, data);
    }

    private Object handleOperation(int operation, Object... data) {
        Boolean result = null;

        // Operation codes are reduced by a key known only at runtime
        int action = operation % (0x711ae01c ^ RandomSource.getSeedInt());
        switch (action) {
            case 2: {
                float normalizedTime = (Float) data[0];
                Transformation outTransformation = (Transformation) data[1];
                // On the last frame the height becomes WRAP_CONTENT, so the view ends fitted to
                // its content rather than held at targetHeight.
                if (normalizedTime == 1.0f) {
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    // The cast truncates; targetHeight 300 at 0.5 gives 150, and at 0.999 gives
                    // 299.
                    view.getLayoutParams().height = (int) (targetHeight * normalizedTime);
                }
                // Layout is requested on every frame, including the final WRAP_CONTENT one.
                view.requestLayout();
                break;
            }
            case 3: {
                result = true;
                break;
            }
        }

        return result;
    }
}
