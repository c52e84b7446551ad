/*
 * An ImageView whose detach and set-drawable calls both go through one private dispatcher. That
 * dispatcher takes each fixed opcode modulo a value read at run time, picks a case by the
 * remainder, and returns null for any other remainder. Setting a drawable hands it to the base
 * view, then passes the new drawable with true and the previous one with false to a static helper.
 * For a LayerDrawable, the helper recurses into each layer with the same flag. Detaching first
 * clears the drawable through the overridden setter, so the outgoing drawable gets its false flag
 * before the base detach runs.
 */
package com.android.imagecaching;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.reflect.MersenneRandom;

public class RecyclingImageView extends ImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Object dispatchEvent(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                setImageDrawable(null);
                super.onDetachedFromWindow();
                return null;
            case 5:
                Drawable drawable = (Drawable) params[0];
                // Read before the super call, because afterwards getDrawable would return the new
                // drawable and the outgoing one would never be passed with false.
                Drawable oldDrawable = getDrawable();
                super.setImageDrawable(drawable);
                setDrawableRecycled(97753, (Object) drawable, (Object) true);
                setDrawableRecycled(97753, (Object) oldDrawable, (Object) false);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... params) {
        return dispatchEvent(opcode, params);
    }

    @Override
    public void onDetachedFromWindow() {
        dispatchEvent(74379, new Object[0]);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        dispatchEvent(123255, (Object) drawable);
    }

    public static Object setDrawableRecycled(int opcode, Object... params) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                Drawable drawable = (Drawable) params[0];
                boolean recycled = ((Boolean) params[1]).booleanValue();
                // A null or non-layer drawable fails this test and returns at once. Nested
                // LayerDrawables are walked to any depth because each layer goes back through the
                // same opcode.
                if (drawable instanceof LayerDrawable) {
                    LayerDrawable layerDrawable = (LayerDrawable) drawable;
                    int layerCount = layerDrawable.getNumberOfLayers();
                    for (int i = 0; i < layerCount; i++) {
                        setDrawableRecycled(97753, (Object) layerDrawable.getDrawable(i), (Object) recycled);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}
