/*
 * Receives the outcome of the delete request started in EditStepActivity and always ends that
 * screen. report and handle both forward into dispatch. There, the error case shows a message and
 * finishes. The result case compares the response status with a decoded value, shows the success
 * or failure string, sets RESULT_OK and finishes.
 */
package com.cynelix.healow.trackers.steps;

import android.app.Activity;

import com.cynelix.healow.ae.R;
import com.cynelix.healow.trackers.HttpPostResponse;
import com.cynelix.healow.utilities.CommonUtilities;

import app.reflect.BinaryUtils;
import app.reflect.Entropy;

import unnamed.Dispatcher19;

public class StepDeleteCallback implements
		Dispatcher19 {
	public final EditStepActivity activity;

	public StepDeleteCallback(EditStepActivity activity) {
		this.activity = activity;
	}

	@Override
	public void report(String err) {
		dispatch(34213, err);

	}

	@Override
	public void handle(Object result) {
		dispatch(19616, result);
	}

	@Override
	public Object dispatch(int code, Object... params) {
		switch (code % (Entropy.randomInt() ^ 0x711ae01c)) {
		case 213: {
			String err = (String) params[0];
			// A null error falls back to the localized delete-failure text; this path finishes
			// without setting a result.
			if (err == null) {
				err = activity
						.getLocalizedString(R.string.trackers_step_delete_failure_alert);
			}
			CommonUtilities.dispatch(95652, activity, err);
			activity.finish();
			break;
		}
		case 491: {
			HttpPostResponse result = (HttpPostResponse) (Object) params[0];
			String status = BinaryUtils.decodeString("", ((short) (Entropy.randomInt() ^ 0xffffeef0)));
			if (status.equalsIgnoreCase(result.getStatus())) {
				CommonUtilities.dispatch(150900, activity,
						R.string.trackers_steps_deleted_successfully);
			} else {
				CommonUtilities.dispatch(150900, activity,
						R.string.trackers_step_delete_failure_alert);
			}
			// RESULT_OK is set whether or not the status matched; only the message differs.
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
			break;
		}
		}
		return null;
	}
}
