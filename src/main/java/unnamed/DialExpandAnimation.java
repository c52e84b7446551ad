/*
 * Animates a split layout between two sizes. On each frame the inner view's height moves linearly
 * from startSize toward endSize, the outer view becomes a square of whatever remains of index, and
 * an optional DialLayout grows or shrinks along with its inner circle radius. The constructor
 * fixes every start value and delta up front, so applyTransformation only scales them by the
 * frame's progress.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import com.cynelix.healow.widget.DialLayout;

import app.reflect.MersenneRandom;

/**
 * Animation that resizes the outer and inner circle views and, if present, the dial
 * and its inner circle radius.
 */
public class DialExpandAnimation extends Animation {

    public final View outerView;
    public final View innerView;


    /**
     * Total size shared by both views: the outer square's side is this value minus the inner
     * height.
     */
    public int index;
    public float dialHeight;
    public final int startSize;
    public float innerRadius;
    /**
     * endSize minus startSize; its sign decides whether the dial enlarges or shrinks.
     */
    public float sizeDelta;
    public float heightDelta;
    public float radiusDelta;

    public DialLayout dialLayout;

    public DialExpandAnimation(int index,
                        View outerView,
                        float viewHeight,
                        View innerView,
                        int startSize,
                        int endSize,
                        DialLayout dialLayout,
                        float containerHeight) {
        this.index = index;
        this.outerView = outerView;
        this.innerView = innerView;
        this.startSize = startSize;
        sizeDelta = endSize - startSize;

        this.dialLayout = dialLayout;
        if(dialLayout != null) {
            dialHeight = dialLayout.getMeasuredHeight();
            innerRadius = dialLayout.getInnerCircleRadius();

            // When growing (positive delta), the dial goes from its measured height to viewHeight
            // and the radius loses 62%, so radius 50 ends at 19. Otherwise the dial goes to
            // containerHeight and the radius gains 162%, ending at 131.
            if (sizeDelta > 0) {
                heightDelta = viewHeight - dialHeight;
                radiusDelta = -1 * innerRadius * .62f;
            } else {
                heightDelta = containerHeight - dialHeight;
                radiusDelta = innerRadius * 1.62f;
            }
        }
    }

    private Object updateLayout(int code, Object... args) {
        float progress;
        RelativeLayout.LayoutParams outerParams;
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                progress = (Float) args[0];
                Transformation transformation = (Transformation) args[1];
                // With startSize 100, endSize 200 and progress 0.5, innerHeight is 150. If index
                // is 400, the outer square is 250 on each side.
                int innerHeight = (int) ((float) this.startSize + this.sizeDelta * progress);
                int size = this.index - innerHeight;
                outerParams = (RelativeLayout.LayoutParams) this.outerView.getLayoutParams();
                outerParams.height = size;
                outerParams.width = size;
                if (this.dialLayout != null) {
                    // The dial's side is interpolated the same way, from dialHeight to dialHeight
                    // plus heightDelta.
                    size = (int) (this.dialHeight + this.heightDelta * progress);
                    RelativeLayout.LayoutParams dialParams = (RelativeLayout.LayoutParams) this.dialLayout.getLayoutParams();
                    dialParams.height = size;
                    dialParams.width = size;
                    float radius = this.innerRadius + this.radiusDelta * progress;
                    this.dialLayout.setInnerCircleRadius(radius);
                }

                this.innerView.getLayoutParams().height = innerHeight;
                // Layout params are changed in place, so each view must be asked to lay out again
                // before the new size appears.
                this.outerView.requestLayout();
                this.innerView.requestLayout();
                if (this.dialLayout != null) {
                    this.dialLayout.requestLayout();
                }

                return null;
            case 3:
                // Answers true as a boxed Boolean, the type that willChangeBounds casts its result
                // to.
                return true;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.updateLayout(code, args);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        this.updateLayout(129627, interpolatedTime, transformation);
    }

    @Override
    public boolean willChangeBounds() {
        return (Boolean) this.updateLayout(161503);
    }
}
