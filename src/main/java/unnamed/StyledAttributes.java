/*
 * Wraps an Android TypedArray together with the Context it was obtained from, so styled attributes
 * can be read through one dispatcher. Instances come from dispatchObtain, which calls
 * Context.obtainStyledAttributes and wraps the resulting array. Every read goes through invoke
 * into dispatchTypedArray, which picks a case from the index and unpacks its arguments by
 * position. The color-state-list and drawable cases first try to resolve a referenced resource ID
 * through ContextColors or DrawableResolver before using the array's own getter. The font case
 * lazily creates the shared typedValue field, and the recycle case releases the array, after which
 * Android forbids reading it again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.reflect.SwitchKey;

/**
 * A wrapper for {@link TypedArray} that generalizes for resources that may be a {@link ColorStateList} or {@link Drawable}.
 */
public class StyledAttributes {

    /**
     * Created on the first font lookup and then reused for every later one on this instance, so
     * font loads share one TypedValue buffer instead of allocating each time.
     */
    public TypedValue typedValue;
    public final Context context;
    /**
     * Every read case goes through this array, and the recycle case releases it, so no case may
     * run after recycling.
     */
    public final TypedArray typedArray;

    /**
     * Stores both references as given, without checks, so a null array only fails later at the
     * first read.
     */
    public StyledAttributes(Context context, TypedArray array) {
        this.context = context;
        this.typedArray = array;
    }

    /**
     * Arguments are positional and unboxed by cast, so a wrong type throws ClassCastException and
     * a null Integer throws NullPointerException. An unmatched position returns null, which
     * callers cannot tell apart from a case whose result is null.
     */
    private Object dispatchTypedArray(int index, Object... args) {
        Object result = null;

        // The case is the remainder of the index modulo a divisor built from SwitchKey, and
        // dispatchObtain reduces its index with the same expression.
        int position = index % (0x711ae01c ^ SwitchKey.getValue());
        switch (position) {
            case 1:
                {
                    int attrIndex = (int) args[0];
                    boolean defValue = (boolean) args[1];
                    // TypedArray returns defValue when the attribute is not defined in the array.
                    boolean value = typedArray.getBoolean(attrIndex, defValue);
                    result = value;

                    break;
                }
            case 2:
                {
                    int attrIndex = (int) args[0];
                    int defValue = (int) args[1];
                    int color = typedArray.getColor(attrIndex, defValue);
                    result = color;

                    break;
                }
            case 3:
                {
                    int attrIndex = (int) args[0];
                    boolean hasValue = typedArray.hasValue(attrIndex);
                    // The resolver is tried only for an attribute that is present and holds a
                    // non-zero resource ID, because ID 0 means the value is not a resource
                    // reference.
                    if (hasValue) {
                        int resourceId = typedArray.getResourceId(attrIndex, 0);
                        if (resourceId != 0) {
                            ColorStateList colors = (ColorStateList) ContextColors.dispatch(80752, context, resourceId);
                            if (colors != null) {
                                result = colors;
                                break;
                            }
                        }
                    }
                    // Reached when the attribute is missing, holds a literal value with ID 0, or
                    // the resolver returned null, so literal colors still come back as a
                    // ColorStateList.
                    ColorStateList colorStateList = typedArray.getColorStateList(attrIndex);
                    result = colorStateList;

                    break;
                }
            case 4:
                {
                    int attrIndex = (int) args[0];
                    float defValue = (float) args[1];
                    float dimension = typedArray.getDimension(attrIndex, defValue);
                    result = dimension;

                    break;
                }
            case 5:
                {
                    int attrIndex = (int) args[0];
                    int defValue = (int) args[1];
                    int offset = typedArray.getDimensionPixelOffset(attrIndex, defValue);
                    result = offset;

                    break;
                }
            case 6:
                {
                    int attrIndex = (int) args[0];
                    int defValue = (int) args[1];
                    int size = typedArray.getDimensionPixelSize(attrIndex, defValue);
                    result = size;

                    break;
                }
            case 7:
                {
                    int attrIndex = (int) args[0];
                    boolean hasValue = typedArray.hasValue(attrIndex);
                    if (hasValue) {
                        int resourceId = typedArray.getResourceId(attrIndex, 0);
                        if (resourceId != 0) {
                            // Unlike the color case, a null from ContextColors is returned as is,
                            // with no fallback to the array's own drawable.
                            Drawable resolved = (Drawable) ContextColors.dispatch(6378, context, resourceId);
                            result = resolved;

                            break;
                        }
                    }
                    // Only attributes without a resource reference get here, and the array's
                    // getter handles those itself.
                    Drawable drawable = typedArray.getDrawable(attrIndex);
                    result = drawable;

                    break;
                }
            case 8:
                {
                    int attrIndex = (int) args[0];
                    boolean hasValue = typedArray.hasValue(attrIndex);
                    if (hasValue) {
                        int resourceId = typedArray.getResourceId(attrIndex, 0);
                        if (resourceId != 0) {
                            // Case 8 resolves the ID through the DrawableResolver instance with
                            // the flag set to true, and returns null rather than falling back when
                            // there is no resource reference.
                            DrawableResolver resolver = (DrawableResolver) DrawableResolver.getInstance(210383);
                            boolean flag = true;
                            Drawable drawable = (Drawable) resolver.invoke(68002, context, resourceId, flag);
                            result = drawable;

                            break;
                        }
                    }
                    Drawable noDrawable = null;
                    result = noDrawable;

                    break;
                }
            case 9:
                {
                    int attrIndex = (int) args[0];
                    float defValue = (float) args[1];
                    float value = typedArray.getFloat(attrIndex, defValue);
                    result = value;

                    break;
                }
            case 10:
                {
                    int attrIndex = (int) args[0];
                    int style = (int) args[1];
                    FontLoader.FontCallback fontCallback = (FontLoader.FontCallback) args[2];
                    // A font must be a resource reference: ID 0 returns a null Typeface without
                    // allocating typedValue.
                    int resourceId = typedArray.getResourceId(attrIndex, 0);
                    if (resourceId == 0) {
                        Typeface noTypeface = null;

                        result = noTypeface;
                        break;
                    }
                    if (typedValue == null) {
                        TypedValue newValue = new TypedValue();
                        typedValue = newValue;
                    }

                    Context fontContext = context;
                    TypedValue fontValue = typedValue;
                    // FontLoader gets the context, font resource ID, shared TypedValue, requested
                    // style and callback, and its result is returned cast to Typeface.
                    Typeface typeface = (Typeface) FontLoader.loadFont(191253, fontContext, resourceId, fontValue, style, fontCallback);
                    result = typeface;

                    break;
                }
            case 11:
                {
                    int attrIndex = (int) args[0];
                    int defValue = (int) args[1];
                    int value = typedArray.getInt(attrIndex, defValue);
                    result = value;

                    break;
                }
            case 12:
                {
                    int attrIndex = (int) args[0];
                    int defValue = (int) args[1];
                    int value = typedArray.getInteger(attrIndex, defValue);
                    result = value;

                    break;
                }
            case 13:
                {
                    int attrIndex = (int) args[0];
                    int defValue = (int) args[1];
                    // TypedArray returns defValue when the attribute is absent. Layout values such
                    // as match_parent and wrap_content come back as their negative
                    // ViewGroup.LayoutParams constants.
                    int value = typedArray.getLayoutDimension(attrIndex, defValue);
                    result = value;

                    break;
                }
            case 14:
                {
                    int attrIndex = (int) args[0];
                    int defValue = (int) args[1];
                    int value = typedArray.getResourceId(attrIndex, defValue);
                    result = value;

                    break;
                }
            case 15:
                {
                    int attrIndex = (int) args[0];
                    // Returns null when the attribute is not defined.
                    String value = typedArray.getString(attrIndex);
                    result = value;

                    break;
                }
            case 16:
                {
                    int attrIndex = (int) args[0];
                    CharSequence value = typedArray.getText(attrIndex);
                    result = value;

                    break;
                }
            case 17:
                {
                    int attrIndex = (int) args[0];
                    CharSequence[] value = typedArray.getTextArray(attrIndex);
                    result = value;

                    break;
                }
            case 18:
                {
                    // Hands out the raw array, so a caller can read or recycle it directly without
                    // going through this wrapper.
                    TypedArray wrapped = typedArray;
                    result = wrapped;

                    break;
                }
            case 19:
                {
                    int attrIndex = (int) args[0];
                    boolean value = typedArray.hasValue(attrIndex);
                    result = value;

                    break;
                }
            case 20:
                // Releases the array back to Android and returns null, and this wrapper must not
                // be read afterwards.
                typedArray.recycle();

                break;
            default:
                return null;
        }

        return result;
    }

    /**
     * Retrieve styled attribute information in this Context's theme.
     * See {@link Context#obtainStyledAttributes(AttributeSet, int[])}
     */
    public static StyledAttributes obtainStyled(Context context, AttributeSet set, int[] attrs) {
        // Wraps a fresh TypedArray read from the attribute set, which the caller must later
        // release through the recycle case.
        return (StyledAttributes) dispatchObtain(40398, context, set, attrs);
    }

    /**
     * Static factory dispatcher with three ways to obtain a TypedArray, by style resource, by
     * attribute set, or by attribute set with default style attribute and resource. Each returns a
     * new wrapper, and unmatched positions return null.
     */
    public static Object dispatchObtain(int index, Object... args) {
        int position = index % (0x711ae01c ^ SwitchKey.getValue());
        switch (position) {
            case 22:
                {
                    Context context = (Context) args[0];
                    int resId = (int) args[1];
                    int[] attrs = (int[]) args[2];
                    // This overload reads attrs from the style resource resId in the context's
                    // theme.
                    TypedArray array = context.obtainStyledAttributes(resId, attrs);

                    return new StyledAttributes(context, array);
                }
            case 23:
                {
                    Context context = (Context) args[0];
                    AttributeSet set = (AttributeSet) args[1];
                    int[] attrs = (int[]) args[2];
                    TypedArray array = context.obtainStyledAttributes(set, attrs);

                    return new StyledAttributes(context, array);
                }
            case 24:
                {
                    Context context = (Context) args[0];
                    AttributeSet set = (AttributeSet) args[1];
                    int[] attrs = (int[]) args[2];
                    int defStyleAttr = (int) args[3];
                    int defStyleRes = (int) args[4];
                    // Android treats 0 for defStyleAttr or defStyleRes as no default style to fall
                    // back on.
                    TypedArray array = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);

                    return new StyledAttributes(context, array);
                }
            default:
                return null;
        }
    }

    /**
     * Public entry point for reads; it adds nothing and forwards straight to the private
     * dispatcher.
     */
    public Object invoke(int index, Object... args) {
        return dispatchTypedArray(index, args);
    }
}
