/*
 * Produces a string for an object and its index, either by writing JSON into a StringBuilder or by
 * falling back to a plain value formatter. The static block builds a shared skip-key set, a map
 * config derived from that set, and a stringifier whose two branches call back into the static
 * dispatch method. Every branch is chosen by the selector's remainder against a divisor taken from
 * DispatchKey at run time. Remainders with no case return null.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.DispatchKey;
import app.reflect.IntegrityScanner;
import reflect.KeyProvider;

public abstract class DispatchHelper {
    public static final Set skipKeys;
    public static final MapDispatch sharedConfig;
    public static final DispatchBase2 stringifier;

    static {
        // skipKeys has to be assigned first, because building sharedConfig on the next line reads
        // it.
        skipKeys = Collections.singleton(Feature.Kind.DEFAULT);
        sharedConfig = (MapDispatch)ListenerFactory.dispatch(133878, DispatchHelper.skipKeys);
        stringifier = new DispatchBase2() {
            @Override
            public Object dispatch(final int i, final Object... array) {
                return this.dispatchInternal(i, array);
            }

            // Case 1 appends the object to the caller's builder, using the config returned by
            // selector 25502; case 2 returns the object as a new string.
            private Object dispatchInternal(final int n, final Object... array) {
                switch (n % (0x711ae01c ^ DispatchKey.value())) {
                    case 1: {
                        final Dispatcher8 dispatcher8 = (Dispatcher8)array[0];
                        final Index index = (Index)array[1];
                        final StringBuilder sb = (StringBuilder)array[2];
                        final StringBuilder sb2 = (StringBuilder)DispatchHelper.dispatch(57380, dispatcher8, index, (MapDispatch)DispatchHelper.dispatch(25502), sb);
                        return sb2;
                    }
                    case 2: {
                        final Dispatcher8 dispatcher9 = (Dispatcher8)array[0];
                        final Index index2 = (Index)array[1];
                        final String s = (String)DispatchHelper.dispatch(125378, dispatcher9, index2);
                        return s;
                    }
                    default: {
                        return null;
                    }
                }
            }
        };
    }

    public static Object dispatch(final int i, final Object... array) {
        switch (i % (0x711ae01c ^ DispatchKey.value())) {
            case 2: {
                return DispatchHelper.sharedConfig;
            }
            case 3: {
                final Dispatcher8 dispatcher9 = (Dispatcher8)array[0];
                final Index index2 = (Index)array[1];
                final String s = (String)dispatch(87131, dispatcher9, index2);
                return s;
            }
            case 4: {
                // Case 4 wraps the builder in a JsonStringWriter and lets the index write the map
                // through it. It then signals the writer with selector 31876 and returns that same
                // builder, so output accumulates in the caller's builder.
                final Index index3 = (Index)array[0];
                final MapDispatch mapDispatch = (MapDispatch)array[1];
                final StringBuilder sb3 = (StringBuilder)array[2];
                final Object primitiveTypes = JsonStringWriter.PRIMITIVE_TYPES;
                final String firstArg = IntegrityScanner.decodeString("\u001dko{N\\\ths", (short)(KeyProvider.key() ^ 0x197A), (short)(KeyProvider.key() ^ 0x500B));
                final short shift = (short)(KeyProvider.key() ^ 0xE51);
                // decode the second writer argument character by character
                final int[] ints = new int["%c".length()];
                final CharCursor charCursor = new CharCursor("%c");
                int n = 0;
                while (charCursor.nextPosition()) {
                    final int position = charCursor.position();
                    final Codec2 select = Codec2.select(position);
                    // Each offset is reduced by twice the shift plus the character's position, so
                    // the same source character can decode differently at different positions.
                    ints[n] = select.decode(select.offset(position) - (shift + shift + n));
                    ++n;
                }
                final String secondArg = new String(ints, 0, n);
                final JsonStringWriter jsonStringWriter = new JsonStringWriter(firstArg, secondArg, sb3);
                index3.dispatch(184879, mapDispatch, jsonStringWriter);
                jsonStringWriter.dispatch(31876);
                return sb3;
            }
            case 5: {
                final Dispatcher8 dispatcher10 = (Dispatcher8)array[0];
                final Index index4 = (Index)array[1];
                final MapDispatch mapDispatch2 = (MapDispatch)array[2];
                final StringBuilder sb4 = (StringBuilder)array[3];
                // Case 5 first passes the object and builder to FormatAppender, then lets selector
                // 161504 add the indexed map to that same builder.
                final StringBuilder appended = (StringBuilder)FormatAppender.formatValue(99887, dispatcher10, sb4);
                return (StringBuilder)dispatch(161504, index4, mapDispatch2, sb4);
            }
            case 6: {
                final Dispatcher8 dispatcher11 = (Dispatcher8)array[0];
                final Index index5 = (Index)array[1];
                // The builder path with the shared config runs only when the selector-138134 check
                // returns true; otherwise selector 99883 produces the string directly.
                final String s2 = (((boolean)dispatch(138134, dispatcher11, index5, DispatchHelper.skipKeys)) ? ((StringBuilder)dispatch(57380, dispatcher11, index5, DispatchHelper.sharedConfig, new StringBuilder())).toString() : ((String)dispatch(99883, dispatcher11)));
                return s2;
            }
            case 7: {
                return DispatchHelper.stringifier;
            }
            case 8: {
                final String s3 = (String)FormatUtil.formatValue(6381, (Object)((Dispatcher8)array[0]).dispatch(53853));
                return s3;
            }
            case 9: {
                final Dispatcher8 dispatcher12 = (Dispatcher8)array[0];
                final Index index6 = (Index)array[1];
                final Set set = (Set)array[2];
                // True when the object yields a non-null ResourceKey, when the index count exceeds
                // the set's size, or when the set lacks any key from the index's set. For example,
                // with the one-element skipKeys and a count of 2, the result is true.
                final boolean n = ((ResourceKey)dispatcher12.dispatch(149982)) != null || (int)index6.dispatch(142377) > set.size() || !set.containsAll((Set)index6.dispatch(142378));
                return n;
            }
            default: {
                return null;
            }
        }
    }
}
