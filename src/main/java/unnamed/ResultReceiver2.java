/*
 * Passes an int result code and a Bundle across a Binder link. Writing an instance to a Parcel
 * creates a ResultStub as its callback if there is none, then writes that binder. An instance read
 * from a Parcel wraps the binder as a ResultCallback through ResultCallback.Stub.asInterface, so
 * send there calls deliverResult on the writer's stub. The stub then runs onReceiveResult
 * directly, or posts it as a ResultRunnable when a handler is set. The only constructor sets
 * oneway to false and handler to null, so send always goes through callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import codec.ModKey;

public class ResultReceiver2 implements Parcelable
{
    /**
     * The binder side handed out by writeToParcel; deliverResult is where results from the reading
     * side arrive.
     */
    public class ResultStub extends ResultCallback.Stub
    {
        @Override
        public void deliverResult(int resultCode, Bundle resultData)
        {
            // With a handler the result is posted to its thread; without one, onReceiveResult runs
            // on the calling thread.
            if (handler != null)
            {
                handler.post(new ResultRunnable(resultCode, resultData));
            }
            else
            {
                onReceiveResult(resultCode, resultData);
            }
        }
    }

    /**
     * Holds one result code and Bundle, then delivers them later on the handler's thread.
     */
    public class ResultRunnable
        implements Runnable
    {
        private Object dispatch(int what, Object... h)
        {
            int yly = what % (0x711ae01c ^ ModKey.value());
            switch (yly)
            {
            default:
                return null;

            case 1776:
                onReceiveResult(resultCode, resultData);
                break;
            }
            return null;
        }

        public Object invoke(int what, Object... h)
        {
            return dispatch(what, h);
        }

        @Override
        public void run()
        {
            // run goes through dispatch; only a matching remainder calls onReceiveResult, and any
            // other does nothing.
            dispatch(37901);
        }

        public final int resultCode;
        public final Bundle resultData;
    
        public ResultRunnable(int _resultCode, Bundle _resultData)
        {
            resultCode = _resultCode;
            resultData = _resultData;
        }
    }

    /**
     * createFromParcel and newArray go through dispatch. Two of its cases re-enter it through
     * invoke with another selector, which must land on the cases that build the receiver or the
     * array.
     */
    public static final android.os.Parcelable.Creator<ResultReceiver2> CREATOR = new android.os.Parcelable.Creator() {

        private Object dispatch(int what, Object... h)
        {
            int yly = what % (0x711ae01c ^ ModKey.value());
            switch (yly)
            {
            default:
                return null;

            case 1:
            {
                Parcel in = (Parcel) h[0];
                return new ResultReceiver2(in);
            }

            case 2:
            {
                int size = ((Integer) h[0]).intValue();
                return new ResultReceiver2[size];
            }

            case 576:
                Object o = h[0];
                return (ResultReceiver2) invoke(59501, (Parcel)o);

            case 1307:
                return (ResultReceiver2[]) invoke(123252, ((Integer) h[0]).intValue());
            }
        }

        public Object invoke(int what, Object... h)
        {
            return dispatch(what, h);
        }

        @Override
        public Object createFromParcel(Parcel parcel)
        {
            return dispatch(98326, parcel);
        }

        @Override
        public Object[] newArray(int i)
        {
            return (Object[]) dispatch(14057, i);
        }

    };
    /**
     * Not final, because writeToParcel fills it lazily under the instance lock.
     */
    public ResultCallback callback;
    public final boolean oneway;
    public final Handler handler;

    public ResultReceiver2(Parcel p)
    {
        oneway = false;
        handler = null;
        // Wraps the binder read from the Parcel, so reads must match the single writeStrongBinder
        // done in writeToParcel.
        callback = (ResultCallback) ResultCallback.Stub.asInterface(197627, p.readStrongBinder());
    }

    private Object dispatch(int what, Object... h)
    {
        int yly = what % (0x711ae01c ^ ModKey.value());
        switch (yly)
        {
        default:
            return null;

        case 2113:
        {
            Parcel p = (Parcel) h[0];
            int flags = (Integer) h[1];
            // The lock makes concurrent writes create only one stub, so every copy written carries
            // the same binder.
            synchronized(this)
            {
                if(callback == null)
                    callback = new ResultStub();
                p.writeStrongBinder(callback.asBinder());
            }
            break;
        }

        // 0 means the Parcel carries no file descriptors.
        case 642:
            return Integer.valueOf(0);
        }
        return null;
    }

    public Object invoke(int what, Object... h)
    {
        return dispatch(what, h);
    }

    /**
     * Empty hook that subclasses override to handle delivered results.
     */
    public void onReceiveResult(int resultCode, Bundle resultData)
    {
    }

    public void send(int resultCode, Bundle resultData)
    {
        if(oneway)
        {
            if(handler != null)
            {
                handler.post(new ResultRunnable(resultCode, resultData));
            } else
            {
                onReceiveResult(resultCode, resultData);
            }
            return;
        }
        // With no callback, send does nothing.
        if(callback != null)
            try
            {
                callback.deliverResult(resultCode, resultData);
            }
            catch(RemoteException re)
            {
                // A RemoteException drops the result without notifying anyone.
                return;
            }
    }

    @Override
	public int describeContents() {
		return (Integer) dispatch(136642);
	}

	@Override
	public void writeToParcel(Parcel p, int i) {
		dispatch(27613, p, i);
	}
}
