package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.reflect.BinaryUtils;
import reflect.CharCursor;
import app.reflect.Codec2;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

public interface AccountService extends IInterface {
   public static abstract class Stub extends BinderStub2 implements AccountService {
      protected Stub() {
         super(null);
      }

      public static Object asInterface(int op, Object... args) {
         switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
         case 0x3:
            IBinder obj = (IBinder) args[0];
            AccountService localAccountService;
            if (obj == null) {
               localAccountService = null;
            } else {
               short seed = (short) (KeyProvider.nextValue() ^ 0x4923);
               short offset = (short) (KeyProvider.nextValue() ^ 0x7c75);
               int[] decoded = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int count = 0;
               while (cursor.hasNext()) {
                  int ch = cursor.next();
                  Codec2 codec = Codec2.of(ch);
                  decoded[count] = codec.encode(codec.decode(ch) - (seed + count) + offset);
                  count++;
               }
               IInterface localIInterface = obj.queryLocalInterface(new String(decoded, 0, count));
               if (localIInterface != null && localIInterface instanceof AccountService){
                  localAccountService = (AccountService) localIInterface;
               } else {
                  localAccountService = new Proxy2(obj);
               }
            } 
            return localAccountService;
         }
         return null;
      }

      public static final class Proxy2 extends BinderProxy2 implements AccountService {

         @Override
         public final Account getAccount() {
            return (Account) this.transactGetAccount(153221);
         }
         
         public Proxy2(IBinder binder) {
            super(binder, BinaryUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffd024)));
        }
         
         private Object transactGetAccount(int op, Object... args) {
        	 int index = op % (0x711ae01c ^ MersenneRandom.randomInt());
        	 switch (index) {
				case 0xdd:
					Parcel data = (Parcel) this.dispatch(165751);
					Parcel reply = (Parcel) this.dispatch(19127, 2, data);
					Account result = (Account) ParcelUtil.parcelOp(78628, reply, Account.CREATOR);
					reply.recycle();
					return result;
				default:
					return super.dispatch(index, args);
			}
         }

        @Override
        public Object dispatch(int op, Object... args) {
            return this.transactGetAccount(op, args);
        }
      }
   }

   public abstract Account getAccount();
   
   public Object dispatch(int op, Object... args);
}
