/*
 * Converts an IBinder into an IMediaControllerService. It asks the binder for a local interface
 * under a descriptor string built at run time. When no object of the right type is found, it wraps
 * the binder in a MapViewProxy. The protected constructor hands null to the BinderStub4
 * constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedSource;

public abstract class AsInterfaceStub extends BinderStub4 implements IMediaControllerService {
    // Wraps a binder in the local interface or in a proxy
    public static Object dispatchStatic(int key, Object... args) {
        // Only remainder 2 is handled. Any other key yields null, the same value a null binder
        // produces, so a null result does not say which case occurred.
        switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                {
                    IBinder binder = (IBinder) args[0];
                    IMediaControllerService service;
                    if (binder == null) {
                        service = null;
                    } else {
                        // mask and offset come from SeedSource. Each code point becomes its codec
                        // value plus mask plus its index, minus offset.
                        short mask = (short) (SeedSource.value() ^ 0x942);
                        short offset = (short) (SeedSource.value() ^ 0xc94);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            Codec2 codec = Codec2.forCodePoint(codePoint);
                            codes[count] = codec.fromValue(mask + count + codec.toValue(codePoint) - offset);
                            count++;
                        }
                        IInterface local = binder.queryLocalInterface(new String(codes, 0, count));
                        // A same-process object of the right type is returned directly. Anything
                        // else, including a local object of another type, gets a new MapViewProxy
                        // around the binder.
                        service = local instanceof IMediaControllerService ? (IMediaControllerService) local : new MapViewProxy(binder);
                    }
                    return service;
                }
            default:
                return null;
        }
    }

    protected AsInterfaceStub() {
        super(null);
    }
}
