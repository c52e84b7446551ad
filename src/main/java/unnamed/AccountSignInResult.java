/*
 * Holds an Android Account, a status code, a GoogleSignInAccount and a version in final fields,
 * and writes them into a Parcel. Field reads and the parcel write all run through handleParcel:
 * dispatch and writeToParcel pass in a code plus arguments. The code is reduced modulo a key mixed
 * from MersenneRandom.randomInt(), and the remainder picks a field getter, the parcel writer, or a
 * fall-through to ParcelableBase. Rebuilding from a Parcel is left to the static CREATOR.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.reflect.MersenneRandom;

public class AccountSignInResult extends ParcelableBase {
    public static final Parcelable.Creator<AccountSignInResult> CREATOR = new AccountCreator();
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int statusCode;
    public final int version;

    public AccountSignInResult(int i, Account account, int i2, GoogleSignInAccount googleSignInAccount) {
        this.version = i;
        this.account = account;
        this.statusCode = i2;
        this.signInAccount = googleSignInAccount;
    }

    /**
     * Convenience constructor that fixes version at 2.
     */
    public AccountSignInResult(Account account, int i, GoogleSignInAccount googleSignInAccount) {
        this(2, account, i, googleSignInAccount);
    }

    private Object handleParcel(int code, Object... args) {
        Object obj = null;
        // Remainders with no case go to super.dispatch together with the reduced code, not the
        // original code.
        int reducedCode = code % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (reducedCode) {
            case 1:
                obj = this.account;
                break;
            case 2:
                obj = Integer.valueOf(this.statusCode);
                break;
            case 3:
                obj = this.signInAccount;
                break;
            case 2113:
                Parcel dest = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                // ParcelWriter first returns a start position. The four fields are then written
                // with tags 1 to 4, and that position is handed back to close the block. Tags 2 to
                // 4 take their values from this object's own dispatch, so a subclass that
                // overrides dispatch changes what gets written.
                int iPos = ((Integer) ParcelWriter.parcelOp(187001, dest)).intValue();
                ParcelWriter.parcelOp(208260, dest, 1, Integer.valueOf(this.version));
                ParcelWriter.parcelOp(114763, dest, 2, (Account) dispatch(210376), flags, false);
                ParcelWriter.parcelOp(208260, dest, 3, (Integer) dispatch(114752));
                ParcelWriter.parcelOp(114763, dest, 4, (GoogleSignInAccount) dispatch(8503), flags, false);
                ParcelWriter.parcelOp(51002, dest, iPos);
                break;
            default:
                return super.dispatch(reducedCode, args);
        }
        return obj;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleParcel(code, args);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        handleParcel(125363, dest, Integer.valueOf(flags));
    }
}
