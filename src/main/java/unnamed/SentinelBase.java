/*
 * Abstract base whose subclasses answer through dispatch; dispatchStatic hands out the shared
 * BoundsSentinel for one reduced opcode and null for the rest. BoundsSentinel returns null for a
 * TypeKey argument and 0 for another case, and it throws IndexOutOfBoundsException for the cases
 * given an element index or a count. Every switch selects its case from the opcode reduced modulo
 * a value mixed from MersenneRandom.nextInt().
 */
package unnamed;

import reflect.AltKeyProvider;
import unnamed.KeyProvider;
import app.reflect.LibraryGuard;
import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;

public abstract class SentinelBase {
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt())) {
            case 10:
                return BoundsSentinel.INSTANCE;
            default:
                return null;
        }
    }

    public static final class BoundsSentinel extends SentinelBase {

        /**
         * Single shared instance, returned by dispatchStatic instead of building new ones.
         */
        public static final SentinelBase.BoundsSentinel INSTANCE = new SentinelBase.BoundsSentinel();

        private Object dispatchIndex(int opcode, Object... args) {
            switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt())) {
                case 4: {
                    TypeKey key = (TypeKey) args[0];
                    // The key is read but the answer is always null.
                    return null;
                }

                case 5: {
                    int elemIndex = (Integer) args[0];
                    // The exception message is a decoded literal and does not include the
                    // offending index.
                    throw new IndexOutOfBoundsException(ReflectionHelper.decryptString("",
                                    (short) (AltKeyProvider.nextSeed() ^ 0x2cf0)));
                }

                case 6: {
                    int count = (Integer) args[0];
                    // The count is read but not included in the exception message.
                    throw new IndexOutOfBoundsException(LibraryGuard.decodeString("",
                                    (short) (KeyProvider.nextSeed() ^ 0xffffa5ca)));
                }

                case 7:
                    return 0;

                default:
                    return null;
            }
        }

        @Override public Object dispatch(int opcode, Object... args) {
            return dispatchIndex(opcode, args);
        }
    }

    public abstract Object dispatch(int opcode, Object... args);

}
