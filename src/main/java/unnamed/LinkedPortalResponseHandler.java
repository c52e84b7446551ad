/*
 * Handles the reply to a linked-portal lookup for one portal inside the PIN flow held in `flow`.
 * On success it stores the returned uid, guid and access token, then starts a profile request for
 * the same portal whose reply goes to a `ProfileSyncCallback` on `flow`. On failure it logs a
 * message and shows the accounts-synchronizing error alert on the flow's activity. The three
 * public `Dispatcher19` methods all funnel into the private `handle`, which picks the branch from
 * its numeric code.
 */
package unnamed;

import android.app.Activity;

import com.cynelix.healow.HealowApplication;
import com.cynelix.healow.ae.R;
import com.cynelix.healow.pojo.authentication.HealowUserProfileResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidResponse;
import com.cynelix.healow.pojo.authentication.linkedportals.HealowUserGuidWebResponse;
import com.cynelix.healow.utilities.CommonUtilities;
import com.cynelix.healow.utilities.Global;

import guard.CharCodec;
import guard.CharCursor;
import guard.DispatchKey;
import guard.NameKey;
import guard.PathKey;
import app.reflect.ShortTable;
import guard.StringDecoder;

/**
 * The constructor fixes the portal and counter for one lookup, so each pending portal request
 * needs its own handler.
 */
public class LinkedPortalResponseHandler implements Dispatcher19 {
	/**
	 * Appended to the profile URL and passed on to the profile callback, so both requests refer to
	 * the same portal.
	 */
	public final String portalUid;
	/**
	 * Passed to the callback as text through `String.valueOf`; for example, 3 becomes "3".
	 */
	public final int count;
	public final PinFlowController flow;

	public LinkedPortalResponseHandler(PinFlowController flow, String portalUid, int count) {
		this.flow = flow;
		this.portalUid = portalUid;
		this.count = count;
	}

	/**
	 * The branch depends on the remainder of `i` divided by a divisor built from `DispatchKey`, so
	 * the codes the public methods pass only mean something together with that key; any code that
	 * matches no case does nothing and returns null.
	 */
	private Object handle(int i, Object... args) {
		switch (i % (0x711ae01c ^ DispatchKey.get())) {
			case 213: {
				// Failure branch: the message is logged first, then the user sees the
				// synchronizing-accounts alert on the activity `flow` returns.
				CrashHandler.logMessage((String) PinFlowController.call(65891),
						StringDecoder.unscramble("", (short) (DispatchKey.get() ^ 0xffffa5fe)));
				CommonUtilities
						.showMessage(
								(Activity) PinFlowController.call(131773, flow),
								HealowApplication
										.getInstance()
										.getResourceString(R.string.login_pin_synchronizing_accounts_error_alert));
				break;
			}
			case 491: {
				// The reply may be null, or carry no inner response; both cases skip the whole
				// success path below.
				HealowUserGuidWebResponse healowUserGuidWebResponse = (HealowUserGuidWebResponse) args[0];
				HealowUserGuidResponse response = null;
				if (healowUserGuidWebResponse != null) {
					response = healowUserGuidWebResponse.getResponse();
				}

				// A response counts as usable only when both the token type and the access token
				// are present; otherwise nothing is stored and no follow-up request is made.
				if (response != null && null != response.getTokenType()
						&& null != response.getAccessToken()) {
					// The credentials are saved before the profile request starts, so the callback
					// can rely on them already being in the database.
					HealowDatabase.getInstance().dispatch(114891,
							response.getUid(), response.getGuid(),
							response.getAccessToken(), response.getTokenType());
					// The profile URL is the API base, then a decoded path, then this portal's
					// uid.
					String url = Global.getApiBaseUrl()
							+ StringDecoder.decode("", (short) (PathKey.get() ^ 0xffffa591)) + portalUid;
					RequestParams guidVerificationDetails = new RequestParams(1, 11, url);
					short headerBase = (short) (NameKey.get() ^ 0xffffb21c);
					short headerStep = (short) (NameKey.get() ^ 0xffff94ee);
					int[] headerCodes = new int["".length()];
					CharCursor headerCursor = new CharCursor("");
					int headerLength = 0;
					// Builds a header name one character at a time, taking a position-dependent
					// offset from `ShortTable.values` (index wrapped by the table length) plus
					// keys derived from `NameKey`.
					while (headerCursor.hasNext()) {
						int ch = headerCursor.next();
						CharCodec codec = CharCodec.of(ch);
						int code = codec.toCode(ch);
						short[] table = ShortTable.values;
						headerCodes[headerLength] = codec.fromCode(code - (table[headerLength % table.length] ^ headerLength * headerStep + headerBase));
						headerLength++;
					}
					// The header value is the access token already joined with its type, so the
					// request carries the credentials just received.
					guidVerificationDetails.dispatch(10626, new String(headerCodes, 0, headerLength), response.getAccessTokenWithType());
					// The request is sent asynchronously from the flow's activity, and its reply
					// is parsed as a `HealowUserProfileResponse`.
					new RequestTask((Activity) PinFlowController.call(131773, flow), flow.new ProfileSyncCallback(String
							.valueOf(count), response, portalUid), null,
							guidVerificationDetails).execute(HealowUserProfileResponse.class);
					((Integer) PinFlowController.call(2158, flow, 1)).intValue();
				}
				break;
			}
			default:
				return null;
		}
		return null;
	}

	@Override
	public void report(String errorMessage) {
		handle(114963, errorMessage);
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return handle(i, args);
	}

	@Override
	public void handle(Object o) {
		handle(210866, o);
	}
}
