/*
 * Creates type adapters for Map types in the style of Gson's map adapter factory. The factory's
 * invoke checks that the requested raw type is a Map and resolves the key and value types with
 * $Gson$Types. It then gets an adapter for each and a constructor for the concrete map, and wraps
 * them in MapTypeAdapter. MapTypeAdapter reads either an array of key/value pairs or an object,
 * and fails on a repeated key. It writes either an object with string member names or, in
 * complex-key mode, an array of pairs when any key element needs it.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.reflect.Codec2;
import app.reflect.CharCursor;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PairDecoder;
import app.reflect.Seeds;

public final class MapTypeAdapterFactory implements TimeTypeAdapterFactory {
    /**
     * Supplies the constructor that creates the empty map for each read. It is asked once per
     * factory call, using the requested TypeToken.
     */
    public final ConstructorFactory constructorConstructor;
    /**
     * When false, keys are written as member names through String.valueOf. When true, every key is
     * first turned into a JSON element, and those elements decide between the object and array
     * layouts.
     */
    public final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(ConstructorFactory constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    private Object dispatch2(int eventId, Object... args) {
        int eventCode = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (eventCode) {
            case 0x124 :
                JsonMapper parser = (JsonMapper) args[0];
                TypeToken typeToken = (TypeToken) args[1];
                // type is the full generic type used to find the key and value types. rawType is
                // the class tested against Map.
                Type type = (Type) typeToken.dispatch(0xA606);

                Class<Map> mapClass = Map.class;
                Class rawType = (Class) typeToken.dispatch(0x26643);

                // Raw types that are not assignable to Map, such as a List class, get null and no
                // adapter is built.
                if (!mapClass.isAssignableFrom(rawType)) {
                    return null;
                }

                // Element 0 holds the key type and element 1 the value type, and both go into
                // MapTypeAdapter in that order.
                Type[] typeArr = $Gson$Types.getMapKeyAndValueTypes(type, rawType);
                // The key adapter is requested through this factory's own invoke rather than
                // straight from the parser. The value adapter is fetched from the parser directly.
                JsonWrapper adapter = (JsonWrapper) invoke(0x1E173, parser, typeArr[0]);

                TypeToken typeToken2 = (TypeToken) TypeToken.dispatchType(0xF0C2,
                    new Object[]{typeArr[1]});
                JsonWrapper adapter2 = (JsonWrapper) parser.dispatch(0x8, typeToken2);

                Dispatchable5 objectConstructor = (Dispatchable5)
                    constructorConstructor.dispatch(0x15456,
                        new Object[]{typeToken});

                // The constructor wraps both element adapters in DelegatingTypeAdapter together
                // with their declared types.
                return new MapTypeAdapter(
                    parser,
                    typeArr[0],
                    adapter,
                    typeArr[1],
                    adapter2,
                    objectConstructor
                );
            case 0x1:
                JsonMapper parser2 = (JsonMapper) args[0];
                Type type2 = (Type) args[1];
                // Boolean keys, primitive or boxed, get StandardAdapters.BOOLEAN_AS_STRING. Every
                // other key type falls back to the parser's adapter for a TypeToken of that type.
                if (type2 == boolean.class || type2 == Boolean.class) {
                    return StandardAdapters.BOOLEAN_AS_STRING;
                }
                TypeToken typeToken3 = (TypeToken) TypeToken.dispatchType(0xF0C2,
                    new Object[]{type2});
                JsonWrapper adapter3 = (JsonWrapper) parser2.dispatch(0x8, typeToken3);
                return adapter3;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int eventId, Object... args) {
        return dispatch2(eventId, args);
    }

    // Inner class: MapTypeAdapter
    public final class MapTypeAdapter extends JsonWrapper {
        /**
         * Creates the empty map that a read fills. Its concrete class is whatever the factory's
         * ConstructorFactory produced for the requested type.
         */
        public final Dispatchable5 objectConstructor;
        public final JsonWrapper valueAdapter;
        public final JsonWrapper keyAdapter;

        public MapTypeAdapter(JsonMapper parser, Type keyType, JsonWrapper keyTypeAdapter, Type valType, JsonWrapper valueTypeAdapter, Dispatchable5 objectConstructor) {
            this.keyAdapter = new DelegatingTypeAdapter(parser, keyTypeAdapter, keyType);
            this.valueAdapter = new DelegatingTypeAdapter(parser, valueTypeAdapter, valType);
            this.objectConstructor = objectConstructor;
        }

        /**
         * Turns one key element into a member name. A primitive element gives its number through
         * String.valueOf, its boolean through Boolean.toString, or its string value. A primitive
         * of none of these kinds, or an element that fails both outer checks, throws
         * AssertionError.
         */
        private String keyToString(JsonElement keyElement) {
            if (((Boolean) keyElement.invoke(0x27F39)).booleanValue()) {
                JsonPrimitive primitive = (JsonPrimitive) keyElement.invoke(0x2EB1E);
                if (((Boolean) primitive.dispatch(0x2EB1A)).booleanValue()) {
                    return String.valueOf((Number) primitive.dispatch(0x1758E));
                }
                if (((Boolean) primitive.dispatch(0x9DBE)).booleanValue()) {
                    return Boolean.toString(((Boolean) primitive.dispatch(0x1F20F)).booleanValue());
                }
                if (((Boolean) primitive.dispatch(0x1B7FA)).booleanValue()) {
                    return (String) primitive.dispatch(0x18629);
                }
                throw new AssertionError();
            }
            // For the second accepted kind of element, the name is a string built from KeyProvider
            // keys, not from the element's content.
            if (((Boolean) keyElement.invoke(0x1C899)).booleanValue()) {
                short xorKey = (short) (KeyProvider.getKey() ^ 0xffffe40f);
                short stepKey = (short) (KeyProvider.getKey() ^ 0xfffff88f);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int idx = 0;
                while (cursor.hasMore()) {
                    int codePoint = cursor.nextChar();
                    Codec2 codec = Codec2.select(codePoint);
                    codePoints[idx] = codec.decode((idx * stepKey ^ xorKey) + codec.offset(codePoint));
                    idx++;
                }
                return new String(codePoints, 0, idx);
            }
            throw new AssertionError();
        }

        private Object dispatch2(int eventId, Object... args) {
            int eventCode = eventId % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (eventCode) {
                case 0x1:
                    return keyToString((JsonElement) args[0]);

                case 0x2: {
                    JsonInput reader = (JsonInput) args[0];
                    // A null token is consumed and produces a null map, not an empty one.
                    JsonToken token = (JsonToken) reader.dispatch(0x16D3E);
                    if (token == JsonToken.NULL) {
                        reader.dispatch(0x25E1A);
                        return null;
                    }
                    Map map = (Map) objectConstructor.dispatch(0x1DA41);
                    // The text built here is put in front of the repeated key in the
                    // JsonSyntaxException message.
                    String errorPrefix = PairDecoder.decode("", (short) (Seeds.seedInt() ^ 0x3602), (short) (Seeds.seedInt() ^ 0x2b92));
                    // In the array layout, each loop pass opens an inner element, reads a key then
                    // a value through the two adapters, and closes it. For example,
                    // [[k1,v1],[k2,v2]] gives two entries.
                    if (token == JsonToken.BEGIN_ARRAY) {
                        reader.dispatch(0x276EB);
                        while ((Boolean) reader.dispatch(0x84EB)) {
                            reader.dispatch(0x223E9);
                            Object key = keyAdapter.call(0x1D92B, reader);
                            // Map.put returns the earlier value when the key was already present.
                            // A repeated key therefore aborts the whole read instead of
                            // overwriting the first value.
                            if (map.put(key, valueAdapter.call(0x276E2, reader)) != null) {
                                throw new JsonSyntaxException(errorPrefix + key);
                            }
                            reader.dispatch(0x1F220);
                        }
                        reader.dispatch(0x223EE);
                        return map;
                    }
                    // In the object layout, ReaderAccess.INSTANCE is called with the reader before
                    // each key is read. Keys and values then go through the same adapters, with
                    // the same duplicate-key rule.
                    reader.dispatch(0x2451E);
                    while ((Boolean) reader.dispatch(0xAE6C)) {
                        ReaderAccess.INSTANCE.dispatch(0x639D, reader);
                        Object key = keyAdapter.call(0x303FF, reader);
                        if (map.put(key, valueAdapter.call(0x2C197, reader)) != null) {
                            throw new JsonSyntaxException(errorPrefix + key);
                        }
                    }
                    reader.dispatch(0x1D0ED);
                    return map;
                }

                case 0x3:
                    JsonOutput writer = (JsonOutput) args[0];
                    Map map = (Map) args[1];

                    int idx;
                    // A null map takes a single writer call and writes no entries.
                    if (map == null) {
                        JsonOutput writer2 = (JsonOutput) writer.dispatch(0xF91C);
                    } else {
                        // In simple mode, each key becomes a member name through String.valueOf. A
                        // null key is written as the text null, and keys with equal text produce
                        // repeated names.
                        if (!complexMapKeySerialization) {
                            JsonOutput writer3 = (JsonOutput) writer.dispatch(0x2B950);
                            for (Iterator entryIterator = map.entrySet().iterator(); entryIterator.hasNext(); ) {
                                Map.Entry entry = (Map.Entry) entryIterator.next();
                                JsonOutput keyWriter = (JsonOutput) writer.dispatch(0x11A4E, String.valueOf(entry.getKey()));
                                valueAdapter.call(0x11A42, writer, entry.getValue());
                            }
                            JsonOutput writer4 = (JsonOutput) writer.dispatch(0x2F36E);
                            return null;
                        }

                        // In complex mode, every key is converted first, and the elements and
                        // values are kept in two lists with matching indexes. This lets the layout
                        // be chosen only after all keys have been seen.
                        boolean useArray = false;
                        List keyElements = new ArrayList(map.size());
                        List values = new ArrayList(map.size());

                        for (Iterator entryIterator2 = map.entrySet().iterator(); entryIterator2.hasNext(); ) {
                            Map.Entry entry = (Map.Entry) entryIterator2.next();
                            JsonElement keyJson = (JsonElement) keyAdapter.call(0x84D7, entry.getKey());
                            keyElements.add(keyJson);
                            values.add(entry.getValue());
                            boolean isArrayKey = ((Boolean) keyJson.invoke(0x20B00)).booleanValue()
                                || ((Boolean) keyJson.invoke(0x2134F)).booleanValue();
                            // useArray stays true once any single key element passes either check.
                            // One such key switches the whole map to the array layout.
                            useArray |= isArrayKey;
                        }

                        // The array layout writes each entry as an inner array: the key element
                        // through JsonStreams, then the value through the value adapter.
                        if (useArray) {
                            JsonOutput writer5 = (JsonOutput) writer.dispatch(0x4273);
                            int size = keyElements.size();
                            for (idx = 0; idx < size; ++idx) {
                                JsonOutput beginArray = (JsonOutput) writer.dispatch(0x2B94F);
                                JsonStreams.dispatch(0x31CE1, (JsonElement) keyElements.get(idx), writer);
                                valueAdapter.call(0x1B7F9, writer, values.get(idx));
                                JsonOutput endArray = (JsonOutput) writer.dispatch(0x1D933);
                            }
                            JsonOutput writer6 = (JsonOutput) writer.dispatch(0x17DE4);
                        } else {
                            JsonOutput writer7 = (JsonOutput) writer.dispatch(0x15461);
                            int size2 = keyElements.size();
                            for (idx = 0; idx < size2; ++idx) {
                                // The object layout turns each key element into a member name
                                // through this adapter's own call, then writes its value.
                                JsonOutput keyWriter2 = (JsonOutput) writer.dispatch(0xE880, (String) call(0x202A7, (JsonElement) keyElements.get(idx)));
                                valueAdapter.call(0x1E17A, writer, values.get(idx));
                            }
                            JsonOutput writer8 = (JsonOutput) writer.dispatch(0x2B953);
                        }
                    }
                    return null;

                // These two cases re-enter call with other ids. What they do depends on which case
                // those ids compute to.
                case 0x6:
                    return (Map) call(0x31CE2, (JsonInput) args[0]);

                case 0x8:
                    call(0x1AFA7, (JsonOutput) args[0], (Map) args[1]);
                    return null;

                default:
                    // Codes with no case here go to JsonWrapper's call with the computed code, not
                    // the original id.
                    return super.call(eventCode, args);
            }
        }

        @Override
        public Object call(int eventId, Object... args) {
            return dispatch2(eventId, args);
        }
    }
}
