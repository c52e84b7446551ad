/*
 * Static parcel helpers behind parcelOp, which selects a case from the opcode reduced modulo a
 * value mixed from MersenneRandom.nextInt(): writing a boolean as an int, reading a nullable
 * Parcelable that is preceded by a presence flag, and writing a nullable interface as its binder.
 * Readers and writers must use the same layout, or later fields in the parcel shift.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public abstract class ParcelUtil {

    /**
     * Class loader of this helper class, available to callers that unparcel values.
     */
    public static final ClassLoader CLASS_LOADER = ParcelUtil.class.getClassLoader();

    public static Object parcelOp(int opcode, Object... args)
    {
        switch (opcode % (0x711ae01c ^ MersenneRandom.nextInt()))
        {
            case 2:
                {
                    Parcel dest = (Parcel) args[0];
                    boolean value = (Boolean) args[1];
                    // True is written as 1 and false as 0.
                    dest.writeInt(value?1:0);
                    return null;
                }
            case 3:
                {
                    Parcel in =(Parcel) args[0];
                    Parcelable.Creator<? extends Parcelable> creator = (Parcelable.Creator<? extends Parcelable>) args[1];
                    // A flag of 0 means null and nothing more is read; any other flag lets the
                    // creator read the object from the following data.
                    return in.readInt() == 0 ? null : creator.createFromParcel(in);
                }
            case 4:
                {
                    Parcel out = (Parcel) args[0];
                    IInterface binder = (IInterface) args[1];
                    // A null interface writes a null binder, so the reading side receives null
                    // instead of an exception.
                    if (binder == null) {
                        out.writeStrongBinder(null);
                    }
                    else
                    {
                        out.writeStrongBinder(binder.asBinder());
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
