package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;

public final class BinderServiceProxy
extends BinderProxy3
implements ServiceCallbacks {
    public BinderServiceProxy(IBinder iBinder) {
        super(iBinder, IntegrityScanner.decodeKeyed("", (short)(KeyProvider.value() ^ 0x2815)));
    }

    private Object transact(int n, Object... objectArray) {
        Parcel parcel3;
        int op = n % (0x711AE01C ^ MersenneRandom.randomInt());
        switch (op) {
            case 1267: {
                RemoteCallback2 remoteCallback2 = (RemoteCallback2)objectArray[0];
                Parcel parcel = (Parcel)this.dispatch(70126, new Object[0]);
                ParcelUtil2.dispatchParcel(48878, new Object[]{parcel, remoteCallback2});
                this.dispatch(157253, new Object[]{9, parcel});
                return null;
            }
            case 1295: {
                Parcel parcel = (Parcel)this.dispatch(63751, new Object[0]);
                Parcel parcel2 = (Parcel)this.dispatch(170002, new Object[]{8, parcel});
                ServiceInterface serviceInterface = (ServiceInterface)ServiceInterface.Stub.asInterface(204009, new Object[]{parcel2.readStrongBinder()});
                parcel2.recycle();
                return serviceInterface;
            }
            case 1484: {
                parcel3 = (Parcel)this.dispatch(170001, new Object[0]);
                this.dispatch(63753, new Object[]{6, parcel3});
                return null;
            }
            case 729: {
                parcel3 = (Parcel)this.dispatch(85001, new Object[0]);
                this.dispatch(153003, new Object[]{5, parcel3});
                return null;
            }
            case 599: {
                parcel3 = (Parcel)this.dispatch(68001, new Object[0]);
                this.dispatch(102003, new Object[]{4, parcel3});
                return null;
            }
            case 436: {
                parcel3 = (Parcel)this.dispatch(197626, new Object[0]);
                this.dispatch(68003, new Object[]{12, parcel3});
                return null;
            }
            case 482: {
                parcel3 = (Parcel)this.dispatch(121126, new Object[0]);
                this.dispatch(191253, new Object[]{13, parcel3});
                return null;
            }
            case 293: {
                parcel3 = (Parcel)this.dispatch(19126, new Object[0]);
                this.dispatch(59503, new Object[]{3, parcel3});
                return null;
            }
        }
        return super.dispatch(op, objectArray);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.transact(n, objectArray);
    }

    @Override
    public final void onResume() {
        this.transact(147061, new Object[0]);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        Parcel parcel = (Parcel)this.dispatch(129626, new Object[0]);
        ParcelUtil2.dispatchParcel(146629, new Object[]{parcel, bundle});
        Parcel parcel2 = (Parcel)this.dispatch(6377, new Object[]{7, parcel});
        if (parcel2.readInt() != 0) {
            bundle.readFromParcel(parcel2);
        }
        parcel2.recycle();
    }

    @Override
    public final void onStart() {
        this.transact(98043, new Object[0]);
    }

    @Override
    public final void onPause() {
        this.transact(51482, new Object[0]);
    }

    @Override
    public final void onRestart() {
        this.transact(183479, new Object[0]);
    }

    @Override
    public final void onDestroy() {
        this.transact(117474, new Object[0]);
    }

    @Override
    public final void onLowMemory() {
        this.transact(150234, new Object[0]);
    }

    @Override
    public final void onRestore(Bundle bundle) {
        Parcel parcel = (Parcel)this.dispatch(184876, new Object[0]);
        ParcelUtil2.dispatchParcel(146629, new Object[]{parcel, bundle});
        this.dispatch(78628, new Object[]{2, parcel});
    }
}
