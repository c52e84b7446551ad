/*
 * Sets up the maps client once. Under a class-wide lock it checks the context, loads a service
 * factory through DynamiteLoader, and hands two delegates from that factory to MapsBridge and
 * MapDelegateProvider. The result is an Integer status: 0 on success, or the Play services error
 * code when the factory cannot be loaded. A remainder other than 2 returns null and does nothing.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import cipher.CharCursor;
import app.reflect.Codec2;
import app.reflect.SeedMixer;
import app.reflect.MersenneRandom;

public abstract class MapsLoader {

    /**
     * Set only after both delegates have been handed over, so a failed load leaves it false and
     * the next call tries again.
     */
    public static boolean initialized = false;

    public static Object initializeMaps(int id, Object... parms) {
        switch(id % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 2:
                Context as = (Context)parms[0];
                // Locking on the class keeps two threads from loading and installing the delegates
                // twice.
                synchronized(MapsLoader.class) {
                    short key = (short) (SeedMixer.seed() ^ 0xfffff3c4);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        Codec2 codec = Codec2.of(c);
                        chars[length] = codec.fromCode(codec.toCode(c) - (key ^ length));
                        length++;
                    }
                    // The context is checked before any loading starts, even when setup has
                    // already been done.
                    Preconditions4.check(119012, as, new String(chars, 0, length));
                    if(!initialized) {
                        IServiceFactory objectiserviceFactory;
                        try {
                            objectiserviceFactory = (IServiceFactory)DynamiteLoader.dispatchLoad(140254, new Object[]{as});
                        } catch(GooglePlayServicesNotAvailableException googlePlayServices) {
                            // When Play services are unavailable, the error code is returned
                            // rather than thrown, and initialized stays false.
                            return Integer.valueOf(googlePlayServices.errorCode);
                        }
                        try {
                            // Keeps the RemoteException handler valid for the compiler
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // Both delegates come from the same factory instance, and the bridge
                            // receives its delegate before the proxy provider receives its one.
                            MapsBridge.dispatch(31878, new Object[]{(BridgeDelegate) objectiserviceFactory.invoke(106482, new Object[0])});
                            MapDelegateProvider.dispatchProxy(187002, new Object[]{(ProxyDelegate) objectiserviceFactory.invoke(163858, new Object[0])});
                        } catch(RemoteException remoteException) {
                            // Remote failures while fetching the delegates are rethrown unchecked
                            // as RuntimeRemoteException, which also leaves initialized false.
                            throw new RuntimeRemoteException(remoteException);
                        }
                        initialized = true;
                    }
                    return Integer.valueOf(0);
                }
        }
        return null;
    }
}
