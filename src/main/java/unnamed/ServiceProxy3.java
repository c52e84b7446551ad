/*
 * Base for Binder client proxies. A caller obtains a request parcel already stamped with the
 * interface descriptor, fills it, then passes it with a transaction code to one of two transact
 * paths. The returning path hands back the reply parcel for the caller to read and recycle, while
 * the void path recycles the reply itself; both recycle the request. Any Throwable from a branch,
 * including the checked RemoteException from transact, is rethrown unchanged through sneakyThrow.
 * asBinder goes through dispatch2, whose 402 branch returns the wrapped binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.reflect.MersenneRandom;

public abstract class ServiceProxy3 implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public ServiceProxy3(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = descriptor;
    }

    private Object dispatch2(int key, Object... params) {
        try {
            switch (key % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1: {
                    Parcel request = Parcel.obtain();
                    // The descriptor token goes first so that the receiving side can check which
                    // interface the call targets.
                    request.writeInterfaceToken(this.descriptor);
                    return request;
                }
                case 2: {
                    /*
                     * Sends the call parameters and returns the reply parcel.
                     *
                     * code The method call.
                     * data The call parameters, recycled afterwards.
                     */
                    int code = (Integer) params[0];
                    Parcel data = (Parcel) params[1];

                    Parcel result = Parcel.obtain();
                    try {
                        try {
                            // Flag 0 makes this a synchronous two-way call, and readException
                            // rethrows any exception that the remote side wrote into the reply.
                            this.binder.transact(code, data, result, 0);
                            result.readException();
                        } catch (RuntimeException rest) {
                            // The reply is recycled before rethrowing because the caller never
                            // receives it; the outer finally still recycles data.
                            result.recycle();
                            throw rest;
                        }
                    } finally {
                        data.recycle();
                    }
                    // Ownership of result passes to the caller, who must recycle it after reading.
                    return result;
                }
                case 3: {
                    /*
                     * Same as the call above, but for methods that do not return any data.
                     *
                     * code  The method call.
                     * data  The call parameters.
                     */
                    int code = (Integer) params[0];
                    Parcel data2 = (Parcel) params[1];

                    Parcel reply = Parcel.obtain();
                    try {
                        this.binder.transact(code, data2, reply, 0);
                        reply.readException();
                    } finally {
                        data2.recycle();
                        reply.recycle();
                    }
                    return null;
                }
                case 402:
                    return this.binder;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException escape here without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatch(int key, Object... params) {
        return dispatch2(key, params);
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatch2(159777);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
