/*
 * Shrinks a view's height linearly to zero and then hides it. On each frame applyTransformation
 * sets the layout height from the interpolated time. willChangeBounds reports true so the
 * framework treats the animation as changing bounds.
 */
package com.cynelix.healow.utilities;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.reflect.RandomSource;

public class CollapseAnimation extends Animation {
    public final View view;
    /**
     * Height at progress 0; every frame's height is computed from it.
     */
    public final int viewHeight;

    public CollapseAnimation(View view, int originalHeight) {
        this.view = view;
        this.viewHeight = originalHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        handleOperation(127502, interpolatedTime, transformation);
    }

    @Override
    public boolean willChangeBounds() {
        return (Boolean) handleOperation(129628);
    }

    public Object dispatch(int operation, Object... data) {
        return handleOperation(operation, data);
    }

    /**
     * result stays null except in case 3, which is the only case that returns a value.
     */
    private Object handleOperation(int operation, Object... data) {
        Boolean result = null;
        // Operation codes are reduced by a key known only at runtime
        int action = operation % (0x711ae01c ^ RandomSource.getSeedInt());
        switch (action) {
            case 2: {
                float progress = (Float) data[0];
                Transformation transform = (Transformation) data[1];
                // At exactly 1.0 the view becomes GONE and leaves the layout instead of keeping a
                // zero height; its height keeps the last frame's value.
                if (progress == 1.0f) {
                    view.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    // The cast truncates the shrink amount; viewHeight 200 at progress 0.25 gives
                    // 200 - 50 = 150.
                    params.height = viewHeight - (int) (viewHeight * progress);
                    view.requestLayout();
                }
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
