// Stands in for the shielding runtime: constant keys (the dispatch divisor 2125), decoders that hand back their text.
package app.reflect;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class ReflectionHelper {
    public static String canonical(String text) {
        return text;
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short step) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return text;
    }

    public static String decodeChars(String text, short key) {
        return text;
    }

    public static String decodeConstant(String text, short key) {
        return text;
    }

    public static String decodeKeyed(String text, short key) {
        return text;
    }

    public static String decodeMasked(String text, short key) {
        return text;
    }

    public static String decodeName(String text, short key) {
        return text;
    }

    public static String decodeOffset(String text, short key, short step) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    public static String decodeWithKeys(String text, short key, short step) {
        return text;
    }

    public static String decodeWithSeed(String text, short key) {
        return text;
    }

    public static String decrypt(String text, short key) {
        return text;
    }

    public static String decryptColumn(String text, short key) {
        return text;
    }

    public static String decryptId(String text, short key) {
        return text;
    }

    public static String decryptName(String text, short key) {
        return text;
    }

    public static String decryptOffset(String text, short key) {
        return text;
    }

    public static String decryptString(String text, short key) {
        return text;
    }

    public static String decryptString(String text, short key, short step) {
        return text;
    }

    public static String decryptText(String text, short key) {
        return text;
    }

    public static String decryptText(String text, short key, short step) {
        return text;
    }

    public static String decryptTextAlt(String text, short key) {
        return text;
    }

    public static String decryptValue(String text, short key) {
        return text;
    }

    public static String internString(String text) {
        return text;
    }

    public static String internString(String text, short key) {
        return text;
    }

    public static int key() {
        return 0x711ae01c ^ 2125;
    }

    public static String keyOf(String text) {
        return text;
    }

    public static int nextSeed() {
        return 0x711ae01c ^ 2125;
    }

    // Reads a little-endian base-128 varint.
    public static long readVarLong(InputStream in) throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = in.read();
            if (b < 0) {
                throw new EOFException();
            }
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IOException("varint longer than 64 bits");
    }

    public static String unmask(String text, short key) {
        return text;
    }

    public static String unscramble(String text, short key) {
        return text;
    }
}
