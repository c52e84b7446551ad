/*
 * Converts between hexadecimal text and bytes. hexToBytes walks the input two characters at a
 * time. For each character it resolves a class and a static char-taking method by names rebuilt at
 * runtime from seed values, then invokes that method reflectively to get a digit value. It packs
 * each pair of values into one byte. bytesToHex goes the other way through the shared hexDigits
 * table, which is filled once at class load, and hexValue maps one character to a digit value by
 * range checks.
 */
package app.reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class HexCodec {
    /**
     * bytesToHex indexes this table from 0 to 15, so it must hold at least 16 bytes; it is built
     * once from decoded text encoded as UTF-8.
     */
    public static final byte[] hexDigits = PayloadUtil.decodeText("", (short) (SeedMixer.newSeed() ^ (0x88c143c ^ 0xf773eb56))).getBytes(StandardCharsets.UTF_8);

    public static byte[] hexToBytes(String hex) throws Throwable {
        // Pairs are read as high then low; an empty string yields an empty array, and an odd
        // length makes the final charAt(i + 1) throw StringIndexOutOfBoundsException.
        int length = hex.length();
        byte[] data = new byte[length / 2];

        for (int i = 0; i < length; i += 2) {
            char highChar = hex.charAt(i);
            int classKey = 0x5341d2aa ^ 0xacbe7ebd;
            int classMask = (0x3c787c1e | 0x4c4e22bb) & (~1014529054 | ~1280189115);
            int classStep = ~-1882593167 & classMask | ~classMask & 0x8fc9e871;
            int classSeed = PcgRandom.getIntValue();
            int classSeed2 = PcgRandom.getIntValue();
            // The class is resolved again on every pair; (a | b) & (~a | ~b) equals a ^ b, so each
            // argument is a seed XORed with a fixed key.
            Class<?> holder = Class.forName(BinaryUtil.decodeOffset("",
                    (short) ((classSeed | classKey) & (~classSeed | ~classKey)),
                    (short) ((classSeed2 | classStep) & (~classSeed2 | ~classStep))));

            // decode the name of the digit lookup method
            int nameMask = (0x3afaefb3 | 0x195d6afa) & (~989523891 | ~425552634);
            int nameKey = (nameMask | 0xdc58310f) & (~nameMask | ~-598200049);
            int nameStep = ~-740274127 & 0x2c1fb7b6 | ~740276150 & 0xd3e05031;
            int nameSeed = KeyProvider.getKey();
            short offset = (short) (~nameKey & nameSeed | ~nameSeed & nameKey);
            int nameSeed2 = KeyProvider.getKey();
            short step = (short) ((nameSeed2 | nameStep) & (~nameSeed2 | ~nameStep));
            // Rebuilds the method name one code point at a time, subtracting offset XOR (count *
            // step) before re-encoding, so each character depends on its position as well as on
            // the seeds; the array sized by string length always has room, since code points never
            // outnumber chars.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharTransform transform = CharTransform.of(code);
                int value = transform.decode(code);
                int shift = count * step;
                codes[count] = transform.encode(value - (~offset & shift | ~shift & offset));
                count++;
            }
            Method method = holder.getDeclaredMethod(new String(codes, 0, count), char.class);
            Object highResult;
            try {
                method.setAccessible(true);
                highResult = method.invoke(null, highChar);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the invoked method's own exception instead of the reflective
                // wrapper, which is why the method declares Throwable.
                throw e.getCause();
            }
            // Unboxing assumes an Integer result; any other type throws ClassCastException.
            int high = (Integer) highResult;

            char lowChar = hex.charAt(i + 1);
            int lowClassMask = ~861383256 & 0x3f8a4aeb | ~1066027755 & 0x3357aa58;
            Class<?> holder2 = Class.forName(CryptoUtils.decodeShift("",
                    (short) (MersenneRandom.randomInt() ^ (0x5eff20ab | 0xa10084a3) & (~1593778347 | ~-1593801565)),
                    (short) (MersenneRandom.randomInt() ^ (lowClassMask | 0xf3221c5a) & (~lowClassMask | ~-215868326))));

            int lowNameMask = (0x61879013 | 0x6187f924) & (~1636274195 | ~1636301092);
            int lowNameSeed = AltKeyProvider.getKey();
            short lowOffset = (short) (~lowNameMask & lowNameSeed | ~lowNameSeed & lowNameMask);
            int[] codes2 = new int["".length()];
            CodePointReader reader2 = new CodePointReader("");
            int count2 = 0;
            while (reader2.hasNext()) {
                int code = reader2.next();
                CharTransform transform = CharTransform.of(code);
                int value = transform.decode(code);
                // Here the shift is three times lowOffset plus the position, unlike the XOR form
                // used for the high digit.
                int shift = lowOffset + lowOffset + lowOffset + count2;
                codes2[count2] = transform.encode(value - shift);
                count2++;
            }
            Method method2 = holder2.getDeclaredMethod(new String(codes2, 0, count2), char.class);
            Object lowResult;
            try {
                method2.setAccessible(true);
                lowResult = method2.invoke(null, lowChar);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int low = (Integer) lowResult;

            // Digits 15 and 15 give 255, stored as -1; values above 15 carry bits past the low
            // eight, which the byte cast drops.
            data[i / 2] = (byte) (high * 16 + low);
        }

        return data;
    }

    public static byte[] bytesToHex(byte[] bytes) {
        byte[] hex = new byte[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xff reads the byte as unsigned, so -1 becomes 255 and selects digit 15
            // for both halves.
            int val = bytes[i] & 0xff;
            hex[i * 2] = hexDigits[val >>> 4];
            hex[i * 2 + 1] = hexDigits[val & 0xf];
        }
        return hex;
    }

    public static int hexValue(char c) {
        // Each branch subtracts a fixed base; these bounds are constant expressions, while the
        // later ones mix in runtime seeds.
        if ((0x73ad0c94 ^ 0x1c30f775 ^ 0x6f9dfbd1) <= c && c <= ((0x4be50be7 | 0x4be50bde) & (~1273301991 | ~1273301982))) {
            return c - 48;
        }
        if ((RandomSource.getSeedInt() ^ (0x29d55e9e | 0xfb0a8c57) & (~701849246 | ~-83194793)) <= c && c <= (0x442520e7 ^ 0x442520a1)) {
            // For example, a char of code 66 gives 66 - 65 + 10 = 11.
            int offset = c - 65;
            return offset + 10;
        }
        int lowerSeed = SeedMixer.newSeed();
        if (((lowerSeed | 0xe07e8ad5) & (~lowerSeed | ~-528577835)) <= c) {
            int upperSeed = PcgRandom.getIntValue();
            if (c <= ((upperSeed | 0x8c369e9b) & (~upperSeed | ~-1942577509))) {
                return c - 97 + 10;
            }
        }
        int fallbackSeed = SeedTable.nextPosition();
        // Characters outside every range get a seed-dependent value rather than an exception.
        return (fallbackSeed | 0x1ec755b2) & (~fallbackSeed | ~516380082);
    }
}
