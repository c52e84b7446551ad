/*
 * Pairs an int code with a CharSequence label and gives value equality over both, comparing labels
 * by their toString text. equals and hashCode both go through dispatch. hashCode hashes the same
 * code and label string that equality compares, so equal keys hash alike.
 */
package unnamed;

import java.util.Arrays;

import app.reflect.MersenneRandom;

// LabelKey.java — package: unnamed
public class LabelKey {
    public final int code;
    public final CharSequence label;

    public LabelKey(int code, CharSequence label) {
        this.code = code;
        this.label = label;
    }

    /** Null-safe toString for CharSequence. */
    public static Object toStringOrNull(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 5:
                CharSequence cs = (CharSequence) args[0];
                return cs != null ? cs.toString() : null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1:
                return this.code;
            case 2:
                return this.label;
            case 3:
                String other = (String) toStringOrNull(48880, (CharSequence) args[0]);
                String mine = (String) toStringOrNull(48880, this.label);
                // Two null labels count as equal; if exactly one label is null, the result is
                // false.
                return mine == null && other == null || mine != null && mine.equals(other);
            case 708:
                // equals(Object)
                Object o = args[0];
                boolean equalResult = false;
                if (o instanceof LabelKey) {
                    LabelKey key = (LabelKey) o;
                    // The codes are compared first, and the label test runs only when they match;
                    // it is a further dispatch call given the other key's label.
                    if (this.code == key.code && (boolean) dispatch(150878, key.label)) {
                        equalResult = true;
                    }
                }
                return equalResult;
            case 1084:
                // hashCode
                return Arrays.hashCode(new Object[]{this.code, (String) toStringOrNull(48880, this.label)});
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(102708, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(58459);
    }
}
