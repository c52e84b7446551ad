/*
 * Turns an IBinder into a BinderProxy. It prefers a same-process object found under a descriptor
 * built at run time, and otherwise wraps the binder in a ParcelProxy. TransactionStub uses it to
 * unpack binders read from incoming parcels. The protected constructor hands null to the
 * BinderStub4 constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

public abstract class RemoteStub extends BinderStub4 implements BinderProxy {
    // Wraps a binder in the local interface or in a proxy
    public static Object dispatchStatic(int key, Object... args) {
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                {
                    IBinder binder = (IBinder) args[0];
                    BinderProxy proxy;
                    // A null binder yields a null proxy rather than an exception.
                    if (binder == null) {
                        proxy = null;
                    } else {
                        // Each code point has mask ^ index subtracted from its codec value, so the
                        // shift changes from one character to the next.
                        short mask = (short) (PcgRandom.getIntValue() ^ 0xfffffa37);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            codes[count] = codec.fromValue(codec.toValue(codePoint) - (mask ^ count));
                            count++;
                        }
                        IInterface local = binder.queryLocalInterface(new String(codes, 0, count));
                        // A local object that is not a BinderProxy is not used; a new ParcelProxy
                        // wraps the binder instead.
                        proxy = local instanceof BinderProxy ? (BinderProxy) local : new ParcelProxy(binder);
                    }
                    return proxy;
                }
            default:
                return null;
        }
    }

    protected RemoteStub() {
        super(null);
    }
}
