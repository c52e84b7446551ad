/*
 * Declares a binder callback interface with three notifications, onEvent, onData and onCallback,
 * plus a generic dispatch. Its Stub unpacks incoming calls: dispatch hands every call to
 * handleTransaction, which reduces the op to a selector. For selector 1 it takes the transaction
 * code, data parcel and reply parcel from the arguments, reads the call's fields and invokes the
 * matching abstract method. Other selectors fall through to BinderStub2's dispatch.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.reflect.CryptoUtils;
import app.reflect.MersenneRandom;
import app.reflect.Seeds;

public interface ServiceCallback extends IInterface {

    abstract class Stub extends BinderStub2 implements ServiceCallback {

        /**
         * The three codes are consecutive, starting at FIRST_CALL_TRANSACTION. A sender must use
         * the same offsets: 0 for events, 1 for data and 2 for callbacks.
         */
        private static final int TRANSACTION_EVENT = IBinder.FIRST_CALL_TRANSACTION + 0;
        private static final int TRANSACTION_DATA = IBinder.FIRST_CALL_TRANSACTION + 1;
        private static final int TRANSACTION_CALLBACK = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            super(CryptoUtils.decodeXor(
                    "",
                    (short) (Seeds.seedInt() ^ 0x555d),
                    (short) (Seeds.seedInt() ^ 0x134b)));
        }

        private Object handleTransaction(int op, Object... args) {
            int selector = op % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (selector) {
                case 1: // transaction code, data, reply and flags
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (Integer) args[3];
                    boolean result = false;

                    // Fields are read in the order the sender wrote them: an int id, then a strong
                    // binder for events and callbacks, then the extras. Reading in any other order
                    // would misparse the parcel. An unknown code leaves result false and the reply
                    // untouched.
                    switch (code) {
                        case TRANSACTION_EVENT:
                            int eventId = data.readInt();
                            IBinder sender = data.readStrongBinder();
                            Bundle eventExtras = (Bundle) ParcelUtil.parcelOp(
                                    78628,
                                    data,
                                    Bundle.CREATOR
                            );
                            onEvent(eventId, sender, eventExtras);
                            // Runs only after the handler returns, so an exception thrown by
                            // onEvent propagates out of handleTransaction instead of a success
                            // reply being written.
                            reply.writeNoException();
                            result = true;
                            break;

                        case TRANSACTION_DATA:
                            int dataId = data.readInt();
                            Bundle dataExtras = (Bundle) ParcelUtil.parcelOp(
                                    78628,
                                    data,
                                    Bundle.CREATOR
                            );
                            onData(dataId, dataExtras);
                            reply.writeNoException();
                            result = true;
                            break;

                        case TRANSACTION_CALLBACK:
                            int cbId = data.readInt();
                            IBinder cbSender = data.readStrongBinder();
                            // Same op code as the Bundle reads above, but given
                            // BundleParcel.CREATOR, so the extras are built as a BundleParcel.
                            BundleParcel cbExtras = (BundleParcel) ParcelUtil.parcelOp(
                                    78628,
                                    data,
                                    BundleParcel.CREATOR
                            );
                            onCallback(cbId, cbSender, cbExtras);
                            reply.writeNoException();
                            result = true;
                            break;
                    }
                    return result;
            }
            // Passes the reduced selector, not the raw op, to the superclass.
            return super.dispatch(selector, args);
        }

        @Override
        public Object dispatch(int op, Object... args) {
            return handleTransaction(op, args);
        }
    }

    void onEvent(int id, IBinder token, Bundle data);
    Object dispatch(int op, Object... args);
    void onData(int id, Bundle data);
    void onCallback(int id, IBinder token, BundleParcel parcel);

}
