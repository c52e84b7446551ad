/*
 * A TextView that, on setTypeface, loads a typeface through Dispatcher.loadTypeface and applies it
 * with the requested style. The font name is rebuilt code point by code point, with a key from
 * KeySupplier.getKey(). Both setTypeface and dispatch go through handle, and only case 4 does
 * work.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.reflect.Codec2;
import app.reflect.KeySupplier;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;

import unnamed.Dispatcher;

public class QuickSandMediumTextView extends TextView {

    public QuickSandMediumTextView(Context context) {
        super(context);
    }

    public QuickSandMediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickSandMediumTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Calls are routed by selector; only the matching case does any work.
    private Object handle(int selector, Object... args) {
        // Remainder of the selector by 0x711ae01c XOR the seed; a zero divisor would throw
        // ArithmeticException.
        switch (selector % (0x711ae01c ^ MersenneRandom.getSeed())) {
            case 4:
                {
                    Typeface tf = (Typeface) args[0];
                    int style = (Integer) args[1];
                    // In edit mode the method returns without loading anything or calling the
                    // superclass.
                    if (!isInEditMode()) {
                        Context context = getContext();
                        // The key is cut to 16 bits and sign-extended when mixed with the
                        // position.
                        short key = (short) (KeySupplier.getKey() ^ 0xffffc48d);
                        // The array gets one slot per char of the source string; only the first
                        // length slots are used to build the name.
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            // The shift is the key XOR the position: with key 6 and position 3, 6
                            // ^ 3 = 5, so input index 12 becomes 7.
                            codes[length] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ length));
                            length++;
                        }
                        // The loaded typeface replaces the argument, and the requested style is
                        // kept.
                        super.setTypeface((Typeface) Dispatcher.loadTypeface(210377, context, new String(codes, 0, length)), style);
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
        // Uses the fixed selector 165754; if the remainder is not 4, the typeface stays as it was.
        handle(165754, tf, style);
    }
}
