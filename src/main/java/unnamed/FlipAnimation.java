/*
 * Rotates a pair of views about the vertical axis over 300 ms. The first half turns the front view
 * edge-on; at the midpoint the front is hidden and the back shown, and the back turns from edge-on
 * to flat. initialize must run before applyTransformation because it creates the Camera and the
 * pivot point. The swap branch reverses the direction by exchanging the two views.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.reflect.MersenneRandom;

/**
 * Animation that flips between two views with a 3D rotation around the Y axis.
 */
public class FlipAnimation extends Animation {
    /**
     * Created in initialize and null until then.
     */
    public Camera camera;
    public View backView;
    public View frontView;
    public double centerX;
    public double centerY;
    /**
     * Chooses the sign of the rotation. The swap branch clears it, so a reversed flip turns the
     * other way.
     */
    public boolean showFront = true;

    public FlipAnimation(View frontView, View backView) {
        this.frontView = frontView;
        this.backView = backView;

        setDuration(300);
        setFillAfter(false);
        setInterpolator(new AccelerateDecelerateInterpolator());
    }

    private Object runFlip(int code, Object... args) {
        View swap;
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                this.showFront = false;
                swap = this.backView;
                this.backView = this.frontView;
                this.frontView = swap;
                return null;
            case 3:
                float progress = (Float) args[0];
                Transformation transformation = (Transformation) args[1];
                // The pi factors cancel, leaving progress times 180, so 0.25 gives 45 degrees.
                float degrees = (float) (3.141592653589793D * (double) progress * 180.0D / 3.141592653589793D);
                // Past the halfway point the views swap visibility.
                if (progress >= 0.5F) {
                    // Shifting by 180 keeps the back view from appearing mirrored. Progress 0.75
                    // gives 135, then -45, so the back returns to flat from the opposite side.
                    degrees -= 180.0F;
                    this.frontView.setVisibility(View.GONE);
                    this.backView.setVisibility(View.VISIBLE);
                }

                float angle = this.showFront ? -degrees : degrees;

                Matrix matrix = transformation.getMatrix();
                this.camera.save();
                this.camera.rotateY(angle);
                this.camera.getMatrix(matrix);
                this.camera.restore();
                // The pre- and post-translation move the pivot to the view's centre, so the
                // rotation turns about the middle rather than the top-left corner.
                matrix.preTranslate((float) (-this.centerX), (float) (-this.centerY));
                matrix.postTranslate((float) this.centerX, (float) this.centerY);
                return null;
            case 4:
                int width = (Integer) args[0];
                int height = (Integer) args[1];
                // The parent sizes are unboxed from args in the order initialize supplies them.
                super.initialize(width, height, (Integer) args[2], (Integer) args[3]);
                this.centerX = (double) width / 2.0D;
                this.centerY = (double) height / 2.0D;
                this.camera = new Camera();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return this.runFlip(code, args);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        this.runFlip(129628, interpolatedTime, transformation);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        this.runFlip(159379, width, height, parentWidth, parentHeight);
    }
}
