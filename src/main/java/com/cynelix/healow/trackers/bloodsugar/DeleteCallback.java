/*
 * Handles the reply to a blood sugar delete request for EditBloodSugarActivity: report and handle
 * pass their argument to dispatch, which branches on the id modulo a divisor derived from
 * DispatchKey. One branch reads an HttpPostResponse and shows the success or failure alert by
 * comparing its status case-insensitively, then sets RESULT_OK and finishes the activity. The
 * other shows the given error text, or the delete failure string when it is null, and finishes
 * without setting a result.
 */
package com.cynelix.healow.trackers.bloodsugar;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import reflect.DispatchKey;
import reflect.MaskDecoder;
import reflect.SaltKey;

import unnamed.Dispatcher19;

public class DeleteCallback implements Dispatcher19 {
	/**
	 * Context Activity
	 */
	public final EditBloodSugarActivity activity;

	public DeleteCallback(EditBloodSugarActivity activity) {
		this.activity = activity;
	}

	@Override
	public void report(String resultString) {
		dispatch(131963, resultString);
	}

	@Override
	public void handle(Object object) {
		dispatch(191741, object);
	}

	@Override
	public Object dispatch(int id, Object ... args) {
		// Any id that reduces to neither 491 nor 213 does nothing and returns null.
		switch (id % (0x711ae01c ^ DispatchKey.get())) {
		case 491:
			HttpPostResponse hostResponse = (HttpPostResponse) args[0];
			if (MaskDecoder.decodeAlternate("", (short) (SaltKey.get() ^ 0xffffe8d1)).equalsIgnoreCase(hostResponse.getStatus())) {
				CommonUtilities.dispatch(150900, activity, R.string.trackers_blood_sugar_delete_success_alert);
			}
			else {
				CommonUtilities.dispatch(150900, activity, R.string.trackers_blood_sugar_delete_failure_alert);
			}
			// RESULT_OK is set whichever alert was shown, so the caller gets the same result code
			// for both outcomes.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
			
		case 213:
			String exception0 = (String) args[0];
			String errorMessage0 = exception0;
			if (exception0 == null) {
				errorMessage0 = activity.resolveString(R.string.trackers_blood_sugar_delete_failure_alert);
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
