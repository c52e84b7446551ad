/*
 * Creates a NumberPolicyTypeAdapter carrying the stored NumberProvider, but only when the
 * requested type's raw class, read from the TypeDescriptor in args[1], is exactly Object.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class NumberPolicyTypeAdapterFactory implements Dispatchable11 {

    public final NumberProvider numberStrategy;

    public NumberPolicyTypeAdapterFactory(NumberProvider numberStrategy) {
        this.numberStrategy = numberStrategy;
    }

    private Object createFactory(int i, Object ... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 292:
                Class<Object> rawType = (Class<Object>) ((TypeDescriptor) args[1]).dispatch(157251);
                // args[0] becomes the adapter's provider. Subclasses and every other type return
                // null, as do unmatched codes.
                return rawType == Object.class ? new NumberPolicyTypeAdapter((AdapterProvider)args[0], numberStrategy, null) : null;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object ... args)
    {
        return createFactory(i, args);
    }

}
