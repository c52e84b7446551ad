package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

// Turns flings into swipes: a fling that travels far and fast enough along one axis, without straying
// too far off it, is a swipe left, right, up or down; each of them falls back on onSwipe.
public abstract class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int minDistance;
    public final int maxOffPath;
    public final int minVelocity;

    public SwipeGestureListener(int minDistance, int maxOffPath, int minVelocity) {
        this.minDistance = minDistance;
        this.maxOffPath = maxOffPath;
        this.minVelocity = minVelocity;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        if (start == null || end == null) {
            return false;
        }
        float dx = end.getX() - start.getX();
        float dy = end.getY() - start.getY();
        if (Math.abs(dx) >= Math.abs(dy)) {
            if (Math.abs(dy) > maxOffPath || Math.abs(dx) < minDistance || Math.abs(velocityX) < minVelocity) {
                return false;
            }
            return dx < 0 ? onSwipeLeft() : onSwipeRight();
        }
        if (Math.abs(dx) > maxOffPath || Math.abs(dy) < minDistance || Math.abs(velocityY) < minVelocity) {
            return false;
        }
        return dy < 0 ? onSwipeUp() : onSwipeDown();
    }

    public boolean onSwipe() {
        return false;
    }

    public boolean onSwipeLeft() {
        return onSwipe();
    }

    public boolean onSwipeRight() {
        return onSwipe();
    }

    public boolean onSwipeUp() {
        return onSwipe();
    }

    public boolean onSwipeDown() {
        return onSwipe();
    }
}
