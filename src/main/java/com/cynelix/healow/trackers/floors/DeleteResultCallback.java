/*
 * Reports the outcome of a floor-entry delete request to the EditFloorActivity that started it,
 * then closes that screen. handle and report both pass their argument into dispatch, which picks a
 * branch from the request code. One branch checks an HttpPostResponse status, shows a success or
 * failure message, sets the result and finishes. The other shows an error text, or a localized
 * failure text when that is null, and finishes.
 */
package com.cynelix.healow.trackers.floors;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.DispatchSeed;
import app.reflect.SaltSource;
import app.reflect.ValueUnmasker;

import unnamed.Dispatcher19;

public class DeleteResultCallback implements Dispatcher19 {

	/**
	 * @param floorActivity {@link EditFloorActivity} instance
	 */

	public DeleteResultCallback(EditFloorActivity floorActivity) {
		this.floorActivity = floorActivity;

	}

	@Override
	public Object dispatch(int packet, Object... args) {
		// The divisor is computed from DispatchSeed.key() at run time, so a case label only
		// matches when the caller's code gives that remainder under the same key.
		switch (packet % (0x711ae01c ^ DispatchSeed.key())) {
		case 491:{
			HttpPostResponse response = (HttpPostResponse) args[0];
			String responseStatus = response.getStatus();
			String s18 = ValueUnmasker.reveal("", (short) (SaltSource.key() ^ 0x32e5));
			// equalsIgnoreCase is called on the expected value, so a null status from the server
			// counts as failure instead of throwing.
			if (s18.equalsIgnoreCase(responseStatus)) {
				CommonUtilities.dispatch(150900,floorActivity,R.string.trackers_floors_climbed_deleted_successfully);
			} else {
				CommonUtilities.dispatch(150900,floorActivity,R.string.trackers_floor_delete_failure_alert);
			}
			// -1 is Activity.RESULT_OK, so the caller gets OK whether or not the status matched.
			floorActivity.setResult(-1);
			floorActivity.finish();
			return null;
		}
		case 213:{
			// if error message is null, then show generic delete failure
			// error message
			String deleteMsg = (String) args[0];
			if (deleteMsg == null) {
				deleteMsg = floorActivity
						.getLocalizedString(R.string.trackers_floor_delete_failure_alert);
			}
			CommonUtilities.showMessage(floorActivity, deleteMsg);
			// No result is set on this path, so the caller sees whatever result the activity
			// already had.
			floorActivity.finish();
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public void handle(Object resultObject) {
		dispatch(38741,resultObject);
	}
	
	@Override
	public void report(String errMsg) {
		dispatch(148963,errMsg);
	}

	/**
	 * Instance of {@link EditFloorActivity}
	 */
	public final EditFloorActivity floorActivity;

}
