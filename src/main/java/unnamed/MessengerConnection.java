/*
 * Wraps a binder as either a platform Messenger or a MessengerCompat, chosen by its interface
 * descriptor. The descriptor is compared with two strings produced by separate decoding helpers;
 * the first match fills its field and leaves the other null. If neither matches, the constructor
 * logs a warning built from a decoded prefix and the descriptor, then throws RemoteException, so
 * no object is ever created for an unrecognised binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.iid.MessengerCompat;

import app.reflect.BinaryUtil;
import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.EnvironmentChecks;
import unnamed.KeyProvider;
import reflect.KeySource;
import app.reflect.SeedTable;
import app.reflect.Seeds;

public final class MessengerConnection {
    /**
     * Non-null only when the first descriptor matched; after construction exactly one of the two
     * fields is set.
     */
    public final Messenger messenger;
    public final MessengerCompat messengerCompat;

    public MessengerConnection(IBinder iBinder) throws RemoteException {
        // Reading the descriptor is a binder call and may itself throw RemoteException, which the
        // constructor passes on.
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        // equals is called on the decoded string, so a null descriptor simply fails both
        // comparisons instead of throwing.
        if (BinaryUtil.decodeOffset("", (short) (KeySource.key() ^ 0x2d42), (short) (KeySource.key() ^ 0x656c)).equals(interfaceDescriptor)) {
            this.messenger = new Messenger(iBinder);
            this.messengerCompat = null;
        } else if (EnvironmentChecks.decodeString("", (short) (KeyProvider.key() ^ 0xffff8a5c), (short) (KeyProvider.key() ^ 0xffff89f4)).equals(interfaceDescriptor)) {
            this.messengerCompat = new MessengerCompat(iBinder);
            this.messenger = null;
        } else {
            // String.valueOf turns a null descriptor into the text "null", so the warning still
            // shows something.
            String descriptor = String.valueOf(interfaceDescriptor);
            int length = descriptor.length();
            short key1 = (short) (SeedTable.seed() ^ 0x3261);
            short key2 = (short) (SeedTable.seed() ^ 0x15b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                // Each code point is shifted by the two keys and by its position in the string
                // before conversion back through Codec2.
                codes[count] = codec.fromValue(key1 + count + codec.toValue(ch) - key2);
                count++;
            }
            String prefix = new String(codes, 0, count);
            // When the descriptor text is non-empty it is appended to the prefix; otherwise the
            // message is a copy of the prefix alone.
            String message = length != 0 ? prefix.concat(descriptor) : new String(prefix);
            short tagKey = (short) (Seeds.seed() ^ 0xffffd916);
            int[] tagCodes = new int["".length()];
            CharCursor tagCursor = new CharCursor("");
            int tagCount = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                Codec2 codec = Codec2.forCodePoint(ch);
                // The tag is decoded the same way, subtracting three times its key plus the
                // character's position.
                tagCodes[tagCount] = codec.fromValue(codec.toValue(ch) - (tagKey + tagKey + tagKey + tagCount));
                tagCount++;
            }
            Log.w(new String(tagCodes, 0, tagCount), message);
            // Throwing here stops construction, so callers must be ready for RemoteException on
            // any unknown binder.
            throw new RemoteException();
        }
    }
}
