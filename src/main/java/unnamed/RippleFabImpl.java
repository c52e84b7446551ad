/*
 * Gives a floating action button a RippleDrawable background laid over a tinted shape, with an
 * optional extra layer from e beneath it, and drives elevation through a StateListAnimator on u. H
 * builds the drawables and stores them in the inherited fields j, l, m and k. C and Q then wrap or
 * recolour k, and o computes padding that C can apply as insets. B installs one animator per
 * inherited state set; each pairs an instant property change with a 100 ms translationZ change.
 * When v reports compat padding enabled, the background is inset and W is called after the
 * animators are installed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.internal.VisibilityAwareImageButton;

import java.util.ArrayList;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import reflect.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;

public class RippleFabImpl
extends com.google.android.material.floatingactionbutton.a {
    /**
     * Set only by C when compat padding is enabled; otherwise it keeps its earlier value, which is
     * null until then.
     */
    public InsetDrawable insetDrawable;

    public RippleFabImpl(VisibilityAwareImageButton visibilityAwareImageButton, ShadowDelegate shadowDelegate) {
        super(visibilityAwareImageButton, shadowDelegate);
    }

    // Runs the operation selected by the code modulo a runtime key.
    private Object dispatchImpl(int n2, Object ... objectArray) {
        // The case taken is the remainder against a value computed at runtime, so the numeric
        // codes passed to dispatch do not name a case directly.
        switch (n2 % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                // The first argument is the value for the instantly set property, and the second
                // is the translationZ target.
                float value = (Float)objectArray[0];
                float translationZ = (Float)objectArray[1];
                AnimatorSet animatorSet = new AnimatorSet();
                // Decodes the animated property name.
                short key = (short)(MaskProvider.getKey() ^ 0xffffbe56);
                short offset = (short)(MaskProvider.getKey() ^ 0xffffd76a);
                // The array is sized to the source length because each source character yields one
                // code point; length counts the filled entries.
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    Codec2 codec = Codec2.forChar(codePoint);
                    // Each character code is reduced by key plus its position, and then by offset.
                    codePoints[length] = codec.fromCode(codec.toCode(codePoint) - (key + length) - offset);
                    length++;
                }
                // play(...).with(...) starts both animators together: the named property jumps at
                // once while translationZ moves over 100 ms.
                animatorSet.play(ObjectAnimator.ofFloat((Object)this.u, new String(codePoints, 0, length), new float[]{value}).setDuration(0L))
                        .with(ObjectAnimator.ofFloat(this.u, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100L));
                animatorSet.setInterpolator(com.google.android.material.floatingactionbutton.a.B);
                return animatorSet;
            }
            // The remaining cases unpack their arguments and forward to the overrides or
            // constructors of this class; the cases that break return null.
            case 2: {
                this.A((int[])objectArray[0]);
                break;
            }
            case 3: {
                this.B(((Float)objectArray[0]).floatValue(), ((Float)objectArray[1]).floatValue(), ((Float)objectArray[2]).floatValue());
                break;
            }
            case 4: {
                this.C((Rect)objectArray[0]);
                break;
            }
            // Matches G, which also reports false.
            case 8: {
                return false;
            }
            case 9: {
                this.H((ColorStateList)objectArray[0], (PorterDuff.Mode)objectArray[1], (ColorStateList)objectArray[2], (Integer)objectArray[3]);
                break;
            }
            case 18: {
                this.Q((ColorStateList)objectArray[0]);
                break;
            }
            // Boxed form of the same reading that l() returns.
            case 36: {
                return Float.valueOf(this.u.getElevation());
            }
            case 39: {
                this.o((Rect)objectArray[0]);
                break;
            }
            case 45: {
                break;
            }
            case 46: {
                return new RippleCircularDrawable();
            }
            case 47: {
                return new AlwaysStatefulDrawable();
            }
            case 49: {
                this.W();
                break;
            }
        }
        return null;
    }

    /**
     * Empty, so state changes passed here have no effect; state-driven motion comes from the
     * animator installed by B.
     */
    @Override
    public void A(int[] nArray) {
    }

    @Override
    public void B(float f2, float f3, float f4) {
        // State sets C, D, E and F each get an animator from dispatch: C with f2 and f4, the
        // others with f2 and f3.
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a.C, (Animator)this.dispatch(110501, f2, f4));
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a.D, (Animator)this.dispatch(6376, f2, f3));
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a.E, (Animator)this.dispatch(102001, f2, f3));
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a.F, (Animator)this.dispatch(21251, f2, f3));
        // G is built inline with playSequentially, so the instant property change finishes before
        // translationZ returns to 0, unlike the parallel sets.
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<ObjectAnimator> arrayList = new ArrayList<ObjectAnimator>();
        // The property name is decoded with two keys derived from RandomSource.getSeedInt().
        arrayList.add(ObjectAnimator.ofFloat((Object)this.u, (String)CryptoUtils.decodeXor("", (short)(RandomSource.getSeedInt() ^ 0xffff94c6), (short)(RandomSource.getSeedInt() ^ 0xffffefb5)), (float[])new float[]{f2}).setDuration(0L));
        arrayList.add(ObjectAnimator.ofFloat(this.u, View.TRANSLATION_Z, (float[])new float[]{0.0f}).setDuration(100L));
        animatorSet.playSequentially((Animator[])arrayList.toArray(new Animator[0]));
        animatorSet.setInterpolator(com.google.android.material.floatingactionbutton.a.B);
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a.G, (Animator)animatorSet);
        // H gets zero for both the property value and the translationZ target.
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a.H, (Animator)this.dispatch(165751, Float.valueOf(0.0f), Float.valueOf(0.0f)));
        // Replaces any state list animator previously installed on u.
        this.u.setStateListAnimator(stateListAnimator);
        if (v.isCompatPaddingEnabled()) {
            this.W();
        }
    }

    @Override
    public void C(Rect rect) {
        // Insets come from the rect's four edges, such as the rect filled by o; for example (4, 6,
        // 4, 6) pads 4 px on the left and right and 6 px on the top and bottom.
        if (v.isCompatPaddingEnabled()) {
            this.insetDrawable = new InsetDrawable(this.k, rect.left, rect.top, rect.right, rect.bottom);
            v.setBackgroundDrawable(this.insetDrawable);
            return;
        }
        // Without compat padding, k is used unwrapped and insetDrawable is left unchanged.
        v.setBackgroundDrawable(this.k);
    }

    @Override
    public boolean G() {
        return false;
    }

    @Override
    public void H(ColorStateList colorStateList, PorterDuff.Mode mode, ColorStateList colorStateList2, int n2) {
        Drawable drawable;
        Drawable drawable2 = (Drawable)DrawableTinting.staticDispatch(199762, this.g());
        this.j = drawable2;
        DrawableTinting.staticDispatch(199759, drawable2, colorStateList);
        if (mode != null) {
            // A null mode skips this step and leaves the tint mode that was already set.
            DrawableTinting.staticDispatch(8510, this.j, mode);
        }
        // The drawable from e is first in the layer array, so it is drawn beneath j; a width of 0
        // or less drops it and sets l to null.
        if (n2 > 0) {
            this.l = this.e(n2, colorStateList);
            drawable = new LayerDrawable(new Drawable[]{this.l, this.j});
        } else {
            this.l = null;
            drawable = this.j;
        }
        // The ripple colour passes through ColorStateLists; the mask is null, so the ripple is
        // bounded by the content layer.
        RippleDrawable rippleDrawable = new RippleDrawable((ColorStateList)ColorStateLists.dispatchColor(153002, colorStateList2), drawable, null);
        this.m = rippleDrawable;
        this.k = rippleDrawable;
        // The same RippleDrawable is stored in both m and k before it is installed.
        v.setBackgroundDrawable(this.k);
    }

    @Override
    public void Q(ColorStateList colorStateList) {
        Drawable drawable = this.k;
        // After H has run, k holds a RippleDrawable, so the colour is changed in place without
        // rebuilding the background.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable)drawable).setColor((ColorStateList)ColorStateLists.dispatchColor(153002, colorStateList));
            return;
        }
        // Any other kind of k defers to the superclass.
        super.Q(colorStateList);
    }

    public Object dispatch(int n2, Object ... objectArray) {
        return this.dispatchImpl(n2, objectArray);
    }

    @Override
    public float l() {
        return this.u.getElevation();
    }

    @Override
    public void o(Rect rect) {
        if (v.isCompatPaddingEnabled()) {
            float radius = v.getRadius();
            // Padding is based on the current elevation plus p, not on elevation alone.
            float elevation = this.l() + this.p;
            // ShadowMath returns fractional padding; ceil rounds it up, so 3.2 becomes 4.
            int horizontal = (int)Math.ceil(((Float)ShadowMath.staticDispatch(110537, elevation, radius, false)).floatValue());
            int vertical = (int)Math.ceil(((Float)ShadowMath.staticDispatch(10663, elevation, radius, false)).floatValue());
            // Left and right share the horizontal value, and top and bottom share the vertical
            // value.
            rect.set(horizontal, vertical, horizontal, vertical);
            return;
        }
        // Without compat padding the rect is cleared, so C applies no insets.
        rect.set(0, 0, 0, 0);
    }

    @Override
    public void u() {
    }

    @Override
    public CircularDrawable v() {
        // Same drawable type that dispatch case 46 creates.
        return new RippleCircularDrawable();
    }

    @Override
    public GradientDrawable w() {
        return new AlwaysStatefulDrawable();
    }

    @Override
    public void y() {
        this.W();
    }

    /**
     * A GradientDrawable whose isStateful answer comes from its own dispatch; the only non-null
     * case there returns true.
     */
    public static class AlwaysStatefulDrawable
    extends GradientDrawable {
        public Object dispatch(int n2, Object ... objectArray) {
            switch (n2 % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 2: {
                    return true;
                }
            }
            return null;
        }

        @Override
        public boolean isStateful() {
            return (Boolean)this.dispatch(110502, new Object[0]);
        }
    }
}
