/*
 * Tests a phone number against a national number pattern from libphonenumber metadata. invoke
 * leads to matchesNumber, which reads the pattern string from the PhoneNumberDesc, passes it
 * through the shared regexCache, and hands the resulting Pattern to the static matchPattern. Both
 * switches pick a branch by the opcode's remainder against a constant mixed with
 * MersenneRandom.randomInt(), and matchPattern has one more branch that constructs a new instance.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonemetadata$PhoneNumberDesc;
import com.google.i18n.phonenumbers.internal.RegexCache;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.reflect.MersenneRandom;

public final class PhoneNumberMatcher implements Invoker {
    /**
     * One cache per instance, created with capacity 100 and shared by every call to matchesNumber
     * on that instance.
     */
    public final RegexCache regexCache = new RegexCache(100);

    public static Object matchPattern(int opcode, Object... args) {
        boolean result;
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 2:
                return new PhoneNumberMatcher();
            case 3:
                CharSequence cs = (CharSequence) args[0];
                Pattern pattern = (Pattern) args[1];
                boolean allowPrefixMatch = (Boolean) args[2];
                Matcher matcher = pattern.matcher(cs);
                // Three outcomes: no match at the start gives false, a whole-input match gives
                // true, and a prefix-only match returns allowPrefixMatch; for example pattern
                // \d{3} on 12345 matches only 123, so the flag decides.
                if (!matcher.lookingAt()) {
                    result = false;
                } else if (matcher.matches()) {
                    result = true;
                } else {
                    result = allowPrefixMatch;
                }
                return result;
            default:
                return null;
        }
    }

    private Object matchesNumber(int opcode, Object... args) {
        switch (opcode % (1897586716 ^ MersenneRandom.randomInt())) {
            case 345:
                CharSequence phoneNumber = (CharSequence) args[0];
                Phonemetadata$PhoneNumberDesc numberDesc = (Phonemetadata$PhoneNumberDesc) args[1];
                boolean allowPrefixMatch = (Boolean) args[2];
                String nationalPattern = numberDesc.getNationalNumberPattern();
                // An empty pattern is treated as no match and returns false before the cache is
                // consulted.
                if (nationalPattern.length() == 0) {
                    return false;
                }
                return (Boolean) matchPattern(206128, phoneNumber, this.regexCache.a(nationalPattern), Boolean.valueOf(allowPrefixMatch));
        }
        return null;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return matchesNumber(opcode, args);
    }
}
