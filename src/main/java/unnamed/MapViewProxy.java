/*
 * Binder proxy with one remote call. getRemote(int) writes the int into a fresh Parcel, sends it
 * with transaction code 1, reads a strong binder from the reply and returns it as a
 * ServiceInterface. The interface descriptor given to BinderProxy3 is produced at construction
 * time by decodeDescriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DescriptorKeyProvider;
import app.reflect.MersenneRandom;

public final class MapViewProxy extends BinderProxy3 implements AppPresenceCreator0 {
    public MapViewProxy(IBinder iBinder) {
        super(iBinder, decodeDescriptor());
    }

    // Decodes the string handed to the superclass constructor
    private static String decodeDescriptor() {
        // The key is DescriptorKeyProvider.keyValue() XOR a constant, kept as a 16-bit short.
        short s = (short) (DescriptorKeyProvider.keyValue() ^ 0xffffc1d0);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int nextChar = cursor.nextChar();
            Codec2 codec = Codec2.select(nextChar);
            // Unlike the decoder in MapFragmentDelegate, this one subtracts three times the key
            // plus the index from the character's Codec2 offset, so the two decoders are not
            // interchangeable.
            chars[i] = codec.decode(codec.offset(nextChar) - (s + s + s + i));
            i++;
        }
        return new String(chars, 0, i);
    }

    @Override // unnamed.BinderProxy3
    public Object dispatch(int i, Object... args) {
        int i1 = i % (1897586716 ^ MersenneRandom.randomInt());
        switch (i1) {
            case 737:
                int intValue = ((Integer) args[0]).intValue();
                Parcel invoke = (Parcel) dispatch(206126);
                invoke.writeInt(intValue);
                Parcel invoke2 = (Parcel) dispatch(85002, 1, invoke);
                ServiceInterface remote = (ServiceInterface) ServiceInterface.Stub.asInterface(204009, invoke2.readStrongBinder());
                // The reply is recycled after its binder has been read.
                invoke2.recycle();
                return remote;
            default:
                // Unhandled codes go to BinderProxy3.dispatch with the reduced value i1.
                return super.dispatch(i1, args);
        }
    }

    @Override // unnamed.AppPresenceCreator0
    public final ServiceInterface getRemote(int i) {
        return (ServiceInterface) dispatch(43237, Integer.valueOf(i));
    }
}
