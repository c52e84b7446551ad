/*
 * Holds a key pairing a name with a Class and a recursive flag, plus a 64-bit bit-set value
 * computed once in the constructor from the object's identity hash. equals, hashCode and toString
 * route through dispatch, which picks a case from pr modulo a value derived from
 * MersenneRandom.randomInt(). Other cases cast a value to the stored type, hand a name and value
 * to a Visitor, or walk an iterator element by element, the latter only after checking recursive.
 * The static create builds keys with recursive set to false.
 */
package unnamed;

import java.util.Iterator;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import reflect.PayloadDuplicateCheck;
import app.reflect.SeedMixer;
import app.reflect.Seeds;
import app.reflect.SignatureUtils;

public class TypeKey {

    /**
     * Callback taking an integer selector plus arguments; TypeKey passes it a name and a value.
     */
    public interface Visitor {
        public Object dispatch(int pr, Object... o);
    }

    public final String name;
    public final Class type;
    public final boolean recursive;
    public final long serialId;

    public TypeKey(String name, Class type, boolean recursive) {
        // Both name and type pass through Preconditions3.check before assignment; the type check
        // also receives a message string built at runtime.
        this.name = (String) Preconditions3.check(102002, name);
        this.type = (Class) Preconditions3.check(108378, type, BinaryUtil.decodeString("", (short) (MersenneRandom.randomInt() ^ 0xffffe233), (short) (MersenneRandom.randomInt() ^ 0xffffb426)));
        this.recursive = recursive;
        // Runs last, after all other fields are set; the value depends only on this object's
        // identity hash.
        this.serialId = (long) dispatch(25504);
    }

    @Override
    public final boolean equals(Object obj) {
        return (boolean) dispatch(211083, obj);
    }

    @Override
    public final int hashCode() {
        return (int) dispatch(209334);
    }

    @Override
    public final String toString() {
        return (String) dispatch(23261);
    }

    public Object dispatch(int pr, Object... o) {
        switch (pr % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                return recursive;
            case 3:
                // Class.cast returns null for null and throws ClassCastException for a non-null
                // value that is not an instance of type.
                return type.cast(o[0]);
            case 4:
                // creates bloom hash
                long hash = 0L;
                int nextCode = System.identityHashCode(this);
                // Integer division: 64 / 10 is 6, so each round shifts the code right by 6 bits.
                int bitsPerFeature = (64 / 10);
                // Five rounds each take the low 6 bits (0 to 63) and set that bit; e.g. identity
                // hash 0x41 sets bit 1, shifts to 1 and sets bit 1 again, then sets bit 0 three
                // times, giving 0b11. Rounds can coincide, so one to five bits end up set.
                for (int i = 0; i < 5; i++) {
                    final int featureBits = nextCode & 63;

                    final long bloomBits = (1L << featureBits);
                    hash |= bloomBits;
                    nextCode >>>= bitsPerFeature;
                }

                return hash;
            case 5:
                ((Visitor) o[1]).dispatch(83199, (String) dispatch(174258), o[0]);
                return null;
            case 6:
                Iterator iter = (Iterator) o[0];
                Visitor v = (Visitor) o[1];
                // recursive must hold before iterating; each element is then passed with the
                // visitor to another dispatch.
                Preconditions3.check(104129, recursive, SignatureUtils.decodeString("", (short) (Seeds.seedInt() ^ 0xd2a), (short) (Seeds.seedInt() ^ 0x29a4)));
                while (iter.hasNext()) {
                    dispatch(8505, iter.next(), v);
                }
                return null;
            case 7:
                return serialId;
            case 8:
                return name;
            case 708:
                // Falls back to Object identity equality.
                return super.equals(o[0]);
            case 1084:
                // Falls back to Object's identity hash.
                return super.hashCode();
            case 2011:
                // Result is the class name, a runtime-built separator and name, then another built
                // separator, the type's class name and a built suffix.
                StringBuilder builder = new StringBuilder().append(getClass().getName())
                        .append(PayloadDuplicateCheck.decodeText("", (short) (KeyProvider.getValue() ^ 0xffff9607))).append(name);
                short typeSeed = (short) (SeedMixer.newSeed() ^ 0xffffaa1a);
                int[] typeCodes = new int["".length()];
                CharCursor typeCursor = new CharCursor("");
                int typeIndex = 0;
                while (typeCursor.hasNext()) {
                    int ch = typeCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    typeCodes[typeIndex] = codec.encode(codec.decode(ch) - (typeSeed ^ typeIndex));
                    typeIndex++;
                }
                builder.append(new String(typeCodes, 0, typeIndex)).append(type.getName());
                short endSeed = (short) (SeedMixer.newSeed() ^ 0xffffab06);
                int[] endCodes = new int["".length()];
                CharCursor endCursor = new CharCursor("");
                int endIndex = 0;
                while (endCursor.hasNext()) {
                    int ch = endCursor.next();
                    Codec2 codec = Codec2.forChar(ch);
                    endCodes[endIndex] = codec.encode(endSeed + endSeed + endSeed + endIndex + codec.decode(ch));
                    endIndex++;
                }
                return builder.append(new String(endCodes, 0, endIndex)).toString();
        }
        return null;
    }

    public static Object create(int pr, Object... o) {
        switch (pr % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 11:
                // Only non-recursive keys are made here, from the name in o[0] and the class in
                // o[1].
                return new TypeKey((String) o[0], (Class) o[1], false);
        }
        return null;
    }
}
