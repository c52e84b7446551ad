/*
 * Reads and writes Java arrays as JSON arrays, handing each element to an adapter for the
 * component type. FACTORY checks a requested type and builds an instance only for array classes or
 * generic array types; it gets the component adapter from the provider, and every other type
 * yields null. The instance wraps that component adapter in a DelegatingTypeAdapter. When reading,
 * it collects the elements into a list and copies them into an array of the raw component class.
 * When writing, it emits each element between two calls on the output.
 */
package unnamed;

import app.reflect.MersenneRandom;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonToken;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapt an array of reflectively-known type.
 */
public final class ArrayTypeFactory extends JsonWrapper {
    public static final Dispatchable11 FACTORY = new Dispatchable11() {
        private Object handleCall(int fid, Object... args) {
            switch (fid % (MersenneRandom.randomInt() ^ 0x711ae01c)) {
            case 292: {
                AdapterProvider context = (AdapterProvider) args[0];
                // The Type comes from a dispatch on the handle. Generic array types such as
                // List<String>[] and array classes such as int[] both pass the check below.
                Type type = (Type) ((TypeHandle) args[1]).dispatch(0x9DB9);
                ArrayTypeFactory adapter;
                // only array classes and generic array types are handled
                if (!(type instanceof GenericArrayType)
                        && (!(type instanceof Class) || !((Class) type).isArray())) {
                    adapter = null;
                } else {
                    // For String[] this gives String.class, and for a generic array it gives the
                    // element type. getRawType then reduces a generic component such as
                    // List<String> to List.class, which is needed for array creation.
                    Type componentType = $Gson$Types.getArrayComponentType(type);
                    JsonWrapper componentTypeAdapter = (JsonWrapper) context.dispatch(0x6BF1,
                            (TypeHandle) TypeHandle.dispatchStatic(0xF0C2, componentType));
                    adapter = new ArrayTypeFactory(context, componentTypeAdapter,
                            $Gson$Types.getRawType(componentType));
                }
                return adapter;
            }
            default:
                return null;
            }
        }

        @Override
        public Object dispatch(int fid, Object... args) {
            return handleCall(fid, args);
        }
    };

    /**
     * This raw class is what Array.newInstance receives, so it decides whether reading produces a
     * primitive array or an Object[] subtype.
     */
    public final Class componentType;
    public final JsonWrapper elementTypeAdapter;

    public ArrayTypeFactory(AdapterProvider context,
                                    JsonWrapper componentTypeAdapter, Class componentType) {
        // Elements go through this wrapper rather than through the given adapter directly. How the
        // wrapper chooses between adapters is defined in DelegatingTypeAdapter.
        this.elementTypeAdapter = new DelegatingTypeAdapter(
                context, componentTypeAdapter, componentType);
        this.componentType = componentType;
    }

	private Object call2(int fid, Object... args)  {
		Object retVal = null;
		int id = fid % (MersenneRandom.randomInt() ^ 0x711ae01c);
		switch(id) {
		case 6: {
			JsonInput in = (JsonInput)args[0];
	        // A JSON null token is consumed and produces a null array rather than an empty one.
	        if ((JsonToken)in.dispatch(0x276DE) == JsonToken.NULL) {
	            in.dispatch(0x1FA7E);
	            retVal = null;
	            break;
	        }

	        // Elements are gathered in a list first because their count is unknown until the loop
	        // ends.
	        List<Object> list = new ArrayList<Object>();
	        in.dispatch(0x2A06C);
	        // The loop runs while the reader reports more content, and each element is read by the
	        // element adapter from the same reader.
	        while ((Boolean)in.dispatch(0x30C61)) {
	            list.add(elementTypeAdapter.dispatch(0x26648, (JsonInput)in));
	        }
	        in.dispatch(0x22C3B);

	        int size = list.size();
	        // Primitive components need Array.set for each element because toArray cannot fill an
	        // int[]; Array.set unboxes each value. For example, [1,2] with int.class becomes
	        // int[]{1,2}.
	        if (componentType.isPrimitive()) {
	            Object array = Array.newInstance(componentType, size);
	            for (int i = 0; i < size; i++) {
	                Array.set(array, i, list.get(i));
	            }
	            retVal = array;
	            break;
	        }
	        // For reference components toArray fills the typed array, so String.class yields a
	        // String[] rather than an Object[].
	        retVal = list.toArray((Object[]) Array.newInstance(componentType, size));
			break;
		}
		case 8: {
			JsonOutput out = (JsonOutput)args[0];
			Object value = args[1];
	        // A null value writes only a single call on the output and no elements.
	        if (value == null) {
	        	JsonOutput stat = (JsonOutput)out.dispatch(0x2F375);
	            retVal = null;
	            break;
	        }

	        JsonOutput stat = (JsonOutput)out.dispatch(0x9DC2);
	        // Array.getLength and Array.get work on primitive and object arrays alike, and they
	        // box primitive elements before the element adapter receives them.
	        int length = Array.getLength(value);
	        for (int i = 0; i < length; i++) {
	            Object element = Array.get(value, i);
	            elementTypeAdapter.dispatch(0x16D44, (JsonOutput)out, element);
	        }
	        stat = (JsonOutput)out.dispatch(0x24D69);
			break;
		}
		default:
			// Unmatched ids go to the JsonWrapper dispatch with the reduced id, not the original
			// fid.
			return super.dispatch(id, args);
		}
		return retVal;
	}	

	@Override
	public Object dispatch(int fid, Object... args) {
		return call2(fid, args);
	}
}
