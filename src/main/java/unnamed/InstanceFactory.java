/*
 * Static factory that reflectively creates a SessionBackedProvider when the reduced code is 1, and
 * returns null otherwise.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import app.reflect.MersenneRandom;

public abstract class InstanceFactory {

    public static Object createInstance(int opcode, Object... args) {
        opcode %= 0x711ae01c ^ MersenneRandom.randomInt();
        switch (opcode) {
            case 1:
                try {
                    // Uses the declared no-argument constructor; a missing class or any reflective
                    // failure listed below yields null instead of an exception.
                    return (LogContextProvider) SessionBackedProvider.class.getDeclaredConstructor().newInstance();
                } catch (NoClassDefFoundError | IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
                    return null;
                }

            default:
                return null;
        }
    }

}
