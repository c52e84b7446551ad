/*
 * Rebuilds a ScopeRequest from three ints and a Scope array in a Parcel, and creates ScopeRequest
 * arrays, for Parcelable.Creator. Both methods go through dispatchImpl, which picks a case by the
 * remainder against 0x711ae01c XOR MersenneRandom.randomInt(). The ints start at 0 and the array
 * at null. The loop assigns ids 1 to 4 from each value given by SafeParcelReader.m and passes
 * other ids to SafeParcelReader.s. When dataPosition reaches the bound from SafeParcelReader.t, it
 * calls SafeParcelReader.f and builds the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.MersenneRandom;

public final class ScopesCreator implements Parcelable.Creator {
    private Object dispatchImpl(int i, Object... os) {
        int key = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (key) {
            case 576:
                Parcel parcel;
                parcel = (Parcel) os[0];
                int end;
                end = SafeParcelReader.t(parcel);
                Scope[] scopeArr;
                scopeArr = null;
                int firstValue;
                firstValue = 0;
                int secondValue;
                secondValue = 0;
                int thirdValue;
                thirdValue = 0;
                while (true) {
                    // The loop exits only when dataPosition reaches the bound read at the start.
                    if (parcel.dataPosition() < end) {
                        int header;
                        header = SafeParcelReader.m(parcel);
                        switch (SafeParcelReader.g(header)) {
                            case 1:
                                firstValue = SafeParcelReader.o(parcel, header);
                                break;
                            case 2:
                                secondValue = SafeParcelReader.o(parcel, header);
                                break;
                            case 3:
                                thirdValue = SafeParcelReader.o(parcel, header);
                                break;
                            case 4:
                                // Scope.CREATOR builds the elements; a parcel without id 4 leaves
                                // the array null in the result.
                                scopeArr = (Scope[]) SafeParcelReader.d(parcel, header, Scope.CREATOR);
                                break;
                            default:
                                SafeParcelReader.s(parcel, header);
                                break;
                        }
                    } else {
                        SafeParcelReader.f(parcel, end);
                        // Constructor arguments follow ids 1, 2, 3 and then 4.
                        return new ScopeRequest(firstValue, secondValue, thirdValue, scopeArr);
                    }
                }
            case 1307:
                // The array length comes from the boxed Integer in os[0].
                return new ScopeRequest[((Integer) os[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return dispatchImpl(i, os);
    }

    @Override
    public final Object[] newArray(int i) {
        // This code differs from LocationRequestCreator's newArray code, while createFromParcel
        // uses the same code in both creators.
        return (Object[]) dispatchImpl(141557, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchImpl(89826, parcel);
    }
}
