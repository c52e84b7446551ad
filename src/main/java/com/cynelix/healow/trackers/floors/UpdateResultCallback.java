/*
 * Reports the outcome of a floor-entry update request to EditFloorActivity and closes it. handle
 * and report pass their argument into dispatch, where one branch compares the server status with
 * an expected value built at run time and shows a success or failure message before setting the
 * result and finishing. Another branch shows the given error text, or a localized update-failure
 * text when it is null, and finishes.
 */
package com.cynelix.healow.trackers.floors;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.CharCodec;
import app.reflect.CharCursor;
import app.reflect.DispatchSeed;
import app.reflect.MaskSource;

import unnamed.Dispatcher19;

/**
 * <code>UpdateResultCallback</code>, callback class for edit functionality 
 *
 */
public class UpdateResultCallback implements Dispatcher19 {

	/**
	 * @param floorActivity {@link EditFloorActivity} instance
	 */
	public UpdateResultCallback(EditFloorActivity floorActivity) {
		this.floorActivity = floorActivity;
	}

	@Override
	public Object dispatch(int sled, Object... args) {
		// The case is chosen by the remainder against a divisor derived from DispatchSeed.key(),
		// the same scheme the activity uses.
		switch (sled % (0x711ae01c ^ DispatchSeed.key())) {
		case 491:{
			HttpPostResponse response = (HttpPostResponse) args[0];
			short statusKey = (short) (MaskSource.key() ^ 0xffffa912);
			// The expected status is built character by character. Each code is lowered by
			// statusKey XOR its index, so index 0 is lowered by statusKey.
			int[] statusCodes = new int["".length()];
			CharCursor statusCursor = new CharCursor("");
			int statusLength = 0;
			while (statusCursor.hasNext()) {
				int ch = statusCursor.next();
				CharCodec codec = CharCodec.of(ch);
				statusCodes[statusLength] = codec.fromCode(codec.toCode(ch) - (statusKey ^ statusLength));
				statusLength++;
			}
			String responseStatus = response.getStatus();
			// The comparison ignores case and is called on the built string, so a null status from
			// the response counts as failure.
			if (new String(statusCodes, 0, statusLength).equalsIgnoreCase(responseStatus)) {

				CommonUtilities.dispatch(150900,floorActivity,R.string.trackers_floors_climbed_updated_successfully);
			} else {
				CommonUtilities.dispatch(150900,floorActivity,R.string.trackers_floor_update_failure_alert);
			}
			// -1 is Activity.RESULT_OK, set whether the status matched or not, before the activity
			// closes.
			floorActivity.setResult(-1);
			floorActivity.finish();
			return null;
		}
		case 213:{
			// if error message is null, then show generic update failure
			// error message
			String updateMsg = (String) args[0];

			if (updateMsg == null) {
				updateMsg = floorActivity
						.getLocalizedString(R.string.trackers_floor_update_failure_alert);
			}
			// The null fallback above ensures a message is always passed here.
			CommonUtilities.dispatch(95652,floorActivity, updateMsg);
			// Finishes without setting a result, so the caller sees the activity's existing
			// result.
			floorActivity.finish();
			return null;
		}
		default:
			return null;
		}

	}

	@Override
	public void handle(Object obj) {
		// Passes the request result to dispatch, which casts it to HttpPostResponse in the
		// matching case.
		dispatch(66366,obj);

	}
	
	@Override
	public void report(String msg) {
		// Passes the error text to dispatch, where a null text is replaced by the generic failure
		// message.
		dispatch(134088,msg);
	}
	
	/**
	 * Instance of {@link EditFloorActivity}
	 */
	public final EditFloorActivity floorActivity;


}
