/*
 * Applies an optional tint colour list and tint mode to a CompoundButton's button drawable. It
 * also reads the button's drawable and tint attributes from XML. Setting a tint or a mode records
 * it, marks it as present and re-dispatches so the drawable is wrapped, mutated and tinted again.
 * Attribute loading prefers buttonCompat over android:button and passes buttonTint and
 * buttonTintMode on to the button. A skipNext flag makes repeated calls to one entry alternate
 * between acting and skipping.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import app.reflect.MersenneRandom;

public class CompoundButtonHelper {
    /**
     * Tint list to apply. It is meaningful only once hasTint is true.
     */
    public ColorStateList tint = null;
    /**
     * Tint mode to apply. It is meaningful only once hasTintMode is true.
     */
    public PorterDuff.Mode tintMode = null;
    public final CompoundButton button;
    public boolean hasTint = false;
    public boolean hasTintMode = false;
    /**
     * Toggled by case 6 so that its dispatch runs on every other call.
     */
    public boolean skipNext;

    private Object process(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Drawable drawable = (Drawable) CompoundButtonHelper2.compoundButtonOp(208251, this.button);
                // Nothing changes until a tint or a mode has been set. mutate() gives the wrapped
                // drawable its own state, so tinting it does not alter other users of the same
                // resource.
                if (drawable != null && (this.hasTint || this.hasTintMode)) {
                    Drawable drawable2 = ((Drawable) DrawableTintHelper.dispatchDrawable(199762, drawable)).mutate();
                    if (this.hasTint) {
                        DrawableTintHelper.dispatchDrawable(199759, drawable2, this.tint);
                    }
                    if (this.hasTintMode) {
                        DrawableTintHelper.dispatchDrawable(8510, drawable2, this.tintMode);
                    }
                    // A stateful drawable is given the button's current state so that a
                    // state-dependent tint shows at once, not after the next state change.
                    if (drawable2.isStateful()) {
                        drawable2.setState(this.button.getDrawableState());
                    }
                    this.button.setButtonDrawable(drawable2);
                }
                break;
            case 2:
                int intValue = ((Integer) args[0]).intValue();
                // Returns the given integer unchanged.
                return Integer.valueOf(intValue);
            case 3:
                return this.tint;
            case 4:
                return this.tintMode;
            case 5:
                AttributeSet attributeSet = (AttributeSet) args[0];
                int defStyleAttr = (Integer) args[1];
                StyledAttributes styledAttributes = (StyledAttributes) StyledAttributes.dispatchObtain(167899, this.button.getContext(), attributeSet, BackgroundStyleable.CompoundButton, defStyleAttr, 0);
                boolean z = false;
                View view = this.button;
                AttributeApplier.applyAttributes(144524, view, view.getContext(), BackgroundStyleable.CompoundButton, attributeSet, (TypedArray) styledAttributes.dispatch(180643), defStyleAttr, 0);
                try {
                    // buttonCompat wins. z stays false, and android:button is read, only when
                    // buttonCompat is absent, zero or its resource is not found.
                    if (((Boolean) styledAttributes.dispatch(138144, BackgroundStyleable.CompoundButton_buttonCompat)).booleanValue()) {
                        int resourceId = ((Integer) styledAttributes.dispatch(48889, BackgroundStyleable.CompoundButton_buttonCompat, (Integer) 0)).intValue();
                        // A resource id of 0 means no reference, so it is skipped.
                        if (resourceId != 0) {
                            try {
                                this.button.setButtonDrawable((Drawable) ContextColors.getColorStateList2(6378, this.button.getContext(), Integer.valueOf(resourceId)));
                                z = true;
                            } catch (Resources.NotFoundException e) {
                            }
                        }
                    }
                    if (!z && ((Boolean) styledAttributes.dispatch(178519, BackgroundStyleable.CompoundButton_android_button)).booleanValue()) {
                        int resourceId2 = ((Integer) styledAttributes.dispatch(87139, BackgroundStyleable.CompoundButton_android_button, (Integer) 0)).intValue();
                        if (resourceId2 != 0) {
                            CompoundButton compoundButton2 = this.button;
                            compoundButton2.setButtonDrawable((Drawable) ContextColors.getColorStateList2(6378, compoundButton2.getContext(), Integer.valueOf(resourceId2)));
                        }
                    }
                    if (((Boolean) styledAttributes.dispatch(55269, BackgroundStyleable.CompoundButton_buttonTint)).booleanValue()) {
                        CompoundButtonHelper2.compoundButtonOp(110502, this.button, (ColorStateList) styledAttributes.dispatch(208253, BackgroundStyleable.CompoundButton_buttonTint));
                    }
                    if (((Boolean) styledAttributes.dispatch(4269, BackgroundStyleable.CompoundButton_buttonTintMode)).booleanValue()) {
                        CompoundButton compoundButton3 = this.button;
                        // -1 is the fallback read when no mode value can be resolved, and
                        // DrawableUtils turns the integer into a PorterDuff.Mode with a null
                        // default.
                        CompoundButtonHelper2.compoundButtonOp(193378, compoundButton3, (PorterDuff.Mode) DrawableUtils.dispatchDrawable(148755, ((Integer) styledAttributes.dispatch(99886, BackgroundStyleable.CompoundButton_buttonTintMode, Integer.valueOf(-1))).intValue(), null));
                    }
                } catch (Throwable e) {
                    styledAttributes.dispatch(93520);
                    throw e;
                }
                styledAttributes.dispatch(155145);
                break;
            case 6:
                // Calls alternate: the first dispatches and leaves skipNext true, and the next
                // only resets it. Three calls in a row therefore dispatch on the first and third.
                if (!this.skipNext) {
                    this.skipNext = true;
                    dispatch(95626, new Object[0]);
                    break;
                } else {
                    this.skipNext = false;
                    break;
                }
            case 7:
                // Recording the tint and setting hasTint before dispatching means the re-apply
                // sees the new value.
                this.tint = (ColorStateList) args[0];
                this.hasTint = true;
                dispatch(23376);
                break;
            case 8:
                this.tintMode = (PorterDuff.Mode) args[0];
                this.hasTintMode = true;
                dispatch(163626);
                break;
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return process(opcode, args);
    }

    public CompoundButtonHelper(CompoundButton compoundButton) {
        this.button = compoundButton;
    }
}
