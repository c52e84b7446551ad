/*
 * An EditText that replaces any requested typeface with a font file loaded through TypefaceCache.
 * setTypeface passes its arguments to handle. At run time handle picks one of two fonts by whether
 * the style is 1 (bold) and applies it with style 0. In the layout editor the requested typeface
 * and style are applied unchanged.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import guard.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.Seeds;

import unnamed.TypefaceCache;

public class DroidSansEditTextView extends EditText {

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 6: {
                Typeface typeface = (Typeface)objectArray[0];
                int n2 = (Integer)objectArray[1];
                if (!this.isInEditMode()) {
                    Typeface typeface2 = n2 == 1 ? (Typeface)TypefaceCache.loadTypeface(210377, this.getContext(), ReflectionHelper2.decodeKey("", (short)(Seeds.seedInt() ^ 0x5CD7))) : (Typeface)TypefaceCache.loadTypeface(210377, this.getContext(), ReflectionHelper2.decodeName("", (short)(KeySource.keyInt() ^ 0x7DE)));
                    // Style 0 is Typeface.NORMAL, so the weight comes from the chosen font file
                    // and the platform adds no synthetic bold or italic on top.
                    super.setTypeface(typeface2, 0);
                    return null;
                }
                super.setTypeface(typeface, n2);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    public DroidSansEditTextView(Context context) {
        super(context);
    }

    public DroidSansEditTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DroidSansEditTextView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    public void setTypeface(Typeface typeface, int n) {
        this.handle(0xE872, typeface, n);
    }
}
