/*
 * Binder proxy that forwards map-fragment lifecycle calls and state to a remote object. Public
 * methods either call dispatch, or themselves get a Parcel from dispatch, write arguments with
 * ParcelUtil2 and send it with a fixed transaction code. Of the shown calls, only onCreateView and
 * onSaveInstanceState read a reply; the others send and return. Because a Parcel is read back in
 * write order, the order of argument writes is part of the contract with the remote side.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMapOptions;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.DescriptorKeyProvider;
import app.reflect.MersenneRandom;

public final class MapFragmentDelegate extends BinderProxy3 implements IClozeCreator {
    public MapFragmentDelegate(IBinder iBinder) {
        super(iBinder, decodeDescriptor());
    }

    // Decodes the string handed to the superclass constructor
    private static String decodeDescriptor() {
        // The key is DescriptorKeyProvider.keyValue() XOR a constant, cut down to a 16-bit short.
        short s = (short) (DescriptorKeyProvider.keyValue() ^ 0xfffffa6a);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int nextChar = cursor.nextChar();
            Codec2 codec = Codec2.select(nextChar);
            // Each output character is decoded from the Codec2 offset of the input character plus
            // three times the key plus its index, so the same input character decodes differently
            // at each position.
            chars[i] = codec.decode(s + s + s + i + codec.offset(nextChar));
            i++;
        }
        // Only the first i slots are used, where i is the number of characters the cursor yielded.
        return new String(chars, 0, i);
    }

    @Override // unnamed.BinderProxy3
    public Object dispatch(int i, Object... args) {
        int i1 = i % (1897586716 ^ MersenneRandom.randomInt());
        switch (i1) {
            case 293: {
                // These no-argument branches only obtain a Parcel and send it with a transaction
                // code (5, 15, 16, 6, 8, 7 or 9); none of them reads a reply.
                Parcel invoke = (Parcel) dispatch(40376);
                dispatch(178503, 5, invoke);
                return null;
            }
            case 436: {
                Parcel invoke = (Parcel) dispatch(55251);
                dispatch(3, 15, invoke);
                return null;
            }
            case 482: {
                Parcel invoke = (Parcel) dispatch(191251);
                dispatch(78628, 16, invoke);
                return null;
            }
            case 599: {
                Parcel invoke = (Parcel) dispatch(157251);
                dispatch(74378, 6, invoke);
                return null;
            }
            case 729: {
                Parcel invoke = (Parcel) dispatch(189126);
                dispatch(78628, 8, invoke);
                return null;
            }
            case 1233: {
                Parcel invoke = (Parcel) dispatch(170001);
                dispatch(114753, 7, invoke);
                return null;
            }
            case 1267: {
                RemoteCallback2 tag = (RemoteCallback2) args[0];
                Parcel invoke2 = (Parcel) dispatch(121126);
                // The callback is written with selector 48878, the same one used below for
                // ServiceInterface arguments, before transaction 12 is sent.
                ParcelUtil2.dispatchParcel(48878, invoke2, tag);
                dispatch(123253, 12, invoke2);
                return null;
            }
            case 1484: {
                Parcel invoke = (Parcel) dispatch(144501);
                dispatch(136003, 9, invoke);
                return null;
            }
            default:
                // Unhandled codes go to BinderProxy3.dispatch with the reduced value i1.
                return super.dispatch(i1, args);
        }
    }

    @Override // unnamed.IClozeCreator
    public final void onStart() {
        dispatch(157543, new Object[0]);
    }

    @Override // unnamed.IClozeCreator
    public final void onPause() {
        dispatch(59936, new Object[0]);
    }

    @Override // unnamed.IClozeCreator
    public final void onDestroy() {
        dispatch(187482, new Object[0]);
    }

    @Override // unnamed.IClozeCreator
    public final void onStop() {
        dispatch(94099, new Object[0]);
    }

    @Override // unnamed.IClozeCreator
    public final void onCreate(Bundle bundle) {
        Parcel invoke = (Parcel) dispatch(195501);
        // The Bundle is written with selector 146629, the one used for the Bundle, LatLng and
        // GoogleMapOptions arguments, and then sent as transaction 3.
        ParcelUtil2.dispatchParcel(146629, invoke, bundle);
        dispatch(193378, 3, invoke);
    }

    @Override // unnamed.IClozeCreator
    public final void onResume() {
        dispatch(208979, new Object[0]);
    }

    @Override // unnamed.IClozeCreator
    public final void onRelease() {
        dispatch(26733, new Object[0]);
    }

    @Override // unnamed.IClozeCreator
    public final void onInflate(ServiceInterface startActivityForResult, GoogleMapOptions googleMapOptions, Bundle bundle) {
        Parcel invoke = (Parcel) dispatch(19126);
        // The writes go in this order: the ServiceInterface, then the options, then the bundle.
        // They must keep that order, since the remote side reads them back in sequence.
        ParcelUtil2.dispatchParcel(48878, invoke, startActivityForResult);
        ParcelUtil2.dispatchParcel(146629, invoke, googleMapOptions);
        ParcelUtil2.dispatchParcel(146629, invoke, bundle);
        dispatch(59503, 2, invoke);
    }

    @Override // unnamed.IClozeCreator
    public final ServiceInterface onCreateView(ServiceInterface startActivityForResult, ServiceInterface startActivityForResult2, Bundle bundle) {
        Parcel invoke = (Parcel) dispatch(148751);
        ParcelUtil2.dispatchParcel(48878, invoke, startActivityForResult);
        ParcelUtil2.dispatchParcel(48878, invoke, startActivityForResult2);
        ParcelUtil2.dispatchParcel(146629, invoke, bundle);
        // The reply to transaction 4 carries a strong binder, which is wrapped by
        // Stub.asInterface; the reply is recycled before the result is returned.
        Parcel invoke2 = (Parcel) dispatch(14877, 4, invoke);
        ServiceInterface remote = (ServiceInterface) ServiceInterface.Stub.asInterface(204009, invoke2.readStrongBinder());
        invoke2.recycle();
        return remote;
    }

    @Override // unnamed.IClozeCreator
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel invoke = (Parcel) dispatch(1);
        ParcelUtil2.dispatchParcel(146629, invoke, bundle);
        Parcel invoke2 = (Parcel) dispatch(80752, 10, invoke);
        // The reply begins with an int flag. A non-zero flag means state follows, and it is read
        // into the caller's own bundle, updating it in place. A zero flag leaves the bundle as it
        // was sent.
        if (invoke2.readInt() != 0) {
            bundle.readFromParcel(invoke2);
        }
        invoke2.recycle();
    }

    @Override // unnamed.IClozeCreator
    public final void onLowMemory() {
        dispatch(141734, new Object[0]);
    }
}
