/*
 * Static helpers for drawables, reached through dispatchDrawable with an op code. One case decides
 * recursively whether a drawable tree passes a check, unwrapping holders, wrappers, scale
 * drawables and the children of containers. Another case copies a drawable's optical insets into a
 * Rect, and another maps an integer to a PorterDuff.Mode, with a fallback for unknown values. A
 * static initializer loads a class by a decoded name when DrawableUtils itself is loaded.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.ScaleDrawable;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

public abstract class DrawableUtils {
    public static final int[] STATE_CHECKED = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = {};
    /**
     * One instance shared across the whole process, so every caller that writes into it writes
     * into the same object.
     */
    public static final Rect TEMP_RECT = new Rect();

    /**
     * Stays null when the class named below cannot be found, because the ClassNotFoundException is
     * swallowed.
     */
    public static Class clazz;
    static{
        // decode the name passed to Class.forName
        short key = (short) (RandomSource.getKey() ^ 0xffffeda5);
        short shift = (short) (RandomSource.getKey() ^ 0xffffac5e);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int codePoint = cursor.nextChar();
            Codec2 codec = Codec2.select(codePoint);
            chars[i] = codec.decode(key + i + codec.offset(codePoint) - shift);
            i++;
        }
        String className = new String(chars, 0, i);
        try{
            clazz = Class.forName(className);
        } catch (final ClassNotFoundException ignored) {
        }
    }

    public static java.lang.Object dispatchDrawable(int op, java.lang.Object... args){
        switch(op % (0x711ae01c ^ MersenneRandom.randomInt())){
            case 2: Drawable drawable2 = (Drawable) args[0];
                boolean returnValue;
                // A null drawable matches none of the instanceof checks in this chain, so it
                // yields true.
                if (!(drawable2 instanceof DrawableContainer)) {
                    if (drawable2 instanceof DrawableHolder) {
                        // Holders, wrappers and scale drawables are unwrapped, and the inner
                        // drawable is checked by re-entering dispatchDrawable with a fixed code.
                        returnValue = (boolean) dispatchDrawable(119002, ((DrawableHolder) drawable2).getDrawable());
                    } else if (drawable2 instanceof DrawableWrapper) {
                        returnValue = (boolean) dispatchDrawable(119002, (Drawable) ((DrawableWrapper) drawable2).dispatch(204001));
                    } else if (drawable2 instanceof ScaleDrawable) {
                        returnValue = (boolean) dispatchDrawable(119002, ((ScaleDrawable) drawable2).getDrawable());
                    } else {
                        returnValue = true;
                    }
                } else {
                    final Drawable.ConstantState state = drawable2.getConstantState();
                    // A container whose constant state is not a DrawableContainerState has no
                    // child list to walk, so it counts as passing.
                    if (!(state instanceof DrawableContainer.DrawableContainerState)) {
                        returnValue = true;
                    } else {
                        final Drawable[] children = ((DrawableContainer.DrawableContainerState) state).getChildren();
                        final int count = children.length;
                        // true only when every child passes the check
                        returnValue = true;
                        // Stops at the first child that fails. For example, with three children
                        // where the second fails, the third is never checked.
                        for (int i = 0; i < count; i++) {
                            if (!((boolean) dispatchDrawable(119002, children[i]))) {
                                returnValue = false;
                                break;
                            }
                        }
                    }
                }
                return returnValue;
            case 3: Drawable drawable = (Drawable) args[0];
                return(java.lang.Object) null;
            case 4: Drawable drawable1 = (Drawable) args[0];
                // Copies field by field into a new Rect, so the caller gets a mutable object
                // separate from the Insets.
                Insets opticalInsets = drawable1.getOpticalInsets();
                Rect rect = new Rect();
                rect.left = opticalInsets.left;
                rect.right = opticalInsets.right;
                rect.top = opticalInsets.top;
                rect.bottom = opticalInsets.bottom;
                return rect;
            case 5: int anInt = (int) args[0];
                PorterDuff.Mode mode = (PorterDuff.Mode) args[1];
                // Only these six integers map to a mode. For example, 14 gives MULTIPLY, while 7
                // returns the mode passed in args[1], which may be null.
                switch (anInt) {
                    case 3: return PorterDuff.Mode.SRC_OVER;
                    case 5: return PorterDuff.Mode.SRC_IN;
                    case 9: return PorterDuff.Mode.SRC_ATOP;
                    case 14: return PorterDuff.Mode.MULTIPLY;
                    case 15: return PorterDuff.Mode.SCREEN;
                    case 16: return PorterDuff.Mode.ADD;
                    default: return mode;
                }
        }
        return(java.lang.Object) null;
    }
}
