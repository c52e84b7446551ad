/*
 * Parses version numbers from strings and computes the apiLevel field when the class loads.
 * resolveValue picks a case by the run-time remainder of op. One case reads a system property and
 * parses it, and one takes the leading digits of a string. One splits on a separator and skips a
 * leading 1, one chains two parsers, and one compares apiLevel with 9. Unmatched remainders return
 * null, which makes the callers' unboxing casts throw.
 */
package unnamed;

import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.Seeds;
import app.reflect.ShortTable;

/**
 * Helpers that parse version numbers from strings.
 */
public abstract class VersionUtil {

    public static Object resolveValue(int op, Object... args) {
        switch (op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 2:
                {
                    short mask = (short) (KeyProvider.keyInt() ^ 0xffff8353);
                    short step = (short) (KeyProvider.keyInt() ^ 0xfffffb8f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        Codec2 codec = Codec2.forCode(code);
                        int decoded = codec.decode(code);
                        short[] table = ShortTable.values;
                        codes[length] = codec.encode((table[length % table.length] ^ mask + mask + length * step) + decoded);
                        length++;
                    }
                    // The property name is built by the loop above. The property's value is passed
                    // to formatValue's sibling parsing code through another resolveValue code, and
                    // the Integer result is unboxed.
                    return ((Integer) resolveValue(38256, System.getProperty(new String(codes, 0, length)))).intValue();
                }
            case 3:
                {
                    String input = (String) args[0];
                    // -1 marks a string with no leading digits.
                    int result = -1;
                    try {
                        StringBuilder digits = new StringBuilder();
                        // Scanning stops at the first non-digit. For "12abc" the digits are "12"
                        // and the result is 12. For "abc" the digits are empty, parseInt throws,
                        // and the result stays -1.
                        for (int index = 0; index < input.length(); index++) {
                            char ch = input.charAt(index);
                            if (!Character.isDigit(ch)) {
                                break;
                            }
                            digits.append(ch);
                        }
                        // A run of digits too long for an int also throws NumberFormatException,
                        // which likewise gives -1.
                        result = Integer.parseInt(digits.toString());
                    } catch (NumberFormatException e) {
                        // no leading digits: result stays -1
                    }
                    return result;
                }
            case 4:
                return apiLevel >= 9;
            case 5:
                {
                    String input = (String) args[0];
                    short offset = (short) (Seeds.seedInt() ^ 0x2d46);
                    short shift = (short) (Seeds.seedInt() ^ 0x766);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        Codec2 codec = Codec2.forCode(code);
                        codes[length] = codec.encode(codec.decode(code) - (offset + length) - shift);
                        length++;
                    }
                    String separator = new String(codes, 0, length);
                    int version;
                    try {
                        // The limit of three parts means anything after the second separator stays
                        // in parts[2] and is ignored.
                        String[] parts = input.split(separator, 3);
                        // With parts "1", "6" and "0" the result is 6, taken from the second part.
                        // With parts "8" and "0" it is 8. A lone "1" with no second part stays 1.
                        version = Integer.parseInt(parts[0]);
                        // a leading "1" means the real number follows in the second part
                        if (version == 1 && parts.length > 1) {
                            version = Integer.parseInt(parts[1]);
                        }
                    } catch (NumberFormatException e) {
                        version = -1;
                    }
                    return version;
                }
            case 6:
                {
                    String input = (String) args[0];
                    // The second parser is tried only when the first returns -1. If both return
                    // -1, the method returns 6.
                    int version = (Integer) resolveValue(27630, input);
                    if (version == -1) {
                        version = (Integer) resolveValue(19128, input);
                    }
                    return version == -1 ? 6 : version;
                }
        }
        return null;
    }

    /**
     * Computed once during class initialization by calling resolveValue. If the remainder matches
     * no case, the null result makes the Integer unboxing throw while the class is being
     * initialized.
     */
    public static final int apiLevel = (Integer) resolveValue(146627);
}
