/*
 * Parcelable creator that rebuilds a SignInRequest from a safe-parcel encoded Parcel and allocates
 * SignInRequest arrays. Both Creator methods go through dispatch. The reading branch walks the
 * parcel one header at a time and fills one local per known id. It skips unknown ids, calls
 * SafeParcelReader.f with the end value, and passes the eleven values to the constructor.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.reflect.MersenneRandom;

public final class ClientSettingsCreator implements Parcelable.Creator {
    public Object dispatch(int i, Object... args) {
        switch (i % (1897586716 ^ MersenneRandom.randomInt())) {
            case 576:
                // Every local starts at its default (0, false or null), so any field absent from
                // the parcel reaches the constructor with that default.
                int i4 = 0;
                Parcel parcel = (Parcel) args[0];
                int t = SafeParcelReader.t(parcel);
                String str2 = null;
                Bundle bundle2 = null;
                RecordKey[] recordKeyArr3 = null;
                RecordKey[] recordKeyArr4 = null;
                int i6 = 0;
                boolean z2 = false;
                int i7 = 0;
                Account account2 = null;
                IBinder iBinder2 = null;
                Scope[] scopeArr2 = null;
                // Reading continues while the parcel position is below the value t returned by
                // SafeParcelReader.t for this parcel.
                while (parcel.dataPosition() < t) {
                    // Each header m is read once; SafeParcelReader.g(m) picks the branch, and the
                    // same m is handed to the reader call so it reads that field's data.
                    int m = SafeParcelReader.m(parcel);
                    switch (SafeParcelReader.g(m)) {
                        case 1:
                            i4 = SafeParcelReader.o(parcel, m);
                            continue;
                        case 2:
                            i7 = SafeParcelReader.o(parcel, m);
                            continue;
                        case 3:
                            i6 = SafeParcelReader.o(parcel, m);
                            continue;
                        case 4:
                            str2 = SafeParcelReader.c(parcel, m);
                            continue;
                        case 5:
                            iBinder2 = SafeParcelReader.n(parcel, m);
                            continue;
                        case 6:
                            scopeArr2 = (Scope[]) SafeParcelReader.d(parcel, m, Scope.CREATOR);
                            continue;
                        case 7:
                            bundle2 = SafeParcelReader.a(parcel, m);
                            continue;
                        case 8:
                            account2 = (Account) SafeParcelReader.b(parcel, m, Account.CREATOR);
                            continue;
                        case 10:
                            // Ids 10 and 11 both hold RecordKey arrays: id 10 becomes the ninth
                            // constructor argument and id 11 the tenth, so swapping these cases
                            // would swap the arrays.
                            recordKeyArr4 = (RecordKey[]) SafeParcelReader.d(parcel, m, RecordKey.CREATOR);
                            continue;
                        case 11:
                            recordKeyArr3 = (RecordKey[]) SafeParcelReader.d(parcel, m, RecordKey.CREATOR);
                            continue;
                        case 12:
                            z2 = SafeParcelReader.h(parcel, m);
                            continue;
                        default:
                            // Any id without a case, including 9, is skipped with
                            // SafeParcelReader.s so the loop can move on to the next header.
                            SafeParcelReader.s(parcel, m);
                            continue;
                    }
                }
                // Called with the same end value t after the loop, before the object is built.
                SafeParcelReader.f(parcel, t);
                // Constructor arguments follow ascending id order: 1, 2, 3, 4, 5, 6, 7, 8, 10, 11,
                // 12.
                return new SignInRequest(i4, i7, i6, str2, iBinder2, scopeArr2, bundle2, account2, recordKeyArr4, recordKeyArr3, z2);
            case 1307:
                // Returns an array of the requested length whose elements are all null.
                return new SignInRequest[((Integer) args[0]).intValue()];
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return dispatch(11201, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return (Object[]) dispatch(94807, Integer.valueOf(i));
    }
}
