/*
 * Immutable Parcelable holder for an account id, an access token and a portal secret. CREATOR
 * rebuilds instances from a parcel, and writeToParcel routes through dispatchParcel, which writes
 * each string under a numbered field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import app.reflect.MersenneRandom;

public final class PortalCredentials extends ParcelableBase {

	public final String accountId;
	public final String accessToken;
	public final String portalSecret;

	public static final Parcelable.Creator<PortalCredentials> CREATOR = new StringTripleCreator();

	public PortalCredentials(String accountId, String accessToken, String portalSecret) {
		this.accountId = accountId;
		this.accessToken = accessToken;
		this.portalSecret = portalSecret;
	}

	private Object dispatchParcel(int key, final Object ... args) {
		int i = key % (0x711ae01c ^ MersenneRandom.randomInt());

		switch (i) {
			case 2113:
				Parcel parcel = (Parcel) args[0];
				int flags = (Integer) args[1];
				// The position returned by the opening call is passed to the closing call at the
				// end. Field ids are 1 for accessToken, 2 for portalSecret and 5 for accountId.
				int headerPosition = (Integer) ParcelWriter.parcelOp(187001, parcel);
				ParcelWriter.parcelOp(95639, parcel, 1, accessToken, false);
				ParcelWriter.parcelOp(95639, parcel, 2, portalSecret, false);
				ParcelWriter.parcelOp(95639, parcel, 5, accountId, false);
				ParcelWriter.parcelOp(51002, parcel, headerPosition);
				break;
			default:
				// Unmatched remainders go to ParcelableBase.
				return super.dispatch(i, args);
		}
		return null;
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return dispatchParcel(i, args);
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		dispatchParcel(197613, out, flags);
	}
}
