/*
 * Holds a tint colour list and a blend mode, with flags recording whether each was set. The single
 * dispatch case resets all four fields to the unset state; any other reduced code does nothing.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import app.reflect.MersenneRandom;

public class TintInfo {

    private Object dispatchImpl(int op, Object... params) {
        switch (op % (0x711ae01c ^ MersenneRandom.value())) {
            case 1:
                // Сброс всех параметров оттенка.
                tintList = null;
                hasTintMode = false;
                tintMode = null;
                hasTintList = false;
                break;
        }
        return null;
    }

    public Object dispatch(int op, Object... params) {
        return dispatchImpl(op, params);
    }

    /**
     * Each has-flag travels with its value, so the two must be changed together, as the reset
     * does.
     */
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintMode;
    public boolean hasTintList;
}
