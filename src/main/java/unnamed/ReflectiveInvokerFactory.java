/*
 * Chooses, once during class initialization, one reflective strategy that takes a Class and
 * returns a result, and exposes it as INSTANCE. The static createInvoker builds this choice in
 * stages. It first tries a looked-up class's static field with a public method on it, then
 * non-public ObjectStreamClass methods, then a non-public ObjectInputStream method. As a last
 * resort it uses an invoker that always throws. Subclasses pass the target class back into
 * createInvoker before invoking, and the case that runs InstantiationChecks throws AssertionError
 * when that check returns a message.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.BinaryUtil;
import app.reflect.BinaryUtils;
import app.reflect.Codec2;
import reflect.CharCursor;
import unnamed.KeyProvider;
import reflect.KeyRegistry;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;

public abstract class ReflectiveInvokerFactory {
    /**
     * Built during class initialization, so the chosen strategy is fixed for the life of the
     * process. A failure in each stage is caught and leads to the next stage.
     */
    public static final ReflectiveInvokerFactory INSTANCE = (ReflectiveInvokerFactory) createInvoker(193382);

    public abstract Object dispatch(int i, Object... args) throws IllegalAccessException, InvocationTargetException;

    public static Object createInvoker(int op, Object... args) {
        ReflectiveInvokerFactory reflectiveMethodInvoker = null;
        ReflectiveInvokerFactory fallbackInvoker = null;
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5:
                Class<?> cls = (Class) args[0];
                createInvoker(153006, cls);
                break;
            case 6:
                // InstantiationChecks returns a message when the class is unsuitable. That message
                // is appended to a decoded prefix and thrown as AssertionError, while null lets
                // the call go ahead.
                String str = (String) InstantiationChecks.check(21254, (Class) args[0]);
                if (str != null) {
                    throw new AssertionError(BinaryUtil.decodeString("", (short) (RandomSource.getSeedInt() ^ 53999), (short) (RandomSource.getSeedInt() ^ 54205)) + str);
                }
                break;
            case 7:
                // This decoded name is reused for both the ObjectStreamClass and the
                // ObjectInputStream lookups below.
                String str2 = SignatureUtils.decodeString("", (short) (KeyProvider.keyInt() ^ 14632), (short) (KeyProvider.keyInt() ^ 13730));
                int i = (short) (RandomSource.getSeedInt() ^ 50067);
                int[] codePoints = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i2 = 0;
                // Each char from the cursor is decoded after subtracting i plus its position, and
                // stored as a code point. At the end, i2 counts the code points actually written.
                while (charCursor.hasMore()) {
                    int nextChar = charCursor.nextChar();
                    Codec2 j = Codec2.select(nextChar);
                    codePoints[i2] = j.decode(j.offset(nextChar) - (i + i2));
                    i2++;
                }
                String str3 = new String(codePoints, 0, i2);
                // The labeled block lets any failed step, whether the class lookup, the field read
                // or the method lookup, skip to the fallbacks with reflectiveMethodInvoker still
                // null.
                lookup: {
                    Class<?> cls2;
                    try {
                        cls2 = Class.forName(str3);
                    } catch (Exception e) {
                        break lookup;
                    }
                    String str4 = BinaryUtils.decodeString("", (short) (RandomSource.getSeedInt() ^ 60345));
                    Object obj;
                    try {
                        Field declaredField = cls2.getDeclaredField(str4);
                        declaredField.setAccessible(true);
                        // The field is static, so get receives null. Its value becomes the
                        // receiver for the method found next.
                        obj = declaredField.get(null);
                    } catch (Exception e) {
                        break lookup;
                    }
                    String decodeString = SignatureUtils2.decodeString("", (short) (KeyRegistry.registryInt() ^ 33810));
                    try {
                        // getMethod is used, so the method must be public and take a single Class
                        // parameter.
                        reflectiveMethodInvoker = new ReflectiveMethodInvoker(cls2.getMethod(decodeString, Class.class), obj);
                    } catch (Exception e) {
                        // Falls through to the ObjectStreamClass lookup below.
                    }
                }
                // Falls back to ObjectStreamClass, then ObjectInputStream, then an invoker that always throws.
                if (reflectiveMethodInvoker == null) {
                    int i3 = (short) (RandomSource.getSeedInt() ^ 62730);
                    int[] codePoints2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int i4 = 0;
                    while (charCursor2.hasMore()) {
                        int nextChar2 = charCursor2.nextChar();
                        Codec2 j2 = Codec2.select(nextChar2);
                        // Unlike the first loop, this one adds the position and base to the offset
                        // instead of subtracting them, so the two loops are not interchangeable.
                        codePoints2[i4] = j2.decode(i3 + i4 + j2.offset(nextChar2));
                        i4++;
                    }
                    String str5 = new String(codePoints2, 0, i4);
                    try {
                        Method declaredMethod = ObjectStreamClass.class.getDeclaredMethod(str5, Class.class);
                        declaredMethod.setAccessible(true);
                        // This first method is called once with Object.class. Its int result is
                        // stored in the invoker and reused on every later call.
                        int intValue = ((Integer) declaredMethod.invoke(null, Object.class)).intValue();
                        // Both ObjectStreamClass methods must be found, and the first must run
                        // without error; otherwise the whole stage is dropped.
                        Method declaredMethod2 = ObjectStreamClass.class.getDeclaredMethod(str2, Class.class, Integer.TYPE);
                        declaredMethod2.setAccessible(true);
                        fallbackInvoker = new ClassIntMethodInvoker(declaredMethod2, intValue);
                    } catch (Exception e2) {
                        try {
                            // Tried only when the ObjectStreamClass stage throws. This method
                            // takes two Class parameters.
                            Method declaredMethod3 = ObjectInputStream.class.getDeclaredMethod(str2, Class.class, Class.class);
                            declaredMethod3.setAccessible(true);
                            fallbackInvoker = new StaticClassMethodInvoker(declaredMethod3);
                        } catch (Exception e3) {
                            // The last resort: callers get an exception naming the class instead
                            // of a result.
                            fallbackInvoker = new UnsupportedInvoker();
                        }
                    }
                    reflectiveMethodInvoker = fallbackInvoker;
                }
                return reflectiveMethodInvoker;
        }
        // The cases that reach 5 or 6 return null after their work, and so does any unmatched
        // code.
        return null;
    }
}
