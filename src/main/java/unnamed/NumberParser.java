/*
 * Parses decimal and integer text into BigDecimal or BigInteger after guarding against oversized
 * input. A call code picks the branch after reduction by a MersenneRandom-derived modulus, and
 * unknown codes return null. A null text throws NullPointerException at the first length or
 * constructor call.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeySource;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.ReflectionHelper2;

/**
 * Utility class describing additional operations with numbers.
 */
public abstract class NumberParser {

    /**
     * Routes a call code: 1 checks the text length, 2 parses a BigDecimal, 3 parses a BigInteger.
     */
    public static Object parseNumber(int n, Object... objectArray) {
        switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                String value = (String) objectArray[0];
                // Texts longer than 10000 characters are rejected with a NumberFormatException
                // whose message places the first 30 characters between two runtime-built strings.
                // Shorter texts pass, and the branch returns null.
                if (value.length() > 10000) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (KeySource.nextKey() ^ 0xffff8336);
                    short offset = (short) (KeySource.nextKey() ^ 0xfffff55a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Codec2 codec = Codec2.of(ch);
                        codes[length] = codec.fromIndex(key + length + codec.toIndex(ch) - offset);
                        length++;
                    }
                    String string = new String(codes, 0, length);
                    String string2 = value.substring(0, 30);
                    String string3 = ReflectionHelper2.decodeKey("", (short) (KeySource.nextKey() ^ 0xffff8813));
                    String string4 = builder.append(string).append(string2).append(string3).toString();
                    throw new NumberFormatException(string4);
                }
                return null;
            }
            case 2: {
                String value = (String) objectArray[0];
                // The pre-check runs before construction; its exception, or one from the
                // constructor on malformed text, reaches the caller unchanged.
                NumberParser.parseNumber(61626, value);
                BigDecimal bigDecimal = new BigDecimal(value);
                // The scale is widened to long before abs, so an Integer.MIN_VALUE scale cannot
                // overflow. For example, "1E-20000" has scale 20000 and is rejected, while
                // "1E-9999" has scale 9999 and passes.
                if (Math.abs((long) bigDecimal.scale()) >= 10000L) {
                    String string = ReflectionHelper2.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffc2bd));
                    String string5 = string + value;
                    throw new NumberFormatException(string5);
                }
                return bigDecimal;
            }
            case 3: {
                String value = (String) objectArray[0];
                NumberParser.parseNumber(61626, value);
                // No scale limit applies here; only the pre-check and BigInteger's own format
                // rules stand between the text and the result.
                return new BigInteger(value);
            }
        }
        return null;
    }
}
