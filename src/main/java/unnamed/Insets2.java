/*
 * Immutable left, top, right and bottom value that converts to android.graphics.Insets. Equality,
 * hashing and the text form are computed in one private selector-driven method. fromValues returns
 * the shared EMPTY instance for all-zero input instead of allocating a new one.
 */
package unnamed;

import android.graphics.Insets;

import app.reflect.BinaryUtils;
import app.reflect.Codec2;
import app.reflect.CharCursor;
import app.reflect.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.SignatureUtils;
import app.reflect.SignatureUtils2;

public final class Insets2 {

    /**
     * Shared all-zero instance. equals compares fields, so it also equals any other all-zero
     * instance.
     */
    public static final Insets2 EMPTY;
    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    static {
        EMPTY = new Insets2(0, 0, 0, 0);
    }

    public Insets2(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * args must be four Integer values in left, top, right, bottom order; a selector that reaches
     * no case returns null.
     */
    public static Object fromValues(int b, Object... args) {
        switch (b % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 4:
                int left = (Integer) args[0];
                int top = (Integer) args[1];
                int right = (Integer) args[2];
                int bottom = (Integer) args[3];
                if (left == 0 && top == 0 && right == 0 && bottom == 0) {
                    return Insets2.EMPTY;
                } else {
                    return new Insets2(left, top, right, bottom);
                }
        }
        return null;
    }

    public Object invoke(int b, Object... args) {
        return this.dispatchObject(b, args);
    }

    public Insets toInsets() {
        // Insets.of is available only from API level 29.
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) this.dispatchObject(0 ^ 177083, other);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatchObject(0 ^ 58459);
    }

    @Override
    public String toString() {
        return (String) this.dispatchObject(0 ^ 163511);
    }

    /**
     * equals, hashCode and toString each rely on their selector reaching its case. An unmatched
     * selector returns null, and the caller's unboxing then throws a NullPointerException.
     */
    private Object dispatchObject(int b, Object... args) {
        switch (b % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 708:
                Object other = args[0];
                // The same reference matches at once. Otherwise the classes must be identical, and
                // the fields are compared in the order bottom, left, right, top.
                if (this == other) {
                    return true;
                } else if (other != null && this.getClass() == other.getClass()) {
                    Insets2 insets = (Insets2) other;
                    if (this.bottom != insets.bottom) {
                        return false;
                    } else if (this.left != insets.left) {
                        return false;
                    } else if (this.right != insets.right) {
                        return false;
                    } else {
                        return this.top == insets.top;
                    }
                } else {
                    return false;
                }
            case 1084:
                // Folds the fields in left, top, right, bottom order with multiplier 31, wrapping
                // silently on overflow. Example: (1,2,3,4) gives 1*31+2=33, 33*31+3=1026,
                // 1026*31+4=31810.
                int result = this.left;
                result = result * 31 + this.top;
                result = result * 31 + this.right;
                result = result * 31 + this.bottom;
                return result;
            case 2011:
                // The text is a prefix followed by each field, each after its own separator
                // string, and is closed with '}'.
                String prefix = BinaryUtils.decode("", (short) (MersenneRandom.randomInt() ^ 0xfffffe59),
                        (short) (MersenneRandom.randomInt() ^ 0xfffff6a7));
                // The separator after left is built by subtracting key plus position from each
                // character offset through Codec2.
                short key = (short) (MersenneRandom.randomInt() ^ 0xffff9407);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Codec2 codec = Codec2.select(ch);
                    codes[count] = codec.encode(codec.offset(ch) - (key + count));
                    count++;
                }
                return prefix + this.left + new String(codes, 0, count) + this.top
                        + SignatureUtils.decode("", (short) (MersenneRandom.randomInt() ^ 0xffffbead)) + this.right
                        + SignatureUtils2.decode("", (short) (KeyProvider.key() ^ 0x610f)) + this.bottom + '}';
        }
        return null;
    }
}
