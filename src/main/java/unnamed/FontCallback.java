package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

import decoding.KeySource;

/**
 * Applies a loaded typeface to the paint of a {@link TextAppearanceStyle} and passes
 * the outcome on to the wrapped callback.
 */
public class FontCallback extends FontLoader.FontCallback {
    public final FontLoader.FontCallback callback;
    public final TextAppearanceStyle style;
    public final TextPaint paint;

    public FontCallback(TextAppearanceStyle style,
                        TextPaint paint,
                        FontLoader.FontCallback resourceCallback) {
        this.style = style;
        this.paint = paint;
        this.callback = resourceCallback;
    }

    private Object handleCallback(int dispatchVersion, Object... args) {
        int reduced = dispatchVersion % (0x711ae01c ^ KeySource.get());
        switch (reduced) {
            case 3: {
                int reason = (Integer) args[0];
                TextAppearanceStyle.accessState(129635, style);
                ((Boolean) (TextAppearanceStyle.accessState(193384, style, true))).booleanValue();
                callback.onRequestFailed(reason);
                return null;
            }
            case 4: {
                Typeface result = (Typeface) args[0];
                TextAppearanceStyle appearance = style;
                Typeface newResult = (Typeface) (TextAppearanceStyle.accessState(144508, appearance, Typeface.create(result, appearance.textStyle)));
                style.dispatch(131756, paint, result);
                ((Boolean) TextAppearanceStyle.accessState(193384, style, true)).booleanValue();
                callback.onTypefaceReady(result);
                return null;
            }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(final int dispatchVersion, final Object... args) {
        return handleCallback(dispatchVersion, args);
    }

    /**
     * Marks the style as resolved and forwards the failure to the wrapped callback.
     */
    @Override
    public void onRequestFailed(int reason) {
        handleCallback(48878, reason);
    }

    /**
     * Applies the typeface to the paint and forwards it to the wrapped callback.
     */
    @Override
    public void onTypefaceReady(Typeface result) {
        handleCallback(176379, result);
    }
}
