/*
 * An EditText that, when given a typeface, loads one through Dispatcher.loadTypeface and applies
 * it with the requested style. The name comes from ReflectionHelper.decryptString, keyed by
 * KeyProvider.getKey(). setTypeface and dispatch share handle, which acts only in case 4.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import app.reflect.KeyProvider;
import app.reflect.ReflectionHelper;
import app.reflect.MersenneRandom;

import unnamed.Dispatcher;

public class QuickSandMediumEditText extends EditText {

    public QuickSandMediumEditText(Context context) {
        super(context);
    }

    public QuickSandMediumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickSandMediumEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Calls are routed by selector; only the matching case does any work.
    private Object handle(int selector, Object... args) {
        // The divisor is 0x711ae01c XOR MersenneRandom's seed, read on each call, so the case
        // reached can differ whenever the seed differs.
        switch (selector % (0x711ae01c ^ MersenneRandom.getSeed())) {
            case 4:
                {
                    Typeface tf = (Typeface) args[0];
                    int style = (Integer) args[1];
                    // In the layout editor no font is loaded and the superclass is not called.
                    if (!isInEditMode()) {
                        // Decoding and loading run on each matching call, since this class keeps
                        // no field to cache the result.
                        super.setTypeface((Typeface) Dispatcher.loadTypeface(210377, getContext(),
                                ReflectionHelper.decryptString("", (short) (KeyProvider.getKey() ^ 0x39ed))), style);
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
        // Selector 91379 must leave remainder 4 for any font to be applied.
        handle(91379, tf, style);
    }
}
