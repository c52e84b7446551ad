/*
 * Calls a stored static method with the target Class and Object.class, after first passing the
 * class back into the factory.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.MersenneRandom;

public class StaticClassMethodInvoker extends ReflectiveInvokerFactory {
    public final Method method;

    public StaticClassMethodInvoker(Method method2) {
        this.method = method2;
    }

    private Object invokeStaticWithClass(int op, Object... args) throws IllegalAccessException, InvocationTargetException {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Class cls = (Class) args[0];
                createInvoker(187005, cls);
                // Object.class is always the second argument. Exceptions thrown by the method
                // itself arrive wrapped in InvocationTargetException.
                return this.method.invoke(null, cls, Object.class);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) throws IllegalAccessException, InvocationTargetException {
        return invokeStaticWithClass(i, args);
    }
}
