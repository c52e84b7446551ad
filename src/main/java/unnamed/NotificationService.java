/*
 * Binder interface for posting a Notification by package name, id and tag, laid out as an
 * AIDL-style stub and proxy. NotificationServiceStub.asInterface turns an IBinder into a service.
 * It returns the in-process object when queryLocalInterface finds one and otherwise wraps the
 * binder in NotificationServiceProxy. It can also hand back the proxy's static defaultImpl. The
 * proxy writes each post into a Parcel and sends it as transaction code 1. Every proxy call,
 * including asBinder, passes through one opcode-keyed private dispatch.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import runtime.KeySeed;
import app.reflect.MersenneRandom;
import runtime.PairKeyDecoder;
import app.reflect.RandomSource;
import runtime.ShortKeyDecoder;

public interface NotificationService extends IInterface {
    Object invoke(int opcode, Object... args);

    void postNotification(String packageName, int id, String tag, Notification notification);

    public abstract class NotificationServiceStub extends Binder implements NotificationService {
        public static Object asInterface(int opcode, Object... args) {
            NotificationService service;
            // Case 1 wraps a binder and case 2 returns the shared defaultImpl. Any other remainder
            // yields null.
            switch(opcode % (0x711AE01C ^ MersenneRandom.randomInt())) {
                case 1: {
                    IBinder binder = (IBinder)args[0];
                    // A null binder gives a null service rather than a proxy around nothing.
                    if(binder == null) {
                        service = null;
                        break;
                    }

                    // queryLocalInterface returns the implementation registered in this process
                    // under the descriptor, which lets local callers skip parceling.
                    IInterface local = binder.queryLocalInterface(ShortKeyDecoder.decode("",
                        (short)(RandomSource.getSeedInt() ^ 0xfffff877)));
                    // A local object that does not implement NotificationService is not cast. It
                    // is wrapped in a proxy like a remote binder.
                    service = local != null && local instanceof NotificationService
                        ? (NotificationService)local
                        : new NotificationServiceProxy(binder);
                    break;
                }
                case 2: {
                    service = NotificationServiceProxy.defaultImpl;
                    break;
                }
                default:
                    return null;
            }

            return service;
        }

        public static class NotificationServiceProxy implements NotificationService {
            /**
             * Shared by all proxies and returned by asInterface case 2. It stays null until some
             * code assigns it.
             */
            public static NotificationService defaultImpl;
            public IBinder remote;

            public NotificationServiceProxy(IBinder remote) {
                super();
                this.remote = remote;
            }

            private Object dispatch(int opcode, Object... args) {
                try {
                    IBinder binder = null;
                    switch(opcode % (0x711AE01C ^ MersenneRandom.randomInt())) {
                        // This case only returns the remote binder. Case 1270 posts and returns
                        // null because binder stays null there.
                        case 402: {
                            binder = this.remote;
                            break;
                        }
                        case 1270: {
                            String packageName = (String)args[0];
                            int id = (Integer)args[1];
                            String tag = (String)args[2];
                            Notification notification = (Notification)args[3];
                            Parcel data = Parcel.obtain();
                            // The interface token is written first so the receiving side can check
                            // it against its own descriptor before reading the arguments.
                            String descriptor = PairKeyDecoder.decode("",
                                (short)(KeySeed.get() ^ 0x540d), (short)(KeySeed.get() ^ 0x1363));
                            try {
                                data.writeInterfaceToken(descriptor);
                                data.writeString(packageName);
                                data.writeInt(id);
                                data.writeString(tag);
                                // The 1/0 flag tells the reader whether a Notification follows. A
                                // null notification is therefore marked, and no notification data
                                // is written.
                                if(notification != null) {
                                    data.writeInt(1);
                                    notification.writeToParcel(data, 0);
                                }
                                else {
                                    data.writeInt(0);
                                }

                                // one-way call; falls back to the default implementation when it fails
                                if(this.remote.transact(1, data, null, 1)
                                    || (NotificationService)NotificationServiceStub.asInterface(172127) == null) {
                                    break;
                                }

                                ((NotificationService)NotificationServiceStub.asInterface(172127))
                                    .postNotification(packageName, id, tag, notification);
                            }
                            finally {
                                // Parcel.obtain() takes the parcel from a pool, so it is recycled
                                // on every path, including the early break and thrown exceptions.
                                data.recycle();
                            }

                            break;
                        }
                        default:
                            return null;
                    }

                    return binder;
                }
                catch(Throwable thrown) {
                    // Any failure, including a RemoteException from transact, reaches the caller
                    // of postNotification or asBinder unwrapped.
                    throw rethrow(thrown);
                }
            }

            @Override
            public Object invoke(int opcode, Object... args) {
                return this.dispatch(opcode, args);
            }

            @Override
            public IBinder asBinder() {
                return (IBinder)this.dispatch(157652);
            }

            @Override
            public void postNotification(String packageName, int id, String tag, Notification notification) {
                this.dispatch(86270, packageName, id, tag, notification);
            }

            // rethrows checked exceptions such as RemoteException without declaring them
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // Because of erasure the cast to T is not checked, so the original throwable is
                // thrown unchanged and no RuntimeException is ever returned.
                throw (T)thrown;
            }
        }
    }
}
