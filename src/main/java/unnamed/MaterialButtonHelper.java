/*
 * Builds and updates the background of a MaterialButton from styled attributes. One branch reads
 * insets, corner radius, stroke and tint settings from a TypedArray, builds a layered background,
 * sets it on the button and widens the padding by the insets. Other branches later change color,
 * radius, ripple, stroke and tint in place, and first compare against the stored value so an
 * unchanged value does no work. The isLollipop flag picks between two layouts: a
 * ButtonRippleDrawable over shape and stroke layers, or a tinted shape beneath a tinted ripple
 * layer. Update branches touch only the GradientDrawables kept in fields, so they have no effect
 * until the attribute-loading branch has built them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonHelper {
    /**
     * Set to true in the static block. Every build and update branch reads it to pick which
     * background layout to work on.
     */
    public static final boolean isLollipop;
    public final MaterialButton button;
    public Drawable normalBackground;
    /**
     * Base shape of the non-ripple layout. The tint is applied to normalBackground, the drawable
     * that DrawableTintHelper returns when given this shape.
     */
    public GradientDrawable normalShape;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int cornerRadius;
    public final Paint strokePaint;
    public final Rect tempRect;
    public final RectF tempRectF;
    /**
     * Set to true once the tint has been handed to the button's support tint API. Nothing in this
     * class resets it.
     */
    public boolean backgroundOverwritten;
    public Drawable rippleBackground;
    public GradientDrawable rippleShape;
    public ColorStateList rippleColor;
    /**
     * Shape, stroke layer and ripple mask of the ripple layout. Update branches null-check them
     * because they exist only after that layout is built.
     */
    public GradientDrawable lollipopShape;
    public GradientDrawable lollipopStroke;
    public GradientDrawable lollipopRipple;

    /**
     * The branch is chosen by opcode modulo a key mixed from MersenneRandom.randomInt(). Branches
     * build drawables, return a field, or update state, and an unmatched remainder returns null.
     */
    private Object dispatch(int opcode, Object... args) {
        int key = 0x711ae01c ^ app.reflect.MersenneRandom.randomInt();
        int rnd = opcode % key;
        switch (rnd) {
            case 1: {
                Object tempMaskDrawable;
                GradientDrawable backgroundShape = new GradientDrawable();
                this.normalShape = backgroundShape;
                // Every radius set in this class is the integer cornerRadius plus 1.0E-5f; for
                // example, 8 becomes 8.00001.
                float backgroundRadius = this.cornerRadius + 1.0E-5f;
                this.normalShape.setCornerRadius(backgroundRadius);
                // -1 is opaque white (0xFFFFFFFF). The colour actually shown depends on the tint
                // list applied through DrawableTintHelper.
                this.normalShape.setColor(-1);
                Object tintedBackgroundDrawable = DrawableTintHelper.dispatchDrawable(199762, this.normalShape);
                this.normalBackground = (Drawable) tintedBackgroundDrawable;
                Drawable tintedBackgroundDrawable2 = this.normalBackground;
                ColorStateList backgroundTintStateList = this.backgroundTint;
                DrawableTintHelper.dispatchDrawable(199759, tintedBackgroundDrawable2, backgroundTintStateList);
                PorterDuff.Mode mode = this.backgroundTintMode;
                // The tint mode is applied only when one was read; with a null mode the drawable
                // keeps its default.
                if (mode != null) {
                    Drawable drawable = this.normalBackground;
                    DrawableTintHelper.dispatchDrawable(8510, drawable, mode);
                }

                GradientDrawable shapeDrawable = new GradientDrawable();
                this.rippleShape = shapeDrawable;
                GradientDrawable dr = this.rippleShape;
                int r = this.cornerRadius;
                float fv = r + 1.0E-5f;
                dr.setCornerRadius(fv);
                GradientDrawable dr2 = this.rippleShape;
                int which = -1;
                dr2.setColor(which);
                tempMaskDrawable = DrawableTintHelper.dispatchDrawable(199762, this.rippleShape);
                this.rippleBackground = (Drawable) tempMaskDrawable;
                DrawableTintHelper.dispatchDrawable(199759, this.rippleBackground, this.rippleColor);
                // The ripple layer sits above the tinted background, and the pair is then inset by
                // the four inset values.
                Drawable[] layers = new Drawable[]{this.normalBackground, this.rippleBackground};
                LayerDrawable tintedBackgroundDrawable3 = new LayerDrawable(layers);
                return wrapWithInset(tintedBackgroundDrawable3);
            }
            case 2: {
                InsetDrawable insetDrawable;
                GradientDrawable dr3 = new GradientDrawable();
                // Builds the ripple layout: a white shape plus a transparent stroke-only shape,
                // layered and inset, then wrapped in a ButtonRippleDrawable with the ripple colors
                // as content color and a white shape as mask.
                this.lollipopShape = dr3;
                GradientDrawable r2 = this.lollipopShape;
                int r3 = this.cornerRadius;
                float fv2 = r3 + 1.0E-5f;
                r2.setCornerRadius(fv2);
                GradientDrawable dr2 = this.lollipopShape;
                int which = -1;
                dr2.setColor(which);
                // lollipopShape is assigned before this call, so a branch that reads it here sees
                // the new shape, while the stroke and ripple fields still hold their earlier
                // values.
                invoke(144520);
                GradientDrawable themedCameraResDrawable = new GradientDrawable();
                this.lollipopStroke = themedCameraResDrawable;
                GradientDrawable dr4 = this.lollipopStroke;
                int r5 = this.cornerRadius;
                float fv3 = r5 + 1.0E-5f;
                dr4.setCornerRadius(fv3);
                GradientDrawable dr5 = this.lollipopStroke;
                int which2 = 0;
                // A fill of 0 is fully transparent, so only the outline of this layer shows.
                dr5.setColor(which2);
                GradientDrawable dr6 = this.lollipopStroke;
                int stroke = this.strokeWidth;
                // The stroke takes the width and color list read from attributes or last set by
                // the stroke setters.
                dr6.setStroke(stroke, this.strokeColor);
                Drawable[] layers = new Drawable[]{this.lollipopShape, this.lollipopStroke};
                LayerDrawable tintedBackgroundDrawable = new LayerDrawable(layers);
                LayerDrawable ld = tintedBackgroundDrawable;
                insetDrawable = wrapWithInset(ld);
                GradientDrawable dr7 = new GradientDrawable();
                this.lollipopRipple = dr7;
                GradientDrawable r4 = this.lollipopRipple;
                int r6 = this.cornerRadius;
                float fv4 = r6 + 1.0E-5f;
                r4.setCornerRadius(fv4);
                GradientDrawable dr8 = this.lollipopRipple;
                int which3 = -1;
                dr8.setColor(which3);
                // The ripple colors pass through StateColorLists before use. The inset
                // shape-and-stroke pair becomes the content and lollipopRipple the mask.
                ButtonRippleDrawable rd = new ButtonRippleDrawable((ColorStateList) StateColorLists.dispatchColor(153002, this.rippleColor), insetDrawable, this.lollipopRipple);
                return rd;
            }
            case 3:
                // Plain reads of stored settings. int and boolean values come back boxed, so
                // callers cast to Integer or Boolean.
                return this.cornerRadius;
            case 4:
                return this.rippleColor;
            case 5:
                return this.strokeColor;
            case 6:
                return this.strokeWidth;
            case 7:
                return this.backgroundTint;
            case 8:
                return this.backgroundTintMode;
            case 9:
                return this.backgroundOverwritten;
            case 10: {
                int i = 0;
                // Loads every setting from the TypedArray. Each inset, the radius and the stroke
                // width default to 0 when the attribute is absent.
                TypedArray a = (TypedArray) args[0];
                int insetLeftValue = a.getDimensionPixelOffset(StyleableIds.MaterialButton_android_insetLeft, 0);
                this.insetLeft = insetLeftValue;
                int insetRightValue = a.getDimensionPixelOffset(StyleableIds.MaterialButton_android_insetRight, 0);
                this.insetRight = insetRightValue;
                int insetTopValue = a.getDimensionPixelOffset(StyleableIds.MaterialButton_android_insetTop, 0);
                this.insetTop = insetTopValue;
                int insetBottomValue = a.getDimensionPixelOffset(StyleableIds.MaterialButton_android_insetBottom, 0);
                this.insetBottom = insetBottomValue;
                int cornerRadiusValue = a.getDimensionPixelSize(StyleableIds.MaterialButton_cornerRadius, 0);
                this.cornerRadius = cornerRadiusValue;
                int strokeWidthValue = a.getDimensionPixelSize(StyleableIds.MaterialButton_strokeWidth, 0);
                this.strokeWidth = strokeWidthValue;
                // -1 means no mode attribute. AttributeApplier converts the value into a
                // PorterDuff mode, with SRC_IN passed as the fallback.
                int modeInt = a.getInt(StyleableIds.MaterialButton_backgroundTintMode, -1);
                PorterDuff.Mode mode = (PorterDuff.Mode) AttributeApplier.getBlendMode(195502, modeInt, PorterDuff.Mode.SRC_IN);
                this.backgroundTintMode = mode;
                ColorStateList backgroundTintList = (ColorStateList) AttributeResolver.resolveAttr(68001, this.button.getContext(), a, StyleableIds.MaterialButton_backgroundTint);
                this.backgroundTint = backgroundTintList;
                ColorStateList strokeColorList = (ColorStateList) AttributeResolver.resolveAttr(68001, this.button.getContext(), a, StyleableIds.MaterialButton_strokeColor);
                this.strokeColor = strokeColorList;
                ColorStateList rippleColorList = (ColorStateList) AttributeResolver.resolveAttr(68001, this.button.getContext(), a, StyleableIds.MaterialButton_rippleColor);
                this.rippleColor = rippleColorList;
                Paint.Style style = Paint.Style.STROKE;
                // The stroke paint draws outlines only. Its width copies strokeWidth, and its
                // color is the stroke list's color for the button's current drawable state, or 0
                // (transparent) when there is no list.
                this.strokePaint.setStyle(style);
                int widthValue = this.strokeWidth;
                float widthFloat = widthValue;
                this.strokePaint.setStrokeWidth(widthFloat);
                Paint paint = this.strokePaint;
                ColorStateList strokeColorStateList = this.strokeColor;
                if (strokeColorStateList != null) {
                    int[] drawableState = this.button.getDrawableState();
                    i = strokeColorStateList.getColorForState(drawableState, 0);
                }
                paint.setColor(i);
                // Padding is captured before the background is replaced and reapplied afterwards
                // with each inset added. For example, a start padding of 16 with insetLeft 4
                // becomes 20.
                int initialStartPadding = (Integer) ViewOps.dispatchView(157316, this.button);
                int initialPaddingTop = this.button.getPaddingTop();
                int initialEndPadding = (Integer) ViewOps.dispatchView(27690, this.button);
                int initialPaddingBottom = this.button.getPaddingBottom();
                Drawable newBackground;
                // The layout itself is built by another dispatch branch, chosen by isLollipop.
                if (isLollipop) {
                    newBackground = (Drawable) invoke(74377);
                } else {
                    newBackground = (Drawable) invoke(59501);
                }
                // setInternalBackground is used instead of the public setter, so the button keeps
                // this helper's drawable as its background.
                this.button.setInternalBackground(newBackground);
                MaterialButton materialButton = this.button;
                ViewOps.dispatchView(189176, materialButton, initialStartPadding + this.insetLeft, initialPaddingTop + this.insetTop, initialEndPadding + this.insetRight, initialPaddingBottom + this.insetBottom);
                return null;
            }
            case 11: {
                int color = (Integer) args[0];
                // Sets a solid color on the base shape of the active layout. Before the background
                // is built, both shapes are null and nothing changes.
                if (isLollipop && this.lollipopShape != null) {
                    this.lollipopShape.setColor(color);
                } else if (!isLollipop && this.normalShape != null) {
                    this.normalShape.setColor(color);
                }
                return null;
            }
            case 12: {
                // Marks the tint as owned by the button and passes it the stored tint list and
                // mode.
                this.backgroundOverwritten = true;
                MaterialButton materialButton2 = this.button;
                ColorStateList colorStateList = this.backgroundTint;
                materialButton2.setSupportBackgroundTintList(colorStateList);
                MaterialButton materialButton3 = this.button;
                PorterDuff.Mode mode2 = this.backgroundTintMode;
                materialButton3.setSupportBackgroundTintMode(mode2);
                return null;
            }
            case 13: {
                int radius = (Integer) args[0];
                int currentRadius = this.cornerRadius;
                // Only a changed radius updates the shapes, and only when every shape of the
                // active layout exists. The non-ripple layout then invalidates the button so it
                // redraws.
                boolean radiusChanged = currentRadius != radius;
                if (radiusChanged) {
                    this.cornerRadius = radius;
                    if (isLollipop && this.lollipopShape != null && this.lollipopStroke != null && this.lollipopRipple != null) {
                        this.lollipopShape.setCornerRadius(radius + 1.0E-5f);
                        this.lollipopStroke.setCornerRadius(radius + 1.0E-5f);
                        this.lollipopRipple.setCornerRadius(radius + 1.0E-5f);
                    } else if (!isLollipop && this.normalShape != null && this.rippleShape != null) {
                        this.normalShape.setCornerRadius(radius + 1.0E-5f);
                        this.rippleShape.setCornerRadius(radius + 1.0E-5f);
                        this.button.invalidate();
                    }
                }
                return null;
            }
            case 14: {
                ColorStateList rippleColor = (ColorStateList) args[0];
                // This is a reference comparison, so an equal but distinct ColorStateList still
                // counts as a change.
                if (this.rippleColor != rippleColor) {
                    this.rippleColor = rippleColor;
                    // In the ripple layout, the new color is pushed only when the button's current
                    // background really is a RippleDrawable. Otherwise only the field changes.
                    if (isLollipop && (this.button.getBackground() instanceof RippleDrawable)) {
                        ((RippleDrawable) this.button.getBackground()).setColor(rippleColor);
                    } else if (!isLollipop && this.rippleBackground != null) {
                        DrawableTintHelper.dispatchDrawable(199759, this.rippleBackground, this.rippleColor);
                    }
                    return null;
                }
                return null;
            }
            case 15: {
                ColorStateList strokeColor = (ColorStateList) args[0];
                if (this.strokeColor != strokeColor) {
                    this.strokeColor = strokeColor;
                    Paint paint2 = this.strokePaint;
                    int color2 = 0;
                    // The paint color follows the button's current drawable state, or 0 when the
                    // list is null. Another dispatch branch runs afterwards.
                    if (strokeColor != null) {
                        int[] drawableState2 = this.button.getDrawableState();
                        color2 = strokeColor.getColorForState(drawableState2, 0);
                    }
                    paint2.setColor(color2);
                    invoke(48894);
                }
                return null;
            }
            case 16: {
                int strokeWidth = (Integer) args[0];
                if (this.strokeWidth != strokeWidth) {
                    this.strokeWidth = strokeWidth;
                    Paint paint3 = this.strokePaint;
                    // The paint width mirrors the new width before another dispatch branch runs.
                    paint3.setStrokeWidth(strokeWidth);
                    invoke(206144);
                }
                return null;
            }
            case 17: {
                ColorStateList backgroundTint = (ColorStateList) args[0];
                if (this.backgroundTint != backgroundTint) {
                    this.backgroundTint = backgroundTint;
                    // The ripple layout passes tinting to another branch. The other layout tints
                    // normalBackground directly once it exists.
                    if (isLollipop) {
                        invoke(206145);
                    } else if (this.normalBackground != null) {
                        Drawable drawable = this.normalBackground;
                        DrawableTintHelper.dispatchDrawable(199759, drawable, this.backgroundTint);
                    }
                    return null;
                }
                return null;
            }
            case 18: {
                PorterDuff.Mode backgroundTintMode = (PorterDuff.Mode) args[0];
                if (this.backgroundTintMode != backgroundTintMode) {
                    this.backgroundTintMode = backgroundTintMode;
                    if (isLollipop) {
                        invoke(125395);
                    } else if (this.normalBackground != null && this.backgroundTintMode != null) {
                        Drawable drawable2 = this.normalBackground;
                        PorterDuff.Mode mode3 = this.backgroundTintMode;
                        DrawableTintHelper.dispatchDrawable(8510, drawable2, mode3);
                    }
                    return null;
                }
                return null;
            }
            case 19: {
                // Rebuilds the ripple background through another branch and sets it on the button,
                // but only once the stroke layer exists; before that the call does nothing in this
                // layout.
                if (isLollipop && this.lollipopStroke != null) {
                    Drawable rippleDrawable = (Drawable) invoke(85002);
                    this.button.setInternalBackground(rippleDrawable);
                } else if (!isLollipop) {
                    this.button.invalidate();
                }
                return null;
            }
            case 20: {
                // Reapplies the stored tint list, and the tint mode if one is set, to
                // lollipopShape. Does nothing before that shape is built.
                if (this.lollipopShape != null) {
                    Drawable drawable3 = this.lollipopShape;
                    ColorStateList colorStateList2 = this.backgroundTint;
                    DrawableTintHelper.dispatchDrawable(199759, drawable3, colorStateList2);
                    PorterDuff.Mode mode4 = this.backgroundTintMode;
                    if (mode4 != null) {
                        Drawable drawable4 = this.lollipopShape;
                        DrawableTintHelper.dispatchDrawable(8510, drawable4, mode4);
                    }
                }
                return null;
            }
        }
        return null;
    }

    static {
        isLollipop = true;
    }

    public MaterialButtonHelper(MaterialButton button) {
        // Paint flag 1 is ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        this.strokePaint = paint;
        this.tempRect = new Rect();
        this.tempRectF = new RectF();
        this.backgroundOverwritten = false;
        this.button = button;
    }

    public Object invoke(int i, Object... varargs) {
        return dispatch(i, varargs);
    }

    public final InsetDrawable wrapWithInset(Drawable backgroundSurface) {
        // Pads the drawable by the four insets read from attributes. With all insets at 0, it
        // fills the full bounds.
        return new InsetDrawable(backgroundSurface, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
    }
}
