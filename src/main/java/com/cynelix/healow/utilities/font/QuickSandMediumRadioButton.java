/*
 * A RadioButton whose setTypeface loads a typeface through Dispatcher.loadTypeface, using a name
 * from PayloadUtil.decodeTextAlt, and always applies it with normal style. Requests from
 * setTypeface and dispatch go through handle, where only case 4 acts.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import app.reflect.RandomSource;
import app.reflect.PayloadUtil;
import app.reflect.MersenneRandom;

import unnamed.Dispatcher;

public class QuickSandMediumRadioButton extends RadioButton {

    public QuickSandMediumRadioButton(Context context) {
        super(context);
    }

    public QuickSandMediumRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickSandMediumRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Calls are routed by selector; only the matching case does any work.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x711ae01c ^ MersenneRandom.getSeed())) {
            case 4:
                {
                    // The arguments are still cast: a non-Typeface at index 0 or a non-Integer at
                    // index 1 throws ClassCastException, and a null at index 1 throws
                    // NullPointerException when unboxed.
                    Typeface tf = (Typeface) args[0];
                    ((Integer) args[1]).intValue();
                    if (!isInEditMode()) {
                        // Typeface.NORMAL is applied whatever style was asked for, so bold or
                        // italic requests end up as normal text.
                        super.setTypeface((Typeface) Dispatcher.loadTypeface(210377, getContext(),
                                PayloadUtil.decodeTextAlt("", (short) (RandomSource.getSeedInt() ^ 0xffffb7d2))), Typeface.NORMAL);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Passes any selector and arguments straight to handle.
     */
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void setTypeface(Typeface tf, int textStyle) {
        // Selector 157254 has to leave remainder 4 under the seed-derived divisor for the font to
        // be applied.
        handle(157254, tf, textStyle);
    }
}
