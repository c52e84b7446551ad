package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

import app.reflect.MersenneRandom;
import app.reflect.PcgRandom;
import app.reflect.SignatureUtils2;

/**
 * A {@link BaseClient} that keeps the {@link SyncAccountRequest} it was created with,
 * together with the account and scopes taken from it.
 */
public abstract class AbstractAccountClient extends BaseClient
		  implements com.google.android.gms.common.api.a.f, CallbackDispatcher.CallbackListener {

	public final SyncAccountRequest clientSettings;
	public final Account account;
	public final Set scopes;

	public AbstractAccountClient(Context context, Looper looper, int layoutCount,
			SyncAccountRequest feedback, com.google.android.gms.common.api.c.b connectionCallbacks,
			com.google.android.gms.common.api.c.c_2 connectionFailedListener) {
		this(context, looper, (BaseService) BaseService.dispatchStatic(150887, context),
				(GoogleApiErrorHelper) GoogleApiErrorHelper.createErrorDialog(153024), layoutCount,
				feedback, (com.google.android.gms.common.api.c.b) Preconditions4.check(119011,
				connectionCallbacks), (com.google.android.gms.common.api.c.c_2) Preconditions4.check(
				119011, connectionFailedListener));
	}

	/**
	 * @param context                  The context handed to the base client.
	 * @param looper                   The looper handed to the base client.
	 * @param manager                  The {@link BaseService} handed to the base client.
	 * @param flag                     The {@link GoogleApiErrorHelper} handed to the base client.
	 * @param layoutCount              The number handed to the base client.
	 * @param feedback                 The {@link SyncAccountRequest} the account and scopes are taken from.
	 * @param connectionCallbacks      The callbacks wrapped for the base client, may be null.
	 * @param connectionFailedListener The listener wrapped for the base client, may be null.
	 */
	public AbstractAccountClient(Context context, Looper looper, BaseService manager,
			GoogleApiErrorHelper flag, int layoutCount, SyncAccountRequest feedback,
			com.google.android.gms.common.api.c.b connectionCallbacks,
			com.google.android.gms.common.api.c.c_2 connectionFailedListener) {
		super(context, looper, manager, flag, layoutCount,
				(BaseClient.ConnectionCallbacks) AbstractAccountClient.dispatchStatic(10662, connectionCallbacks),
				(BaseClient.ConnectionFailedListener) AbstractAccountClient.dispatchStatic(121163,
						connectionFailedListener),
				(String) feedback.dispatch(6));
		this.clientSettings = feedback;
		this.account = (Account) feedback.dispatch(201876);
		this.scopes = (Set) this.dispatch(61627,
				(Set) feedback.dispatch(191253));
	}

	public static Object dispatchStatic(int caller,
			Object... arguments) {

		switch (caller % (0x711ae01c ^ MersenneRandom.randomInt())) {

			case 37:
				com.google.android.gms.common.api.c.b bbconnect = (com.google.android.gms.common.api.c.b) arguments[0];
				return bbconnect == null ? null
						: new ConnectionCallbacks2(bbconnect);

			case 38:
				com.google.android.gms.common.api.c.c_2 cConnectionFail = (com.google.android.gms.common.api.c.c_2) arguments[0];
				return cConnectionFail == null ? null
						: new ResultForwarder(cConnectionFail);
		}

		return null;
	}

	private Object dispatchInternal(int field, Object... args) {
		int key = field % (0x711ae01c ^ MersenneRandom.randomInt());
		switch (key) {
			case 1: {
				return (Set) args[0];
			}
			case 2: {
				Set set = (Set) args[0];
				Set adjusted = (Set) this.dispatch(157251, set);
				// Every scope of the adjusted set must have been requested.
				for (Scope scope : (Set<Scope>) adjusted) {
					if (!set.contains(scope)) {
						throw new IllegalStateException(SignatureUtils2.decodeString("",
								(short) (PcgRandom.getIntValue() ^ 0xffffef75)));
					}
				}
				return adjusted;
			}
			case 9: {
				return scopes;
			}
			case 32: {
				return account;
			}
			default: {
				return super.dispatch(key, args);
			}
		}
	}

	@Override
	public Object dispatch(int field, Object... args) {
		return dispatchInternal(field, args);
	}
}
