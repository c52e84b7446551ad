/*
 * Static object helpers behind objectOp, which selects a case from the opcode reduced modulo a
 * value mixed from MersenneRandom.nextInt(): null-tolerant equality, a hash code over an array of
 * values, and creation of a ToStringHelper. ToStringHelper gathers entries of the form name +
 * decoded separator + value in insertion order, and its toString renders them as the instance's
 * simple class name followed by the entries in braces, with a decoded separator placed only
 * between neighbouring entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import reflect.AltKeyProvider;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

public abstract class ObjectHelper {

        public static Object objectOp(int opcode, Object... args)
        {
        	switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt()))
        	{
            	case 1:
            		{
            			Object a = (Object)args[0];
            			Object b = (Object)args[1];
            			// Identity covers the case where both are null, and equals runs only on a
            			// non-null first value; for example, (null, null) gives true and (null,
            			// "x") gives false.
            			return (a == b) || (a != null && a.equals(b));
            		}
            	case 2:
            		{
            			Object[] objects = (Object[]) args[0];
                
            			// Arrays.hashCode depends on element order and returns 0 for a null array.
            			return Arrays.hashCode(objects);
            		}
            	case 3:
                    {
                     Object instance = args[0];
                    // The marker argument is passed as null and ignored by the two-argument
                    // constructor.
                    return new ToStringHelper(instance, null);
                    }
            
            	default:
                    return null;
        	}
        }
        
        public static final class ToStringHelper
        {
            public final Object key;
            /**
             * Entries are kept in the order they were added, and rendering follows that order.
             */
            public final List<String> values;

            public ToStringHelper(Object instance)
            {
                this.key = (Object) Preconditions4.check(119011, instance);
                
                this.values = new ArrayList<String>();
            }

            public ToStringHelper(Object instance, ToStringMarker marker)
            {
                this(instance);
            }

                private Object dispatchOp(int opcode, Object... args)
            	{
                	switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt()))
                	{
                    	case 1:
                    		{
                			String name = (String)args[0];
                			Object value = (Object)args[1];
                                	// The value is joined by string concatenation, so a null value
                                	// appears as "null"; the helper is returned so calls can be
                                	// chained.
                                	values.add((String) Preconditions4.check(119011, name) + CryptoUtils.decodeXor( "", (short) (AltKeyProvider.nextSeed() ^ 0x6dc8) , (short) (AltKeyProvider.nextSeed() ^ 0x425b) ) + value);
                			return this;
                		}
                    	case 2011:
                    		{
                	// A capacity of 100 is only a starting size; the builder grows for longer
                	// output.
                	StringBuilder builder = new StringBuilder(100);
                             builder.append(key.getClass().getSimpleName());
                             builder.append('{');
                             int size = values.size();
                             for (int i = 0; i < size; ++i)
                             {
                                 builder.append(values.get(i));
                                 // The separator goes between entries only, so three entries get
                                 // two separators and none follows the last.
                                 if (i < size-1) {
                                     // Decodes the separator placed between entries.
                                     short offset = (short) (PcgRandom.getIntValue() ^ 0xffffd545);
                                     short shift = (short) (PcgRandom.getIntValue() ^ 0xffff83bf);
                                     int[] codePoints = new int["".length()];
                                     CharCursor cursor = new CharCursor("");
                                     int index = 0;
                                     while (cursor.hasNext()) {
                                         int ch = cursor.next();
                                         Codec2 codec = Codec2.of(ch);
                                         // Each code point is shifted down by offset + index +
                                         // shift.
                                         codePoints[index] = codec.encode(codec.decode(ch) - (offset + index) - shift);
                                         index++;
                                     }
                                     builder.append(new String(codePoints, 0, index));
                                 }

                             }
                             
                             return builder.append('}')
                                .toString();
                		}
                    	default:
                    		return null;
                	}
            	}
            
            public Object dispatch(int opcode, Object... args)
            {
            	return dispatchOp(opcode, args);
            }
            
        	@Override
        	public final String toString()
        	{
            	// Rendering happens through dispatch with a fixed opcode, so toString returns
            	// whatever the matching case builds.
            	return (String) this.dispatch(203886);
        	}

        }
}
