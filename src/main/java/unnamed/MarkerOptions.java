/*
 * Holds the settings of a map marker and serializes them into a Parcel: position, title, snippet,
 * icon, anchors, flags, rotation, alpha and z-index. Both constructors first apply the same
 * defaults, and the full constructor then overwrites every field from its arguments, wrapping the
 * icon binder. Getters, two chaining setters and the parcel writer share one dispatch switch, with
 * unmatched codes going to ParcelableBase. writeToParcel enters that switch, and the writer reads
 * most fields back through dispatch rather than directly.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import app.reflect.BinaryUtils;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;

public final class MarkerOptions extends ParcelableBase {
   public static final Parcelable.Creator<MarkerOptions> CREATOR;
   public boolean visible;
   public float infoWindowAnchorV;
   public float rotation;
   /**
    * Null when no icon binder was supplied; the writer then sends a null binder.
    */
   public RemoteObjectWrapper icon;
   public float anchorU;
   public LatLng position;
   public String snippet;
   public float zIndex;
   public String title;
   public boolean draggable;
   public boolean flat;
   public float infoWindowAnchorU;
   public float anchorV;
   public float alpha;

   @Override
   public final void writeToParcel(Parcel parcel, int n) {
      this.dispatchProperty(95613, parcel, n);
   }

   static {
      CREATOR = new MarkerOptionsCreator();
   }

   /**
    * Default anchor is (0.5, 1.0) and default info-window anchor is (0.5, 0.0); the marker is
    * visible, not flat, unrotated and fully opaque. draggable, zIndex, position, title and snippet
    * keep the Java defaults false, 0 and null.
    */
   public MarkerOptions() {
      super();
      this.anchorU = 0.5f;
      this.anchorV = 1.0f;
      this.visible = true;
      this.flat = false;
      this.rotation = 0.0f;
      this.infoWindowAnchorU = 0.5f;
      this.infoWindowAnchorV = 0.0f;
      this.alpha = 1.0f;
   }

   @Override
   public Object dispatch(int n, Object... array) {
      return this.dispatchProperty(n, array);
   }

   public MarkerOptions(LatLng position, String title, String snippet, IBinder binder, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
      super();
      // Sets the same defaults as the no-argument constructor, and each one is then overwritten
      // from the arguments below.
      this.anchorU = 0.5f;
      this.anchorV = 1.0f;
      this.visible = true;
      this.flat = false;
      this.rotation = 0.0f;
      this.infoWindowAnchorU = 0.5f;
      this.infoWindowAnchorV = 0.0f;
      this.alpha = 1.0f;
      this.position = position;
      this.title = title;
      this.snippet = snippet;
      RemoteObjectWrapper wrapper;
      // A null binder leaves icon null. Otherwise the binder is turned into a RemoteObject through
      // the Stub and wrapped.
      if (binder == null) {
         wrapper = null;
      }
      else {
         wrapper = new RemoteObjectWrapper((RemoteObject) RemoteObject.Stub.asInterface(204009, binder));
      }
      this.icon = wrapper;
      this.anchorU = anchorU;
      this.anchorV = anchorV;
      this.draggable = draggable;
      this.visible = visible;
      this.flat = flat;
      this.rotation = rotation;
      this.infoWindowAnchorU = infoWindowAnchorU;
      this.infoWindowAnchorV = infoWindowAnchorV;
      this.alpha = alpha;
      this.zIndex = zIndex;
   }

   private Object dispatchProperty(int n, final Object... array) {
      final Object o = null;
      final int n2 = n % (0x711ae01c ^ MersenneRandom.randomInt());
      switch (n2) {
         // Cases 1 to 14, except 11, return a field boxed as Float, LatLng, String or Boolean. The
         // writer unboxes these, so a code landing on the wrong case would fail with a
         // ClassCastException there.
         case 1: {
            final float alpha = this.alpha;
            return alpha;
         }
         case 2: {
            final float anchorU = this.anchorU;
            return anchorU;
         }
         case 3: {
            final float anchorV = this.anchorV;
            return anchorV;
         }
         case 4: {
            final float infoWindowAnchorU = this.infoWindowAnchorU;
            return infoWindowAnchorU;
         }
         case 5: {
            final float infoWindowAnchorV = this.infoWindowAnchorV;
            return infoWindowAnchorV;
         }
         case 6: {
            final LatLng position = this.position;
            return position;
         }
         case 7: {
            final float rotation = this.rotation;
            return rotation;
         }
         case 8: {
            final String snippet = this.snippet;
            return snippet;
         }
         case 9: {
            final String title = this.title;
            return title;
         }
         case 10: {
            final float zIndex = this.zIndex;
            return zIndex;
         }
         case 11: {
            // Replaces the icon, null included, and returns this so setters can be chained.
            this.icon = (RemoteObjectWrapper) array[0];
            return this;
         }
         case 12: {
            final boolean draggable = this.draggable;
            return draggable;
         }
         case 13: {
            final boolean flat = this.flat;
            return flat;
         }
         case 14: {
            final boolean visible = this.visible;
            return visible;
         }
         case 15: {
            final LatLng position2 = (LatLng) array[0];
            // A null position throws before assignment, so the previous position is kept.
            if (position2 == null) {
               throw new IllegalArgumentException(BinaryUtils.decodeString("", (short) (SeedTable.nextPosition() ^ 0xffffcdcf)));
            }
            this.position = position2;
            return this;
         }
         case 2113: {
            final Parcel parcel = (Parcel) array[0];
            final int intValue = (Integer) array[1];
            final int intValue2 = (Integer) ParcelWriter.parcelOp(187001, parcel);
            // The writer fetches position through dispatch, so the value written is whatever that
            // code's case returns.
            final LatLng latLng = (LatLng) this.dispatch(121131);
            // Fields are written in order under tags 2 to 15, with the icon at tag 5 as a raw
            // binder. The flags value is passed on only to the nested position write.
            ParcelWriter.parcelOp(114763, parcel, 2, latLng, intValue, false);
            ParcelWriter.parcelOp(95639, parcel, 3, (String) this.dispatch(138134), false);
            ParcelWriter.parcelOp(95639, parcel, 4, (String) this.dispatch(199758), false);
            final RemoteObjectWrapper icon = this.icon;
            IBinder binder;
            if (icon == null) {
               binder = null;
            }
            else {
               // The binder comes from the RemoteObject held by the wrapper, fetched through the
               // wrapper's dispatch.
               binder = ((RemoteObject) icon.dispatch(70126)).asBinder();
            }
            ParcelWriter.parcelOp(148759, parcel, 5, binder, false);
            ParcelWriter.parcelOp(4257, parcel, 6, (float) (Float) this.dispatch(153002));
            ParcelWriter.parcelOp(4257, parcel, 7, (float) (Float) this.dispatch(17003));
            ParcelWriter.parcelOp(108378, parcel, 8, (boolean) (Boolean) this.dispatch(8512));
            ParcelWriter.parcelOp(108378, parcel, 9, (boolean) (Boolean) this.dispatch(150889));
            ParcelWriter.parcelOp(108378, parcel, 10, (boolean) (Boolean) this.dispatch(204013));
            ParcelWriter.parcelOp(4257, parcel, 11, (float) (Float) this.dispatch(10632));
            ParcelWriter.parcelOp(4257, parcel, 12, (float) (Float) this.dispatch(6379));
            ParcelWriter.parcelOp(4257, parcel, 13, (float) (Float) this.dispatch(193380));
            ParcelWriter.parcelOp(4257, parcel, 14, (float) (Float) this.dispatch(210376));
            ParcelWriter.parcelOp(4257, parcel, 15, (float) (Float) this.dispatch(6385));
            // Closes the block with the value returned by the opening call at the start of this
            // case.
            ParcelWriter.parcelOp(51002, parcel, intValue2);
            return o;
         }
         default: {
            return super.dispatch(n2, array);
         }
      }
   }
}
