/*
 * Parcelable request carrying a version, flags, a session id, an account or account binder,
 * scopes, extras, two RecordKey arrays and a boolean. The full constructor stores these. For
 * versions below 2 it resolves the account from the binder through AccountService instead of
 * keeping the binder. writeToParcel emits field ids 1 to 8 and 10 to 12 through ParcelWriter
 * between an opening call and a closing call.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.reflect.BinaryUtil;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;

public class SignInRequest extends ParcelableBase
{

    public static final Parcelable.Creator<SignInRequest> CREATOR = new ClientSettingsCreator();
    public final int versionCode;
    public String accountName;
    public IBinder accountBinder;
    public Scope scopes[];
    public Bundle extras;
    public final int flags;
    public int sessionId;
    public boolean hasProfile;
    public RecordKey clientRequests[];
    public RecordKey serviceRequests[];
    public Account account;

    /**
     * Short form: version 4, session id ApiAvailability.SUCCESS and hasProfile true; the account,
     * scopes, extras and arrays stay null.
     */
    public SignInRequest(int i)
    {
        versionCode = 4;
        sessionId = ApiAvailability.SUCCESS;
        flags = i;
        hasProfile = true;
    }

    public SignInRequest(int i, int j, int k, String s, IBinder ibinder, Scope ascope[], Bundle bundle, Account account1, RecordKey aclientsettings_internalclientsettings[], RecordKey aclientsettings_internalclientsettings1[], boolean flag)
    {
        versionCode = i;
        flags = j;
        sessionId = k;
        String s1 = BinaryUtil.decodeString("", (short)(KeyProvider.getKey() ^ 0xffffb64f), (short)(KeyProvider.getKey() ^ 0xffffe54e));
        // Both branches store a string equal in content to s; the match only decides whether the
        // decoded instance is kept. A null s stores null.
        if (s1.equals(s))
            accountName = s1;
        else
            accountName = s;
        // Below version 2 only the account resolved from the binder is kept and accountBinder
        // stays null; a null binder leaves account null too. From version 2 the binder and given
        // account are stored as passed.
        if (i < 2)
        {
            Account account2 = null;
            if (ibinder != null)
            {
                AccountService accountaccessortarget = (AccountService)AccountService.Stub.asInterface(116878, ibinder);
                account2 = (Account)AccountServiceStub.getAccount(99877, accountaccessortarget);
            }
            account = account2;
        } else
        {
            accountBinder = ibinder;
            account = account1;
        }
        scopes = ascope;
        extras = bundle;
        clientRequests = aclientsettings_internalclientsettings;
        serviceRequests = aclientsettings_internalclientsettings1;
        hasProfile = flag;
    }

    private Object handleWrite(int i, Object... aobj)
    {

        if(2113 == i % (0x711ae01c ^ MersenneRandom.randomInt()))
{
            Parcel parcel = (Parcel)aobj[0];
            int l = ((Integer)aobj[1]).intValue();
            // j comes from the opening call and goes to the closing call at the end, so every
            // field write must sit between the two.
            int j = ((Integer)ParcelWriter.parcelOp(187001, parcel)).intValue();
            int i1 = versionCode;
            ParcelWriter.parcelOp(208260, parcel, 1, i1);
            int j1 = flags;
            ParcelWriter.parcelOp(208260, parcel, 2, j1);
            int k1 = sessionId;
            ParcelWriter.parcelOp(208260, parcel, 3, k1);
            String s = accountName;
            ParcelWriter.parcelOp(95639, parcel, 4, s, false);
            IBinder ibinder = accountBinder;
            ParcelWriter.parcelOp(148759, parcel, 5, ibinder, false);
            Scope ascope[] = scopes;
            // The flags argument l is passed to the array and Account writes so nested parcelables
            // receive it.
            ParcelWriter.parcelOp(108390, parcel, 6, ascope, l, false);
            Bundle bundle = extras;
            ParcelWriter.writeBundle(parcel, 7, bundle, false);
            Account account1 = account;
            ParcelWriter.parcelOp(114763, parcel, 8, account1, l, false);
            RecordKey aclientsettings_internalclientsettings[] = clientRequests;
            ParcelWriter.parcelOp(108390, parcel, 10, aclientsettings_internalclientsettings, l, false);
            RecordKey aclientsettings_internalclientsettings1[] = serviceRequests;
            ParcelWriter.parcelOp(108390, parcel, 11, aclientsettings_internalclientsettings1, l, false);
            boolean flag = hasProfile;
            ParcelWriter.parcelOp(108378, parcel, 12, flag);
            ParcelWriter.parcelOp(51002, parcel, j);
        } else
{
            // Codes that match no branch go to ParcelableBase with the remainder.
            return super.dispatch(i % (0x711ae01c ^ MersenneRandom.randomInt()), aobj);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return handleWrite(i, aobj);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        handleWrite(10613, parcel, i);
    }
}
