/*
 * Builds JSON adapters for Collection types in the manner of Gson's collection adapter factory.
 * The factory checks that the type token's raw class is a Collection and resolves the element type
 * with $Gson$Types. It then gets an element adapter from the JsonConverter and a collection
 * constructor from the ConstructorProvider, and wraps them in CollectionAdapter. CollectionAdapter
 * reads a JSON array into a collection or writes a collection out, delegating every element to the
 * wrapped element adapter.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionAdapterFactory implements Dispatchable11 {
    public final ConstructorProvider constructorConstructor;

    public CollectionAdapterFactory(ConstructorProvider constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    private Object newCollectionAdapter(int selector, Object... args) {
        switch (selector % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 292:
                JsonConverter jsonConverter = (JsonConverter) args[0];
                TypeDescriptor typeToken = (TypeDescriptor) args[1];
                Type type = (Type) typeToken.dispatch(48877);
                Class<Collection> collectionType = Collection.class;
                Class rawType = (Class) typeToken.dispatch(63751);
                // A type whose raw class is not assignable to Collection gets null instead of an
                // adapter.
                if (!collectionType.isAssignableFrom(rawType)) {
                    return null;
                }
                // When the type carries no type arguments, as with a raw List, Gson resolves the
                // element type to Object.
                Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
                JsonWrapper adapter = (JsonWrapper) jsonConverter.invoke(31883, (TypeDescriptor) TypeDescriptor.dispatchType(61634, elementType));
                Dispatchable5 constructor = (Dispatchable5) this.constructorConstructor.invoke(138126, typeToken);
                return new CollectionAdapter(jsonConverter, elementType, adapter, constructor);
        }
        return null;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return newCollectionAdapter(selector, args);
    }

    public static final class CollectionAdapter extends JsonWrapper {
        public final JsonWrapper elementAdapter;
        public final Dispatchable5 constructor;

        public CollectionAdapter(JsonConverter parser, Type elementType, JsonWrapper elementAdapter, Dispatchable5 constructor) {
            // The element adapter is wrapped together with the declared element type, so elements
            // are handled through DelegatingTypeAdapter rather than through the bare adapter.
            this.elementAdapter = new DelegatingTypeAdapter(parser, elementAdapter, elementType);
            this.constructor = constructor;
        }

        private Object process(int selector, Object... args) {
            Object result = null;
            int key = selector % (0x711AE01C ^ MersenneRandom.randomInt());
            switch (key) {
                case 1:
                    JsonInput reader = (JsonInput) args[0];
                    // Peeks at the next token. A JSON null is consumed and yields a null result
                    // rather than an empty collection.
                    Object token = reader.invoke(187002);
                    if ((JsonToken) token == JsonToken.NULL) {
                        reader.invoke(21287);
                    } else {
                        // The collection comes from the provided constructor on each read.
                        // Elements are then added in the order the element adapter reads them.
                        Collection collection = (Collection) constructor.invoke(10909);
                        reader.invoke(155140);
                        while ((Boolean) reader.invoke(201902)) {
                            Object elementValue = elementAdapter.call(72256, reader);
                            collection.add(elementValue);
                        }
                        reader.invoke(17020);
                        result = collection;
                    }
                    break;
                case 2:
                    JsonOutput writer = (JsonOutput) args[0];
                    Collection collection2 = (Collection) args[1];
                    // A null collection is written as a JSON null. Otherwise each item, in
                    // iteration order, is written by the element adapter between the writer calls
                    // made before and after the loop.
                    if (collection2 == null) {
                        JsonOutput nullWriter = (JsonOutput) writer.invoke(174272);
                    } else {
                        JsonOutput beginArray = (JsonOutput) writer.invoke(34011);
                        Iterator iterator = collection2.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            elementAdapter.call(210383, writer, item);
                        }
                        JsonOutput endArray = (JsonOutput) writer.invoke(31889);
                    }
                    break;
                // Selectors 6 and 8 re-enter call with other selectors, so the branch they land in
                // depends on the same remainder. Any key without a case goes to JsonWrapper's own
                // call.
                case 6:
                    result = call(193376, (JsonInput) args[0]);
                    break;
                case 8:
                    call(189127, (JsonOutput) args[0], (Collection) args[1]);
                    break;
                default:
                    return super.call(key, args);
            }
            return result;
        }

        @Override
        public Object call(int selector, Object... args) {
            return process(selector, args);
        }
    }
}
