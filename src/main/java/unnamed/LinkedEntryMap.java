/*
 * Keeps key-value entries in insertion order in a doubly linked list with head and tail pointers
 * and a size count. Lookup, append, put-if-absent, removal, equality, hashing and text form all go
 * through one integer-id dispatch method. Each iterator or cursor handed out is registered in a
 * weak map, so a removal can notify every live one while the removed node still has its links.
 * ForwardIterator follows next links from the map's head, and the two cursor classes share
 * LinkCursor's stepping while differing only in which link they treat as the step. Nodes are
 * read-only Map.Entry values.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.reflect.Codec2;
import reflect.CharCursor;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.ShortTable;

public class LinkedEntryMap implements Iterable {
    /**
     * First node in the list; append and removal keep it null exactly when tail is null and the
     * list is empty.
     */
    public Node head;
    /**
     * Last node, where append attaches new nodes; removal moves it back to the predecessor when
     * the last node goes.
     */
    public Node tail;
    /**
     * Registered iterators and cursors are held as weak keys, so ones nobody references drop out
     * without unregistering; the FALSE values carry no meaning.
     */
    public WeakHashMap iterators = new WeakHashMap<>();
    /**
     * Node count, raised by each append and lowered only when a removal actually finds a node.
     */
    public int size = 0;

    // Operation ids are reduced by a runtime key before a case is chosen.
    private Object dispatch(int id, Object... args) {
        // Unmatched reduced ids fall to the default and return null.
        Object result;
        switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3: {
                // The cursor starts at the current tail with the current head as its end bound,
                // and is registered so removals can adjust it.
                result = new ForwardCursor(this.tail, this.head);
                this.iterators.put(result, Boolean.FALSE);
                break;
            }
            case 4:
                result = this.head;
                break;
            case 5: {
                // Linear scan from head using each stored key's equals; it returns the first
                // matching node, or null when nothing matches or the list is empty.
                Object key = args[0];
                Node node = this.head;
                while (node != null && !node.key.equals(key)) {
                    node = node.next;
                }
                result = node;
                break;
            }
            case 6: {
                result = new ForwardIterator();
                this.iterators.put(result, Boolean.FALSE);
                break;
            }
            case 7:
                result = this.tail;
                break;
            // Appends unconditionally, so duplicate keys are not checked here; the put-if-absent
            // case performs the lookup first.
            case 8: {
                Object key = args[0];
                Object value = args[1];
                Node node = new Node(key, value);
                result = node;
                ++this.size;
                Node last = this.tail;
                // On an empty list the new node becomes both head and tail and gets no links.
                if (last == null) {
                    this.head = node;
                    this.tail = node;
                    break;
                }
                last.next = node;
                node.prev = last;
                this.tail = node;
                break;
            }
            case 9: {
                // Put-if-absent: when the lookup yields a node, its value is returned and nothing
                // is stored or replaced; otherwise the pair is appended through invoke and null is
                // returned.
                Object key = args[0];
                Object value = args[1];
                Node existing = (Node) this.invoke(182755, key);
                if (existing != null) {
                    result = existing.value;
                    break;
                }
                this.invoke(89258, key, value);
                result = null;
                break;
            }
            case 10: {
                // The node is found through invoke; if none comes back, the method returns null
                // and leaves size and links untouched.
                Node removed = (Node) this.invoke(199755, args[0]);
                result = null;
                if (removed == null) {
                    break;
                }
                --this.size;
                if (!this.iterators.isEmpty()) {
                    // let live iterators step past the node being unlinked
                    for (Dispatchable iterator : (Set<Dispatchable>) this.iterators.keySet()) {
                        iterator.invoke(61956, removed);
                    }
                }
                // Iterators are notified before this splice because they step away using
                // removed.prev and removed.next, which are cleared below. Example: with A-B-C and
                // B removed, A.next becomes C and C.prev becomes A; if A is removed instead, head
                // becomes B and B.prev becomes null.
                Node previous = removed.prev;
                if (previous != null) {
                    previous.next = removed.next;
                } else {
                    this.head = removed.next;
                }
                Node following = removed.next;
                if (following != null) {
                    following.prev = previous;
                } else {
                    this.tail = previous;
                }
                // The removed node's links are cleared only after splicing, so it no longer points
                // into the list.
                removed.next = null;
                removed.prev = null;
                result = removed.value;
                break;
            }
            case 11:
                result = this.size;
                break;
            case 708: {
                // Equality requires the same instance, or another LinkedEntryMap with an equal
                // size and pairwise-equal entries in the same order. So [a=1, b=2] and [b=2, a=1]
                // compare unequal.
                Object object = args[0];
                boolean equal = true;
                if (object != this) {
                    if (!(object instanceof LinkedEntryMap)) {
                        equal = false;
                    } else {
                        LinkedEntryMap other = (LinkedEntryMap) object;
                        if (((Integer) this.invoke(204011)).intValue() == ((Integer) other.invoke(65886)).intValue()) {
                            Iterator iterator = this.iterator();
                            Iterator otherIterator = other.iterator();
                            while (iterator.hasNext() && otherIterator.hasNext()) {
                                Object entry = iterator.next();
                                Object otherEntry = otherIterator.next();
                                if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                                    equal = false;
                                    break;
                                }
                            }
                            // The loop stops at the shorter list, so leftover entries on either
                            // side mean the lengths differ.
                            if (equal && (iterator.hasNext() || otherIterator.hasNext())) {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    }
                }
                result = equal;
                break;
            }
            case 1084: {
                // Sums the entry hashes with int wraparound. Because a sum ignores order, lists
                // holding the same entries in any order get the same hash.
                int hash = 0;
                for (Map.Entry entry : (Iterable<Map.Entry>) this) {
                    hash += entry.hashCode();
                }
                result = hash;
                break;
            }
            case 1197: {
                // The cursor starts at head with tail as its end bound, and is registered for
                // removal notices like the other iterators.
                result = new ReverseCursor(this.head, this.tail);
                this.iterators.put(result, Boolean.FALSE);
                break;
            }
            case 2011: {
                // Builds the text from a computed prefix, then each entry's text, then a computed
                // closing piece.
                StringBuilder stringBuilder = new StringBuilder();
                short key = (short) (SeedMixer.newSeed() ^ 0xffffbfd7);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    int offset = codec.offset(ch);
                    short[] table = ShortTable.table;
                    chars[count] = codec.decode(offset - (table[count % table.length] ^ key + count));
                    count++;
                }
                stringBuilder.append(new String(chars, 0, count));
                Iterator iterator = this.iterator();
                while (iterator.hasNext()) {
                    stringBuilder.append(((Map.Entry) iterator.next()).toString());
                    // A separator is appended only when another entry follows, so none appears
                    // after the last entry.
                    if (iterator.hasNext()) {
                        short separatorKey = (short) (SeedMixer.newSeed() ^ 0xffff8c94);
                        int[] separatorChars = new int["".length()];
                        CharCursor separatorCursor = new CharCursor("");
                        int separatorCount = 0;
                        while (separatorCursor.hasMore()) {
                            int ch = separatorCursor.nextChar();
                            Codec2 codec = Codec2.select(ch);
                            separatorChars[separatorCount] = codec.decode(separatorKey + separatorKey + separatorCount + codec.offset(ch));
                            separatorCount++;
                        }
                        stringBuilder.append(new String(separatorChars, 0, separatorCount));
                    }
                }
                short closingKey = (short) (Seeds.seedInt() ^ 0x74af);
                short closingStep = (short) (Seeds.seedInt() ^ 0x908);
                int[] closingChars = new int["\r".length()];
                CharCursor closingCursor = new CharCursor("\r");
                int closingCount = 0;
                while (closingCursor.hasMore()) {
                    int ch = closingCursor.nextChar();
                    Codec2 codec = Codec2.select(ch);
                    closingChars[closingCount] = codec.decode((closingCount * closingStep ^ closingKey) + codec.offset(ch));
                    closingCount++;
                }
                result = stringBuilder.append(new String(closingChars, 0, closingCount)).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int id, Object... args) {
        return this.dispatch(id, args);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) this.dispatch(179208, object);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatch(69084);
    }

    @Override
    public Iterator iterator() {
        return (Iterator) this.dispatch(205197);
    }

    @Override
    public String toString() {
        return (String) this.dispatch(19011);
    }

    /**
     * Entry whose key and value are fixed at construction; prev and next are set and cleared only
     * by the enclosing map.
     */
    public static class Node implements Map.Entry {
        public Node next;
        public Node prev;
        public final Object key;
        public final Object value;

        public Node(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Unmatched reduced ids return null.
         */
        private Object dispatch(int id, Object... args) {
            Object result;
            switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 708: {
                    // Equality compares key and value with equals and ignores the links, so two
                    // nodes from different lists can be equal.
                    Object object = args[0];
                    boolean equal = true;
                    if (object != this) {
                        if (!(object instanceof Node)) {
                            equal = false;
                        } else {
                            Node node = (Node) object;
                            if (!this.key.equals(node.key) || !this.value.equals(node.value)) {
                                equal = false;
                            }
                        }
                    }
                    result = equal;
                    break;
                }
                case 922:
                    result = this.key;
                    break;
                case 1035:
                    result = this.value;
                    break;
                case 1084: {
                    // Key hash XOR value hash, as Map.Entry specifies; for example, a key hash of
                    // 3 and a value hash of 5 give 6.
                    int keyHash = this.key.hashCode();
                    result = this.value.hashCode() ^ keyHash;
                    break;
                }
                case 1889: {
                    // This case throws with a computed message and never stores newValue, because
                    // value is final.
                    Object newValue = args[0];
                    short key = (short) (PcgRandom.getIntValue() ^ 0xffffca87);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        chars[count] = codec.decode(key + count + codec.offset(ch));
                        count++;
                    }
                    String message = new String(chars, 0, count);
                    throw new UnsupportedOperationException(message);
                }
                case 2011: {
                    // Text is the key, then a computed separator, then the value.
                    StringBuilder stringBuilder = new StringBuilder().append(this.key);
                    short key = (short) (Seeds.seedInt() ^ 0x6f12);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        int offset = codec.offset(ch);
                        short[] table = ShortTable.table;
                        chars[count] = codec.decode((table[count % table.length] ^ key + key + count) + offset);
                        count++;
                    }
                    result = stringBuilder.append(new String(chars, 0, count)).append(this.value).toString();
                    break;
                }
                default:
                    return null;
            }
            return result;
        }

        public Object invoke(int id, Object... args) {
            return this.dispatch(id, args);
        }

        @Override
        public boolean equals(Object object) {
            return (Boolean) this.dispatch(43208, object);
        }

        @Override
        public Object getKey() {
            return this.dispatch(126297);
        }

        @Override
        public Object getValue() {
            return this.dispatch(202910);
        }

        @Override
        public int hashCode() {
            return (Integer) this.dispatch(120084);
        }

        @Override
        public Object setValue(Object object) {
            return this.dispatch(144264, object);
        }

        @Override
        public String toString() {
            return (String) this.dispatch(16886);
        }
    }

    /**
     * A single entry point that lets the map send removal notices to both iterator kinds alike.
     */
    public interface Dispatchable {
        Object invoke(int id, Object... args);
    }

    /**
     * Inner class that reads the map's head on its first step, so entries added before that step
     * are seen. Entries appended later are also reached by following next links.
     */
    public class ForwardIterator implements Iterator, Dispatchable {
        /**
         * Node most recently returned; it is null after the end has been passed.
         */
        public Node current;
        /**
         * True before the first step, and true again when the current node is removed and has no
         * predecessor, so the next step restarts at the new head.
         */
        public boolean atStart = true;

        private Object dispatch(int id, Object... args) {
            Object result = null;
            switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    // Past the end this returns null instead of throwing NoSuchElementException.
                    if (this.atStart) {
                        this.atStart = false;
                        this.current = LinkedEntryMap.this.head;
                    } else {
                        Node node = this.current;
                        this.current = node != null ? node.next : null;
                    }
                    result = this.current;
                    break;
                case 331: {
                    // When the current node is removed, the iterator moves back to its
                    // predecessor, whose next link the map then points past the removed node.
                    // Example: iterating A-B-C and positioned at B, removing B sets current to A,
                    // so the next step yields C.
                    Node removed = (Node) args[0];
                    Node node = this.current;
                    if (removed == node) {
                        this.atStart = (this.current = node.prev) == null;
                    }
                    break;
                }
                case 1077: {
                    // Before the first step, more entries exist only if the map has a head;
                    // afterwards, only if the current node has a next.
                    boolean hasMore = true;
                    if (this.atStart) {
                        if (LinkedEntryMap.this.head == null) {
                            hasMore = false;
                        }
                    } else {
                        Node node = this.current;
                        if (node == null || node.next == null) {
                            hasMore = false;
                        }
                    }
                    result = hasMore;
                    break;
                }
                case 1311:
                    // Produces the next entry through invoke and returns it typed as Map.Entry.
                    result = (Map.Entry) this.invoke(36126);
                    break;
                default:
                    return null;
            }
            return result;
        }

        @Override
        public Object invoke(int id, Object... args) {
            return this.dispatch(id, args);
        }

        @Override
        public boolean hasNext() {
            return (Boolean) this.dispatch(18077);
        }

        @Override
        public Object next() {
            return this.dispatch(28936);
        }
    }

    /**
     * Treats next as the step link and prev as the back link. Other reduced ids are handed to
     * LinkCursor.
     */
    public static class ForwardCursor extends LinkCursor {
        public ForwardCursor(Node start, Node end) {
            super(start, end);
        }

        private Object dispatch(int id, Object... args) {
            int reduced = id % (0x711ae01c ^ MersenneRandom.randomInt());
            Node node;
            switch (reduced) {
                case 1:
                    node = ((Node) args[0]).next;
                    break;
                case 2:
                    node = ((Node) args[0]).prev;
                    break;
                default:
                    // Reduced ids this class does not handle go to LinkCursor's dispatch, whose
                    // own calls to invoke come back here first.
                    return super.invoke(reduced, args);
            }
            return node;
        }

        @Override
        public Object invoke(int id, Object... args) {
            return this.dispatch(id, args);
        }
    }

    /**
     * Mirror of ForwardCursor: it steps along prev and backs up along next.
     */
    public static class ReverseCursor extends LinkCursor {
        public ReverseCursor(Node start, Node end) {
            super(start, end);
        }

        private Object dispatch(int id, Object... args) {
            int reduced = id % (0x711ae01c ^ MersenneRandom.randomInt());
            Node node;
            switch (reduced) {
                case 1:
                    node = ((Node) args[0]).prev;
                    break;
                case 2:
                    node = ((Node) args[0]).next;
                    break;
                default:
                    return super.invoke(reduced, args);
            }
            return node;
        }

        @Override
        public Object invoke(int id, Object... args) {
            return this.dispatch(id, args);
        }
    }

    /**
     * Walks from a start node toward an end bound. Because invoke is overridden, each this.invoke
     * call here reaches the subclass's dispatch first, so the subclass decides which link counts
     * as a step.
     */
    public abstract static class LinkCursor implements Iterator, Dispatchable {
        /**
         * End bound; stepping stops when the current position reaches it.
         */
        public Node tail;
        /**
         * Current position, the node the next step returns; null means the walk is finished.
         */
        public Node head;

        public LinkCursor(Node start, Node end) {
            this.tail = end;
            this.head = start;
        }

        private Object dispatch(int id, Object... args) {
            Object result = null;
            switch (id % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 3:
                    // Returns the current node, then advances the position to whatever node invoke
                    // yields.
                    result = this.head;
                    this.head = (Node) this.invoke(70129);
                    break;
                case 4: {
                    Node node = this.head;
                    Node end = this.tail;
                    // Gives no successor when the position equals the end bound or no bound is
                    // set; otherwise it asks invoke for the neighbour of the current node.
                    result = node != end && end != null ? (Node) this.invoke(46752, node) : null;
                    break;
                }
                case 331: {
                    Node removed = (Node) args[0];
                    // When the cursor's current node and its end bound are both the removed node,
                    // the walk is ended by clearing both.
                    if (this.tail == removed && removed == this.head) {
                        this.head = null;
                        this.tail = null;
                    }
                    Node end = this.tail;
                    // A removed end bound is replaced with the node invoke gives for it, and a
                    // removed current node is advanced, so the cursor never keeps a node that is
                    // being unlinked.
                    if (end == removed) {
                        this.tail = (Node) this.invoke(74376, end);
                    }
                    if (this.head == removed) {
                        this.head = (Node) this.invoke(138129);
                    }
                    break;
                }
                case 1077:
                    // More entries remain while the current position is not null.
                    result = this.head != null;
                    break;
                case 1311:
                    result = (Map.Entry) this.invoke(99878);
                    break;
                default:
                    return null;
            }
            return result;
        }

        @Override
        public Object invoke(int id, Object... args) {
            return this.dispatch(id, args);
        }

        @Override
        public boolean hasNext() {
            return (Boolean) this.dispatch(185952);
        }

        @Override
        public Object next() {
            return this.dispatch(92686);
        }
    }
}
