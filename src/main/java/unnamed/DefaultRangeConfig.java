/*
 * Fixes the SwipeGestureListener constructor parameters at 50, 100 and 75 for every subclass.
 */
package unnamed;

public abstract class DefaultRangeConfig extends SwipeGestureListener {
    public DefaultRangeConfig() {
        super(50, 100, 75);
    }
}
