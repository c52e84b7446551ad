/*
 * Serves one shared adapter for exactly two raw classes by identity comparison, routed through
 * handle like the other factories here. It differs from the two-class factory with the same check
 * in the description, which names t1 before t2 and uses different decoded separators.
 */
package unnamed;

import app.reflect.KeyPool;
import app.reflect.KeyRegister;
import app.reflect.KeySupplier;
import app.reflect.MersenneRandom;
import app.reflect.MessageDecoder;
import app.reflect.PhraseDecoder;
import app.reflect.StringDecoder;
import app.reflect.TokenDecoder;

public class PairTypeAdapter implements AdapterFactory {

    /**
     * First accepted raw class, matched by identity only.
     */
    public final Class t1;
    public final Class t2;
    public final JsonWrapper adapter;

    public PairTypeAdapter(Class t1, Class t2, JsonWrapper adapter) {
        this.t1 = t1;
        this.t2 = t2;
        this.adapter = adapter;
    }

    private Object handle(int key, Object... args) {
        Object result;
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 292:
                {
                    // hands out the adapter when the requested raw type is either registered type
                    AdapterProvider gson = (AdapterProvider) args[0];
                    Class clz = (Class) ((TypeDescriptor) args[1]).dispatch(199751);
                    // With t1 Integer and t2 Long, a request for Number gets null, since neither
                    // identity test passes.
                    result = clz != t1 && clz != t2 ? null : adapter;
                    break;
                }
            case 2011:
                // Pieces are joined in the order decoded text, t1, decoded text, t2, decoded text,
                // adapter, decoded text.
                result = MessageDecoder.decode("", (short) (KeyRegister.key() ^ 0x4ec2)) + t1.getName()
                        + PhraseDecoder.decode("", (short) (KeySupplier.key() ^ 0xffff97e9), (short) (KeySupplier.key() ^ 0xffffc435))
                        + t2.getName() + TokenDecoder.decode("", (short) (KeyPool.key() ^ 0xffffdb70),
                        (short) (KeyPool.key() ^ 0xffffc4e5)) + String.valueOf(adapter)
                        + StringDecoder.unscramble("", (short) (KeyRegister.key() ^ 0x5e73), (short) (KeyRegister.key() ^ 0x5bfa));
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
        return (String) handle(74261);
    }
}
