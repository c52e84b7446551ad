/*
 * Reads and writes JSON values whose declared type is Object, reading numbers through a supplied
 * NumberProvider. factoryFor builds a NumberPolicyTypeAdapterFactory, or reuses the shared DOUBLE
 * one. call routes codes to handle. There, the write case delegates to the adapter registered for
 * the value's runtime class. The read case builds nested ArrayList and LinkedTreeMap values
 * without recursion, using the container-opening case and the scalar case for each token. Codes
 * handle does not match go to the JsonWrapper superclass.
 */
package unnamed;

import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

public final class NumberPolicyTypeAdapter extends JsonWrapper {

    /**
     * Built once when the class initialises, so the ToNumberPolicy.DOUBLE branch in factoryFor can
     * return it rather than constructing another.
     */
    public static final Dispatchable11 DOUBLE_FACTORY = (Dispatchable11)factoryFor(93512, ToNumberPolicy.DOUBLE);

    public final AdapterProvider gson;

    public final NumberProvider numberStrategy;

    public NumberPolicyTypeAdapter(AdapterProvider gson, NumberProvider numStrategy, NumberPolicyTypeAdapterFactory factory)
    {
        // The factory argument is not stored; the result is identical to the two-argument
        // constructor.
        this(gson, numStrategy);
    }

    public NumberPolicyTypeAdapter(AdapterProvider gson, NumberProvider numStrategy)
    {
        this.gson = gson;
        this.numberStrategy = numStrategy;
    }

    public static Object factoryFor(int i, Object ... args)
    {
        final int nC = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (nC) {
            case 12:
                return new NumberPolicyTypeAdapterFactory((NumberProvider) args[0]);
            case 10:
                NumberProvider strategy = (NumberProvider) args[0];
                // The comparison is by identity: only the DOUBLE constant reuses DOUBLE_FACTORY.
                // Any other strategy is passed to factoryFor again with the code used to build
                // DOUBLE_FACTORY.
                return (strategy == ToNumberPolicy.DOUBLE) ? DOUBLE_FACTORY : (Dispatchable11) NumberPolicyTypeAdapter.factoryFor(93512, strategy);
            default:
                return null;
        }
    }

    private Object handle(int i, Object ... args)
    {
        final int nC = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (nC) {
            case 8: {
                JsonOutput jsonWriter = (JsonOutput) args[0];
                Object ob = (Object) args[1];
                // A null value is written through a single JsonOutput code and nothing else.
                if (ob == null) {
                    jsonWriter.dispatch(74397);
                    return null;
                }
                JsonWrapper typeAdapter = (JsonWrapper) gson.dispatch(85009, ob.getClass());
                // A value whose class resolves back to this adapter is written with two writer
                // codes instead of being delegated to itself.
                if (typeAdapter instanceof NumberPolicyTypeAdapter) {
                    jsonWriter.dispatch(148762);
                    jsonWriter.dispatch(193390);
                    return null;
                }
                typeAdapter.call(131758, jsonWriter, ob);
                return null;
            }
            case 6: {
                JsonInput jsonReader = (JsonInput) args[0];
                Object child = null;
                JsonToken token = (JsonToken) jsonReader.dispatch(21252);
                // The first token decides the path. If the container-opening case returns a list
                // or map, that becomes the root; otherwise the scalar case reads the whole value
                // and returns it at once.
                Object ob = call(4252, jsonReader, token);
                if (ob == null) return call(191251, jsonReader, token);

                // walk nested arrays and objects with an explicit stack instead of recursion
                ArrayDeque<Object> stack = new ArrayDeque<Object>();
                while (true) {
                    // While the current container has more elements, a Map reads the member name
                    // first, then the value token. A new container is attached to its parent and
                    // pushed past, so its elements are read next; a scalar is simply added.
                    if ((Boolean) jsonReader.dispatch(21277)) {
                        String objectName = (ob instanceof Map) ? (String) jsonReader.dispatch(46785) : null;
                        JsonToken nextToken = (JsonToken) jsonReader.dispatch(29752);
                        child = call(193377, jsonReader, nextToken);
                        int nested = (child != null) ? 1 : 0;
                        if (child == null) {
                            child = call(91376, jsonReader, nextToken);
                        }
                        if (ob instanceof List) {
                            ((List) ob).add(child);
                        } else {
                            ((Map) ob).put(objectName, child);
                        }
                        if (nested != 0) {
                            stack.addLast(ob);
                            ob = child;
                        }
                    } else {
                        // At the end of the current container, the reader code for a list or for a
                        // map is issued, then the parent is popped. An empty stack means the root
                        // is finished. For [1,{"a":2}], the list gets 1 and then the map, the map
                        // receives "a"→2 and closes, and the list closes and is returned.
                        if (ob instanceof List) {
                            jsonReader.dispatch(108395);
                        } else {
                            jsonReader.dispatch(27646);
                        }
                        if (stack.isEmpty()) return ob;
                        ob = stack.removeLast();
                    }
                }
            }
            case 2: {
                JsonInput jsonReader = (JsonInput) args[0];
                JsonToken token = (JsonToken) args[1];
                // Consumes the opening token and returns an empty ArrayList or LinkedTreeMap. Any
                // other token returns null, which tells the caller the value is a scalar.
                switch (token) {
                    case BEGIN_ARRAY:
                        jsonReader.dispatch(131765);
                        return new ArrayList();
                    case BEGIN_OBJECT:
                        jsonReader.dispatch(10641);
                        return new LinkedTreeMap();
                    default:
                        return null;
                }
            }
            case 1: {
                JsonInput jsonReader = (JsonInput) args[0];
                JsonToken token = (JsonToken) args[1];
                // Numbers go through numberStrategy; booleans, strings and JSON null use their own
                // reader codes. Any other token throws IllegalStateException whose message ends
                // with the token name.
                switch (token) {
                    case NUMBER:
                        return numberStrategy.readNumber(jsonReader);
                    case BOOLEAN:
                        return ((Boolean) jsonReader.dispatch(57406)).booleanValue();
                    case STRING:
                        return (String) jsonReader.dispatch(46789);
                    case NULL:
                        jsonReader.dispatch(31912);
                        return null;
                    default: {
                        StringBuilder sb = new StringBuilder();
                        // decode the obfuscated message prefix
                        short key = (short) (PcgRandom.randomInt() ^ 0xffff875f);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Codec2 codec = Codec2.forCodePoint(ch);
                            codePoints[count] = codec.encode(key + key + count + codec.decode(ch));
                            count++;
                        }
                        throw new IllegalStateException(sb.append(new String(codePoints, 0, count)).append(token).toString());
                    }
                }
            }
            default:
                // Unmatched codes go to JsonWrapper with the already-reduced remainder, not the
                // original code.
                return super.call(nC, args);
        }
    }

    @Override
    public Object call(int i, Object ... args)
    {
        return handle(i, args);
    }
}
