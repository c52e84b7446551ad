/*
 * Routes either a single element or an iterator, labelled by a TypeKey, to handlers registered per
 * key, with a chain of fallbacks. Builder collects element handlers and iterator handlers into two
 * maps and keeps each key in at most one of them. It also holds a default handler and an optional
 * iterator fallback. Building copies all of these into a Dispatcher. The Dispatcher sends an
 * element to its key's handler or else to the default. It sends an iterator to its key's iterator
 * handler, else to the fallback when no element handler owns the key, else to the base class,
 * which calls dispatch again for each element.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.DeviceProbe;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import reflect.MaskProvider;
import app.reflect.MersenneRandom;
import app.reflect.PayloadUtil;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedTable;
import app.reflect.Seeds;
import app.reflect.ShortTable;
import app.reflect.SignatureUtils2;

public abstract class MapDispatch {

    /**
     * Drains the iterator and calls dispatch once per item with the same key and extra object, so
     * an overriding subclass receives the items one at a time; it returns null.
     */
    private Object dispatchEach(int id, Object... param) {
        switch (id % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 2:
                TypeKey typeKeyIn = (TypeKey) param[0];
                Iterator<Object> iteratorIn = (Iterator<Object>) param[1];
                Object objectIn = (Object) param[2];

                while (iteratorIn.hasNext()) {
                    dispatch(125376, typeKeyIn, iteratorIn.next(), objectIn);
                }
                break;
        }
        return null;
    }

    /**
     * Starts a Builder whose constructor passes the given default handler through
     * Preconditions3.check.
     */
    public static Object createBuilder(int id, Object... param) {
        switch (id % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 4:
                Handler2 intent = (Handler2) param[0];
                return new Builder(intent);
        }

        return null;
    }

    public Object dispatch(int id, Object... param) {
        return dispatchEach(id, param);
    }

    public interface Handler2 {
        Object dispatch(int id, Object... param);
    }

    public interface IteratorHandler {
        Object dispatch(int id, Object... param);
    }

    public static final class Dispatcher extends MapDispatch {

        /**
         * Filled by putAll from the Builder's maps, so later changes to the Builder's maps do not
         * reach this Dispatcher.
         */
        public final Map handlers = new HashMap<>();
        public final Map iteratorHandlers = new HashMap<>();

        public final Handler2 defaultHandler;
        /**
         * Null when the Builder never set a fallback; dispatchTyped tests for that before using
         * it.
         */
        public final IteratorHandler fallbackHandler;

        public Dispatcher(Builder builder) {
            // Each getField id selects one Builder field through the same run-time remainder
            // scheme.
            handlers.putAll((Map) Builder.getField(87135, builder));
            iteratorHandlers.putAll((Map) Builder.getField(167886, builder));
            defaultHandler = (Handler2) Builder.getField(150887, builder);
            fallbackHandler = (IteratorHandler) Builder.getField(76513, builder);
        }

        private Object dispatchTyped(int id, Object... param) {
            int code = id % (0x711AE01C ^ MersenneRandom.randomInt());
            switch (code) {
                case 1:
                    TypeKey typeKeyIn = (TypeKey) param[0];
                    Object objectIn = (Object) param[1];
                    Object objectIn2 = (Object) param[2];

                    // handlers is a HashMap, so lookup relies on TypeKey's equals and hashCode.
                    Handler2 handlerIn = (Handler2) handlers.get(typeKeyIn);
                    if (handlerIn != null) {
                        handlerIn.dispatch(151204, typeKeyIn, objectIn, objectIn2);
                        return null;
                    }
                    // The default handler receives every element whose key has no handler of its
                    // own.
                    defaultHandler.dispatch(98079, typeKeyIn, objectIn, objectIn2);
                    return null;
                case 2:
                    TypeKey typeKeyIn2 = (TypeKey) param[0];
                    Iterator iteratorIn = (Iterator) param[1];
                    Object objectIn3 = (Object) param[2];

                    IteratorHandler iteratorHandler = (IteratorHandler) iteratorHandlers.get(typeKeyIn2);
                    if (iteratorHandler != null) {
                        iteratorHandler.dispatch(185205, typeKeyIn2, iteratorIn, objectIn3);
                        return null;
                    }

                    // A key that has an element handler skips the fallback, so its iterator falls
                    // to the base class and is split into single elements instead.
                    if (fallbackHandler != null && !handlers.containsKey(typeKeyIn2)) {
                        fallbackHandler.dispatch(330, typeKeyIn2, iteratorIn, objectIn3);
                        return null;
                    }

                    return super.dispatch(110502, typeKeyIn2, iteratorIn, objectIn3);
            }
            // Unmatched ids go to the base class with the computed remainder rather than the
            // original id; taking the remainder again there gives the same value.
            return super.dispatch(code, param);
        }

        public Object dispatch(int id, Object... param) {
            return dispatchTyped(id, param);
        }
    }

    public static final class Builder {

        /**
         * Shared no-op instances that case 4 registers for keys it is given.
         */
        public static final Handler2 noopHandler = new NoopHandler();

        public static final IteratorHandler noopIteratorHandler = new NoopIteratorHandler();
        public final Map handlerMap = new HashMap<>();
        public final Map iteratorHandlerMap = new HashMap<>();
        /**
         * Stays null unless case 6 sets it.
         */
        public IteratorHandler fallback = null;

        public final Handler2 defaultHandler;

        public Builder(Handler2 handler) {
            defaultHandler = (Handler2) Preconditions3.check(108378, handler, SignatureUtils2.decodeString("", (short)(KeyProvider.getKey() ^ 0x45f6)));
        }

        private Object dispatchBuilder(int id, Object... param) {
            switch (id % (0x711AE01C ^ MersenneRandom.randomInt())) {
                case 1:
                    TypeKey typeKeyIn = (TypeKey) param[0];
                    Handler2 intentIn = (Handler2) param[1];
                    // Key and handler are both checked before either map changes, so a failed
                    // check leaves the maps as they were.
                    Preconditions3.check(108378, typeKeyIn, PayloadUtil.decodeTextAlt("", (short)(SeedTable.nextPosition() ^ 0xffffb74c)));
                    short handlerKey = (short)(RandomSource.getSeedInt() ^ 0xfffface8);
                    int[] handlerChars = new int["".length()];
                    CharCursor handlerCursor = new CharCursor("");
                    int handlerLength = 0;
                    while (handlerCursor.hasNext()) {
                        int ch = handlerCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int value = codec.toValue(ch);
                        short[] table = ShortTable.values;
                        // Because ^ binds looser than +, the added offset is table[i % length] ^
                        // (2 * handlerKey + i).
                        handlerChars[handlerLength] = codec.fromValue((table[handlerLength % table.length] ^ handlerKey + handlerKey + handlerLength) + value);
                        handlerLength++;
                    }
                    Preconditions3.check(108378, intentIn, new String(handlerChars, 0, handlerLength));
                    // Removing the key from the iterator map first keeps each key in only one of
                    // the two maps; registering a key again replaces its earlier handler.
                    iteratorHandlerMap.remove(typeKeyIn);
                    handlerMap.put(typeKeyIn, intentIn);
                    return this;

                case 2:
                    TypeKey typeKeyIn2 = (TypeKey) param[0];
                    IteratorHandler iteratorHandler = (IteratorHandler) param[1];

                    short keyBase = (short)(MaskProvider.getKey() ^ 0xffffb112);
                    short keyStep = (short)(MaskProvider.getKey() ^ 0xffff875e);
                    int[] keyChars = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int ch = keyCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        int value = codec.toValue(ch);
                        short[] table = ShortTable.values;
                        // The added offset is table[i % length] ^ (2 * keyBase + i * keyStep); at
                        // i = 0 that is table[0] ^ (2 * keyBase).
                        keyChars[keyLength] = codec.fromValue((table[keyLength % table.length] ^ keyBase + keyBase + keyLength * keyStep) + value);
                        keyLength++;
                    }
                    Preconditions3.check(108378, typeKeyIn2, new String(keyChars, 0, keyLength));
                    Preconditions3.check(108378, iteratorHandler, DeviceProbe.decodeText("", (short)(PcgRandom.getIntValue() ^ 0xffffd60a), (short)(PcgRandom.getIntValue() ^ 0xffff9de3)));
                    // The Boolean from the key's own dispatch is unboxed here and then checked
                    // with Preconditions3 id 61626 before the key is registered.
                    boolean valid = (Boolean) typeKeyIn2.dispatch(114752);
                    short stateBase = (short)(Seeds.value() ^ 0x1ccb);
                    short stateOffset = (short)(Seeds.value() ^ 0x474);
                    int[] stateChars = new int["".length()];
                    CharCursor stateCursor = new CharCursor("");
                    int stateLength = 0;
                    while (stateCursor.hasNext()) {
                        int ch = stateCursor.next();
                        Codec2 codec = Codec2.of(ch);
                        // Each code point becomes value - (stateBase + i) + stateOffset.
                        stateChars[stateLength] = codec.fromValue(codec.toValue(ch) - (stateBase + stateLength) + stateOffset);
                        stateLength++;
                    }
                    Preconditions3.check(61626, valid, new String(stateChars, 0, stateLength));
                    // Mirrors case 1: the key leaves the element map before joining the iterator
                    // map.
                    handlerMap.remove(typeKeyIn2);
                    iteratorHandlerMap.put(typeKeyIn2, iteratorHandler);
                    return this;

                case 3:
                    // Because Dispatcher copies the maps, this Builder can still be changed and
                    // built again afterwards.
                    return new Dispatcher(this);

                case 4:
                    TypeKey obj = (TypeKey) param[0];
                    Preconditions3.check(108378, obj, EnvironmentChecks.decodeString("", (short)(RandomSource.getSeedInt() ^ 0xffffbff4),  (short)(RandomSource.getSeedInt() ^ 0xfffff2df)));
                    // Keys whose dispatch returns true get the shared no-op iterator handler and
                    // the rest get the no-op element handler; both go through this Builder's own
                    // dispatch, so the usual map exclusivity holds.
                    if((Boolean)obj.dispatch(57377)) {
                        dispatch(61627, new Object[] {
                                obj, noopIteratorHandler
                        });
                    } else {
                        dispatch(46751, new Object[] {
                                obj, noopHandler
                        });
                    }
                    // break leads to the null return, so unlike the other registration cases this
                    // one does not hand back the Builder.
                    break;
                case 5:
                    Iterable iterableIn = (Iterable)param[0];
                    TypeKey objecet;
                    // The loop's update step calls dispatch with each key after the body casts it,
                    // so an element that is not a TypeKey throws ClassCastException before
                    // anything is registered for it; an empty iterable registers nothing.
                    for(Iterator iterator = iterableIn.iterator(); iterator.hasNext(); dispatch(180629, new Object[] {objecet}))
                        objecet = (TypeKey)iterator.next();

                    return this;
                case 6:
                    // Replaces any earlier fallback once the check passes.
                    fallback = (IteratorHandler)Preconditions3.check(108378, (IteratorHandler)param[0], CryptoUtils.decodeShift("", (short)(KeyProvider.getKey() ^ 0x7e6d), (short)(KeyProvider.getKey() ^ 0x3349)));
                    return this;
            }
            return null;
        }

        /**
         * Static accessor that lets Dispatcher read a Builder's four fields by id.
         */
        public static Object getField(int id, Object... param) {

            switch (id % (0x711AE01C ^ MersenneRandom.randomInt())) {
                case 10:
                    return ((Builder)param[0]).handlerMap;

                case 11:
                    return ((Builder)param[0]).iteratorHandlerMap;

                case 12:
                    return ((Builder)param[0]).defaultHandler;

                case 13:
                    return ((Builder)param[0]).fallback;

            }
            return null;
        }

        public Object dispatch(int id, Object... param) {
            return dispatchBuilder(id, param);
        }

        /* Handlers that ignore their input */
        static final class NoopHandler implements Handler2 {
            NoopHandler() {
            }

            /**
             * Reads the three arguments of its case and discards them; every id ends in null.
             */
            private Object ignoreElement(int id, Object... param) {
                switch (id % (0x711AE01C ^ MersenneRandom.randomInt())) {
                    case 329:
                        TypeKey typeKeyIn = (TypeKey) param[0];
                        Object objectIn = (Object) param[1];
                        Object objectIn2 = (Object) param[2];
                        return null;
                }
                return null;
            }

            public Object dispatch(int id, Object... param) {
                return ignoreElement(id, param);
            }
        }

        static final class NoopIteratorHandler implements IteratorHandler {
            NoopIteratorHandler() {
            }

            /**
             * Reads key, iterator and extra object and discards them without advancing the
             * iterator; every id ends in null.
             */
            private Object ignoreIterator(int id, Object... param) {
                switch (id % (0x711AE01C ^ MersenneRandom.randomInt())) {
                    case 330:
                        TypeKey typeKeyIn = (TypeKey) param[0];
                        Iterator iteratorIn = (Iterator) param[1];
                        Object objectIn = (Object) param[2];

                        return null;
                }

                return null;
            }

            public Object dispatch(int id, Object... param) {
                return ignoreIterator(id, param);
            }
        }
    }
}
