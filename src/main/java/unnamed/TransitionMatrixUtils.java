/*
 * Maps a view's rectangle into an ancestor's coordinates. Case 3 builds a matrix recursively up
 * the parent chain from each view's position, its parent's scroll and its own transform. Case 4
 * applies that matrix to a rectangle and rounds the result, and case 2 begins from the view's full
 * local bounds. Each case reaches the others only through dispatch ids reduced by a runtime key.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import guard.DispatchSeed;

public abstract class TransitionMatrixUtils {

    /**
     * One Matrix and one RectF per thread, reused across calls, so their contents hold only until
     * the next case 4 call on that thread.
     */
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static Object dispatch(int dispatchId, Object... args) {
        switch (dispatchId % (0x711ae01c ^ DispatchSeed.value())) {
            case 2: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                View view = (View) args[1];
                Rect resultRect = (Rect) args[2];
                // Local bounds start at 0,0 and cover the whole width and height, ignoring
                // padding.
                int left = 0;
                int top = 0;
                int right = view.getWidth();
                int bottom = view.getHeight();

                resultRect.set(left, top, right, bottom);
                dispatch(155129, viewGroup, view, resultRect);


                break;
            }
            case 3: {
                ViewParent upstop = (ViewParent) args[0];
                View view = (View) args[1];
                Matrix matrix = (Matrix) args[2];
                ViewParent parent = view.getParent();

                // The walk stops at the given stop parent or at a parent that is not a View.
                // Recursion comes first, then this parent's scroll is removed.
                if ((parent instanceof View) && (parent != upstop)) {
                    View parentView = (View) parent;
                    dispatch(36128, upstop, parentView, matrix);
                    matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
                }
                // Each pre-operation multiplies on the right. The finished matrix therefore
                // applies the view's own transform first, then its left/top offset, then the
                // parent's negative scroll, then the ancestors' chain.
                matrix.preTranslate(view.getLeft(), view.getTop());

                Matrix viewMatrix = view.getMatrix();

                if (!viewMatrix.isIdentity()) {
                    matrix.preConcat(viewMatrix);
                }
                break;
            }

            case 4: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                View view = (View) args[1];
                Rect resultRect = (Rect) args[2];

                ThreadLocal<Matrix> matrices = matrixCache;
                Matrix matrix = (Matrix) matrices.get();

                if (matrix == null) {
                    matrix = new Matrix();
                    matrices.set(matrix);
                } else {
                    // The cached matrix is reset so that nothing from the previous call is carried
                    // over.
                    matrix.reset();
                }
                dispatch(36128, viewGroup, view, matrix);

                ThreadLocal<RectF> rectCache = TransitionMatrixUtils.rectCache;
                RectF rectF = (RectF) rectCache.get();
                if (rectF == null) {
                    rectF = new RectF();
                    rectCache.set(rectF);
                }

                rectF.set(resultRect);
                matrix.mapRect(rectF);
                // Adds 0.5 and truncates, so 10.4 becomes 10 and 10.6 becomes 11. Because
                // truncation moves toward zero, -0.7 becomes -0.2 and then 0.
                resultRect.set((int) ((rectF.left + 0.5f)), (int) (rectF.top + 0.5f),
                        (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
                break;
            }
        }

        return null;
    }
}
