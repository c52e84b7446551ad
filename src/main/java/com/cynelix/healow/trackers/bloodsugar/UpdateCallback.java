/*
 * Handles the reply to the blood sugar update request sent by EditBloodSugarActivity. report and
 * handle pass their argument to dispatch, which branches on the id modulo a DispatchKey-derived
 * divisor. One branch builds an expected status string, compares it case-insensitively with the
 * HttpPostResponse status, passes the success or failure text to navigateToActivity, then sets
 * RESULT_OK and finishes the activity. The other shows the error text, or the update failure
 * string when it is null, and finishes without setting a result.
 */
package com.cynelix.healow.trackers.bloodsugar;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import reflect.CharCodec;
import reflect.CharCursor;
import reflect.DispatchKey;

import unnamed.Dispatcher19;

public class UpdateCallback implements Dispatcher19 {
	/**
	 * Context Activity
	 */
	public final EditBloodSugarActivity activity;
	
	public UpdateCallback(EditBloodSugarActivity context) {
		this.activity = context;
	}
	
	@Override
	public void report(String resultString) {
		dispatch(59713, resultString);
	}

	@Override
	public void handle(Object object) {
		dispatch(70616, object);
	}

	@Override
	public Object dispatch(int id, Object ... args) {
		// Any id that reduces to neither 491 nor 213 does nothing and returns null.
		switch (id % (0x711ae01c ^ DispatchKey.get())) {
		case 491:
			HttpPostResponse hostResponse = (HttpPostResponse) args[0];
			// Decode the expected status
			short statusKey = (short) (DispatchKey.get() ^ 0xffffb2b6);
			int[] statusChars = new int["".length()];
			CharCursor statusCursor = new CharCursor("");
			int statusLength = 0;
			while (statusCursor.hasNext()) {
				int ch = statusCursor.next();
				CharCodec codec = CharCodec.forChar(ch);
				// Each character is lowered by three times the key plus its index.
				statusChars[statusLength] = codec.encode(codec.decode(ch) - (statusKey + statusKey + statusKey + statusLength));
				statusLength++;
			}
			if (new String(statusChars, 0, statusLength).equalsIgnoreCase(hostResponse.getStatus())) {
				CommonUtilities.navigateToActivity(this.activity, R.string.trackers_blood_sugar_update_success_alert);
			}
			else {
				CommonUtilities.navigateToActivity(this.activity, R.string.trackers_blood_sugar_update_failure_alert);
			}
			// RESULT_OK follows either alert, so the caller gets the same result code whatever the
			// status was.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
			
		case 213:
			String exception0 = (String) args[0];
			String errorMessage0 = exception0;
			if (exception0 == null) {
				errorMessage0 = activity.resolveString(R.string.trackers_blood_sugar_update_failure_alert);
			}
			CommonUtilities.showMessage(activity, errorMessage0);
			activity.finish();
			break;

		default:
			break;
		}
		return null;
	}
}
