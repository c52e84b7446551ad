/*
 * Keeps one process-wide IMediaControllerService delegate and wraps calls made through it. One
 * dispatch case stores a delegate checked by Preconditions4, but only when none is stored yet.
 * Another returns the stored delegate through a Preconditions4 check that carries a decoded
 * message. A third gets a delegate through a nested dispatchProxy call, asks it for getControls
 * and wraps the result in CiWrapper.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.ShortTable;
import app.reflect.ValueProvider;

public abstract class MapDelegateProvider {
    /**
     * Set at most once: later store attempts return early and keep the first delegate.
     */
    public static IMediaControllerService mapDelegate;

    public static Object dispatchProxy(int arg, Object... data) {
        switch (arg % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
                int selector = (Integer) data[0];
                try {
                    // A RemoteException from the remote call is rethrown as the unchecked
                    // RuntimeRemoteException, so callers do not have to declare it.
                    return new CiWrapper(((IMediaControllerService) dispatchProxy(174253)).getControls(selector));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
            case 2: {
                IMediaControllerService iMapDelegate = (IMediaControllerService) data[0];
                if (mapDelegate != null) {
                    return null;
                }
                mapDelegate = (IMediaControllerService) Preconditions4.check(119011, iMapDelegate);
                return null;
            }
            case 3: {
                IMediaControllerService delegate = mapDelegate;
                short seed = (short) (ValueProvider.nextValue() ^ 0xffffe02f);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextChar();
                    Codec2 codec2 = Codec2.select(c);
                    int offset = codec2.offset(c);
                    short[] table = ShortTable.table;
                    // Each character is shifted back by a table entry XORed with the seed plus its
                    // position, and the table index wraps by its length.
                    codes[i] = codec2.decode(offset - (table[i % table.length] ^ seed + i));
                    i++;
                }
                return (IMediaControllerService) Preconditions4.check(119012, delegate, new String(codes, 0, i));
            }
            default:
                return null;
        }
    }
}
