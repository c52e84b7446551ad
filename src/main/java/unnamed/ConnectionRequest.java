package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;

public final class ConnectionRequest
extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionRequest> CREATOR = new PendingRequestCreator();
    public int version;
    public RemoteResultCallback listener;
    public RemoteLocationCallback locationCallback;
    public RequestEntry config;
    public ServiceInterface2 statusCallback;
    public PendingIntent pendingIntent;

    public ConnectionRequest(int n2, RequestEntry requestEntry, IBinder iBinder, PendingIntent pendingIntent, IBinder iBinder2, IBinder iBinder3) {
        RemoteResultCallback remoteResultCallback;
        this.version = n2;
        this.config = requestEntry;
        this.statusCallback = iBinder == null ? null : (ServiceInterface2)CallbackStub2.asInterface(174252, new Object[]{iBinder});
        this.pendingIntent = pendingIntent;
        this.locationCallback = iBinder2 == null ? null : (RemoteLocationCallback)RemoteLocationCallbackStub.asInterface(40383, new Object[]{iBinder2});
        if (iBinder3 == null) {
            remoteResultCallback = null;
        } else {
            short s2 = (short)(KeyProvider.value() ^ 0x33C8);
            short s3 = (short)(KeyProvider.value() ^ 0x4377);
            int[] nArray = new int["".length()];
            int n3 = 0;
            CharCursor charCursor = new CharCursor("");
            while (charCursor.hasMore()) {
                int c2 = charCursor.nextChar();
                Codec2 codec2 = Codec2.select(c2);
                nArray[n3] = codec2.decode(codec2.offset(c2) - (s2 + n3) + s3);
                ++n3;
            }
            IInterface iInterface = iBinder3.queryLocalInterface(new String(nArray, 0, n3));
            remoteResultCallback = iInterface instanceof RemoteResultCallback ? (RemoteResultCallback)iInterface : new RemoteResultCallbackProxy(iBinder3);
        }
        this.listener = remoteResultCallback;
    }

    public static Object createProxy(int n2, Object... objectArray) {
        switch (n2 % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 3: {
                RemoteLocationCallback remoteLocationCallback = (RemoteLocationCallback)objectArray[0];
                RemoteResultCallback remoteResultCallback = (RemoteResultCallback)objectArray[1];
                return new ConnectionRequest(2, null, null, null, remoteLocationCallback.asBinder(), remoteResultCallback == null ? null : remoteResultCallback.asBinder());
            }
        }
        return null;
    }

    private Object writeFields(int n2, Object... objectArray) {
        int op = n2 % (0x711AE01C ^ MersenneRandom.randomInt());
        switch (op) {
            case 2113: {
                Parcel parcel = (Parcel)objectArray[0];
                int n3 = (Integer)objectArray[1];
                int n4 = (Integer)ParcelWriter.dispatchStatic(187001, new Object[]{parcel});
                int n5 = this.version;
                ParcelWriter.dispatchStatic(208260, new Object[]{parcel, 1, n5});
                RequestEntry requestEntry = this.config;
                ParcelWriter.dispatchStatic(114763, new Object[]{parcel, 2, requestEntry, n3, false});
                IBinder iBinder = this.statusCallback == null ? null : this.statusCallback.asBinder();
                ParcelWriter.dispatchStatic(148759, new Object[]{parcel, 3, iBinder, false});
                PendingIntent pendingIntent = this.pendingIntent;
                ParcelWriter.dispatchStatic(114763, new Object[]{parcel, 4, pendingIntent, n3, false});
                IBinder iBinder2 = this.locationCallback == null ? null : this.locationCallback.asBinder();
                ParcelWriter.dispatchStatic(148759, new Object[]{parcel, 5, iBinder2, false});
                IBinder iBinder3 = this.listener == null ? null : this.listener.asBinder();
                ParcelWriter.dispatchStatic(148759, new Object[]{parcel, 6, iBinder3, false});
                ParcelWriter.dispatchStatic(51002, new Object[]{parcel, n4});
                return null;
            }
        }
        return super.dispatch(op, objectArray);
    }

    @Override
    public Object dispatch(int n2, Object... objectArray) {
        return this.writeFields(n2, objectArray);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n2) {
        this.writeFields(125363, new Object[]{parcel, n2});
    }
}
