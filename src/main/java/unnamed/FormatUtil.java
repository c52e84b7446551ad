/*
 * Converts numbers and objects to text for formatting: hexadecimal digits for integral types,
 * readable array contents, and fallback strings when toString or formatTo throws. All of it runs
 * through formatValue, whose cases call back into formatValue with other codes, so one case may
 * rely on another to finish its work. Options such as upper case, flags, width and precision come
 * from a ParamSource queried through dispatch.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Formattable;
import java.util.Formatter;
import java.util.Locale;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.ReflectionHelper2;
import app.reflect.SeedTable;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils;

/**
 * Formatting utilities for hex representations and safe string conversion.
 */
public abstract class FormatUtil {

    /**
     * A fixed locale keeps the BigInteger upper-casing and the Formatter output independent of the
     * device's default locale.
     */
    public static final Locale rootLocale = Locale.ROOT;

    /**
     * A case is selected by the remainder of op modulo a value computed at run time; unmatched
     * remainders return null.
     */
    public static Object formatValue(int op, Object... args) {
        switch (op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 2:
                StringBuilder builder = (StringBuilder) args[0];
                long value = (Long) args[1];
                boolean toUpperCase = (Boolean) args[2];
                // Zero has no set bit, so the shift computation below would not work; a fixed text
                // is appended instead.
                if (value == 0) {
                    builder.append(CryptoUtils.decodeShift("\r", (short) (RandomSource.getSeedInt() ^ 0xffffca8b), (short) (RandomSource.getSeedInt() ^ 0xffffc46a)));
                } else {
                    // The digit table is chosen by toUpperCase, and charAt indexes it with nibble
                    // values 0 to 15.
                    String digits = toUpperCase ?
                            ReflectionHelper2.decodeKey("", (short) (RandomSource.getSeedInt() ^ 0xffffdabe)) :
                            ReflectionHelper2.decodeName("", (short) (PcgRandom.getIntValue() ^ 0xffffb9a6));
                    // The shift starts at the highest nonzero nibble: the index of the top set
                    // bit, rounded down to a multiple of 4. For 0x1A3 the top bit is 8, so the
                    // shift starts at 8 and the loop emits 1, A and 3 with no leading zeros. A
                    // negative long has its top bit at 63, so the shift starts at 60 and all
                    // sixteen nibbles are emitted.
                    int shift = (Long.SIZE - 1 - Long.numberOfLeadingZeros(value)) & ~3;
                    while (shift >= 0) {
                        builder.append(digits.charAt((int) ((value >>> shift) & 0xf)));
                        shift -= 4;
                    }
                }
                return null;
            case 3:
                builder = (StringBuilder) args[0];
                Number n = (Number) args[1];
                ParamSource p = (ParamSource) args[2];
                // The upper-case choice comes from the parameter source, not from the caller.
                toUpperCase = (Boolean) p.dispatch(144508);
                value = n.longValue();
                if (n instanceof Long) {
                    formatValue(63752, builder, value, toUpperCase);
                } else if (n instanceof Integer) {
                    // Masking to the width of the boxed type makes negative values print as their
                    // unsigned two's-complement pattern. For example, Integer -1 masks to
                    // 0xffffffff and prints as eight f digits.
                    formatValue(63752, builder, (value & 0xffffffffL), toUpperCase);
                } else if (n instanceof Byte) {
                    formatValue(63752, builder, (value & 0xff), toUpperCase);
                } else if (n instanceof Short) {
                    formatValue(63752, builder, (value & 0xffff), toUpperCase);
                } else if (n instanceof BigInteger) {
                    // BigInteger.toString(16) keeps a minus sign for negative values, unlike the
                    // masked primitive paths above.
                    String hex = ((BigInteger) n).toString(16);
                    builder.append(toUpperCase ? hex.toUpperCase(rootLocale) : hex);
                } else {
                    // Any other Number type is rejected with an IllegalStateException whose
                    // message ends with the argument's class.
                    short messageOffset = (short) (SeedTable.nextPosition() ^ 0xffffb0e8);
                    short messageStep = (short) (SeedTable.nextPosition() ^ 0xffffebc9);
                    int[] messageCodes = new int["".length()];
                    CharCursor messageCursor = new CharCursor("");
                    int messageLength = 0;
                    while (messageCursor.hasNext()) {
                        int code = messageCursor.next();
                        Codec2 codec = Codec2.forCode(code);
                        int decoded = codec.decode(code);
                        short[] table = ShortTable.values;
                        messageCodes[messageLength] = codec.encode(decoded - (table[messageLength % table.length] ^ messageLength * messageStep + messageOffset));
                        messageLength++;
                    }
                    throw new IllegalStateException(new StringBuilder().append(new String(messageCodes, 0, messageLength)).append(n.getClass()).toString());
                }
                return null;
            case 4:
                // Builds a fallback description for an object whose own conversion failed. It is
                // made of the object's class name, its identity hash code and the exception's
                // text.
                Object obj = (Object) args[0];
                RuntimeException exception = (RuntimeException) args[1];
                String excString;
                // toString of the exception may itself throw. In that case the exception's simple
                // class name is used, so this step cannot fail for that reason.
                try {
                    excString = exception.toString();
                } catch (RuntimeException subException) {
                    excString = subException.getClass().getSimpleName();
                }
                StringBuilder message = new StringBuilder().append(IntegrityScanner.decodeName("", (short) (KeyProvider.keyInt() ^ 0xffffc055))).append(obj.getClass().getName());
                short separatorMask = (short) (app.reflect.MersenneRandom.randomInt() ^ 0xffff93ca);
                int[] separatorCodes = new int["".length()];
                CharCursor separatorCursor = new CharCursor("");
                int separatorLength = 0;
                while (separatorCursor.hasNext()) {
                    int code = separatorCursor.next();
                    Codec2 codec = Codec2.forCode(code);
                    int decoded = codec.decode(code);
                    short[] table = ShortTable.values;
                    separatorCodes[separatorLength] = codec.encode(decoded - (table[separatorLength % table.length] ^ separatorMask + separatorLength));
                    separatorLength++;
                }
                // identityHashCode does not call the object's overridable methods, so it still
                // works when those methods are the ones throwing.
                return message.append(new String(separatorCodes, 0, separatorLength)).append(System.identityHashCode(obj)).append(LibraryGuard.decodeString("", (short) (SeedTable.nextPosition() ^ 0xfffffa6d))).append(excString).append(BinaryUtil.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffe1eb), (short) (SeedTable.nextPosition() ^ 0xffffda2e))).toString();
            case 5:
                Formattable formattable = (Formattable) args[0];
                builder = (StringBuilder) args[1];
                ParamSource params = (ParamSource) args[2];
                // Only bits 0x02, 0x20 and 0x80 of the parameter flags survive this mask.
                int flags = ((Integer) params.dispatch(53129));
                flags &= 0xa2;
                // map the format flags onto FormattableFlags bits
                if (flags != 0) {
                    // Each bit is remapped separately: 0x20 becomes 1, 0x80 becomes 2 and 0x02
                    // becomes 4. So 0xA2 becomes 7, and 0x20 alone becomes 1.
                    int newFlags = 0;
                    newFlags |= (flags & 0x20) != 0 ? 1 : 0;
                    newFlags |= (flags & 0x80) != 0 ? 2 : 0;
                    newFlags |= (flags & 0x02) != 0 ? 4 : 0;
                    flags = newFlags;
                }
                // The builder's length is saved so that partial output from a failing formatTo can
                // be cut off.
                int length = builder.length();
                Formatter formatter = new Formatter(builder, rootLocale);
                try {
                    // Width and precision are read from the parameter source with two further
                    // queries.
                    formattable.formatTo(formatter, flags, (Integer) params.dispatch(197631), (Integer) params.dispatch(140255));
                } catch (RuntimeException e) {
                    // After truncation, formatValue is called with the object and the exception,
                    // and the String it returns is appended in place of what formatTo wrote.
                    builder.setLength(length);
                    try {
                        formatter.out().append((String) formatValue(23379, formattable, e));
                    } catch (IOException impossible) {
                    }
                }
                return null;
            case 6:
                // Null-tolerant conversion. A null argument gets a fixed text, and a
                // RuntimeException raised during conversion becomes a fallback string instead of
                // propagating.
                obj = (Object) args[0];
                String objStr;
                if (obj == null) {
                    objStr = SignatureUtils.decodeString("", (short) (KeyProvider.keyInt() ^ 0xffffc908), (short) (KeyProvider.keyInt() ^ 0xffff8115));
                } else {
                    try {
                        objStr = (String) formatValue(29757, obj);
                    } catch (RuntimeException e) {
                        objStr = (String) formatValue(23379, obj, e);
                    }
                }
                return objStr;
            case 7:
                obj = (Object) args[0];
                String arrayStr;
                // obj must not be null, because getClass would throw.
                Class<?> objClass = obj.getClass();
                if (!objClass.isArray()) {
                    arrayStr = String.valueOf(obj);
                } else if (obj instanceof int[]) {
                    arrayStr = Arrays.toString((int[]) obj);
                } else if (obj instanceof long[]) {
                    arrayStr = Arrays.toString((long[]) obj);
                } else if (obj instanceof byte[]) {
                    arrayStr = Arrays.toString((byte[]) obj);
                } else if (obj instanceof char[]) {
                    arrayStr = Arrays.toString((char[]) obj);
                } else if (obj instanceof short[]) {
                    arrayStr = Arrays.toString((short[]) obj);
                } else if (obj instanceof float[]) {
                    arrayStr = Arrays.toString((float[]) obj);
                } else if (obj instanceof double[]) {
                    arrayStr = Arrays.toString((double[]) obj);
                } else if (obj instanceof boolean[]) {
                    arrayStr = Arrays.toString((boolean[]) obj);
                } else {
                    arrayStr = Arrays.toString((Object[]) obj);
                }
                return arrayStr;
        }
        return null;
    }
}
