/*
 * A parcelable record holding a typed entry list, a string list, an array of back-stack records,
 * an index and a title. Both directions of parceling go through integer-coded switch methods. The
 * CREATOR's handleCreator rebuilds a single object or an array, and dispatchParcel writes the
 * fields or reports the contents flags. Because a Parcel is read by position, the write order in
 * dispatchParcel must match the read order in the Parcel constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.reflect.MersenneRandom;

public final class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = new Parcelable.Creator() {
        private Object handleCreator(int op, Object... args) {
            Object result;
            // The case taken is the op code modulo a divisor formed by XORing a constant with
            // MersenneRandom.randomInt(). Cases 576 and 1307 do not build anything themselves;
            // they re-enter dispatch with another code.
            switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 1:
                    Parcel parcel = (Parcel) args[0];
                    return new BackStackState(parcel);
                case 2:
                    int intValue = ((Integer) args[0]).intValue();
                    // Returns an array of the requested length with every slot null, as
                    // Parcelable.Creator.newArray expects.
                    return new BackStackState[intValue];
                case 576:
                    Parcel parcel2 = (Parcel) args[0];
                    result = (BackStackState) dispatch(87126, parcel2);
                    break;
                case 1307:
                    int intValue2 = ((Integer) args[0]).intValue();
                    result = (BackStackState[]) dispatch(150877, Integer.valueOf(intValue2));
                    break;
                default:
                    // An unmatched code yields null, which createFromParcel then returns as is.
                    return null;
            }
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return handleCreator(34576, parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int i) {
            return (BackStackState[]) handleCreator(201057, Integer.valueOf(i));
        }

        public Object dispatch(int i, Object... args) {
            return handleCreator(i, args);
        }
    };
    public int index;
    /**
     * Stays null unless set; writeString and readString carry null through the Parcel.
     */
    public String title = null;
    public ArrayList typedList;
    public ArrayList stringList;
    public androidx.fragment.app.b[] backStackStates;

    @Override // android.os.Parcelable
    public int describeContents() {
        return ((Integer) dispatchParcel(196142)).intValue();
    }

    public BackStackState() {
    }

    public BackStackState(Parcel parcel) {
        // The reads follow the write order exactly: typed list, string list, typed array, int,
        // then string. Changing only one side misaligns every later read.
        this.typedList = parcel.createTypedArrayList(ParcelableEntry.CREATOR);
        this.stringList = parcel.createStringArrayList();
        this.backStackStates = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
        this.index = parcel.readInt();
        this.title = parcel.readString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        dispatchParcel(131738, parcel, Integer.valueOf(i));
    }

    private Object dispatchParcel(int op, Object... args) {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 642:
                // Zero means no special contents, such as file descriptors, are reported.
                return 0;
            case 2113:
                Parcel parcel = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                parcel.writeTypedList(this.typedList);
                parcel.writeStringList(this.stringList);
                // The flags are passed to each element's own writeToParcel.
                parcel.writeTypedArray(this.backStackStates, flags);
                parcel.writeInt(this.index);
                parcel.writeString(this.title);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchParcel(i, objArr);
    }
}
