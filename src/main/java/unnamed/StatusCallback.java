/*
 * Handles responses to a StatusRequest. A non-null result is cast to StatusPojo, and if its status
 * equals a decoded value, ignoring case, the owning request is invoked with a fixed selector.
 * Another case logs a message and an exception's message through CrashHandler. Remaining selectors
 * go to BaseStringCallback.
 */
package unnamed;

import com.cynelix.healow.pojo.trackers.StatusPojo;

import codec.BasicDecoder;
import codec.ModKey;
import codec.SeedKey;

public class StatusCallback extends BaseStringCallback {

	/**
	 * The request to call back when the status matches.
	 */
	public final StatusRequest request;

	public StatusCallback(StatusRequest request) {
		super();
		this.request = request;
	}

	public Object dispatch(int what, Object... h) {
		final int yly = what % (0x711ae01c ^ ModKey.value());
		switch (yly) {
			case 1 : {
				String message = (String) h[0];
				Exception ae = (Exception) h[1];
				int index = (Integer) h[2];
				CrashHandler.logMessage(message, ae.getMessage());
				break;
			}
			case 491 : {
				Object result = (Object) h[0];
				// A null result is ignored; any non-null result must be a StatusPojo or the cast
				// fails.
				if (result != null) {
					StatusPojo statusPojo = (StatusPojo) result;
					String status = statusPojo.getStatus();

					String succStatus = BasicDecoder
							.decode(
									"",
									(short) (SeedKey.value() ^ 0x9bc));

					// Calling equalsIgnoreCase on the decoded value means a null status simply
					// fails the match.
					if (succStatus.equalsIgnoreCase(status)) {
						request.invoke(114751);
					}
				}
				break;
			}
			default :
				// Unmatched selectors are passed on already reduced.
				return super.dispatch(yly, h);
		}
		return null;
	}

	@Override
	public void handle(Object result) {
		dispatch(208741, result);
	}

	public Object invoke(int what, Object... h) {
		return dispatch(what, h);
	}
}
