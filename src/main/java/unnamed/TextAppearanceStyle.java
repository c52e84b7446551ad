/*
 * Reads text appearance attributes once in the constructor and later applies them to a TextPaint.
 * The typeface is resolved either by a blocking load or through FontLoader with a FontCallback.
 * dispatch takes the op code modulo a KeySource value and runs one of six branches: a fallback
 * typeface from family name or index, a blocking load, an asynchronous load, color and shadow
 * setup, a branch that picks a load path by a feature flag, and the final write of typeface, fake
 * bold, skew and size. typefaceResolved marks loading as finished so later calls reuse typeface
 * instead of loading again, and accessState lets other classes set both mutable fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;

import decoding.CharCodec;
import decoding.CharCursor;
import decoding.KeySource;
import decoding.MaskSource;
import decoding.NonceSource;
import decoding.SaltSource;
import app.reflect.ShortTable;

/**
 * Holds the text appearance attributes read from a style and applies them to a TextPaint.
 */
public class TextAppearanceStyle {
    /**
     * Size in pixels as returned by getDimension, or 0 when the style has none; the typeface
     * branch writes it to the paint.
     */
    public final float textSize;

    public final ColorStateList textColor;
    public final ColorStateList textColorHint;
    public final ColorStateList textColorLink;
    public final int textStyle;
    /**
     * Raw typeface enum, default 1; the fallback branch maps 1, 2 and 3 to sans serif, serif and
     * monospace and every other value to Typeface.DEFAULT.
     */
    public final int typefaceIndex;
    public final String fontFamily;

    public final boolean allCaps;

    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    /**
     * Resource id read at the chosen font family index, or 0 (Typeface.NORMAL) when there is none;
     * both load branches pass it to FontLoader.
     */
    public final int fontFamilyResId;

    /**
     * Starts null and is set by the fallback branch, by the blocking load or through accessState.
     */
    public Typeface typeface;

    /**
     * Both load branches check this first: the blocking branch returns the cached typeface and the
     * asynchronous one applies it to the paint. Once true it changes again only through
     * accessState.
     */
    public boolean typefaceResolved = false;

    public TextAppearanceStyle(Context context, int appearanceId) {
        // Every attribute must be read before recycle at the end of the constructor, so new
        // attributes belong above that call.
        TypedArray appearance =
                context.obtainStyledAttributes(appearanceId, Styleable.TextAppearance);
        textSize = appearance.getDimension(Styleable.TextAppearance_android_textSize, 0);

        textColor = (ColorStateList) AttributeResolver.resolveAttr(
                68001,
                context,
                appearance,
                Styleable.TextAppearance_android_textColor);
        textColorHint = (ColorStateList) AttributeResolver.resolveAttr(
                68001,
                context,
                appearance,
                Styleable.TextAppearance_android_textColorHint);
        textColorLink = (ColorStateList) AttributeResolver.resolveAttr(
                68001,
                context,
                appearance,
                Styleable.TextAppearance_android_textColorLink);
        // textStyle defaults to Typeface.NORMAL; it is reused in every Typeface.create call and
        // for fake bold and skew.
        textStyle = appearance.getInt(Styleable.TextAppearance_android_textStyle, Typeface.NORMAL);
        typefaceIndex = appearance.getInt(Styleable.TextAppearance_android_typeface, 1);
        int fontFamilyAttr = Styleable.TextAppearance_fontFamily;
        int androidFontFamilyAttr = Styleable.TextAppearance_android_fontFamily;
        // fontFamilyResId and fontFamily are both read from the single index returned here.
        int fontIndex = (Integer) AttributeResolver.resolveAttr(
                76503,
                appearance,
                fontFamilyAttr,
                androidFontFamilyAttr);

        fontFamilyResId = appearance.getResourceId(fontIndex, Typeface.NORMAL);
        fontFamily = appearance.getString(fontIndex);

        allCaps = appearance.getBoolean(Styleable.TextAppearance_textAllCaps, false);

        shadowColor = (ColorStateList) AttributeResolver.resolveAttr(
                68001,
                context,
                appearance,
                Styleable.TextAppearance_android_shadowColor);
        shadowDx = appearance.getFloat(Styleable.TextAppearance_android_shadowDx, 0);
        shadowDy = appearance.getFloat(Styleable.TextAppearance_android_shadowDy, 0);
        shadowRadius = appearance.getFloat(Styleable.TextAppearance_android_shadowRadius, 0);

        appearance.recycle();
    }

    /**
     * Static access to the two mutable fields plus one call into dispatch. A setter returns the
     * value it stored, and a boolean comes back boxed.
     */
    public static Object accessState(int mode, Object... args) {
        switch (mode % (0x711ae01c ^ KeySource.get())) {
            case 8:
                TextAppearanceStyle self = (TextAppearanceStyle) args[0];
                Typeface value = (Typeface) args[1];
                self.typeface = value;
                return value;
            case 9:
                TextAppearanceStyle appearance = (TextAppearanceStyle) args[0];
                boolean flag = (Boolean) args[1];
                appearance.typefaceResolved = flag;
                return flag;
            case 10:
                TextAppearanceStyle s = (TextAppearanceStyle) args[0];
                s.dispatch(142376);
                return null;
        }
        return null;
    }

    private Object applyTextAppearance(int dispatchVersion, Object... args) {
        switch (dispatchVersion % (0x711ae01c ^ KeySource.get())) {
            case 1:
                // Any typeface already set is kept. Otherwise the family name with textStyle is
                // tried, and the typeface index is used only when that gives null.
                if (typeface == null) {
                    typeface = Typeface.create(fontFamily, textStyle);
                }
                if (typeface == null) {
                    switch (typefaceIndex) {
                        case 1:
                            typeface = Typeface.SANS_SERIF;
                            break;
                        case 2:
                            typeface = Typeface.SERIF;
                            break;
                        case 3:
                            typeface = Typeface.MONOSPACE;
                            break;
                        default:
                            typeface = Typeface.DEFAULT;
                            break;
                    }
                    // The chosen built-in typeface is restyled with textStyle, so typefaceIndex 2
                    // with bold gives a bold serif.
                    if (typeface != null) {
                        typeface = Typeface.create(typeface, textStyle);
                    }
                }
                return null;
            case 2: {
                Context context = (Context) args[0];
                // In the blocking load the cached typeface is returned at once when loading has
                // already finished.
                if (typefaceResolved) {
                    return typeface;
                }
                if (!context.isRestricted()) {
                    try {
                        typeface = (Typeface) FontLoader.invoke(
                                31877,
                                context,
                                fontFamilyResId);
                        // A loaded font is restyled with textStyle; a null result is stored as it
                        // is.
                        if (typeface != null) {
                            typeface = Typeface.create(typeface, textStyle);
                        }
                    } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                    } catch (Exception e) {
                        // decode the log message prefix
                        short messageKey = (short) (SaltSource.get() ^ 0xffffb8d5);
                        int[] messageCodes = new int["".length()];
                        CharCursor messageCursor = new CharCursor("");
                        int messageLength = 0;
                        while (messageCursor.hasNext()) {
                            int ch = messageCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            short[] table = ShortTable.values;
                            messageCodes[messageLength] = codec.fromCode(
                                    code - (table[messageLength % table.length] ^ messageKey + messageLength));
                            messageLength++;
                        }
                        String message = new StringBuilder()
                                .append(new String(messageCodes, 0, messageLength))
                                .append(fontFamily)
                                .toString();
                        // decode the log tag
                        short tagKey = (short) (MaskSource.get() ^ 0xfffff525);
                        int[] tagCodes = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            tagCodes[tagLength] = codec.fromCode(tagKey + tagKey + tagLength + codec.toCode(ch));
                            tagLength++;
                        }
                        Log.d(new String(tagCodes, 0, tagLength), message, e);
                    }
                }
                dispatch(174251);
                // Set even after a failure, so later calls do not retry and use whatever typeface
                // holds.
                typefaceResolved = true;
                return typeface;
            }
            case 3: {
                Context editorContext = (Context) args[0];
                TextPaint EditorPaint = (TextPaint) args[1];
                FontLoader.FontCallback FontCallback = (FontLoader.FontCallback) args[2];
                // In the asynchronous load, an already resolved typeface is applied to the paint
                // at once and the caller's callback is not called.
                if (typefaceResolved) {
                    dispatch(55256, EditorPaint, typeface);
                    return null;
                }
                dispatch(51001);
                // A restricted context skips loading: the flag is set and the current typeface is
                // applied right away.
                if (editorContext.isRestricted()) {
                    typefaceResolved = true;
                    dispatch(108381, EditorPaint, typeface);
                    return null;
                }
                try {
                    // The result comes through a new FontCallback that wraps this style, the paint
                    // and the caller's callback. typefaceResolved is not set in this branch.
                    FontLoader.invoke(
                            121129,
                            editorContext,
                            fontFamilyResId,
                            new FontCallback(this, EditorPaint, FontCallback),
                            null
                    );
                } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                } catch (Exception e) {
                    // decode the log message prefix
                    short messageKey = (short) (KeySource.get() ^ 0xfffff8c4);
                    short messageStep = (short) (KeySource.get() ^ 0xffffaa7f);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int ch = messageCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        messageCodes[messageLength] = codec.fromCode((messageLength * messageStep ^ messageKey) + codec.toCode(ch));
                        messageLength++;
                    }
                    String message = new StringBuilder()
                            .append(new String(messageCodes, 0, messageLength))
                            .append(fontFamily)
                            .toString();
                    // decode the log tag
                    short tagKey = (short) (NonceSource.get() ^ 0xffffd911);
                    short tagOffset = (short) (NonceSource.get() ^ 0xffffd458);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(ch) + tagOffset);
                        tagLength++;
                    }
                    Log.d(new String(tagCodes, 0, tagLength), message, e);
                }
                // Exceptions caught above end the branch here, and typefaceResolved is left
                // unchanged.
                return null;
            }
            case 4: {
                Context paintContext = (Context) args[0];
                TextPaint paint = (TextPaint) args[1];
                FontLoader.FontCallback fontCallback = (FontLoader.FontCallback) args[2];
                // Another op runs first with the same context, paint and callback, then color
                // comes from the paint's drawableState.
                dispatch(97755, paintContext, paint, fontCallback);
                ColorStateList colors = this.textColor;
                // With no textColor the paint gets -16777216, which is opaque black (0xFF000000).
                paint.setColor(colors != null
                        ? colors.getColorForState(paint.drawableState, colors.getDefaultColor())
                        : -16777216);

                ColorStateList shadowColors = this.shadowColor;
                // A missing shadowColor gives 0, which is fully transparent, and a radius of 0
                // removes the shadow layer.
                paint.setShadowLayer(
                        this.shadowRadius,
                        this.shadowDx,
                        this.shadowDy,
                        shadowColors != null
                                ? shadowColors.getColorForState(paint.drawableState, shadowColors.getDefaultColor())
                                : 0);
                return null;
            }
            case 5: {
                Context savedContext = (Context) args[0];
                TextPaint savedPaint = (TextPaint) args[1];
                FontLoader.FontCallback savedCallback = (FontLoader.FontCallback) args[2];

                // A feature flag picks the path. When it is set, a blocking load runs and its
                // result goes to the paint at once. Otherwise the asynchronous path runs, and the
                // current typeface is applied only while loading has not finished.
                boolean paintedResolved = (Boolean) FeatureFlags.isEnabled(121126);
                if (paintedResolved) {
                    dispatch(63756,
                            savedPaint,
                            (Typeface) dispatch(27627, savedContext));
                } else {
                    dispatch(17003, savedContext, savedPaint, savedCallback);
                    if (!typefaceResolved) {
                        dispatch(150881, savedPaint, typeface);
                    }
                }
                return null;
            }
            case 6: {
                Paint paint = (TextPaint) args[0];
                Typeface value = (Typeface) args[1];
                paint.setTypeface(value);

                // Only the style bits the typeface lacks are faked: textStyle 3 (bold italic) with
                // a bold typeface (style 1) leaves 2, so there is no fake bold but a skew of -0.25
                // for italic.
                int tmpStyle = textStyle & ~value.getStyle();
                paint.setFakeBoldText((tmpStyle & Typeface.BOLD) != 0);
                paint.setTextSkewX((tmpStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);

                // The size is set on every call of this branch, even when it is 0 because the
                // style had none.
                paint.setTextSize(textSize);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(final int dispatchVersion, Object... args) {
        return applyTextAppearance(dispatchVersion, args);
    }
}
