/*
 * Converts between plain objects and ServiceInterface binders. ObjectBinder keeps one object in
 * its final target field, and wrapOrUnwrap either builds such a binder or recovers the held
 * object. Recovery returns target directly from an ObjectBinder. For any other binder it reads, by
 * reflection, the single non-synthetic field declared by the class of its asBinder() result, and
 * any other layout raises IllegalArgumentException.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Field;

import codec.CharCodec;
import codec.CharCursor;
import codec.KeyTable;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.SignatureUtils;
import unnamed.StringCodec;

public final class ObjectBinder extends ServiceInterface.Stub {

    public final Object target;

    public ObjectBinder(Object target) {
        this.target = target;
    }

    // Unwraps the single object held by a binder, or wraps an object in a new binder.
    public static Object wrapOrUnwrap(int op, Object... args) {
        // The op code is reduced modulo a value derived from Seeds.seedInt() before matching. A
        // remainder of 3 unwraps, 7 wraps, and any other remainder returns null.
        switch (op % (0x711ae01c ^ Seeds.seedInt())) {
            case 3: {
                IInterface binder = (ServiceInterface) args[0];
                // A local ObjectBinder needs no reflection, so its target is returned as is.
                if (binder instanceof ObjectBinder) {
                    return ((ObjectBinder) binder).target;
                }
                IBinder iBinder = binder.asBinder();
                // Only fields declared on the binder's own class are counted, not inherited ones.
                Field[] fields = iBinder.getClass().getDeclaredFields();
                Field result = null;
                int num = 0;
                for (Field f : fields) {
                    if (!f.isSynthetic()) {
                        num++;
                        result = f;
                    }
                }
                // Exactly one non-synthetic field is required. With zero, or with two or more, the
                // holder is ambiguous and the else branch throws.
                if (num == 1) {
                    Field field = result;

                    // Only a field that is not yet accessible is opened and read. A field that
                    // already reports accessible goes to the else branch and throws without being
                    // read.
                    if (!field.isAccessible()) {
                        field.setAccessible(true);
                        try {
                            return field.get(iBinder);
                        } catch (NullPointerException e) {
                            // Decode the message for a missing binder value.
                            short salt = (short) (Seeds.seedInt() ^ 0xffffc142);
                            short step = (short) (Seeds.seedInt() ^ 0xffff96e6);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec charCodec = CharCodec.of(ch);
                                // Each character's code is offset by (index * step ^ salt) through
                                // its CharCodec, and the result becomes the message, with the
                                // NullPointerException kept as cause.
                                codes[index] = charCodec.fromCode((index * step ^ salt) + charCodec.toCode(ch));
                                index++;
                            }
                            throw new IllegalArgumentException(new String(codes, 0, index), e);
                        } catch (IllegalAccessException e1) {
                            throw new IllegalArgumentException(
                                    StringCodec.decode("", (short) (KeyTable.nextValue() ^ 0xfffff443)), e1);
                        }
                    } else {
                        throw new IllegalArgumentException(SignatureUtils.decodeString("",
                                (short) (SeedTable.nextValue() ^ 0xffffd91f), (short) (SeedTable.nextValue() ^ 0xffffb49f)));
                    }
                } else {
                    // Decode the prefix of the field count message.
                    short salt = (short) (KeyTable.nextValue() ^ 0xffffe1be);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec charCodec = CharCodec.of(ch);
                        codes[index] = charCodec.fromCode(charCodec.toCode(ch) - (salt + index));
                        index++;
                    }
                    // The appended count is fields.length, which includes synthetic fields. A
                    // class with two ordinary fields and one synthetic field therefore reports 3.
                    throw new IllegalArgumentException(new StringBuilder(64)
                            .append(new String(codes, 0, index))
                            .append(fields.length)
                            .toString());
                }
            }
            case 7:
                // Wrapping always builds a new ObjectBinder, even for an object that is already
                // wrapped.
                return new ObjectBinder(args[0]);
            default:
                return null;
        }
    }
}
