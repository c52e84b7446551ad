/*
 * Calls a stored public method on a stored receiver, with the target Class as its only argument,
 * after first passing the class back into the factory.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.MersenneRandom;

public class ReflectiveMethodInvoker extends ReflectiveInvokerFactory {
    public final Method method;
    public final Object target;

    public ReflectiveMethodInvoker(Method method2, Object obj) {
        this.method = method2;
        this.target = obj;
    }

    private Object invokeWithClass(int op, Object... args) throws IllegalAccessException, InvocationTargetException {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Class cls = (Class) args[0];
                createInvoker(187005, cls);
                // Reflection errors propagate to dispatch's caller as IllegalAccessException or
                // InvocationTargetException; the method's own exceptions arrive wrapped in the
                // latter.
                return this.method.invoke(this.target, cls);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) throws IllegalAccessException, InvocationTargetException {
        return invokeWithClass(i, args);
    }
}
