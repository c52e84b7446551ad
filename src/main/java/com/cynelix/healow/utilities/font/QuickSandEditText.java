/*
 * An EditText whose setTypeface swaps the given typeface for one returned by
 * Dispatcher.loadTypeface, while keeping the requested style. Both setTypeface and the public
 * dispatch go through handle. handle picks a case from the selector modulo a divisor built from
 * MersenneRandom.getSeed(), and only case 14 does any work. For style 1 the font name is rebuilt
 * code point by code point using a key from SeedMixer.mix(); for any other style it comes from
 * BinaryUtil.decodeString.
 */
package com.cynelix.healow.utilities.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import app.reflect.Codec2;
import app.reflect.Seeds;
import app.reflect.CharCursor;
import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;
import app.reflect.BinaryUtil;

import unnamed.Dispatcher;

public class QuickSandEditText extends EditText {

    public QuickSandEditText(Context context) {
        super(context);
    }

    public QuickSandEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public QuickSandEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    // Calls are routed by selector; only the matching case does any work.
    private Object handle(int selector, Object... args) {
        // The divisor is 0x711ae01c XOR the seed, read fresh on each call; a zero divisor would
        // throw ArithmeticException, and for the positive selectors used here the remainder is
        // never negative.
        switch (selector % (0x711ae01c ^ MersenneRandom.getSeed())) {
            case 14:
                {
                    // args must hold a Typeface (or null) at index 0 and an Integer at index 1, as
                    // setTypeface passes them; other types sent through dispatch throw
                    // ClassCastException.
                    Typeface tf = (Typeface) args[0];
                    int style = (Integer) args[1];
                    // In the layout editor nothing is loaded and the superclass is not called, so
                    // the widget keeps its default typeface.
                    if (!isInEditMode()) {
                        Typeface font;
                        if (style == 1) {
                            Context context = getContext();
                            // Only the low 16 bits survive the cast, and the short is
                            // sign-extended when it is added below.
                            short key = (short) (SeedMixer.mix() ^ 0xffffcb5a);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                Codec2 codec = Codec2.forCodePoint(codePoint);
                                // Each output index is the input index plus twice the key plus the
                                // position: with key 3, position 2 and input index 10, the result
                                // index is 18.
                                codes[length] = codec.fromIndex(key + key + length + codec.toIndex(codePoint));
                                length++;
                            }
                            // Only the first length slots of codes form the name passed to the
                            // loader.
                            font = (Typeface) Dispatcher.loadTypeface(210377, context, new String(codes, 0, length));
                        } else {
                            font = (Typeface) Dispatcher.loadTypeface(210377, getContext(),
                                    BinaryUtil.decodeString("", (short) (Seeds.seedInt() ^ 0x37e),
                                    (short) (Seeds.seedInt() ^ 0x70d1)));
                        }
                        // The style passed to the superclass is the one requested, so only the
                        // typeface itself is replaced.
                        super.setTypeface(font, style);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Lets outside callers reach handle with any selector; the arguments are passed through
     * without checks.
     */
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    /**
     * Uses the fixed selector 104139, so a font is applied only when that selector lands on case
     * 14; any other remainder leaves the typeface unchanged.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        handle(104139, tf, style);
    }
}
