/*
 * Holds a version, a type, flags and an array of Play services Scope values, and writes them into
 * a Parcel as numbered fields through ParcelWriter. A position is taken first, fields 1 to 4 are
 * written, and the position is passed back at the end. The type, flags and scopes written are read
 * back through this object's own dispatch rather than from the fields directly. CREATOR provides a
 * ScopesCreator for unparceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.reflect.MersenneRandom;

// ScopeRequest.java — package: unnamed
public class ScopeRequest extends ParcelableBase {
    public final Scope[] scopes;
    public final int flags;
    public final int type;
    public final int version;

    public ScopeRequest(int version, int type, int flags, Scope[] scopes) {
        this.version = version;
        this.type = type;
        this.flags = flags;
        this.scopes = scopes;
    }

    public ScopeRequest(int type, int flags, Scope[] scopes) {
        this(1, type, flags, null);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        int op = opcode % (0x711ae01c ^ MersenneRandom.randomInt());
        switch (op) {
            case 1:
                return this.type;
            case 2:
                return this.flags;
            case 3:
                return this.scopes;
            case 2113: {
                Parcel out = (Parcel) args[0];
                // This local flags holds the parcel write flags and hides the field. It only goes
                // to the Scope array write, while field 3 takes its value from a dispatch call.
                int flags = (int) args[1];
                // The value returned here is handed back in the final ParcelWriter call, so the
                // two calls must stay paired around the field writes.
                int pos = (int) ParcelWriter.dispatch(187001, out);
                ParcelWriter.dispatch(208260, out, 1, this.version);
                ParcelWriter.dispatch(208260, out, 2, (int) dispatch(155126));
                ParcelWriter.dispatch(208260, out, 3, (int) dispatch(38252));
                Scope[] scopeArray = (Scope[]) dispatch(170003);
                // The Scope array is written as field 4, passing the parcel flags and false as the
                // last two arguments.
                ParcelWriter.dispatch(108390, out, 4, scopeArray, flags, false);
                ParcelWriter.dispatch(51002, out, pos);
                return null;
            }
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeToParcel only forwards Parcel and flags, so the written layout is set entirely by
        // the dispatch case.
        dispatch(59488, out, flags);
    }

    // --- CREATOR ---
    public static final Parcelable.Creator<ScopeRequest> CREATOR = new ScopesCreator();
}
