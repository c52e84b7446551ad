/*
 * Defines a binder callback that carries a result code and an optional Bundle across processes.
 * Proxy2 wraps a remote IBinder and turns deliverResult into a one-way transaction with code 1.
 * Stub receives that transaction in onTransact, checks the interface token and unpacks the same
 * fields into its own deliverResult. asInterface chooses between a local stub and a new proxy. The
 * interface descriptor is rebuilt at runtime in several places, and the proxy's token, the stub's
 * enforceInterface check and the name given to attachInterface must all agree for calls to get
 * through.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DispatchKey;
import app.reflect.ProxyMask;
import app.reflect.ShortTable;
import app.reflect.StringDecoder;
import app.reflect.StubMask;
import app.reflect.TransactMask;

public interface ResultCallback extends IInterface {
    abstract class Stub extends Binder implements ResultCallback {
        public static class Proxy2 implements ResultCallback {
            /**
             * This static fallback is shared by all proxies, and asInterface hands it out under
             * one of its commands.
             */
            public static ResultCallback defaultImpl = null;
            public IBinder remote;

            public Proxy2(IBinder remote) {
                super();
                this.remote = remote;
            }

            private Object dispatchLocal(int command, Object... args) {
                switch (command % (0x711ae01c ^ DispatchKey.get())) {
                    case 402:
                        return this.remote;
                    default:
                        return null;
                }
            }

            @Override
            public Object invoke(int command, Object... args) {
                return dispatchLocal(command, args);
            }

            @Override
            public void deliverResult(int resultCode, Bundle resultData) throws RemoteException {
                // The stub reads this parcel back in the same order: interface token, result code,
                // then a 1/0 presence flag, followed by the Bundle only when the flag is 1.
                Parcel data = Parcel.obtain();
                // Decode the interface descriptor
                short mask = (short) (ProxyMask.get() ^ 0x2521);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int point = cursor.next();
                    CharCodec codec = CharCodec.forCode(point);
                    // Each decoded code point is offset by the mask plus its position, so the same
                    // character decodes differently at different indexes.
                    codePoints[count] = codec.fromInt(mask + count + codec.toInt(point));
                    count++;
                }
                String descriptor = new String(codePoints, 0, count);
                Parcel parcel;
                try {
                    parcel = data;
                    parcel.writeInterfaceToken(descriptor);
                    parcel.writeInt(resultCode);
                    if (resultData != null) {
                        parcel.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // Fall back to the default implementation when the transaction is not handled
                    if (!this.remote.transact(1, data, null, 1) && ((ResultCallback) Stub.asInterface(6378)) != null) {
                        ((ResultCallback) Stub.asInterface(6378)).deliverResult(resultCode, resultData);
                    }
                } finally {
                    // The parcel is recycled in finally so it goes back to the pool even when
                    // transact throws.
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return (IBinder) dispatchLocal(6777);
            }
        }

        private Object dispatchLocal(int command, Object... args) {
            try {
                // Starting from this means the command that only breaks returns the stub itself,
                // which asBinder casts to IBinder.
                Object result = this;
                switch (command % (0x711ae01c ^ DispatchKey.get())) {
                    case 4: {
                        int code = (Integer) args[0];
                        Parcel data = (Parcel) args[1];
                        Parcel reply = (Parcel) args[2];
                        int flags = (Integer) args[3];
                        boolean handled = true;
                        // Decode the interface descriptor
                        short base = (short) (TransactMask.get() ^ 0xffff9a87);
                        short step = (short) (TransactMask.get() ^ 0xffffb911);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int point = cursor.next();
                            CharCodec codec = CharCodec.forCode(point);
                            int value = codec.toInt(point);
                            short[] table = ShortTable.values;
                            // Unlike the proxy, the offset here mixes a table entry chosen by
                            // position with a step and a base. It must still yield the same
                            // descriptor the proxy writes, or enforceInterface rejects the call.
                            codePoints[count] = codec.fromInt(value - (table[count % table.length] ^ count * step + base));
                            count++;
                        }
                        String descriptor = new String(codePoints, 0, count);
                        switch (code) {
                            case 1:
                                data.enforceInterface(descriptor);
                                // Java evaluates arguments left to right, so the result code is
                                // read before the presence flag, matching the order the proxy
                                // wrote them.
                                deliverResult(data.readInt(), data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null);
                                break;
                            case 1598968902:
                                // This code is answered by writing the descriptor into the reply
                                // instead of calling deliverResult.
                                reply.writeString(descriptor);
                                break;
                            default:
                                // Unknown codes go to Binder's own handling, and its boolean
                                // becomes the returned handled flag.
                                handled = super.onTransact(code, data, reply, flags);
                                break;
                        }
                        result = Boolean.valueOf(handled);
                        break;
                    }
                    case 402:
                        break;
                    default:
                        return null;
                }
                return result;
            } catch (Throwable thrown) {
                // Checked exceptions such as RemoteException from deliverResult propagate
                // unchanged, even though onTransact declares none.
                throw rethrow(thrown);
            }
        }

        @Override
        public Object invoke(int command, Object... args) {
            return dispatchLocal(command, args);
        }

        @Override
        public IBinder asBinder() {
            return (IBinder) dispatchLocal(208652);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Arguments are boxed in the order the transaction case unpacks them: code, data,
            // reply, flags.
            return ((Boolean) dispatchLocal(82879, Integer.valueOf(code), data, reply, Integer.valueOf(flags))).booleanValue();
        }

        public Stub() {
            // Decode the interface descriptor
            short mask = (short) (StubMask.get() ^ 0xffff9966);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int point = cursor.next();
                CharCodec codec = CharCodec.forCode(point);
                codePoints[count] = codec.fromInt(codec.toInt(point) - (mask + mask + mask + count));
                count++;
            }
            // Registering the descriptor lets queryLocalInterface find this stub, so callers in
            // the same process get it directly instead of a proxy.
            attachInterface(this, new String(codePoints, 0, count));
        }

        public static Object asInterface(int command, Object... args) {
            switch (command % (0x711ae01c ^ DispatchKey.get())) {
                case 2: {
                    IBinder obj = (IBinder) args[0];
                    // A null binder yields null rather than a proxy.
                    if (obj == null) {
                        return null;
                    }
                    IInterface iin = obj.queryLocalInterface(StringDecoder.decode("", (short) (TransactMask.get() ^ 0xffffb19b)));
                    // A local match is returned as is. Any other binder is wrapped in a new Proxy2
                    // on every call.
                    return (iin == null || !(iin instanceof ResultCallback)) ? new Proxy2(obj) : (ResultCallback) iin;
                }
                case 3:
                    return Proxy2.defaultImpl;
                default:
                    return null;
            }
        }

        // Throws a checked exception without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked and erased, so the original throwable propagates. The
            // RuntimeException return type only lets callers write throw rethrow(...), and the
            // method never returns normally.
            throw (T) thrown;
        }
    }

    /**
     * resultData may be null, and it then travels as a zero presence flag with no Bundle.
     */
    void deliverResult(int resultCode, Bundle resultData) throws RemoteException;

    /**
     * This command-keyed entry point is routed by each implementation to its private dispatch.
     */
    Object invoke(int command, Object... args);
}
