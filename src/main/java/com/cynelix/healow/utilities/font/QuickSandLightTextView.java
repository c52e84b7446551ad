/*
 * A TextView whose setTypeface loads a typeface through Dispatcher.loadTypeface, using a name from
 * ReflectionHelper2.decodeKey, and applies it with the requested style. Calls from setTypeface and
 * dispatch meet in handle, where only case 4 acts.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.reflect.ReflectionHelper2;
import app.reflect.MersenneRandom;

import unnamed.Dispatcher;

public class QuickSandLightTextView extends TextView {

    public QuickSandLightTextView(Context context) {
        super(context);
    }

    public QuickSandLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickSandLightTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Calls are routed by selector; only the matching case does any work.
    private Object handle(int selector, Object... args) {
        // Remainder of the selector by 0x711ae01c XOR the current seed; a zero divisor would throw
        // ArithmeticException.
        switch (selector % (0x711ae01c ^ MersenneRandom.getSeed())) {
            case 4:
                {
                    Typeface tf = (Typeface) args[0];
                    int style = (Integer) args[1];
                    if (!isInEditMode()) {
                        // The name is decoded once, before the style test, with a key from
                        // MersenneRandom's seed cut to 16 bits.
                        String fontName = ReflectionHelper2.decodeKey("", (short) (MersenneRandom.getSeed() ^ 0xffffd817));
                        // Both branches pass the same fontName, so the loaded typeface is the same
                        // for every style; only the style handed to the superclass varies.
                        super.setTypeface(style == 1 ? (Typeface) Dispatcher.loadTypeface(210377, getContext(), fontName)
                                : (Typeface) Dispatcher.loadTypeface(210377, getContext(), fontName), style);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // Selector 8504 goes through the same modulo as dispatch; if it does not land on case 4,
        // the typeface does not change.
        handle(8504, tf, style);
    }
}
