/*
 * Sits in the inset pipeline of a view. The callback dispatches with a fixed code, and the matched
 * case reads the current top inset and asks the owner for its value. It rebuilds the insets only
 * when the two differ, then passes the result on through AttributeApplier.dispatch.
 */
package unnamed;

import android.view.View;

import app.reflect.MersenneRandom;

/**
 * Replaces the top inset with the value computed by the owner before the insets are applied.
 */
public class WindowInsetsListener implements ViewListener {

    public final ActivityWindowHelper owner;

    public WindowInsetsListener(ActivityWindowHelper owner) {
        this.owner = owner;
    }

    @Override
    public WindowInsetsHolder onApplyWindowInsets(View v, WindowInsetsHolder insets) {
        return (WindowInsetsHolder) dispatch(176653, v, insets);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 278: {
                View v = (View) args[0];
                WindowInsetsHolder insets = (WindowInsetsHolder) args[1];
                int topInset = (Integer) insets.invoke(36132);
                int newTopInset = (Integer) owner.invoke(178542, insets, null);
                // Equal values skip the copy. Example: top 24 with owner value 0 yields insets
                // that keep left, right and bottom and set top to 0.
                if (topInset != newTopInset) {
                    int leftInset = (Integer) insets.invoke(180630);
                    int rightInset = (Integer) insets.invoke(106256);
                    int bottomInset = (Integer) insets.invoke(142379);
                    insets = (WindowInsetsHolder) insets.invoke(110512,
                            leftInset,
                            newTopInset,
                            rightInset,
                            bottomInset);
                }
                // The possibly replaced insets, not the originals, go to
                // AttributeApplier.dispatch, and its result is what the listener returns.
                return (WindowInsetsHolder) AttributeApplier.dispatch(72266, v, insets);
            }
            default:
                // An unmatched remainder makes onApplyWindowInsets return null.
                return null;
        }
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
