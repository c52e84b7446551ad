package unnamed;

import java.util.Locale;

import app.reflect.MersenneRandom;

// The country that the server names in its version check and sync answers (case 3 keeps it): its code (case 1)
// and its locale (case 2: Locale.US itself for the United States, the device's locale while none is known).
public final class CountryCodeStore {
    private static String countryCode;

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return countryCode;
            case 2:
                if (countryCode == null || countryCode.isEmpty()) {
                    return Locale.getDefault();
                }
                return Locale.US.getCountry().equalsIgnoreCase(countryCode) ? Locale.US : new Locale("", countryCode);
            case 3:
                countryCode = (String) args[0];
                return null;
            default:
                return null;
        }
    }

    // the same entry point under the names its callers use
    public static Object dispatchStatic(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object lookupCode(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object setCountryCode(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object resolveLocale(int code, Object... args) {
        return dispatch(code, args);
    }
}
