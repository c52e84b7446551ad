/*
 * Builds a ScopeFlags from a Parcel by reading fields until the Parcel's data position reaches a
 * limit returned by SafeParcelReader.t. Fields with ids 1 to 6 set the matching boolean, and any
 * other id is handed to SafeParcelReader.s. A field that is absent stays false. createFromParcel
 * and newArray both go through create, whose case is picked by id modulo a divisor computed at run
 * time.
 */
package unnamed;

import app.reflect.MersenneRandom;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SixFlagsCreator implements android.os.Parcelable.Creator {

    private Object create(int id, Object... param) {
        switch (id % (0x711AE01C ^ MersenneRandom.randomInt())) {
            case 1307:
                // Sized by the requested count; every element starts null.
                return new ScopeFlags[((Integer)param[0]).intValue()];

            case 576:
                android.os.Parcel parcelOut = (android.os.Parcel)param[0];
                // i is the limit; the loop below ends once dataPosition reaches or passes it.
                int i = SafeParcelReader.t(parcelOut);
                boolean flag = false;
                boolean flag1 = false;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag4 = false;
                boolean flag5 = false;
                // The do-while exits only through the return in the inner while, which runs once
                // dataPosition is at or past i.
                do{
                    while(parcelOut.dataPosition() >= i){
                        SafeParcelReader.f(parcelOut, i);
                        return  new ScopeFlags(flag, flag1, flag2, flag3, flag4, flag5);
                    }
                    // j is passed to getFieldId to choose the field, then to whichever reader
                    // handles it.
                    int j = SafeParcelReader.m(parcelOut);

                    switch(SafeParcelReader.getFieldId(j)){
                        default:
                            // Any id other than 1 to 6 goes to SafeParcelReader.s with j and
                            // leaves the flags unchanged.
                            SafeParcelReader.s(parcelOut, j);
                            break;
                        case 1:
                            // If a field id appears twice, the later value overwrites the earlier
                            // one.
                            flag = SafeParcelReader.readBoolean(parcelOut, j);
                            break;
                        case 2:
                            flag1 = SafeParcelReader.readBoolean(parcelOut, j);
                            break;

                        case 3:
                            flag2 = SafeParcelReader.readBoolean(parcelOut, j);
                            break;
                        case 4:
                            flag3 = SafeParcelReader.readBoolean(parcelOut, j);
                            break;

                        case 5:
                            flag4 = SafeParcelReader.readBoolean(parcelOut, j);
                            break;

                        case 6:
                            flag5 = SafeParcelReader.readBoolean(parcelOut, j);
                            break;
                    }
                }while(true);

        }
        return null;
    }

    public Object dispatch(int id, Object... param) {
        return create(id, param);
    }

    public final Object createFromParcel(android.os.Parcel parcel) {
        return create(32451, parcel);
    }

    public final Object[] newArray(int i) {
        // The cast holds because the array case builds a ScopeFlags[], which is an Object[].
        return (Object[])create(160682, Integer.valueOf(i));
    }
}
