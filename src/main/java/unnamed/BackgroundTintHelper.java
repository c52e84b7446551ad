/*
 * Keeps background and drawable tint state for one View and applies it to the view's drawables.
 * Every operation enters through dispatch, which hands a signal to handle. handle reduces the
 * signal modulo a divisor derived from SwitchKey and runs the matching case. The three TintState
 * fields are created lazily by the cases that set them and read by the cases that apply them.
 * backgroundResId records the last background resource, with -1 meaning none. Cases that change
 * tint or background end by dispatching a follow-up signal.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import runtime.SwitchKey;

public class BackgroundTintHelper {
    public final View view;
    /**
     * Obtained once from DrawableResolver in the constructor; case 7 checks it for null before
     * asking it for a tint list, while case 5 calls it without a check.
     */
    public final DrawableResolver tintManager;

    /**
     * Reused across calls by case 1, which creates it only on first use.
     */
    public TintState drawableTint;
    public TintState backgroundTint;
    /**
     * When set, case 2 applies it in preference to backgroundTint.
     */
    public TintState internalTint;
    /**
     * Stays -1 until a background resource is read or set; case 6 puts it back to -1.
     */
    public int backgroundResId = -1;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.tintManager = (DrawableResolver) DrawableResolver.dispatchStatic(210383);
    }

    private Object handle(int signal, Object... params) {
        Object result = null;
        // A reduced signal matching no case returns null at once, skipping the shared return of
        // result.
        switch (signal % (0x711ae01c ^ SwitchKey.value())) {
            case 1: {
                // tints the drawable with the view's own tint list and mode, if it has any
                Drawable drawable = (Drawable) params[0];
                if (this.drawableTint == null) {
                    this.drawableTint = new TintState();
                }
                TintState tintInfo = this.drawableTint;
                tintInfo.dispatch(150876);
                ColorStateList tintList = (ColorStateList) AttributeApplier.dispatchApply(59544, this.view);
                // Only non-null values are recorded, and each sets its own flag: hasTintMode for
                // the list, hasTintList for the mode.
                if (tintList != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintList = tintList;
                }
                PorterDuff.Mode tintMode = (PorterDuff.Mode) AttributeApplier.dispatchApply(99921, this.view);
                if (tintMode != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintMode = tintMode;
                }
                // Returns false without touching the drawable when neither flag is set; otherwise
                // the tint is applied against the view's current drawable state and true is
                // returned directly.
                if (!tintInfo.hasTintMode && !tintInfo.hasTintList) {
                    return false;
                } else {
                    DrawableResolver.dispatchStatic(31886, drawable, tintInfo, this.view.getDrawableState());
                    return true;
                }
            }
            case 2: {
                // applies the current tint to the background
                Drawable background = this.view.getBackground();
                if (background != null) {
                    // When both checks pass, the background is left as it is and no stored tint is
                    // applied.
                    if ((Boolean) dispatch(127511) && (Boolean) dispatch(17001, background)) {
                        break;
                    }
                    // internalTint wins over backgroundTint; with neither set, nothing is applied.
                    if (this.internalTint != null) {
                        DrawableResolver.dispatchStatic(31886, background, this.internalTint, this.view.getDrawableState());
                    } else if (this.backgroundTint != null) {
                        DrawableResolver.dispatchStatic(31886, background, this.backgroundTint, this.view.getDrawableState());
                    }
                }
                break;
            }
            case 3:
                // Cases 3 and 4 return null when no internal tint exists.
                result = this.internalTint != null ? this.internalTint.tintList : null;
                break;
            case 4:
                result = this.internalTint != null ? this.internalTint.tintMode : null;
                break;
            case 5: {
                // reads the background attributes
                AttributeSet attributeSet = (AttributeSet) params[0];
                int defAttributeStyle = (Integer) params[1];
                Context context = view.getContext();
                int[] attrs = StyleableAttrs.ViewBackgroundHelper;
                // The same attribute set and TypedArray are passed to AttributeApplier before any
                // value is read.
                StyledAttributes style = (StyledAttributes) StyledAttributes.dispatchObtain(167899, context, attributeSet,
                        attrs, defAttributeStyle, 0);
                AttributeApplier.dispatchApply(144524, view, view.getContext(),
                        attrs, attributeSet, (TypedArray) style.invoke(31893), defAttributeStyle, 0);
                try {
                    int backgroundIndex = StyleableAttrs.ViewBackgroundHelper_android_background;
                    // Each of the three attributes is read only when the style reports it present;
                    // a missing background id defaults to -1.
                    if ((Boolean) style.invoke(25519, backgroundIndex)) {
                        backgroundResId = (Integer) style.invoke(70139, backgroundIndex, -1);
                        // A tint list resolved from the background resource, if any, is stored
                        // through another dispatch.
                        ColorStateList tintList = (ColorStateList) tintManager.dispatch(180628,
                                view.getContext(), backgroundResId);
                        if (tintList != null) {
                            dispatch(53133, tintList);
                        }
                    }
                    int tintIndex = StyleableAttrs.ViewBackgroundHelper_backgroundTint;
                    if ((Boolean) style.invoke(204019, tintIndex)) {
                        AttributeApplier.dispatchApply(2156, view,
                                (ColorStateList) style.invoke(72253, tintIndex));
                    }
                    int tintModeIndex = StyleableAttrs.ViewBackgroundHelper_backgroundTintMode;
                    if ((Boolean) style.invoke(25519, tintModeIndex)) {
                        // The tint-mode integer, defaulting to -1, is converted to a
                        // PorterDuff.Mode with null as the fallback.
                        AttributeApplier.dispatchApply(99908, view,
                                (PorterDuff.Mode) DrawableSupport.dispatchDrawable(148755,
                                ((Integer) style.invoke(95636, tintModeIndex, -1)).intValue(), null));
                    }
                } catch (Throwable e) {
                    // On any throwable the style gets call 63770 and the throwable is rethrown;
                    // after success it gets call 206145 instead.
                    style.invoke(63770);
                    throw e;
                }
                style.invoke(206145);
                break;
            }
            case 6: {
                // background drawable set directly
                backgroundResId = -1;
                dispatch(91383, new Object[] {null});
                dispatch(191252);
                break;
            }
            case 7: {
                // background resource set
                int resId = backgroundResId = (Integer) params[0];
                dispatch(136008,
                        tintManager != null ?
                                (ColorStateList) tintManager.dispatch(76503, view.getContext(), Integer.valueOf(resId))
                                : null);
                dispatch(27627);
                break;
            }
            case 8: {
                ColorStateList tint = (ColorStateList) params[0];
                // A null tint discards backgroundTint entirely, so case 2 then applies only
                // internalTint, if that is set.
                if (tint != null) {
                    if (this.backgroundTint == null) {
                        this.backgroundTint = new TintState();
                    }
                    backgroundTint.tintList = tint;
                    backgroundTint.hasTintMode = true;
                } else {
                    this.backgroundTint = null;
                }
                dispatch(150877);
                break;
            }
            case 9: {
                ColorStateList tintList = (ColorStateList) params[0];
                // Cases 9 and 10 share the lazily created internalTint. Case 9 sets the list and
                // hasTintMode, case 10 sets the mode and hasTintList, so each leaves the other's
                // value unchanged.
                if (this.internalTint == null) {
                    this.internalTint = new TintState();
                }
                this.internalTint.tintList = tintList;
                this.internalTint.hasTintMode = true;
                dispatch(206127);
                break;
            }
            case 10: {
                PorterDuff.Mode tintMode = (PorterDuff.Mode) params[0];
                if (this.internalTint == null) {
                    this.internalTint = new TintState();
                }
                this.internalTint.tintMode = tintMode;
                this.internalTint.hasTintList = true;
                dispatch(123252);
                break;
            }
            case 11:
                // Reports only whether a background tint exists, not its contents.
                result = this.backgroundTint != null;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Single public entry point; the signal value, not the method, selects the behaviour.
     */
    public Object dispatch(int signal, Object... params) {
        return handle(signal, params);
    }
}
