/*
 * A text span that applies a chosen Typeface to the TextPaint for both drawing and measuring. Any
 * bold or italic style the paint's previous typeface had, but the new one lacks, is simulated with
 * fake bold or text skew, so a partial font keeps the look of the surrounding style.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import app.reflect.MersenneRandom;

public class CustomTypefaceSpan extends TypefaceSpan
{
    public final Typeface typeface;
    
    public CustomTypefaceSpan(final String s, final Typeface typeface) {
        super(s);
        this.typeface = typeface;
    }
    
    private Object handleEvent(final int n, final Object... array) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default: {
                return null;
            }
            case 3: {
                // Both cases make the same call, so draw and measure state use identical metrics.
                CustomTypefaceSpan.applyTypeface(163627, (TextPaint)array[0], this.typeface);
                return null;
            }
            case 4: {
                CustomTypefaceSpan.applyTypeface(163627, (TextPaint)array[0], this.typeface);
                return null;
            }
        }
    }
    
    public static Object applyTypeface(final int n, final Object... array) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            default: {
                return null;
            }
            case 2: {
                final Paint paint = (Paint)array[0];
                final Typeface typeface = (Typeface)array[1];
                final Typeface typeface2 = paint.getTypeface();
                // style bits the old typeface had but the new one lacks are faked
                final int n2 = (typeface2 == null ? 0 : typeface2.getStyle()) & ~typeface.getStyle();
                if ((n2 & 1) != 0) {
                    paint.setFakeBoldText(true);
                }
                if ((n2 & 2) != 0) {
                    // A -0.25 horizontal skew slants the glyphs as a synthetic italic.
                    paint.setTextSkewX(-0.25f);
                }
                paint.setTypeface(typeface);
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.handleEvent(n, array);
    }
    
    @Override
    public void updateDrawState(final TextPaint textPaint) {
        // The draw path passes 42503 while the measure path passes 4; both are reduced by the same
        // modulo before the case is chosen.
        this.handleEvent(42503, textPaint);
    }
    
    @Override
    public void updateMeasureState(final TextPaint textPaint) {
        this.handleEvent(4, textPaint);
    }
}
