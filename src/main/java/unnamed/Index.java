/*
 * Builds read-only lookups keyed by TypeKey from two SentinelBase sources, where a flag on each
 * key decides whether it holds one value or a list of values. createIndex sums the two sources'
 * entry counts and returns the shared EMPTY instance for zero. Otherwise it picks the packed
 * int-array BitmapIndex for small totals or the map-backed GroupedIndex for larger ones. Each
 * implementation answers numbered requests through dispatch: entry count, key set, a single-value
 * lookup, and a walk that gives a MapDispatch visitor each key with its value or an iterator over
 * its values. Every switch here selects its case by the id modulo a divisor drawn from
 * MersenneRandom.randomInt() at call time, and ids that match no case return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.CryptoUtils;
import app.reflect.EnvironmentChecks;
import reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedTable;
import reflect.StringCodec;

public abstract class Index {
    /**
     * Shared instance for the zero-entry case: its branches make no visitor calls, give an empty
     * key set, report size 0 and return null for lookups.
     */
    public static final Index EMPTY = new Index() {

    private Object dispatchEmpty(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4: {
                MapDispatch visitor = (MapDispatch)args[0];
                Object arg = args[1];
                return null;
            }
            case 3: {
                return Collections.emptySet();
            }
            case 2: {
                return 0;
            }
            case 1: {
                TypeKey key = (TypeKey)args[0];
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.dispatchEmpty(id, args);
    }
};

    public static Object createIndex(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 15: {
                SentinelBase first = (SentinelBase)args[0];
                SentinelBase second = (SentinelBase)args[1];
                return new GroupedIndex(first, second);
            }
            case 14: {
                SentinelBase first = (SentinelBase)args[0];
                SentinelBase second = (SentinelBase)args[1];
                return new BitmapIndex(first, second);
            }
            case 13: {
                SentinelBase first = (SentinelBase)args[0];
                SentinelBase second = (SentinelBase)args[1];
                // Each source is asked for its own count; a total of 0 returns the shared EMPTY
                // instance, so no map or array is allocated.
                int count1 = (Integer)first.dispatch(4257);
                int count2 = (Integer)second.dispatch(95632);
                int total = count1 + count2;
                if (total == 0) {
                    return EMPTY;
                }
                // Totals up to 28 re-enter createIndex with a separate id; larger totals go to
                // case 15, which builds the map-backed GroupedIndex. BitmapIndex's constructor
                // checks this same bound of 28.
                if (total <= 28) {
                    return (Index)Index.createIndex(74389, first, second);
                }
                return (Index)Index.createIndex(15, first, second);
            }
        }
        return null;
    }

    public abstract Object dispatch(int id, Object ... args);

    /**
     * Map-backed form: entries maps each key to its value, or to a read-only list for list keys,
     * in first-seen order.
     */
    public static final class GroupedIndex
    extends Index {
        public final Map entries;

        public GroupedIndex(SentinelBase first, SentinelBase second) {
            // LinkedHashMap keeps insertion order, so keys from first come before keys found only
            // in second, and later iteration follows that order.
            LinkedHashMap<TypeKey, Object> tmp = new LinkedHashMap<TypeKey, Object>();
            GroupedIndex.fillGroups(180632, tmp, first);
            // second fills the same map, so a single-value key present in both sources ends with
            // second's value, while a list key gathers entries from both, first's before second's.
            GroupedIndex.fillGroups(180632, tmp, second);
            Iterator<Map.Entry<TypeKey, Object>> iter = tmp.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry tmpEntry = iter.next();
                TypeKey key = (TypeKey)tmpEntry.getKey();
                // Lists stay mutable while both sources are added and are wrapped read-only only
                // afterwards; setValue replaces the value without changing the entry's place in
                // the order.
                boolean isList = (Boolean)key.dispatch(148752);
                if (!isList) continue;
                tmpEntry.setValue(Collections.unmodifiableList((List)tmpEntry.getValue()));
            }
            // tmp is held only by this constructor, so after wrapping, neither the map nor its
            // lists can be changed through entries.
            this.entries = Collections.unmodifiableMap(tmp);
        }

    public static Object fillGroups(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            // Visits one stored entry: a list key gets an iterator over its list, any other key
            // gets its stored value, each passed with the caller's arg.
            case 8: {
                TypeKey key = (TypeKey)args[0];
                Object tmpEntry = args[1];
                MapDispatch visitor = (MapDispatch)args[2];
                Object arg = args[3];
                boolean isList = (Boolean)key.dispatch(140252);
                if (isList) {
                    visitor.dispatch(148752, new Object[]{key, ((List)tmpEntry).iterator(), arg});
                } else {
                    visitor.dispatch(108376, new Object[]{key, tmpEntry, arg});
                }
                return null;
            }
            case 7: {
                @SuppressWarnings(value={"unchecked"})
                Map<TypeKey, Object> tmp = (Map<TypeKey, Object>)args[0];
                SentinelBase side = (SentinelBase)args[1];
                int i = 0;
                // The source's count is requested again on every pass; positions 0 to count-1 are
                // read in order.
                while (i < (Integer)side.dispatch(17007)) {
                    List bucket;
                    TypeKey key = (TypeKey)side.dispatch(29755, new Object[]{i});
                    Object tmpEntry = tmp.get(key);
                    boolean isList = (Boolean)key.dispatch(8502);
                    if (isList) {
                        bucket = (List)tmpEntry;
                        // A bucket is created the first time a list key appears, so a list key
                        // that has been seen never maps to null.
                        if (bucket == null) {
                            bucket = new ArrayList();
                            tmp.put(key, bucket);
                        }
                        bucket.add(key.dispatch(95628, new Object[]{side.dispatch(172131, new Object[]{i})}));
                    } else {
                        // put replaces any earlier value, so the last occurrence of a single-value
                        // key is kept.
                        tmp.put(key, key.dispatch(36128, new Object[]{side.dispatch(55256, new Object[]{i})}));
                    }
                    ++i;
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.dispatchGroup(id, args);
    }

    private Object dispatchGroup(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2: {
                return this.entries.size();
            }
            case 3: {
                return this.entries.keySet();
            }
            case 4: {
                MapDispatch visitor = (MapDispatch)args[0];
                Object arg = args[1];
                // Walks entries in insertion order and hands each one, with the visitor and arg,
                // to fillGroups.
                for (Map.Entry tmpEntry : (Set<Map.Entry>)this.entries.entrySet()) {
                    GroupedIndex.fillGroups(97758, new Object[]{(TypeKey)tmpEntry.getKey(), tmpEntry.getValue(), visitor, arg});
                }
                return null;
            }
            case 1: {
                TypeKey key = (TypeKey)args[0];
                boolean isList = (Boolean)key.dispatch(27627);
                // Only single-value keys are meant to be looked up here. The key's negated list
                // flag goes to Preconditions3.check together with a message built at run time.
                Preconditions3.check(61626, !isList, EnvironmentChecks.decodeString("", (short)(PcgRandom.getIntValue() ^ 0xFFFFD58E), (short)(PcgRandom.getIntValue() ^ 0xFFFFA692)));
                Object bucket = this.entries.get(key);
                // null means the key occurred in neither source.
                if (bucket == null) {
                    return null;
                }
                return bucket;
            }
        }
        return null;
    }
}

    /**
     * Compact form for at most 28 entries. bits holds one int per distinct key, and size counts
     * how many leading slots are in use. A slot's low five bits give the key's first position
     * across first followed by second. For a list key, bit p+4 marks each later position p. For
     * example, a list key at positions 2, 5 and 7 packs to 2 | 1<<9 | 1<<11 = 2562.
     */
    public static final class BitmapIndex
    extends Index {
        public final SentinelBase first;
        public final SentinelBase second;
        public final int size;
        public final int[] bits;

        public BitmapIndex(SentinelBase first, SentinelBase second) {
            // Preconditions3.check receives the source with a message built at run time, and its
            // result becomes the stored field.
            this.first = (SentinelBase)Preconditions3.check(108378, first, CryptoUtils.decodeXor("", (short)(PcgRandom.getIntValue() ^ 0xFFFFA61B), (short)(PcgRandom.getIntValue() ^ 0xFFFFEAFF)));
            short shift = (short)(SeedTable.nextPosition() ^ 0xFFFFD26B);
            short offset = (short)(SeedTable.nextPosition() ^ 0xFFFFD0BF);
            int[] decoded = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasMore()) {
                int codePoint = cursor.nextChar();
                Codec2 codec = Codec2.select(codePoint);
                int value = codec.offset(codePoint) - (shift + length) - offset;
                decoded[length++] = codec.decode(value);
            }
            this.second = (SentinelBase)Preconditions3.check(108378, second, new String(decoded, 0, length));
            int secondSize = (Integer)first.dispatch(146632);
            int thirdSize = (Integer)second.dispatch(17007);
            // With at most 28 positions the highest flag is 1 << (27 + 4), bit 31, the top bit of
            // an int. Flags for positions 1 and up start at bit 5, clear of the five position
            // bits.
            boolean four = secondSize + thirdSize <= 28;
            String hon = StringCodec.decode("", (short)(KeyProvider.getKeyValue() ^ 0x2E72), (short)(KeyProvider.getKeyValue() ^ 0x6D7C));
            Preconditions3.check(61626, four, hon);
            // Sized for the full total, so packing cannot run past the end even when every key is
            // distinct; entries at index size and beyond stay unused.
            this.bits = new int[secondSize + thirdSize];
            // Packing runs last because it resolves positions through first and second, which must
            // already be set.
            this.size = (Integer)this.dispatch(210384, new Object[]{this.bits});
        }

    /**
     * Static entry through which BitIterator, KeyIterator and KeySet reach an index's value and
     * key lookups, its bits array and its size, with the instance passed first.
     */
    public static Object dispatchAccess(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 21: {
                BitmapIndex self = (BitmapIndex)args[0];
                int index = (Integer)args[1];
                return self.dispatch(68007, new Object[]{index});
            }
            case 20: {
                BitmapIndex self = (BitmapIndex)args[0];
                int index = (Integer)args[1];
                return (TypeKey)self.dispatch(23381, new Object[]{index});
            }
            case 19: {
                BitmapIndex self = (BitmapIndex)args[0];
                return self.bits;
            }
            case 18: {
                BitmapIndex self = (BitmapIndex)args[0];
                return self.size;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.dispatchBits(id, args);
    }

    private Object dispatchBits(int id, Object... args) {
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2: {
                // size is the number of distinct keys, not the total number of positions.
                return this.size;
            }
            case 3: {
                return new KeySet(this);
            }
            case 4: {
                MapDispatch visitor = (MapDispatch)args[0];
                Object arg = args[1];
                int tmp = this.size;
                int l = 0;
                while (l < tmp) {
                    int bits = this.bits[l];
                    // The low five bits of a slot give the position of the key's first occurrence,
                    // which resolves to its TypeKey.
                    TypeKey key = (TypeKey)this.dispatch(74381, new Object[]{bits & 0x1F});
                    this.dispatch(110505, new Object[]{key, bits, visitor, arg});
                    ++l;
                }
                return null;
            }
            case 1: {
                TypeKey key = (TypeKey)args[0];
                boolean isList = (Boolean)key.dispatch(110502);
                Preconditions3.check(61626, !isList, EnvironmentChecks.decodeString("", (short)(KeyProvider.getKeyValue() ^ 0x5E82), (short)(KeyProvider.getKeyValue() ^ 0x37B1)));
                // Linear slot search; a result of -1 means the key is absent, and the lookup
                // returns null.
                int index = (Integer)this.dispatch(208258, new Object[]{key, this.bits, this.size});
                if (index >= 0) {
                    return key.dispatch(17003, new Object[]{this.dispatch(44632, new Object[]{this.bits[index]})});
                }
                return null;
            }
            case 5: {
                TypeKey key = (TypeKey)args[0];
                int bits = (Integer)args[1];
                MapDispatch visitor = (MapDispatch)args[2];
                Object arg = args[3];
                boolean isList = (Boolean)key.dispatch(38252);
                if (!isList) {
                    Object value = key.dispatch(31878, new Object[]{this.dispatch(129632, new Object[]{bits})});
                    visitor.dispatch(204001, new Object[]{key, value, arg});
                } else {
                    visitor.dispatch(65877, new Object[]{key, new BitIterator(key, bits), arg});
                }
                return null;
            }
            case 8: {
                TypeKey key = (TypeKey)args[0];
                int[] bits = (int[])args[1];
                int tmpSize = (Integer)args[2];
                int j = 0;
                while (j < tmpSize) {
                    // Each used slot is compared by resolving its first position to a key. At most
                    // 28 slots exist, so the scan stays short.
                    if (key.equals((TypeKey)this.dispatch(57381, new Object[]{bits[j] & 0x1F}))) {
                        return j;
                    }
                    ++j;
                }
                return -1;
            }
            case 9: {
                int[] bits = (int[])args[0];
                // pos accumulates the long bits that each key reports. If OR-ing a key's bits
                // leaves pos unchanged, the key may have been seen before, and only then is the
                // slot search run.
                long pos = 0L;
                int tmpSize = 0;
                int i = 0;
                // Each slot keeps a position in its low five bits; later positions of a
                // repeated key are flagged in the bits above.
                while (i < bits.length) {
                    TypeKey key = (TypeKey)this.dispatch(27631, new Object[]{i});
                    long slotValue = pos | (Long)key.dispatch(72257);
                    int j;
                    // If the search still returns -1, because the bits were already set by other
                    // keys, the key falls through and gets a new slot.
                    if (slotValue == pos && (j = (Integer)this.dispatch(121133, new Object[]{key, bits, tmpSize})) != -1) {
                        // When the key's flag is set, the later position i is recorded as bit i+4.
                        // Otherwise the slot is reset to i, so a single-value key keeps its last
                        // position.
                        bits[j] = ((Boolean)key.dispatch(10627)).booleanValue() ? bits[j] | 1 << i + 4 : i;
                    } else {
                        // tmpSize never exceeds i+1, which stays within bits.length.
                        bits[tmpSize++] = i;
                    }
                    pos = slotValue;
                    ++i;
                }
                return tmpSize;
            }
            case 7: {
                int index = (Integer)args[0];
                int firstSize = (Integer)this.first.dispatch(87132);
                // Positions run across first, then second; for example, with first holding 3
                // entries, index 4 reads position 1 of second.
                SentinelBase target = index >= firstSize ? this.second : this.first;
                if (index >= firstSize) {
                    index -= firstSize;
                }
                return target.dispatch(42506, new Object[]{index});
            }
            case 6: {
                int index = (Integer)args[0];
                int firstSize = (Integer)this.first.dispatch(91382);
                SentinelBase target = index >= firstSize ? this.second : this.first;
                if (index >= firstSize) {
                    index -= firstSize;
                }
                return (TypeKey)target.dispatch(14880, new Object[]{index});
            }
        }
        return null;
    }

        /**
         * Yields the values of one list key: first the value at its first position, then the value
         * at each flagged later position.
         */
        public final class BitIterator
        implements Iterator {
            public int remaining;
            public int bitIndex;
            public final TypeKey key;

            public BitIterator(TypeKey key, int mask) {
                this.key = key;
                this.bitIndex = mask & 0x1F;
                // The shift puts the flag for position bitIndex+1 at bit 0: a flag for position p
                // sits at bit p+4, and p+4-(bitIndex+5) = p-bitIndex-1. For 2562, bitIndex is 2
                // and remaining is 2562>>>7 = 20 (binary 10100), which marks positions 5 and 7.
                this.remaining = mask >>> this.bitIndex + 5;
            }

            @Override
            public boolean hasNext() {
                return (Boolean)this.dispatchIter(177452);
            }

            @Override
            public Object next() {
                return this.dispatchIter(162811);
            }

            private Object dispatchIter(int actionId, Object... args) {
                switch (actionId % (0x711ae01c ^ MersenneRandom.randomInt())) {
                    case 1311: {
                        // Reads the value at the current position through the enclosing index,
                        // then has the key convert it before returning.
                        Object result = BitmapIndex.dispatchAccess(21, new Object[]{BitmapIndex.this, this.bitIndex});
                        result = this.key.dispatch(53128, new Object[]{result});
                        if (this.remaining != 0) {
                            // Jumps to the next flagged position. With remaining 20, skip is 3,
                            // remaining becomes 2 and bitIndex becomes 5. The next step has skip
                            // 2, leaving remaining 0 and bitIndex 7.
                            int skip = Integer.numberOfTrailingZeros(this.remaining) + 1;
                            this.remaining >>>= skip;
                            this.bitIndex += skip;
                        } else {
                            // -1 marks the end of the values, and hasNext then reports false.
                            this.bitIndex = -1;
                        }
                        return result;
                    }
                    case 1077: {
                        return this.bitIndex >= 0;
                    }
                }
                return null;
            }

            public Object dispatch(int id, Object... args) {
                return this.dispatchIter(id, args);
            }
        }

    }
}
