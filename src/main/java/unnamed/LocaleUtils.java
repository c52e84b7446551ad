package unnamed;

import java.util.Locale;

import app.reflect.MersenneRandom;

// The locale the app formats and parses dates in: nothing in the app picks one of its own, so it is the device's.
public abstract class LocaleUtils {

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // the language of the app's locale
            case 1:
                return ((Locale) dispatch(172127)).getLanguage();
            // the app's locale
            case 2:
                return Locale.getDefault();
            default:
                return null;
        }
    }
}
