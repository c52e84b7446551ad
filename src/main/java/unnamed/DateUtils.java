/*
 * Static date helpers: they parse strings into Date or Calendar values, format dates with the
 * device locale, Locale.US or the locale from LocaleUtils, move times between the device zone and
 * one fixed zone, swap patterns for the app language, and rewrite a zone abbreviation before a
 * second parse. Every operation goes through dispatch, which reduces an integer id by a remainder
 * whose divisor comes from KeyBase.get(). Case 23 is handled in dispatch and every other remainder
 * goes to invoke. The private methods reach one another through these same ids, so each id must
 * keep landing on the same case. Most failures yield an empty string, null, zero or the unchanged
 * input instead of an exception.
 */
package unnamed;

import android.text.TextUtils;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.utilities.CommonUtilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import codec.CharCodec;
import codec.CharCursor;
import codec.ConstantDecoder;
import codec.ConstantUnmasker;
import codec.KeyBase;
import codec.KeyFactor;
import codec.KeyMask;
import codec.KeyOffset;
import codec.KeySalt;
import codec.KeySeed;
import codec.KeyShift;
import codec.KeySource;
import codec.LiteralDecoder;
import codec.LiteralUnmasker;
import app.reflect.ShortTable;
import codec.StringDecoder;
import codec.StringUnmasker;
import codec.SymbolDecoder;
import codec.SymbolUnmasker;
import unnamed.TextDecoder;
import codec.TextUnmasker;
import codec.TokenDecoder;
import codec.TokenUnmasker;

/**
 * Declared abstract and holding only static members, so it is never instantiated and all work goes
 * through the static entry points.
 */
public abstract class DateUtils {

    /**
     * Runs the date operation selected by {@code id}; {@link #dispatch(int, Object...)} forwards
     * every id it does not handle itself to this method.
     */
    public static Object invoke(int id, Object... args) {
        // The divisor is a fixed constant XORed with KeyBase.get(), the same expression dispatch
        // uses. Reapplying it to an id that dispatch has already reduced leaves the id unchanged,
        // because a Java remainder of a remainder is the same value. For divisor n, id 3n + 5
        // lands on case 5. A negative id gives a negative remainder and falls to default, and a
        // divisor of zero throws ArithmeticException.
        switch (id % (0x711ae01c ^ KeyBase.get())) {
            case 1:
                // Arguments are cast by position without checks. Too few arguments throw
                // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException;
                // neither is caught here.
                return reformatDateString((String) args[0], (String) args[1], (String) args[2]);
            case 2:
                return formatCalendarLocalized((Calendar) args[0], (String) args[1]);
            case 3:
                return formatLocalized((Date) args[0], (String) args[1]);
            case 4:
                return formatLocalized((Date) args[0], (String) args[1], (Locale) args[2]);
            case 5:
                return formatMediumDate((Date) args[0]);
            case 6:
                return formatForAppLocale((Date) args[0], (String) args[1]);
            case 7:
                return getDisplayFormattedDate((Date) args[0]);
            case 8:
                return formatCalendarUs((Calendar) args[0], (String) args[1]);
            case 9:
                return formatUs((Date) args[0], (String) args[1]);
            case 10:
                return parseWithPatterns((String) args[0], (String[]) args[1]);
            case 11:
                return formatInFixedZone((String) args[0], (String) args[1]);
            case 12:
                return parseWithDefaultPattern((String) args[0]);
            case 13:
                // The long result is boxed to Long because this method returns Object, and callers
                // get it back with a cast and unboxing.
                return minutesBetweenDates((Date) args[0], (Date) args[1]);
            case 14:
                return reformatForAppLocale((String) args[0], (String) args[1], (String) args[2]);
            case 15:
                return formatForDisplay((String) args[0], (String) args[1]);
            case 16:
                return localizePattern((String) args[0]);
            case 17:
                // getFixedZoneMillis returns 0 on failure, so a 0 coming out of this case can mean
                // a failure as well as a real value.
                return getFixedZoneMillis();
            case 18:
                return convertFromFixedZone((String) args[0]);
            case 19:
                return parseForAppLocale((String) args[0], (String) args[1]);
            case 20:
                return parseWithLocale((String) args[0], (String) args[1], (Locale) args[2]);
            case 21:
                return parseCalendarForAppLocale((String) args[0], (String) args[1]);
            case 22:
                return parseCalendarInFixedZone((String) args[0], (String) args[1]);
            default:
                // Remainders with no case here return null. This includes 23 when invoke is called
                // directly instead of through dispatch. The typed wrappers cast that null and pass
                // it on.
                return null;
        }
    }

    /**
     * Each typed wrapper passes a fixed id, and which private method runs depends on that id's
     * remainder in dispatch. Changing the divisor or an id therefore reroutes the call without any
     * error. The cast to String throws ClassCastException if the selected case returns another
     * type.
     */
    public static String reformatDate(String date, String inputPattern, String outputPattern) {
        return (String) dispatch(93501, date, inputPattern, outputPattern);
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        return (String) dispatch(174252, calendar, pattern);
    }

    public static long minutesBetween(Date start, Date end) {
        // Casting to Long and then unboxing to long throws NullPointerException if dispatch
        // returns null, for instance when the id reaches the default case.
        return (Long) dispatch(4263, start, end);
    }

    public static String getPattern(String pattern) {
        // Id 191266 is also what the formatting methods use to map a pattern before building a
        // SimpleDateFormat, so callers get the same mapping those methods apply.
        return (String) dispatch(191266, pattern);
    }

    public static Date parseDate(String date, String pattern) {
        // Id 121144 is the same one parseWithDefaultPattern and getFixedZoneMillis use to parse a
        // string with a pattern.
        return (Date) dispatch(121144, date, pattern);
    }

    // the same operations under the names some callers use
    public static Calendar parseAsCalendar(String date, String pattern) {
        // Delegates unchanged, so any change to parseCalendar also changes this method and
        // makeDateTimeCalendar.
        return parseCalendar(date, pattern);
    }

    public static Calendar makeDateTimeCalendar(String date, String pattern) {
        return parseCalendar(date, pattern);
    }

    public static Date parseAsDate(String date) {
        // Takes a date string alone; the pattern is supplied by whichever case id 25512 reaches.
        return (Date) dispatch(25512, date);
    }

    public static String convertUtcToLocal(String date) {
        return (String) dispatch(38268, date);
    }

    public static String formatForRequest(Calendar calendar, String pattern) {
        // Passes its own id 17008 rather than formatCalendar's 174252, even though the arguments
        // have the same shape.
        return (String) dispatch(17008, calendar, pattern);
    }

    public static Calendar parseCalendar(String date, String pattern) {
        // Id 68021 is also the first step of reformatDateString, which formats the resulting
        // Calendar with id 174252, the id formatCalendar passes.
        return (Calendar) dispatch(68021, date, pattern);
    }

    /**
     * Entry point for all date operations of this class, selected by {@code id}.
     */
    // the same entry point under the names its callers use
    public static Object call(int op, Object... args) {
        // Adds no checks of its own; op and args reach dispatch untouched, as they do through the
        // two aliases below.
        return dispatch(op, args);
    }

    public static Object dispatchStatic(int op, Object... args) {
        return dispatch(op, args);
    }

    public static Object staticDispatch(int op, Object... args) {
        return dispatch(op, args);
    }

    public static Object dispatch(int id, Object... args) {
        // Computed once and reused. The remainder decides whether this method serves the call
        // itself or hands the reduced id to invoke, which reduces it again to the same value.
        int caseId = id % (0x711ae01c ^ KeyBase.get());
        switch (caseId) {
            case 23:
                // Case 23 is the only one served here. Invoke has no case 23, so this operation
                // works only when called through dispatch.
                return normalizeZoneAbbreviation((String) args[0]);
            default:
                return invoke(caseId, args);
        }
    }

    /**
     * Parses with inputPattern through id 68021, the id parseCalendar uses. It then formats with
     * outputPattern through id 174252, the id formatCalendar uses. A null Calendar from the parse
     * step gives an empty string rather than null.
     */
    private static String reformatDateString(String date, String inputPattern, String outputPattern) {
        Calendar calendar = (Calendar) dispatch(68021, date, inputPattern);
        if (calendar != null) {
            return (String) dispatch(174252, calendar, outputPattern);
        }
        return "";
    }

    private static String formatCalendarLocalized(Calendar calendar, String pattern) {
        // A null calendar yields an empty string. Otherwise only its instant is passed on through
        // getTime(), so the time zone stored in the Calendar does not travel with it.
        if (calendar == null) {
            return "";
        }
        // Id 210378 is the date-plus-pattern formatter that getDisplayFormattedDate also uses for
        // its dated output.
        return (String) dispatch(210378, calendar.getTime(), pattern);
    }

    private static String formatLocalized(Date date, String pattern) {
        // There are two distinct results: an empty string when date or pattern is null, and null
        // when building or applying the format throws.
        if (date != null && pattern != null) {
            try {
                // a hidden pattern left coded (the decoders decode nothing) is no pattern: it formats to null
                DateFormat format = new SimpleDateFormat((String) dispatch(191266, pattern), Locale.getDefault());
                // No time zone is set on the format, so SimpleDateFormat uses the default zone and
                // the output is wall-clock time on the device.
                return format.format(date);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return "";
    }

    private static String formatLocalized(Date date, String pattern, Locale locale) {
        if (date != null && pattern != null) {
            // Unlike the two-argument overload, the SimpleDateFormat is built outside the try. An
            // invalid or null mapped pattern therefore throws IllegalArgumentException or
            // NullPointerException out of this method. Only failures during format give null.
            DateFormat format = new SimpleDateFormat((String) dispatch(191266, pattern), locale);
            try {
                return format.format(date);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return "";
    }

    private static String formatMediumDate(Date date) {
        try {
            // Uses the platform's MEDIUM date style for the locale returned by
            // LocaleUtils.dispatch(172127), so field order and month text follow that locale
            // rather than a fixed pattern.
            return DateFormat.getDateInstance(DateFormat.MEDIUM, (Locale) LocaleUtils.dispatch(172127)).format(date);
        } catch (RuntimeException e) {
            // On a runtime failure the exception is logged with this class's simple name and a
            // message built below, and the caller gets an empty string.
            String className = DateUtils.class.getSimpleName();
            // Casting to short keeps only the low 16 bits. In the int arithmetic below the short
            // is sign-extended, so a key whose top bit is set acts as a negative number.
            short key = (short) (KeyMask.get() ^ 0xffffa0be);
            short delta = (short) (KeyMask.get() ^ 0xffffdd23);
            // The output array has one slot per source character; index counts the filled slots
            // and bounds the String built from them.
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each output code point is the source value plus key, delta and its position, so
                // the same source character gives a different result at each index. For key 3 and
                // delta 2, at index 1 a value v becomes v + 6.
                codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint) + delta);
                index++;
            }
            String message = new String(codePoints, 0, index);
            // Passes false where parseWithPatterns passes true for the same logging id; the empty
            // string is returned afterwards.
            CommonUtilities.dispatch(8566, e, false, className, message);
            return "";
        }
    }

    private static String formatForAppLocale(Date date, String pattern) {
        // Keeps the date and pattern and adds the locale from LocaleUtils.dispatch(172127) as the
        // third argument for id 57379.
        return (String) dispatch(57379, date, pattern, (Locale) LocaleUtils.dispatch(172127));
    }

    /**
     * Shows the time for today, "yesterday" for the day before, and a formatted date otherwise.
     */
    private static String getDisplayFormattedDate(Date date) {
        if (date == null) {
            // A null date is shown as an empty string before any calendar work is done.
            return "";
        }
        StringBuilder builder = new StringBuilder("");
        // Both calendars use the device default zone and locale, so today and yesterday follow the
        // device clock, not the zone the date was created in.
        Calendar now = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The year is compared first because DAY_OF_YEAR alone repeats every year.
        if (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
            if (now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
                // HOUR runs from 0 to 11, so midnight and noon both read 0 and are shown as 12,
                // and AM_PM below tells them apart. For 00:05 this gives hour 12, minute 5 and the
                // AM text.
                int hour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
                // The same padding is put before hours and before minutes below 10, so 9:05 gets
                // it before both the 9 and the 5.
                String padding = TextDecoder.decode("", (short) (KeyShift.get() ^ 0x7527));
                builder.append(new StringBuilder().append(hour < 10 ? padding : "").append(hour).append(':').toString());
                int minute = calendar.get(Calendar.MINUTE);
                builder.append(new StringBuilder().append(minute < 10 ? padding : "").append(minute).toString());
                // The AM or PM suffix comes from the application's string resources, so it follows
                // the app's resource language.
                if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
                    builder.append(" "
                            + ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_am));
                } else {
                    builder.append(" "
                            + ((HealowApplication) HealowApplication.dispatchStatic(148799)).getResourceString(R.string.general_pm));
                }
            } else if (calendar.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR) - 1) {
                builder.append(((HealowApplication) HealowApplication.dispatchStatic(148799))
                        .getResourceString(R.string.general_yesterday));
            } else {
                // Any other day in the same year, earlier or later, gets this pattern. The pattern
                // is mapped through id 191266 and formatted through id 210378.
                short key = (short) (KeyOffset.get() ^ 0xffffd560);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The key is XORed with the position before it is subtracted, so at index 0 it
                    // is subtracted whole and at index 1 its lowest bit is flipped first.
                    codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ index));
                    index++;
                }
                builder.append((String) dispatch(210378, date, (String) dispatch(191266, new String(codePoints, 0, index))));
            }
        } else if (now.get(Calendar.YEAR) > calendar.get(Calendar.YEAR)) {
            builder.append((String) dispatch(210378, date,
                    (String) dispatch(191266, TextUnmasker.unmask("", (short) (KeyFactor.get() ^ 0xffff95d3)))));
        }
        return builder.toString();
    }

    private static String formatCalendarUs(Calendar calendar, String pattern) {
        // A null calendar gives an empty string; otherwise the instant goes to id 59509 together
        // with the pattern.
        if (calendar == null) {
            return "";
        }
        return (String) dispatch(59509, calendar.getTime(), pattern);
    }

    private static String formatUs(Date date, String pattern) {
        // Unlike formatLocalized, the pattern is used as given, without the id 191266 mapping, and
        // Locale.US fixes month and day names in English.
        if (date != null && pattern != null) {
            // Built outside the try, so an invalid pattern throws IllegalArgumentException to the
            // caller. A formatting failure gives null and a null argument gives an empty string.
            DateFormat format = new SimpleDateFormat(pattern, Locale.US);
            try {
                return format.format(date);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return "";
    }

    /**
     * Tries each pattern in turn until one parses the date.
     */
    private static Date parseWithPatterns(String date, String[] patterns) {
        Date result = null;
        // A null or empty date skips all parsing and returns null.
        if (date != null && !"".equals(date)) {
            try {
                // Patterns are tried in array order and the first that produces a Date wins. With
                // {A, B}, if A yields null then B is tried, and if A succeeds B is never used. A
                // null array throws NullPointerException here, which the catch below turns into a
                // null result.
                for (String pattern : patterns) {
                    if (result != null) {
                        break;
                    }
                    // Each attempt goes through id 125395 with Locale.US, the id the app-locale
                    // parsers pass their own locale to.
                    result = (Date) dispatch(125395, date, pattern, Locale.US);
                }
            } catch (RuntimeException e) {
                short key = (short) (KeySalt.get() ^ 0xffffc72e);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the shift is key plus position only, with no second delta term.
                    codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint));
                    index++;
                }
                CrashHandler.report(201881, e, new String(codePoints, 0, index),
                        StringDecoder.decode("", (short) (KeyFactor.get() ^ 0xffffa568)));
                String className = DateUtils.class.getSimpleName();
                String message = StringUnmasker.unmask("",
                        (short) (KeySeed.get() ^ 0x415b), (short) (KeySeed.get() ^ 0x7c17));
                CommonUtilities.dispatch(8566, e, true, className, message);
            }
        }
        return result;
    }

    /**
     * Parses the date in the device time zone and formats it again in a fixed time zone.
     */
    private static String formatInFixedZone(String date, String pattern) {
        Date parsed;
        DateFormat outputFormat;
        try {
            // Uses the default locale and sets the device zone explicitly, so the input is read as
            // device wall-clock time. Any exception, whether a ParseException or an invalid
            // pattern, returns the input unchanged.
            DateFormat inputFormat = new SimpleDateFormat(pattern);
            inputFormat.setTimeZone(TimeZone.getDefault());
            parsed = inputFormat.parse(date);
            // A second instance is kept for output so its zone can be changed without affecting
            // how the input was read.
            outputFormat = new SimpleDateFormat(pattern);
        } catch (Exception e) {
            return date;
        }
        short key = (short) (KeyOffset.get() ^ 0xffffb329);
        short delta = (short) (KeyOffset.get() ^ 0xffff9d57);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Key plus position and delta are all subtracted here, the opposite sign to the
            // transform in formatMediumDate.
            codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index) - delta);
            index++;
        }
        String zoneId = new String(codePoints, 0, index);
        try {
            // TimeZone.getTimeZone falls back to GMT for an id it cannot resolve instead of
            // throwing. For example, with the device at UTC+2 and a target zone at UTC+0, an input
            // reading 10:00 comes back reading 08:00 in the same pattern.
            outputFormat.setTimeZone(TimeZone.getTimeZone(zoneId));
            return outputFormat.format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    private static Date parseWithDefaultPattern(String date) {
        // Builds the default pattern on each call and parses through id 121144, the id parseDate
        // uses, so the result is whatever that path returns for this pattern.
        short key = (short) (KeySalt.get() ^ 0xffffd1f3);
        short delta = (short) (KeySalt.get() ^ 0xffffaaa0);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index) + delta);
            index++;
        }
        return (Date) dispatch(121144, date, new String(codePoints, 0, index));
    }

    private static long minutesBetweenDates(Date start, Date end) {
        // toMinutes truncates toward zero: 90,000 ms gives 1 and -90,000 ms gives -1, so an end
        // before the start gives a negative count. A null date throws NullPointerException.
        return TimeUnit.MILLISECONDS.toMinutes(end.getTime() - start.getTime());
    }

    private static String reformatForAppLocale(String date, String inputPattern, String outputPattern) {
        // The single input pattern is wrapped in an array because id 36135 is called with a date
        // and a pattern array. The parsed Date, possibly null, then goes with outputPattern to id
        // 12756.
        String[] patterns = {inputPattern};
        return (String) dispatch(12756, (Date) dispatch(36135, date, patterns), outputPattern);
    }

    private static String formatForDisplay(String date, String pattern) {
        Locale locale = Locale.US;
        // The first attempt parses the full string with Locale.US through id 125395.
        Date parsed = (Date) dispatch(125395, date, pattern, locale);
        if (parsed == null) {
            // retry without the characters from index 20 up to the last four
            StringBuilder builder = new StringBuilder(date);
            // Keeps the first 20 characters and the last four, so a 29-character string loses
            // indexes 20 to 24 and becomes 24 characters. A string of exactly 24 characters is
            // unchanged. A shorter one makes delete throw StringIndexOutOfBoundsException, because
            // the end index falls below 20. A null date throws NullPointerException in the
            // constructor above.
            builder.delete(20, date.length() - 4);
            // The retry uses a different pattern, built here, with the same Locale.US.
            parsed = (Date) dispatch(125395, builder.toString(),
                    LiteralDecoder.decode("",
                    (short) (KeyFactor.get() ^ 0xffffa7ba), (short) (KeyFactor.get() ^ 0xffffe994)), locale);
        }
        // Whatever came out, including null when both attempts failed, goes to id 34007 for
        // display.
        return (String) dispatch(34007, parsed);
    }

    /**
     * Returns the pattern to use for the app's language when the app locale is not {@link Locale#US};
     * patterns without a mapping are returned unchanged.
     */
    private static String localizePattern(String pattern) {
        String result = pattern;
        // Null in gives null out, before any locale lookup.
        if (result == null) {
            return null;
        }
        // Compared with ==, so only the same Locale.US instance takes this shortcut. An equal but
        // separate Locale object goes on to the language check.
        if ((Locale) LocaleUtils.dispatch(172127) == Locale.US) {
            return result;
        }
        // A null language from LocaleUtils leaves the pattern unchanged.
        String language = (String) LocaleUtils.dispatch(161501);
        if (language != null) {
            // toUpperCase() without arguments applies the default locale's case rules.
            String languageUpper = language.toUpperCase();
            // The lookup has two stages. The hash picks at most one case, then equals confirms the
            // match, since different strings can share a hash. A hash hit without equality leaves
            // patternIndex at -1.
            int hashCode = pattern.hashCode();
            // Built before the switch because it serves both as the candidate for index 6 and as
            // the result for indexes 0 and 6.
            String pattern6;
            {
                short key = (short) (KeyBase.get() ^ 0xffffb989);
                short delta = (short) (KeyBase.get() ^ 0xffffc981);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint) - delta);
                    index++;
                }
                pattern6 = new String(codePoints, 0, index);
            }
            // -1 means no mapped pattern; the second switch then falls to default and the input is
            // returned.
            int patternIndex = -1;
            switch (hashCode) {
                // Each case builds its candidate only when the hash matches, so this switch builds
                // at most one candidate.
                case -2017083693: {
                    short key = (short) (KeyFactor.get() ^ 0xffffeecc);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint((key ^ index) + codec.toValue(codePoint));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 0;
                    }
                    break;
                }
                case -1855706002: {
                    short key = (short) (KeyMask.get() ^ 0xffffb340);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // key + key + key is three times the key; that plus the position is
                        // subtracted from each value.
                        codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + key + index));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 1;
                    }
                    break;
                }
                case -1813893637: {
                    short key = (short) (KeyMask.get() ^ 0xffff9c3f);
                    short delta = (short) (KeyMask.get() ^ 0xffff9455);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint) - delta);
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 2;
                    }
                    break;
                }
                case -1611929504: {
                    short key = (short) (KeyBase.get() ^ 0xffffe3d4);
                    short delta = (short) (KeyBase.get() ^ 0xffffea9c);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Precedence: index * delta is computed first and XORed with key, and that
                        // result is subtracted from the value.
                        codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (index * delta ^ key));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 3;
                    }
                    break;
                }
                case -1497716409: {
                    short key = (short) (KeySalt.get() ^ 0xffff9ae1);
                    short delta = (short) (KeySalt.get() ^ 0xffffb723);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index) + delta);
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 4;
                    }
                    break;
                }
                case -1496115641:
                    if (pattern.equals(LiteralUnmasker.unmask("", (short) (KeySource.get() ^ 0xffffe7c1),
                            (short) (KeySource.get() ^ 0xffffeae5)))) {
                        patternIndex = 5;
                    }
                    break;
                case -1338670323:
                    if (pattern.equals(pattern6)) {
                        patternIndex = 6;
                    }
                    break;
                case -1049568767:
                    if (pattern.equals(StringUnmasker.unmask("", (short) (KeyBase.get() ^ 0xffffceb0),
                            (short) (KeyBase.get() ^ 0xffffaa8c)))) {
                        patternIndex = 7;
                    }
                    break;
                case -574732299: {
                    short key = (short) (KeySalt.get() ^ 0xffffa768);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = ShortTable.values;
                        // Precedence matters here: + binds tighter than ^, so the table entry is
                        // XORed with key + key + index, not with key alone. The table index wraps
                        // with %, and an empty table would make % throw ArithmeticException.
                        codePoints[index] = codec.toCodePoint((table[index % table.length] ^ key + key + index) + value);
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 8;
                    }
                    break;
                }
                case -523992190: {
                    short key = (short) (KeyBase.get() ^ 0xffffe01a);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 9;
                    }
                    break;
                }
                case -282954772: {
                    short key = (short) (KeySalt.get() ^ 0xffffcb90);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint(key + key + key + index + codec.toValue(codePoint));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 10;
                    }
                    break;
                }
                case -276306848: {
                    short key = (short) (KeyFactor.get() ^ 0xffffa1f0);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ index));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 11;
                    }
                    break;
                }
                case -159776256: {
                    short key = (short) (KeyMask.get() ^ 0xfffff8a4);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 12;
                    }
                    break;
                }
                case 33818247:
                    if (pattern.equals(ConstantDecoder.decode("", (short) (KeyOffset.get() ^ 0xffffe5ce),
                            (short) (KeyOffset.get() ^ 0xffffd08a)))) {
                        patternIndex = 13;
                    }
                    break;
                case 73480113: {
                    short key = (short) (KeySalt.get() ^ 0xfffffc50);
                    short delta = (short) (KeySalt.get() ^ 0xfffffd31);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint((index * delta ^ key) + codec.toValue(codePoint));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 14;
                    }
                    break;
                }
                case 136373748:
                    if (pattern.equals(ConstantUnmasker.unmask("", (short) (KeyBase.get() ^ 0xffffbd37)))) {
                        patternIndex = 15;
                    }
                    break;
                case 438362721: {
                    short key = (short) (KeyOffset.get() ^ 0xffffe4ae);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = ShortTable.values;
                        // The table entry is XORed with key + index, since + binds before ^.
                        codePoints[index] = codec.toCodePoint(value - (table[index % table.length] ^ key + index));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 16;
                    }
                    break;
                }
                case 1333195168: {
                    short key = (short) (KeySeed.get() ^ 0x29ca);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + index));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 17;
                    }
                    break;
                }
                case 1389740648: {
                    short key = (short) (KeySalt.get() ^ 0xffffcf6a);
                    short delta = (short) (KeySalt.get() ^ 0xffffac40);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        short[] table = ShortTable.values;
                        // The table entry is XORed with index * delta + key, and the result is
                        // subtracted from the value.
                        codePoints[index] = codec.toCodePoint(value - (table[index % table.length] ^ index * delta + key));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 18;
                    }
                    break;
                }
                case 1537921401: {
                    short key = (short) (KeySalt.get() ^ 0xffffe27d);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint((key ^ index) + codec.toValue(codePoint));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 19;
                    }
                    break;
                }
                case 2087096576: {
                    short key = (short) (KeyBase.get() ^ 0xffffb292);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + key + index));
                        index++;
                    }
                    if (pattern.equals(new String(codePoints, 0, index))) {
                        patternIndex = 20;
                    }
                    break;
                }
                default:
                    break;
            }
            // The results below are built on every call that reaches this point, whether or not
            // the matched index uses them, and several indexes share one result.
            String resultFor16And19;
            {
                short key = (short) (KeyMask.get() ^ 0xffffad8f);
                short delta = (short) (KeyMask.get() ^ 0xffff9634);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = ShortTable.values;
                    codePoints[index] = codec.toCodePoint(value - (table[index % table.length] ^ index * delta + key));
                    index++;
                }
                resultFor16And19 = new String(codePoints, 0, index);
            }
            String resultFor1And18 = SymbolDecoder.decode("", (short) (KeyShift.get() ^ 0x683c));
            String resultFor11And12And20 = TextDecoder.unmask("", (short) (KeySource.get() ^ 0xffff9c05));
            String resultFor4And7And13;
            {
                short key = (short) (KeyBase.get() ^ 0xffffa955);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.toCodePoint(key + key + index + codec.toValue(codePoint));
                    index++;
                }
                resultFor4And7And13 = new String(codePoints, 0, index);
            }
            String secondaryLanguage;
            {
                short key = (short) (KeySeed.get() ^ 0x5484);
                short delta = (short) (KeySeed.get() ^ 0x31f);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.toCodePoint((index * delta ^ key) + codec.toValue(codePoint));
                    index++;
                }
                secondaryLanguage = new String(codePoints, 0, index);
            }
            // A language other than primaryLanguage or secondaryLanguage leaves every index
            // unmapped, so the input pattern is returned.
            String primaryLanguage = ConstantDecoder.decode("", (short) (KeyBase.get() ^ 0xffffef5e),
                    (short) (KeyBase.get() ^ 0xffffcaa2));
            // the mapping applies only to the two supported languages
            switch (patternIndex) {
                case 0:
                    // Take a pattern matching index 0 with an upper-cased language equal to
                    // primaryLanguage: it returns pattern6. With any other language it returns the
                    // input.
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = pattern6;
                    }
                    break;
                case 1:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = resultFor1And18;
                    }
                    break;
                case 2:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        short key = (short) (KeyMask.get() ^ 0xffffbebb);
                        short delta = (short) (KeyMask.get() ^ 0xffffadfd);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (index * delta ^ key));
                            index++;
                        }
                        result = new String(codePoints, 0, index);
                    }
                    break;
                case 3:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        short key = (short) (KeySalt.get() ^ 0xffff96f5);
                        short delta = (short) (KeySalt.get() ^ 0xffffaba7);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index) + delta);
                            index++;
                        }
                        result = new String(codePoints, 0, index);
                    }
                    break;
                case 4:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = resultFor4And7And13;
                    }
                    break;
                case 5:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        short key = (short) (KeySource.get() ^ 0xffffc511);
                        short delta = (short) (KeySource.get() ^ 0xffffe5a8);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index) - delta);
                            index++;
                        }
                        result = new String(codePoints, 0, index);
                    }
                    break;
                case 6:
                    // Index 6 is matched only when the pattern equals pattern6, so mapping it to
                    // pattern6 returns an equal string.
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = pattern6;
                    }
                    break;
                case 7:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = resultFor4And7And13;
                    }
                    break;
                case 8:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = StringUnmasker.unmask("",
                                (short) (KeyShift.get() ^ 0x3d40), (short) (KeyShift.get() ^ 0x42dd));
                    }
                    break;
                case 9:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = StringDecoder.decode("", (short) (KeyOffset.get() ^ 0xffffb10b));
                    }
                    break;
                case 10:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = StringDecoder.unmask("", (short) (KeySeed.get() ^ 0x5c4f));
                    }
                    break;
                case 11:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = resultFor11And12And20;
                    }
                    break;
                case 12:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = resultFor11And12And20;
                    }
                    break;
                case 13:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = resultFor4And7And13;
                    }
                    break;
                case 14:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        short key = (short) (KeyOffset.get() ^ 0xfffffbe2);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.toCodePoint(key + key + key + index + codec.toValue(codePoint));
                            index++;
                        }
                        result = new String(codePoints, 0, index);
                    }
                    break;
                case 15:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = SymbolUnmasker.unmask("", (short) (KeySalt.get() ^ 0xffffc701));
                    }
                    break;
                case 16:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = resultFor16And19;
                    }
                    break;
                case 17:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = TextDecoder.decode("", (short) (KeySeed.get() ^ 0x6414));
                    }
                    break;
                case 18:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = resultFor1And18;
                    }
                    break;
                case 19:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = resultFor16And19;
                    }
                    break;
                case 20:
                    if (languageUpper.equals(primaryLanguage) || languageUpper.equals(secondaryLanguage)) {
                        result = resultFor11And12And20;
                    }
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * Returns the current time as read in a fixed time zone, in milliseconds; 0 if that fails.
     */
    private static long getFixedZoneMillis() {
        // The same pattern is used to format and to parse back, so any field it leaves out is
        // lost. Without seconds in the pattern, the seconds of the current time are dropped.
        String pattern = StringUnmasker.decode("", (short) (KeySource.get() ^ 0xffffcd91),
                (short) (KeySource.get() ^ 0xffff8f13));
        // 0 is the failure value for an invalid pattern, a null parse result or a runtime error.
        long millis = 0L;
        DateFormat format;
        try {
            format = new SimpleDateFormat(pattern);
        } catch (RuntimeException e) {
            return millis;
        }
        String zoneId = TokenDecoder.decode("", (short) (KeySeed.get() ^ 0x2b6c));
        try {
            // The current instant is written as wall-clock text in the fixed zone and read back
            // through id 121144. An unresolved zone id falls back to GMT. The millis returned
            // reflect how that path interprets the text rather than the current instant itself.
            format.setTimeZone(TimeZone.getTimeZone(zoneId));
            Date date = (Date) dispatch(121144, format.format(new Date()), pattern);
            if (date != null) {
                millis = date.getTime();
            }
        } catch (RuntimeException e) {
            // millis stays 0
        }
        return millis;
    }

    /**
     * Parses the date in a fixed time zone and formats it again in the device time zone.
     */
    private static String convertFromFixedZone(String date) {
        String pattern;
        {
            // Built once and used for both the fixed-zone parse and the device-zone output, so the
            // text keeps its layout.
            short key = (short) (KeySalt.get() ^ 0xffff8347);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.toCodePoint((key ^ index) + codec.toValue(codePoint));
                index++;
            }
            pattern = new String(codePoints, 0, index);
        }
        DateFormat format;
        try {
            format = new SimpleDateFormat(pattern);
        } catch (Exception e) {
            // An unusable pattern returns the input unchanged, as does any failure further down.
            return date;
        }
        String zoneId;
        {
            short key = (short) (KeySalt.get() ^ 0xffffee14);
            short delta = (short) (KeySalt.get() ^ 0xffffeb33);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = ShortTable.values;
                codePoints[index] = codec.toCodePoint(value - (table[index % table.length] ^ index * delta + key));
                index++;
            }
            zoneId = new String(codePoints, 0, index);
        }
        try {
            // Reading in the fixed zone and writing in the default zone reverses
            // formatInFixedZone. With the fixed zone at UTC+0 and the device at UTC+2, 08:00 comes
            // back as 10:00.
            format.setTimeZone(TimeZone.getTimeZone(zoneId));
            Date parsed = format.parse(date);
            // A separate formatter handles output, so the parsing zone set above stays on the
            // first one.
            DateFormat localFormat = new SimpleDateFormat(pattern);
            localFormat.setTimeZone(TimeZone.getDefault());
            return localFormat.format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    private static Date parseForAppLocale(String date, String pattern) {
        // Adds the locale from LocaleUtils.dispatch(172127) and parses through id 125395.
        return (Date) dispatch(125395, date, pattern, (Locale) LocaleUtils.dispatch(172127));
    }

    private static Date parseWithLocale(String date, String pattern, Locale locale) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty. Either of these,
        // or a null pattern, gives null without parsing.
        boolean empty = TextUtils.isEmpty(date);
        Date result = null;
        if (!empty && pattern != null) {
            // Built outside the try, so an invalid pattern throws IllegalArgumentException out of
            // this method. Only a ParseException leads to the retry.
            DateFormat format = new SimpleDateFormat(pattern, locale);
            try {
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over: month
                // 13 becomes January of the next year. Parse may also stop before the end of the
                // text and ignore trailing characters.
                result = format.parse(date);
            } catch (ParseException e) {
                // retry once the abbreviation in the string has been replaced
                try {
                    // Any exception from the retry is swallowed and the result stays null. That
                    // includes the NullPointerException from parsing a null that id 106273 might
                    // return.
                    result = format.parse((String) dispatch(106273, date));
                } catch (Exception e2) {
                    // result stays null
                }
            }
        }
        return result;
    }

    private static Calendar parseCalendarForAppLocale(String date, String pattern) {
        // Same parse as parseForAppLocale. The result is wrapped in a GregorianCalendar in the
        // device zone, and a failed parse gives null.
        Date parsed = (Date) dispatch(125395, date, pattern, (Locale) LocaleUtils.dispatch(172127));
        if (parsed != null) {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(parsed);
            return calendar;
        }
        return null;
    }

    private static Calendar parseCalendarInFixedZone(String date, String pattern) {
        Date parsed = (Date) dispatch(125395, date, pattern, (Locale) LocaleUtils.dispatch(172127));
        if (parsed != null) {
            GregorianCalendar calendar = new GregorianCalendar();
            // The zone is set on the calendar, so fields such as HOUR read in that fixed zone
            // while the instant stays the one parsed. An unresolved id falls back to GMT.
            calendar.setTimeZone(TimeZone.getTimeZone(SymbolDecoder.decode("", (short) (KeyBase.get() ^ 0xffffc472))));
            calendar.setTime(parsed);
            return calendar;
        }
        return null;
    }

    /**
     * Looks at the word before the last space of a date string. When it passes
     * {@link TextUtils2#hasText(String)}, the string is upper-cased and that word is replaced if it
     * is one of the known abbreviations.
     */
    private static String normalizeZoneAbbreviation(String value) {
        String abbreviation;
        int hashCode;
        try {
            // The word examined is the second-to-last space-separated token: in "w1 w2 w3 w4" it
            // is "w3". An input with fewer than two spaces is returned as is.
            int lastSpace = value.lastIndexOf(' ');
            if (lastSpace == -1) {
                return value;
            }
            int previousSpace = value.substring(0, lastSpace).lastIndexOf(' ');
            if (previousSpace == -1) {
                return value;
            }
            // Two adjacent spaces make the word empty, and TextUtils2.hasText is then asked about
            // that empty word.
            String word = value.substring(previousSpace + 1, lastSpace);
            if (!TextUtils2.hasText(word)) {
                return value;
            }
            abbreviation = word.toUpperCase();
            // From here on the whole string is upper-cased. Even when no abbreviation matches, the
            // returned value is the upper-cased text.
            value = value.toUpperCase();
            hashCode = abbreviation.hashCode();
        } catch (Exception e) {
            // A null value throws NullPointerException at lastIndexOf and comes back here as null.
            return value;
        }
        String zone14;
        {
            // Each candidate below is rebuilt on every call, before the hash switch decides which
            // one, if any, is compared.
            short key = (short) (KeyBase.get() ^ 0xffff8e70);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                short[] table = ShortTable.values;
                codePoints[index] = codec.toCodePoint(charValue - (table[index % table.length] ^ key + index));
                index++;
            }
            zone14 = new String(codePoints, 0, index);
        }
        String zone17 = ConstantUnmasker.unmask("", (short) (KeyMask.get() ^ 0xffff81d8));
        String zone10;
        {
            short key = (short) (KeyShift.get() ^ 0x7c0c);
            short delta = (short) (KeyShift.get() ^ 0x1e4b);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.toCodePoint((index * delta ^ key) + codec.toValue(codePoint));
                index++;
            }
            zone10 = new String(codePoints, 0, index);
        }
        String zone11;
        {
            short key = (short) (KeySeed.get() ^ 0x35a3);
            short delta = (short) (KeySeed.get() ^ 0x690a);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint) + delta);
                index++;
            }
            zone11 = new String(codePoints, 0, index);
        }
        String zone15;
        {
            short key = (short) (KeyMask.get() ^ 0xffff9213);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index));
                index++;
            }
            zone15 = new String(codePoints, 0, index);
        }
        String zone16 = SymbolUnmasker.unmask("", (short) (KeyOffset.get() ^ 0xfffff9ea));
        String zone8;
        {
            short key = (short) (KeyBase.get() ^ 0xffff839e);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.toCodePoint(key + key + key + index + codec.toValue(codePoint));
                index++;
            }
            zone8 = new String(codePoints, 0, index);
        }
        String zone9;
        {
            short key = (short) (KeyFactor.get() ^ 0xffff82df);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint));
                index++;
            }
            zone9 = new String(codePoints, 0, index);
        }
        String zone6 = StringDecoder.decode("", (short) (KeySalt.get() ^ 0xffffd9bd));
        String zone7 = StringUnmasker.unmask("", (short) (KeySalt.get() ^ 0xffffc451), (short) (KeySalt.get() ^ 0xffffbce2));
        String zone12 = LiteralUnmasker.unmask("", (short) (KeyBase.get() ^ 0xffffc3fd),
                (short) (KeyBase.get() ^ 0xffffdd87));
        String zone0;
        {
            short key = (short) (KeySeed.get() ^ 0xacd);
            short delta = (short) (KeySeed.get() ^ 0x7685);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index) + delta);
                index++;
            }
            zone0 = new String(codePoints, 0, index);
        }
        String zone2;
        {
            short key = (short) (KeySource.get() ^ 0xffff8f56);
            short delta = (short) (KeySource.get() ^ 0xffffddfc);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (index * delta ^ key));
                index++;
            }
            zone2 = new String(codePoints, 0, index);
        }
        String zone3;
        {
            short key = (short) (KeySeed.get() ^ 0x5acc);
            short delta = (short) (KeySeed.get() ^ 0x7ac4);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint) - delta);
                index++;
            }
            zone3 = new String(codePoints, 0, index);
        }
        String zone4;
        {
            short key = (short) (KeyMask.get() ^ 0xffffdf02);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + key + index));
                index++;
            }
            zone4 = new String(codePoints, 0, index);
        }
        String zone5 = TokenDecoder.unmask("", (short) (KeySalt.get() ^ 0xffff867d));
        String zone1 = SymbolDecoder.unmask("", (short) (KeyOffset.get() ^ 0xffff93f9), (short) (KeyOffset.get() ^ 0xffffce57));
        int zoneIndex;
        // Same two-stage lookup as in localizePattern: the hash of the upper-cased word selects a
        // case, equals confirms it, and any mismatch gives -1.
        switch (hashCode) {
            case 65122:
                zoneIndex = abbreviation.equals(zone1) ? 1 : -1;
                break;
            case 66579:
                zoneIndex = abbreviation.equals(zone5) ? 5 : -1;
                break;
            case 67044:
                zoneIndex = abbreviation.equals(zone4) ? 4 : -1;
                break;
            case 68501:
                zoneIndex = abbreviation.equals(zone3) ? 3 : -1;
                break;
            case 68966:
                zoneIndex = abbreviation.equals(zone2) ? 2 : -1;
                break;
            case 70888:
                zoneIndex = abbreviation.equals(zone0) ? 0 : -1;
                break;
            case 71849:
                zoneIndex = abbreviation.equals(zone12) ? 12 : -1;
                break;
            case 76189:
                zoneIndex = abbreviation.equals(zone7) ? 7 : -1;
                break;
            case 76654:
                zoneIndex = abbreviation.equals(zone6) ? 6 : -1;
                break;
            case 79072:
                zoneIndex = abbreviation.equals(zone9) ? 9 : -1;
                break;
            case 79537:
                zoneIndex = abbreviation.equals(zone8) ? 8 : -1;
                break;
            case 81955:
                zoneIndex = abbreviation.equals(zone16) ? 16 : -1;
                break;
            case 82420:
                zoneIndex = abbreviation.equals(zone15) ? 15 : -1;
                break;
            case 2010682:
                zoneIndex = abbreviation.equals(zone11) ? 11 : -1;
                break;
            case 2011147:
                zoneIndex = abbreviation.equals(zone10) ? 10 : -1;
                break;
            case 2067846:
                zoneIndex = abbreviation.equals(zone17) ? 17 : -1;
                break;
            case 2209609:
                zoneIndex = abbreviation.equals(zone14) ? 14 : -1;
                break;
            case 2210074: {
                // Unlike the other candidates, this one is built only when its hash is hit.
                String candidate = SymbolDecoder.decode("", (short) (KeyShift.get() ^ 0x7538));
                zoneIndex = abbreviation.equals(candidate) ? 13 : -1;
                break;
            }
            default:
                zoneIndex = -1;
                break;
        }
        String sharedReplacement;
        {
            // One replacement is shared by indexes 12, 13 and 16. It is built even when the match
            // needs another replacement or there is no match.
            short key = (short) (KeySource.get() ^ 0xfffffa6f);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int charValue = codec.toValue(codePoint);
                short[] table = ShortTable.values;
                codePoints[index] = codec.toCodePoint(charValue - (table[index % table.length] ^ key + index));
                index++;
            }
            sharedReplacement = new String(codePoints, 0, index);
        }
        // replaceAll treats the target as a regular expression and replaces every occurrence in
        // the upper-cased string, not only the word found above. In the replacement, $ and
        // backslash are read as group references and escapes.
        switch (zoneIndex) {
            case 0: {
                String replacement = SymbolDecoder.unmask("", (short) (KeySeed.get() ^ 0x73da), (short) (KeySeed.get() ^ 0x65e4));
                try {
                    return value.replaceAll(zone0, replacement);
                } catch (Exception e) {
                    // A PatternSyntaxException or an illegal group reference in the replacement
                    // leaves the upper-cased value unchanged.
                    return value;
                }
            }
            case 1: {
                short key = (short) (KeyOffset.get() ^ 0xffffb00c);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.toCodePoint((key ^ index) + codec.toValue(codePoint));
                    index++;
                }
                String replacement = new String(codePoints, 0, index);
                try {
                    return value.replaceAll(zone1, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 2: {
                short key = (short) (KeySource.get() ^ 0xffffbab2);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + key + index));
                    index++;
                }
                String replacement = new String(codePoints, 0, index);
                try {
                    return value.replaceAll(zone2, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 3: {
                short key = (short) (KeyShift.get() ^ 0x46df);
                short delta = (short) (KeyShift.get() ^ 0xfe3);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint) - delta);
                    index++;
                }
                String replacement = new String(codePoints, 0, index);
                try {
                    return value.replaceAll(zone3, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 4: {
                String replacement = LiteralDecoder.decode("", (short) (KeyFactor.get() ^ 0xfffff225),
                        (short) (KeyFactor.get() ^ 0xffff9181));
                try {
                    return value.replaceAll(zone4, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 5: {
                String replacement = TokenUnmasker.unmask("", (short) (KeyFactor.get() ^ 0xffffd7f3),
                        (short) (KeyFactor.get() ^ 0xffff9cf6));
                try {
                    return value.replaceAll(zone5, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 6: {
                short key = (short) (KeyMask.get() ^ 0xfffffe2b);
                short delta = (short) (KeyMask.get() ^ 0xffff8d45);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.toCodePoint(codec.toValue(codePoint) - (key + index) - delta);
                    index++;
                }
                String replacement = new String(codePoints, 0, index);
                try {
                    return value.replaceAll(zone6, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 7: {
                short key = (short) (KeySeed.get() ^ 0x7bb);
                short delta = (short) (KeySeed.get() ^ 0x7073);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int charValue = codec.toValue(codePoint);
                    short[] table = ShortTable.values;
                    // + binds before ^, so the table entry is XORed with key + key + index *
                    // delta, and the result is added to the value.
                    codePoints[index] = codec.toCodePoint((table[index % table.length] ^ key + key + index * delta) + charValue);
                    index++;
                }
                String replacement = new String(codePoints, 0, index);
                try {
                    return value.replaceAll(zone7, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 8: {
                String replacement = StringDecoder.decode("", (short) (KeyBase.get() ^ 0xffffa085));
                try {
                    return value.replaceAll(zone8, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 9: {
                short key = (short) (KeyBase.get() ^ 0xffff99e2);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint));
                    index++;
                }
                String replacement = new String(codePoints, 0, index);
                try {
                    return value.replaceAll(zone9, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 10: {
                String replacement = TextUnmasker.unmask("", (short) (KeyMask.get() ^ 0xffffd3a8));
                try {
                    return value.replaceAll(zone10, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 11: {
                String replacement = SymbolUnmasker.unmask("", (short) (KeyFactor.get() ^ 0xffffcc9b));
                try {
                    return value.replaceAll(zone11, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 12:
                try {
                    return value.replaceAll(zone12, sharedReplacement);
                } catch (Exception e) {
                    return value;
                }
            case 13: {
                // Index 13 replaces this separately built target, not the candidate it was matched
                // against.
                String target = TextDecoder.decode("", (short) (KeySource.get() ^ 0xfffff7ee));
                try {
                    return value.replaceAll(target, sharedReplacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 14: {
                short key = (short) (KeySource.get() ^ 0xffffbc82);
                short delta = (short) (KeySource.get() ^ 0xffff98fe);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.toCodePoint(key + index + codec.toValue(codePoint) + delta);
                    index++;
                }
                String replacement = new String(codePoints, 0, index);
                try {
                    return value.replaceAll(zone14, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 15: {
                short key = (short) (KeyOffset.get() ^ 0xfffffec1);
                short delta = (short) (KeyOffset.get() ^ 0xffffa216);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[index] = codec.toCodePoint((index * delta ^ key) + codec.toValue(codePoint));
                    index++;
                }
                String replacement = new String(codePoints, 0, index);
                try {
                    return value.replaceAll(zone15, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            case 16:
                try {
                    return value.replaceAll(zone16, sharedReplacement);
                } catch (Exception e) {
                    return value;
                }
            case 17: {
                String replacement = ConstantUnmasker.unmask("", (short) (KeyBase.get() ^ 0xffffb180));
                try {
                    return value.replaceAll(zone17, replacement);
                } catch (Exception e) {
                    return value;
                }
            }
            default:
                // No match, so the upper-cased value is returned.
                return value;
        }
    }
}
