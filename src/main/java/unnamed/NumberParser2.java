/*
 * Parses numbers from strings with defaults, and formats numbers in the default locale. Every
 * public static method boxes its arguments and calls dispatch with a fixed code. dispatch reduces
 * that code modulo a divisor derived from MersenneRandom and runs the matching case. Several cases
 * re-enter dispatch with another code to reach a shared formatter. Parsing cases catch exceptions
 * and return the supplied default, while the equality and zero tests use an absolute tolerance of
 * 0.001.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;

public abstract class NumberParser2
{
    public static int parseIntValue(String text, int fallback)
    {
        // The unboxing expects the selected case to return an Integer; a null or other type from
        // dispatch makes the cast or unboxing throw.
        return ((Integer) dispatch(104155, text, Integer.valueOf(fallback))).intValue();
    }

    public static Integer parseInteger(String input, Integer defaultValue)
    {
        return (Integer) dispatch(61626, input, defaultValue);
    }

    public static Long parseLong(String input, long defaultValue) {
        return (Long) dispatch(38252, input, Long.valueOf(defaultValue));
    }

    public static String findNumber(String input) {
        return (String) dispatch(178503, input);
    }

    public static String formatFixed(double value, int decimals)
    {
        return (String) dispatch(157256, Double.valueOf(value), Integer.valueOf(decimals));
    }

    public static String formatRange(double value, int min, int max)
    {
        return (String) dispatch(119007, Double.valueOf(value), Integer.valueOf(min), Integer.valueOf(max));
    }

    public static String formatGrouped(double value, int decimals, boolean grouping)
    {
        return (String) dispatch(59508, Double.valueOf(value), Integer.valueOf(decimals), Boolean.valueOf(grouping));
    }

    public static String formatFloat(float value, int digits)
    {
        return (String) dispatch(99886, Float.valueOf(value), Integer.valueOf(digits));
    }

    public static String formatInteger(Integer value)
    {
        return (String) dispatch(19138, value);
    }

    public static boolean isEqual(double a, double b)
    {
        return ((Boolean) dispatch(165767, Double.valueOf(a), Double.valueOf(b))).booleanValue();
    }

    public static boolean isEqualTo(Double nullable, double value)
    {
        return ((Boolean) dispatch(131768, nullable, Double.valueOf(value))).booleanValue();
    }

    public static boolean isZero(double value)
    {
        return ((Boolean) dispatch(159396, Double.valueOf(value))).booleanValue();
    }

    public static boolean isZeroOrNull(Double nullable)
    {
        return ((Boolean) dispatch(48898, nullable)).booleanValue();
    }

    public static float parseFloat(String input, float defaultValue)
    {
        return ((Float) dispatch(104152, input, Float.valueOf(defaultValue))).floatValue();
    }

    public static double parseDouble(String input, double defaultValue)
    {
        return ((Double) dispatch(189150, input, Double.valueOf(defaultValue))).doubleValue();
    }

    public static Double parseDoubleOrNull(String input)
    {
        return (Double) dispatch(193401, input);
    }

    public static Float parseFloatOrNull(String input, Float defaultValue)
    {
        return (Float) dispatch(204028, input, defaultValue);
    }

    public static int parseIntOrDefault(String input, int defaultValue)
    {
        return ((Integer) dispatch(191279, input, Integer.valueOf(defaultValue))).intValue();
    }

    public static Object dispatch(int i, Object ... args)
    {
        final int mCounter = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (mCounter) {
            // Parses through Double so decimal text works: "3.9" gives 3, since intValue truncates
            // toward zero. Any RuntimeException returns the fallback Integer, which may itself be
            // null. That includes NumberFormatException and the NullPointerException
            // Double.valueOf throws for null text.
            case 1: {
                String text = (String) args[0];
                Integer fallback = (Integer) args[1];
                try {
                    return Integer.valueOf(Double.valueOf(text).intValue());
                } catch (RuntimeException ignored) {
                    return fallback;
                }
            }
            case 2: {
                String text = (String) args[0];
                long fallback = ((Long) args[1]).longValue();
                try {
                    // TextUtils2 code 136003 is consulted first, and when it reports true the
                    // fallback is returned without parsing. Otherwise Long.valueOf accepts only
                    // whole numbers, so "12.5" lands in the catch and also gives the fallback.
                    return ((Boolean) TextUtils2.dispatch(136003, text)).booleanValue() ? Long.valueOf(fallback) : Long.valueOf(text);
                } catch (RuntimeException ignored) {
                    return Long.valueOf(fallback);
                }
            }
            case 3: {
                // Builds a regular expression, then scans the text and returns the first non-empty
                // match that Double.valueOf accepts. Returns null when TextUtils2.isNotEmpty
                // rejects the text or no match parses.
                String text = (String) args[0];
                if (TextUtils2.isNotEmpty(text)) {
                    // decode the obfuscated regular expression
                    short key = (short) (KeyProvider.value() ^ 0xffff9d85);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.forCodePoint(ch);
                        // Each code point becomes codec.decode of the character plus twice the key
                        // plus its index, re-encoded by Codec2. The pattern therefore depends on
                        // KeyProvider.value() at run time.
                        codePoints[count] = codec.encode(key + key + count + codec.decode(ch));
                        count++;
                    }
                    Matcher matcher = Pattern.compile(new String(codePoints, 0, count)).matcher(text);
                    while (matcher.find()) {
                        String group = matcher.group();
                        if (TextUtils2.isNotEmpty(group)) {
                            try {
                                // The parsed value is thrown away; the parse only filters out
                                // matches that are not numbers, and a NumberFormatException moves
                                // on to the next match.
                                Double.valueOf(group);
                                return group;
                            } catch (NumberFormatException ignored) {
                            }
                        }
                    }
                }
                return null;
            }
            case 4:
                // Floors the float before delegating with the caller's digit count and a null
                // fallback, so 2.7f is passed on as 2.0f.
                return (String) dispatch(97762, Float.valueOf((float) Math.floor(((Float) args[0]).floatValue())), Integer.valueOf(((Integer) args[1]).intValue()), null);
            case 5: {
                // Formats the value with a DecimalFormat built from the rebuilt pattern, then
                // parses that text back through parseDoubleOrNull and returns it as a double.
                double value = ((Double) args[0]).doubleValue();
                // decode the obfuscated format pattern
                short mask = (short) (SeedMixer.seed() ^ 0xffff81b1);
                short step = (short) (SeedMixer.seed() ^ 0xffffd92f);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.forCodePoint(ch);
                    // Each code point is shifted by (index times step) XOR mask, since * binds
                    // tighter than ^. Both step and mask come from SeedMixer.seed().
                    codePoints[count] = codec.encode((count * step ^ mask) + codec.decode(ch));
                    count++;
                }
                DecimalFormat decimalFormat = new DecimalFormat(new String(codePoints, 0, count));
                return parseDoubleOrNull(decimalFormat.format(value)).doubleValue();
            }
            case 6:
                // Delegates to the shared formatter with minimum fraction digits fixed at 0, the
                // caller's maximum, and a null fallback.
                return (String) dispatch(29759, Double.valueOf(((Double) args[0]).doubleValue()), Integer.valueOf(0), Integer.valueOf(((Integer) args[1]).intValue()), null);
            case 7:
                // Same formatter code as the previous case, but both minimum and maximum come from
                // the caller and the fallback is an empty string.
                return (String) dispatch(29759, Double.valueOf(((Double) args[0]).doubleValue()), Integer.valueOf(((Integer) args[1]).intValue()), Integer.valueOf(((Integer) args[2]).intValue()), "");
            case 8:
                // Adds the caller's grouping flag as a fifth argument, with minimum fraction
                // digits 0 and a null fallback.
                return (String) dispatch(74385, Double.valueOf(((Double) args[0]).doubleValue()), Integer.valueOf(0), Integer.valueOf(((Integer) args[1]).intValue()), null, Boolean.valueOf(((Boolean) args[2]).booleanValue()));
            case 9: {
                Double value = (Double) args[0];
                int minDigits = ((Integer) args[1]).intValue();
                int maxDigits = ((Integer) args[2]).intValue();
                String fallback = (String) args[3];
                // A null value returns the fallback unchanged. Otherwise the value is formatted
                // with grouping on: 1234.5 with min 2 and max 2 gives "1,234.50" in an English
                // locale.
                if (value == null) {
                    return fallback;
                }
                NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
                format.setMinimumFractionDigits(minDigits);
                format.setMaximumFractionDigits(maxDigits);
                format.setGroupingUsed(true);
                return format.format(value);
            }
            case 10: {
                NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
                String number = (String) args[3];
                // The result is args[3] when args[0] is null, and the format settings are applied
                // only when a value is present. Unlike the previous case, grouping comes from
                // args[4].
                if (args[0] != null)  {
                    format.setMinimumFractionDigits(((Integer) args[1]).intValue());
                    format.setMaximumFractionDigits(((Integer) args[2]).intValue());
                    format.setGroupingUsed(((Boolean) args[4]).booleanValue());
                    number = format.format(((Double) args[0]).doubleValue());
                }
                return number;
            }
            case 11:
                return (String) dispatch(97762, Float.valueOf(((Float) args[0]).floatValue()), Integer.valueOf(((Integer) args[1]).intValue()), null);
            case 12: {
                NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
                String number = (String) args[2];
                // Float variant with minimum fraction digits 0 and grouping on: 3.14159f with
                // maximum 2 gives "3.14", and a null value returns args[2].
                if (args[0] != null) {
                    format.setMaximumFractionDigits(((Integer) args[1]).intValue());
                    format.setMinimumFractionDigits(0);
                    format.setGroupingUsed(true);
                    number = format.format(((Float) args[0]).floatValue());
                }
                return number;
            }
            case 13:
                // Passes the Integer to another code with an empty-string fallback.
                return (String) dispatch(74389, (Integer) args[0], "");

            case 14: {
                NumberFormat format = NumberFormat.getInstance(Locale.getDefault());
                String number = (String) args[1];
                // Formats an Integer with no fraction digits and grouping on, so 1234567 becomes
                // "1,234,567" in an English locale. A null value returns args[1].
                if (args[0] != null)  {
                    format.setMaximumFractionDigits(0);
                    format.setMinimumFractionDigits(0);
                    format.setGroupingUsed(true);
                    number = format.format(((Integer) args[0]).intValue());
                }
                return number;
            }
            case 15: {
                String text = (String) args[0];
                // True only when TextUtils2 code 136003 reports false and every char passes
                // Character.isDigit. A sign or decimal point, as in "-5" or "1.0", makes the
                // result false.
                if (!((Boolean) TextUtils2.dispatch(136003, text)).booleanValue()) {
                    for (int index = 0; index < text.length(); index++) {
                        if (!Character.isDigit(text.charAt(index))) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                String text = (String) args[0];
                // Texts rejected by TextUtils2 code 136003 are not parsed. Otherwise the text
                // counts as numeric exactly when Double.valueOf accepts it.
                if (((Boolean) TextUtils2.dispatch(136003, text)).booleanValue()) {
                    return false;
                }
                try {
                    Double.valueOf(text);
                    return true;
                } catch (NumberFormatException ignored) {
                    return false;
                }
            }

            case 17:
                // The tolerance is absolute: 1.0 and 1.0005 compare equal, while 1.0 and 1.002 do
                // not. A NaN operand always gives false, because any comparison with NaN is false.
                return Boolean.valueOf(Math.abs(((Double) args[0]).doubleValue() - ((Double) args[1]).doubleValue()) < 0.001d);
            case 18: {
                Double nullable = (Double) args[0];
                double value = ((Double) args[1]).doubleValue();
                // A null first value always gives false instead of throwing.
                return Boolean.valueOf(nullable != null && Math.abs(nullable.doubleValue() - value) < 0.001d);
            }
            case 19: {
                String text = (String) args[0];
                try {
                    // The parsed float is cast to int before the comparison, truncating toward
                    // zero. So "0.9" and "-0.5" become 0 and give true, while "1.5" becomes 1 and
                    // gives false.
                    return Boolean.valueOf(((int) Float.parseFloat(text)) < 1);
                } catch (NumberFormatException ignored) {
                    return false;
                }
            }
            case 20: {
                String text = (String) args[0];
                try {
                    // Unlike the TextUtils2-gated check, this catches every RuntimeException, so
                    // null text gives false rather than throwing.
                    Double.valueOf(text);
                    return true;
                } catch (RuntimeException ignored) {
                    return false;
                }
            }
            case 21:
                // Counts as zero when |value| is below 0.001, so 0.0005 is zero and 0.002 is not.
                return Boolean.valueOf(Math.abs(((Double) args[0]).doubleValue() - 0.0d) < 0.001d);
            case 22:
                return Boolean.valueOf(Math.abs(((Float) args[0]).floatValue() - 0.0f) < 0.001f);
            case 23: {
                Double nullable = (Double) args[0];
                // A null value gives false.
                return Boolean.valueOf(nullable != null && Math.abs(nullable.doubleValue() - 0.0d) < 0.001d);
            }
            case 24: {
                String text = (String) args[0];
                try {
                    // The comparison is exact, so "0", "0.0" and "-0" give true, because -0.0f ==
                    // 0.0f, while "0.0001" gives false.
                    return Boolean.valueOf(Float.parseFloat(text) == 0.0f);
                } catch (NumberFormatException ignored) {
                    return false;
                }
            }
            case 25: {
                String text = (String) args[0];
                double fallback = ((Double) args[1]).doubleValue();
                try {
                    // Any parse failure, including null text, returns the primitive fallback boxed
                    // as a Double.
                    return Double.valueOf(Double.valueOf(text).doubleValue());
                } catch (RuntimeException ignored) {
                    return Double.valueOf(fallback);
                }
            }
            case 26: {
                String text = (String) args[0];
                try {
                    // Returns null instead of a default when the text does not parse, which lets
                    // callers tell "absent" from zero.
                    return Double.valueOf(Double.valueOf(text).doubleValue());
                } catch (RuntimeException ignored) {
                    return null;
                }
            }
            case 27: {
                String text = (String) args[0];
                float fallback = ((Float) args[1]).floatValue();
                try {
                    return Float.valueOf(Float.valueOf(text).floatValue());
                } catch (RuntimeException ignored) {
                    return Float.valueOf(fallback);
                }
            }
            case 28: {
                String text = (String) args[0];
                Float fallback = (Float) args[1];
                try {
                    // The fallback is returned as given, so a null default yields null on bad
                    // input.
                    return Float.valueOf(Float.valueOf(text).floatValue());
                } catch (RuntimeException ignored) {
                    return fallback;
                }
            }
            case 29: {
                String text = (String) args[0];
                int result = ((Integer) args[1]).intValue();
                // The default is kept when TextUtils2 reports true or the text fails to parse;
                // otherwise the parsed double is truncated to int, so "7.8" gives 7.
                if (!((Boolean) TextUtils2.dispatch(136003, text)).booleanValue()) {
                    try {
                        result = Double.valueOf(text).intValue();
                    } catch (NumberFormatException ignored) {
                    }
                }
                return Integer.valueOf(result);
            }
            case 30: {
                String text = (String) args[0];
                int fallback = ((Integer) args[1]).intValue();
                try {
                    // Same truncation as case 1, but the fallback is a primitive, so the result is
                    // never null.
                    return Integer.valueOf(Double.valueOf(text).intValue());
                } catch (RuntimeException ignored) {
                    return Integer.valueOf(fallback);
                }
            }
            default:
                // Unlisted remainders return null.
                return null;
        }
    }

    // the same entry point under the name its callers use
    public static Object getTextRep(int op, Object... args) {
        return dispatch(op, args);
    }

    // the same entry point under the name its callers use
    public static Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
