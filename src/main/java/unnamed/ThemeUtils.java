/*
 * Resolves theme colors for views. It keeps a per-thread cached TypedValue and reads a color or a
 * ColorStateList for a single theme attribute through StyledAttributes. It derives a disabled
 * color either from a stateful list or by scaling a plain color's alpha with a theme float. It
 * also logs an error when a context's theme lacks the AppCompat windowActionBar attribute. The
 * disabled-color case calls the list, TypedValue and alpha cases in turn. The static state sets
 * are the lookup keys, and TEMP_ARRAY carries the one attribute id for each StyledAttributes read.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.KeyProviderAux;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.SignatureUtils;

public abstract class ThemeUtils
{
    /**
     * One-entry state arrays for ColorStateList lookups. In an Android state set, a negative entry
     * matches when that state is absent.
     */
    public static final int[] ACTIVATED_STATE_SET;
    public static final int[] CHECKED_STATE_SET;
    public static final int[] DISABLED_STATE_SET;
    public static final int[] EMPTY_STATE_SET;
    public static final int[] FOCUSED_STATE_SET;
    public static final int[] PRESSED_STATE_SET;
    public static final int[] PRESSED_STATE_SET_FOCUSED;
    public static final int[] SELECTED_STATE_SET;
    public static final int[] TEMP_ARRAY;
    public static final ThreadLocal threadLocal;
    
    static {
        threadLocal = new ThreadLocal();
        FOCUSED_STATE_SET = new int[] { 16842908 };
        ACTIVATED_STATE_SET = new int[] { 16843518 };
        PRESSED_STATE_SET = new int[] { 16842919 };
        CHECKED_STATE_SET = new int[] { 16842912 };
        SELECTED_STATE_SET = new int[] { 16842913 };
        DISABLED_STATE_SET = new int[] { -16842910 };
        EMPTY_STATE_SET = new int[0];
        PRESSED_STATE_SET_FOCUSED = new int[] { -16842919, -16842908 };
        // A one-element array that is overwritten with the attribute id before each styled read.
        TEMP_ARRAY = new int[" ".length()];
    }
    
    public static Object handleEvent(final int n, final Object... array) {
        final int n2 = n % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (n2) {
            default: {
                return null;
            }
            case 7: {
                TypedValue typedValue;
                // Creates one TypedValue per thread on first use and returns that same instance
                // afterwards; callers must not keep its contents across calls.
                if ((typedValue = (TypedValue)ThemeUtils.threadLocal.get()) == null) {
                    typedValue = new TypedValue();
                    ThemeUtils.threadLocal.set(typedValue);
                }
                return typedValue;
            }
            case 2: {
                final View view = (View)array[0];
                // The TypedArray is recycled in the finally block, even if building or logging the
                // message throws.
                final TypedArray obtainStyledAttributes = ((Context)array[1]).obtainStyledAttributes(BackgroundStyleable.AppCompatTheme);
                try {
                    // Logs only when the attribute is missing. The message is a decoded prefix,
                    // then the view's class, then a decoded suffix.
                    if (!obtainStyledAttributes.hasValue(BackgroundStyleable.AppCompatTheme_windowActionBar)) {
                        // decodes the log tag
                        final short tagKey = (short)(PcgRandom.getIntValue() ^ 0xFFFFB889);
                        final int[] tagCodes = new int["".length()];
                        final CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            final int ch = tagCursor.next();
                            final Codec2 codec = Codec2.forChar(ch);
                            tagCodes[tagLength] = codec.encode(tagKey + tagKey + tagLength + codec.decode(ch));
                            tagLength++;
                        }
                        final String tag = new String(tagCodes, 0, tagLength);
                        final StringBuilder message = new StringBuilder();
                        // decodes the text placed before the view class
                        final short prefixKey = (short)(KeyProviderAux.key() ^ 0x155D);
                        final short prefixStep = (short)(KeyProviderAux.key() ^ 0x4F3D);
                        final int[] prefixCodes = new int["".length()];
                        final CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            final int ch = prefixCursor.next();
                            final Codec2 codec = Codec2.forChar(ch);
                            // The shift per character is (index * prefixStep) XOR prefixKey, added
                            // to the character's code.
                            prefixCodes[prefixLength] = codec.encode((prefixLength * prefixStep ^ prefixKey) + codec.decode(ch));
                            prefixLength++;
                        }
                        message.append(new String(prefixCodes, 0, prefixLength)).append(view.getClass());
                        final String suffix = SignatureUtils.decodeString("", (short)(SeedMixer.newSeed() ^ 0xFFFFB854), (short)(SeedMixer.newSeed() ^ 0xFFFFFEBD));
                        Log.e(tag, message.append(suffix).toString());
                    }
                }
                finally {
                    obtainStyledAttributes.recycle();
                }
                return null;
            }
            case 3: {
                final Context context = (Context)array[0];
                final int intValue = (int)array[1];
                final ColorStateList colorStateList = (ColorStateList)handleEvent(93506, context, intValue);
                // A stateful list wins and yields its disabled-state color, falling back to its
                // default color. Otherwise a theme float, resolved with references followed,
                // scales the attribute's plain color.
                if (colorStateList != null && colorStateList.isStateful()) {
                    return colorStateList.getColorForState(ThemeUtils.DISABLED_STATE_SET, colorStateList.getDefaultColor());
                }
                final TypedValue typedValue2 = (TypedValue)handleEvent(136007, new Object[0]);
                context.getTheme().resolveAttribute(16842803, typedValue2, true);
                return (int)handleEvent(176380, context, intValue, typedValue2.getFloat());
            }
            case 4: {
                final Context context2 = (Context)array[0];
                final int intValue2 = (int)array[1];
                ThemeUtils.TEMP_ARRAY[0] = intValue2;
                final StyledAttributes obtainStyled = StyledAttributes.obtainStyled(context2, null, ThemeUtils.TEMP_ARRAY);
                final int color;
                try {
                    // Both arguments are zero. On failure the cleanup call runs before the
                    // rethrow; on success a different closing call runs after the read.
                    color = (int)obtainStyled.invoke(161502, 0x0 ^ 0x0, 0x0 ^ 0x0);
                }
                catch (final Throwable t) {
                    obtainStyled.invoke(159395, new Object[0]);
                    throw t;
                }
                obtainStyled.invoke(25520, new Object[0]);
                return color;
            }
            case 5: {
                final Context context3 = (Context)array[0];
                final int intValue3 = (int)array[1];
                final float floatValue = (float)array[2];
                final int intValue4 = (int)handleEvent(95629, context3, intValue3);
                // The alpha is scaled by the factor. For alpha 255 and factor 0.5f,
                // Math.round(127.5f) = 128 is passed with the color to ColorUtils.
                return (int)ColorUtils.dispatch(187005, intValue4, Math.round(floatValue * Color.alpha(intValue4)));
            }
            case 6: {
                final Context context4 = (Context)array[0];
                final int intValue5 = (int)array[1];
                ThemeUtils.TEMP_ARRAY[0] = intValue5;
                final StyledAttributes obtainStyled2 = StyledAttributes.obtainStyled(context4, null, ThemeUtils.TEMP_ARRAY);
                final ColorStateList colorStateList2;
                try {
                    // Same pattern as the color read, but returns a ColorStateList. The cleanup
                    // call runs before the rethrow on failure, and the closing call runs after a
                    // successful read.
                    colorStateList2 = (ColorStateList)obtainStyled2.invoke(123253, 0x0 ^ 0x0);
                }
                catch (final Throwable t) {
                    obtainStyled2.invoke(89270, new Object[0]);
                    throw t;
                }
                obtainStyled2.invoke(99895, new Object[0]);
                return colorStateList2;
            }
        }
    }
}
