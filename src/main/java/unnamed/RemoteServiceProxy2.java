/*
 * Client-side binder proxy for IRemoteCache whose invoke and clear both pass through one
 * operation-code switch. A typical case gets a request parcel through invoke, writes its argument
 * with ParcelUtil2.dispatchParcel, then sends it through another invoke with a transaction number
 * such as 5 or 25, reading and recycling a reply parcel when one comes back. Because invoke is
 * overridden to re-enter the switch, those helper calls arrive here first and reach BinderProxy3
 * only when no case matches.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedMixer;
import app.reflect.SeedTable;

public final class RemoteServiceProxy2 extends BinderProxy3 implements IRemoteCache {
   public RemoteServiceProxy2(IBinder binder) {
      // The descriptor is decoded anew for each instance and handed to the superclass together
      // with the binder.
      super(binder, interfaceDescriptor());
   }

   // 解码远程接口描述符
   private static String interfaceDescriptor() {
      // Each input character is offset by the Codec2 chosen for it, reduced by the key XORed with
      // its position, then decoded; index counts the codes written and sets the String length.
      short key = (short)(SeedTable.nextPosition() ^ 0xffffaf0b);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      while(cursor.hasMore()) {
         int ch = cursor.nextChar();
         Codec2 codec = Codec2.select(ch);
         codes[index] = codec.decode(codec.offset(ch) - (key ^ index));
         ++index;
      }

      return new String(codes, 0, index);
   }

   private Object dispatchProxy(int op, Object ... vararg){
      // The reduced code, not op itself, is what the default branch hands to the superclass.
      int code = op % (0x711ae01c ^ MersenneRandom.randomInt());
      switch(code) {
      case 223: {
         BinderInterface callback = (BinderInterface)vararg[0];
         Parcel data = (Parcel)this.invoke(204001);
         ParcelUtil2.dispatchParcel(48878, data, callback);
         this.invoke(51003, Integer.valueOf(5), data);
         return null;
      }
      case 239: {
         BinderInterface callback = (BinderInterface)vararg[0];
         Parcel data = (Parcel)this.invoke(127501);
         ParcelUtil2.dispatchParcel(48878, data, callback);
         this.invoke(34003, Integer.valueOf(4), data);
         return null;
      }
      case 241: {
         Parcel data = (Parcel)this.invoke(146626);
         // The reply is read for one float and recycled here, so callers only get the boxed value.
         Parcel reply = (Parcel)this.invoke(40377, Integer.valueOf(2), data);
         float value = reply.readFloat();
         reply.recycle();
         return Float.valueOf(value);
      }
      case 247: {
         Parcel data = (Parcel)this.invoke(8501);
         Parcel reply = (Parcel)this.invoke(17002, Integer.valueOf(25), data);
         IBinder binder = reply.readStrongBinder();
         Object result;
         // A null binder in the reply yields null; otherwise the binder is asked for a local
         // object under a descriptor decoded with three times the key plus the position, used
         // directly if it is a RemoteCallable and wrapped in a TransactionProxy if not.
         if(binder == null) {
            result = null;
         } else {
            short key = (short)(SeedMixer.newSeed() ^ 0xffffa682);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;

            while(cursor.hasMore()) {
               int ch = cursor.nextChar();
               Codec2 codec = Codec2.select(ch);
               codes[index] = codec.decode(key + key + key + index + codec.offset(ch));
               ++index;
            }

            IInterface local = binder.queryLocalInterface(new String(codes, 0, index));
            if(local instanceof RemoteCallable) {
               result = (RemoteCallable)local;
            } else {
               result = new TransactionProxy(binder);
            }

         }
         reply.recycle();
         return result;
      }
      case 252: {
         IListenerService listener = (IListenerService)vararg[0];
         Parcel data = (Parcel)this.invoke(19126);
         ParcelUtil2.dispatchParcel(48878, data, listener);
         this.invoke(34003, Integer.valueOf(33), data);
         return null;
      }
      case 255: {
         RemoteOptions options = (RemoteOptions)vararg[0];
         Parcel data = (Parcel)this.invoke(161501);
         ParcelUtil2.dispatchParcel(146629, data, options);
         Parcel reply = (Parcel)this.invoke(93502, Integer.valueOf(11), data);
         // The returned binder is turned into a RemoteHandle by RemoteStub before the reply parcel
         // is recycled.
         RemoteHandle handle = (RemoteHandle)RemoteStub.asRemoteInterface(2127, reply.readStrongBinder());
         reply.recycle();
         return handle;
      }
      case 529: {
         // Takes no arguments: the request parcel is sent with transaction number 14 exactly as it
         // comes from the first call.
         Parcel data = (Parcel)this.invoke(133876);
         this.invoke(80753, Integer.valueOf(14), data);
         return null;
      }
      case 1209: {
         IHandshakeService handshake = (IHandshakeService)vararg[0];
         Parcel data = (Parcel)this.invoke(142376);
         ParcelUtil2.dispatchParcel(48878, data, handshake);
         this.invoke(44628, Integer.valueOf(30), data);
         return null;
      }
      case 2073: {
         IRemoteCallback callback = (IRemoteCallback)vararg[0];
         Parcel data = (Parcel)this.invoke(176376);
         ParcelUtil2.dispatchParcel(48878, data, callback);
         this.invoke(144503, Integer.valueOf(32), data);
         return null;
      }
      default:
         return super.invoke(code, vararg);
      }
   }

   @Override
   public Object invoke(int op, Object ... args){
      // Every invoke, including the ones made inside the switch, re-enters dispatchProxy first.
      return this.dispatchProxy(op, args);
   }

   @Override
   public final void clear(){
      // clear sends an empty argument array through the same switch and discards the result.
      this.dispatchProxy(185404);
   }
}
