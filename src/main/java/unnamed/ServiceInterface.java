/*
 * Defines a Binder-backed service interface with a local Stub and a remote Proxy2. For its
 * matching request code, asInterface turns an IBinder into a ServiceInterface. It returns null for
 * a null binder, returns the object found by queryLocalInterface when that object already
 * implements this interface, and otherwise wraps the binder in a new Proxy2. The descriptor
 * strings for the stub, the proxy and the lookup are each built at runtime by a similar character
 * loop using different keys.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.RandomSource;
import app.reflect.SeedMixer;

public interface ServiceInterface extends IInterface {
    public abstract class Stub extends BinderStub2 implements ServiceInterface {

        public Stub() {
            super(stubDescriptor());
        }

        // Decodes the interface descriptor handed to the binder stub.
        private static String stubDescriptor() {
            // The key is a 16-bit truncation of the PCG seed XORed with a constant, and each
            // character is shifted down by three times the key plus its position.
            short key = (short) (PcgRandom.seed() ^ 0xffffdc8e);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            // The index both places each output code and varies the shift; the final String takes
            // only the first index code points.
            while (cursor.hasNext()) {
                int c = cursor.next();
                Codec2 codec = Codec2.forChar(c);
                codes[index] = codec.encode(codec.decode(c) - (key + key + key + index));
                index++;
            }
            return new String(codes, 0, index);
        }

        public static Object asInterface(int rq, Object... args) {
            switch (rq % (0x711ae01c ^ MersenneRandom.seed())) {
                case 9:
                    IBinder binder = (IBinder) args[0];
                    // A null binder yields null rather than a proxy.
                    if (binder == null) {
                        return null;
                    } else {
                        short key = (short) (SeedMixer.seed() ^ 0xfffff1ff);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.next();
                            Codec2 codec = Codec2.forChar(c);
                            // Unlike the stub and proxy descriptors, this lookup adds the key XOR
                            // the position instead of subtracting a shift.
                            codes[index] = codec.encode((key ^ index) + codec.decode(c));
                            index++;
                        }
                        IInterface local = binder.queryLocalInterface(new String(codes, 0, index));
                        // An implementation in the same process is returned directly; any other
                        // binder is wrapped in a Proxy2 for remote calls.
                        return local instanceof ServiceInterface ? (ServiceInterface) local : new Proxy2(binder);
                    }
                default:
                    return null;
            }
        }

        public static final class Proxy2 extends BinderProxy2 implements ServiceInterface {
            public Proxy2(IBinder remote) {
                super(remote, proxyDescriptor());
            }

            // Decodes the interface descriptor handed to the binder proxy.
            private static String proxyDescriptor() {
                // Uses the same shift scheme as the stub descriptor, but with a key taken from
                // RandomSource.
                short key = (short) (RandomSource.seed() ^ 0xffffc04b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    Codec2 codec = Codec2.forChar(c);
                    codes[index] = codec.encode(codec.decode(c) - (key + key + key + index));
                    index++;
                }
                return new String(codes, 0, index);
            }

        }
    }
}
