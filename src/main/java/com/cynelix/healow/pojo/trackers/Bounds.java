/*
 * Holds a lower and an upper bound as doubles and implements Parcelable. writeToParcel writes
 * lower_bound and then upper_bound, and the private Parcel constructor reads them back in the same
 * order. CREATOR builds single instances or arrays through creatorFieldAccess, and the instance
 * accessors go through boundsFieldAccess. Both switches use the code modulo a
 * MersenneRandom-derived divisor.
 */
package com.cynelix.healow.pojo.trackers;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public class Bounds
        implements Parcelable {
    public double lower_bound;
    public double upper_bound;

    public static final Parcelable.Creator<Bounds> CREATOR = new Parcelable.Creator() {
        // Creates instances or arrays selected by the operation code.
        private Object creatorFieldAccess(int field, Object... value) {
            // Remainders 576 and 1307 forward to the typed methods, which re-enter this switch
            // with their own codes. Remainder 1 builds a Bounds from the Parcel. Remainder 2
            // allocates an array of the requested length with every element null, and a negative
            // length throws NegativeArraySizeException.
            switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
                case 576:
                    return createBounds((Parcel) value[0]);
                case 1:
                    return new Bounds((Parcel) value[0]);
                case 1307:
                    return newBoundsArray((int) value[0]);
                case 2:
                    return new Bounds[(int) value[0]];
            }
            return null;
        }

        public Bounds createBounds(Parcel parcel) {
            return (Bounds)creatorFieldAccess(157251,parcel);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return (Object)creatorFieldAccess(123826, parcel);
        }

        public Bounds[] newBoundsArray(int size) {
            return (Bounds[])creatorFieldAccess(127502, size);
        }

        @Override
        public Object[] newArray(int size) {
            return (Object[])creatorFieldAccess(18307, size);
        }
        public Object dispatchCreator(int i, Object... objArr) {
            return creatorFieldAccess(i, objArr);
        }
    };

    public Bounds() {}

    /**
     * The read order must match the write order in boundsFieldAccess. If the two orders differed,
     * lower and upper would arrive swapped.
     */
    private Bounds(Parcel parcel) {
        lower_bound = parcel.readDouble();
        upper_bound = parcel.readDouble();
    }

    // Reads or writes the field selected by the operation code.
    private Object boundsFieldAccess(int field, Object... value) {
        switch (field % (0x711ae01c ^ MersenneRandom.randomInt())) {
            case 3:
                lower_bound = (double) value[0];
                return null;
            case 4:
                upper_bound = (double) value[0];
                return null;

            // The value 0 is returned to describeContents, meaning the parcel holds no special
            // objects such as file descriptors.
            case 642:
                return 0;
            // Writes two doubles, lower first. The flags argument passed in value[1] by
            // writeToParcel is not read.
            case 2113: {
                Parcel parcel = (Parcel) value[0];
                parcel.writeDouble(lower_bound);
                parcel.writeDouble(upper_bound);
                return null;
            }
            case 1:
                return lower_bound;
            case 2:
                return upper_bound;

            default:
                return null;
        }
    }
    public Object dispatchBounds(int i, Object... objArr) {
        return boundsFieldAccess(i, objArr);
    }
    @Override
    public int describeContents() {
        // Unboxes the switch result. An unmatched remainder returns null and throws
        // NullPointerException here.
        return (int)boundsFieldAccess(15517);
    }

    public double getLower_bound() {
        return (double)boundsFieldAccess(172126);
    }

    public void setLower_bound(double lower_bound) {
        boundsFieldAccess(27628, lower_bound);
    }

    public double getUpper_bound() {
        return (double)boundsFieldAccess(17002);
    }

    public void setUpper_bound(double upper_bound) {
        boundsFieldAccess(78629, upper_bound);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    // Passes the parcel and the flags on to the switch, which does the actual writing.
    boundsFieldAccess(182738, parcel, i);
    }
}
