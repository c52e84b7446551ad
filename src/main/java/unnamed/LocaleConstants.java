/*
 * Holds a locale with empty language and country, plus a static lookup of a locale's text layout
 * direction.
 */
package unnamed;

import android.text.TextUtils;

import app.reflect.MersenneRandom;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final Locale EMPTY_LOCALE = new Locale("", "");

    public static Object getLayoutDirection(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                Locale locale = (Locale) args[0];
                // Returns View.LAYOUT_DIRECTION_LTR or LAYOUT_DIRECTION_RTL for the locale, boxed
                // as an Integer.
                return TextUtils.getLayoutDirectionFromLocale(locale);
            default:
                return null;
        }
    }
}
