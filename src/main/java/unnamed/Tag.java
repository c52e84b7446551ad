/*
 * Validated pair of a code and a symbol, with an enabled flag. The constructor rejects null
 * arguments with NullPointerException and checks code and symbol against patterns, throwing
 * IllegalArgumentException when either fails. enabled is stored only when both checks pass, and
 * fields are read back through invoke.
 */
package unnamed;

import java.util.Objects;

import app.reflect.BinaryUtil;
import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

public class Tag {
    public final String code;
    public final String symbol;
    public final boolean enabled;

    /**
     * Remainder 1 returns symbol, 2 returns code, 3 returns enabled boxed; any other remainder
     * returns null.
     */
    private Object fieldValue(int b, Object... args) {
        switch (b % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return symbol;
            case 2:
                return this.code;
            case 3:
                return enabled;
            default:
                return null;
        }
    }

    public Tag(String code, String symbol, boolean enabled) {
        // Builds the message for the null check on code: each character offset is reduced by key
        // plus position through the Codec2 chosen for it.
        short codeKey = (short) (PcgRandom.getIntValue() ^ 0xffffbdf8);
        int[] codeChars = new int["".length()];
        CharCursor codeCursor = new CharCursor("");
        int codeLength = 0;
        while (codeCursor.hasNext()) {
            int ch = codeCursor.next();
            Codec2 codec = Codec2.select(ch);
            codeChars[codeLength] = codec.encode(codec.offset(ch) - (codeKey + codeLength));
            codeLength++;
        }
        // requireNonNull throws NullPointerException with that message when code is null; the
        // message is built even when code is non-null.
        this.code = Objects.requireNonNull(code, new String(codeChars, 0, codeLength));

        short symbolKey = (short) (PcgRandom.getIntValue() ^ 0xfffffe2c);
        int[] symbolChars = new int["".length()];
        CharCursor symbolCursor = new CharCursor("");
        int symbolLength = 0;
        while (symbolCursor.hasNext()) {
            int ch = symbolCursor.next();
            Codec2 codec = Codec2.select(ch);
            // Same scheme as for code, except that the shift is key XOR position rather than key
            // plus position.
            symbolChars[symbolLength] = codec.encode(codec.offset(ch) - (symbolKey ^ symbolLength));
            symbolLength++;
        }
        this.symbol = Objects.requireNonNull(symbol, new String(symbolChars, 0, symbolLength));

        // code is checked first, so a bad code is reported even when symbol is also bad.
        if (!code.matches(SignatureUtils2.decode("", (short) (Seeds.seedInt() ^ 0x7eff)))) {
            throw new IllegalArgumentException(CryptoUtils.decode("",
                    (short) (SeedTable.nextPosition() ^ 0xffff913f), (short) (SeedTable.nextPosition() ^ 0xffffa6a0)));
        }

        short patternKey = (short) (SeedTable.nextPosition() ^ 0xffffd3c9);
        int[] patternChars = new int["".length()];
        CharCursor patternCursor = new CharCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int ch = patternCursor.next();
            Codec2 codec = Codec2.select(ch);
            // The symbol pattern adds key plus position to each offset instead of subtracting it.
            patternChars[patternLength] = codec.encode(patternKey + patternLength + codec.offset(ch));
            patternLength++;
        }

        if (symbol.matches(new String(patternChars, 0, patternLength))) {
            this.enabled = enabled;
        } else {
            short errorKey = (short) (PcgRandom.getIntValue() ^ 0xffff8c13);
            int[] errorChars = new int["".length()];
            CharCursor errorCursor = new CharCursor("");
            int errorLength = 0;
            while (errorCursor.hasNext()) {
                int ch = errorCursor.next();
                Codec2 codec = Codec2.select(ch);
                int offset = codec.offset(ch);
                short[] table = ShortTable.values;
                // Each character mixes in a ShortTable entry chosen by position modulo the table
                // length. By Java precedence, the XOR applies to errorKey + errorKey + errorLength
                // as a whole, and the offset is added afterwards.
                errorChars[errorLength] = codec.encode((table[errorLength % table.length] ^ errorKey + errorKey + errorLength) + offset);
                errorLength++;
            }
            throw new IllegalArgumentException(new String(errorChars, 0, errorLength));
        }
    }

    /**
     * EMPTY is built through the constructor, so if it fails the pattern checks, class
     * initialization fails with ExceptionInInitializerError; it is initialized before DEFAULT.
     */
    public static final Tag EMPTY = new Tag("", "", false);
    public static final Tag DEFAULT;

    static {
        // DEFAULT's code is built by adding two keys and the position to each character offset. It
        // is enabled and goes through the same constructor validation.
        String symbol = BinaryUtil.decode("", (short) (KeyProvider.key() ^ 0x2467), (short) (KeyProvider.key() ^ 0x3488));
        short first = (short) (PcgRandom.getIntValue() ^ 0xffff8c59);
        short second = (short) (PcgRandom.getIntValue() ^ 0xffff8b4b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            Codec2 codec = Codec2.select(ch);
            codes[count] = codec.encode(first + count + codec.offset(ch) + second);
            count++;
        }
        DEFAULT = new Tag(new String(codes, 0, count), symbol, true);
    }

    public Object invoke(int b, Object... args) {
        return this.fieldValue(b, args);
    }
}
