/*
 * Animates a view's height between zero and its content height, to expand or collapse it. The
 * constructor measures the view at full screen width, stores that height as the target, and starts
 * an expansion from zero. applyTransformation then routes each animation frame through
 * updateHeight, which scales the layout height by the interpolated time.
 */
package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import app.reflect.MersenneRandom;

public class ExpandCollapseAnimation extends Animation {
  public View view;
  public int initialHeight;
  public int expandMode;

  /**
   * The measure has to come first: initialHeight is read from the layout params that
   * fitViewToContent just overwrote with the measured height.
   */
  public ExpandCollapseAnimation(View view, int durationMillis, int type, Activity activity) {
    setDuration(durationMillis);
    this.view = view;
    fitViewToContent(201877, activity, view);
    initialHeight = view.getLayoutParams().height;
    this.expandMode = type;

    // Type 0 expands from height 0 and must be visible from the start. Any other type collapses
    // from the measured height.
    if (type == 0) {
      view.getLayoutParams().height = 0;
      view.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Measures the view at exactly the display width with an unconstrained height, then writes the
   * measured height into its layout params. Codes with no matching case leave the view untouched.
   */
  public static Object fitViewToContent(int flags, Object... params) {
    switch (flags % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 2:
        Activity activity = (Activity) params[0];
        View v = (View) params[1];
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        v.getLayoutParams().height = v.getMeasuredHeight();
        break;
    }
    return null;
  }

  private Object updateHeight(int flag, Object... args) {
    switch (flag % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 3:
        float interpolatedTime = (Float) args[0];
        Transformation t = (Transformation) args[1];
        super.applyTransformation(interpolatedTime, t);
        // Frames before the end scale linearly. With initialHeight 200 and time 0.25, expanding
        // sets 50 and collapsing sets 200 - 50 = 150.
        if (interpolatedTime < 1.0f) {
          if (expandMode == 0) {
            view.getLayoutParams().height = (int) (initialHeight * interpolatedTime);
          } else {
            view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
          }
          view.requestLayout();
        } else {
          if (expandMode == 0) {
            view.getLayoutParams().height = initialHeight;
            view.requestLayout();
          } else {
            // A finished collapse hides the view. Its height is then set back to WRAP_CONTENT so
            // the params no longer hold zero once the view is shown again.
            view.getLayoutParams().height = 0;
            view.setVisibility(View.GONE);
            view.requestLayout();
            view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
          }
        }
        break;
    }
    return null;
  }

  public Object dispatch(int flag, Object... args) {
    return updateHeight(flag, args);
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {
    updateHeight(119003, interpolatedTime, t);
  }
}
