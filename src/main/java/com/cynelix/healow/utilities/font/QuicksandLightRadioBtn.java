/*
 * A RadioButton whose setTypeface loads a typeface through Dispatcher.loadTypeface and always
 * applies it with normal style. The font name is rebuilt code point by code point from two
 * RandomSource keys. Both setTypeface and dispatch reach handle, and only case 4 acts.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import app.reflect.Codec2;
import app.reflect.RandomSource;
import app.reflect.CharCursor;
import app.reflect.MersenneRandom;

import unnamed.Dispatcher;

public class QuicksandLightRadioBtn extends RadioButton {

    public QuicksandLightRadioBtn(Context context) {
        super(context);
    }

    public QuicksandLightRadioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuicksandLightRadioBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Calls are routed by selector; only the matching case does any work.
    private Object handle(int selector, Object... args) {
        // Remainder of the selector by 0x711ae01c XOR the seed; a zero divisor would throw
        // ArithmeticException.
        switch (selector % (0x711ae01c ^ MersenneRandom.getSeed())) {
            case 4:
                {
                    // Casting the arguments means a wrong type throws ClassCastException, and a
                    // null style throws NullPointerException when unboxed, even though the style
                    // is not used later.
                    Typeface tf = (Typeface) args[0];
                    ((Integer) args[1]).intValue();
                    if (!isInEditMode()) {
                        Context context = getContext();
                        // Each key comes from its own RandomSource call and is cut to 16 bits;
                        // both keys are added to every index below.
                        short key = (short) (RandomSource.getSeedInt() ^ 0xffff9da4);
                        short key2 = (short) (RandomSource.getSeedInt() ^ 0xffffcbc5);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            // Each output index is the input index plus both keys plus the
                            // position: with keys 4 and 5, position 2 and input index 10, the
                            // result index is 21.
                            codes[length] = codec.fromIndex(key + length + codec.toIndex(codePoint) + key2);
                            length++;
                        }
                        // Typeface.NORMAL is applied whatever style was asked for.
                        super.setTypeface((Typeface) Dispatcher.loadTypeface(210377, context, new String(codes, 0, length)), Typeface.NORMAL);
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
    public void setTypeface(Typeface tf, int textStyle) {
        // Selector 25504 must leave remainder 4 for the font to be set; otherwise nothing changes.
        handle(25504, tf, textStyle);
    }
}
