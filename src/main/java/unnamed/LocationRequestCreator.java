/*
 * Rebuilds a LocationRequest from a Parcel and creates LocationRequest arrays for the
 * Parcelable.Creator contract. Both interface methods hand a code to dispatchImpl, which picks a
 * case by the remainder against 0x711ae01c XOR MersenneRandom.randomInt(). The parcel case starts
 * each of eight fields at a default. It then loops while dataPosition is below the bound from
 * SafeParcelReader.t, assigning the field whose id matches SafeParcelReader.g of each value from
 * SafeParcelReader.m. At the bound it calls SafeParcelReader.f and builds the request.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

import app.reflect.MersenneRandom;

public final class LocationRequestCreator implements Parcelable.Creator {
    private Object dispatchImpl(int i, Object... os) {
        int key = i % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (key) {
            case 576:
                Parcel parcel;
                parcel = (Parcel) os[0];
                int end;
                // The loop exits only when the parcel's dataPosition reaches this bound.
                end = SafeParcelReader.t(parcel);
                int interval;
                // These defaults stay in place when the parcel has no matching id; for example
                // interval stays 102 and expiration stays Long.MAX_VALUE.
                interval = 102;
                long fastestInterval;
                fastestInterval = 3600000;
                long expirationTime;
                expirationTime = 600000;
                boolean min;
                min = false;
                long expiration;
                expiration = Long.MAX_VALUE;
                int numUpdates;
                numUpdates = Integer.MAX_VALUE;
                float smallestDisplacement;
                smallestDisplacement = 0.0f;
                long maxWaitTime;
                maxWaitTime = 0;
                while (true) {
                    if (parcel.dataPosition() < end) {
                        int header;
                        header = SafeParcelReader.m(parcel);
                        // Ids 1 to 8 map one to one onto the eight locals. Any other id is passed
                        // to SafeParcelReader.s, and the loop moves on to the next value.
                        switch (SafeParcelReader.g(header)) {
                            case 1:
                                interval = SafeParcelReader.o(parcel, header);
                                break;
                            case 2:
                                fastestInterval = SafeParcelReader.q(parcel, header);
                                break;
                            case 3:
                                expirationTime = SafeParcelReader.q(parcel, header);
                                break;
                            case 4:
                                min = SafeParcelReader.h(parcel, header);
                                break;
                            case 5:
                                expiration = SafeParcelReader.q(parcel, header);
                                break;
                            case 6:
                                numUpdates = SafeParcelReader.o(parcel, header);
                                break;
                            case 7:
                                smallestDisplacement = SafeParcelReader.k(parcel, header);
                                break;
                            case 8:
                                maxWaitTime = SafeParcelReader.q(parcel, header);
                                break;
                            default:
                                SafeParcelReader.s(parcel, header);
                                break;
                        }
                    } else {
                        // Called with the same bound once the loop reaches it, before the result
                        // is built.
                        SafeParcelReader.f(parcel, end);
                        // The argument order follows field ids 1 through 8.
                        return new LocationRequest(interval, fastestInterval, expirationTime, min, expiration, numUpdates, smallestDisplacement, maxWaitTime);
                    }
                }
            case 1307:
                // The array length comes from the boxed Integer in os[0]; newArray autoboxes its
                // int argument.
                return new LocationRequest[((Integer) os[0]).intValue()];
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... os) {
        return dispatchImpl(i, os);
    }

    @Override
    public final Object[] newArray(int i) {
        // The Object[] cast relies on the reached case returning an array.
        return (Object[]) dispatchImpl(181932, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchImpl(89826, parcel);
    }
}
