/*
 * A factory that hands out its single NumberTypeAdapter only when the requested type is exactly
 * Number.class. For any other type it returns null, as Gson factories do to decline a type.
 */
package unnamed;

import app.reflect.MersenneRandom;

public class NumberAdapterFactory implements Dispatchable11 {
    public final NumberTypeAdapter adapter;

    public NumberAdapterFactory(NumberTypeAdapter adapter) {
        this.adapter = adapter;
    }

    // Offers the adapter only for the Number type
    private Object handle(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 292:
                {
                    AdapterProvider provider = (AdapterProvider) args[0];
                    // The class comparison is by identity, so tokens for Integer or Double get
                    // null and only Number itself matches.
                    return (Class) ((TypeToken) args[1]).dispatch(97751) == Number.class ? adapter : null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object adapter(int key, Object... args) {
        return handle(key, args);
    }
}
