/*
 * Answers two questions about types through one static entry: whether a Type is a primitive Class,
 * and which wrapper class matches a primitive Class.
 */
package unnamed;

import app.reflect.MersenneRandom;

import java.lang.reflect.Type;

public abstract class ClassUtils {
    public static Object toWrapperType(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Type type = (Type) args[0];
                if (type instanceof Class) {
                    return Boolean.valueOf(((Class) type).isPrimitive());
                }
                // A Type that is not a Class, such as a parameterized type, counts as not
                // primitive.
                return false;
            case 2:
                Class clazz = (Class) args[0];
                // Non-primitive classes come back unchanged: int.class gives Integer.class, while
                // String.class gives String.class.
                return clazz == Integer.TYPE ? Integer.class : clazz == Float.TYPE ? Float.class : clazz == Byte.TYPE ? Byte.class : clazz == Double.TYPE ? Double.class : clazz == Long.TYPE ? Long.class : clazz == Character.TYPE ? Character.class : clazz == Boolean.TYPE ? Boolean.class : clazz == Short.TYPE ? Short.class : clazz == Void.TYPE ? Void.class : clazz;
            default:
                return null;
        }
    }
}
