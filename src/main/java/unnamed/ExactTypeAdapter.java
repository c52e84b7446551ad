/*
 * Serves one adapter for a single raw class matched by identity. Other classes, subclasses
 * included, get null. toString builds a description from decoded text, the class name and the
 * adapter.
 */
package unnamed;

import app.reflect.KeyHolder;
import app.reflect.KeySource;
import app.reflect.LiteralDecoder;
import app.reflect.MersenneRandom;
import app.reflect.StringDecoder;
import unnamed.TextDecoder;

public class ExactTypeAdapter implements AdapterFactory {

    /**
     * Only a request whose raw class is this exact Class object receives the adapter.
     */
    public final Class exactType;
    public final JsonWrapper adapter;

    public ExactTypeAdapter(Class exactType, JsonWrapper adapter) {
        this.exactType = exactType;
        this.adapter = adapter;
    }

    private Object handle(int key, Object... args) {
        Object result;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 292:
                {
                    // hands out the adapter only when the requested raw type is exactly the registered one
                    AdapterProvider gson = (AdapterProvider) args[0];
                    // == on Class means a subclass of exactType gets null, not the adapter.
                    result = (Class) ((TypeDescriptor) args[1]).dispatch(161501) == exactType ? adapter : null;
                    break;
                }
            case 2011:
                // String.valueOf(adapter) yields the text "null" for a null adapter instead of
                // throwing.
                result = TextDecoder.decode("", (short) (KeyHolder.key() ^ 0xffff9c9f)) + exactType.getName()
                        + StringDecoder.decode("", (short) (KeySource.key() ^ 0xffffb486), (short) (KeySource.key() ^ 0xffffb534))
                        + String.valueOf(adapter)
                        + LiteralDecoder.decode("", (short) (KeyHolder.key() ^ 0xffff8847), (short) (KeyHolder.key() ^ 0xffff9f2a));
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    @Override
    public String toString() {
        return (String) handle(87011);
    }
}
