/*
 * Reacts to a response listing invalidated accounts. handle passes the response object to
 * handleCall, which decodes a reference string and continues only when it matches the response
 * status, ignoring case. It then runs each account through two database calls, and the first of
 * these may raise the shared PatientActivity.reauthPending flag. Afterwards the pin flow picks the
 * next screen: a forced sync opens FingerPrintUseActivity with the user's uid as an extra;
 * otherwise a pending reauth opens PatientActivity when the flag read through accessField is
 * false. report sends a non-null error status to CrashHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.authentication.FingerPrintUseActivity;
import com.cynelix.healow.authentication.PatientActivity;
import com.cynelix.healow.pojo.authentication.InvalidatedAccount;
import com.cynelix.healow.pojo.authentication.InvalidatedPortalResponse;
import com.cynelix.healow.pojo.authentication.InvalidatedPortalResponseAndStatus;
import com.cynelix.healow.pojo.authentication.LocalHealowUser;
import com.cynelix.healow.utilities.CommonUtilities;

import java.util.List;

import reflect.CharCursor;
import app.reflect.Codec2;
import app.reflect.MersenneRandom;
import app.reflect.SeedTable;
import app.reflect.Seeds;

public class InvalidatedAccountsHandler implements Dispatcher19 {

	/**
	 * Supplies forceSync and the flag read through accessField, which together choose the screen
	 * that follows.
	 */
	public final PinFlowController pinFlow;
	/**
	 * Its uid is sent to the database with each account and is put on the fingerprint screen
	 * intent.
	 */
	public final LocalHealowUser user;
	/**
	 * Serves as the launch context for both intents and for the slide transition.
	 */
	public final Activity activity;

	public InvalidatedAccountsHandler(final PinFlowController pinFlowController, final LocalHealowUser localHealowUser, final Activity activity)
	{
		this.pinFlow = pinFlowController;
		this.user = localHealowUser;
		this.activity = activity;
	}
	private Object handleCall(int id, Object... args) {
		// The id is reduced modulo a value mixed from MersenneRandom.randomInt(); every path
		// returns null.
		switch (id%(0x711ae01c^MersenneRandom.randomInt())) {
		default:
			return(null);
		case 491:
			final InvalidatedPortalResponseAndStatus responseAndStatus = (InvalidatedPortalResponseAndStatus)args[0];
			final String status = responseAndStatus.getStatus();
			// decode the status value to compare against
			final short statusSeed = (short) (Seeds.seed() ^ 0x57fd);
			final short statusOffset = (short) (Seeds.seed() ^ 0x4b12);
			final int[] statusChars = new int["".length()];
			final CharCursor statusCursor = new CharCursor("");
			int statusLength = 0;
			while( statusCursor.hasNext() )
			{
				final int encoded = statusCursor.next();
				final Codec2 codec = Codec2.of( encoded );
				// Each character is shifted back by the seed plus its index and forward by the
				// offset, so the same encoded character decodes differently at each position.
				statusChars[statusLength] = codec.fromValue( codec.toValue( encoded ) - ( statusSeed + statusLength ) + statusOffset );
				statusLength++;
			}
			// When the decoded text differs from the status, nothing else runs.
			if( new String( statusChars, 0, statusLength ).equalsIgnoreCase( status ) )
			{
				final InvalidatedPortalResponse invalidatedPortalResponse = responseAndStatus.getResponse();
				// A null response or a null account list skips the loop and both screen launches.
				final List<InvalidatedAccount> accountList = ( invalidatedPortalResponse != null ) ? invalidatedPortalResponse.getInvalidated_accounts() : null;
				if( accountList != null )
				{
					for( InvalidatedAccount invalidatedAccount : accountList )
					{
						// Each account's own database result decides whether the flag is raised;
						// the second call below runs for every account either way.
						final boolean isHealowUserAccount = ((Boolean)(HealowDatabase.getInstance().dispatch(127538, invalidatedAccount)));
						HealowDatabase.getInstance().dispatch( 191282, this.user.getHealowUid(), invalidatedAccount.getHealow_id(), invalidatedAccount.getPortal_id(), invalidatedAccount.getApu_id() );
						if( isHealowUserAccount )
						{
							// This flag is static and this file only ever sets it to true, so a
							// single matching account, in this list or in an earlier call, keeps
							// it true.
							PatientActivity.reauthPending = true;
						}
					}
					// A forced sync takes priority: the fingerprint screen opens even when no
					// account raised the reauth flag.
					if( this.pinFlow.forceSync )
					{
						final Intent pinScreenIntent= new Intent(this.activity, FingerPrintUseActivity.class);
						// decode the extra key for the user id
						final short keySeed = (short) (SeedTable.seed() ^ 0xffffc58a);
						final short keyStep = (short) (SeedTable.seed() ^ 0xffffb679);
						final int[] keyChars = new int["".length()];
						final CharCursor keyCursor = new CharCursor("");
						int keyLength = 0;
						while( keyCursor.hasNext() )
						{
							final int encoded = keyCursor.next();
							final Codec2 codec = Codec2.of( encoded );
							// Unlike the status string, each character here is shifted by its
							// index times the step, XORed with the seed.
							keyChars[keyLength] = codec.fromValue( codec.toValue( encoded ) - ( keyLength * keyStep ^ keySeed ) );
							keyLength++;
						}
						pinScreenIntent.putExtra( new String( keyChars, 0, keyLength ), user.getHealowUid() );
						CommonUtilities.dispatch(85033, this.activity, pinScreenIntent);
						// Called right after the launch so the new screen slides in from the
						// right.
						this.activity.overridePendingTransition( R.anim.slide_in_right_to_left, R.anim.slide_out_right_to_left );
					}
					else
					{
						if( PatientActivity.reauthPending )
						{
							// PatientActivity opens only when reauth is pending and this pin flow
							// flag is false; in every other case no screen opens.
							if( ( (Boolean) PinFlowController.accessField(29774, this.pinFlow) ) == false )
							{
								final Intent pinScreenIntent = new Intent( this.activity, PatientActivity.class );
								CommonUtilities.dispatch(85033, this.activity, pinScreenIntent);
							}
						}
					}
				}
			}
			break;
		case 213:
			final String errorStatus = (String)args[0];
			// A null error status is dropped without a report.
			if( errorStatus != null )
			{
				CrashHandler.report( 127508, errorStatus );
			}
			break;
		}
		return(null);
	}
	@Override
	public void report(String errorStatus) {handleCall(123463, errorStatus);
	}
	@Override
	public Object dispatch(int id, Object... args) {
		return handleCall(id, args);
	}
	@Override
	public void handle(Object status) {handleCall(125866, status);
	}
}
