/*
 * Client-side binder proxy that sends a LatLng, optionally followed by a float, to a remote object
 * and returns the binder it answers with as a ServiceInterface. Each branch gets a fresh Parcel
 * from dispatch, writes the arguments, and sends it with transaction code 8 or 9. It then reads a
 * strong binder from the reply and recycles the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import app.reflect.MersenneRandom;
import app.reflect.ReflectionHelper;
import app.reflect.Seeds;

public final class LatLngRemoteProxy extends BinderProxy3 implements LatLngRemoteProxy0 {
    public LatLngRemoteProxy(IBinder iBinder) {
        // The interface descriptor given to BinderProxy3 is decoded at construction from a
        // seed-derived key.
        super(iBinder, ReflectionHelper.decryptString("", (short) (Seeds.seedInt() ^ 10770)));
    }

    @Override // unnamed.BinderProxy3
    public Object dispatch(int i, Object... args) {
        int i1 = i % (1897586716 ^ MersenneRandom.randomInt());
        switch (i1) {
            case 246:
                LatLng latLng = (LatLng) args[0];
                Parcel invoke = (Parcel) dispatch(36126);
                ParcelUtil2.dispatchParcel(146629, invoke, latLng);
                Parcel invoke2 = (Parcel) dispatch(57377, 8, invoke);
                ServiceInterface remote = (ServiceInterface) ServiceInterface.Stub.asInterface(204009, invoke2.readStrongBinder());
                // The reply is recycled only after the binder has been read from it.
                invoke2.recycle();
                return remote;
            case 498:
                LatLng latLng2 = (LatLng) args[0];
                float floatValue = ((Float) args[1]).floatValue();
                Parcel invoke3 = (Parcel) dispatch(106251);
                ParcelUtil2.dispatchParcel(146629, invoke3, latLng2);
                // The float is written after the LatLng; a Parcel is read back in write order, so
                // this order must not change.
                invoke3.writeFloat(floatValue);
                Parcel invoke4 = (Parcel) dispatch(176377, 9, invoke3);
                ServiceInterface remote2 = (ServiceInterface) ServiceInterface.Stub.asInterface(204009, invoke4.readStrongBinder());
                invoke4.recycle();
                return remote2;
            default:
                // Unhandled codes go to BinderProxy3.dispatch with the already reduced value i1,
                // not the original i.
                return super.dispatch(i1, args);
        }
    }
}
