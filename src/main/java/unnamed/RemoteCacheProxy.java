/*
 * Binder proxy whose one own case packs a ServiceInterface and a ScopeRequest into a parcel. It
 * sends the parcel with argument 2 through the inherited dispatch. It then turns the strong binder
 * read from the reply into a ServiceInterface. All other codes go to ServiceProxy3.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.reflect.EnvironmentChecks;
import reflect.MaskProvider;
import app.reflect.MersenneRandom;

public final class RemoteCacheProxy extends ServiceProxy3 implements Dispatcher6
{
    public RemoteCacheProxy(IBinder ibinder)
    {
        // The superclass receives the binder and a string produced by EnvironmentChecks.decode
        // from two derived keys.
        super(ibinder,
                EnvironmentChecks.decode("",
                (short) (MaskProvider.key() ^ 0xffff81e8), (short) (MaskProvider.key() ^ 0xffff8608)));
    }

    @Override
    public Object dispatch(final int transactionCode, Object... params)
    {
       return dispatchTransact(transactionCode, params);
    }

    private Object dispatchTransact(final int transactionCode, final Object... params)
    {
        int ID = transactionCode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch(ID)
        {
           case 212:
              ServiceInterface IInt = (ServiceInterface)params[0];
              ScopeRequest req = (ScopeRequest)params[1];

              // The request parcel comes from the superclass dispatch and is filled with the
              // interface first, then the request.
              Parcel parcel = (Parcel)dispatch(48876);
              ParcelHelper2.parcelOp(91379, parcel, IInt);
              ParcelHelper2.parcelOp(195505, parcel, req);
              Parcel parcel1 = (Parcel)dispatch(27627, 2, parcel);
              IInt = (ServiceInterface) ServiceInterface.Stub.asInterface(204009, parcel1.readStrongBinder());
              // The reply is recycled only after readStrongBinder, because a recycled Parcel must
              // not be read again.
              parcel1.recycle();
              return IInt;

            default:
            	return super.dispatch(ID, params);
        }
    }

}
