/*
 * Provides integer ARGB color arithmetic through one static coded dispatch. It covers combined
 * alpha for two stacked layers, per-channel compositing, full composition of a foreground color
 * over a background, and replacing a color's alpha byte. The composite case calls the other two in
 * sequence, so all channels share one output alpha.
 */
package unnamed;

import android.graphics.Color;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.KeyProviderMain;
import app.reflect.MersenneRandom;

public abstract class ColorUtils
{
    public static final ThreadLocal threadLocal;
    
    static {
        threadLocal = new ThreadLocal();
    }
    
    public static Object dispatch(final int n, final Object... array) {
        final int n2 = n % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (n2) {
            case 2: {
                final int intValue = (int)array[0];
                // Combined alpha of two layers. For 128 and 128: 255 - 127 * 127 / 255 = 255 -
                // 16129 / 255 = 255 - 63 = 192, using integer division.
                return 255 - (255 - (int)array[1]) * (255 - intValue) / 255;
            }
            case 3: {
                final int intValue2 = (int)array[0];
                final int intValue3 = (int)array[1];
                // array[0] is the foreground and array[1] the background. The output alpha is
                // computed once and reused as the divisor for red, green and blue.
                final int alpha = Color.alpha(intValue3);
                final int alpha2 = Color.alpha(intValue2);
                final int intValue4 = (int)dispatch(178502, alpha2, alpha);
                return Color.argb(intValue4, (int)dispatch(114754, Color.red(intValue2), alpha2, Color.red(intValue3), alpha, intValue4), (int)dispatch(114754, Color.green(intValue2), alpha2, Color.green(intValue3), alpha, intValue4), (int)dispatch(114754, Color.blue(intValue2), alpha2, Color.blue(intValue3), alpha, intValue4));
            }
            case 4: {
                final int intValue5 = (int)array[0];
                final int intValue6 = (int)array[1];
                final int intValue7 = (int)array[2];
                final int intValue8 = (int)array[3];
                final int intValue9 = (int)array[4];
                // A zero output alpha returns 0, which avoids division by zero.
                if (intValue9 == 0) {
                    return 0;
                }
                // Foreground red 255 at alpha 128 over background red 0 at alpha 255, with output
                // alpha 255: 255 * 255 * 128 / (255 * 255) = 128.
                return (intValue5 * 255 * intValue6 + intValue7 * intValue8 * (255 - intValue6)) / (intValue9 * 255);
            }
            case 5: {
                final int intValue10 = (int)array[0];
                final int intValue11 = (int)array[1];
                // The alpha must lie in 0..255; anything else throws IllegalArgumentException.
                if (intValue11 < 0 || intValue11 > 255) {
                    // decodes the exception message
                    final short key = (short)(KeyProviderMain.key() ^ 0xffffe836);
                    final int[] codes = new int["".length()];
                    final CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        final int ch = cursor.next();
                        final Codec2 codec = Codec2.forChar(ch);
                        codes[length] = codec.encode((key ^ length) + codec.decode(ch));
                        length++;
                    }
                    throw new IllegalArgumentException(new String(codes, 0, length));
                }
                // Keeps the low 24 RGB bits and puts the alpha in the top byte. For example,
                // 0xFF112233 with alpha 0x80 gives 0x80112233.
                return (intValue11 << 24 | (intValue10 & 0xFFFFFF));
            }
            default: {
                return null;
            }
        }
    }
}
