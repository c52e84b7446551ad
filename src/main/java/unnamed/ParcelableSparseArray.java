/*
 * A SparseArray of Parcelable values that travels through a Parcel as a count, an int key array
 * and a Parcelable array, written and read back in that order. The CREATOR and the instance each
 * route their Parcelable methods through their own dispatcher. The creator's cases build empty
 * arrays or call the reading constructor with or without a ClassLoader. The instance cases return
 * 0 for the contents flags and write the three parts. Reading and writing must keep the same
 * order, or keys and values pair wrongly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.reflect.MersenneRandom;

public class ParcelableSparseArray extends SparseArray implements Parcelable {

    /**
     * As a ClassLoaderCreator it lets the framework supply a loader for the stored values; the
     * one-argument path passes null instead.
     */
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new Parcelable.ClassLoaderCreator<ParcelableSparseArray>() {
        @Override
        public ParcelableSparseArray createFromParcel(Parcel in) {
            return (ParcelableSparseArray) dispatchCreate(26076, in);
        }

        @Override
        public ParcelableSparseArray createFromParcel(Parcel in, ClassLoader loader) {
            return (ParcelableSparseArray) dispatchCreate(98327, in, loader);
        }

        @Override
        public ParcelableSparseArray[] newArray(int size) {
            return (ParcelableSparseArray[]) dispatchCreate(11932, size);
        }

        // The operation code is reduced modulo a runtime value to pick the case.
        private Object dispatchCreate(int i, Object... args) {
            switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 3:
                    // The array is sized from the boxed int argument, and its entries start as
                    // null, as newArray expects.
                    return new ParcelableSparseArray[((Integer) args[0]).intValue()];
                case 577:
                    // Cases 577, 576 and 1307 re-enter this dispatcher with new codes, so their
                    // results depend on which case those codes reach.
                    return (ParcelableSparseArray) invoke(8502, (Parcel) args[0], (ClassLoader) args[1]);
                case 576:
                    return (ParcelableSparseArray) invoke(129626, (Parcel) args[0]);
                case 1307:
                    return (ParcelableSparseArray[]) invoke(76503, ((Integer) args[0]).intValue());
                case 2: {
                    Parcel in = (Parcel) args[0];
                    ClassLoader loader = (ClassLoader) args[1];
                    return new ParcelableSparseArray(in, loader);
                }
                case 1: {
                    Parcel in = (Parcel) args[0];
                    // A null loader makes Parcel use its default class loader for the values.
                    return new ParcelableSparseArray(in, null);
                }
            }
            return null;
        }

        public Object invoke(int i, Object... args) {
            return dispatchCreate(i, args);
        }
    };

    public ParcelableSparseArray() {
    }

    public ParcelableSparseArray(Parcel in, ClassLoader classLoader) {
        // The count is written first, so it is read first and sizes the key array before
        // readIntArray fills it.
        int size = in.readInt();
        int[] keys = new int[size];
        in.readIntArray(keys);
        Parcelable[] parcelables = in.readParcelableArray(classLoader);
        // Key i is paired with value i over the count, so the Parcelable array must hold at least
        // that many entries.
        for (int i = 0; i < size; i++) {
            put(keys[i], parcelables[i]);
        }
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchParcel(204642);
    }

    // The operation code is reduced modulo a runtime value to pick the case.
    private Object dispatchParcel(int i, Object... args) {
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 642:
                return 0;
            case 2113:
                Parcel dest = (Parcel) args[0];
                int flags = (Integer) args[1];
                // Keys and values are copied in index order, which SparseArray keeps sorted by
                // key, so reading them back with put rebuilds the same mapping.
                int size = size();
                int[] keys = new int[size];
                Parcelable[] parcelables = new Parcelable[size];
                for (int index = 0; index < size; index++) {
                    keys[index] = keyAt(index);
                    // Each value is cast to Parcelable, so storing any other type makes writing
                    // fail with ClassCastException.
                    parcelables[index] = (Parcelable) valueAt(index);
                }
                dest.writeInt(size);
                dest.writeIntArray(keys);
                // The flags are passed on with the array, so each value's own writeToParcel
                // receives them.
                dest.writeParcelableArray(parcelables, flags);
                break;
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Parcel and the flags are boxed into args and handled by the write case of the
        // dispatcher.
        dispatchParcel(72238, parcel, i);
    }

    public Object invoke(int i, Object... args) {
        return dispatchParcel(i, args);
    }
}
