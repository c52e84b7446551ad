/*
 * Client-side Binder proxy that sends a sign-in request to a remote service. Calls go through
 * dispatch to handleTransact. A remainder of 214 marshals a callback binder and an optional
 * SignInRequest into a parcel and performs transaction 46. A remainder of 402 returns the wrapped
 * IBinder, which is also how asBinder gets its result. Any Throwable from the switch, including a
 * checked RemoteException, is rethrown unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;

public final class RemoteProxy3 implements ProxyInterface
{

    /**
     * The remote end every transaction goes to; fixed at construction.
     */
    public final IBinder remote;

    public RemoteProxy3(IBinder ibinder)
    {
        remote = ibinder;
    }

    @Override
    public final IBinder asBinder()
    {
     return (IBinder) dispatch(40777);
    }

    private Object handleTransact(int messageid, Object... params) {
        try {
            IBinder binder = null;
            switch (messageid % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 214:
                {
                    // A null callback is allowed; it writes a null strong binder.
                    IInterface servicecallback = (ServiceCallback) params[0];
                    SignInRequest signinrequest = (SignInRequest) params[1];
                    // Both parcels come from the pool and are recycled in the finally block, even
                    // if transact or readException throws.
                    Parcel parcel = Parcel.obtain();
                    Parcel parcel1 = Parcel.obtain();
                    short key = (short) (MersenneRandom.randomInt() ^ 0xffffb6fa);
                    short key2 = (short) (MersenneRandom.randomInt() ^ 0xffff83ea);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int j4 = 0;

                    while (cursor.hasMore())
                    {
                        int ch = cursor.nextChar();
                        Codec2 codec = Codec2.select(ch);
                        chars[j4] = codec.decode(codec.offset(ch) - (key + j4) + key2);
                        j4++;
                    }

                    String s = new String(chars, 0, j4);
                    try
                    {
                        // The decoded interface token heads the parcel so the receiving side can
                        // check which interface the call targets.
                        parcel.writeInterfaceToken(s);
                        IBinder ibinder;
                        if (servicecallback != null)
                        {
                            ibinder = servicecallback.asBinder();
                        } else
                        {
                            ibinder = null;
                        }
                        parcel.writeStrongBinder(ibinder);
                        // A 1 or 0 presence flag precedes the request so the reader knows whether
                        // one follows.
                        if (signinrequest != null)
                        {
                            parcel.writeInt(1);
                            signinrequest.writeToParcel(parcel, 0);
                        } else
                        {
                            parcel.writeInt(0);
                        }
                        // Flag 0 makes the call synchronous; readException then rethrows any
                        // exception the remote side wrote into the reply.
                        remote.transact(46, parcel, parcel1, 0);
                        parcel1.readException();
                    }
                    finally
                    {
                        parcel1.recycle();
                        parcel.recycle();
                    }
                    // binder is still null here, so case 214 returns null.
                    break;
                }
                case 402:
                    binder = remote;
                    break;
                default:
                    return null;
            }
            return binder;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Object dispatch(int messageid, Object... params) {
        return handleTransact(messageid, params);
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
