/*
 * Parcelable.Creator for GoogleSignInAccount. createFromParcel dispatches a fixed code to
 * handleCreate. That branch reads fields from the parcel until its data position reaches the end
 * value read first. The switch stores each field by id into a local, then all twelve go to the
 * GoogleSignInAccount constructor. newArray dispatches another code to allocate an array of the
 * requested size.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

import app.reflect.MersenneRandom;

public final class SignInAccountCreator
    implements Parcelable.Creator
{

    private Object handleCreate(int i, Object... aobj)
    {

        if(576 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            Parcel parcel = (Parcel)aobj[0];
            int j = SafeParcelReader.t(parcel);
            String s = null;
            String s1 = null;
            String s2 = null;
            String s3 = null;
            Uri uri = null;
            String s4 = null;
            long l = 0L;
            String s5 = null;
            ArrayList arraylist = null;
            String s6 = null;
            String s7 = null;
            int k = 0;
            do
            {
                // The loop ends once the parcel's data position reaches j, the value obtained
                // before any field is read.
                if(parcel.dataPosition() >= j)
                    break;
                int i1 = SafeParcelReader.m(parcel);
                // Fields may arrive in any order; a repeated id overwrites the earlier value.
                switch(SafeParcelReader.g(i1))
                {
                case 1: // '\001'
                    k = SafeParcelReader.o(parcel, i1);
                    break;

                case 2: // '\002'
                    s = SafeParcelReader.c(parcel, i1);
                    break;

                case 3: // '\003'
                    s1 = SafeParcelReader.c(parcel, i1);
                    break;

                case 4: // '\004'
                    s2 = SafeParcelReader.c(parcel, i1);
                    break;

                case 5: // '\005'
                    s3 = SafeParcelReader.c(parcel, i1);
                    break;

                case 6: // '\006'
                    uri = (Uri)SafeParcelReader.b(parcel, i1, Uri.CREATOR);
                    break;

                case 7: // '\007'
                    s4 = SafeParcelReader.c(parcel, i1);
                    break;

                case 8: // '\b'
                    l = SafeParcelReader.q(parcel, i1);
                    break;

                case 9: // '\t'
                    s5 = SafeParcelReader.c(parcel, i1);
                    break;

                case 10: // '\n'
                    arraylist = SafeParcelReader.e(parcel, i1, Scope.CREATOR);
                    break;

                case 11: // '\013'
                    s6 = SafeParcelReader.c(parcel, i1);
                    break;

                case 12: // '\f'
                    s7 = SafeParcelReader.c(parcel, i1);
                    break;

                default:
                    // Ids without a case go to the default and are not stored.
                    SafeParcelReader.s(parcel, i1);
                    break;
                }
            } while(true);
            SafeParcelReader.f(parcel, j);
            // Fields absent from the parcel reach the constructor as null, 0 or 0L.
            GoogleSignInAccount googlesigninaccount = new GoogleSignInAccount(k, s, s1, s2, s3, uri, s4, l, s5, arraylist, s6, s7);
            return googlesigninaccount;
        } else

        if(1307 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
            return new GoogleSignInAccount[((Integer)aobj[0]).intValue()];
        else
            return null;
    }

    public Object dispatch(int i, Object... aobj)
    {
        return handleCreate(i, aobj);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return (Object[])handleCreate(92682, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return handleCreate(32451, parcel);
    }
}
