/*
 * Parcelable.Creator for LabeledValue. createFromParcel reads an int and a string from
 * SafeParcel-format data, and newArray allocates a typed array. Both go through createInternal,
 * which picks a case by the code modulo a MersenneRandom-derived value. An unmatched code yields
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.MersenneRandom;

public final class IntStringParcelCreator implements Parcelable.Creator
{
	private Object createInternal(int x, Object... args) {
        Object result=null;
        
 	    switch (x % (0x711ae01c ^ MersenneRandom.randomInt()))
 	    {
       
 	    case 576:
 	    {
        final Parcel parcel = (Parcel) args[0];

            // end marks where this object's data stops, and the loop reads headers until the
            // parcel position reaches it.
            int end = SafeParcelReader.t(parcel);
            int intValue = 0;
            String stringValue = null;

            while(parcel.dataPosition() < end) {
                int header = SafeParcelReader.m(parcel);
                // Values 1 and 2 fill the int and the string, and other values go to s. Fields
                // never seen keep 0 and null.
                switch(SafeParcelReader.g(header)) {
                case 1:
                    intValue = SafeParcelReader.o(parcel, header);
                    break;
                case 2:
                    stringValue = SafeParcelReader.c(parcel, header);
                    break;
                default:
                    SafeParcelReader.s(parcel, header);
                }
            }

            SafeParcelReader.f(parcel, end);
            LabeledValue value = new LabeledValue(intValue, stringValue);
            result=value; 
            break; 
       }
 	    case 1307:
 	    {
 	    final int size = (Integer) args[0];
 	    // A new array of nulls of the requested size; a negative size throws
 	    // NegativeArraySizeException.
 	    LabeledValue[] values = new LabeledValue[size];
 	    result=values; 
 	   break;
 	    }

 	    default: break; 
 	    }

        return result;
    }
    
    
    public Object dispatch(int x, Object... args)
    {
    	return createInternal(x,args); 
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
    	 return createInternal(62201,parcel);
    }

    

	@Override
	public final Object[] newArray(final int size) {
		// The cast passes null on unchanged if the code misses the array case.
		return (Object[]) createInternal(101182,size);
	}
	
}
