/*
 * Creator that reads a StatusResult from a safe-parcel stream, pairing a Status with a ScopeFlags
 * value, and allocates StatusResult arrays. createFromParcel and newArray both call createResult.
 * Remainder 576 parses, remainder 1307 allocates, and other remainders yield null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator {
    private Object createResult(int op, Object... args) {
        switch (op % (0x711ae01c ^ app.reflect.MersenneRandom.randomInt())) {
            case 576:
                {
                    Parcel parcel = (Parcel) args[0];
                    int endPos = SafeParcelReader.validateObjectHeader(parcel);
                    // Either part stays null when its field is missing from the parcel, and the
                    // result is still built with that null.
                    Status status = null;
                    ScopeFlags scopeFlags = null;
                    while (parcel.dataPosition() < endPos) {
                        int header = SafeParcelReader.readHeader(parcel);
                        int field = SafeParcelReader.getFieldId(header);
                        // Field 1 holds the Status and field 2 the ScopeFlags, each decoded with
                        // its own CREATOR. Any other field is skipped by the size given in its
                        // header. If a field repeats, the last value read wins.
                        if (field != 1) {
                            if (field != 2) {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                scopeFlags = (ScopeFlags) SafeParcelReader.createParcelable(parcel, header, ScopeFlags.CREATOR);
                            }
                        } else {
                            status = (Status) SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
                        }
                    }
                    // Fails if the fields did not end exactly at the object's end position.
                    SafeParcelReader.ensureAtEnd(parcel, endPos);
                    return new StatusResult(status, scopeFlags);
                }
            case 1307:
                {
                    // count is unboxed from the argument array; a negative value makes the
                    // allocation throw NegativeArraySizeException.
                    int count = (Integer) args[0];
                    return new StatusResult[count];
                }
        }
        return null;
    }

    public Object dispatch(int op, Object... args) {
        return createResult(op, args);
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        return createResult(40951, source);
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) createResult(82057, size);
    }
}
