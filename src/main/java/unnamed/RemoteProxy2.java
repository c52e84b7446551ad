/*
 * Client-side binder proxy holding the remote IBinder and its interface descriptor. Through
 * dispatch, one case obtains a Parcel already stamped with the descriptor and another returns the
 * binder. A third sends a transaction with a caller-given code and checks the reply for a remote
 * exception. Callers fill the Parcel from the first case and pass it to the third, which recycles
 * it, so that Parcel must not be used after the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.reflect.MersenneRandom;

public abstract class RemoteProxy2 implements IInterface
{
	public final IBinder remote;
	public final String descriptor;
	
	private Object dispatchImpl(int i, Object... os) 
	{
		Object result = null;
		switch(i % (0x711ae01c ^ MersenneRandom.randomInt()))
		{
			case 1:
			{
				Parcel data = Parcel.obtain();
		        data.writeInterfaceToken(descriptor);
		        result = data;
		        break;
			}
			case 402:
			{
				result = remote;
				break;
			}
			case 2:
			{
				IBinder binder = remote;
            	int code = (Integer)os[0];
            	Parcel data = (Parcel)os[1];
            	Parcel reply = Parcel.obtain();
            
            	try 
            	{
                	// Sends the transaction code passed in.
                	binder.transact(code, data, reply, 0);
                	// Rethrows an exception the remote side wrote into the reply.
                	reply.readException();
            	} 
            	catch (RemoteException e)
            	{
                	// The helper itself throws; the outer throw only marks this path as ending.
                	throw rethrowUnchecked(e);
            	}
            	finally 
            	{
                	// Runs on both success and failure, recycling the caller's data parcel along
                	// with the reply.
                	data.recycle();
                	reply.recycle();
            	}
            
            	break;
			}
		}
		return result;
	}
	
	@Override
	public IBinder asBinder() {
		return (IBinder)dispatchImpl(100277);
	}

	public Object dispatch(int i, Object... os) {
		return dispatchImpl(i, os);
	}
	
	public RemoteProxy2(IBinder iBinder, String descriptor) {

        this.remote = iBinder;
        this.descriptor = descriptor;
    }
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// Type erasure makes the cast unchecked, so the original exception propagates unchanged.
		throw (T) thrown;
	}
}
