/*
 * Client-side proxy for a Binder service. Each branch obtains a request Parcel through dispatch,
 * writes a ServiceInterface through ParcelUtil, and usually adds a string and an int or boolean.
 * It sends the request with a transaction code from 2 to 6 through the parent, then reads back
 * either a binder converted to a ServiceInterface or an int. Selectors that match no branch fall
 * through to BinderProxy2 with the already reduced value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import app.reflect.BinaryUtils;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

  public final class RemoteServiceProxy extends BinderProxy2 implements RemoteService2 {

    public RemoteServiceProxy(IBinder remote) {
      // Passes the remote binder and a decoded descriptor string to BinderProxy2.
      super(remote, BinaryUtils.decodeString(
          "",
          (short) (PcgRandom.getIntValue() ^ 0xffffad24)));
    }

    @Override
    public Object dispatch(int selector, Object... args) {
      int reduced = selector % (0x711ae01c ^ MersenneRandom.randomInt());
      switch (reduced) {
        case 237: /*237*/ {
          ServiceInterface arg0 = (ServiceInterface) args[0];
          String arg1 = (String) args[1];
          int arg2 = (Integer) args[2];
          // The request Parcel comes from a recursive dispatch. No branch here returns a Parcel,
          // so it must be produced by BinderProxy2's dispatcher.
          Parcel data = (Parcel) dispatch(2126 /*0x84e*/);
          ParcelUtil.parcelOp(27629, data, arg0);
          data.writeString(arg1);
          data.writeInt(arg2);
          // Sends the request under transaction code 2. The reply's strong binder is wrapped as a
          // ServiceInterface, and the reply is recycled before returning.
          Parcel reply = (Parcel) dispatch(142377, 2, data);
          Object result = (ServiceInterface) ServiceInterface.Stub.asInterface(204009, reply.readStrongBinder());
          reply.recycle();
          return result;
        }
        case 349: /*0x15d*/ {
          ServiceInterface arg0 = (ServiceInterface) args[0];
          String arg1 = (String) args[1];
          boolean arg2 = (Boolean) args[2];
          Parcel data = (Parcel) dispatch(31876 /*0x7c84*/);
          ParcelUtil.parcelOp(27629, data, arg0);
          data.writeString(arg1);
          // The boolean is written through ParcelUtil rather than directly, so its wire form
          // follows that helper.
          ParcelUtil.parcelOp(17002 /*0x426a*/, data, arg2);
          Parcel reply = (Parcel) dispatch(78627, 5, data);
          // The int must be read before recycle, because the reply Parcel must not be used after
          // it is recycled.
          int _result = reply.readInt();
          reply.recycle();
          Object result = _result;
          return result;
        }
        case 687: /*687*/ {
          // Sends a request with no arguments written under transaction code 6 and reads a single
          // int back.
          Parcel data = (Parcel) dispatch(99876);
          Parcel reply = (Parcel) dispatch(178502, 6, data);
          int _result = reply.readInt();
          reply.recycle();
          Object result = _result;
          return result;
        }
        case 1674: /*1674*/ {
          ServiceInterface arg0 = (ServiceInterface) args[0];
          String arg1 = (String) args[1];
          boolean arg2 = (Boolean) args[2];
          Parcel data = (Parcel) dispatch(27626 /*0x6bea*/);
          ParcelUtil.parcelOp(27629, data, arg0);
          data.writeString(arg1);
          ParcelUtil.parcelOp(17002 /*0x426a*/, data, arg2);
          Parcel reply = (Parcel) dispatch(29752 /*0x7438*/, 3, data);
          int _result = reply.readInt();
          reply.recycle();
          Object result = _result;
          return result;
        }
        case 1786: /*0x6fa*/ {
          ServiceInterface arg0 = (ServiceInterface) args[0];
          String arg1 = (String) args[1];
          int arg2 = (Integer) args[2];
          Parcel data = (Parcel) dispatch(91376);
          ParcelUtil.parcelOp(27629, data, arg0);
          data.writeString(arg1);
          data.writeInt(arg2);
          Parcel reply = (Parcel) dispatch(176377, 4, data);
          Object result = (ServiceInterface) ServiceInterface.Stub.asInterface(204009, reply.readStrongBinder());
          reply.recycle();
          return result;
        }
      }
      // Passes the reduced value rather than the original selector, so the parent sees the
      // remainder computed here.
      return super.dispatch(reduced, args);
    }
  }
