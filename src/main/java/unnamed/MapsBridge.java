/*
 * Keeps one static delegate for map operations. Two cases fetch that delegate through the checked
 * getter case, call it with a LatLng (and, in one case, a zoom level) and wrap the returned handle
 * in a ValueHolder2. The setter case checks its argument before storing it, so the delegate must
 * be set before either call case is used.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import unnamed.KeyProvider;
import app.reflect.SignatureUtils;

public abstract class MapsBridge {
    public static DispatchInterface mapsDelegate;

    public static Object dispatch(int intData, Object... arguments) {
        Object answer=null;
        switch(intData % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())){
            case 1:
                LatLng latLng = (LatLng) arguments[0];
                try {
                    // lets the checked RemoteException be caught
                    if (false) {
                        throw (RemoteException) null;
                    }
                    DispatchInterface dispatcher = (DispatchInterface) dispatch(163629);
                    answer = new ValueHolder2((RemoteHandle) dispatcher.dispatch(34246, latLng));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                break;
            case 2:
                LatLng latLng1 = (LatLng) arguments[0];
                // The Object is unboxed as a Float, so the caller must pass a Float; a Double
                // would throw ClassCastException.
                float toZoom = (float) arguments[1];
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    DispatchInterface dispatcher1 = (DispatchInterface) dispatch(163629);
                    answer = new ValueHolder2((RemoteHandle) dispatcher1.dispatch(55748, latLng1, toZoom));
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                break;
            case 3:
                // Stores whatever the check returns for the given delegate.
                mapsDelegate = (DispatchInterface) Preconditions4.check(119011, (DispatchInterface) arguments[0]);
                break;
            case 4:
                // Returns the stored delegate after a check that carries a decoded message.
                answer = (DispatchInterface) Preconditions4.check(119012, mapsDelegate, SignatureUtils.decodeString("", (short) (KeyProvider.nextKey() ^ 0xfffffedb),(short) (KeyProvider.nextKey() ^ 0xffffd998)));
                break;
            default:
                break;
        }
        return answer;
    }

}
