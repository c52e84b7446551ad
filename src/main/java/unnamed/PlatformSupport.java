/*
 * Chooses, once when the class loads, the helper that later receives pairs of throwables, and
 * records a platform level. The static block asks loadSdkInt for an Integer, which its reflective
 * case reads from a static field. A level of 19 or more selects SuppressedExceptionHelper;
 * otherwise a system property decides between SuppressedExceptionCollector and NullImpl. Any
 * throwable caught during the choice is printed, and NullImpl is used instead. The chosen helper
 * is kept in impl, and loadSdkInt's forwarding case hands throwable pairs to it.
 */
package unnamed;

import java.io.PrintStream;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;

public abstract class PlatformSupport {
    /**
     * Assigned once in the static block; every path that completes that block leaves a helper
     * here.
     */
    public static final AbstractTask2 impl;
    /**
     * The level read at load time, for example 23 when the read gives 23, or 1 when the read gives
     * null or throws.
     */
    public static final int sdkInt;

    /**
     * Fallback helper whose case 1 accepts a primary and a suppressed throwable and does nothing
     * with either one.
     */
    public static final class NullImpl extends AbstractTask2 {
        private Object dispatch(int i, Object... args) {
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    Throwable primary = (Throwable) args[0];
                    Throwable suppressed = (Throwable) args[1];
                    return null;
                default:
                    return null;
            }
        }

        @Override
        public Object invoke(int i, Object... args) {
            return dispatch(i, args);
        }
    }

    public static Object loadSdkInt(int i, Object... args) {
        // Codes are reduced modulo a value derived from MersenneRandom before matching. Case 2
        // reads an Integer through reflection, and case 3 forwards two throwables to impl.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                // Key and step used to decode the class name: each character code is shifted back
                // by the index times the step, XORed with the key.
                short classKey = (short) (RandomSource.getSeedInt() ^ 0xffff8380);
                short classStep = (short) (RandomSource.getSeedInt() ^ 0xfffffb6d);
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classLength = 0;
                while (classCursor.hasNext()) {
                    int ch = classCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    classChars[classLength] = codec.fromCode(codec.toCode(ch) - (classLength * classStep ^ classKey));
                    classLength++;
                }
                String className = new String(classChars, 0, classLength);
                Throwable failure;
                // The labelled block lets both the class lookup and the field read store their
                // exception in failure and then fall through to the shared error report.
                lookup:
                {
                    Class<?> type;
                    try {
                        type = Class.forName(className);
                    } catch (Exception e) {
                        failure = e;
                        break lookup;
                    }
                    // To decode the field name, the key and the index are added to each code and
                    // the offset is subtracted.
                    short fieldKey = (short) (RandomSource.getSeedInt() ^ 0xffffee9d);
                    short fieldOffset = (short) (RandomSource.getSeedInt() ^ 0xffffa006);
                    int[] fieldChars = new int["".length()];
                    CharCursor fieldCursor = new CharCursor("");
                    int fieldLength = 0;
                    while (fieldCursor.hasNext()) {
                        int ch = fieldCursor.next();
                        Codec2 codec = Codec2.forChar(ch);
                        fieldChars[fieldLength] = codec.fromCode(fieldKey + fieldLength + codec.toCode(ch) - fieldOffset);
                        fieldLength++;
                    }
                    String fieldName = new String(fieldChars, 0, fieldLength);
                    try {
                        // Reads a public static field through reflection with a null receiver. A
                        // value that is not an Integer raises ClassCastException, which the catch
                        // below also handles.
                        return (Integer) type.getField(fieldName).get(null);
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Reached only on failure: a decoded message and the stack trace go to standard
                // error, and null is returned so the caller falls back.
                PrintStream err = System.err;
                short messageKey = (short) (MersenneRandom.randomInt() ^ 0xffff8e70);
                int[] messageChars = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    messageChars[messageLength] = codec.fromCode(codec.toCode(ch) - (messageKey + messageKey + messageKey + messageLength));
                    messageLength++;
                }
                err.println(new String(messageChars, 0, messageLength));
                failure.printStackTrace(System.err);
                return null;
            case 3:
                Throwable th = (Throwable) args[0];
                Throwable th2 = (Throwable) args[1];
                // Delegates to whichever helper the static block chose.
                impl.invoke(201876, th, th2);
                return null;
            default:
                return null;
        }
    }

    static {
        // Locals are used so that the final fields impl and sdkInt can each be assigned exactly
        // once at the end.
        Integer sdk = null;
        AbstractTask2 selected = null;
        Throwable th = null;
        try {
            sdk = (Integer) loadSdkInt(87127);
            // A null result, or one below 19, leaves selected null so the property check runs
            // next.
            if (sdk != null && sdk.intValue() >= 19) {
                selected = new SuppressedExceptionHelper();
            }
        } catch (Throwable th2) {
            th = th2;
        }
        // The property path runs only when nothing was thrown. Boolean.getBoolean is true only for
        // a property whose value is "true", ignoring case; true picks NullImpl and anything else
        // picks SuppressedExceptionCollector.
        if (selected == null && th == null) {
            String property = CryptoUtils.decodeXor("", (short) (SeedMixer.newSeed() ^ 0xffffa026), (short) (SeedMixer.newSeed() ^ 0xffff8e83));
            try {
                selected = !Boolean.getBoolean(property) ? new SuppressedExceptionCollector() : new NullImpl();
            } catch (Throwable th2) {
                th = th2;
            }
        }
        // A caught throwable is reported with NullImpl's class name placed between a decoded
        // prefix and a decoded suffix, and NullImpl replaces any earlier choice.
        if (th != null) {
            PrintStream err = System.err;
            String name = NullImpl.class.getName();
            // Capacity is the name length plus 133 for the decoded text around it.
            StringBuilder builder = new StringBuilder(name.length() + 133);
            short prefixKey = (short) (KeyProvider.nextKey() ^ 0xffffd0c8);
            short prefixOffset = (short) (KeyProvider.nextKey() ^ 0xffffa4c3);
            int[] prefixChars = new int["".length()];
            CharCursor prefixCursor = new CharCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int ch = prefixCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                prefixChars[prefixLength] = codec.fromCode(codec.toCode(ch) - (prefixKey + prefixLength) - prefixOffset);
                prefixLength++;
            }
            builder.append(new String(prefixChars, 0, prefixLength)).append(name);
            short suffixKey = (short) (KeyProvider.nextKey() ^ 0xffff9d6b);
            short suffixOffset = (short) (KeyProvider.nextKey() ^ 0xffffa004);
            int[] suffixChars = new int["".length()];
            CharCursor suffixCursor = new CharCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int ch = suffixCursor.next();
                Codec2 codec = Codec2.forChar(ch);
                suffixChars[suffixLength] = codec.fromCode(codec.toCode(ch) - (suffixKey + suffixLength) + suffixOffset);
                suffixLength++;
            }
            err.println(builder.append(new String(suffixChars, 0, suffixLength)).toString());
            th.printStackTrace(System.err);
            selected = new NullImpl();
        }
        impl = selected;
        sdkInt = sdk != null ? sdk.intValue() : 1;
    }
}
