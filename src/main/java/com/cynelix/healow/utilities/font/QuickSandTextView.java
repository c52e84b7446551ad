/*
 * A TextView whose setTypeface loads a typeface through Dispatcher.loadTypeface and applies it
 * with the requested style. For style 1 the font name comes from CryptoUtils.decodeXor, and for
 * any other style from DeviceProbe.decodeText. setTypeface and dispatch both route through handle,
 * which acts only in case 4.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.reflect.PcgRandom;
import app.reflect.DeviceProbe;
import app.reflect.RandomSource;
import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;

import unnamed.Dispatcher;

public class QuickSandTextView extends TextView {

    public QuickSandTextView(Context context) {
        super(context);
    }

    public QuickSandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuickSandTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    // Calls are routed by selector; only the matching case does any work.
    private Object handle(int selector, Object... args) {
        // The divisor is 0x711ae01c XOR MersenneRandom's seed, read on each call; for positive
        // selectors the remainder is non-negative.
        switch (selector % (0x711ae01c ^ MersenneRandom.getSeed())) {
            case 4:
                {
                    Typeface tf = (Typeface) args[0];
                    int style = (Integer) args[1];
                    // In the layout editor nothing is loaded and the superclass keeps its
                    // typeface.
                    if (!isInEditMode()) {
                        // Only the chosen branch runs, so one name is decoded per call. Style 1
                        // uses two RandomSource keys; any other value, 0 and 2 included, uses two
                        // PcgRandom keys, each cut to 16 bits.
                        super.setTypeface(style == 1
                                ? (Typeface) Dispatcher.loadTypeface(210377, getContext(),
                                CryptoUtils.decodeXor("", (short) (RandomSource.getSeedInt() ^ 0xffff9558),
                                (short) (RandomSource.getSeedInt() ^ 0xfffff730)))
                                : (Typeface) Dispatcher.loadTypeface(210377, getContext(),
                                DeviceProbe.decodeText("", (short) (PcgRandom.getIntValue() ^ 0xffffbd0f),
                                (short) (PcgRandom.getIntValue() ^ 0xffffadd4))), style);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Sends any selector and arguments to handle without checking them.
     */
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // Selector 121129 leads to a font change only when its remainder is 4.
        handle(121129, tf, style);
    }


}
