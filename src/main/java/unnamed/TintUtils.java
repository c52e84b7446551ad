/*
 * Builds a PorterDuffColorFilter that tints a Drawable with the colour its ColorStateList gives
 * for the drawable's current state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import app.reflect.PrimaryKeys;

public abstract class TintUtils {
    public static Object dispatch(int key, Object... args) {
        switch (key % (0x711ae01c ^ PrimaryKeys.value())) {
            case 1: { /* tint filter */
                Drawable tintedDrawable = (Drawable) args[0];
                ColorStateList tint = (ColorStateList) args[1];
                PorterDuff.Mode tintMode = (PorterDuff.Mode) args[2];
                // With no tint or no mode there is nothing to apply, so the caller gets null
                // instead of a filter.
                if (tint == null || tintMode == null) {
                    return null;
                }

                // A state the list does not cover resolves to transparent. For example, a list
                // that defines only a pressed colour gives Color.TRANSPARENT while the drawable is
                // not pressed.
                final int color = tint.getColorForState(tintedDrawable.getState(), Color.TRANSPARENT);
                return new PorterDuffColorFilter(color, tintMode);
            }
            default:
                return null;
        }
    }
}
