/*
 * Keeps one shared holder whose AnimatedView delegate, a ViewBounceAnimator by default, receives
 * animation requests. getInstance creates the instance under a class lock on first use and returns
 * it. The instance's dispatch then forwards deltas, durations, damping values, a reverse flag and
 * view ranges to the delegate, or reads or replaces the delegate.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

/**
 * This is singleton
 *
 */
public class ViewDelegateHolder {

  /*
   * Class instance
   */
  public static ViewDelegateHolder instance;
  /*
   * The wrapped animated view
   */
  public AnimatedView delegate;

  public ViewDelegateHolder(int layoutTYPE, View viewToAnimate) {
    // Each holder starts with its own animator, built from the layout type and view.
    delegate = new ViewBounceAnimator(layoutTYPE, viewToAnimate);
  }

  /**
   * Creates the shared instance if needed and returns it
   */
  public static Object getInstance(int id, Object... args) {
    switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
    default:break;
    case 10:
      int layoutTYPE = (int)args[0];
      View viewToAnimate = (View)args[1];
      synchronized (ViewDelegateHolder.class) {
        // Only the first creation uses its arguments; a later call with a different view still
        // gets the original instance and animator.
        if (instance == null)
          instance = new ViewDelegateHolder(layoutTYPE, viewToAnimate);
      }
      break;
    case 11:
      layoutTYPE = (int)args[0];
      viewToAnimate = (View)args[1];
      // Re-enters getInstance with another id for the creation step and then returns the shared
      // field.
      getInstance(40385, layoutTYPE, viewToAnimate);
      return instance;
    }
    return(null);
  }

  private Object handleCall(int id, Object... args) {
    switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
    default:
      return(null);
    case 1:
      int delta = (int) args[0];
      delegate.invoke(201881, delta);
      break;
    case 2:
      int getFasterDuration = (int) args[0];
      int getDampingValue = (int) args[1];
      delegate.invoke(195507, getFasterDuration, getDampingValue);
      break;
    case 3:
      // Exposes the current delegate, which case 5 can swap out.
      return this.delegate;
    case 4:
      int duration = (Integer)args[0];
      this.delegate.invoke(76508, duration);
      break;
    case 5:
      // The new delegate receives every request forwarded after this point.
      delegate = (AnimatedView) args[0];
      break;
    case 6:
      boolean reverse = (Boolean)args[0];
      this.delegate.invoke(40384, reverse);
      break;
    case 7:
      View view = (View) args[0];
      int start = (int) args[1];
      int end = (int) args[2];
      delegate.invoke(31885, view, start, end);
      break;
    }
    return null;
  }

  public Object dispatch(int id, Object... args) {
    return handleCall(id, args);
  }
}
