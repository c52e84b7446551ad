/*
 * Coordinates nested scrolling between one view and its ancestors. Each operation enters through
 * invoke, which hands it to dispatch; the remainder of the code picks a case, and many cases call
 * invoke again, so one top-level call can run several cases in turn. All cases share the enable
 * flag, one stored parent for each input type (0 for touch, 1 for non-touch) and a two-element
 * scratch array made on first use. Scroll and fling cases act only when their Boolean gate is true
 * and the parent they look up through invoke is non-null.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import app.reflect.MersenneRandom;

public class NestedScrollHelper2 {
    /**
     * Read by case 13 and replaced by case 14. The scroll cases do not read it directly; they
     * query their gate through invoke.
     */
    public boolean nestedScrollingEnabled;
    /**
     * Parent for input type 1, read by case 9 and set by case 15.
     */
    public ViewParent nonTouchParent;
    /**
     * Allocated on the first request in case 10 and then returned to every later caller, so its
     * contents are shared across calls rather than kept per call.
     */
    public int[] offset;
    /**
     * Parent for input type 0, read by case 9 and set by case 15. Any other type reads as null and
     * is ignored when set.
     */
    public ViewParent touchParent;
    /**
     * The scrolling child: its window position is measured, and it is passed to every parent
     * callback.
     */
    public final View view;

    public NestedScrollHelper2(View view) {
        this.view = view;
    }

    // Routes an operation code to the matching nested scrolling action.
    private Object dispatch(int i, Object... args) {
        Object obj = null;
        // The remainder, not the raw code, names the case; an unmatched remainder returns null.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // Fling: forwards both velocities, and whether the child consumed the fling, to the
            // type-0 parent, then returns that parent's Boolean answer. It returns false when the
            // gate is off or no parent is found.
            case 1:
                float velocityX = ((Float) args[0]).floatValue();
                float velocityY = ((Float) args[1]).floatValue();
                boolean flingConsumed = ((Boolean) args[2]).booleanValue();
                if (((Boolean) invoke(142388, new Object[0])).booleanValue()) {
                    ViewParent flingParent = (ViewParent) invoke(138134, Integer.valueOf(0));
                    if (flingParent != null) {
                        return Boolean.valueOf(((Boolean) NestedScrollDispatcher.dispatchNestedCallback(193376, flingParent, this.view, Float.valueOf(velocityX), Float.valueOf(velocityY), Boolean.valueOf(flingConsumed))).booleanValue());
                    }
                }
                return false;
            // Pre-fling works like case 1 but without the consumed flag, so the parent can claim
            // the fling before the child acts. It returns false when the gate fails or the type-0
            // lookup is null.
            case 2:
                velocityX = ((Float) args[0]).floatValue();
                velocityY = ((Float) args[1]).floatValue();
                if (((Boolean) invoke(157263, new Object[0])).booleanValue()) {
                    ViewParent preFlingParent = (ViewParent) invoke(53134, Integer.valueOf(0));
                    if (preFlingParent != null) {
                        return Boolean.valueOf(((Boolean) NestedScrollDispatcher.dispatchNestedCallback(195502, preFlingParent, this.view, Float.valueOf(velocityX), Float.valueOf(velocityY))).booleanValue());
                    }
                }
                return false;
            // Pre-scroll shorthand that adds type 0 after the four given arguments and returns the
            // delegated Boolean.
            case 3:
                return Boolean.valueOf(((Boolean) invoke(116879, Integer.valueOf(((Integer) args[0]).intValue()), Integer.valueOf(((Integer) args[1]).intValue()), (int[]) args[2], (int[]) args[3], Integer.valueOf(0))).booleanValue());
            // Pre-scroll offers dx and dy to the parent for the given type before the child
            // scrolls. It reports what the parent took in consumed, and how far the child moved in
            // the window in offsetInWindow.
            case 4:
                int dx = ((Integer) args[0]).intValue();
                int dy = ((Integer) args[1]).intValue();
                int[] consumed = (int[]) args[2];
                int[] offsetInWindow = (int[]) args[3];
                int type = ((Integer) args[4]).intValue();
                if (((Boolean) invoke(187013, new Object[0])).booleanValue()) {
                    ViewParent preScrollParent = (ViewParent) invoke(148759, Integer.valueOf(type));
                    if (preScrollParent != null) {
                        // With nothing to offer, the offset is cleared and false is returned
                        // without calling the parent.
                        if (dx == 0 && dy == 0) {
                            if (offsetInWindow != null) {
                                offsetInWindow[0] = 0;
                                offsetInWindow[1] = 0;
                            }
                        } else {
                            int startX;
                            int startY = 0;
                            // The window position before the call is kept so the shift caused by
                            // the parent can be measured; without an offset array both start
                            // values stay 0.
                            if (offsetInWindow != null) {
                                this.view.getLocationInWindow(offsetInWindow);
                                startX = offsetInWindow[0];
                                startY = offsetInWindow[1];
                            } else {
                                startX = 0;
                            }
                            if (consumed == null) {
                                // A missing consumed array is replaced by one obtained through
                                // invoke, so the parent always has somewhere to write.
                                consumed = (int[]) invoke(119010, new Object[0]);
                            }
                            // Zeroed so the result shows only this parent's consumption, not
                            // leftover values.
                            consumed[0] = 0;
                            consumed[1] = 0;
                            NestedScrollDispatcher.dispatchNestedCallback(42503, preScrollParent, this.view, Integer.valueOf(dx), Integer.valueOf(dy), consumed, Integer.valueOf(type));
                            if (offsetInWindow != null) {
                                // The offset becomes the window position after the call minus the
                                // position before it. For example, a view at (10, 200) that ends
                                // at (10, 180) reports (0, -20).
                                this.view.getLocationInWindow(offsetInWindow);
                                offsetInWindow[0] = offsetInWindow[0] - startX;
                                offsetInWindow[1] = offsetInWindow[1] - startY;
                            }
                            // True only when the parent consumed some distance on either axis.
                            if (!(consumed[0] == 0 && consumed[1] == 0)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            // Forwards all seven arguments unchanged through invoke and returns null.
            case 5:
                ((Boolean) invoke(68008, Integer.valueOf(((Integer) args[0]).intValue()), Integer.valueOf(((Integer) args[1]).intValue()), Integer.valueOf(((Integer) args[2]).intValue()), Integer.valueOf(((Integer) args[3]).intValue()), (int[]) args[4], Integer.valueOf(((Integer) args[5]).intValue()), (int[]) args[6])).booleanValue();
                return obj;
            case 6:
                // Nested-scroll shorthand that uses type 0 and passes no consumed array; returns
                // the delegated Boolean.
                return Boolean.valueOf(((Boolean) invoke(155133, Integer.valueOf(((Integer) args[0]).intValue()), Integer.valueOf(((Integer) args[1]).intValue()), Integer.valueOf(((Integer) args[2]).intValue()), Integer.valueOf(((Integer) args[3]).intValue()), (int[]) args[4], Integer.valueOf(0), null)).booleanValue());
            case 7:
                // Nested-scroll shorthand that keeps the given type but passes no consumed array.
                return Boolean.valueOf(((Boolean) invoke(68008, Integer.valueOf(((Integer) args[0]).intValue()), Integer.valueOf(((Integer) args[1]).intValue()), Integer.valueOf(((Integer) args[2]).intValue()), Integer.valueOf(((Integer) args[3]).intValue()), (int[]) args[4], Integer.valueOf(((Integer) args[5]).intValue()), null)).booleanValue());
            // Nested scroll runs after the child has scrolled. It reports the consumed and
            // unconsumed distances to the parent for the type, and measures the child's window
            // shift as case 4 does.
            case 8:
                int dxConsumed = ((Integer) args[0]).intValue();
                int dyConsumed = ((Integer) args[1]).intValue();
                int dxUnconsumed = ((Integer) args[2]).intValue();
                int dyUnconsumed = ((Integer) args[3]).intValue();
                offsetInWindow = (int[]) args[4];
                type = ((Integer) args[5]).intValue();
                consumed = (int[]) args[6];
                if (((Boolean) invoke(170013, new Object[0])).booleanValue()) {
                    ViewParent scrollParent = (ViewParent) invoke(42509, Integer.valueOf(type));
                    if (scrollParent != null) {
                        // Any non-zero distance is dispatched. When all four distances are zero,
                        // the offset is only cleared and false is returned.
                        if (!(dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0)) {
                            int startX;
                            int startY = 0;
                            if (offsetInWindow != null) {
                                this.view.getLocationInWindow(offsetInWindow);
                                startX = offsetInWindow[0];
                                startY = offsetInWindow[1];
                            } else {
                                startX = 0;
                            }
                            // Only a freshly obtained array is zeroed; a consumed array supplied
                            // by the caller reaches the parent with its existing contents.
                            if (consumed == null) {
                                consumed = (int[]) invoke(206135, new Object[0]);
                                consumed[0] = 0;
                                consumed[1] = 0;
                            }
                            NestedScrollDispatcher.dispatchNestedCallback(170004, scrollParent, this.view, Integer.valueOf(dxConsumed), Integer.valueOf(dyConsumed), Integer.valueOf(dxUnconsumed), Integer.valueOf(dyUnconsumed), Integer.valueOf(type), consumed);
                            if (offsetInWindow != null) {
                                this.view.getLocationInWindow(offsetInWindow);
                                offsetInWindow[0] = offsetInWindow[0] - startX;
                                offsetInWindow[1] = offsetInWindow[1] - startY;
                            }
                            // True once the call is dispatched, whether or not the parent consumed
                            // anything.
                            return true;
                        } else if (offsetInWindow != null) {
                            offsetInWindow[0] = 0;
                            offsetInWindow[1] = 0;
                        }
                    }
                }
                return false;
            case 9:
                type = ((Integer) args[0]).intValue();
                // Maps an input type to its stored parent: 0 gives the touch parent, 1 the
                // non-touch parent, and anything else null.
                switch (type) {
                    case 0:
                        return this.touchParent;
                    case 1:
                        return this.nonTouchParent;
                    default:
                        return obj;
                }
            case 10:
                if (this.offset == null) {
                    this.offset = new int[2];
                }
                return this.offset;
            case 11:
                // Type-0 shorthand that returns the delegated Boolean.
                return Boolean.valueOf(((Boolean) invoke(119012, 0)).booleanValue());
            case 12:
                // True when the parent lookup for the given type is non-null.
                return (ViewParent) invoke(106259, Integer.valueOf(((Integer) args[0]).intValue())) != null;
            case 13:
                return Boolean.valueOf(this.nestedScrollingEnabled);
            case 14:
                boolean enabled = ((Boolean) args[0]).booleanValue();
                // While the flag is currently set, ViewCompatBridge is called with the view before
                // the flag changes, even when the new value is also true.
                if (this.nestedScrollingEnabled) {
                    ViewCompatBridge.dispatchStatic(199811, this.view);
                }
                this.nestedScrollingEnabled = enabled;
                return obj;
            case 15:
                type = ((Integer) args[0]).intValue();
                ViewParent newParent = (ViewParent) args[1];
                // Stores the parent for type 0 or 1 and ignores other types; passing null empties
                // the slot.
                switch (type) {
                    case 0:
                        this.touchParent = newParent;
                        return obj;
                    case 1:
                        this.nonTouchParent = newParent;
                        return obj;
                    default:
                        return obj;
                }
            case 16:
                // Start shorthand that passes type 0 along with the given axes.
                return Boolean.valueOf(((Boolean) invoke(57392, Integer.valueOf(((Integer) args[0]).intValue()), Integer.valueOf(0))).booleanValue());
            case 17:
                int axes = ((Integer) args[0]).intValue();
                type = ((Integer) args[1]).intValue();
                // Start returns true at once if the invoke check for this type is already true.
                // Otherwise, when the gate is on, it searches the ancestors.
                if (((Boolean) invoke(180637, Integer.valueOf(type))).booleanValue()) {
                    return true;
                }
                if (((Boolean) invoke(170013, new Object[0])).booleanValue()) {
                    ViewParent parent = this.view.getParent();
                    View child = this.view;
                    // Walk up the hierarchy until a parent accepts the nested scroll.
                    for (; parent != null; parent = parent.getParent()) {
                        // The first ancestor whose callback accepts is stored for the type through
                        // invoke and then receives a second callback with the same arguments; the
                        // search ends there.
                        if (((Boolean) NestedScrollDispatcher.dispatchNestedCallback(163631, parent, child, this.view, Integer.valueOf(axes), Integer.valueOf(type))).booleanValue()) {
                            invoke(210390, Integer.valueOf(type), parent);
                            NestedScrollDispatcher.dispatchNestedCallback(89255, parent, child, this.view, Integer.valueOf(axes), Integer.valueOf(type));
                            return true;
                        }
                        // child tracks the nearest View below the next parent, so each callback
                        // sees the direct child on the path and the scrolling view as the target.
                        // A parent that is not a View leaves child unchanged.
                        if (parent instanceof View) {
                            child = (View) parent;
                        }
                    }
                }
                return false;
            case 18:
                // Stop shorthand for type 0.
                invoke(148769, Integer.valueOf(0));
                return obj;
            case 19:
                type = ((Integer) args[0]).intValue();
                ViewParent stopParent = (ViewParent) invoke(165759, Integer.valueOf(type));
                // If a parent is found for the type, it is told the scroll has stopped and then
                // invoke receives the type and null. Otherwise nothing happens.
                if (stopParent != null) {
                    NestedScrollDispatcher.dispatchNestedCallback(76507, stopParent, this.view, Integer.valueOf(type));
                    invoke(195515, Integer.valueOf(type), null);
                }
                return obj;
            default:
                return null;
        }
    }

    /**
     * The only route into dispatch; the cases also use it for their calls to one another.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
