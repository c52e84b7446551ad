/*
 * Resolves styled attribute values from a TypedArray through one static entry point, resolveAttr,
 * which picks a branch from the remainder of the task code modulo a seed-derived divisor and reads
 * its arguments by position from v. One branch tests whether an index is set. Two fetch a color
 * state list or a drawable by resolving the attribute's resource id through ContextColors, falling
 * back to the array's own getter. The last wraps a referenced text appearance style.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import app.reflect.Seeds;

/**
 * Utility class to easily resolve {@link TypedArray} values
 */
    public abstract class AttributeResolver {

        public static Object resolveAttr(int taskCode, Object... v) {
            // The divisor comes from Seeds at run time, so a task code reaches a case only if its
            // remainder matches; any other remainder returns null.
            switch (taskCode % (0x711ae01c ^ Seeds.seedInt())) {
                case 3: {
                    final TypedArray array = (TypedArray) v[0];
                    final int index = (Integer) v[1];
                    final int def = (Integer) v[2];
                    // Returns the index itself, not the stored value, when the attribute is set,
                    // and def otherwise; for index 5 with no value and def -1 the result is -1.
                    return (!array.hasValue(index) ? def : index);
                }

                case 1: {

                    final Context context = (Context) v[0];
                    final TypedArray array = (TypedArray) v[1];
                    final int index = (Integer) v[2];
                    if (array.hasValue(index)) {
                        final int resourceId = array.getResourceId(index, 0);
                        // A zero id means the attribute holds an inline value rather than a
                        // reference, so the ContextColors lookup is skipped.
                        if (resourceId != 0) {
                            final ColorStateList value =
                                    (ColorStateList) ContextColors.getColorStateList2(80752,context, resourceId);
                            if (value != null) {
                                return value;
                            }
                        }
                    }
                    // Reached when the attribute is unset, holds no reference, or the
                    // ContextColors lookup returned null.
                    return (ColorStateList) array.getColorStateList(index);

                }
                case 2: {

                    final Context context2 = (Context) v[0];
                    final TypedArray array2 = (TypedArray) v[1];
                    final int index2 = (Integer) v[2];
                    if (array2.hasValue(index2)) {
                        final int resourceId2 = array2.getResourceId(index2, 0);
                        if (resourceId2 != 0) {
                            final Drawable value2 = (Drawable) ContextColors.getColorStateList2(6378,context2, resourceId2);
                            if (value2 != null) {
                                return value2;
                            }
                        }
                    }
                    return (Drawable) array2.getDrawable(index2);
                }
                case 4: {
                    final Context context3 = (Context) v[0];
                    final TypedArray array3 = (TypedArray) v[1];
                    final int index3 = (Integer) v[2];
                    if (array3.hasValue(index3)) {
                        final int resourceId3 = array3.getResourceId(index3, 0);
                        if (resourceId3 != 0) {
                            // The null returned below for an unset or non-reference attribute must
                            // be handled by callers.
                            return new TextAppearanceStyle(context3, resourceId3);
                        }
                    }
                    return null;
                }
            }
            return null;
        }
    }
