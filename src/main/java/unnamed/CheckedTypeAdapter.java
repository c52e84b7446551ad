/*
 * Enforces a target class on values read through the factory's shared adapter, and passes writes
 * through unchanged. Reads and writes arrive through dispatch into handle. Keys that reduce to no
 * local case go to the JsonWrapper superclass's dispatch. When a read value has the wrong class,
 * the read branch builds a message and throws Gson's JsonSyntaxException. The message joins
 * decoded text, the target type name, the actual class name and a string the reader returns for a
 * fixed key.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import unnamed.KeyProvider;
import app.reflect.KeyRegister;
import app.reflect.MersenneRandom;
import app.reflect.ShortTable;
import app.reflect.StringDecoder;
import app.reflect.TokenDecoder;

public class CheckedTypeAdapter extends JsonWrapper {

    /**
     * Owning factory; its adapter field is read at every call instead of being kept here.
     */
    public final AssignableTypeAdapter factory;
    /**
     * Class the factory resolved for this request; it is always assignable to the factory's base
     * type.
     */
    public final Class targetType;

    public CheckedTypeAdapter(AssignableTypeAdapter factory, Class targetType) {
        this.factory = factory;
        this.targetType = targetType;
    }

    private Object handle(int key, Object... args) {
        Object result = null;
        // op is computed once, and the default branch forwards op rather than the original key, so
        // the superclass sees the reduced value.
        int op = key % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 6:
                {
                    // read: values that are not instances of the target type are rejected
                    JsonInput reader = (JsonInput) args[0];
                    result = (Object) factory.adapter.dispatch(104131, reader);
                    // A null read passes unchecked, so null is accepted for any target. With
                    // target Integer, a read that yields a String throws instead of returning.
                    if (result != null && !targetType.isInstance(result)) {
                        StringBuilder builder = new StringBuilder();
                        short mask = (short) (KeyRegister.key() ^ 0x7c6b);
                        short step = (short) (KeyRegister.key() ^ 0x3002);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.decode(ch);
                            short[] table = ShortTable.values;
                            // Because + binds tighter than ^, each table entry is XORed with (mask
                            // + mask + index * step), and the decoded value is added afterwards.
                            codes[index] = codec.encode((table[index % table.length] ^ mask + mask + index * step) + value);
                            index++;
                        }
                        String message = builder.append(new String(codes, 0, index)).append(targetType.getName())
                                .append(TokenDecoder.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffb79b),
                                (short) (MersenneRandom.randomInt() ^ 0xffffb870))).append(result.getClass().getName())
                                .append(StringDecoder.unscramble("", (short) (KeyProvider.key() ^ 0x14f0),
                                (short) (KeyProvider.key() ^ 0x5dd2))).append((String) reader.dispatch(23400)).toString();
                        // The mismatched value is never returned; the exception leaves read at
                        // this point.
                        throw new JsonSyntaxException(message);
                    }
                    break;
                }
            case 8:
                {
                    // write: delegates to the wrapped adapter
                    JsonOutput writer = (JsonOutput) args[0];
                    Object value = (Object) args[1];
                    // Writes are not type-checked; writer and value go straight to the shared
                    // adapter.
                    factory.adapter.dispatch(104133, writer, value);
                    break;
                }
            default:
                return super.dispatch(op, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}
