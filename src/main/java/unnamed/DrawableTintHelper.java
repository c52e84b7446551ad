/*
 * Static switchboard applying single Drawable operations, with args[0] as the Drawable in every
 * branch and later arguments unboxed for the call. Getters return boxed results and most setters
 * return null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import app.reflect.MersenneRandom;

public abstract class DrawableTintHelper {
    public static Object dispatchDrawable(int op9, Object... args) {
        switch (op9 % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Drawable drawable = (Drawable) args[0];
                drawable.clearColorFilter();
                return null;
            case 2:
                drawable = (Drawable) args[0];
                return drawable.getLayoutDirection();
            case 3:
                drawable = (Drawable) args[0];
                return drawable.isAutoMirrored();
            case 4:
                drawable = (Drawable) args[0];
                // Arguments are cast without checks, so a wrong type throws ClassCastException and
                // a null boxed argument throws NullPointerException on unboxing.
                drawable.setAutoMirrored((Boolean) args[1]);
                return null;
            case 5:
                drawable = (Drawable) args[0];
                drawable.setHotspot((Float) args[1], (Float) args[2]);
                return null;
            case 6:
                drawable = (Drawable) args[0];
                drawable.setHotspotBounds((Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
                return null;
            case 7:
                drawable = (Drawable) args[0];
                // Unlike the other setters, this branch returns the boolean from
                // setLayoutDirection.
                return drawable.setLayoutDirection((Integer) args[1]);
            case 8:
                drawable = (Drawable) args[0];
                drawable.setTint((Integer) args[1]);
                return null;
            case 9:
                drawable = (Drawable) args[0];
                drawable.setTintList((ColorStateList) args[1]);
                return null;
            case 10:
                drawable = (Drawable) args[0];
                drawable.setTintMode((PorterDuff.Mode) args[1]);
                return null;
            case 11:
                drawable = (Drawable) args[0];
                // Peels off one WrapperDrawable layer only; a Drawable that is not a
                // WrapperDrawable comes back unchanged.
                if (drawable instanceof WrapperDrawable) {
                    return ((WrapperDrawable) drawable).getDrawable();
                }
                return drawable;
            case 12:
                // Returns the argument as is, with no unwrapping.
                return (Drawable) args[0];
        }
        return null;
    }
}
