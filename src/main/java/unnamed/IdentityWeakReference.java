/*
 * Weak reference to a Throwable that keeps the referent's identity hash code, so its hash stays
 * stable after the referent is cleared. equals and hashCode both go through handle. The equality
 * case treats two references as equal when they are the same object, or when both are exactly this
 * class, hold equal stored hashes and return the same current referent.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import reflect.CharCursor;
import app.reflect.Codec2;
import reflect.KeyProvider;

public final class IdentityWeakReference extends WeakReference {
    /**
     * Captured once at construction and unchanged when the garbage collector clears the referent.
     */
    public final int identityHash;

    public IdentityWeakReference(Throwable th, ReferenceQueue referenceQueue) {
        super(th, referenceQueue);
        // A null Throwable is refused: instead of creating the reference, the constructor builds a
        // message and throws NullPointerException.
        if (th != null) {
            this.identityHash = System.identityHashCode(th);
            return;
        }
        // Decodes the exception message from an encoded string.
        short key = (short) (KeyProvider.key() ^ 0x500e);
        short offset = (short) (KeyProvider.key() ^ 0x4546);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            Codec2 codec = Codec2.forCode(current);
            // Each character code is shifted down by the key plus its position and up by the
            // offset, so equal characters at different positions give different results.
            codes[index] = codec.fromCode(codec.toCode(current) - (key + index) + offset);
            index++;
        }
        String message = new String(codes, 0, index);
        throw new NullPointerException(message);
    }

    private Object handle(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 708:
                {
                    Object obj = (Object) args[0];
                    boolean equal = false;
                    // The getClass() comparison admits only exact instances of this final class.
                    if (obj != null && obj.getClass() == IdentityWeakReference.class) {
                        if (this == obj) {
                            equal = true;
                        } else {
                            IdentityWeakReference identityWeakReference = (IdentityWeakReference) obj;
                            // Two cleared references with equal stored hashes compare equal,
                            // because both get() calls return null.
                            if (this.identityHash == identityWeakReference.identityHash && this.get() == identityWeakReference.get()) {
                                equal = true;
                            }
                        }
                    }
                    result = equal;
                    break;
                }
            case 1084:
                result = this.identityHash;
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public final boolean equals(Object obj) {
        return (Boolean) handle(708, obj);
    }

    @Override
    public final int hashCode() {
        return (Integer) handle(164709);
    }
}
