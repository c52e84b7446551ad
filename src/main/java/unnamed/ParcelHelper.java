/*
 * Reads and writes values in a Parcel, marking a nullable Parcelable with a leading int flag, 0
 * for null and 1 for present. Further operations write an IInterface as a strong binder and a
 * boolean as 1 or 0. parcelIo picks the operation by id modulo a divisor computed at run time and
 * returns the object it read, or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public abstract class ParcelHelper
{
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    public static Object parcelIo(int id, Object... param)
    {
        Parcelable parcelable;
        parcelable = null;
        switch (id % (0x711AE01C ^ MersenneRandom.randomInt()))
        {
            case 2:
                Parcel parcel = (Parcel)param[0];
                Parcelable.Creator  creator = (android.os.Parcelable.Creator)param[1];

                // Any nonzero flag means a body follows; 0 yields null without reading further.
                if (parcel.readInt() != 0)
                    parcelable = (Parcelable)creator.createFromParcel(parcel);
                return parcelable;

            case 3:
                Parcel parcelOut = (Parcel)param[0];
                android.os.IInterface parcelIn = (android.os.IInterface)param[1];
                android.os.IBinder binder = null;

                if(parcelIn != null) {
                    binder = parcelIn.asBinder();
                }

                // A null interface writes a null binder, which readStrongBinder returns as null.
                parcelOut.writeStrongBinder(binder);
                break;
            case 4:
                Parcel parcelOut1 = (Parcel)param[0];
                Parcelable parcelIn1 = (Parcelable)param[1];
                if(parcelIn1 == null)
                    parcelOut1.writeInt(0);
                else
                {
                    // Flag 1 precedes the body, matching the reader's nonzero check; writeToParcel
                    // gets flags 0.
                    parcelOut1.writeInt(1);
                    parcelIn1.writeToParcel(parcelOut1, 0);
                }
                break;

            case 5:
                Parcel parcelOut2 = (Parcel)param[0];
                // true is written as 1 and false as 0.
                int i = ((Boolean)param[1]).booleanValue() ? 1 : 0;
                parcelOut2.writeInt(i);
                break;
        }
        return  null;
    }
}
