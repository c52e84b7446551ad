/*
 * Forwards lifecycle calls through BinderProxy3's invoke as numbered transactions over a binder.
 * Most overrides enter dispatchTransaction; onCreate and onSaveInstanceState call invoke directly.
 * The pattern is to obtain a Parcel from one invoke code, optionally write an argument through
 * ParcelUtil2, then send it under a transaction number through another invoke code. Codes not
 * handled here go to BinderProxy3. The constructor passes the binder and a decoded string to the
 * base class.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.reflect.EnvironmentChecks;
import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;

public final class ServiceProxy2 extends BinderProxy3 implements LifecycleDelegate2 {

   @Override
   public Object invoke(int intValue, Object... array) {
      return this.dispatchTransaction(intValue, array);
   }

   @Override
   public final void onResume() {
      this.dispatchTransaction(178793, new Object[0]);
   }

   @Override
   public final void onPause() {
      this.dispatchTransaction(138724, new Object[0]);
   }

   @Override
   public final void onStop() {
      this.dispatchTransaction(157732, new Object[0]);
   }

   @Override
   public final void onDestroy() {
      this.dispatchTransaction(41104, new Object[0]);
   }

   @Override
   public final void onSaveInstanceState(Bundle defaultValue) {
      // The invoke variable first holds the outgoing parcel, then the reply returned by sending
      // transaction 7. Only the reply is recycled here.
      Object invoke = invoke(174251);
      ParcelUtil2.dispatchParcel(146629, (Parcel) invoke, defaultValue);
      invoke = invoke(51002, 7, (Parcel) invoke);
      // The remote side may hand back an updated bundle.
      if (((Parcel) invoke).readInt() != 0) {
         defaultValue.readFromParcel((Parcel) invoke);
      }
      ((Parcel) invoke).recycle();
   }

   @Override
   public final void onStart() {
      this.dispatchTransaction(436, new Object[0]);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      final Object invoke = this.invoke(140251);
      ParcelUtil2.dispatchParcel(146629, (Parcel) invoke, bundle);
      // onCreate writes the bundle and sends transaction 2 without reading a reply.
      this.invoke(187003, 2, (Parcel) invoke);
   }

   @Override
   public final void onLowMemory() {
      this.dispatchTransaction(128984, new Object[0]);
   }

   // Each case sends one transaction code over the binder.
   private Object dispatchTransaction(int n, Object... array) {
      final int n2 = n % (0x711ae01c ^ MersenneRandom.randomInt());
      switch (n2) {
         // Cases 293, 436, 482, 599, 729 and 1484 each send an empty parcel under one transaction
         // number (3, 10, 11, 4, 5 and 6) and return null.
         case 293: {
            final Parcel parcel = (Parcel) this.invoke(189126);
            this.invoke(78628, 3, parcel);
            return null;
         }
         case 436: {
            this.invoke(91378, 10, (Parcel) this.invoke(178501));
            return null;
         }
         case 482: {
            final Parcel parcel = (Parcel) this.invoke(172126);
            this.invoke(197628, 11, parcel);
            return null;
         }
         case 599: {
            final Parcel parcel = (Parcel) this.invoke(38251);
            this.invoke(12753, 4, parcel);
            return null;
         }
         case 729: {
            final Parcel parcel = (Parcel) this.invoke(10626);
            this.invoke(2128, 5, parcel);
            return null;
         }
         case 1070: {
            final IMapsService mapsService = (IMapsService) array[0];
            final Parcel parcel = (Parcel) this.invoke(119001);
            // Case 1070 writes the IMapsService argument into the parcel before sending
            // transaction 9.
            ParcelUtil2.dispatchParcel(48878, parcel, mapsService);
            this.invoke(127503, 9, parcel);
            return null;
         }
         case 1295: {
            final Parcel parcel = (Parcel) this.invoke(174251);
            final Parcel parcel2 = (Parcel) this.invoke(193377, 8, parcel);
            // Case 1295 is the only case here that reads a reply. The strong binder is turned into
            // a RemoteObject before the reply is recycled, so nothing reads the parcel after
            // recycling.
            final RemoteObject asInterface = (RemoteObject) RemoteObject.Stub.asInterface(204009, parcel2.readStrongBinder());
            parcel2.recycle();
            return asInterface;
         }
         case 1484: {
            final Parcel parcel = (Parcel) this.invoke(174251);
            this.invoke(55253, 6, parcel);
            return null;
         }
         default: {
            return super.invoke(n2, array);
         }
      }
   }

   public ServiceProxy2(IBinder binder) {
      // The base class receives the binder and a string decoded from two PcgRandom-mixed seeds.
      super(binder, EnvironmentChecks.decodeString("", (short) (PcgRandom.getIntValue() ^ 0xfffff5e4), (short) (PcgRandom.getIntValue() ^ 0xffffe607)));
   }
}
