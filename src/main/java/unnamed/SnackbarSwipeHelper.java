/*
 * Configures a SwipeDismissBehavior when constructed and handles touches on a snackbar. One
 * dispatch branch reports whether a view is a snackbar base layout. Another sends one code to the
 * shared SnackbarCoordinator when a press lands inside the snackbar, and a second code when the
 * gesture is released or cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import decoding.RootKey;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarSwipeHelper
{
    public SnackbarSwipeHelper(final SwipeDismissBehavior swipeDismissBehavior) {
        // Add support for swipe gestures to dismiss the snackbar
        swipeDismissBehavior.J(0.1f);
        swipeDismissBehavior.I(0.6f);
        swipeDismissBehavior.K(0);

    }

    private Object handleTouch(int p_stopshipment, Object... oregon) {
        switch (p_stopshipment % (0x711ae01c ^ RootKey.value())) {
            case 1:
                // This is false for a null view, since instanceof never matches null.
                return ((View) oregon[0]) instanceof BaseTransientBottomBar.SnackbarBaseLayout;
            case 2:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) oregon[0];
                View snackbarView = (View) oregon[1];
                MotionEvent motionEvent = (MotionEvent) oregon[2];
                // Masking removes the pointer-index bits, so the comparisons below match whichever
                // pointer caused the event.
                int action = motionEvent.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // Only a press inside the snackbar's bounds, in the coordinator's
                        // coordinates with fractions dropped, sends the press code.
                        if (coordinatorLayout.isPointInChildBounds(snackbarView, (int)motionEvent.getX(), (int)motionEvent.getY())) {
                            ((SnackbarCoordinator) SnackbarCoordinator.staticDispatch(68007)).dispatch(140254, new Object[]{null});
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    // Release and cancel send their code wherever the pointer is, so a gesture
                    // that began inside and ended outside still sends it.
                    case MotionEvent.ACTION_UP:
                        ((SnackbarCoordinator) SnackbarCoordinator.staticDispatch(68007)).dispatch(206130, new Object[]{null});
                        break;
                }
        }
        // Returns null for every code except the instanceof test.
        return null;
    }

    public Object dispatch(int p_stopshipment, Object... oregon) {
        return handleTouch(p_stopshipment, oregon);
    }
}
