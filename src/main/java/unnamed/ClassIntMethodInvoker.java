/*
 * Wraps a static reflective method that takes a Class and an int. It calls that method with the
 * stored int, after first passing the class back into the factory.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.reflect.MersenneRandom;

public class ClassIntMethodInvoker extends ReflectiveInvokerFactory {
    public final Method method;

    public final int value;

    public ClassIntMethodInvoker(Method method2, int i) {
        this.method = method2;
        this.value = i;
    }

    private Object invokeWithClassAndInt(int op, Object... args) throws IllegalAccessException, InvocationTargetException {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                Class cls = (Class) args[0];
                // The class is handed to the factory before the invoke, so any check reached there
                // can stop the call with an exception.
                createInvoker(187005, cls);
                return this.method.invoke(null, cls, Integer.valueOf(this.value));
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) throws IllegalAccessException, InvocationTargetException {
        return invokeWithClassAndInt(i, args);
    }
}
