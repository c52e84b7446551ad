/*
 * A parcelable batch of LocationRequest objects with two flags and an optional PortalCredentials.
 * It is assembled through the nested Builder and written to a Parcel by writeToParcel. The write
 * path goes through dispatchParcel, which emits each field under a numbered tag between an opening
 * and a closing ParcelWriter call. The CREATOR set in the static block handles reading a batch
 * back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.reflect.MersenneRandom;

public final class LocationRequestBatch extends ParcelableBase {
   public static final Parcelable.Creator<LocationRequestBatch> CREATOR;
   /**
    * Keeps the list it was given. When built by Builder this is the builder's own ArrayList, so a
    * request added to the builder after building also appears in the built batch.
    */
   public final List requests;
   public final boolean batchingEnabled;
   public final boolean explicitOnly;
   public PortalCredentials clientAttribution;

   @Override
   public final void writeToParcel(Parcel parcel, int n) {
      this.dispatchParcel(57363, parcel, n);
   }

   @Override
   public Object dispatch(int n, Object... array) {
      return this.dispatchParcel(n, array);
   }

   static {
      CREATOR = new LocationRequestBatchCreator();
   }

   private Object dispatchParcel(int n, Object... array) {
      int intValue = n % (0x711ae01c ^ MersenneRandom.randomInt());
      switch (intValue) {
         case 2113: {
            final Parcel parcel = (Parcel) array[0];
            final int intValue2 = (Integer) array[1];
            // The value from this opening call is passed back in the closing call below, so the
            // two calls must stay paired around every field write.
            final int intValue3 = (Integer) ParcelWriter.parcelOp(187001, parcel);
            // The list is wrapped read-only only for writing. Fields go out under tags 1, 2, 3 and
            // 5, and both flags use the same boolean writer.
            ParcelWriter.parcelOp(144516, parcel, 1, Collections.unmodifiableList(this.requests), false);
            ParcelWriter.parcelOp(108378, parcel, 2, this.batchingEnabled);
            ParcelWriter.parcelOp(108378, parcel, 3, this.explicitOnly);
            // The incoming flags value is passed on to the nested write of clientAttribution.
            ParcelWriter.parcelOp(114763, parcel, 5, this.clientAttribution, intValue2, false);
            ParcelWriter.parcelOp(51002, parcel, intValue3);
            return null;
         }
         default: {
            return super.dispatch(intValue, array);
         }
      }
   }

   public LocationRequestBatch(List requests, boolean batchingEnabled, boolean explicitOnly, PortalCredentials clientAttribution) {
      this.requests = requests;
      this.batchingEnabled = batchingEnabled;
      this.explicitOnly = explicitOnly;
      this.clientAttribution = clientAttribution;
   }

   public static final class Builder {

      public boolean explicitOnly;
      public final ArrayList requests;
      public PortalCredentials clientAttribution = null;
      public boolean batchingEnabled;

      public Object dispatch(int n, Object... array) {
         return this.dispatchBuild(n, array);
      }

      private Object dispatchBuild(int n, Object... array) {
         Object result;
         // Case 1 skips null requests and returns the builder so adds can be chained. Case 2
         // builds from the current list and flags, with clientAttribution set to null whatever the
         // builder's field holds. Other remainders return null.
         switch (n % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 1: {
               final LocationRequest locationRequest = (LocationRequest) array[0];
               if (locationRequest != null) {
                  this.requests.add(locationRequest);
               }
               result = this;
               break;
            }
            case 2: {
               result = new LocationRequestBatch(this.requests, this.batchingEnabled, this.explicitOnly, null);
               break;
            }
            default: {
               return null;
            }
         }
         return result;
      }

      /**
       * A new builder starts with an empty list, both flags false and no attribution.
       */
      public Builder() {
         this.requests = new ArrayList<>();
         this.batchingEnabled = false;
         this.explicitOnly = false;
         this.clientAttribution = null;
      }
   }
}
