/*
 * Receives incoming sign-in callback transactions. The dispatch method reduces an opcode to a tag,
 * and tag 5 unpacks a transaction code with data and reply parcels. It then reads typed
 * parcelables from the data parcel and calls the matching abstract callback. Other tags go to the
 * BinderStub5 dispatch, and the constructor passes the string built by decodeName to the
 * superclass.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.RandomSource;
import app.reflect.CharCursor;

public abstract class CallbackStub extends BinderStub5 implements SignInCallbacks {

   public CallbackStub() {
      super(decodeName());
   }

   private Object dispatchTransact2(int opcode, Object... args) {
      // The opcode is reduced modulo a key mixed with MersenneRandom.randomInt(), and the
      // remainder selects the case below.
      int tag = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
      switch(tag) {
      case 5:{
         int code = (Integer)args[0];
         Parcel data = (Parcel)args[1];
         Parcel reply = (Parcel)args[2];
         int flags = (Integer)args[3];
         boolean ok = true;
         switch(code) {
         // Parcel reads are sequential, so arguments are read in the order the sender wrote them;
         // swapping the two reads would misparse both.
         case 3:{
            onCompleted((StatusResult2)ParcelHelper2.parcelOp(104128,data, StatusResult2.CREATOR),(IntentResult)ParcelHelper2.parcelOp(104128,data, IntentResult.CREATOR));
            reply.writeNoException();
            break;
         }
         case 4:{
            onStatus((Status)ParcelHelper2.parcelOp(104128,data, Status.CREATOR));
            reply.writeNoException();
            break;
         }
         case 6:{
            onResult((Status)ParcelHelper2.parcelOp(104128,data, Status.CREATOR));
            reply.writeNoException();
            break;
         }
         case 7:{
            onAccountSignedIn((Status)ParcelHelper2.parcelOp(104128,data, Status.CREATOR),(GoogleSignInAccount)ParcelHelper2.parcelOp(104128,data, GoogleSignInAccount.CREATOR));
            reply.writeNoException();
            break;
         }
         case 8:{
            onResponse((ParcelableConnectionResult)ParcelHelper2.parcelOp(104128,data, ParcelableConnectionResult.CREATOR));
            reply.writeNoException();
            break;
         }
         // An unknown code returns false and writes nothing to the reply.
         default:{
            ok = false;
         }
         }

         return ok;
      }
      default:{
         return super.dispatch(tag,args);
      }
      }
   }

   @Override
   public Object dispatch(int opcode, Object... args) {
      return dispatchTransact2(opcode,args);
   }

   // decodes the obfuscated string handed to the superclass
   private static String decodeName(){
      short seed = (short) (RandomSource.randomInt() ^ 0xffffe184);
      // The buffer is sized to the input length, and index counts the chars written, so only the
      // first index entries form the result.
      int[] chars = new int["".length()];
      CharCursor reader = new CharCursor("");

      int index = 0;
      while (reader.hasMore()){
         int c = reader.nextChar();
         Codec2 codec = Codec2.select(c);
         int offset = codec.offset(c);
         // The shift is twice the seed plus the position, so each index gets a different shift; at
         // index 3 it is 2*seed+3.
         chars[index] = codec.decode(offset - (seed + seed + index));
         index++;

      }
      return new String(chars, 0, index);
   }
}
