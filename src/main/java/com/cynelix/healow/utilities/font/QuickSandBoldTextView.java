/*
 * A TextView that, at run time, draws with one font loaded through TypefaceCache from a name given
 * by ReflectionHelper2.decodeKey, whatever typeface is requested. Unlike the DroidSans views it
 * keeps the requested style and passes it on with that font. In the layout editor nothing is set.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;

import unnamed.TypefaceCache;

public class QuickSandBoldTextView extends TextView {

    private Object handle(int n, Object ... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4: {
                Typeface typeface = (Typeface)objectArray[0];
                int n2 = (Integer)objectArray[1];
                if (!this.isInEditMode()) {
                    super.setTypeface((Typeface)TypefaceCache.loadTypeface(210377, this.getContext(), ReflectionHelper2.decodeKey("", (short)(PcgRandom.getIntValue() ^ 0xFFFFA2A4))), n2);
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    public QuickSandBoldTextView(Context context) {
        super(context);
    }

    public QuickSandBoldTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public QuickSandBoldTextView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
    }

    @Override
    public void setTypeface(Typeface typeface, int n) {
        this.handle(159379, typeface, n);
    }
}
